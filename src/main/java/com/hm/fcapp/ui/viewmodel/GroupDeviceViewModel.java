/*
 * Drives a screen that shows one device group: it reads the group from the launching intent, loads
 * that group's subgroups and devices from the server, and exposes click handlers to create a
 * subgroup, rename or delete the group, link devices, open items and remove a device. The
 * constructor calls init at once, which wires pull-to-refresh to initDeviceList. Each server call
 * is bound to the activity's lifecycle, runs on the io scheduler and delivers its result on the
 * main thread. deviceGroupItem is shared by every handler, and groupList and deviceModels are
 * cleared and refilled on each load, then handed to the binding.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apkfuns.logutils.LogUtils;
import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.map.DeviceDetailActivity;
import com.hm.fcapp.activity.my.AddDeviceToGroupActivity;
import com.hm.fcapp.activity.my.MyDeviceGroupActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.AppManager;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.databinding.ActivityMyDeviceGroupBinding;
import com.hm.fcapp.ui.model.DeviceAndGroupModel;
import com.hm.fcapp.ui.model.DeviceGroup;
import com.hm.fcapp.ui.model.DeviceGroupItem;
import com.hm.fcapp.ui.model.DeviceModel;
import com.hm.fcapp.ui.model.ReceiveDevice;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.InputDialog;
import com.kongzue.dialog.v3.MessageDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupDeviceViewModel extends AndroidViewModel {
    /**
     * The group shown on this screen, read from the intent in init. Its id goes into every
     * request, its type picks the delete endpoint and the isMyDeviceGroup flag, and a rename
     * updates its name in place.
     */
    private DeviceGroupItem deviceGroupItem;
    /**
     * Subgroups of the shown group as bindable items, rebuilt from groupData on each successful
     * load.
     */
    private ObservableList<DeviceGroupItem> groupList = new ObservableArrayList<>();
    /**
     * Raw server lists, replaced wholesale by each successful response and read only inside the
     * success callback that converts them.
     */
    private List<DeviceGroup> groupData = new ArrayList<>();
    private List<ReceiveDevice> deviceList = new ArrayList<>();
    /**
     * Bindable rows for the group's devices, cleared at the start of each load and filled again on
     * success.
     */
    private ObservableList<DeviceModel> deviceModels = new ObservableArrayList<>();
    private MyDeviceGroupActivity myDeviceGroupActivity;
    private ActivityMyDeviceGroupBinding binding;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * init runs inside the constructor, so the activity's layout must already contain
     * swipe_layout_group and its intent must carry "device_group_item". Otherwise findViewById
     * returns null and the next call on it throws.
     */
    public GroupDeviceViewModel(Application application, MyDeviceGroupActivity myDeviceGroupActivity , ActivityMyDeviceGroupBinding binding) {
        super(application);
        this.myDeviceGroupActivity = myDeviceGroupActivity;
        this.binding = binding;
        init();
    }

    private void init() {
        swipeRefreshLayout = myDeviceGroupActivity.findViewById(R.id.swipe_layout_group);
        // The extra must be a serialized DeviceGroupItem; itemGroupClick supplies one when it
        // opens a nested group.
        deviceGroupItem = (DeviceGroupItem) myDeviceGroupActivity.getIntent().getSerializableExtra("device_group_item");
        binding.setGroupItem(deviceGroupItem);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initDeviceList();
            }
        });
    }

    /**
     * Both lists are cleared before the request is sent, so bound views empty at once. They stay
     * empty if the status is not 200, because the refill and the rebinding happen only on status
     * 200.
     */
    public void initDeviceList(){
        deviceModels.clear();
        groupList.clear();
        // The operator order matters: lifecycle binding drops the call when the activity ends, and
        // observeOn(mainThread) comes before subscribe so the callbacks can touch views and
        // observable fields.
        RetrofitHelper.getMyselfApiService().getDeviceByGroup(deviceGroupItem.id.get())
                .compose(myDeviceGroupActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .compose(ProgressUtils.applyProgressBar(myDeviceGroupActivity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<DeviceAndGroupModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceAndGroupModel> response) {
                        if (response.getStatus() == 200){
                            deviceList = response.getData().getDeviceList();
                            groupData = response.getData().getGroupList();
                            // Each server group is copied field by field into a new bindable item,
                            // keeping the server's order.
                            for (DeviceGroup deviceGroup:groupData){
                                DeviceGroupItem groupItem = new DeviceGroupItem();
                                groupItem.name.set(deviceGroup.getName());
                                groupItem.id.set(deviceGroup.getId());
                                groupItem.deviceNum.set(deviceGroup.getDeviceNum());
                                groupItem.type.set(deviceGroup.getType());
                                groupList.add(groupItem);
                            }
                            for (ReceiveDevice device :deviceList){
                                // Null entries are skipped, so a missing device does not stop the
                                // rest of the list from loading.
                                if (device == null) continue;
                                DeviceModel deviceModel = new DeviceModel();
                                deviceModel.deviceName.set(device.getName());
                                // Maps type codes 1 to 4 to fixed display names. Any other code,
                                // for example 0 or 5, falls to the default name.
                                switch (device.getType()){
                                    case 1:
                                        deviceModel.deviceTypeName.set("干粉灭火器");
                                        break;
                                    case 2:
                                        deviceModel.deviceTypeName.set("泡沫灭火器");
                                        break;
                                    case 3:
                                        deviceModel.deviceTypeName.set("二氧化碳灭火器");
                                        break;
                                    case 4:
                                        deviceModel.deviceTypeName.set("水基灭火器");
                                        break;
                                    default:
                                        deviceModel.deviceTypeName.set("未知设备");
                                }
                                deviceModel.id.set(device.getId());
                                deviceModel.no.set(device.getNo());
                                deviceModels.add(deviceModel);
                            }
                            // The same list instances are set again, so the binding receives the
                            // freshly filled contents.
                            binding.setDeviceList(deviceModels);
                            binding.setGroupList(groupList);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The refresh spinner stops after any answer or error.
                        if (swipeRefreshLayout.isRefreshing())
                            swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * 创建分组
     */
    private void addGroup(String groupName, String parentGroupId){
        // The request body is a string map. userPhone comes from preferences and is "" when no
        // phone is stored.
        Map<String, String> map = new HashMap<>();
        map.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""));
        map.put("name", groupName);
        // New groups are always created with type 0, so deleteGroup later removes them through
        // the deleteGroup request.
        map.put("type", "0");
        // parentGroupId is sent only when it is non-null and non-empty. The click handler always
        // passes String.valueOf of an int, so from that path it is always present.
        if (null != parentGroupId && !parentGroupId.isEmpty()){
            map.put("parentGroupId", parentGroupId);
        }
        RetrofitHelper.getMyselfApiService().createGroup(map)
                .compose(myDeviceGroupActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .compose(ProgressUtils.applyProgressBar(myDeviceGroupActivity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<DeviceGroup>>(){
                    @Override
                    public void onSuccess(BaseResponse<DeviceGroup> response) {
                        if (response.getStatus() == 200) {
                            ToastUtils.show("添加成功");
                            // Reloads the whole screen so the new subgroup appears with its count.
                            initDeviceList();
                        }
                    }
                });
    }

    /**
     * 分组更名
     */
    private void updateGroupName(String groupName, int groupId){
        // The id is sent as a decimal string, e.g. 12 becomes "12".
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(groupId));
        map.put("name", groupName);
        RetrofitHelper.getMyselfApiService().updateGroupName(map)
                .compose(myDeviceGroupActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .compose(ProgressUtils.applyProgressBar(myDeviceGroupActivity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<DeviceGroup>>(){
                    @Override
                    public void onSuccess(BaseResponse<DeviceGroup> response) {
                        if (response.getStatus() == 200) {
                            // Only the shown item's name is replaced, using the name the server
                            // returns, so the bound header updates without a reload. groupList is
                            // not touched.
                            deviceGroupItem.name.set(response.getData().getName());
                        }
                    }
                });
    }

    /**
     * 删除分组
     */
    private void deleteGroup(){
        Map<String, String> map = new HashMap<>();
        map.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""));
        // userPhone and groupId form the same body for both delete endpoints.
        map.put("groupId", String.valueOf(deviceGroupItem.id.get()));
        // Type 0 goes to deleteGroup and every other type value goes to deleteShareGroup.
        if (deviceGroupItem.type.get() == 0) {
            RetrofitHelper.getMyselfApiService().deleteGroup(map)
                    .compose(myDeviceGroupActivity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .compose(ProgressUtils.applyProgressBar(myDeviceGroupActivity))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<BaseResponse<String>>() {

                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            if (response.getStatus() == 200) {
                                // On status 200 this screen is closed through AppManager. Any
                                // other status leaves it open with no message.
                                AppManager.getAppManager().finishActivity(myDeviceGroupActivity);
                            }
                        }
                    });
        }else {
            RetrofitHelper.getMyselfApiService().deleteShareGroup(map)
                    .compose(myDeviceGroupActivity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .compose(ProgressUtils.applyProgressBar(myDeviceGroupActivity))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<BaseResponse<String>>() {

                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            if (response.getStatus() == 200) {
                                // Same close-on-success rule as the type 0 branch.
                                AppManager.getAppManager().finishActivity(myDeviceGroupActivity);
                            }
                        }
                    });
        }
    }

    /**
     * 新建分组
     */
    public View.OnClickListener addGroup = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Opens an input dialog; the OK handler below receives the typed text.
            InputDialog.show(myDeviceGroupActivity, "新分组", "请输入新分组名", "确定", "取消")
                    .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                            Log.i("TAG", "input string:" + inputStr);
                            // The current group's id is passed as the parent, so the new group is
                            // created inside the group on screen. The input is not checked, so an
                            // empty name is sent as typed.
                            addGroup(inputStr, String.valueOf(deviceGroupItem.id.get()));
                            return false;
                        }
                    })
                    .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            return false;
                        }
                    });
        }
    };

    /**
     * 更改分组名
     */
    public View.OnClickListener updateGroupNameClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            InputDialog.show(myDeviceGroupActivity, "分组名", "请输入新分组名", "确定", "取消")
                    .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                            Log.i("TAG", "input string:" + inputStr);
                            // Renames the group on screen, using the id held in deviceGroupItem
                            // rather than anything typed.
                            updateGroupName(inputStr,deviceGroupItem.id.get());
                            return false;
                        }
                    })
                    .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            return false;
                        }
                    });
        }
    };

    /**
     * 删除分组
     */
    public View.OnClickListener deleteGroupClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Deletes at once; no confirmation dialog runs before the request.
            deleteGroup();
        }
    };

    /**
     * 关联现有设备
     */
    public View.OnClickListener linkDeviceClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(myDeviceGroupActivity, AddDeviceToGroupActivity.class);
            // The group id is passed as an int extra under "groupId". A group of type 0 is one of
            // my device groups; any other type is a share group, as in deleteGroup.
            intent.putExtra("groupId" ,deviceGroupItem.id.get());
            // The flag is true only for type 0, e.g. type 1 gives false.
            intent.putExtra("isMyDeviceGroup", deviceGroupItem.type.get() == 0);
            myDeviceGroupActivity.startActivity(intent);
        }
    };

    /**
     * 返回
     */
    public View.OnClickListener myDeviceGroupClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Closes only this screen; any parent group screens stay on the back stack.
            myDeviceGroupActivity.finish();
        }
    };



    /**
     * Returns the live list, so a holder sees later clears and refills.
     */
    public ObservableList<DeviceModel> getDeviceModels() {
        return deviceModels;
    }

    public DeviceGroupItem getDeviceGroupItem() {
        return deviceGroupItem;
    }

    public int getMarginTop() {
        // The top margin equals the status bar height taken from the application context.
        return UtilsConfig.getStatusBarHeight(getApplication());
    }

    public int getLayoutId() {
        // A fixed value that does not depend on any state.
        return 2;
    }

    public int getGroupLayoutType() {
        // A fixed value that does not depend on any state.
        return 0;
    }

    /**
     * Opens another instance of this same activity for the tapped subgroup. The new screen's init
     * reads this extra, so screens stack one per nesting level.
     */
    public void itemGroupClick(DeviceGroupItem groupItem) {
        Intent intent = new Intent(myDeviceGroupActivity, MyDeviceGroupActivity.class);
        intent.putExtra("device_group_item", groupItem);
        myDeviceGroupActivity.startActivity(intent);
    }
    public void itemClick(DeviceModel deviceModel) {
        Intent deviceIntent = new Intent(getApplication(), DeviceDetailActivity.class);
        // The detail screen is keyed by the device's no, not by its id.
        deviceIntent.putExtra("deviceNo", deviceModel.no.get());
        myDeviceGroupActivity.startActivity(deviceIntent);
    }
    public void itemLongClick(DeviceModel deviceModel) {
        // The confirmation dialog appears only when the shown group and its type field are both
        // non-null; otherwise a long press does nothing.
        if (null != deviceGroupItem && null != deviceGroupItem.type){
            MessageDialog.show(myDeviceGroupActivity, "提示", "从群组中删除设备?", "确定", "取消")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {

                            // Built inside the OK handler, so the phone value is read only when
                            // the user confirms.
                            Map<String, String> map = new HashMap<>();
                            map.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""));
                            map.put("groupId", String.valueOf(deviceGroupItem.id.get()));
                            // no is turned into a string, so a null value would be sent as "null".
                            map.put("no", String.valueOf(deviceModel.no.get()));
                            // This call has no progress bar. A refusal shows the server's message,
                            // and the list reloads for any response delivered to onSuccess.
                            RetrofitHelper.getMapApiService().deleteDeviceShareGroup(map)
                                    .compose(myDeviceGroupActivity.bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DefaultObserver<BaseResponse<String>>() {
                                        @Override
                                        public void onSuccess(BaseResponse<String> response) {
                                            // This log line runs for every response that reaches
                                            // onSuccess, whatever its status.
                                            LogUtils.i("device save no group");
                                            ToastUtils.show(response.getStatus() == 200 ? "删除成功" : response.getMsg());
                                            // The list reloads even after a refusal, so the screen
                                            // matches the server.
                                            initDeviceList();
                                        }
                                    });
                            // The value is returned to the dialog library after the request has
                            // been started.
                            return false;
                        }
                    });
        }
    }
}
