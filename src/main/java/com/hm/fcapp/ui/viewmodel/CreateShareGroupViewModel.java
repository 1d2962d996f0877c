/*
 * Drives the share-group screen in one of two modes, creating a new group or editing an existing
 * one, chosen in the constructor from the "new_group" intent extra (create when it is absent). The
 * screen's buttons use the public click-listener fields, and each handler works with the activity
 * and views that the constructor captures. groupId is the shared state: in create mode it stays 0
 * until the create request succeeds. That value then allows the member, contract and finish
 * actions and turns later name edits into renames. Every request runs on the io scheduler,
 * delivers its result on the main thread and is bound to the activity's lifecycle.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;

import com.apkfuns.logutils.LogUtils;
import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.my.AddDeviceToGroupActivity;
import com.hm.fcapp.activity.my.ContractActivity;
import com.hm.fcapp.activity.my.CreateShareGroupActivity;
import com.hm.fcapp.activity.my.MemberManagerActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.AppManager;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.model.DeviceGroup;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.InputDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CreateShareGroupViewModel extends AndroidViewModel {
    /**
     * Held for the model's lifetime and used as the context for dialogs and intents; its lifecycle
     * also bounds every request started here.
     */
    private CreateShareGroupActivity createShareGroupActivity;
    private TextView shareGroupName;
    private Button createGroupBtn;
    /**
     * Read once in the constructor and never changed afterwards, so the screen cannot switch
     * between create and edit mode.
     */
    private boolean isCreateNewGroup;
    private boolean isAdmin;
    /**
     * 0 means no server group is known yet; in edit mode it comes from the "groupId" extra, and it
     * also falls back to 0 when that extra is missing.
     */
    private int groupId;
    /**
     * Only filled in edit mode, from the "groupName" extra; renames update the label but not this
     * field.
     */
    private String groupName;
    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AppManager.getAppManager().finishActivity(createShareGroupActivity);
        }
    };

    //新增共享群
    public View.OnClickListener addShareGroup = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Asks for a group name; the confirmed text is sent either to the create request or to
            // the rename request.
            InputDialog.show(createShareGroupActivity, "共享群组", "请输入共享群组名称", "确定", "取消")
                    .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                            Log.i("TAG", "input string:" + inputStr);
                            // In create mode the first confirmed name creates the group. Once
                            // groupId is set, a later name renames that group.
                            if (isCreateNewGroup && groupId == 0){
                                // Example: in create mode the user confirms "A" while groupId is
                                // 0, so a create request is sent; after the reply sets groupId to,
                                // say, 12, confirming "B" calls updateGroupName("B", 12).
                                addShareGroup(inputStr);
                            }else {
                                // In edit mode every confirmed name goes here, using whatever
                                // groupId the extras supplied.
                                updateGroupName(inputStr,groupId);
                            }
                            return false;
                        }
                    }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    // Cancel only dismisses; no state changes.
                    return false;
                }
            });
        }
    };

    //共享群组绑定设备
    public View.OnClickListener linkDeviceClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // This handler has no groupId guard, so in create mode before a name is confirmed it
            // passes 0.
            Intent intent = new Intent(createShareGroupActivity, AddDeviceToGroupActivity.class);
            intent.putExtra("groupId", groupId);
            createShareGroupActivity.startActivity(intent);
        }
    };

    //设置人员
    public View.OnClickListener setMemberClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Member management needs a real group id, so create mode is blocked until the create
            // request has stored one.
            if (isCreateNewGroup && groupId == 0) {
                ToastUtils.show("先设置群组名称");
                return;
            }
            LogUtils.i("CreateShareGroupActivity groupId:" + groupId);
            Intent intent = new Intent(createShareGroupActivity, MemberManagerActivity.class);
            // isAdmin is only read from the extras in edit mode, so in create mode this is always
            // false.
            intent.putExtra("isAdmin", isAdmin);
            intent.putExtra("new_group", isCreateNewGroup);
            intent.putExtra("groupId", groupId);
            createShareGroupActivity.startActivity(intent);
        }
    };

    //电子合约
    public View.OnClickListener setContractClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (isCreateNewGroup && groupId == 0) {
                ToastUtils.show("先设置群组名称");
                return;
            }
            Intent intent = new Intent(createShareGroupActivity, ContractActivity.class);
            intent.putExtra("isAdmin", isAdmin);
            intent.putExtra("new_group", isCreateNewGroup);
            intent.putExtra("groupId", groupId);
            createShareGroupActivity.startActivity(intent);
        }
    };

    //完成创建或 退出共享群组
    public View.OnClickListener outShareGroup = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // In create mode the group already exists on the server once groupId is non-zero, so
            // "完成" only closes the screen. In edit mode the button reads "退出共享", and the screen
            // closes once the server accepts; a refusal shows its message.
            if (isCreateNewGroup) {
                if (groupId == 0) {
                    ToastUtils.show("先设置群组名称");
                }else {
                    createShareGroupActivity.finish();
                }
            } else {
                // The server identifies the user by the phone number saved in preferences; an
                // empty string is sent if none is saved.
                Map<String, String> param = new HashMap<>();
                param.put("shareGroupId", String.valueOf(groupId));
                param.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));
                RetrofitHelper.getMyselfApiService().outShareGroup(param)
                        .compose(createShareGroupActivity.bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<BaseResponse<String>>() {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                // Only status 200 closes the screen; any other status shows the
                                // server's message and the screen stays open.
                                if (response.getStatus() == 200) {
                                    createShareGroupActivity.finish();
                                } else {
                                    ToastUtils.show(response.getMsg());
                                }
                            }
                        });
            }
        }
    };

    /**
     * findViewById is called here, so the activity's content view must already be set, or the
     * lookups return null and the setText calls fail.
     */
    public CreateShareGroupViewModel(Application application, CreateShareGroupActivity createShareGroupActivity) {
        super(application);
        this.createShareGroupActivity = createShareGroupActivity;
        shareGroupName = createShareGroupActivity.findViewById(R.id.share_group_name);
        createGroupBtn = createShareGroupActivity.findViewById(R.id.create_group);
        // Defaults to true, so an intent without this extra opens the screen in create mode.
        isCreateNewGroup = createShareGroupActivity.getIntent().getBooleanExtra("new_group", true);
        if (!isCreateNewGroup){
            createGroupBtn.setText("退出共享");
            isAdmin = createShareGroupActivity.getIntent().getBooleanExtra("isAdmin",false);
            groupId = createShareGroupActivity.getIntent().getIntExtra("groupId",0);
            groupName = createShareGroupActivity.getIntent().getStringExtra("groupName");
            shareGroupName.setText(groupName);
        }else {
            createGroupBtn.setText("完成");
        }
    }

    /**
     * Top margin: the status-bar height plus 10.
     */
    public int getMarginTop() {
        return UtilsConfig.getStatusBarHeight(getApplication()) + 10;
    }

    /**
     * Sends the current user's phone, the typed name and a fixed "type" value; the result is
     * applied only if the status is 200.
     */
    private void addShareGroup(String groupName) {
        Map<String, String> param = new HashMap<>();
        param.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));
        param.put("name", groupName);
        param.put("type", "1");
        RetrofitHelper.getMyselfApiService().createGroup(param)
                .compose(createShareGroupActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .compose(ProgressUtils.applyProgressBar(createShareGroupActivity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<DeviceGroup>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceGroup> response) {
                        if (response.getStatus() == 200) {
                            shareGroupName.setText(response.getData().getName());
                            // Storing the new id unlocks the member, contract and finish buttons,
                            // and makes the next name confirmation a rename.
                            groupId = response.getData().getId();
                        }
                    }
                });
    }

    /**
     * The groupId parameter shadows the field; the only caller passes the field itself.
     */
    private void updateGroupName(String groupName,int groupId) {
        Map<String, String> param = new HashMap<>();
        param.put("id", String.valueOf(groupId));
        param.put("name", groupName);
        RetrofitHelper.getMyselfApiService().updateGroupName(param)
                .compose(createShareGroupActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .compose(ProgressUtils.applyProgressBar(createShareGroupActivity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<DeviceGroup>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceGroup> response) {
                        if (response.getStatus() == 200) {
                            // Only the label shows the server's returned name; groupName and
                            // groupId are left unchanged.
                            shareGroupName.setText(response.getData().getName());
                        }
                    }
                });
    }

}
