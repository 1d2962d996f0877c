package com.hm.fcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.viewmodel.VCodeViewModel;
import com.wynsbin.vciv.VerificationCodeInputView;

/**
 * Binding for activity_verification_code. The resend button and the code input are exposed by id;
 * VCodeViewModel runs the countdown on the button and listens to the input.
 */
public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final Button getCodeBtn;

    @NonNull
    public final VerificationCodeInputView vCode;

    @Bindable
    protected VCodeViewModel mViewModel;

    protected ActivityVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button getCodeBtn,
            VerificationCodeInputView vCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getCodeBtn = getCodeBtn;
        this.vCode = vCode;
    }

    public abstract void setViewModel(@Nullable VCodeViewModel viewModel);

    @Nullable
    public VCodeViewModel getViewModel() {
        // The last value given to setViewModel, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached; the caller adds the root itself.
        return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, null, false, component);
    }

    public static ActivityVerificationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of an inflated activity_verification_code.
        return (ActivityVerificationCodeBinding)bind(component, view, R.layout.activity_verification_code);
    }
}
