/*
 * Drives the device map. The constructor sets up the AMap view with a location dot and a custom
 * style, then loads every device for the stored phone number. Each load turns devices into
 * DeviceModel items, clears and reloads the map, places one marker per device with an icon chosen
 * by its active state, and hands the list to the layout binding. The location listener records the
 * latest position, which the locate button uses to recenter the camera. Tapping a marker or a list
 * item opens DeviceInfoActivity for the matching device number.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.apkfuns.logutils.LogUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.map.DeviceInfoActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.databinding.FragmentMapLayoutBinding;
import com.hm.fcapp.fragment.MapFragment;
import com.hm.fcapp.ui.model.DeviceModel;
import com.hm.fcapp.ui.model.ReceiveDevice;
import com.hm.fcapp.utils.UtilsConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MapViewModel extends AndroidViewModel {
    public int isVertical = 1;
    /**
     * Display models behind both the markers and the bound list; each load clears and refills this
     * same object.
     */
    private ObservableList<DeviceModel> dataList = new ObservableArrayList<>();
    private List<ReceiveDevice> receiveDeviceList = new ArrayList<>();
    private MapView mapView;
    private AMap aMap;
    private float locationX;
    private float locationY;
    private MapFragment mapFragment;
    /**
     * Latest location reported by the map; both stay 0.0 until the first fix arrives.
     */
    private double longitude;
    private double latitude;
    /**
     * Kept in a field so it can be applied again after each aMap.clear in the device load.
     */
    private MyLocationStyle myLocationStyle;

    /**
     * Sets up the map before starting the device load, whose callback draws on aMap and
     * myLocationStyle.
     */
    public MapViewModel(@NonNull Application application,
                        MapFragment fragment,
                        FragmentMapLayoutBinding fragmentMapLayoutBinding,
                        Bundle savedInstanceState) {
        super(application);
        mapFragment = fragment;
        binding = fragmentMapLayoutBinding;
        initMap(savedInstanceState);
        init();
    }

    /**
     * Public entry point for a load; each call sends a fresh device request that replaces the list
     * and the markers.
     */
    public void init() {
        initDeviceList();
    }

    /**
     * Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK; the device
     * number goes under deviceNo.
     */
    public void itemClick(DeviceModel deviceModel) {
        Intent intent = new Intent(getApplication(), DeviceInfoActivity.class);
        intent.putExtra("deviceNo", deviceModel.no.get());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    private FragmentMapLayoutBinding binding;
    /**
     * Recenters on the last recorded location at zoom 15 with no tilt or rotation; before any fix
     * this is latitude 0, longitude 0.
     */
    public View.OnClickListener mapLocationClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 15, 0, 0));
            aMap.moveCamera(cameraUpdate);
        }
    };

    /**
     * A non-200 status returns and leaves the map unchanged. Null data becomes an empty list, so
     * the map is still cleared and shows no markers.
     */
    private void initDeviceList() {
        RetrofitHelper.getMapApiService()
                .getAllDevice(MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""))
                .compose(mapFragment.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<List<ReceiveDevice>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ReceiveDevice>> listBaseResponse) {
                        if (listBaseResponse.getStatus() != 200) {
                            return;
                        }
                        receiveDeviceList.clear();
                        dataList.clear();
                        receiveDeviceList = listBaseResponse.getData();
                        if (receiveDeviceList == null) {
                            receiveDeviceList = new ArrayList<>();
                        } else {
                            for (ReceiveDevice device : receiveDeviceList) {
                                DeviceModel model = new DeviceModel();
                                model.id.set(device.getId());
                                model.no.set(device.getNo());
                                model.deviceName.set(device.getName());
                                model.deviceY.set(device.getPositionY());
                                model.deviceX.set(device.getPositionX());
                                model.deviceElectricity.set((int) device.getElectricity());
                                model.deviceTemperature.set((int) device.getTemperature());
                                model.devicePM.set(device.getPressure());
                                model.address.set(device.getInputPosition());
                                model.activeState.set(device.getActiveState());
                                // Active state picks the list dot: 2 is red, 1 is yellow, and any
                                // other value, such as 0, is green. addMark uses the same split
                                // for marker icons.
                                if (device.getActiveState() == 2) {
                                    model.itemImageUrl.set(R.mipmap.point_red);
                                } else if (device.getActiveState() == 1) {
                                    model.itemImageUrl.set(R.mipmap.point_yellow);
                                } else
                                    model.itemImageUrl.set(R.mipmap.point_green);
                                dataList.add(model);
                            }
                        }
                        // Clearing removes all earlier markers before redrawing, so repeated loads
                        // don't stack duplicates; the location style is set again after the clear
                        // and reload.
                        aMap.clear();
                        aMap.reloadMap();
                        aMap.setMyLocationStyle(myLocationStyle);
                        addMark(dataList);
                        // Hands the same list object to the layout binding.
                        binding.setDeviceList(dataList);
                    }
                });
    }

    /**
     * Places each marker at deviceY as latitude and deviceX as longitude. Every pass of the loop
     * sets the marker click listener again, replacing the previous one, and every copy scans the
     * same dataList.
     */
    private void addMark(ObservableList<DeviceModel> dataList) {
        for (DeviceModel device : dataList) {
            LatLng latLng = new LatLng(device.deviceY.get(), device.deviceX.get());
            final MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.draggable(true);//设置Marker可拖动
            if (device.activeState.get() == 2) {
                markerOptions.icon(
                        BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(mapFragment.getResources(),
                                        R.mipmap.device_fault)));// 将资源转换为图片
            } else if (device.activeState.get() == 1) {
                markerOptions.icon(
                        BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(mapFragment.getResources(),
                                        R.mipmap.device_un_normal)));// 将资源转换为图片
            } else {
                markerOptions.icon(
                        BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(mapFragment.getResources(),
                                        R.mipmap.device_normal)));// 将资源转换为图片
            }
            markerOptions.setFlat(true);//设置marker平贴地图效果
            aMap.addMarker(markerOptions);
            // Opens the first device whose stored X and Y exactly equal the tapped marker's
            // longitude and latitude. Returning false leaves the click unconsumed, so the map's
            // default marker handling still runs.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    for (DeviceModel deviceModel : dataList) {
                        if ((deviceModel.deviceX.get() == marker.getOptions().getPosition().longitude) && deviceModel.deviceY.get() == marker.getOptions().getPosition().latitude) {
                            Intent intent = new Intent(getApplication(), DeviceInfoActivity.class);
                            intent.putExtra("deviceNo", deviceModel.no.get());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getApplication().startActivity(intent);
                            break;
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Finds the MapView in the fragment's activity and passes it the saved state through onCreate
     * before calling getMap. Both raw style resources are read into byte arrays and applied as a
     * custom style. An IOException only prints the stack trace, and the location, UI settings and
     * style calls later in the same try are then skipped.
     */
    private void initMap(Bundle savedInstanceState) {
        mapView = mapFragment.getActivity().findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//定位模式
        myLocationStyle.interval(1000);//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        // Alpha 00 makes the accuracy circle's fill fully transparent.
        myLocationStyle.radiusFillColor(Color.parseColor("#00ffffff"));//设置定位蓝点精度圆圈的填充颜色的方法。
        myLocationStyle.showMyLocation(true);//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景。true表示显示定位小蓝点，false表示不显示定位小蓝点。不设置默认显示小蓝点。
        myLocationStyle.strokeColor(Color.WHITE);
        InputStream styleStream = mapFragment.getResources().openRawResource(R.raw.style);
        InputStream styleExtraStream = mapFragment.getResources().openRawResource(R.raw.style_extra);
        try {
            byte[] styleData = new byte[styleStream.available()];
            styleStream.read(styleData);
            styleStream.close();
            byte[] styleExtraData = new byte[styleExtraStream.available()];
            styleExtraStream.read(styleExtraData);
            styleExtraStream.close();
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            //是否有缩放按钮
            aMap.getUiSettings().setZoomControlsEnabled(false);
            //是否有定位按钮
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            // Starting zoom of 15, the same level the locate button uses.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleData(styleData)
                    .setStyleExtraData(styleExtraData));
            // Only records the coordinates; the camera moves to them only when mapLocationClick
            // runs.
            aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {
                    LogUtils.i("location x:" + location.getLatitude() + " y:" + location.getLongitude());
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps in another list object; the next load clears and refills that object instead.
     */
    public void setDataList(ObservableList<DeviceModel> dataList) {
        this.dataList = dataList;
    }
}
