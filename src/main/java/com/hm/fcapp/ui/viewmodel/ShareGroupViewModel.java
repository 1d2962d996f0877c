/*
 * Shows the current user's share groups in a pull-to-refresh list and opens the group editor
 * screen. The constructor finds the list and refresh views in the owning activity, attaches an
 * adapter over deviceGroupList, and runs the first load. Pull-to-refresh runs the same load again.
 * initDeviceGroup fetches the groups for the phone number stored in preferences and, on a 200
 * status, puts the returned list into the adapter. Tapping a row or the create button starts
 * CreateShareGroupActivity, with extras saying whether the group is new and whether the user
 * administers it.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.my.CreateShareGroupActivity;
import com.hm.fcapp.activity.my.ShareGroupActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.adapter.ShareGroupAdapter;
import com.hm.fcapp.ui.model.DeviceGroup;
import com.hm.fcapp.utils.UtilsConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShareGroupViewModel extends AndroidViewModel {

    private ShareGroupActivity shareGroupActivity;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private ShareGroupAdapter shareGroupAdapter;
    /**
     * Given to the adapter at construction and read by the row click handler. After a successful
     * load it is replaced by the server's list, which is also handed to the adapter, so row
     * positions index the same list.
     */
    private List<DeviceGroup> deviceGroupList = new ArrayList<>();

    public ShareGroupViewModel(@NonNull Application application, ShareGroupActivity shareGroupActivity) {
        super(application);
        this.shareGroupActivity = shareGroupActivity;

        recyclerView = shareGroupActivity.findViewById(R.id.recycler_view);
        swipeRefreshLayout = shareGroupActivity.findViewById(R.id.swipe_layout);
        shareGroupAdapter = new ShareGroupAdapter(shareGroupActivity, deviceGroupList);
        shareGroupAdapter.setListener(new ShareGroupAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Reads the field at click time, so the position is looked up in whatever list the
                // latest successful load installed.
                DeviceGroup deviceGroup = deviceGroupList.get(position);
                Intent intent = new Intent(shareGroupActivity, CreateShareGroupActivity.class);
                intent.putExtra("new_group", false);
                intent.putExtra("groupName", deviceGroup.getName());
                intent.putExtra("groupId", deviceGroup.getId());
                // A power of 0 opens the editor with admin rights; any other value, for example 1,
                // opens it as a non-admin.
                if (deviceGroup.getPower() == 0) {
                    intent.putExtra("isAdmin", true);
                } else {
                    intent.putExtra("isAdmin", false);
                }
                shareGroupActivity.startActivity(intent);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(shareGroupActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(shareGroupAdapter);

        initDeviceGroup();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initDeviceGroup();
            }
        });
    }

    public int getMarginTop(){
        return UtilsConfig.getStatusBarHeight(getApplication());
    }

    /**
     * Requests the groups on an IO thread and handles the result on the main thread, with the
     * request tied to the activity's lifecycle through bindToLifecycle.
     */
    public void initDeviceGroup(){
        RetrofitHelper.getMyselfApiService()
                .getShareGroupList(MyApplication.pref.getString(UtilsConfig.PHONE_KEY,""))
                .compose(shareGroupActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<List<DeviceGroup>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops the refresh spinner on failure so a pull-to-refresh does not keep
                        // spinning; the rows already shown stay as they are.
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<DeviceGroup>> listBaseResponse) {
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // Only a 200 status replaces the rows; any other status leaves the old
                        // rows, although the spinner has already been stopped above.
                        if (listBaseResponse.getStatus() == 200){
                            deviceGroupList.clear();
                            deviceGroupList= listBaseResponse.getData();
                            // The adapter gets the new list reference and is then fully redrawn,
                            // so it and the click handler read the same data.
                            shareGroupAdapter.setShareGroupList(deviceGroupList);
                            shareGroupAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            shareGroupActivity.finish();
        }
    } ;

    public View.OnClickListener shareGroupCreateClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(shareGroupActivity, CreateShareGroupActivity.class);
            intent.putExtra("isAdmin", true);
            intent.putExtra("new_group", true);
            shareGroupActivity.startActivity(intent);
        }
    };
}
