/*
 * Drives a form that sends one typed phone number together with the group id from the launching
 * intent. The reply leads either to a success toast with the field cleared or to the server's own
 * message. The back button closes the screen through AppManager.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.hjq.toast.ToastUtils;
import com.hm.fcapp.activity.my.AddContractActivity;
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

public class AddContractViewModel extends AndroidViewModel {

    private AddContractActivity addContractActivity;

    /**
     * Bound from the layout; it holds null until set, which the click handler treats like an empty
     * entry.
     */
    public ObservableField<String> phone = new ObservableField<>();

    private int groupId;

    public AddContractViewModel(Application application, AddContractActivity addContractActivity) {
        super(application);
        this.addContractActivity = addContractActivity;
        // A missing extra gives 0, which is then sent as shareGroupId "0".
        groupId = addContractActivity.getIntent().getIntExtra("groupId", 0);
    }

    public int getMarginTop(){
        // Status-bar height plus a fixed 10.
        return UtilsConfig.getStatusBarHeight(getApplication())+10;
    }

    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppManager.getAppManager().finishActivity(addContractActivity);
        }
    };


    public View.OnClickListener addMemberClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Both null and "" stop the request with a prompt; input made only of spaces passes.
            if(phone.get() == null || phone.get().isEmpty()){
                ToastUtils.show("请输入手机号");
                return;
            }

            Map<String,String> map = new HashMap<>();
            map.put("shareGroupId", String.valueOf(groupId));
            map.put("userPhone",phone.get());

            // The call runs on the io scheduler and the reply is handled on the main thread, so
            // the toast and phone.set run on the UI thread; bindToLifecycle ties the subscription
            // to this activity.
            RetrofitHelper.getMyselfApiService().addContract(map).compose(addContractActivity.bindToLifecycle())
                    .subscribeOn(Schedulers.io()).compose(ProgressUtils.applyProgressBar(addContractActivity))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(BaseResponse<String> data) {
                            // Only status 200 is shown as added, and clearing the field readies it
                            // for the next number. A refusal shows the server's message.
                            if (data.getStatus() == 200) {
                                ToastUtils.show("添加成功");
                                phone.set("");
                            } else {
                                ToastUtils.show(data.getMsg());
                            }
                        }
                    });
        }
    };



}
