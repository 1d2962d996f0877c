/*
 * Backs the account settings screen: on creation it looks up the password label in the activity
 * and fetches the current user by the phone saved in preferences. The reply decides whether the
 * label shows a not-set notice. The fetched user is kept, so the change-password button can pass
 * it to the next screen. The activity reference serves view lookup, lifecycle binding and
 * navigation.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;

import com.apkfuns.logutils.LogUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.my.MyAccountSetActivity;
import com.hm.fcapp.activity.my.MyPassUpdateActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.model.UserModel;
import com.hm.fcapp.utils.UtilsConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountViewModel extends AndroidViewModel {

    private MyAccountSetActivity myAccountSetActivity;

    /**
     * The activity's views must already be inflated, because init looks one up right away.
     */
    public AccountViewModel(Application application, MyAccountSetActivity activity) {
        super(application);
        this.myAccountSetActivity = activity;
        init();
    }

    public int getMarginTop(){
        return UtilsConfig.getStatusBarHeight(getApplication());
    }

    /**
     * passMsgText is assigned before the fetch starts, so it is in place before the reply callback
     * can run.
     */
    private void init(){
        passMsgText = myAccountSetActivity.findViewById(R.id.pass_msg);
        initUser();
    }

    private TextView passMsgText;

    private UserModel userModel;

    public void initUser() {
        // An empty phone is sent when none is saved, since the preference default is "".
        RetrofitHelper.getMyselfApiService().getUserInfo(MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""))
                .compose(myAccountSetActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<UserModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserModel> data) {
                        if (data.getStatus() == 200) {
                            userModel = data.getData();

                            // A null password and an empty one both show the not-set notice; only
                            // a non-empty one hides the label.
                            if (userModel.getPassword()!=null){
                                if(userModel.getPassword().isEmpty()){
                                    passMsgText.setVisibility(View.VISIBLE);
                                    passMsgText.setText("未设置");
                                }else{
                                    passMsgText.setVisibility(View.GONE);
                                }
                            }else{
                                passMsgText.setVisibility(View.VISIBLE);
                                passMsgText.setText("未设置");
                            }
                            LogUtils.i(data.getData().toString());
                        } else if (data.getStatus() == 400) {
                            LogUtils.i(data.getMsg());
                        }
                    }
                });
    }

    public View.OnClickListener updatePassClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Bundle bundle = new Bundle();
            // userModel is set only by a status-200 reply, so a tap before that puts null in the
            // bundle.
            bundle.putSerializable("userModel",userModel);
            myAccountSetActivity.startActivity(MyPassUpdateActivity.class,bundle);
        }
    };

    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            myAccountSetActivity.finish();
        }
    };

}
