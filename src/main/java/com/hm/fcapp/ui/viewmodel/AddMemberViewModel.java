/*
 * Drives an add-member form: the typed phone, the group id from the launching intent and the phone
 * saved in preferences go to addMember in one map. Success clears the field for another entry; any
 * other status shows the server's message.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.apkfuns.logutils.LogUtils;
import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.activity.my.AddMemberActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.AppManager;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AddMemberViewModel extends AndroidViewModel {

    private AddMemberActivity addMemberActivity;

    public ObservableField<String> phone = new ObservableField<>();

    private int groupId;

    public AddMemberViewModel(Application application, AddMemberActivity activity) {
        super(application);
        this.addMemberActivity = activity;
        // A missing extra yields 0, which the next line logs and the request later sends as "0".
        groupId = addMemberActivity.getIntent().getIntExtra("groupId", 0);
        LogUtils.i("AddMemberActivity groupId:"+groupId);
    }

    public int getMarginTop(){
        return UtilsConfig.getStatusBarHeight(getApplication())+10;
    }

    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppManager.getAppManager().finishActivity(addMemberActivity);
        }
    };


    public View.OnClickListener addMemberClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Checked before the map is built, so no request goes out with a null userPhone.
            if(phone.get() ==null ||phone.get().isEmpty()){
                ToastUtils.show("请输入手机号");
                return;
            }

            Map<String,String> map = new HashMap<>();
            map.put("shareGroupId", String.valueOf(groupId));
            map.put("userPhone",phone.get());
            // Read at click time with a "" default, so an empty adminPhone is sent when none is
            // saved.
            map.put("adminPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""));

            // The call runs on the io thread and the reply on the main thread, so the toast and
            // phone.set run on the UI thread; the progress transformer sits between those two
            // scheduler steps.
            RetrofitHelper.getMyselfApiService().addMember(map).compose(addMemberActivity.bindToLifecycle())
                    .subscribeOn(Schedulers.io()).compose(ProgressUtils.applyProgressBar(addMemberActivity))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(BaseResponse<String> data) {
                            // Only 200 counts as added; clearing phone updates the bound input for
                            // the next number.
                            if(data.getStatus()==200){
                                ToastUtils.show("添加成功");
                                phone.set("");
                            }else {
                                ToastUtils.show(data.getMsg());
                            }
                        }
                    });
        }
    };

}
