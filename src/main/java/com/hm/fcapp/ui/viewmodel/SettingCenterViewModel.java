/*
 * Backs the settings screen: click listeners bound from the layout handle cache clearing, logout,
 * the notification permission, web pages and a share dialog, and a switch mirrors the user's share
 * state on the server. The constructor runs init, which finds the switch and builds the dialog
 * before initData fetches the state and attaches the switch listener. The fetched value sets the
 * switch, and isFirstInvite lets the listener ignore that change made by the code, so only a
 * user's toggle sends setUserIsShare. A server value of 0 means checked and 1 means unchecked, and
 * the listener writes the same mapping back.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import cn.jpush.android.api.JPushInterface;

import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.login.LoginCodeActivity;
import com.hm.fcapp.activity.my.MyAccountSetActivity;
import com.hm.fcapp.activity.my.MySettingCenterActivity;
import com.hm.fcapp.activity.my.PrivacyPolicyActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.AppManager;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.utils.CacheUtil;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;
import com.hm.fcapp.widget.ShareDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SettingCenterViewModel extends AndroidViewModel {

    private MySettingCenterActivity mySettingCenterActivity;
    private Switch canInviteSwitch;
    /**
     * Stays true until the switch's first change is handled; it lets the listener skip the checked
     * state set from the server response instead of sending it back.
     */
    private boolean isFirstInvite = true;
    private boolean isFirstLow = true;
    private ShareDialog shareDialog;
    public ObservableField<String> cacheSize = new ObservableField<>();
    public View.OnClickListener clearCacheClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cache is cleared first and the size read again afterwards; if reading fails, the
            // old size stays shown.
            CacheUtil.clearAllCache(getApplication());
            try {
                cacheSize.set(CacheUtil.getTotalCacheSize(getApplication()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mySettingCenterActivity.finish();
        }
    };
    public View.OnClickListener accountSetClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mySettingCenterActivity.startActivity(MyAccountSetActivity.class);
        }
    };
    public View.OnClickListener loginOut= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The login state is set to 0 and committed, and the push alias is removed with
            // sequence 0, before the screens change.
            MyApplication.editor.putInt(UtilsConfig.LOGIN_STATE_KEY, 0);
            MyApplication.editor.commit();
            JPushInterface.deleteAlias(getApplication(), 0);

            // The login screen is started first, and then every activity except LoginCodeActivity
            // is finished.
            mySettingCenterActivity.startActivity(LoginCodeActivity.class);
            AppManager.getAppManager().finishOtherActivity(LoginCodeActivity.class);
        }
    };
    public View.OnClickListener checkNotify = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            checkNotifySetting();
        }
    };
    public View.OnClickListener privacyOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mySettingCenterActivity, PrivacyPolicyActivity.class);
            intent.putExtra("webUrl", UtilsConfig.PrivacyPolicyUrl);
            mySettingCenterActivity.startActivity(intent);
        }
    };
    public View.OnClickListener aboutUsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mySettingCenterActivity, PrivacyPolicyActivity.class);
            intent.putExtra("webUrl", UtilsConfig.AboutUsUrl);
            mySettingCenterActivity.startActivity(intent);
        }
    };

    public View.OnClickListener shareUsClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            shareDialog.show();
        }
    };
    public SettingCenterViewModel(Application application, MySettingCenterActivity mySettingCenterActivity) {
        super(application);
        this.mySettingCenterActivity = mySettingCenterActivity;
        init();
    }

    /**
     * Returns an empty string when the cache size cannot be read, so the bound text is never null.
     */
    public String getCacheSizeData() {
        String cacheStr = "";
        try {
            cacheStr = CacheUtil.getTotalCacheSize(getApplication());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheStr;
    }

    private void init(){
        // The switch must be found here because initData both sets it and attaches its listener.
        canInviteSwitch = mySettingCenterActivity.findViewById(R.id.can_invite);
        cacheSize.set(getCacheSizeData());

        shareDialog = new ShareDialog(mySettingCenterActivity, R.style.Dialog_Fullscreen);
        initData();
    }

    private void initData(){
        // The response is delivered later on the main thread, after the listener below is
        // attached, so the setChecked calls in onSuccess do reach that listener.
        RetrofitHelper.getMyselfApiService().getUserShareState(MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""))
                .compose(mySettingCenterActivity.<BaseResponse<Integer>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .compose(ProgressUtils.<BaseResponse<Integer>>applyProgressBar(mySettingCenterActivity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> response) {
                        if (response.getStatus() == 200) {
                            // A null value is treated like 0. A value other than 0 or 1 leaves the
                            // switch unchecked and the flag still true.
                            if (response.getData() == null){
                                canInviteSwitch.setChecked(true);
                            } else {
                                switch (response.getData()) {
                                    case 0:
                                        canInviteSwitch.setChecked(true);
                                        break;
                                    case 1:
                                        canInviteSwitch.setChecked(false);
                                        // The switch starts unchecked, so this state causes no
                                        // change to swallow.
                                        isFirstInvite = false;
                                        break;
                                }
                            }
                        }
                    }
                });

        canInviteSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: the server returns 0, setChecked(true) arrives here while the flag is
                // true, so the flag clears and nothing is sent. Every later change, on or off,
                // goes to the server.
                if (isFirstInvite && isChecked) {
                    isFirstInvite = false;
                    return;
                }
                isFirstInvite = false;

                Map<String, String> params = new HashMap<>();
                params.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));
                // Checked sends 0 and unchecked sends 1, matching how the fetched value was read.
                params.put("isShare", String.valueOf(isChecked? 0: 1));
                RetrofitHelper.getMyselfApiService().setUserIsShare(params)
                        .compose(mySettingCenterActivity.<BaseResponse<String>>bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<BaseResponse<String>>() {
                            @Override
                            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                                if (stringBaseResponse.getStatus() == 200) {
                                    // The success toast appears only on status 200; other statuses
                                    // show nothing and the switch keeps its new position.
                                    ToastUtils.show("设置成功");
                                }
                            }
                        });
            }
        });
    }

    /**
     * Status bar height, used as a top margin so the content starts below the bar.
     */
    public int getMarginTop() {
        return UtilsConfig.getStatusBarHeight(getApplication());
    }

    private void checkNotifySetting() {
        // If notifications are already enabled, a toast says so and no settings page opens.
        if (NotificationManagerCompat.from(mySettingCenterActivity).areNotificationsEnabled()) {
            ToastUtils.show("通知权限已经被打开");
            return;
        } else {
            try {
                // Opens this app's notification settings page, passing the package name and uid
                // under both the platform extra keys and the app_package and app_uid keys.
                Intent localIntent = new Intent();
                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                localIntent.putExtra("android.provider.extra.APP_PACKAGE", mySettingCenterActivity.getPackageName());
                localIntent.putExtra("android.intent.extra.CHANNEL_ID", mySettingCenterActivity.getApplicationInfo().uid);
                localIntent.putExtra("app_package", mySettingCenterActivity.getPackageName());
                localIntent.putExtra("app_uid", mySettingCenterActivity.getApplicationInfo().uid);
                mySettingCenterActivity.startActivity(localIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Intent localIntent = new Intent();
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", mySettingCenterActivity.getPackageName(), null));
                mySettingCenterActivity.startActivity(localIntent);
            }
        }
    }
}
