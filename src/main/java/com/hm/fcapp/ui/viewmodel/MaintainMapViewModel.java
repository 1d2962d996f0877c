/*
 * Runs the maintenance map screen: an AMap view with the user's location and a custom style, above
 * a two-tab layout whose titles carry device counts. Tab 0 lists battery and extinguisher devices
 * from getPowerMsgList, and tab 1 lists maintenance and scrapped devices from getMatinList. Both
 * requests send the saved phone number. Each successful response replaces the shared device lists,
 * rewrites that tab's title, and (except for the first maintenance load) clears the map and
 * redraws markers. The marker click listener reads the same lists to map a tapped marker back to
 * its device. The activity's views must already be inflated when the constructor runs, because it
 * looks them up directly.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.apkfuns.logutils.LogUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.map.DeviceInfoActivity;
import com.hm.fcapp.activity.my.MaintainMapActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.model.DeviceModel;
import com.hm.fcapp.ui.model.MatinDeviceModel;
import com.hm.fcapp.ui.model.ReceiveDevice;
import com.hm.fcapp.ui.model.ReceivePart;
import com.hm.fcapp.utils.UtilsConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the activity itself and uses it for view lookups, resources, lifecycle binding of requests
 * and starting the details screen.
 */
public class MaintainMapViewModel extends AndroidViewModel {

    private MaintainMapActivity maintainMapActivity;
    private Bundle savedInstanceState;
    private CommonTabLayout tabLayout;
    private MapView mapView;
    /**
     * Set in initMapView. Every response callback clears and draws on it, so it must exist before
     * any request is started.
     */
    private AMap aMap;

    /**
     * After initTab it holds exactly two titles: index 0 for the power tab and index 1 for the
     * maintenance tab. Callbacks only replace entries with set, so the size stays two.
     */
    private ArrayList<String> titleRes = new ArrayList<>();

    private ArrayList<ReceivePart> partList = new ArrayList<>();
    /**
     * One tab entity per title, in the same order as titleRes. Each entity reads its title from
     * titleRes when the layout asks for it, so a title change shows after the next setTabData
     * call.
     */
    private ArrayList<CustomTabEntity> tabData = new ArrayList<>();
    /**
     * Filled with one DeviceModel per power device by the power callbacks, and emptied at the
     * start of every request in this class.
     */
    private ObservableList<DeviceModel> deviceModelList = new ObservableArrayList<>();
    private ObservableList<DeviceModel> scrapDeviceModelList = new ObservableArrayList<>();

    private List<ReceiveDevice> powerList = new ArrayList<>();//电池，火器
    /**
     * This field and scrapDeviceList are reassigned to the lists inside each maintenance response
     * rather than refilled, so they always point at the latest response's objects.
     */
    private List<ReceiveDevice> maintainDeviceList = new ArrayList<>();//维护
    private List<ReceiveDevice> scrapDeviceList = new ArrayList<>();//报废

    private boolean initPower = false;
    private boolean initDevice = false;
    private boolean isSetTitleOne =false;
    private boolean isSetTitleTwo = false;

    /**
     * Must run after the activity has inflated its layout, since both the tab layout and the map
     * view are found by id here.
     */
    public MaintainMapViewModel(Application application, MaintainMapActivity maintainMapActivity, Bundle savedInstanceState) {
        super(application);
        this.maintainMapActivity = maintainMapActivity;
        this.tabLayout = maintainMapActivity.findViewById(R.id.maintain_map_tab_layout);
        this.savedInstanceState = savedInstanceState;

        // The map is set up before initTab because initTab starts the requests, and their
        // callbacks draw on aMap.
        initMapView(savedInstanceState);
        initTab();
    }

