/*
 * Drives a screen that lists the members of a share group. The constructor reads the group id and
 * the admin flag from the launching activity's intent, wires a vertical RecyclerView to a
 * ShareGroupMemberAdapter, loads the members and reloads them on swipe-to-refresh. Tapping a
 * member opens a two-entry bottom menu: index 0 sends a changeMemberPower request and index 1
 * sends a deleteMember request. Both requests run on the io scheduler and are handled on the main
 * thread, bound to the activity lifecycle and shown with a progress bar. adminId is set only by
 * initMemberList, so a transfer depends on a member list having loaded first.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apkfuns.logutils.LogUtils;
import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.my.AddMemberActivity;
import com.hm.fcapp.activity.my.MemberManagerActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.AppManager;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.adapter.ShareGroupMemberAdapter;
import com.hm.fcapp.ui.model.GroupMemberModel;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberManagerViewModel extends AndroidViewModel {

    /**
     * Members currently shown. initMemberList replaces this reference with the server's list on
     * each successful load, and the menu callbacks index into whichever list is current when the
     * tap happens.
     */
    private List<GroupMemberModel> memberModelList = new ArrayList<>();
    private ShareGroupMemberAdapter shareGroupMemberAdapter;
    private RecyclerView recyclerView;
    private MemberManagerActivity memberManagerActivity;
    /**
     * The order of these labels matters because the menu callback branches on index 0 and index 1.
     */
    private List<String> menuItems = new ArrayList<>();
    private SwipeRefreshLayout refreshLayout;
    private boolean isCreateNewGroup;
    /**
     * Id of the first member with power 0 found by the latest successful load. It stays 0 until a
     * load succeeds and is sent as userId when transferring admin.
     */
    private int adminId;
    private int groupId;
    private boolean isAdmin;


    /**
     * Needs an already-inflated activity because views are looked up by id right away. The view
     * lookups and adapter setup must finish before initMemberList runs, since its callback touches
     * refreshLayout and the adapter.
     */
    public MemberManagerViewModel(@NonNull Application application, MemberManagerActivity memberManagerActivity) {
        super(application);

        this.memberManagerActivity = memberManagerActivity;
        this.recyclerView = memberManagerActivity.findViewById(R.id.recycler_member_view);
        this.refreshLayout = memberManagerActivity.findViewById(R.id.swipe_member_layout);
        menuItems.add("转让管理员");
        menuItems.add("踢出共享");

        // The "new_group" extra defaults to true, so a missing extra counts as a new group.
        isCreateNewGroup = memberManagerActivity.getIntent().getBooleanExtra("new_group", true);
        groupId = memberManagerActivity.getIntent().getIntExtra("groupId", 0);
        // isAdmin is read only for an existing group. For a new group it keeps its default of
        // false, so the adapter is built in non-admin mode.
        if (!isCreateNewGroup) {
            isAdmin = memberManagerActivity.getIntent().getBooleanExtra("isAdmin", false);
        }
        LogUtils.i("memberManagerActivity groupId:" + groupId);
        // The adapter gets isAdmin as it stands here. Later changes reach it only through
        // setAdmin.
        shareGroupMemberAdapter = new ShareGroupMemberAdapter(memberModelList, getApplication(), isAdmin);
        shareGroupMemberAdapter.setListener(new ShareGroupMemberAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                // A new ArrayAdapter over the shared menuItems list is built on every tap.
                ArrayAdapter adapter = new ArrayAdapter(memberManagerActivity, R.layout.item_bottom_menu_kongzue, menuItems);
                BottomMenu.show(memberManagerActivity, adapter, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        // A member with power 0 is treated as the admin, so both menu actions are
                        // refused for that member before any request is built.
                        if (memberModelList.get(position).getPower() == 0) {
                            ToastUtils.show("不能对管理员进行操作");
                            return;
                        }
                        // Index 0 sends the group id, the current adminId as userId, and the
                        // tapped member's id as newAdminId. For example, groupId 5, adminId 12 and
                        // a tapped id of 30 send shareGroupId=5, userId=12, newAdminId=30.
                        if (index == 0) {
                            Map<String, String> map = new HashMap<>();
                            map.put("shareGroupId", String.valueOf(groupId));
                            map.put("userId", String.valueOf(adminId) );
                            map.put("newAdminId", String.valueOf(memberModelList.get(position).getId()));
                            RetrofitHelper
                                    .getMyselfApiService()
                                    .changeMemberPower(map)
                                    .compose(memberManagerActivity.bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(ProgressUtils.applyProgressBar(memberManagerActivity))
                                    .subscribe(new DefaultObserver<BaseResponse<String>>() {
                                        @Override
                                        public void onSuccess(BaseResponse<String> response) {
                                            // On status 200 the local admin flag and the adapter
                                            // are switched to non-admin and the rows are redrawn,
                                            // while the member list itself stays as last loaded.
                                            // Any other status shows the server's message.
                                            if (response.getStatus() == 200) {
                                                ToastUtils.show("转让成功");
                                                isAdmin = false;
                                                shareGroupMemberAdapter.setAdmin(false);
                                                shareGroupMemberAdapter.notifyDataSetChanged();
                                            } else {
                                                ToastUtils.show(response.getMsg());
                                            }
                                        }
                                    });

                        } else if (index == 1) {
                            Map<String, String> map = new HashMap<>();
                            // The ids are collected in a list and concatenated with no separator.
                            // With the single id added here, for example 30, userIds is just "30".
                            List<String> list = new ArrayList<>();
                            list.add(String.valueOf(memberModelList.get(position).getId()));
                            map.put("shareGroupId", String.valueOf(groupId));
                            // The acting admin is identified by the phone number saved in
                            // preferences, or an empty string when none is stored.
                            map.put("adminPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));
                            StringBuilder stringBuilder = new StringBuilder();
                            for(String s : list) {
                                stringBuilder.append(s);
                            }

                            map.put("userIds",stringBuilder.toString());

                            RetrofitHelper
                                    .getMyselfApiService()
                                    .deleteMember(map)
                                    .compose(memberManagerActivity.bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(ProgressUtils.applyProgressBar(memberManagerActivity))
                                    .subscribe(new DefaultObserver<BaseResponse<String>>() {
                                        @Override
                                        public void onSuccess(BaseResponse<String> response) {
                                            // Only status 200 counts as success. The list is not
                                            // reloaded here, so a removed member stays visible
                                            // until the next refresh.
                                            if (response.getStatus() == 200) {
                                                ToastUtils.show("踢除成功");
                                            } else {
                                                ToastUtils.show("踢除失败");
                                            }
                                        }
                                    });

                        }
                    }
                });
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplication());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(shareGroupMemberAdapter);
        // The first load runs at construction, and the refresh listener below repeats the same
        // call.
        initMemberList();


        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                initMemberList();

            }
        });
    }

    /**
     * Fetches the members of groupId. Both the success path and the error path stop the swipe
     * spinner, so a pull-to-refresh ends once either a response or an error arrives.
     */
    public void initMemberList() {
        RetrofitHelper
                .getMyselfApiService()
                .getMembers(groupId)
                .compose(memberManagerActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<List<GroupMemberModel>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError keeps DefaultObserver's own error handling before the
                        // spinner is cleared.
                        super.onError(e);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<GroupMemberModel>> response) {
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        // A non-200 response leaves the current list, the adapter and adminId
                        // unchanged.
                        if (response.getStatus() == 200) {
                            LogUtils.i("response data：" + response.getData().size());
                            memberModelList = response.getData();
                            // The first member with power 0 is taken as the admin. If no member
                            // has power 0, adminId keeps its previous value.
                            for (GroupMemberModel groupMemberModel : memberModelList) {
                                if (groupMemberModel.getPower() == 0) {
                                    adminId = groupMemberModel.getId();
                                    break;
                                }
                            }
                            // The adapter is given the new list reference because memberModelList
                            // was replaced, not mutated.
                            shareGroupMemberAdapter.setMemberModelList(memberModelList);
                            shareGroupMemberAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Closes the owning activity through AppManager.
     */
    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AppManager.getAppManager().finishActivity(memberManagerActivity);
        }
    };

    public int getMarginTop() {
        // Status bar height plus 10. For example, a status bar height of 24 gives 34.
        return UtilsConfig.getStatusBarHeight(getApplication()) + 10;
    }

    /**
     * Opens AddMemberActivity with the current groupId under the same "groupId" extra key that
     * this screen reads.
     */
    public View.OnClickListener addMember = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(memberManagerActivity, AddMemberActivity.class);
            intent.putExtra("groupId",groupId);
            memberManagerActivity.startActivity(intent);
        }
    };


}
