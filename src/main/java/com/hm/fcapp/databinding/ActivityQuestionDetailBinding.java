/*
 * Declares the typed base binding for activity_share_group's sibling screen
 * activity_question_detail: it holds the two text views the concrete binding passes to its
 * constructor and the view model reference that setViewModel writes. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_question_detail.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.QuestionDetailViewModel;

/**
 * Binding for activity_question_detail. Title and answer texts are exposed by id; the view model
 * fills them from the intent extra.
 */
public abstract class ActivityQuestionDetailBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor; which view lands here depends on the argument order
     * the concrete class uses.
     */
    @NonNull
    public final TextView questionDetail;

    @NonNull
    public final TextView questionTitle;

    /**
     * Bindable and protected so the concrete class can write it in setViewModel while getViewModel
     * reads it here.
     */
    @Bindable
    protected QuestionDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete class tracks; it goes
     * unchanged to the parent, as do the component and root.
     */
    protected ActivityQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView questionDetail,
            TextView questionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionDetail = questionDetail;
        this.questionTitle = questionTitle;
    }

    /**
     * Implementations store the value in mViewModel and schedule a rebind, so views update on the
     * next pass rather than at once.
     */
    public abstract void setViewModel(@Nullable QuestionDetailViewModel viewModel);

    @Nullable
    public QuestionDetailViewModel getViewModel() {
        // The last value given to setViewModel, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<ActivityQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_question_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached; the caller adds the root itself.
        return ViewDataBinding.<ActivityQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_question_detail, null, false, component);
    }

    public static ActivityQuestionDetailBinding bind(@NonNull View view) {
        // Same as the two-argument overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of an inflated activity_question_detail.
        return (ActivityQuestionDetailBinding)bind(component, view, R.layout.activity_question_detail);
    }
}
