/*
 * Shows the contacts of one share group in a swipe-to-refresh list, lets an admin delete a contact
 * and lets the user open the add-contact screen. The constructor reads the group id and role from
 * the starting intent, wires the adapter, delete menu and refresh listener, then triggers the
 * first load. initMemberList is the single loader: it fetches the group's list with the stored
 * user phone and swaps the result into the adapter. It runs again after each pull-to-refresh and
 * each successful delete. Both requests are bound to the activity's lifecycle, run on the io
 * scheduler and deliver results on the main thread.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.my.AddContractActivity;
import com.hm.fcapp.activity.my.ContractActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.AppManager;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.adapter.ShareGroupMemberAdapter;
import com.hm.fcapp.ui.model.GroupMemberModel;
import com.hm.fcapp.utils.UtilsConfig;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContractViewModel extends AndroidViewModel {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ShareGroupMemberAdapter shareGroupMemberAdapter;
    /**
     * Replaced as a whole by each successful load. The delete handler reads this field at click
     * time, so the tapped position indexes the list that was loaded last.
     */
    private List<GroupMemberModel> memberModelList = new ArrayList<>();
    private int groupId;
    private boolean isAdmin;
    private boolean isCreateNewGroup;
    /**
     * The hosting screen, which supplies the views, intent extras and lifecycle binding, and
     * serves as the context for dialogs and navigation.
     */
    private ContractActivity contractActivity;
    /**
     * Holds the id of the first loaded member whose power is 0. It keeps its earlier value when a
     * load has no such member.
     */
    private int adminId;
    /**
     * Holds the single entry of the delete menu. The menu callback ignores text and index, so
     * picking it always deletes.
     */
    private List<String> menuItems = new ArrayList<>();

    /**
     * The activity's layout must already be set, because both views are looked up here and used
     * immediately below.
     */
    public ContractViewModel(Application application, ContractActivity contractActivity) {
        super(application);
        this.contractActivity = contractActivity;
        this.recyclerView = contractActivity.findViewById(R.id.recycler_contract_view);
        this.refreshLayout = contractActivity.findViewById(R.id.swipe_contract_layout);
        menuItems.add("删除联系人");

        // A missing extra counts as a new group: isAdmin stays false. A missing groupId becomes 0,
        // and 0 is then sent as shareGroupId.
        isCreateNewGroup = contractActivity.getIntent().getBooleanExtra("new_group", true);
        groupId = contractActivity.getIntent().getIntExtra("groupId", 0);
        if (!isCreateNewGroup) {
            // This must be read before the adapter is built, because isAdmin is handed to it only
            // at construction.
            isAdmin = contractActivity.getIntent().getBooleanExtra("isAdmin", false);
        }
        //设备好友列表adapter
        shareGroupMemberAdapter = new ShareGroupMemberAdapter(memberModelList, getApplication(), isAdmin);
        // An admin's rows are clickable: the menu's one entry deletes the tapped contact.
        shareGroupMemberAdapter.setListener(new ShareGroupMemberAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The adapter is rebuilt on each tap from the shared menuItems list.
                ArrayAdapter adapter = new ArrayAdapter(contractActivity, R.layout.item_bottom_menu_kongzue, menuItems);
                BottomMenu.show(contractActivity, adapter, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        // Request body for deleteContract, holding the group id and the tapped
                        // member's id. Example: with groupId 7 and a tapped member with id 42, the
                        // body is shareGroupId="7" and id="42".
                        Map<String, String> map = new HashMap<>();
                        map.put("shareGroupId", String.valueOf(groupId));
                        map.put("id", String.valueOf(memberModelList.get(position).getId()));
                        RetrofitHelper.getMyselfApiService()
                                .deleteContract(map)
                                .compose(contractActivity.bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DefaultObserver<BaseResponse<String>>() {
                                    @Override
                                    public void onSuccess(BaseResponse<String> response) {
                                        // Only status 200 counts as success. The list is then
                                        // fetched again rather than edited locally, so the rows
                                        // match what the server returns.
                                        if (response.getStatus() == 200) {
                                            ToastUtils.show("删除成功");
                                            initMemberList();
                                        } else {
                                            // For any other status the server's message is shown
                                            // and the list stays as it was.
                                            ToastUtils.show(response.getMsg());
                                        }
                                    }
                                });
                    }
                });
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplication());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(shareGroupMemberAdapter);
        // The first load runs at construction, before any swipe.
        initMemberList();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initMemberList();
            }
        });
    }

    /**
     * The phone saved under PHONE_KEY is sent, or an empty string when none is stored.
     */
    public void initMemberList() {
        Map<String, String> map = new HashMap<>();
        map.put("shareGroupId", String.valueOf(groupId));
        map.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));
        RetrofitHelper.getMyselfApiService()
                .getContractList(map)
                .compose(contractActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<List<GroupMemberModel>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The spinner is stopped on failure too, so a failed pull-to-refresh does
                        // not keep spinning. The rest of the error handling stays in
                        // DefaultObserver.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<GroupMemberModel>> response) {
                        // The spinner is cleared before the status check, so a non-200 reply also
                        // stops it.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        // A non-200 status leaves both the field and the adapter as they were.
                        if (response.getStatus() == 200) {
                            memberModelList = response.getData();
                            if (memberModelList != null) {
                                // Only the first member with power 0 is taken. The loop breaks
                                // there, so later matches are ignored.
                                for (GroupMemberModel memberModel : memberModelList) {
                                    if (memberModel.getPower() == 0) {
                                        adminId = memberModel.getId();
                                        break;
                                    }
                                }
                                // The adapter gets the new list and redraws every row.
                                shareGroupMemberAdapter.setMemberModelList(memberModelList);
                                shareGroupMemberAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Returns the status-bar height from UtilsConfig plus 10. Example: a height of 24 gives 34.
     */
    public int getMarginTop() {
        return UtilsConfig.getStatusBarHeight(getApplication()) + 10;
    }


    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AppManager.getAppManager().finishActivity(contractActivity);
        }
    };

    /**
     * Passes the current group id so that AddContractActivity targets this group.
     */
    public View.OnClickListener addMember = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(contractActivity, AddContractActivity.class);
            intent.putExtra("groupId", groupId);
            contractActivity.startActivity(intent);
        }
    };
}
