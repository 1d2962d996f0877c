/*
 * Drives the device and group search screen: a typed or tapped term is kept in a saved history
 * shown as tags, then sent to the server, and the matches fill a two-column device grid and a
 * vertical group list. The constructor finds the views in the activity, and it must do so before
 * initTagList and initEdit attach listeners to them. The Enter key and a history tag both lead to
 * searchData. Its success callback refills deviceList and groupList in place, which are the same
 * list objects the adapters were built with. deviceModelList is rebuilt alongside deviceList so
 * that a grid position maps to a device number.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apkfuns.logutils.LogUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.map.DeviceDetailActivity;
import com.hm.fcapp.activity.my.CreateShareGroupActivity;
import com.hm.fcapp.activity.my.MySearchDeviceActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.AppManager;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.databinding.ActivityMySearchDeviceBinding;
import com.hm.fcapp.ui.adapter.DeviceAdapter;
import com.hm.fcapp.ui.adapter.ShareGroupAdapter;
import com.hm.fcapp.ui.model.DeviceAndGroupModel;
import com.hm.fcapp.ui.model.DeviceGroup;
import com.hm.fcapp.ui.model.DeviceModel;
import com.hm.fcapp.ui.model.ReceiveDevice;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import me.gujun.android.taggroup.TagGroup;

public class SearchViewModel extends AndroidViewModel {
    /**
     * Search terms loaded from and written back to preferences under HISTORY_KEY; because it is a
     * set, searching the same word twice still leaves one tag.
     */
    private HashSet<String> historySet = new HashSet<>();
    private DeviceAdapter deviceAdapter;
    private ShareGroupAdapter shareGroupAdapter;
    /**
     * Created here and handed to DeviceAdapter; searchData clears and refills this same list
     * instead of replacing it, so the adapter keeps seeing current data.
     */
    private List<ReceiveDevice> deviceList = new ArrayList<>();
    private List<DeviceGroup> groupList = new ArrayList<>();
    /**
     * Built in the same order as deviceList, so index n in the grid gives the device number that
     * the grid click listener sends to the detail screen.
     */
    private ObservableList<DeviceModel> deviceModelList = new ObservableArrayList<>();
    public ObservableField<String> searchData = new ObservableField<>();

    private List<String> historyDataList = new ArrayList<>();
    /**
     * Bound from the layout; it finishes the hosting activity through AppManager, passing the
     * activity itself.
     */
    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppManager.getAppManager().finishActivity(mySearchDeviceActivity);
        }
    };

    private MySearchDeviceActivity mySearchDeviceActivity;

    private ActivityMySearchDeviceBinding binding;
    InputMethodManager manager;

    private TagGroup tagGroup;

    private EditText editText;

    private RecyclerView deviceRecycleView;
    private RecyclerView groupRecycleView;
    private Button delHistoryBtn;

    public SearchViewModel(Application application, MySearchDeviceActivity mySearchDeviceActivity, ActivityMySearchDeviceBinding binding) {
        super(application);
        this.mySearchDeviceActivity = mySearchDeviceActivity;
        this.binding = binding;

        manager = (InputMethodManager)
                mySearchDeviceActivity.getSystemService(mySearchDeviceActivity.INPUT_METHOD_SERVICE);
        tagGroup = mySearchDeviceActivity.findViewById(R.id.tag_group);

        editText = mySearchDeviceActivity.findViewById(R.id.search_edit_text);
        deviceRecycleView = mySearchDeviceActivity.findViewById(R.id.device_recycle_list);
        groupRecycleView = mySearchDeviceActivity.findViewById(R.id.group_recycle_list);
        delHistoryBtn = mySearchDeviceActivity.findViewById(R.id.delete_history);

        // Writing null under HISTORY_KEY makes the next initTagList fall back to an empty set; the
        // in-memory set and the shown tags are emptied as well.
        delHistoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.editor.putStringSet(UtilsConfig.HISTORY_KEY, null);
                MyApplication.editor.commit();
                historySet.clear();
                tagGroup.removeAllViews();
            }
        });
        // Both calls use the views looked up above, so they must run after those lookups.
        initTagList();
        initEdit();
    }

    private void initTagList() {
        // Copy the stored set: the instance returned by SharedPreferences must not be modified
        historySet = new HashSet<>(MyApplication.pref.getStringSet(UtilsConfig.HISTORY_KEY, new HashSet<String>()));
        // Tags appear in the set's iteration order, not in the order the terms were searched.
        historyDataList.addAll(historySet);
        tagGroup.setTags(historyDataList);
        // A history tag searches its term again.
        tagGroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                // The tapped term is already in the history, so only the text box and the results
                // are updated.
                editText.setText(tag);
                searchData(tag);
            }
        });

        deviceAdapter = new DeviceAdapter(getApplication(), deviceList);
        deviceAdapter.setListener(new DeviceAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(getApplication(), DeviceDetailActivity.class);
                // The position indexes deviceModelList, which lines up with the adapter's
                // deviceList after each successful search.
                intent.putExtra("deviceNo", deviceModelList.get(position).no.get());
                mySearchDeviceActivity.startActivity(intent);
            }
        });
        // Two columns per row for device cards.
        GridLayoutManager deviceLayoutManager = new GridLayoutManager(mySearchDeviceActivity, 2);
        deviceRecycleView.setLayoutManager(deviceLayoutManager);
        deviceRecycleView.setAdapter(deviceAdapter);

        shareGroupAdapter = new ShareGroupAdapter(mySearchDeviceActivity, groupList);
        shareGroupAdapter.setListener(new ShareGroupAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                DeviceGroup item = groupList.get(position);
                Intent intent = new Intent(mySearchDeviceActivity, CreateShareGroupActivity.class);
                intent.putExtra("new_group", false);
                intent.putExtra("groupName", item.getName());
                intent.putExtra("groupId", item.getId());
                // A power of 0 opens the group as admin; any other value, for example 1, opens it
                // without admin rights.
                if (item.getPower() == 0) {
                    intent.putExtra("isAdmin", true);
                } else {
                    intent.putExtra("isAdmin", false);
                }
                mySearchDeviceActivity.startActivity(intent);
            }
        });
        LinearLayoutManager groupLayoutManager = new LinearLayoutManager(mySearchDeviceActivity);
        groupLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        groupRecycleView.setLayoutManager(groupLayoutManager);
        groupRecycleView.setAdapter(shareGroupAdapter);
    }
    private void initEdit(){
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A key listener receives both the press and the release of Enter; acting only on
                // ACTION_DOWN runs one search per key press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event
                        .getAction() == KeyEvent.ACTION_DOWN) {
                    /*隐藏软键盘*/
                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
                    }
                    String searchStr = editText.getText().toString();
                    // An empty box leaves the history and the current results untouched.
                    if (!searchStr.isEmpty()) {
                        historySet.add(searchStr);
                        // commit writes synchronously, so the term is stored before the request
                        // starts.
                        MyApplication.editor.putStringSet(UtilsConfig.HISTORY_KEY, historySet);
                        MyApplication.editor.commit();

                        // The shown list is rebuilt from the whole set, so a repeated term does
                        // not add a second tag.
                        historyDataList.clear();
                        historyDataList.addAll(historySet);
                        tagGroup.setTags(historyDataList);

                        searchData(searchStr);
                    } else {
                        return false;
                    }
                }
                // Returning false leaves the key event unconsumed, so the text field still handles
                // Enter itself.
                return false;
            }
        });
    }

    private void searchData(String searchStr) {
        Map<String, String> params = new HashMap<>();
        // If no phone is stored, an empty string is sent.
        params.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));
        params.put("name", searchStr);
        // bindToLifecycle ties the request to the activity's lifecycle, and applyProgressBar wraps
        // it with the screen's progress display. The request runs on an io thread and results come
        // back on the main thread, which the view updates below require.
        RetrofitHelper.getMyselfApiService().getDeviceOrGroupByName(params)
                .compose(mySearchDeviceActivity.<BaseResponse<DeviceAndGroupModel>>bindToLifecycle())
                .compose(ProgressUtils.<BaseResponse<DeviceAndGroupModel>>applyProgressBar(mySearchDeviceActivity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<DeviceAndGroupModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceAndGroupModel> listBaseResponse) {
                        // Only status 200 changes anything; any other status leaves the earlier
                        // results and their visibility as they were.
                        if (listBaseResponse.getStatus() == 200) {
                            // A null or empty device list hides the grid; deviceModelList is then
                            // left as it was, because nothing can be clicked.
                            if (listBaseResponse.getData().getDeviceList() != null
                                    && listBaseResponse.getData().getDeviceList().size() > 0) {
                                LogUtils.i("set device list");
                                deviceRecycleView.setVisibility(View.VISIBLE);
                                deviceList.clear();
                                deviceList.addAll(listBaseResponse.getData().getDeviceList());
                                deviceAdapter.setDeviceList(deviceList);
                                deviceAdapter.notifyDataSetChanged();

                                deviceModelList.clear();
                                for (ReceiveDevice item : deviceList) {
                                    DeviceModel model = new DeviceModel();
                                    // Types 1 to 4 map to dry powder, foam, carbon dioxide and
                                    // water-based extinguisher labels; any other code, such as 7,
                                    // is shown as an unknown device.
                                    switch (item.getType()) {
                                        case 1:
                                            model.deviceTypeName.set("干粉灭火器");
                                            break;
                                        case 2:
                                            model.deviceTypeName.set("泡沫灭火器");
                                            break;
                                        case 3:
                                            model.deviceTypeName.set("二氧化碳灭火器");
                                            break;
                                        case 4:
                                            model.deviceTypeName.set("水基灭火器");
                                            break;
                                        default:
                                            model.deviceTypeName.set("未知设备");
                                            break;
                                    }
                                    model.deviceX.set(item.getPositionX());
                                    model.deviceY.set(item.getPositionY());
                                    model.deviceName.set(item.getName());
                                    model.id.set(item.getId());
                                    model.no.set(item.getNo());
                                    deviceModelList.add(model);
                                }
                            } else {
                                deviceRecycleView.setVisibility(View.GONE);
                            }
                            // Groups follow the same rule, independently of the device result:
                            // both grids can show, or neither can.
                            if (listBaseResponse.getData().getGroupList() != null
                                    && listBaseResponse.getData().getGroupList().size() > 0) {
                                LogUtils.i("set group list");
                                groupRecycleView.setVisibility(View.VISIBLE);
                                groupList.clear();
                                groupList.addAll(listBaseResponse.getData().getGroupList());
                                shareGroupAdapter.setShareGroupList(groupList);
                                shareGroupAdapter.notifyDataSetChanged();
                            } else {
                                groupRecycleView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    public int getLayoutId2() {
        return 2;
    }

    /**
     * Opens the same detail screen as the grid click, but takes the model directly instead of a
     * position.
     */
    public void itemClick(DeviceModel item){
        Intent intent = new Intent(getApplication(), DeviceDetailActivity.class);
        intent.putExtra("deviceNo", item.no.get());
        mySearchDeviceActivity.startActivity(intent);
    }

    /**
     * Status bar height, used as a top margin so the content starts below the bar.
     */
    public int getMarginTop() {
        return UtilsConfig.getStatusBarHeight(getApplication());
    }
}
