/*
 * Drives a maintenance-record form for one device. Three text inputs are read straight from the
 * activity's views, while the date comes only from a picker dialog that stores its choice in
 * maintainDate. Saving checks that all four values are filled, posts them with the device id from
 * the launching intent, and closes the screen on status 200.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.toast.ToastUtils;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.my.AddMaintainActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.AppManager;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AddMaintainViewModel extends AndroidViewModel {

    private AddMaintainActivity addMaintainActivity;

    private String deviceId;
    /**
     * Starts as "" so the save check can tell that no date has been picked yet; only the picker
     * callback changes it.
     */
    private String maintainDate = "";

    public AddMaintainViewModel(Application application, AddMaintainActivity activity) {
        super(application);

        this.addMaintainActivity = activity;
        // Null when the intent carries no deviceId extra; it goes into the map as is.
        this.deviceId = addMaintainActivity.getIntent().getStringExtra("deviceId");

        // Views are looked up in the constructor, so the activity must have set its layout before
        // it creates this model.
        userCompany = addMaintainActivity.findViewById(R.id.maintain_company);
        userName = addMaintainActivity.findViewById(R.id.maintain_user_name);
        userPhone = addMaintainActivity.findViewById(R.id.maintain_user_phone);

        maintainTime = addMaintainActivity.findViewById(R.id.maintain_time);

    }

    private EditText userCompany;
    private EditText userName;
    private EditText userPhone;

    private TextView maintainTime;

    public int getMarginTop(){
        return UtilsConfig.getStatusBarHeight(getApplication())+10;
    }

    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppManager.getAppManager().finishActivity(addMaintainActivity);
        }
    };

    public View.OnClickListener dateSelector = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The picker opens on the current date; Calendar months count from 0, so 0 and 11 mark
            // the first and last month of the range.
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            startDate.set(1980, 0, 1);
            Calendar endDate = Calendar.getInstance();
            endDate.set(2040, 11, 31);

            // A fresh picker is built and shown on each tap; nothing changes until a date is
            // confirmed.
            TimePickerBuilder pvTime = new TimePickerBuilder(addMaintainActivity, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Formats the date as a four-digit year, then a two-digit month and day,
                    // joined by hyphens; this is the string sent as maintainDateStr.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    String time = format.format(date);

                    maintainTime.setText(time);
                    maintainDate = time;

                    // Switches the label to a fixed dark color once a chosen date is shown.
                    maintainTime.setTextColor(Color.parseColor("#ff212121"));

                }
            }) //年月日时分秒 的显示与否
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setTitleText("选择维保日期")
                    .setOutSideCancelable(true)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒");

            TimePickerView pickerView = pvTime.build();
            pickerView.show();
        }
    };

    public View.OnClickListener saveMaintainInfoClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Blocks the request unless the three inputs and the date are all non-empty; text made
            // only of spaces still passes.
            if(userName.getText().toString().isEmpty() ||
                    userCompany.getText().toString().isEmpty()||
                    userPhone.getText().toString().isEmpty()||
                    maintainDate.isEmpty()){
                ToastUtils.show("信息不完整");
                return;
            }

            Map<String,String> map = new HashMap<>();
            map.put("deviceId",deviceId);
            map.put("maintainCompany",userCompany.getText().toString());
            map.put("maintainPerson",userName.getText().toString());
            map.put("maintainPersonPhone",userPhone.getText().toString());
            map.put("maintainDateStr",maintainDate);

            RetrofitHelper.getMyselfApiService().addMaintainInfo(map).compose(addMaintainActivity.bindToLifecycle())
                    .compose(ProgressUtils.applyProgressBar(addMaintainActivity))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(BaseResponse<String> data) {
                            // Success closes the form; any other status shows a fixed failure
                            // toast instead of the server's message.
                            if(data.getStatus()==200){
                                ToastUtils.show("保存成功");
                                addMaintainActivity.finish();
                            }else {
                                ToastUtils.show("保存失败");
                            }
                        }
                    });

        }
    };


}
