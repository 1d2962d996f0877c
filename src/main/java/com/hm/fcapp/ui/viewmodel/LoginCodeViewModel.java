/*
 * Backs the SMS-code login screen through data binding: the layout binds phoneNumber and the three
 * click listeners. A login click sends the number to the login API's sendSms call, which runs on
 * the io scheduler and reports on the main thread, is tied to the activity lifecycle and is
 * wrapped in a progress bar. A 200 status opens the verification-code screen with the number as an
 * extra, and any other status toasts the server message. The listeners that use the activity need
 * the two-argument constructor, because only that constructor sets it.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.apkfuns.logutils.LogUtils;
import com.hjq.toast.ToastUtils;
import com.hm.fcapp.activity.login.LoginCodeActivity;
import com.hm.fcapp.activity.login.LoginPhoneActivity;
import com.hm.fcapp.activity.login.VerificationCodeActivity;
import com.hm.fcapp.activity.my.PrivacyPolicyActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginCodeViewModel extends AndroidViewModel {
    private Application context;
    private LoginCodeActivity loginCodeActivity;

    public LoginCodeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Keeps the owning screen, which the login and privacy listeners use for lifecycle binding,
     * the progress bar and starting screens.
     */
    public LoginCodeViewModel(@NonNull Application application, LoginCodeActivity activity) {
        this(application);
        this.loginCodeActivity = activity;
    }

    public ObservableField<String> phoneNumber = new ObservableField<>();

    public View.OnClickListener onLoginClick = new View.OnClickListener() {
        public void onClick(View v) {
            Log.i("TAG", "phone :" + phoneNumber.get());
            // Both null and empty input end here with a toast, so no request goes out for a blank
            // field.
            if (phoneNumber.get() != null && !phoneNumber.get().isEmpty()) {

                // The lifecycle binding disposes the request along with the activity, and
                // observing on the main thread lets onSuccess start screens and show toasts.
                RetrofitHelper.getLoginApiService().sendSms(phoneNumber.get())
                        .compose(loginCodeActivity.bindToLifecycle())
                        .compose(ProgressUtils.applyProgressBar(loginCodeActivity))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<BaseResponse<String>>() {
                            @Override
                            public void onSuccess(BaseResponse<String> value) {
                                // Only status 200 counts as sent. The number is read from the
                                // field again at response time, so the extra carries whatever the
                                // field holds then.
                                if (value.getStatus() == 200) {
                                    LogUtils.i("send sms code: " + value.getStatus());
                                    Intent intent = new Intent(getApplication(), VerificationCodeActivity.class);
                                    intent.putExtra(UtilsConfig.PHONE_KEY, phoneNumber.get());
                                    loginCodeActivity.startActivity(intent);
                                } else {
                                    ToastUtils.show(value.getMsg());
                                }
                            }
                        });
            } else {
                ToastUtils.show("手机号不能为空");
            }
        }
    };

    /**
     * startActivity from the application context, which is not an activity, needs
     * FLAG_ACTIVITY_NEW_TASK, so that flag is set before the call.
     */
    public View.OnClickListener onChangeLogin = new View.OnClickListener() {
        public void onClick(View v) {
            Log.i("TAG", "phone :" + phoneNumber.get());
            Intent intent = new Intent(getApplication(), LoginPhoneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        }
    };

    public View.OnClickListener privacyOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            // The privacy screen receives the policy URL under the "webUrl" extra key.
            Intent intent = new Intent(loginCodeActivity, PrivacyPolicyActivity.class);
            intent.putExtra("webUrl", UtilsConfig.PrivacyPolicyUrl);
            loginCodeActivity.startActivity(intent);
        }
    };
}
