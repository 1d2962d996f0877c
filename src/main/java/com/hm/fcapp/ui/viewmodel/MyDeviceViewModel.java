/*
 * Drives the device screen, which has two tabs: the user's own groups and devices, and groups
 * shared with the user. On construction it reads the launch intent's isShareGroup flag, marks the
 * matching tab button as selected and starts that tab's request. The two tab listeners do the same
 * when tapped. The selected state of the two buttons is the only record of the active tab, and
 * each response handler checks it to drop answers meant for a tab that is no longer shown. Both
 * loaders refill the same groupList, which the binding displays, and adding a group reloads
 * whichever tab is selected.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.apkfuns.logutils.LogUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.map.DeviceDetailActivity;
import com.hm.fcapp.activity.my.MyDeviceActivity;
import com.hm.fcapp.activity.my.MyDeviceGroupActivity;
import com.hm.fcapp.activity.my.MySearchDeviceActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.databinding.ActivityMyDeviceBinding;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the activity and binding it was built with, and ties every request below to that
 * activity's lifecycle through bindToLifecycle.
 */
public class MyDeviceViewModel extends AndroidViewModel {
    private MyDeviceActivity myDeviceActivity;
    /**
     * Raw groups and devices from the own-tab response; deviceModelList holds the display models
     * built from deviceList.
     */
    private ObservableList<DeviceGroup> myGroupList = new ObservableArrayList<>();
    private ObservableList<ReceiveDevice> deviceList = new ObservableArrayList<>();

    private ObservableList<DeviceModel> deviceModelList = new ObservableArrayList<>();
    /**
     * Raw groups from the shared-tab response, which are turned into groupList items.
     */
    private ObservableList<DeviceGroup> myShareGroupList = new ObservableArrayList<>();
    private ActivityMyDeviceBinding binding;

    /**
     * Top margin equal to the status bar height, so content starts below the bar.
     */
    public int getMarginTop(){ return UtilsConfig.getStatusBarHeight(getApplication());}
    public int getLayoutId() {return 0;}
    public int getLayoutId2() {return 2;}

    /**
     * Whichever tab button is selected marks the active tab; the add-group row is shown only while
     * the own tab is active.
     */
    private Button myDeviceBtn;
    private Button myShareDeviceBtn;
    private LinearLayout addLinear;

    /**
     * The activity must have set its content view before this runs, since init looks views up
     * through it; otherwise the lookups return null and the first setVisibility call throws.
     */
    public MyDeviceViewModel(Application application,MyDeviceActivity activity,ActivityMyDeviceBinding binding) {
        super(application);
        myDeviceActivity = activity;
        this.binding = binding;
        init();
    }

    /**
     * Display items for whichever tab is active; both loaders clear and refill this one list.
     */
    private ObservableList<DeviceGroupItem> groupList = new ObservableArrayList<>();
    private boolean isShareGroup = false;
    private void init(){
        myDeviceBtn = myDeviceActivity.findViewById(R.id.my_device_btn);
        myShareDeviceBtn = myDeviceActivity.findViewById(R.id.my_share_group_btn);
        addLinear = myDeviceActivity.findViewById(R.id.add_group_view);
        // Defaults to false when the extra is missing, so a plain launch opens the own-groups tab.
        isShareGroup = myDeviceActivity.getIntent().getBooleanExtra("isShareGroup",false);
        if(isShareGroup){
            // The request starts before the buttons are marked, and that order is safe: the
            // response is delivered later on the main thread, after this method has set the
            // selection that the handler checks.
            initShareGroup();
            addLinear.setVisibility(View.GONE);
            myDeviceBtn.setSelected(false);
            myShareDeviceBtn.setSelected(true);
            myDeviceBtn.setTextColor(Color.parseColor("#ff909090"));
            myShareDeviceBtn.setTextColor(Color.parseColor("#ffffffff"));
        }else{
            addLinear.setVisibility(View.VISIBLE);
            initMyDeviceGroup();
            myDeviceBtn.setSelected(true);
            myShareDeviceBtn.setSelected(false);
            myDeviceBtn.setTextColor(Color.parseColor("#ffffffff"));
            myShareDeviceBtn.setTextColor(Color.parseColor("#ff909090"));
        }
    }

