/*
 * Exposes the help page's search box and question list, along with the current QuestionViewModel.
 * ActivityFeedbackBindingImpl maps question_find_edit and question_recycle_view to slots 4 and 5,
 * passes them to the protected constructor and implements setViewModel for the margin, back and
 * feedback handlers. The static methods inflate activity_feedback or bind its existing root
 * through ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.QuestionViewModel;

/**
 * Binding for activity_feedback, the help page. The search box and the question list are exposed by
 * id for QuestionViewModel.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText questionFindEdit;

    @NonNull
    public final RecyclerView questionRecycleView;

    /**
     * getViewModel returns this field. The views see a new value only after the rebind that
     * ActivityFeedbackBindingImpl's setViewModel requests.
     */
    @Bindable
    protected QuestionViewModel mViewModel;

    /**
     * ActivityFeedbackBindingImpl passes slots 4 and 5 in slot order. The two types differ, so
     * swapping the slots would fail its casts at run time.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText questionFindEdit,
            RecyclerView questionRecycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionFindEdit = questionFindEdit;
        this.questionRecycleView = questionRecycleView;
    }

    public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

    @Nullable
    public QuestionViewModel getViewModel() {
        // The last value given to setViewModel, or null before the first call.
        return mViewModel;
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached; the caller adds the root itself.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    /**
     * Binds a root view already inflated from activity_feedback, using the default component.
     */
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of an inflated activity_feedback.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
