/*
 * Declares the typed binding for the privacy policy layout, exposing its WebView and a
 * PrivacyViewModel variable. The inflate overloads all resolve to ViewDataBinding.inflateInternal
 * with R.layout.activity_privacy_policy, and the bind overloads cast what ViewDataBinding.bind
 * builds for that layout. Forms without a component fall back to
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set.
 */
package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.PrivacyViewModel;

/**
 * Binding for activity_privacy_policy. The WebView is exposed by id; PrivacyViewModel loads the page.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass found by id, so callers can reach the
     * WebView without findViewById.
     */
    @NonNull
    public final WebView webView;

    @Bindable
    protected PrivacyViewModel mViewModel;

    /**
     * The subclass maps the layout's views first and hands the WebView in, so this field is final
     * and set before any binding pass.
     */
    protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * Left to the subclass, which must store the value in mViewModel for getViewModel to return
     * it.
     */
    public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

    @Nullable
    public PrivacyViewModel getViewModel() {
        // The last value given to setViewModel, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached; the caller adds the root itself.
        return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
    }

    public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of an inflated activity_privacy_policy.
        return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
    }
}
