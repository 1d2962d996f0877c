/*
 * Drives the screen that logs in with an SMS verification code. The two-argument constructor finds
 * the resend button and the code input. init then reads the phone number from the launching
 * intent, starts a 60-second resend countdown and listens for a finished code. A finished code is
 * posted with the phone number to the code-login endpoint. On a 200 status it saves the login
 * state, phone, user type and token to preferences, sets the phone as the push alias and moves on
 * to HomeActivity. The resend button restarts the countdown and asks for a new SMS.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import cn.jpush.android.api.JPushInterface;

import com.apkfuns.logutils.LogUtils;
import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.login.VerificationCodeActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.AppManager;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.model.LoginResult;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;
import com.wynsbin.vciv.VerificationCodeInputView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class VCodeViewModel extends AndroidViewModel {

    private VerificationCodeActivity verificationCodeActivity;
    private Button sendCodeBtn;
    private VerificationCodeInputView codeInputView;

    /**
     * Sets up no views or listeners; only the two-argument constructor makes the screen usable.
     */
    public VCodeViewModel(@NonNull Application application) {
        super(application);
    }

    public VCodeViewModel(@NonNull Application application, VerificationCodeActivity verificationCodeActivity) {
        this(application);
        this.verificationCodeActivity=verificationCodeActivity;
        // The views are found before init runs, because init registers a listener on codeInputView
        // and its countdown writes to sendCodeBtn.
        sendCodeBtn = verificationCodeActivity.findViewById(R.id.get_code_btn);
        codeInputView = verificationCodeActivity.findViewById(R.id.v_code);
        init();
    }

    public ObservableField<String> phoneNumber = new ObservableField<>();

    public ObservableField<String> message = new ObservableField<>();

    private void init() {
        phoneNumber.set(verificationCodeActivity.getIntent().getStringExtra(UtilsConfig.PHONE_KEY));
        countSend();
        // Set after phoneNumber so the prompt text includes the number just read from the intent.
        message.set(getProduce());
        codeInputView.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                LogUtils.i("input v code:"+code);
                Map<String, String> dataMap = new HashMap<>();
                dataMap.put("userPhone", phoneNumber.get());
                dataMap.put("code", code);

                RetrofitHelper.getLoginApiService().loginByCode(dataMap)
                        .compose(verificationCodeActivity.bindToLifecycle())
                        .compose(ProgressUtils.applyProgressBar(verificationCodeActivity))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<BaseResponse<LoginResult>>() {
                            @Override
                            public void onSuccess(BaseResponse<LoginResult> loginUserBaseResponse) {
                                LogUtils.i("login by code status:"+loginUserBaseResponse.getStatus());
                                if (loginUserBaseResponse.getStatus() == 200){
                                    MyApplication.editor.putInt(UtilsConfig.LOGIN_STATE_KEY, 1);
                                    MyApplication.editor.putString(UtilsConfig.PHONE_KEY, loginUserBaseResponse.getData().getUserPhone());
                                    MyApplication.editor.putInt(UtilsConfig.USER_TYPE_KEY, loginUserBaseResponse.getData().getUserType());
                                    MyApplication.editor.putString(UtilsConfig.TOKEN_KEY, loginUserBaseResponse.getData().getToken());
                                    // commit writes the preferences synchronously, so the token
                                    // and phone are saved before the next screen starts.
                                    MyApplication.editor.commit();

                                    // Bind the phone number as the push alias
                                    JPushInterface.setAlias(getApplication(), 0, loginUserBaseResponse.getData().getUserPhone());

                                    // All other activities are closed; this one starts
                                    // HomeActivity and then finishes itself.
                                    AppManager.getAppManager().finishOtherActivity(VerificationCodeActivity.class);
                                    verificationCodeActivity.startActivity(HomeActivity.class);
                                    verificationCodeActivity.finish();
                                }else{
                                    // For any non-200 status the server's message is shown, and
                                    // the user stays on this screen to enter a code again.
                                    ToastUtils.show(loginUserBaseResponse.getMsg());
                                }
                            }
                        });

            }

            @Override
            public void onInput() {

            }
        });

    }

    public String getProduce() {
        return "验证码已发送到" + phoneNumber.get();
    }


    /**
     * Drives the resend button's label and enabled state while a countdown runs.
     */
    class TimeCount extends CountDownTimer
    {
        public TimeCount(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish()
        {
            // Turns the button back on when the countdown ends, so another code can be requested.
            sendCodeBtn.setText("重新发送");
            sendCodeBtn.setEnabled(true);
        }


        @Override
        public void onTick(long millisUntilFinished)
        {

            // Integer division drops the fraction, so 59500 ms left shows 59. The button stays
            // disabled on every tick.
            sendCodeBtn.setEnabled(false);
            sendCodeBtn.setText(millisUntilFinished / 1000 + "秒后重发");
        }
    }

    public View.OnClickListener sendCodeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The countdown starts before the request, so the button is disabled while the SMS
            // request is still running.
            countSend();
            RetrofitHelper.getLoginApiService()
                    .sendSms(phoneNumber.get())
                    .compose(verificationCodeActivity.bindToLifecycle())
                    .compose(ProgressUtils.applyProgressBar(verificationCodeActivity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(BaseResponse<String> resp) {
                            LogUtils.i("send sms code: "+resp.getStatus());
                        }
                    });
        }
    } ;

    private void countSend() {
        // 60000 ms in total with a 1000 ms interval gives about sixty label updates. Each call
        // creates and starts a new timer.
        TimeCount time = new TimeCount(60000, 1000);
        time.start();
    }

    public int getMarginTop(){
        return UtilsConfig.getStatusBarHeight(getApplication());
    }

    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Closes the screen through AppManager rather than by calling finish directly.
            AppManager.getAppManager().finishActivity(verificationCodeActivity);
        }
    } ;


}
