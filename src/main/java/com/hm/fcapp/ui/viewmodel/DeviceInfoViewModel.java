/*
 * Drives the device detail screen: it reads the device number from the launching intent and looks
 * up its views in the activity. Only when that number is non-empty does it set up the styled map,
 * request the device detail and request the first page of the device's messages. Both requests run
 * on the io scheduler, deliver on the main thread and are bound to the activity's lifecycle. A
 * successful detail response stores deviceEntity, which initDeviceState, the map marker and the
 * route click all read afterwards. A successful message response rebuilds indexList and switches
 * between the list and the empty-data notice.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.map.DeviceDetailActivity;
import com.hm.fcapp.activity.map.DeviceInfoActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.databinding.ActivityDeviceInfoBinding;
import com.hm.fcapp.ui.model.DeviceModel;
import com.hm.fcapp.ui.model.IndexMsgModel;
import com.hm.fcapp.ui.model.MsgReceiveModel;
import com.hm.fcapp.ui.model.ReceiveDevice;
import com.hm.fcapp.ui.model.ReceiveDeviceMsgModel;
import com.hm.fcapp.utils.UtilsConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceInfoViewModel extends AndroidViewModel {

    public DeviceInfoViewModel(Application application,
                               DeviceInfoActivity context,
                               ActivityDeviceInfoBinding binding,
                               Bundle savedInstanceState) {
        // The views below are looked up with findViewById rather than through the binding, so the
        // activity must have set its content view before this constructor runs; otherwise the
        // lookups return null.
        super(application);
        this.binding = binding;
        this.deviceInfoActivity = context;
        this.deviceNo = context.getIntent().getStringExtra("deviceNo");
        this.desc = context.getIntent().getStringExtra("deviceDesc");
        this.temperatureText = context.findViewById(R.id.device_state_temper);
        this.electricityText = context.findViewById(R.id.device_state_elec);
        this. pressureText = context.findViewById(R.id.device_state_pm);
        this.ownerDeviceText = context.findViewById(R.id.device_who);
        this.messageDescText = context.findViewById(R.id.message_desc);
        this.recyclerView = context.findViewById(R.id.recycle_msg_list);
        this.noDataTextView = context.findViewById(R.id.no_data_notice);
        // A missing or empty deviceNo skips map setup and both requests, so mapView, aMap and
        // deviceEntity stay null and the list stays empty.
        if (deviceNo != null && !deviceNo.isEmpty()){
            initMap(savedInstanceState);
            initDeviceInfo();
            // 初始化列表
            initIndexList();
        }

    }

    public View.OnClickListener onDeviceAttrClick = view -> {
            // Opens the detail screen for the same device by passing deviceNo under the same extra
            // key this class reads it from.
            Intent intent =new Intent(this.deviceInfoActivity, DeviceDetailActivity.class);
            intent.putExtra("deviceNo", this.deviceNo);
            this.deviceInfoActivity.startActivity(intent);
    };

    public View.OnClickListener onGoHeadClick = view -> {
        try {
            // Builds an AMap route-planning URI whose destination latitude is positionY and
            // longitude is positionX, matching the LatLng order used for the marker.
            Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + this.deviceEntity.getPositionY() +
                    "&dlon=" + this.deviceEntity.getPositionX()  +
                    "&dname=" + this.deviceEntity.getPosition() +
                    "&dev=0&t=0");

            // startActivity throws when no installed app handles this scheme, and the catch below
            // turns that into a toast instead of a crash.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            this.deviceInfoActivity.startActivity(intent);
        }
        catch (Exception e) {
            ToastUtils.show("尚未安装高德地图");
        }
    };
    /**
     * 返回上一级
     */
    public View.OnClickListener onBackClick = view -> this.deviceInfoActivity.finish();

    private DeviceInfoActivity deviceInfoActivity;
    private ActivityDeviceInfoBinding binding;
    private String deviceNo;
    private String desc;
    //  设备对应消息列表当
    private RecyclerView recyclerView;
    //  设备详情
    private ReceiveDevice deviceEntity;
    /**
     * One instance is kept for the whole screen; each successful list response clears and refills
     * it, and this same instance is handed to the binding.
     */
    private ObservableList<IndexMsgModel> indexList =  new ObservableArrayList<>();
    //  分页
    private int pageNum;
    /**
     * initIndexList resets pageNum to 1 and pageSize to 10 before every request, so only the first
     * ten messages are requested.
     */
    private int pageSize = 10;
    //  展示文本
    private TextView  temperatureText, pressureText, electricityText, ownerDeviceText, messageDescText;
    //  无数简单展示
    private TextView noDataTextView;

    //  加载更多
    private void loadMore() {

    }

    /**
     *  是否添加触摸事件
     * @return
     */
    public int getIsVertical() {
        // Fixed value, not derived from any device data.
        return 0;
    }



    /**
     *  压力是否异常
     * @return
     */
    public int getPMColor() {
        // Returns a fixed color resource id; the pressure text's visible color is set from
        // pressureFlag in initDeviceState.
        return R.color.msg_red;
    }

    /**
     *  温度是否异常
     * @return
     */
    public int getTemperatureColor() {
        // Fixed resource id; the temperature text color is set from temperatureFlag in
        // initDeviceState.
        return  R.color.msg_red;
    }

    /**
     *  电量是否异常
     * @return
     */
    public int getElectricityColor() {
        // Fixed resource id, consistent with initDeviceState, which always colors the electricity
        // text dark.
        return R.color.black;
    }

    public void itemClick(IndexMsgModel msgModel){
        // tileName holds the server's message description, because initIndexList writes it last
        // for every item.
        Log.e("项目点击》》》", msgModel.tileName.get());
    }

    /**
     *  是否显示列表展示
     * @return
     */
    public int ListViewShow() {
        // Fixed value; the list's real visibility is switched in initIndexList depending on
        // whether any messages arrived.
        return View.VISIBLE;
    }

    public int TextViewShow() {
        // Fixed value; the empty-data notice is shown or hidden directly in initIndexList.
        return View.GONE;
    }

    public ObservableList<IndexMsgModel> getMsgList() {
        // Returns the live list, so items added later in initIndexList are seen through this
        // reference.
        return indexList;
    }

    /**
     *  初始化地图信息
     */
    private MapView mapView;
    private AMap aMap;
    private void initMap(Bundle savedInstanceState) {
        mapView = deviceInfoActivity.findViewById(R.id.map_view);
        // The MapView must receive onCreate with the saved state before getMap returns a usable
        // map.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // Both raw style resources are opened before the try, and each is read in full into a byte
        // array sized by available().
        InputStream styleStream = deviceInfoActivity.getResources().openRawResource(R.raw.style);
        InputStream styleExtraStream = deviceInfoActivity.getResources().openRawResource(R.raw.style_extra);
        try {
            byte[] styleData = new byte[styleStream.available()];
            styleStream.read(styleData);
            styleStream.close();
            byte[] styleExtraData = new byte[styleExtraStream.available()];
            styleExtraStream.read(styleExtraData);
            styleExtraStream.close();
            //禁用定位和缩放控件，再设置自定义样式
            aMap.setMyLocationEnabled(false);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            // Starts at zoom 15; a successful detail response later moves the camera to zoom 19 on
            // the device.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleData(styleData)
                    .setStyleExtraData(styleExtraData));

        } catch (IOException e) {
            // On an IOException the remaining steps in the try are skipped: no custom style is
            // applied, and the location and zoom-control settings stay at the map's defaults.
            e.printStackTrace();
        }
    }

    /**
     *  获取设备信息
     */
    private void initDeviceInfo() {
        RetrofitHelper.getMapApiService().getDeviceDetail(this.deviceNo)
                .compose(deviceInfoActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<ReceiveDevice>>() {
                    @Override
                    public void onSuccess(BaseResponse<ReceiveDevice> receiveDeviceBaseResponse) {
                        // Any status other than 200 leaves deviceEntity and the screen unchanged.
                        if (receiveDeviceBaseResponse.getStatus() == 200) {
                            // 保存
                            deviceEntity = receiveDeviceBaseResponse.getData();
                            DeviceModel deviceModel = new DeviceModel();
                            deviceModel.id.set(deviceEntity.getId());
                            deviceModel.deviceName.set(deviceEntity.getName());
                            deviceModel.deviceY.set(deviceEntity.getPositionY());
                            deviceModel.deviceX.set(deviceEntity.getPositionX());
                            // Electricity and temperature are truncated to int for the model, so
                            // 36.9 becomes 36, while initDeviceState shows the untruncated values.
                            deviceModel.deviceElectricity.set((int) deviceEntity.getElectricity());
                            deviceModel.deviceTemperature.set((int) deviceEntity.getTemperature());
                            deviceModel.devicePM.set(deviceEntity.getPressure());
                            deviceModel.address.set(deviceEntity.getArea());

                            int type = deviceEntity.getType();
                            String typeString = "";
                            // Type codes 1 to 4 map to the four extinguisher type names; any other
                            // code, including 0, gets the unknown-device label.
                            switch (type) {
                                case 1:
                                    typeString = "干粉灭火器";
                                    break;
                                case 2:
                                    typeString = "洁净气体灭火器";
                                    break;
                                case 3:
                                    typeString = "二氧化碳灭火器";
                                    break;
                                case 4:
                                    typeString = "水基灭火器";
                                    break;
                                default:
                                    typeString = "未知设备";
                                    break;
                            }

                            deviceModel.deviceTypeName.set(typeString);

                            // Setting the entity on the binding refreshes every layout expression
                            // that reads it, such as name, address and type.
                            binding.setEntity(deviceModel);
                            // 获取状态
                            initDeviceState();

                            // LatLng takes latitude first, so positionY is used as latitude and
                            // positionX as longitude.
                            LatLng target = new LatLng(deviceEntity.getPositionY(), deviceEntity.getPositionX());
                            MarkerOptions markerOption = new MarkerOptions();
                            markerOption.position(target);
                            markerOption.draggable(true);

                            // activeState 0 shows the normal icon and 1 shows the abnormal icon;
                            // any other value falls through to the fault icon.
                            if (deviceEntity.getActiveState() == 0) {
                                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(deviceInfoActivity.getResources(),
                                        R.mipmap.device_normal)));
                            } else if (deviceEntity.getActiveState() == 1) {
                                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(deviceInfoActivity.getResources(),
                                        R.mipmap.device_un_normal)));
                            } else {
                                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(deviceInfoActivity.getResources(),
                                        R.mipmap.device_fault)));
                            }
                            markerOption.setFlat(true);
                            aMap.addMarker(markerOption);

                            // Zoom 19 with tilt 0 and bearing 0 centres the camera on the marker,
                            // and disabling all gestures afterwards keeps the map fixed there.
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(target, 19f,0,  0));
                            aMap.moveCamera(cameraUpdate);
                            aMap.getUiSettings().setAllGesturesEnabled(false);

                        }
                    }
                });
    }

    private void initIndexList() {
        pageNum = 1;
        pageSize = 10;

        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("no", this.deviceNo);
        // The stored phone number defaults to an empty string when none has been saved.
        params.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));

        RetrofitHelper.getMapApiService().getDeviceMsgList(params)
                .compose(deviceInfoActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<ReceiveDeviceMsgModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<ReceiveDeviceMsgModel> receiveDeviceMsgModelBaseResponse) {
                        if (receiveDeviceMsgModelBaseResponse.getStatus() == 200) {
                            // 清空数据
                            indexList.clear();

                            List<MsgReceiveModel> receiveList = receiveDeviceMsgModelBaseResponse.getData().getList();
                            MsgReceiveModel receiveModel;
                            for (int i = 0; i < receiveList.size(); i++) {
                                receiveModel = receiveList.get(i);
                                IndexMsgModel indexMsgModel = new IndexMsgModel();
                                // Types 3 and 4 share the pressure label and 6 and 8 share the
                                // announcement label; an unlisted type sets no image or
                                // background, so the item keeps IndexMsgModel's defaults.
                                switch (receiveModel.getMessageType()) {
                                    case 0:
                                        //  起火警报
                                        indexMsgModel.tileName.set("火灾报警");
                                        indexMsgModel.titleImage.set(R.mipmap.fire_icon);
                                        indexMsgModel.titleImageBg.set(R.drawable.device_item_bg);
                                        break;
                                    case 1:
                                        indexMsgModel.tileName.set("温度异常");
                                        indexMsgModel.titleImage.set(R.mipmap.temperature_icon);
                                        indexMsgModel.titleImageBg.set(R.drawable.device_item_warm_bg);
                                        break;
                                    case 2:
                                        indexMsgModel.tileName.set("烟雾异常");
                                        indexMsgModel.titleImage.set(R.mipmap.smoke_icon);
                                        indexMsgModel.titleImageBg.set(R.drawable.device_item_warm_bg);
                                        break;
                                    case 3:
                                    case 4:
                                        indexMsgModel.tileName.set("压力异常");
                                        indexMsgModel.titleImage.set(R.mipmap.db);
                                        indexMsgModel.titleImageBg.set(R.drawable.device_item_warm_bg);
                                        break;
                                    case 5:
                                        indexMsgModel.tileName.set("电量过低");
                                        indexMsgModel.titleImage.set(R.mipmap.power_icon);
                                        indexMsgModel.titleImageBg.set(R.drawable.device_item_warm_bg);
                                        break;
                                    case 7:
                                        indexMsgModel.tileName.set("设备通信故障");
                                        indexMsgModel.titleImage.set(R.mipmap.connect_icon);
                                        indexMsgModel.titleImageBg.set(R.drawable.device_item_warm_bg);
                                        break;
                                    case 6:
                                    case 8:
                                        indexMsgModel.tileName.set("公告消息");
                                        indexMsgModel.titleImage.set(R.mipmap.logo_mini);
                                        indexMsgModel.titleImageBg.set(R.drawable.device_item_logo_bg);
                                        break;
                                    default:
                                        break;
                                }
                                // Whatever the switch wrote, the displayed title ends up as the
                                // server's messageDesc, and the switch only contributes the icon
                                // and its background.
                                indexMsgModel.tileName.set(receiveModel.getMessageDesc());
                                indexMsgModel.titleDetail.set(receiveModel.getContent());
                                // Keeps only the year, month and day of createTime, dropping the
                                // time of day.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                String dateStr = dateFormat.format(receiveModel.getCreateTime());
                                indexMsgModel.msgTime.set(dateStr);
                                indexList.add(indexMsgModel);
                            }

                            // An empty response shows the no-data notice and hides the list;
                            // otherwise the list is shown and handed to the binding.
                            if (indexList == null || indexList.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                noDataTextView.setVisibility(View.VISIBLE);
                            }
                            else {
                                recyclerView.setVisibility(View.VISIBLE);
                                noDataTextView.setVisibility(View.GONE);
                                binding.setMsgList(indexList);
                            }

                        }
                    }
                });

    }

    /**
     * 获取当前状态
     */
    private void initDeviceState() {
        // Only temperatureFlag 1 turns the text red, whereas any pressureFlag other than 0 does,
        // so a flag value of 2 leaves temperature dark but makes pressure red.
        if (deviceEntity.getTemperatureFlag() == 1) {
            temperatureText.setTextColor(Color.RED);
        }
        else {
            temperatureText.setTextColor(Color.parseColor("#ff212121"));
        }
        if (deviceEntity.getPressureFlag() == 0) {
            pressureText.setTextColor(Color.parseColor("#ff212121"));
        }
        else {
            pressureText.setTextColor(Color.RED);
        }

        // Electricity has no flag check and is always shown in the same dark color as the normal
        // state.
        electricityText.setTextColor(Color.parseColor("#ff212121"));

        // The units are appended by plain string concatenation to whatever value the getter
        // returns, with no rounding or formatting.
        electricityText.setText(deviceEntity.getElectricity() + "%");
        temperatureText.setText(deviceEntity.getTemperature() + "°C");
        pressureText.setText(deviceEntity.getPressure() + "MPa");
        // Fills the device owner line, which the binding's DeviceModel does not carry.
        ownerDeviceText.setText(deviceEntity.getOwnerName());
    }


}
