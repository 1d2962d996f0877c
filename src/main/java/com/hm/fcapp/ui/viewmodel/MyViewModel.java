/*
 * Backs the profile fragment: it shows the user's name and avatar and three counters, and provides
 * click listeners that open related screens. The two-argument constructor stores the fragment,
 * looks up the name text and avatar in the fragment's activity, and calls init. init resets the
 * counters to "0" and starts four independent requests, each tied to the fragment's lifecycle.
 * Each request fills its own field on the main thread when the server answers with status 200. The
 * user model from the profile request is shared with the getters and passed to the profile and
 * device screens.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.my.FeedbackActivity;
import com.hm.fcapp.activity.my.MaintainActivity;
import com.hm.fcapp.activity.my.MyDeviceActivity;
import com.hm.fcapp.activity.my.MyProfileActivity;
import com.hm.fcapp.activity.my.MySettingCenterActivity;
import com.hm.fcapp.activity.my.ShareGroupActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.fragment.MyselfFragment;
import com.hm.fcapp.ui.model.DeviceGroup;
import com.hm.fcapp.ui.model.UserModel;
import com.hm.fcapp.utils.UtilsConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyViewModel extends AndroidViewModel {
    private MyselfFragment myselfFragment;
    private TextView userNameText;
    private CircleImageView circleImageView;
    private UserModel userModel;
    private List<DeviceGroup> shareDeviceGroups;

    /**
     * Observable counter texts for display. They hold strings, so each number is converted with
     * String.valueOf before it is set.
     */
    public ObservableField<String> myDeviceNum = new ObservableField<>();
    public ObservableField<String> shareDeviceNum = new ObservableField<>();
    public ObservableField<String> shareGroupNum = new ObservableField<>();
    /**
     * Passes the current userModel, which is null until initUser runs and holds only the cached
     * name until the profile request succeeds. The new-task flag is needed because the activity is
     * started from the application context rather than from an activity.
     */
    public View.OnClickListener onProfileClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("userModel", userModel);
            Intent intent = new Intent(getApplication(), MyProfileActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            getApplication().startActivity(intent);
        }
    };

    /**
     * Opens the device screen on its own-groups tab, because isShareGroup is left unset.
     */
    public View.OnClickListener onMyDeviceClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("userModel",userModel);
            Intent intent = new Intent(getApplication(), MyDeviceActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            getApplication().startActivity(intent);
        }
    };

    /**
     * Opens the same screen with isShareGroup set to true, which makes it start on the shared tab.
     */
    public View.OnClickListener onMyShareDeviceClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("userModel",userModel);
            Intent intent = new Intent(getApplication(), MyDeviceActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            intent.putExtra("isShareGroup",true);
            getApplication().startActivity(intent);
        }
    };

    /**
     * Started from the application context, like the listeners above, so it needs the new-task
     * flag.
     */
    public View.OnClickListener settingCenterClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(getApplication(), MySettingCenterActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        }
    };

    public View.OnClickListener maintenanceClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(getApplication(), MaintainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        }
    };

    /**
     * Started from the fragment's activity, so no new-task flag is needed, but the fragment must
     * be attached.
     */
    public View.OnClickListener shareGroupClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(myselfFragment.getActivity(), ShareGroupActivity.class);
            myselfFragment.getActivity().startActivity(intent);
        }
    };

    public View.OnClickListener feedbackClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(myselfFragment.getActivity(), FeedbackActivity.class);
            myselfFragment.startActivity(intent);
        }
    };

    /**
     * One listener for several items, which OnClick tells apart by the clicked view's id.
     */
    public View.OnClickListener OnClickItem = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            OnClick(view);
        }
    };

    /**
     * Views are looked up in the fragment's activity, so the fragment must be attached and its
     * views created before this runs. Otherwise the lookups return null and initUser's setText
     * throws.
     */
    public MyViewModel(Application application, MyselfFragment myselfFragment){
        this(application);
        this.myselfFragment = myselfFragment;
        userNameText = myselfFragment.getActivity().findViewById(R.id.user_name);
        circleImageView = myselfFragment.getActivity().findViewById(R.id.profile_picture);
        init();
    }

    /**
     * Leaves the fragment and views null, so init and the fragment-based listeners work only after
     * the two-argument constructor.
     */
    public MyViewModel(Application application) {
        super(application);
    }

    /**
     * A status of 200 sets the own-device counter. Any other status, or a failed request, leaves
     * it at the "0" set by init.
     */
    private void initDevice(){
        RetrofitHelper.getMyselfApiService().getMyDeviceNum(MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""))
                .compose(myselfFragment.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> response) {
                        if(response.getStatus() == 200){
                            LogUtils.i("response data:" + String.valueOf(response.getData()));
                            myDeviceNum.set(String.valueOf(response.getData()));
                        }
                    }
                });
    }

    /**
     * Follows the same pattern as initDevice, for the shared-device counter.
     */
    private void initShareDevice(){
        RetrofitHelper.getMyselfApiService().getShareDeviceNum(MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""))
                .compose(myselfFragment.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> response) {
                        if(response.getStatus() == 200){
                            shareDeviceNum.set(String.valueOf(response.getData()));
                        }
                    }
                });
    }

    /**
     * Follows the same pattern as initDevice, for the shared-group counter.
     */
    private void initShareGroup(){
        RetrofitHelper.getMyselfApiService().getShareGroupNum(MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""))
                .compose(myselfFragment.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> response) {
                        if(response.getStatus() == 200){
                            shareGroupNum.set(String.valueOf(response.getData()));
                        }
                    }
                });
    }

    /**
     * Shows the name cached under NAME_KEY at once, then replaces userModel and the shown name
     * with the server's copy. Until that reply arrives, the profile and device listeners pass this
     * name-only model.
     */
    public void initUser(){
        userModel = new UserModel();
        userModel.setUserName(MyApplication.pref.getString(UtilsConfig.NAME_KEY,""));
        userNameText.setText(userModel.getUserName());
            RetrofitHelper.getMyselfApiService().getUserInfo(MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""))
                .compose(myselfFragment.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<UserModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserModel> response) {
                        if(response.getStatus() == 200) {
                            userModel = response.getData();
                            userNameText.setText(userModel.getUserName());
                            // Caches the server's name under NAME_KEY, which the next initUser
                            // shows until the request returns. commit() writes synchronously on
                            // the main thread.
                            MyApplication.editor.putString(UtilsConfig.NAME_KEY,userModel.getUserName());
                            MyApplication.editor.commit();
                            // The avatar loads only after userModel is replaced, so
                            // getProfilePicture returns the server's URL. The no_image drawable
                            // shows while loading and on error.
                            Glide.with((Activity) myselfFragment.getActivity())
                                    .load(getProfilePicture())
                                    .placeholder(R.drawable.no_image)
                                    .error(R.drawable.no_image)
                                    .into(circleImageView);

                            LogUtils.i(response.getData().toString());
                        }else if(response.getStatus() == 400){
                            LogUtils.i(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Counters start at "0" so the screen shows a number before any reply arrives. The four
     * requests then run independently and may finish in any order.
     */
    public void init(){
        myDeviceNum.set(String.valueOf(0));
        shareDeviceNum.set(String.valueOf(0));
        shareGroupNum.set(String.valueOf(0));
        initUser();
        initDevice();
        initShareGroup();
        initShareDevice();
    }

    /**
     * Returns an empty string until initUser has created a model.
     */
    public String getUserName(){
        if(userModel == null){
            return "";
        }
        return userModel.getUserName();
    }

    /**
     * Appending "" turns the stored date value into its string form.
     */
    public String getBirthDay(){
        if(userModel == null){
            return "";
        }
        return userModel.getBirthDate() + "";
    }

    /**
     * A sex code of 0 gives the first label; any other value, not only 1, gives the second.
     */
    public String getSex(){
        if(userModel == null){
            return "";
        }
        if(userModel.getSex() == 0){
            return "男";
        }else{
            return "女";
        }
    }

    /**
     * Logs and returns the picture URL, or an empty string when no model exists yet.
     */
    public String getProfilePicture(){
        if(userModel == null){
            LogUtils.i("img url");
            return "";
        }
        LogUtils.i("img url:" + userModel.getProfilePicture());
        return userModel.getProfilePicture();
    }

    /**
     * Status bar height plus 20, so content sits a little below the bar; for example, a bar height
     * of 63 gives 83.
     */
    public int getMarginTop(){ return UtilsConfig.getStatusBarHeight(getApplication()) + 20;}

    /**
     * Only top_up and equipment_mall show toasts. A click from any other view id matches no case
     * and does nothing.
     */
    private void OnClick(View v){
        switch (v.getId()){
            case R.id.top_up:
                ToastUtils.show("免费模式");
                break;
            case R.id.equipment_mall:
                ToastUtils.show("暂未开放");
                break;

        }
    }
}
