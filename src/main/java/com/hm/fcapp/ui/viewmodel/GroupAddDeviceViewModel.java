/*
 * Shows a checkable list of the user's devices and sends the checked ones to the server. The
 * constructor wires the list, the select-all box and the title to the activity's views, then reads
 * groupId and isMyDeviceGroup from the launching intent. Only after that does it call
 * initDataList, which fetches one of two device lists depending on that flag. completeClick turns
 * the adapter's checked positions into a comma-joined id string and posts it to one of two add
 * endpoints, again chosen by the flag. receiveDeviceList is shared between loading and submitting,
 * and row positions index into it.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.my.AddDeviceToGroupActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.adapter.GroupDeviceAdapter;
import com.hm.fcapp.ui.model.ReceiveDevice;
import com.hm.fcapp.ui.model.ReceiveMyDevice;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupAddDeviceViewModel extends AndroidViewModel {

    private AddDeviceToGroupActivity addDeviceToGroupActivity;

    /**
     * Chooses the title text, which device list is fetched and which add endpoint completeClick
     * calls.
     */
    private boolean isMyDeviceGroup = false;

    private RecyclerView recyclerView;

    private CheckBox selectAllCheckBox;

    /**
     * Starts empty and is replaced by the response list on load. completeClick indexes it by
     * adapter position, so it must stay the list last handed to the adapter.
     */
    private List<ReceiveDevice> receiveDeviceList = new ArrayList<>();

    private GroupDeviceAdapter groupDeviceAdapter;

    private TextView titleTextView;

    private int groupId;

    public GroupAddDeviceViewModel(Application application, AddDeviceToGroupActivity addDeviceToGroupActivity) {
        super(application);
        this.addDeviceToGroupActivity = addDeviceToGroupActivity;
        recyclerView = addDeviceToGroupActivity.findViewById(R.id.recycler_add_device_view);
        selectAllCheckBox = addDeviceToGroupActivity.findViewById(R.id.select_all_check_box);
        // The adapter starts on the empty list; after load it gets the new list through
        // setDeviceList, because the field is reassigned rather than filled.
        groupDeviceAdapter = new GroupDeviceAdapter(getApplication(), receiveDeviceList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplication());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(groupDeviceAdapter);
        titleTextView = addDeviceToGroupActivity.findViewById(R.id.group_title);
        //全选控制
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Lets the adapter mark every row checked or unchecked, then redraws all rows so
                // each checkbox shows the new state.
                groupDeviceAdapter.setSelectedAll(isChecked);
                groupDeviceAdapter.notifyDataSetChanged();
            }
        });
        // Missing extras fall back to groupId 0 and to normal group mode.
        groupId = addDeviceToGroupActivity.getIntent().getIntExtra("groupId", 0);
        isMyDeviceGroup = addDeviceToGroupActivity.getIntent().getBooleanExtra("isMyDeviceGroup", false);
        // The title is only overridden in my-device mode; otherwise it keeps the layout's text.
        if ( isMyDeviceGroup ) {
            titleTextView.setText("我的设备");
        }
        // Must run after the flag is read, since initDataList branches on it.
        initDataList();
    }

    private void initDataList() {
        if ( isMyDeviceGroup ) {
            Map<String, String> params = new HashMap<>();
            // The phone comes from shared preferences and is an empty string if none was stored.
            params.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));
            RetrofitHelper.getMyselfApiService()
                    .getNotInGroupDevice( params )
                    .compose( addDeviceToGroupActivity.bindToLifecycle() )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( new DefaultObserver<BaseResponse<List<ReceiveDevice>>>() {
                        @Override
                        public void onSuccess(BaseResponse<List<ReceiveDevice>> listBaseResponse) {
                            // Any status other than 200 leaves the current list and adapter
                            // unchanged, with no message.
                            if ( listBaseResponse.getStatus() == 200 ) {
                                receiveDeviceList.clear();
                                // The old list object is emptied first, then the field points at
                                // the response list.
                                receiveDeviceList = listBaseResponse.getData();
                                groupDeviceAdapter.setDeviceList(receiveDeviceList);
                                groupDeviceAdapter.notifyDataSetChanged();
                            }
                        }
                    } );
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));
            RetrofitHelper.getMyselfApiService()
                    .getMyDevice( params )
                    .compose( addDeviceToGroupActivity.bindToLifecycle() )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<BaseResponse<ReceiveMyDevice>>() {
                        @Override
                        public void onSuccess(BaseResponse<ReceiveMyDevice> receiveMyDeviceBaseResponse) {
                            if ( receiveMyDeviceBaseResponse.getStatus() == 200 ) {
                                receiveDeviceList.clear();
                                // In this branch the device list sits inside the response data's
                                // list rather than being the data itself.
                                receiveDeviceList = receiveMyDeviceBaseResponse.getData().getList();
                                groupDeviceAdapter.setDeviceList(receiveDeviceList);
                                groupDeviceAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    public int getMarginTop() {
        return UtilsConfig.getStatusBarHeight(getApplication());
    }

    public View.OnClickListener completeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            List<Integer> deviceIds = new ArrayList<>();
            // A position counts as selected whenever it is a key in checkMap, whatever its Boolean
            // value. For example, keys 0 and 2 over three devices pick the ids of rows 0 and 2.
            Map<Integer, Boolean> checkMap = groupDeviceAdapter.getCheckMap();
            for ( int i = 0; i < receiveDeviceList.size(); i ++ ) {
                if ( checkMap.containsKey( i ) ) {
                    deviceIds.add( receiveDeviceList.get(i).getId() );
                }
            }
            Map<String, String> params = new HashMap<>();
            params.put("groupId", String.valueOf(groupId));
            params.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));
            // Each id gets a leading comma, so ids 5 and 9 become ",5,9". The string stays empty
            // only when nothing was selected.
            String ids = "";
            for ( int i : deviceIds ) {
                ids += "," + i;
            }
            // With no selection a toast asks the user to pick devices, and no request is sent.
            if (ids.isEmpty()) {
                ToastUtils.show("请选择设备");
                return;
            }
            params.put("deviceIds", ids);
            // The endpoint follows the same flag as loading. Both requests carry identical params:
            // groupId, userPhone and deviceIds.
            if (isMyDeviceGroup) {
                RetrofitHelper.getMyselfApiService()
                        .addDeviceInto( params )
                        .compose( addDeviceToGroupActivity.bindToLifecycle() )
                        .subscribeOn(Schedulers.io())
                        .compose(ProgressUtils.applyProgressBar(addDeviceToGroupActivity))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<BaseResponse<String>>() {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                // On status 200 the user only sees a toast; the screen stays open
                                // and the list is not reloaded.
                                if (response.getStatus() == 200) {
                                    ToastUtils.show("添加成功");
                                }
                            }
                        });
            } else  {
                RetrofitHelper.getMyselfApiService()
                        .addDeviceToGroup( params )
                        .compose( addDeviceToGroupActivity.bindToLifecycle() )
                        .subscribeOn(Schedulers.io())
                        .compose(ProgressUtils.applyProgressBar(addDeviceToGroupActivity))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<BaseResponse<String>>() {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                if (response.getStatus() == 200) {
                                    ToastUtils.show("添加成功");
                                }
                            }
                        });
            }
        }
    };

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Finishing the activity ends the lifecycle-bound requests started from this screen.
            addDeviceToGroupActivity.finish();
        }
    };

}