    /**
     * 设置地图属性
     */
    private void initMapView(Bundle savedInstanceState) {
        mapView = maintainMapActivity.findViewById(R.id.maintain_map_view);
        // The map view has to receive onCreate with the saved state before its map is fetched and
        // configured.
        mapView.onCreate(savedInstanceState);

        aMap = mapView.getMap();
        // The location style turns on the user's location dot in the one-time locate mode, and is
        // applied below together with the other map settings.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        //自定义地图主题
        InputStream styleStream = maintainMapActivity.getResources().openRawResource(R.raw.style);
        InputStream styleExtraStream = maintainMapActivity.getResources().openRawResource(R.raw.style_extra);

        try {
            // Each raw style file is read into a buffer sized by available() and closed. Both
            // buffers are then passed to the custom style options.
            byte[] styleData = new byte[styleStream.available()];
            styleStream.read(styleData);
            styleStream.close();

            byte[] styleExtraData = new byte[styleExtraStream.available()];
            styleExtraStream.read(styleExtraData);
            styleExtraStream.close();

            // These settings sit inside the try, so an IOException while reading either style file
            // skips all of them: location display, hidden zoom and location buttons, zoom level 15
            // and the custom style.
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleData(styleData)
                    .setStyleExtraData(styleExtraData));

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Opens the details screen for the device whose coordinates match the tapped marker.
        AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                LatLng latLng = marker.getPosition();
                // The markers stand at (positionY, positionX) of the devices of both tabs.
                List<ReceiveDevice> shown = new ArrayList<>(powerList);
                // The search order is power, then maintenance, then scrapped, and the loop stops
                // at the first match. Example: if a power device and a scrapped device share one
                // point, the power device's number is sent. The lists keep their data when the
                // other tab is shown, so they can match even when that tab's markers are not on
                // the map.
                shown.addAll(maintainDeviceList);
                shown.addAll(scrapDeviceList);
                for (ReceiveDevice device : shown) {
                    // Exact double equality is used. This matches because each marker's position
                    // was built from these same getPositionY and getPositionX values in addMark or
                    // addMarkByError.
                    if (device.getPositionY() == latLng.latitude && device.getPositionX() == latLng.longitude) {
                        Intent intent = new Intent(maintainMapActivity, DeviceInfoActivity.class);
                        // The details screen receives only the device number, under the key
                        // "deviceNo".
                        intent.putExtra("deviceNo", device.getNo());
                        maintainMapActivity.startActivity(intent);
                        break;
                    }
                }
                // Returning false leaves the click unconsumed, so the map's default marker
                // handling still runs after the details screen is started.
                return false;
            }
        };
        aMap.setOnMarkerClickListener(markerClickListener);
    }

    /**
     * 添加点
     */
    private void addMark(List<ReceiveDevice> dataList) {
        // Adds one marker per device, with latitude taken from positionY and longitude from
        // positionX, using the normal device icon. The icon bitmap is decoded again for every
        // device. An empty list adds nothing.
        for (ReceiveDevice device : dataList) {
            LogUtils.i("x:" + device.getPositionX() + " y:" + device.getPositionY());
            LatLng latLng = new LatLng(device.getPositionY(), device.getPositionX());
            MarkerOptions markerOptions = new MarkerOptions();// 在地图上标记位置的图标
            markerOptions.position(latLng);
            markerOptions.draggable(true);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(maintainMapActivity.getResources(), R.mipmap.device_normal)));// 设置marker覆盖物的图标
            markerOptions.setFlat(true);// 设置marker平贴地图效果
            aMap.addMarker(markerOptions);
        }
    }

    /**
     * 添加报废位置点
     */
    private void addMarkByError(List<ReceiveDevice> dataList) {
        // Same as addMark except for the fault icon, which marks scrapped devices.
        for (ReceiveDevice device : dataList) {
            LogUtils.i("x:" + device.getPositionX() + " y:" + device.getPositionY());
            LatLng latLng = new LatLng(device.getPositionY(), device.getPositionX());
            MarkerOptions markerOptions = new MarkerOptions();// 在地图上标记位置的图标
            markerOptions.position(latLng);
            markerOptions.draggable(true);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(maintainMapActivity.getResources(), R.mipmap.device_fault)));// 设置marker覆盖物的图标
            markerOptions.setFlat(true);// 设置marker平贴地图效果
            aMap.addMarker(markerOptions);
        }
    }


    /**
     * 获取电池、火器
     */
    private void initPowerList() {
        // Cleared before the request starts, so until a response arrives the list is empty. It
        // stays empty if the response fails the status check.
        deviceModelList.clear();
        // The request is bound to the activity's lifecycle, runs on an IO thread, and delivers its
        // result on the main thread, where the map and tab layout can be touched.
        RetrofitHelper.getMyselfApiService().getPowerMsgList(MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""))
                .compose(maintainMapActivity.<BaseResponse<List<ReceiveDevice>>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<List<ReceiveDevice>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ReceiveDevice>> response) {
                        // Only status 200 with non-null data changes anything. Otherwise the
                        // previous power list, markers and tab title stay as they were.
                        if (response.getStatus() == 200 && response.getData() != null) {
                            //电池、火器
                            powerList.clear();
                            powerList.addAll(response.getData());
                            // Clearing first removes any markers drawn for the maintenance tab, so
                            // only power markers remain after addMark.
                            aMap.clear();
                            aMap.reloadMap();
                            addMark(powerList);
                            for (ReceiveDevice device : powerList) {
                                DeviceModel deviceModel = new DeviceModel();
                                // Type codes 1 to 4 each get a fixed extinguisher label. Any other
                                // code, for example 7, gets the unknown-device label.
                                switch (device.getType()) {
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
                                        break;
                                }

                                deviceModel.deviceName.set(device.getName());
                                deviceModel.no.set(device.getNo());
                                deviceModel.id.set(device.getId());
                                deviceModelList.add(deviceModel);
                                // Runs once per device but writes the same slot each time, so only
                                // the last entity is kept. It reads titleRes.get(0) when drawn, so
                                // it shows the count that is set after the loop.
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
                            // Setting index 0 needs titleRes to already hold two entries, which
                            // initTab adds before any request starts. It is set after the loop,
                            // so an empty list counts 0.
                            titleRes.set(0, "电池（" + powerList.size() + ")");
                            // Pushes the updated entities to the layout so the new power count is
                            // shown. Example: four devices give the title 电池（4).
                            tabLayout.setTabData(tabData);
                        }
                    }
                });
    }

    /**
     * 获取电池、火器2
     */
    private void initPowerList2() {
        // Performs the same request and update as initPowerList. It runs each time tab 0 is
        // selected, so the power list and its markers are fetched again on every switch back.
        deviceModelList.clear();
        RetrofitHelper.getMyselfApiService().getPowerMsgList(MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""))
                .compose(maintainMapActivity.<BaseResponse<List<ReceiveDevice>>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<List<ReceiveDevice>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ReceiveDevice>> response) {
                        if (response.getStatus() == 200 && response.getData() != null) {
                            //电池、火器
                            powerList.clear();
                            powerList.addAll(response.getData());
                            aMap.clear();
                            aMap.reloadMap();
                            addMark(powerList);
                            for (ReceiveDevice device : powerList) {
                                DeviceModel deviceModel = new DeviceModel();
                                switch (device.getType()) {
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
                                        break;
                                }

                                deviceModel.deviceName.set(device.getName());
                                deviceModel.no.set(device.getNo());
                                deviceModel.id.set(device.getId());
                                deviceModelList.add(deviceModel);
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
                            // Setting index 0 needs titleRes to already hold two entries, which
                            // initTab adds before any request starts. It is set after the loop,
                            // so an empty list counts 0.
                            titleRes.set(0, "电池（" + powerList.size() + ")");
                            tabLayout.setTabData(tabData);
                        }
                    }
                });
    }

    /**
     * 获取设备维护和报废
     */
    private void initDevice() {
        // Both model lists are emptied here, but the maintenance callback refills neither. After
        // this call they stay empty until a power response arrives.
        deviceModelList.clear();
        scrapDeviceModelList.clear();
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));
        // This request sends the phone number in a map under the key "userPhone", unlike the power
        // request, which passes it directly.
        RetrofitHelper.getMyselfApiService().getMatinList(objectMap)
                .compose(maintainMapActivity.<BaseResponse<MatinDeviceModel>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<MatinDeviceModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<MatinDeviceModel> response) {
                        // A status other than 200, or missing data, returns early and leaves the
                        // lists, title and markers unchanged.
                        if (response.getStatus() != 200 || response.getData() == null){
                            return;
                        }
                        maintainDeviceList = response.getData().getMaintainList();
                        scrapDeviceList = response.getData().getScrapList();

                        // The tab count is the sum of both lists. Example: 3 maintenance and 2
                        // scrapped devices give 设备维护(5).
                        titleRes.set(1, "设备维护(" + (maintainDeviceList.size() + scrapDeviceList.size()) + ")");
                                    // Replaces the tab 1 entity with one that reads
                                    // titleRes.get(1), and then pushes the entities to the layout.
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
                    }
                });
    }

    /**
     * 获取设备维护和报废2
     */
    private void initDevice2() {
        deviceModelList.clear();
        scrapDeviceModelList.clear();
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));
        RetrofitHelper.getMyselfApiService().getMatinList(objectMap)
                .compose(maintainMapActivity.<BaseResponse<MatinDeviceModel>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<MatinDeviceModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<MatinDeviceModel> response) {
                        if (response.getStatus() != 200 || response.getData() == null){
                            return;
                        }
                        maintainDeviceList = response.getData().getMaintainList();
                        scrapDeviceList = response.getData().getScrapList();
                                    // Unlike initDevice, this also redraws the map. Clearing
                                    // removes the power markers before the maintenance and
                                    // scrapped markers are added.
                                    aMap.clear();
                                    aMap.reloadMap();
                                    // Scrapped devices get the fault icon and maintenance devices
                                    // the normal icon. Both lists are drawn after one clear, so
                                    // both sets stay on the map together.
                                    addMarkByError(scrapDeviceList);
                                    addMark(maintainDeviceList);
                                    titleRes.set(1, "设备维护(" + (maintainDeviceList.size() + scrapDeviceList.size()) + ")");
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
                    }
                });
    }

    /**
     * 设置tabLayout
     */
    private void initTab() {
        // At construction all lists are still empty, so both initial titles show a count of 0
        // until the responses arrive.
        titleRes.add(0, "电池（" + powerList.size() + ")");
        titleRes.add(1, "设备维护(" + maintainDeviceList.size() + ")");

        // Each entity captures its own index in a final copy, so entity i always reads
        // titleRes.get(i).
        for (int i = 0; i < titleRes.size(); i++) {
            final int index = i;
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
        //初始化电池、火器和设备维护
        initPowerList();
        initDevice();
        // Every selection fetches that tab's data again and redraws the map.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 is the power tab. Any other position loads maintenance and scrapped
                // devices.
                if (position == 0){
                    initPowerList2();
                }else {
                    //获取设备维护和报废
                    initDevice2();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    /**
     * Returns the status bar height, measured through UtilsConfig with the application context, as
     * a top margin value.
     */
    public int getMarginTop() {
        return UtilsConfig.getStatusBarHeight(getApplication());
    }

    /**
     * Closes the screen by finishing the activity that built this view model.
     */
    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            maintainMapActivity.finish();
        }
    };
}
