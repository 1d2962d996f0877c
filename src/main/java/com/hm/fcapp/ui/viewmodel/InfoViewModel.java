/*
 * Backs the message detail screen: the constructor reads the message passed to MsgInfoActivity,
 * the getters turn its fields into the title, type label, formatted time and body text, and
 * backOnClick closes the activity.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.hm.fcapp.activity.msg.MsgInfoActivity;
import com.hm.fcapp.ui.model.IndexMsgModel;
import com.hm.fcapp.ui.model.MsgReceiveModel;
import com.hm.fcapp.utils.UtilsConfig;
import com.youth.banner.util.LogUtils;

import java.text.SimpleDateFormat;

public class InfoViewModel extends AndroidViewModel {
    private MsgInfoActivity  msgInfoActivity ;
    private MsgReceiveModel msgReceiveModel ;
    private IndexMsgModel indexMsgModel ;

    public InfoViewModel(Application application , MsgInfoActivity msgInfoActivity) {
        super(application);
        this.msgInfoActivity = msgInfoActivity ;
        initData();
    }

    /**
     * The message comes from the msg extra; if that is absent it is read from msg inside the bun
     * bundle extra. This runs in the constructor so every getter finds msgReceiveModel set.
     */
    private void initData() {
        msgReceiveModel = (MsgReceiveModel) msgInfoActivity.getIntent().getSerializableExtra("msg");
        if(msgReceiveModel == null) {
            Bundle bun = msgInfoActivity.getIntent().getBundleExtra("bun");
            msgReceiveModel = (MsgReceiveModel) bun.getSerializable("msg");
        }
        LogUtils.i(msgReceiveModel.toString());
    }

    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            msgInfoActivity.finish();
        }
    };
    public String getTitle() {
        return  msgReceiveModel.getMessageDesc() ;

    }

    /**
     * Maps messageType to a fixed label; 3 and 4 share one, as do 6 and 8, and any other value
     * returns an empty string.
     */
    public String getTitleName() {

        String titleName = "" ;
            switch (msgReceiveModel.getMessageType()) {
                case 0:
                    // 火警
                    titleName = "火灾报警";

                    break;
                case 1:
                    titleName = "温度异常";
                    // 温度

                    break;
                case 2:
                    titleName = "烟雾异常";
                    // 烟雾

                    break;
                case 3:
                case 4:
                    titleName = "压力异常";
                    // 压差

                    break;
                case 5:
                    titleName = "电量过低";
                    // 电量
                    break;
                case 6:
                case 8:
                    titleName = "公告消息";
                    break;
                case 7:
                    titleName = "设备通信故障";
                    // 通信异常
                    break;
            }
        return titleName ;
    }

    /**
     * Formats createTime in the device's default time zone, giving year, month, day, then 24-hour
     * time to the second.
     */
    public String getDate() {
        // 创建日期格式化对象
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
// 调用format（）进行转换
        return  sdf.format(msgReceiveModel.getCreateTime());
    }

    public String getContent() {
        return msgReceiveModel.getContent();
    }

    /**
     * Status bar height plus 24, the same offset as the home screen.
     */
    public int getMarginTop(){
        return  UtilsConfig.getStatusBarHeight(getApplication())+24;
    }
}
