/*
 * Shows a dialog in which the user browses a tree of device groups and picks either one group or
 * no group, then reports the choice through OnSelectClickListener. Tapping a row goes down into
 * that group: the current parent id is pushed on myStack, and resetGroupList fetches that group's
 * children. Tapping the parent header pops an id and fetches that level, where id 0 means the
 * user's top-level groups. A row checkbox sets selectDeviceGroup, the no-group checkbox clears it,
 * and the save button reports whichever one is set. The positions from the adapter's callbacks are
 * looked up in groupList, so the dialog and its SelectGroupAdapter must always hold the same list.
 */
package com.hm.fcapp.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.map.DeviceDetailActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.model.DeviceGroup;
import com.hm.fcapp.utils.MyStack;
import com.hm.fcapp.utils.ProgressUtils;
import com.hm.fcapp.utils.UtilsConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectGroupDialogAdapter extends Dialog {

    private Context context;
    private LinearLayout parentLinear;
    private CheckBox noGroupButton;
    private TextView noGroupView;
    private RecyclerView recyclerView;
    private View cancelView;
    private SelectGroupAdapter selectGroupAdapter;
    private OnSelectClickListener onSelectClickListener;
    private Button saveButton;
    private List<DeviceGroup> groupList = new ArrayList<>();
    private List<DeviceGroup> childGroupList = new ArrayList<>();
    /**
     * Becomes true once the user checks either the no-group checkbox or a row checkbox. When it is
     * true and selectDeviceGroup is null, the user chose "no group" rather than making no choice.
     */
    private boolean isSelected = false;
    /**
     * True while a level below the top is shown. The header click only goes back when this is set,
     * so myStack is never popped at the top level.
     */
    private boolean isChildGroup = false;
    private DeviceGroup selectDeviceGroup;
    /**
     * Holds the parent ids of the levels above the one shown, with 0 for the top level. For
     * example, opening group 5 and then group 9 leaves 0 and 5 stacked, and two header taps load
     * group 5 and then the top level.
     */
    private MyStack myStack = new MyStack();
    /**
     * Id of the group whose children are shown, or 0 for the top level. It is pushed before going
     * down a level so the header can return to it.
     */
    private int parentGroupId = 0;
    /**
     * resetGroupList uses this for lifecycle binding and the progress bar, so group navigation
     * needs the themeResId constructor with a DeviceDetailActivity context.
     */
    DeviceDetailActivity deviceDetailActivity;

    public SelectGroupDialogAdapter(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public SelectGroupDialogAdapter(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // This cast throws ClassCastException unless context is a DeviceDetailActivity.
        deviceDetailActivity = (DeviceDetailActivity) context;
        this.context = context;
    }

    public SelectGroupDialogAdapter(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Must be called after onCreate, because selectGroupAdapter is built there. It replaces both
     * the dialog's list and the adapter's list so that click positions keep matching.
     */
    public void setGroupList(List<DeviceGroup> groupList) {
        this.groupList = groupList;
        selectGroupAdapter.setGroupList(groupList);
        selectGroupAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the row selection in the adapter but does not redraw it; the change appears after the
     * next notifyDataSetChanged.
     */
    public void noGroupSelect() {
        selectGroupAdapter.setSelectPosition(-1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_group_dialog);
        noGroupButton = findViewById(R.id.no_group_radio);
        noGroupView = findViewById(R.id.no_group_text);
        recyclerView = findViewById(R.id.dialog_recycle_view);
        cancelView = findViewById(R.id.cancel_dialog_view);
        saveButton = findViewById(R.id.save_device_group);
        parentLinear = findViewById(R.id.parent_group);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A chosen "no group" is reported through onCancelSelect and a chosen row through
                // onSelectClick. If neither checkbox was touched, the dialog closes with no
                // callback.
                if (isSelected && selectDeviceGroup == null) {
                    if (onSelectClickListener != null) {
                        onSelectClickListener.onCancelSelect();
                    }
                } else if (selectDeviceGroup != null) {
                    onSelectClickListener.onSelectClick(selectDeviceGroup);
                }
                cancel();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        noGroupButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking the box acts here. Unchecking it, which happens from code when a
                // row is chosen, leaves the state alone.
                if (isChecked) {
                    isSelected = true;
                    selectGroupAdapter.setSelectPosition(-1);
                    selectGroupAdapter.notifyDataSetChanged();
                    selectDeviceGroup = null;
                }
            }
        });
        // The adapter is created here with the current groupList, so setGroupList and
        // noGroupSelect rely on onCreate having run.
        selectGroupAdapter = new SelectGroupAdapter(getContext(), groupList);
        selectGroupAdapter.setListener(new SelectGroupAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                DeviceGroup deviceGroup = groupList.get(position);
                myStack.push(parentGroupId);
                noGroupView.setText("返回上一级");
                // The no-group choice is hidden below the top level, so it can only be chosen
                // among top-level groups.
                noGroupButton.setVisibility(View.GONE);
                isChildGroup = true;
                resetGroupList(deviceGroup.getId());
            }
        });
        parentLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isChildGroup) {
                    return;
                }
                // Popping 0 means the top level comes next, so the label and the no-group checkbox
                // are restored before the list reloads.
                int id = myStack.pop();
                if (id == 0) {
                    isChildGroup = false;
                    noGroupView.setText("不分组");
                    noGroupButton.setVisibility(View.VISIBLE);
                }
                resetGroupList(id);
            }
        });
        selectGroupAdapter.setChangeListener(new SelectGroupAdapter.OnItemCheckBoxChangeListener() {
            @Override
            public void onClick(int position) {
                // Unchecking no-group keeps at most one choice active; that checkbox's listener
                // ignores unchecks.
                noGroupButton.setChecked(false);
                isSelected = true;
                selectGroupAdapter.notifyDataSetChanged();
                selectDeviceGroup = groupList.get(position);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        selectGroupAdapter.setGroupList(groupList);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(selectGroupAdapter);
    }

    /**
     * Records id as the level shown, fetches its groups on an io thread, and delivers the result
     * on the main thread. The subscription is bound to the activity's lifecycle and wrapped in its
     * progress bar. Id 0 requests the user's top-level groups by the stored phone number; any
     * other id requests that group's children using the phone number and parentGroupId.
     */
    private void resetGroupList(int id) {
        parentGroupId = id;
        // Only the child-group request uses this map.
        Map<String, String> map = new HashMap<>();
        map.put("userPhone", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""));
        if (id == 0) {
            RetrofitHelper.getMyselfApiService().getGroupByUser(MyApplication.pref.getString(UtilsConfig.PHONE_KEY, ""))
                    .compose(deviceDetailActivity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .compose(ProgressUtils.applyProgressBar(deviceDetailActivity))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<BaseResponse<List<DeviceGroup>>>() {
                        @Override
                        public void onSuccess(BaseResponse<List<DeviceGroup>> baseResponse) {
                            // With any status other than 200, the list on screen stays as it was.
                            if (baseResponse.getStatus() == 200) {
                                // groupList is reassigned rather than filled, so the listeners'
                                // groupList.get(position) reads the same list the adapter shows.
                                // The row selection is reset because positions now refer to
                                // different groups.
                                groupList = baseResponse.getData();
                                selectGroupAdapter.setGroupList(groupList);
                                selectGroupAdapter.setSelectPosition(-1);
                                selectGroupAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        } else {
            map.put("parentGroupId", String.valueOf(id));
            RetrofitHelper.getMyselfApiService().getChildGroup(map)
                    .compose(deviceDetailActivity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .compose(ProgressUtils.applyProgressBar(deviceDetailActivity))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<BaseResponse<List<DeviceGroup>>>() {
                                   @Override
                                   public void onSuccess(BaseResponse<List<DeviceGroup>> baseResponse) {
                                       // Handled the same way as the top-level request.
                                       if (baseResponse.getStatus() == 200) {
                                           groupList = baseResponse.getData();
                                           selectGroupAdapter.setGroupList(groupList);
                                           selectGroupAdapter.setSelectPosition(-1);
                                           selectGroupAdapter.notifyDataSetChanged();
                                       }
                                   }
                               }
                    );
        }
    }

    /**
     * onSelectClick receives the chosen group, and onCancelSelect means the user chose no group.
     */
    public interface OnSelectClickListener {

        void onSelectClick(DeviceGroup deviceGroup);

        void onCancelSelect();

    }
}
