/*
 * Lets the user set a new password for the phone number stored in preferences. The password input
 * is bound through an ObservableField. updatePassClick checks it and then posts it with the phone
 * number, showing a progress bar while the request runs. On a 200 status the field is cleared and
 * a success toast appears.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.activity.my.MyPassUpdateActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.model.UserModel;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UpdatePassViewModel extends AndroidViewModel {


    private MyPassUpdateActivity myPassUpdateActivity;

    public ObservableField<String> password = new ObservableField<>();

    private UserModel userModel;
    public UpdatePassViewModel(@NonNull Application application, MyPassUpdateActivity myPassUpdateActivity) {
        super(application);
        this.myPassUpdateActivity=myPassUpdateActivity;

        init();
    }

    private void init() {
       // The activity must be started with extras, because the result of getExtras() is used
       // directly; the userModel entry is cast back from its serialized form.
       userModel= (UserModel) myPassUpdateActivity.getIntent().getExtras().getSerializable("userModel");

    }

    public int getMarginTop(){
        return UtilsConfig.getStatusBarHeight(getApplication());
    }


    public View.OnClickListener updatePassClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Null or empty input stops here with a toast, and no request is sent.
            if (password.get() == null || password.get().isEmpty()){
                ToastUtils.show("密码不能为空");
                return;
            }
            Map<String, String> dataMap = new HashMap<>();
            dataMap.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""));
            dataMap.put("password", password.get());

            // The request runs on the IO thread with a progress bar around it, and its result is
            // handled on the main thread; binding it to the activity lifecycle ends it with the
            // screen.
            RetrofitHelper.getMyselfApiService().updatePassWord(dataMap)
                    .compose(myPassUpdateActivity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .compose(ProgressUtils.applyProgressBar(myPassUpdateActivity))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(BaseResponse<String> stringBaseResponse) {
                                // Only a 200 status clears the input and shows the confirmation;
                                // this handler shows nothing for any other status.
                                if (stringBaseResponse.getStatus() == 200){
                                    password.set("");
                                    ToastUtils.show("设置成功");
                                }
                        }
                    });

        }
    };


    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            myPassUpdateActivity.finish();
        }
    };
}
