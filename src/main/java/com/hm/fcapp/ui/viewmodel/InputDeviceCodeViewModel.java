/*
 * Backs the manual device-code screen: deviceCode holds the entered code, nextOnClick checks it
 * and opens CreateDeviceActivity with it as the deviceNo extra, and backOnClick closes the screen
 * through AppManager.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.hjq.toast.ToastUtils;
import com.hm.fcapp.activity.index.CreateDeviceActivity;
import com.hm.fcapp.activity.index.InputCodeActivity;
import com.hm.fcapp.base.AppManager;
import com.hm.fcapp.utils.UtilsConfig;

public class InputDeviceCodeViewModel extends AndroidViewModel {
    private InputCodeActivity inputCodeActivity ;
    public InputDeviceCodeViewModel(Application application , InputCodeActivity inputCodeActivity) {
        super(application);
        this.inputCodeActivity = inputCodeActivity ;
    }
   public ObservableField<String> deviceCode = new ObservableField<>();
    public  View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppManager.getAppManager().finishActivity(inputCodeActivity);
        }
    } ;
    /**
     * A null or empty code shows a toast and stops; a code of only spaces is not empty and is
     * passed on.
     */
    public  View.OnClickListener nextOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(deviceCode.get() == null || deviceCode.get().isEmpty()){
                ToastUtils.show("输入不能为空!");
                return ;
            }
            Intent intent = new Intent(inputCodeActivity , CreateDeviceActivity.class) ;
            intent.putExtra("deviceNo",deviceCode.get());
            inputCodeActivity.startActivity(intent);

        }
    } ;

    /**
     * Status bar height plus 10, a smaller offset than the 24 used by the other screens.
     */
    public int getMarginTop(){
        return  UtilsConfig.getStatusBarHeight(getApplication())+10;
    }



}
