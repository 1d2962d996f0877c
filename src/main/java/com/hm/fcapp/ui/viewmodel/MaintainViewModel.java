/*
 * Drives the maintenance screen, where two tabs share one RecyclerView: the first shows the user's
 * battery devices in a two-column grid, the second shows devices for maintenance or scrapping in a
 * vertical list. The three-argument constructor finds the tab bar and list, then initTab builds
 * the tab titles and both adapters before starting both network loads. Each load sends the phone
 * number stored in preferences, runs on the io scheduler and returns on the main thread. On
 * success it refills its backing list, rewrites its tab's count in titleRes and pushes tabData
 * back to the tab bar. Selecting a tab swaps the layout manager and adapter and reloads that tab's
 * data.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apkfuns.logutils.LogUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.map.DeviceInfoActivity;
import com.hm.fcapp.activity.my.AddMaintainActivity;
import com.hm.fcapp.activity.my.MaintainActivity;
import com.hm.fcapp.activity.my.MaintainMapActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.databinding.ActivityMaintainBinding;
import com.hm.fcapp.ui.adapter.MaintainListAdapter;
import com.hm.fcapp.ui.adapter.PowerListAdapter;
import com.hm.fcapp.ui.model.DeviceModel;
import com.hm.fcapp.ui.model.MatinDeviceModel;
import com.hm.fcapp.ui.model.ReceiveDevice;
import com.hm.fcapp.ui.model.ReceivePart;
import com.hm.fcapp.utils.UtilsConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaintainViewModel extends AndroidViewModel {
    /**
     * Tab titles, slot 0 for batteries and slot 1 for maintenance; tab entities read them on
     * demand, so a count written here appears after the next setTabData call.
     */
    private ArrayList<String> titleRes = new ArrayList<>();
    private ArrayList<ReceivePart> partList = new ArrayList<>();
    /**
     * Display models built from battery devices; cleared at the start of each battery load and
     * also at the start of each maintenance load.
     */
    private ObservableList<DeviceModel> deviceModelList = new ObservableArrayList<>();
    private ObservableList<DeviceModel> scrapDeviceModelList = new ObservableArrayList<>();
    private CommonTabLayout tabLayout;
    /**
     * Tab entities handed to the tab bar; the loads replace its two slots in place, so it must
     * keep the two entries initTab adds.
     */
    private ArrayList<CustomTabEntity> tabData = new ArrayList<>();
    private RecyclerView recyclerPowerView;
    /**
     * Backing list for the battery grid; powerListAdapter and the battery click handler both index
     * into it.
     */
    private List<ReceiveDevice> powerList = new ArrayList<>();
    private List<ReceiveDevice> maintainDeviceList = new ArrayList<>();
    private List<ReceiveDevice> scrapDeviceList = new ArrayList<>();
    /**
     * Merged list for the maintenance tab, holding maintenance entries first and then scrap
     * entries.
     */
    private List<ReceiveDevice> maintainList = new ArrayList<>();
    /**
     * Owning screen; supplies the views, the lifecycle the requests are bound to, and the context
     * for starting other screens.
     */
    private MaintainActivity maintainActivity;
    private PowerListAdapter powerListAdapter;
    private MaintainListAdapter maintainListAdapter;
    private ActivityMaintainBinding binding;
    
    /**
     * Only calls super and sets no activity, views or adapters, so the load and click code below
     * relies on the three-argument constructor.
     */
    public MaintainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The view lookups come before initTab, which configures the tab bar and list and starts both
     * loads at once.
     */
    public MaintainViewModel(@NonNull Application application, MaintainActivity activity, ActivityMaintainBinding binding) {
        super(application);
        maintainActivity = activity;
        this.binding = binding;
        tabLayout = activity.findViewById(R.id.maintain_tab_layout);
        recyclerPowerView = activity.findViewById(R.id.recycle_power_view);
        initTab();
    }

    /**
     * Status bar height as computed by UtilsConfig for the application context.
     */
    public int getMarginTop() {
        return UtilsConfig.getStatusBarHeight(getApplication());
    }
    
    public int getLayoutId() {
        return 0;
    }

    /**
     * Requests battery devices for the stored phone number, or an empty string if none is saved. A
     * non-200 status shows the server message as a toast, and null data returns silently.
     * Otherwise powerList is refilled, the grid refreshed and each device turned into a
     * DeviceModel.
     */
    private void initPowerList() {
        deviceModelList.clear();
        RetrofitHelper.getMyselfApiService()
                .getPowerMsgList(MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""))
                .compose(maintainActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<List<ReceiveDevice>>>() {
                               @Override
                               public void onSuccess(BaseResponse<List<ReceiveDevice>> listBaseResponse) {
                                   if (listBaseResponse.getStatus() != 200) {
                                       ToastUtils.show(listBaseResponse.getMsg());
                                       return;
                                   }
                                   if (listBaseResponse.getData() == null)
                                       return;
                                   // Refilled in place, so the adapter and the click handler keep
                                   // reading the same list object.
                                   powerList.clear();
                                   powerList.addAll(listBaseResponse.getData());
                                   powerListAdapter.setDeviceList(powerList);
                                   powerListAdapter.notifyDataSetChanged();
                                   for (ReceiveDevice device : powerList) {
                                       DeviceModel model = new DeviceModel();
                                       // Types 1 to 4 each get a fixed extinguisher name; any
                                       // other value, such as 7, gets the unknown-device label.
                                       switch (device.getType()) {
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
                                       model.deviceName.set(device.getName());
                                       model.no.set(device.getNo());
                                       model.id.set(device.getId());
                                       deviceModelList.add(model);
                                       // Replaces tab 0's entity with one that reads titleRes slot
                                       // 0 when asked, so the tab shows the count written after
                                       // the loop.
                                       tabData.set(0, new CustomTabEntity() {
                                           @Override
                                           public String getTabTitle() {
                                               return titleRes.get(0);
                                           }

                                           @Override
                                           public int getTabSelectedIcon() {
                                               return R.mipmap.edit_icon;
                                           }

                                           @Override
                                           public int getTabUnselectedIcon() {
                                               return R.mipmap.edit_icon;
                                           }
                                       });
                                   }
                                   // The title reads titleRes slot 0, which initTab created.
                                   // set() would throw if that slot did not exist. It is set
                                   // after the loop, so an empty list counts 0.
                                   titleRes.set(0, "电池（" + powerList.size() + ")");
                                   // Re-sending tabData makes the tab bar read the titles again;
                                   // with 3 devices, tab 0 now reads 电池（3).
                                   tabLayout.setTabData(tabData);
                               }
                           }

                );
    }

    /**
     * Empties every maintenance list before the request, so they stay empty until a response
     * arrives. A non-200 status or null data returns without a toast and leaves them empty.
     */
    private void initDevice() {
        deviceModelList.clear();
        scrapDeviceModelList.clear();
        maintainDeviceList.clear();
        scrapDeviceList.clear();
        maintainList.clear();
        Map<String, String> map = new HashMap<>();
        map.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));
        RetrofitHelper.getMyselfApiService()
                .getMatinList(map)
                .compose(maintainActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<MatinDeviceModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<MatinDeviceModel> response) {
                        if (response.getStatus() != 200 || response.getData() == null) {
                            return;
                        }
                        // These two fields take the response's lists as they are, while
                        // maintainList keeps its object and is refilled.
                        maintainDeviceList = response.getData().getMaintainList();
                        scrapDeviceList = response.getData().getScrapList();
                        // Each entry is tagged with its group before it is appended, 1 for
                        // maintenance and 2 for scrap, so the merged list still records where each
                        // entry came from.
                        for (ReceiveDevice device : maintainDeviceList) {
                            device.setMaintainState(1);
                            maintainList.add(device);
                        }
                        for (ReceiveDevice device : scrapDeviceList) {
                            device.setMaintainState(2);
                            maintainList.add(device);
                        }
                        // The count adds both groups: 2 maintenance plus 1 scrap gives 设备维护(3).
                        titleRes.set(1, "设备维护(" + (maintainDeviceList.size() + scrapDeviceList.size())+")");
                        tabData.set(1, new CustomTabEntity() {
                            @Override
                            public String getTabTitle() {
                                return titleRes.get(1);
                            }

                            @Override
                            public int getTabSelectedIcon() {
                                return R.mipmap.edit_icon;
                            }

                            @Override
                            public int getTabUnselectedIcon() {
                                return R.mipmap.edit_icon;
                            }
                        });
                        tabLayout.setTabData(tabData);
                        // The adapter is given the merged list and refreshed even while the
                        // maintenance tab is not showing.
                        maintainListAdapter.setDeviceList(maintainList);
                        maintainListAdapter.notifyDataSetChanged();
                    }
                });
    }

    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            maintainActivity.finish();
        }
    };
    /**
     * Opens the map form of the maintenance screen and finishes this one, so pressing back does
     * not return here.
     */
    public View.OnClickListener goMapModeClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            maintainActivity.startActivity(MaintainMapActivity.class);
            maintainActivity.finish();
        }
    };

    /**
     * Order matters here: titleRes needs both slots before either load calls set on them, and both
     * adapters must exist before their responses call setDeviceList. Counts start at 0 because the
     * lists are still empty at this point.
     */
    private void initTab() {
        titleRes.add(0, "电池（" + powerList.size() + ")");
        titleRes.add(1, "设备维护(" + maintainDeviceList.size() + ")");
        for (int i = 0; i < titleRes.size(); i++) {
            final int index = i;
            // Each entity captures its own index, so it reads its own title slot.
            tabData.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return titleRes.get(index);
                }

                @Override
                public int getTabSelectedIcon() {
                    return R.mipmap.edit_icon;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return R.mipmap.edit_icon;
                }
            });
        }
        tabLayout.setTabData(tabData);
        powerListAdapter = new PowerListAdapter(powerList, maintainActivity);
        maintainListAdapter = new MaintainListAdapter(maintainList, maintainActivity);
        // The position indexes maintainList, the list this adapter was built with; the device id
        // goes to AddMaintainActivity as a string extra named deviceId.
        maintainListAdapter.setOnItemClickListener(new MaintainListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(maintainActivity, AddMaintainActivity.class);
                intent.putExtra("deviceId", String.valueOf(maintainList.get(position).getId()));
                maintainActivity.startActivity(intent);
            }
        });
        // Battery taps open DeviceInfoActivity with the device number under deviceNo.
        powerListAdapter.setOnItemClickListener(new PowerListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                ReceiveDevice device = powerList.get(position);
                Intent intent = new Intent(maintainActivity, DeviceInfoActivity.class);
                intent.putExtra("deviceNo", device.getNo());
                maintainActivity.startActivity(intent);
            }
        });
        // The first tab is the one shown at start, so the list begins as a two-column grid of
        // batteries.
        GridLayoutManager manager = new GridLayoutManager(maintainActivity, 2);
        recyclerPowerView.setLayoutManager(manager);
        recyclerPowerView.setAdapter(powerListAdapter);
        // Both loads start now, so the maintenance count is already in the second tab title before
        // that tab is selected.
        initPowerList();
        initDevice();

        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int tab) {
                // Each selection swaps the layout manager and adapter on the one shared
                // RecyclerView and reloads that tab. Tab 0 gets the grid; any other index gets the
                // vertical list.
                if (tab == 0) {
                    LogUtils.e("tab click:" + tab);
                    GridLayoutManager manager = new GridLayoutManager(maintainActivity, 2);
                    recyclerPowerView.setLayoutManager(manager);
                    recyclerPowerView.setAdapter(powerListAdapter);
                    initPowerList();
                } else {
                    LinearLayoutManager manager = new LinearLayoutManager(maintainActivity);
                    manager.setOrientation(RecyclerView.VERTICAL);
                    recyclerPowerView.setLayoutManager(manager);
                    recyclerPowerView.setAdapter(maintainListAdapter);
                    initDevice();
                }
            }

            // Tapping the tab that is already selected does nothing, so it triggers no reload.
            @Override
            public void onTabReselect(int tab) {

            }
        });
    }

}
