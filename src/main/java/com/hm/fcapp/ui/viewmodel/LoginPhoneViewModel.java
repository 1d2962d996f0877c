/*
 * Backs the password login screen: the layout binds userPhone, password and three click listeners.
 * Login sends both fields as a map to loginByPass, which runs on the io scheduler, delivers
 * results on the main thread, is bound to the activity lifecycle and is shown with a progress bar.
 * On status 200 it saves the login state, phone, user type and token through the shared
 * preferences editor, sets the push alias to the phone, closes the other tracked activities and
 * goes to the home screen. Other statuses toast the server message. Back closes this screen
 * through AppManager, and the privacy listener opens the policy page.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import cn.jpush.android.api.JPushInterface;

import com.apkfuns.logutils.LogUtils;
import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.login.LoginPhoneActivity;
import com.hm.fcapp.activity.my.PrivacyPolicyActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.AppManager;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.model.LoginResult;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LoginPhoneViewModel extends AndroidViewModel {
    private LoginPhoneActivity loginPhoneActivity;

    public LoginPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Supplies the screen that loginOnClick and privacyOnClick use for lifecycle binding, the
     * progress bar and navigation.
     */
    public LoginPhoneViewModel(@NonNull Application application, LoginPhoneActivity activity) {
        this(application);
        this.loginPhoneActivity = activity;
    }

    public ObservableField<String> userPhone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public View.OnClickListener backOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            // Closes the screen by its class through AppManager's activity tracking, not through
            // the clicked view.
            AppManager.getAppManager().finishActivity(LoginPhoneActivity.class);
        }
    };
    public View.OnClickListener loginOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            LogUtils.i("phone:" + userPhone.get());
            // Both fields must be non-null and non-empty. The null checks come first, so isEmpty
            // is never called on null.
            if (userPhone.get() != null && password.get() != null && !userPhone.get().isEmpty() && !password.get().isEmpty()) {
                // The map keys userPhone and password are the field names that loginByPass
                // receives.
                Map<String, String> map = new HashMap<>();
                map.put("userPhone", userPhone.get());
                map.put("password", password.get());
                RetrofitHelper.getLoginApiService().loginByPass(map)
                        .compose(loginPhoneActivity.bindToLifecycle())
                        .compose(ProgressUtils.applyProgressBar(loginPhoneActivity))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<BaseResponse<LoginResult>>() {
                            @Override
                            public void onSuccess(BaseResponse<LoginResult> value) {
                                if (value.getStatus() == 200) {
                                    // A stored value of 1 under LOGIN_STATE_KEY marks the user as
                                    // logged in.
                                    MyApplication.editor.putInt(UtilsConfig.LOGIN_STATE_KEY, 1);
                                    MyApplication.editor.putString(UtilsConfig.PHONE_KEY, value.getData().getUserPhone());
                                    MyApplication.editor.putInt(UtilsConfig.USER_TYPE_KEY, value.getData().getUserType());
                                    MyApplication.editor.putString(UtilsConfig.TOKEN_KEY, value.getData().getToken());
                                    // commit writes synchronously, so every value is stored before
                                    // the alias is set and the home screen starts.
                                    MyApplication.editor.commit();

                                    // The value 0 is the sequence number of this alias request,
                                    // and the phone number returned by the server becomes the push
                                    // alias.
                                    JPushInterface.setAlias(getApplication(), 0, value.getData().getUserPhone());
                                    //finish all activities except the login activity
                                    AppManager.getAppManager().finishOtherActivity(LoginPhoneActivity.class);
                                    // The other activities have already been closed, so starting
                                    // home and then finishing this screen leaves the home screen
                                    // on top.
                                    loginPhoneActivity.startActivity(HomeActivity.class);
                                    loginPhoneActivity.finish();
                                } else {
                                    ToastUtils.show(value.getMsg());
                                }
                            }
                        });
            } else {
                ToastUtils.show("账号密码不能为空");
            }
        }
    };

    public View.OnClickListener privacyOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            // The privacy screen receives the policy URL under the same "webUrl" extra key the
            // code-login screen uses.
            Intent intent = new Intent(loginPhoneActivity, PrivacyPolicyActivity.class);
            intent.putExtra("webUrl", UtilsConfig.PrivacyPolicyUrl);
            loginPhoneActivity.startActivity(intent);
        }
    };
}
