/*
 * Gathers the fields needed to register a new device into one DeviceCreateEntity and submits it:
 * name, type, operator, region, address, coordinates and delivery date. init reads the device
 * number from the intent, finds the views, fills the type and operator menus, parses the bundled
 * province file into three picker levels and starts location lookup. Each click listener opens a
 * dialog, menu or picker. Its result is written both to the entity and to the matching TextView,
 * whose color then changes to the filled-in text color. Location callbacks may fill the address,
 * region and coordinates, and later user choices overwrite them. createDeviceClick sends the
 * entity only when isComplete approves it, and closes the screen on status 200.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.location.Address;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;

import com.apkfuns.logutils.LogUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.index.CreateDeviceActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.AppManager;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.model.DeviceCreateEntity;
import com.hm.fcapp.ui.model.JsonBean;
import com.hm.fcapp.utils.GetJsonDataUtil;
import com.hm.fcapp.utils.LocationUtils;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.InputDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

public class CreateDeviceViewModel extends AndroidViewModel {

    private TextView deviceNameView;
    private TextView deviceTypeView;
    private TextView deviceOperateView;
    private TextView deviceOriginView;
    private TextView deviceDeliveryTime;
    private TextView deviceAddressView;
    /**
     * Menu labels for the type picker. A chosen row's zero-based index is sent as index + 1.
     */
    List<String> deviceTypes = new ArrayList<>();
    /**
     * Menu labels for the operator picker. A chosen row's zero-based index is sent unchanged.
     */
    List<String> operators = new ArrayList<>();
    private CreateDeviceActivity createDeviceActivity;
    //创建设备实体类
    private DeviceCreateEntity deviceCreateEntity = new DeviceCreateEntity();

    /**
     * The activity's layout must already be set, because init looks up views right away.
     */
    public CreateDeviceViewModel(Application application, CreateDeviceActivity createDeviceActivity) {
        super(application);
        this.createDeviceActivity = createDeviceActivity;
        init();
    }

    //获取状态栏高度
    public int getMarginTop() {
        return UtilsConfig.getStatusBarHeight(getApplication()) + 10;
    }

    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppManager.getAppManager().finishActivity(createDeviceActivity);
        }
    };

    /**
     * The intent must carry a deviceNo string, since its length is read below.
     */
    private void init() {
        String deviceNo = createDeviceActivity.getIntent().getStringExtra("deviceNo");
        deviceCreateEntity.setNo(deviceNo);
        // The phone saved under PHONE_KEY is used, or an empty string when none is stored.
        deviceCreateEntity.setUserPhone(MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));


        deviceNameView = createDeviceActivity.findViewById(R.id.device_name);
        deviceTypeView = createDeviceActivity.findViewById(R.id.device_type);
        deviceOperateView = createDeviceActivity.findViewById(R.id.device_operate);
        deviceOriginView = createDeviceActivity.findViewById(R.id.device_origin);
        deviceDeliveryTime = createDeviceActivity.findViewById(R.id.device_delivery_time);
        deviceAddressView = createDeviceActivity.findViewById(R.id.device_address);
        deviceTypes.add("干粉灭火器");
        deviceTypes.add("洁净气体灭火器");
        deviceTypes.add("二氧化碳灭火器");
        deviceTypes.add("水基灭火器");

        operators.add("中国移动");
        operators.add("中国联通");
        operators.add("中国电信");

        // The picker data is parsed once here, so the region picker is ready before any click.
        initJsonData();
        initLocation();
        initLocation();
        //生成设备号后4位
        if (deviceNo.length() > 4){
            deviceNo = deviceNo.substring(deviceNo.length() - 4);
        }
        // The suffix becomes the default name both in the entity and on screen, and the name
        // dialog can replace it.
        deviceCreateEntity.setName(deviceNo);
        deviceNameView.setText(deviceNo);
        deviceNameView.setTextColor(Color.parseColor("#ff212121"));
    }

    /**
     * Registers the callbacks with the LocationUtils instance for this activity. Any exception
     * during setup is swallowed, which leaves address, region and coordinates to be entered by
     * hand.
     */
    private void initLocation() {
        try {
            LocationUtils.getInstance(createDeviceActivity).setAddressCallback(
                    new LocationUtils.AddressCallback() {

                        @Override
                        public void onGetAddress(Address address) {
                            // A missing part is read as empty, so it adds nothing to the joined
                            // text.
                            String country = Objects.toString(address.getCountryName(), "");//国家名称：中国（CN
                            String province = Objects.toString(address.getAdminArea(), "");//省份
                            String city = Objects.toString(address.getLocality(), "");//城市
                            String district = Objects.toString(address.getSubLocality(), "");//区县
                            String featureName = address.getFeatureName();

                            LogUtils.i("定位地址:" + country + province + city + district + featureName);

                            // This joined value is set first and then overwritten in both branches
                            // below. In the end the entity holds either featureName or the first
                            // address line.
                            deviceCreateEntity.setInputPosition(country + province + city + district + featureName);
                            if (featureName != null && !featureName.isEmpty()) {
                                deviceAddressView.setText(featureName);
                                deviceCreateEntity.setInputPosition(featureName);
                            } else {
                                deviceCreateEntity.setInputPosition(address.getAddressLine(0));
                                deviceAddressView.setText(address.getAddressLine(0));
                            }
                            deviceAddressView.setTextColor(Color.parseColor("#ff212121"));
                            // The region joins province, city and district with no separator and
                            // no country. Example: "Guangdong", "Shenzhen" and "Nanshan" give
                            // "GuangdongShenzhenNanshan". A later pick in the region picker
                            // overwrites it.
                            deviceOriginView.setText(province + city + district);
                            deviceCreateEntity.setArea(province + city + district);
                            deviceOriginView.setTextColor(Color.parseColor("#ff212121"));
                        }

                        @Override
                        public void onGetLocation(double latitude, double longitude) {
                            LogUtils.i("定位经纬度:" + latitude + " " + longitude);
                            // Longitude goes to X and latitude to Y.
                            deviceCreateEntity.setInputPositionX(longitude);
                            deviceCreateEntity.setInputPositionY(latitude);
                        }
                    });
        } catch (Exception e) {

        }
    }

    //设备名称点击事件
    public View.OnClickListener deviceNameClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog opens with no text, unlike the address dialog, which is prefilled.
            InputDialog.show(createDeviceActivity, "设备名", "请输入新设备名", "确定", "取消")
                    .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                            Log.i("TAG", "input string:" + inputStr);
                            // The input is stored as typed, and an empty string is stored too.
                            // isComplete decides later whether the entity can be sent.
                            deviceCreateEntity.setName(inputStr);
                            deviceNameView.setText(inputStr);
                            deviceNameView.setTextColor(Color.parseColor("#ff212121"));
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

    //设备激活地址点击事件
    public View.OnClickListener deviceAddressClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Prefilled with the current address text, which may be the location result or an
            // earlier entry.
            InputDialog.show(createDeviceActivity, "激活地址", "请输入激活地址", "确定", "取消")
                    .setInputText(deviceAddressView.getText().toString())
                    .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                            Log.i("TAG", "input string:" + inputStr);
                            deviceCreateEntity.setInputPosition(inputStr);
                            deviceAddressView.setText(inputStr);
                            deviceAddressView.setTextColor(Color.parseColor("#ff212121"));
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

    //生产日期点击事件
    public View.OnClickListener dateSelector = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker opens on the current date. The range below uses Calendar's zero-based
            // months, so month 0 is January and month 11 is December.
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar startDate = Calendar.getInstance();
            startDate.set(1980, 0, 1);
            Calendar endDate = Calendar.getInstance();
            endDate.set(2040, 11, 31);
            TimePickerView pvTime = new TimePickerBuilder(createDeviceActivity, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Stored as a zero-padded yyyy-MM-dd string. Example: the fifth of March gives
                    // a value ending in -03-05.
                    String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    //更新设备出厂日期
                    deviceCreateEntity.setDeliveryTime(dateStr);
                    deviceDeliveryTime.setText(dateStr);
                    deviceDeliveryTime.setTextColor(Color.parseColor("#ff212121"));
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setTitleText("选择出厂日期")
                    .setOutSideCancelable(true)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .build();
            pvTime.show();
        }
    };

    //设备类型点击事件
    public View.OnClickListener deviceTypeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(createDeviceActivity, R.layout.item_bottom_menu_kongzue, deviceTypes);
            BottomMenu.show(createDeviceActivity, arrayAdapter, new OnMenuItemClickListener() {
                @Override
                public void onClick(String text, int index) {
                    //灭火器类型 (1：干粉灭火器，2：洁净气体灭火器，3：二氧化碳灭火器，4：水基灭火器)
                    deviceCreateEntity.setType(index + 1);
                    deviceTypeView.setTextColor(Color.parseColor("#ff212121"));
                    deviceTypeView.setText(text);
                }
            });
        }
    };

    //配套运营商点击事件
    public View.OnClickListener deviceOperateClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(createDeviceActivity, R.layout.item_bottom_menu_kongzue, operators);
            BottomMenu.show(createDeviceActivity, arrayAdapter, new OnMenuItemClickListener() {
                @Override
                public void onClick(String text, int index) {
                    //运营商编号（移动：0；联通：1；电信：2）
                    deviceCreateEntity.setOperator(index);
                    deviceOperateView.setTextColor(Color.parseColor("#ff212121"));
                    deviceOperateView.setText(text);
                }
            });
        }
    };

    //所在地区点击事件
    public View.OnClickListener deviceOriginClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showPickerView();
        }
    };

    //创建设备点击事件
    public View.OnClickListener createDeviceClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Nothing is sent until the entity reports itself complete.
            if (!deviceCreateEntity.isComplete()) {
                ToastUtils.show("信息不完整");
                return;
            }
            // The entity's map is the request body. The call is bound to the lifecycle, subscribed
            // on io and wrapped by the progress bar, and its result is delivered on the main
            // thread.
            RetrofitHelper.getIndexApiService()
                    .createDevice(deviceCreateEntity.getMap())
                    .compose(createDeviceActivity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .compose(ProgressUtils.applyProgressBar(createDeviceActivity))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            // Only status 200 closes the screen. Any other status shows the
                            // server's message and keeps the entered data.
                            if (response.getStatus() == 200) {
                                ToastUtils.show("设备添加成功");
                                createDeviceActivity.finish();
                            } else {
                                ToastUtils.show(response.getMsg());
                            }
                        }
                    });
        }
    };


    //选择城市
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * options2Items[i] holds the city names of province i. options3Items[i][c] holds the areas of
     * city c in that province. Both stay index-aligned with options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Shows the three-level picker built by initJsonData.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(createDeviceActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "") +
                        (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(options2) : "") +
                        (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ?
                                options3Items.get(options1).get(options2).get(options3) : "");
                // This overwrites any region filled in by location.
                deviceCreateEntity.setArea(tx);
                deviceOriginView.setTextColor(Color.parseColor("#ff212121"));
                deviceOriginView.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }
    /**
     * Reads province.json from assets and builds the three parallel lists. Each city gets at least
     * one area entry, so the third column always lines up with the second.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(createDeviceActivity, "province.json");//获取assets目录下的json文件数据
        // When parsing fails, the list comes back empty or partial, and the picker offers only
        // what was parsed.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            // One city list and one area list are added per province, even when a province has no
            // cities. This keeps the indices aligned with options1Items.
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }
    /**
     * Parses a JSON array and converts each element to a JsonBean with Gson. Any exception, such
     * as from a non-object element, ends the loop and prints the trace. The elements converted up
     * to that point are still returned. Example: if element 3 fails, elements 0 to 2 are kept.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }
}
