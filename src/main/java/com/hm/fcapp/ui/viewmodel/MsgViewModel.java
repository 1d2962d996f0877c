/*
 * Runs a paged message-notification list for a fragment. The constructor finds the refresh layout,
 * the empty-state text and the RecyclerView in the host activity, attaches a MsgListAdapter and
 * loads page 1. Pull-to-refresh goes through initData, which replaces the message list. Load-more
 * goes through loadMore, which appends the next page and advances pageNum only after a successful
 * load. Both requests send the stored phone number with a page size of 10. Tapping an item opens
 * MsgInfoActivity for message types 6 and 8 and DeviceInfoActivity otherwise, and the delete
 * button removes a row once the server confirms.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.map.DeviceInfoActivity;
import com.hm.fcapp.activity.msg.MsgInfoActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.databinding.FragmentMessageNotificationBinding;
import com.hm.fcapp.fragment.MessageNotificationFragment;
import com.hm.fcapp.ui.adapter.MsgListAdapter;
import com.hm.fcapp.ui.model.IndexMsgModel;
import com.hm.fcapp.ui.model.MsgReceiveModel;
import com.hm.fcapp.ui.model.ReceiveDeviceMsgModel;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgViewModel extends AndroidViewModel {

    private MessageNotificationFragment messageNotificationFragment;
    private ObservableList<IndexMsgModel> msgList = new ObservableArrayList<>();
    private MsgListAdapter msgListAdapter;
    private RecyclerView recyclerView;
    /**
     * List that the adapter displays and the click handlers index into. initData swaps in the
     * server's list, and loadMore appends to it.
     */
    private List<MsgReceiveModel> msgReceiveModels = new ArrayList<>();
    private RefreshLayout refreshLayout;
    /**
     * Highest page loaded so far. It is reset to 1 on refresh and incremented only after a
     * load-more succeeds.
     */
    private int pageNum = 1;
    private TextView noDataMessage;
    private FragmentMessageNotificationBinding binding;

    /**
     * Views are looked up through getActivity(), so the fragment must be attached and its views
     * must already be in the activity's hierarchy when this runs.
     */
    public MsgViewModel(@NonNull Application application, MessageNotificationFragment messageNotificationFragment, FragmentMessageNotificationBinding mBinding) {
        super(application);

        this.messageNotificationFragment = messageNotificationFragment;
        this.refreshLayout = messageNotificationFragment.getActivity().findViewById(R.id.msg_refresh_layout);
        this.noDataMessage = messageNotificationFragment.getActivity().findViewById(R.id.no_data_message);
        this.recyclerView = messageNotificationFragment.getActivity().findViewById(R.id.msg_recycle_view);
        msgListAdapter = new MsgListAdapter(getApplication(),msgReceiveModels);
        LinearLayoutManager layoutManager = new LinearLayoutManager(messageNotificationFragment.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(msgListAdapter);

        // Starting from page 1 keeps the first fetch and the load-more counter in step.
        pageNum=1;
        initData(pageNum);

        msgListAdapter.setOnItemClickListener(new MsgListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                MsgReceiveModel msg = msgReceiveModels.get(position);
                // Types 6 and 8 pass the whole message to MsgInfoActivity. Any other type goes to
                // DeviceInfoActivity with the device number and the content as its description.
                if(msg.getMessageType() == 6 || msg.getMessageType() == 8){
                    Intent intent = new Intent(getApplication(), MsgInfoActivity.class);
                    intent.putExtra("msg",msg);
                    messageNotificationFragment.getActivity().startActivity(intent);
                }else{
                    Intent intent = new Intent(getApplication(), DeviceInfoActivity.class);
                    intent.putExtra("deviceNo",msg.getNo());
                    intent.putExtra("deviceDesc",msg.getContent());
                    // This branch starts the activity from the application context, and Android
                    // requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                    // non-activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplication().startActivity(intent);
                }

            }
        });

        msgListAdapter.setOnItemDeleteClickListener(new MsgListAdapter.OnItemDeleteClickListener() {
            @Override
            public void onClick(int position) {
                // position is captured here and reused in the callback to remove the same row.
                MsgReceiveModel msg = msgReceiveModels.get(position);

                Map<String, String> map = new HashMap<>();
                map.put("id", String.valueOf(msg.getId()));
                // The phone number stored in preferences identifies the user, with an empty string
                // if none is stored.
                map.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));

                RetrofitHelper.getMapApiService()
                        .deleteMsg(map)
                        .compose(messageNotificationFragment.bindToLifecycle())
                        .compose(ProgressUtils.applyProgressBar(messageNotificationFragment.getActivity()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<BaseResponse<String>>() {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {

                                if (response.getStatus() == 200) {
                                    // The row is removed by the tapped position only after status
                                    // 200, and then the whole list is redrawn.
                                    msgReceiveModels.remove(position);
                                    ToastUtils.show("删除成功");
                                    msgListAdapter.setMsgModelList(msgReceiveModels);
                                    msgListAdapter.notifyDataSetChanged();

                                } else {
                                    ToastUtils.show("删除失败");
                                }

                            }
                        });
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts paging, so later load-mores continue from page 2.
                pageNum = 1;
                initData(pageNum);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Asks for the page after the last one loaded. For example, after page 2 has
                // loaded, pageNum is 2 and page 3 is requested.
                loadMore(pageNum + 1);
            }
        });
    }

    public ObservableList<IndexMsgModel> getMsgList() {
        return msgList;
    }

    /**
     * Appends one page to the current list. pageNum is not touched by the caller, so a failed
     * request can be retried for the same page.
     */
    private void loadMore(int page) {

        Map<String, String> map = new HashMap<>();
        map.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));
        map.put("pageSize", String.valueOf(10));
        map.put("pageNum", String.valueOf(page));

        RetrofitHelper.getMapApiService()
                .getMsgAll(map).compose(messageNotificationFragment.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<ReceiveDeviceMsgModel>>() {

                    @Override
                    public void onSuccess(BaseResponse<ReceiveDeviceMsgModel> responseModelBaseResponse) {

                        if (responseModelBaseResponse.getStatus() == 200) {
                            // Appends rather than replaces, so three loaded pages of size 10 give
                            // up to 30 rows.
                            msgReceiveModels.addAll(responseModelBaseResponse.getData().getList());
                            // The empty-state text is shown only when the combined list is still
                            // empty after the append.
                            if (msgReceiveModels.size() == 0) {
                                noDataMessage.setVisibility(View.VISIBLE);
                            } else {
                                noDataMessage.setVisibility(View.GONE);
                            }
                            msgListAdapter.setMsgModelList(msgReceiveModels);
                            msgListAdapter.notifyDataSetChanged();
                            // The load-more footer is closed only while it is actually loading.
                            if (refreshLayout.isLoading()) {
                                refreshLayout.finishLoadMore();
                            }
                            // pageNum advances only after success, which keeps it matched to the
                            // pages actually appended.
                            pageNum = pageNum + 1;
                        } else {
                            // A refused page stops the load-more indicator as failed.
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Replaces the whole list with the requested page. Within this class it is called only with
     * page 1, for the first load and for refresh.
     */
    public void initData(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));
        map.put("pageSize", String.valueOf(10));
        map.put("pageNum", String.valueOf(page));

        RetrofitHelper.getMapApiService()
                .getMsgAll(map).compose(messageNotificationFragment.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<ReceiveDeviceMsgModel>>() {

                    @Override
                    public void onSuccess(BaseResponse<ReceiveDeviceMsgModel> responseModelBaseResponse) {

                        if (responseModelBaseResponse.getStatus() == 200) {
                            // The old list is emptied and then the reference is swapped to the
                            // server's list, which is what the adapter receives next.
                            msgReceiveModels.clear();
                            msgReceiveModels = responseModelBaseResponse.getData().getList();
                            if (msgReceiveModels.size() == 0) {
                                noDataMessage.setVisibility(View.VISIBLE);
                            } else {
                                noDataMessage.setVisibility(View.GONE);
                            }
                            msgListAdapter.setMsgModelList(msgReceiveModels);
                            msgListAdapter.notifyDataSetChanged();
                        } else {
                            // A non-200 status keeps the previous rows and only shows an error
                            // toast.
                            ToastUtils.show("加载错误");
                        }

                        // Runs for both a 200 status and an error status, so the refresh header
                        // closes once any response arrives.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Uses the same type 6 and type 8 routing as the adapter's item click, but reads the
     * observable fields of an IndexMsgModel.
     */
    public void itemClick(IndexMsgModel msgModel) {
        Log.e("项目点击》》》", msgModel.tileName.get());
        if(msgModel.msgType.get() == 6 || msgModel.msgType.get() == 8){
            Intent intent = new Intent(getApplication(), MsgInfoActivity.class);
            intent.putExtra("msg",msgModel);
            messageNotificationFragment.getActivity().startActivity(intent);
        }else{
            Intent intent = new Intent(getApplication(), DeviceInfoActivity.class);
            intent.putExtra("deviceNo",msgModel.no.get());
            intent.putExtra("deviceDesc",msgModel.titleDetail.get());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        }

    }

    //获取到状态栏高度
    public int getMarginTop() {
        // Status bar height plus 24. For example, a status bar height of 24 gives 48.
        return UtilsConfig.getStatusBarHeight(getApplication()) + 24;
    }

    public int getIsVertical() {
        return 0;
    }

}
