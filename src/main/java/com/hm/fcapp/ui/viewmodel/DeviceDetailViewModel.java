/*
 * Shows one device, identified by the "deviceNo" intent extra, and lets the user rename it, put it
 * into a group, remove it from its group, or unbind it. The constructor starts a chain: initDevice
 * loads the device, then getDeviceGroup looks up the group it currently belongs to. Renames and
 * group choices are kept only in local state (changeName, selectDeviceGroup, cancelGroup) until
 * save is pressed. Save then sends a rename request and a group request independently of each
 * other. Requests run on the io scheduler, deliver results on the main thread and are bound to the
 * activity's lifecycle.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;

import com.apkfuns.logutils.LogUtils;
import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.map.DeviceDetailActivity;
import com.hm.fcapp.activity.map.DeviceInfoActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.AppManager;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.databinding.ActivityDeviceDetailBinding;
import com.hm.fcapp.ui.adapter.SelectGroupDialogAdapter;
import com.hm.fcapp.ui.model.DeviceGroup;
import com.hm.fcapp.ui.model.ReceiveDevice;
import com.hm.fcapp.ui.model.ReceiveDeviceGroupById;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.InputDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceDetailViewModel extends AndroidViewModel {
    private DeviceDetailActivity deviceDetailActivity;
    /**
     * Handed the current device object so the bound layout reflects it; it is set again after
     * loading and after each rename.
     */
    private ActivityDeviceDetailBinding binding;
    private String deviceNo;
    private TextView deviceNameView;
    private TextView deviceGroupView;
    private DeviceGroup selectDeviceGroup; //设置选中的分组
    /**
     * Starts as an empty instance, so the handlers and getter have an object before loading
     * finishes; a successful load replaces it with the server's instance.
     */
    private ReceiveDevice receiveDevice = new ReceiveDevice(); //接收设备信息的model
    private List<DeviceGroup> myGroupList = new ArrayList<>(); //存储从服务器拉取的分组列表
    /**
     * Stays null if the device's group was never found; save uses its id as the group to leave
     * when cancelling.
     */
    private ReceiveDeviceGroupById deviceGroupById; //拉取设备所属组
    /**
     * True only when the last confirmed name was non-null and non-empty; save sends a rename only
     * in that case.
     */
    private boolean changeName;
    /**
     * Set when the user clears the group in the picker; save then sends a leave-group request.
     */
    private boolean cancelGroup = false;  //取消设置分组
    public View.OnClickListener selectGroupOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Every click fetches the user's group list again before showing the picker.
            initGroup();
        }
    };
    //修改设备名称
    public View.OnClickListener updateGroupNameClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            InputDialog.show(deviceDetailActivity, "设备名", "请输入新设备名", "确定", "取消")
                    .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                            Log.i("TAG", "input string:" + inputStr);
                            // Example: confirming "" sets changeName to false, yet the lines below
                            // still blank the label and the model's name, and save then skips the
                            // rename.
                            changeName = inputStr != null && !inputStr.isEmpty();
                            receiveDevice.setName(inputStr);
                            deviceNameView.setText(inputStr);
                            // Rebinding pushes the edited name into the bound views.
                            binding.setDevice(receiveDevice);
                            return false;
                        }
                    }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    return false;
                }
            });
        }
    };

    public View.OnClickListener saveOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //如果更改了名称
            if (changeName){
                // The rename request identifies the device by its number, while the group requests
                // below use its numeric id.
                Map<String, String> param = new HashMap<>();
                param.put("userPhone",MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""));
                param.put("name", receiveDevice.getName());
                param.put("no", deviceNo);
                RetrofitHelper.getMapApiService().updateDeviceName(param)
                        .compose(deviceDetailActivity.bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .compose(ProgressUtils.applyProgressBar(deviceDetailActivity))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<BaseResponse<String>>() {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                if (response.getStatus() == 200) {
                                    ToastUtils.show("保存成功");
                                }
                            }
                        });
            }

            // With no group chosen, a request is sent only if the user cancelled a group;
            // otherwise save does nothing more.
            if (selectDeviceGroup == null) { //没有选中分组
                Map<String, String> param = new HashMap<>();
                param.put("userPhone",MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""));
                if (cancelGroup) { //取消分组了
                    // If the current group was never found, the request goes without a groupId and
                    // carries only the device id.
                    if (deviceGroupById != null) {
                        param.put("groupId", String.valueOf(deviceGroupById.getId()));
                    }
                    param.put("deviceId", String.valueOf(receiveDevice.getId()));
                    RetrofitHelper.getMapApiService().updateDeviceNoGroup(param)
                            .compose(deviceDetailActivity.bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<BaseResponse<String>>() {
                                @Override
                                public void onSuccess(BaseResponse<String> response) {
                                    LogUtils.i("device save no group");
                                    ToastUtils.show("保存成功");
                                }
                            });
                }
                // Returning here keeps the join-group request below from running with a null
                // selection.
                return;
            }
            //如果选中分组了
            Map<String, String> param = new HashMap<>();
            param.put("userPhone",MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""));
            // The key is plural, but a single device id is sent.
            param.put("groupId", String.valueOf(selectDeviceGroup.getId()));
            param.put("deviceIds", String.valueOf(receiveDevice.getId()));
            RetrofitHelper.getMapApiService().updateDeviceIntoGroup(param)
                    .compose(deviceDetailActivity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            LogUtils.i("device save group");
                            ToastUtils.show("保存成功");
                            // The device's group is read again, so a later cancel takes it out of
                            // the group it is in now.
                            getDeviceGroup();
                        }
                    });

        }
    };

    public View.OnClickListener unBindDevice = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Map<String, String> param = new HashMap<>();
            param.put("userPhone",MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""));
            param.put("deviceId", String.valueOf(receiveDevice.getId()));
            // Unbinds the device for the current user and closes the screen on status 200; other
            // statuses leave everything as it is.
            RetrofitHelper.getMyselfApiService().unBindDevice(param)
                    .compose(deviceDetailActivity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .compose(ProgressUtils.applyProgressBar(deviceDetailActivity))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            if (response.getStatus() == 200){
                                ToastUtils.show("解绑成功！");
                                // Also asks AppManager to finish DeviceInfoActivity, then closes
                                // this screen.
                                AppManager.getAppManager().finishActivity(DeviceInfoActivity.class);
                                deviceDetailActivity.finish();
                            }
                        }
                    });
        }
    };

    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            deviceDetailActivity.finish();
        }
    };

    /**
     * findViewById is called here, so the activity's content view must already be set; the device
     * load starts at the end.
     */
    public DeviceDetailViewModel(Application application, DeviceDetailActivity deviceDetailActivity,ActivityDeviceDetailBinding binding) {
        super(application);
        this.deviceDetailActivity = deviceDetailActivity;
        this.binding = binding;
        // Null if the extra is missing; it is then passed unchanged to the load request.
        deviceNo = deviceDetailActivity.getIntent().getStringExtra("deviceNo");
        LogUtils.e("deviceNo: " + deviceNo);
        deviceNameView = deviceDetailActivity.findViewById(R.id.device_name_show);
        deviceGroupView = deviceDetailActivity.findViewById(R.id.device_group_name);
        // The group label stays blank until getDeviceGroup finds a group with a non-empty name.
        deviceGroupView.setText("");
        initDevice();
    }

    /**
     * Returns the current instance; after a successful load this is the server's object, not the
     * initial empty one.
     */
    public ReceiveDevice getReceiveDevice() {
        return receiveDevice;
    }

    /**
     * Loads the device by number and applies the result only when the status is 200 and the data
     * is non-null.
     */
    private void initDevice(){
        RetrofitHelper.getMapApiService().getDeviceByNo(deviceNo)
                .compose(deviceDetailActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .compose(ProgressUtils.applyProgressBar(deviceDetailActivity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<ReceiveDevice>>() {
                    @Override
                    public void onSuccess(BaseResponse<ReceiveDevice> response) {
                        if (response.getStatus() == 200){
                            if (response.getData() != null) {
                                receiveDevice = response.getData();
                                // Must come after the assignment above, because getDeviceGroup
                                // reads receiveDevice.getId().
                                getDeviceGroup();
                                deviceNameView.setText(receiveDevice.getName());
                                binding.setDevice(receiveDevice);
                            }
                        }
                    }
                });
    }

    //获取设备所在的分组名称
    private void getDeviceGroup(){
        // Looks up the device's group by the device's numeric id; it runs after loading and again
        // after a successful join.
        RetrofitHelper.getMyselfApiService().getDeviceOfGroup(receiveDevice.getId())
                .compose(deviceDetailActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<ReceiveDeviceGroupById>>() {
                    @Override
                    public void onSuccess(BaseResponse<ReceiveDeviceGroupById> response) {
                        if (response.getStatus() == 200){
                            // A result with a missing or empty name changes nothing, so
                            // deviceGroupById and the label keep their previous values.
                            if (response.getData() != null && response.getData().getName() != null && !response.getData().getName().isEmpty()) {
                                deviceGroupView.setText(response.getData().getName());
                                deviceGroupById = response.getData();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches every group of the current user, by stored phone, and opens the picker only on
     * status 200.
     */
    private void initGroup() {
        RetrofitHelper.getMyselfApiService().getGroupByUser(MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""))
                .compose(deviceDetailActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<List<DeviceGroup>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DeviceGroup>> response) {
                        if (response.getStatus() == 200) {
                            myGroupList.clear();
                            // Clearing first keeps repeated openings from adding the same groups
                            // more than once.
                            myGroupList.addAll(response.getData());
                            SelectGroupDialogAdapter adapter = new SelectGroupDialogAdapter(deviceDetailActivity, R.style.Dialog_Fullscreen);
                            adapter.setCanceledOnTouchOutside(false);
                            adapter.setOnSelectClickListener(new SelectGroupDialogAdapter.OnSelectClickListener() {
                                @Override
                                public void onSelectClick(DeviceGroup deviceGroup) {
                                    // A selection only updates the label and local state; nothing
                                    // is sent until save.
                                    deviceGroupView.setText(deviceGroup.getName());
                                    selectDeviceGroup = deviceGroup;
                                }

                                @Override
                                public void onCancelSelect() {
                                    // Cancelling clears any selection and marks cancelGroup, so
                                    // save sends the leave request instead of a join.
                                    deviceGroupView.setText("");
                                    selectDeviceGroup = null;
                                    cancelGroup = true;
                                }
                            });
                            adapter.show();
                            // The list is handed over after the dialog is shown.
                            adapter.setGroupList(myGroupList);
                        }
                    }
                });
    }


    /**
     * Top margin: the status-bar height with no added offset.
     */
    public int getMarginTop() {
        return UtilsConfig.getStatusBarHeight(getApplication());
    }
}