    public ObservableList<DeviceGroupItem> getGroupList(){
        return groupList;
    }

    /**
     * Overload for device rows: opens the detail screen and passes the device number as the
     * "deviceNo" extra.
     */
    public void itemClick(DeviceModel deviceModel){
        Intent intent = new Intent(this.getApplication(), DeviceDetailActivity.class);
        intent.putExtra("deviceNo",deviceModel.no.get());
        myDeviceActivity.startActivity(intent);
    }

    /**
     * Empties all four lists before the request, so the screen shows nothing while loading and
     * stays empty if the request fails or the status is not 200. Once the binding holds
     * deviceModelList and groupList, clearing them also empties what is displayed.
     */
    private void initMyDeviceGroup(){
        myGroupList.clear();
        deviceList.clear();
        deviceModelList.clear();
        groupList.clear();

        // Sends the phone number stored under PHONE_KEY. The call runs on the io scheduler and its
        // result is delivered on the main thread, where views may be touched.
        RetrofitHelper.getMyselfApiService()
                .getGroupList(MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""))
                .compose(myDeviceActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<DeviceAndGroupModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceAndGroupModel> response) {
                        // Only a status of 200 fills the lists, and only while this tab is
                        // still selected. Any other status leaves them empty, since they were
                        // cleared before the request. They are cleared again on arrival, so an
                        // overlapping load's result is not added twice.
                        if(response.getStatus() == 200 && myDeviceBtn.isSelected()){
                            myGroupList.clear();
                            deviceList.clear();
                            deviceModelList.clear();
                            groupList.clear();
                            LogUtils.i("data device:" + response.getData().getDeviceList().size());
                            LogUtils.i("data group:" + response.getData().getGroupList().size());

                            myGroupList.addAll(response.getData().getGroupList());
                            deviceList.addAll(response.getData().getDeviceList());

                            // Copies each group's name, id, device count and type into an
                            // observable item for display.
                            for(DeviceGroup deviceGroup:myGroupList){
                                DeviceGroupItem deviceGroupItem = new DeviceGroupItem();
                                deviceGroupItem.name.set(deviceGroup.getName());
                                deviceGroupItem.id.set(deviceGroup.getId());
                                deviceGroupItem.deviceNum.set(deviceGroup.getDeviceNum());
                                deviceGroupItem.type.set(deviceGroup.getType());
                                groupList.add(deviceGroupItem);
                            }

                            for(ReceiveDevice receiveDevice:deviceList){
                                DeviceModel deviceModel = new DeviceModel();
                                // Type codes 1 to 4 get fixed type labels, and any other code gets
                                // a fallback label.
                                switch(receiveDevice.getType()){
                                    case 1:
                                        deviceModel.deviceTypeName.set("干粉灭火器");
                                        break;
                                    case 2:
                                        deviceModel.deviceTypeName.set("水基灭火器");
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

                                deviceModel.deviceX.set(receiveDevice.getPositionX());
                                deviceModel.deviceY.set(receiveDevice.getPositionY());
                                deviceModel.deviceName.set(receiveDevice.getName());
                                deviceModel.id.set(receiveDevice.getId());
                                deviceModel.no.set(receiveDevice.getNo());
                                deviceModelList.add(deviceModel);
                            }

                            // Hands the filled lists to the layout. Later clear and add calls on
                            // these same objects update it through their change events.
                            binding.setDeviceList(deviceModelList);
                            binding.setGroupList(groupList);
                        }
                    }
                });
    }

    /**
     * Also clears the own-tab lists, so devices from the other tab disappear from the screen, then
     * requests the groups shared with the user. The shared response carries only groups, so
     * deviceModelList stays empty on this tab.
     */
    private void initShareGroup(){
        myGroupList.clear();
        deviceList.clear();
        deviceModelList.clear();
        groupList.clear();
        myShareGroupList.clear();

        RetrofitHelper.getMyselfApiService()
                .getShareGroupList(MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""))
                .compose(myDeviceActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<List<DeviceGroup>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DeviceGroup>> response) {
                        // A late answer after a switch to the other tab is dropped.
                        if(response.getStatus() == 200 && myShareDeviceBtn.isSelected()){
                            LogUtils.i("search share group:" + response.getMsg());
                            myShareGroupList.clear();
                            myShareGroupList.addAll(response.getData());
                            groupList.clear();
                            for(DeviceGroup deviceGroup:myShareGroupList){
                                DeviceGroupItem deviceGroupItem = new DeviceGroupItem();
                                deviceGroupItem.name.set(deviceGroup.getName());
                                deviceGroupItem.id.set(deviceGroup.getId());
                                deviceGroupItem.deviceNum.set(deviceGroup.getDeviceNum());
                                deviceGroupItem.type.set(deviceGroup.getType());
                                groupList.add(deviceGroupItem);
                            }
                            binding.setGroupList(groupList);
                        }
                    }
                });
    }

    /**
     * Marks the buttons before loading, so the handler's isSelected check accepts the reply.
     * Tapping the tab that is already active simply reloads it.
     */
    public View.OnClickListener myDeviceClick = v -> {
        addLinear.setVisibility(View.VISIBLE);
        myDeviceBtn.setSelected(true);
        myShareDeviceBtn.setSelected(false);
        myDeviceBtn.setTextColor(Color.parseColor("#ffffffff"));
        myShareDeviceBtn.setTextColor(Color.parseColor("#ff909090"));
        initMyDeviceGroup();
    };

    /**
     * Mirror of myDeviceClick for the shared tab, which also hides the add-group row.
     */
    public View.OnClickListener myShareGroupClick = v -> {
        addLinear.setVisibility(View.GONE);
        myDeviceBtn.setSelected(false);
        myShareDeviceBtn.setSelected(true);
        myDeviceBtn.setTextColor(Color.parseColor("#ff909090"));
        myShareDeviceBtn.setTextColor(Color.parseColor("#ffffffff"));
        initShareGroup();
    };

    public View.OnClickListener goSearchClick = v -> myDeviceActivity.startActivity(MySearchDeviceActivity.class);

    public View.OnClickListener myDeviceBackClick = v -> myDeviceActivity.finish();

    /**
     * Asks for a group name in an input dialog. OK passes the text to addGroup unchanged, even
     * when it is empty.
     */
    public View.OnClickListener addGroupClick = v -> {
        InputDialog.show(myDeviceActivity,
                "分组名",
                "请输入新分组名",
                "确定",
                "取消")
                .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                        Log.i("TAG", "input string:" + inputStr);
                        addGroup(inputStr);
                        return false;
                    }
                }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                return false;
            }
        });
    };

    /**
     * Creates a group from the stored phone, the entered name and type "0", with the progress
     * helper composed around the request. Whatever status the reply carries, it then reloads the
     * tab that is selected at that moment, so the list shows the server's state after the call.
     */
    private void addGroup(String groupName){
        Map<String, String> map = new HashMap<>();
        map.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""));
        map.put("name", groupName);
        map.put("type", "0");
        RetrofitHelper.getMyselfApiService()
                .createGroup(map)
                .compose(myDeviceActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .compose(ProgressUtils.applyProgressBar(myDeviceActivity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<DeviceGroup>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceGroup> response) {
                        if(myDeviceBtn.isSelected()){
                            myDeviceBtn.setSelected(true);
                            myShareDeviceBtn.setSelected(false);
                            myDeviceBtn.setTextColor(Color.parseColor("#ffffffff"));
                            myShareDeviceBtn.setTextColor(Color.parseColor("#ff909090"));
                            initMyDeviceGroup();
                        }else{
                            myDeviceBtn.setSelected(false);
                            myShareDeviceBtn.setSelected(true);
                            myDeviceBtn.setTextColor(Color.parseColor("#ff909090"));
                            myShareDeviceBtn.setTextColor(Color.parseColor("#ffffffff"));
                            initShareGroup();
                        }
                    }
                });
    }

    /**
     * Overload for group rows: opens the group screen with the item itself as an extra, so
     * DeviceGroupItem must be Serializable or Parcelable for putExtra to accept it.
     */
    public void itemClick(DeviceGroupItem deviceGroupItem){
        myDeviceBtn.isSelected();
        Intent intent = new Intent(myDeviceActivity,MyDeviceGroupActivity.class);//创建Intent，并且指定源Activity与目的Activity的类
        intent.putExtra("device_group_item",deviceGroupItem);
        myDeviceActivity.startActivity(intent);
    }
}
