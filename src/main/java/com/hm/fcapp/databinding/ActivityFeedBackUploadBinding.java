/*
 * Exposes the feedback form's picture list, content box and two kind buttons, along with the
 * current FeedBackUploadVM. ActivityFeedBackUploadBindingImpl finds these four views by id, passes
 * them to the protected constructor and implements setViewModel to drive the top margin and the
 * back and submit handlers. The static inflate and bind methods create or attach that binding for
 * activity_feed_back_upload through ViewDataBinding.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.FeedBackUploadVM;

/**
 * Binding for activity_feed_back_upload: kind buttons, content box and picture list, all driven by
 * FeedBackUploadVM through their ids.
 */
public abstract class ActivityFeedBackUploadBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView feedRecycleView;

    @NonNull
    public final EditText feedbackContent;

    @NonNull
    public final Button questionBtn;

    @NonNull
    public final Button recommindBtn;

    /**
     * BR.viewModel is the id that setVariable in ActivityFeedBackUploadBindingImpl matches, and
     * that class writes this field in setViewModel.
     */
    @Bindable
    protected FeedBackUploadVM mViewModel;

    /**
     * ActivityFeedBackUploadBindingImpl passes slots 7, 6, 4 and 5 here, in that order.
     * questionBtn and recommindBtn are both Buttons, so swapping those two arguments would still
     * compile but bind each field to the other view.
     */
    protected ActivityFeedBackUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView feedRecycleView,
            EditText feedbackContent,
            Button questionBtn,
            Button recommindBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedRecycleView = feedRecycleView;
        this.feedbackContent = feedbackContent;
        this.questionBtn = questionBtn;
        this.recommindBtn = recommindBtn;
    }

    /**
     * In ActivityFeedBackUploadBindingImpl this sets dirty bit 0x1 and requests a rebind, so the
     * views change on the next executeBindings pass, not during this call.
     */
    public abstract void setViewModel(@Nullable FeedBackUploadVM viewModel);

    @Nullable
    public FeedBackUploadVM getViewModel() {
        // The last value given to setViewModel, or null before the first call.
        return mViewModel;
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityFeedBackUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedBackUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedBackUploadBinding>inflateInternal(inflater, R.layout.activity_feed_back_upload, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedBackUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedBackUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached; the caller adds the root itself.
        return ViewDataBinding.<ActivityFeedBackUploadBinding>inflateInternal(inflater, R.layout.activity_feed_back_upload, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from activity_feed_back_upload, using the
     * default component.
     */
    public static ActivityFeedBackUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedBackUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of an inflated activity_feed_back_upload.
        return (ActivityFeedBackUploadBinding)bind(component, view, R.layout.activity_feed_back_upload);
    }
}
