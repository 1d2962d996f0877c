/*
 * Binds the device-info screen from three variables: an observable message list, a DeviceModel
 * whose deviceName and deviceTypeName observable fields fill two TextViews, and a
 * DeviceInfoViewModel giving click listeners, visibility values and list orientation. Three
 * observation slots are used (0 the list, 1 entity.deviceName, 2 entity.deviceTypeName), and their
 * change callbacks set bits 0x1, 0x2 and 0x4. setEntity sets 0x8, setMapEntityViewModel sets 0x10
 * and invalidateAll sets 0x20. executeBindings takes and clears the bits, then recomputes and
 * applies each view group only when its mask matches, so a single field change touches only its
 * own TextView.
 */
package com.hm.fcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;
import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.DeviceModel;
import com.hm.fcapp.ui.model.IndexMsgModel;
import com.hm.fcapp.ui.viewmodel.DeviceInfoViewModel;

public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id go to slots 8 to 14, all of which the constructor passes up as
        // superclass views.
        sViewsWithIds.put(R.id.map_view, 8);
        sViewsWithIds.put(R.id.device_view, 9);
        sViewsWithIds.put(R.id.device_who, 10);
        sViewsWithIds.put(R.id.device_state_elec, 11);
        sViewsWithIds.put(R.id.device_state_temper, 12);
        sViewsWithIds.put(R.id.device_state_pm, 13);
        sViewsWithIds.put(R.id.message_desc, 14);
    }
    // views
    @NonNull
    private final RelativeLayout relativeLayout0;
    @NonNull
    private final ImageButton imageButton1;
    @NonNull
    private final TextView textView2;
    @NonNull
    private final TextView textView3;
    @NonNull
    private final Button button6;
    @NonNull
    private final Button button7;

    public ActivityDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots (0 to 14), matching the highest slot used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observation slots handled in onFieldChange; noDataNotice (slot 5)
        // and recycleMsgList (slot 4) are also bound, so their tags are cleared below.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.amap.api.maps.MapView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.hm.fcapp.widget.BindRecyclerView) bindings[4]
            );
        this.relativeLayout0 = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout0.setTag(null);
        this.imageButton1 = (android.widget.ImageButton) bindings[1];
        this.imageButton1.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.button6 = (android.widget.Button) bindings[6];
        this.button6.setTag(null);
        this.button7 = (android.widget.Button) bindings[7];
        this.button7.setTag(null);
        this.noDataNotice.setTag(null);
        this.recycleMsgList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask used (0x31, 0x30, 0x2e, 0x2a, 0x2c), so the first
                // pass fills every view and registers both entity fields.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (BR.msgList == variableId) {
            setMsgList((ObservableList<IndexMsgModel>) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((DeviceModel) variable);
        }
        else if (BR.mapEntityViewModel == variableId) {
            setMapEntityViewModel((DeviceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgList(@Nullable ObservableList<IndexMsgModel> MsgList) {
        // Registration comes first, so later mutations of this list reach onFieldChange as slot 0;
        // passing a different list moves observation to it.
        updateRegistration(0, MsgList);
        this.mMsgList = MsgList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msgList);
        super.requestRebind();
    }

    @Override
    public void setEntity(@Nullable DeviceModel Entity) {
        // Does not register the entity's fields itself; bit 0x8 makes executeBindings register
        // deviceName and deviceTypeName of the new entity.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setMapEntityViewModel(@Nullable DeviceInfoViewModel MapEntityViewModel) {
        this.mMapEntityViewModel = MapEntityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mapEntityViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration calls; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMsgList((ObservableList<IndexMsgModel>) object, fieldId);
            case 1 :
                return onChangeEntityDeviceName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeEntityDeviceTypeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgList(ObservableList<IndexMsgModel> MsgList, int fieldId) {
        // Only BR._all marks the list dirty; any other fieldId returns false, and a false result
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityDeviceName(ObservableField<String> EntityDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2: only BR._all sets bit 0x4, which later rewrites textView3 alone.
     */
    private boolean onChangeEntityDeviceTypeName(ObservableField<String> EntityDeviceTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared atomically; changes arriving during the pass set new bits
            // and cause another pass.
            mDirtyFlags = 0;
        }
        java.lang.String entityDeviceNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> entityDeviceTypeName = null;
        androidx.databinding.ObservableField<java.lang.String> entityDeviceName = null;
        com.hm.fcapp.ui.viewmodel.DeviceInfoViewModel mapEntityViewModel = mMapEntityViewModel;
        androidx.databinding.ObservableList<com.hm.fcapp.ui.model.IndexMsgModel> msgList = mMsgList;
        com.hm.fcapp.ui.model.DeviceModel entity = mEntity;
        java.lang.String entityDeviceTypeNameGet = null;
        int mapEntityViewModelTextViewShow = 0;
        int mapEntityViewModelListViewShow = 0;
        int mapEntityViewModelIsVertical = 0;
        android.view.View.OnClickListener mapEntityViewModelOnBackClick = null;
        android.view.View.OnClickListener mapEntityViewModelOnDeviceAttrClick = null;
        android.view.View.OnClickListener mapEntityViewModelOnGoHeadClick = null;

        // Mask 0x31 covers list, view model and full invalidation, since the adapter call needs
        // the orientation. Example: a list change alone gives 0x1, which enters here, skips the
        // inner 0x30 block and only reads getIsVertical.
        if ((dirtyFlags & 0x31L) != 0) {


                // Listeners and visibility are read only for a view-model change or full
                // invalidation, matching the apply block that uses them.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (mapEntityViewModel != null) {
                            // read mapEntityViewModel.TextViewShow()
                            mapEntityViewModelTextViewShow = mapEntityViewModel.TextViewShow();
                            // read mapEntityViewModel.onBackClick
                            mapEntityViewModelOnBackClick = mapEntityViewModel.onBackClick;
                            // read mapEntityViewModel.ListViewShow()
                            mapEntityViewModelListViewShow = mapEntityViewModel.ListViewShow();
                            // read mapEntityViewModel.onDeviceAttrClick
                            mapEntityViewModelOnDeviceAttrClick = mapEntityViewModel.onDeviceAttrClick;
                            // read mapEntityViewModel.onGoHeadClick
                            mapEntityViewModelOnGoHeadClick = mapEntityViewModel.onGoHeadClick;
                        }
                }
                if (mapEntityViewModel != null) {
                    // read mapEntityViewModel.getIsVertical
                    mapEntityViewModelIsVertical = mapEntityViewModel.getIsVertical();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2eL) != 0) {

                // Mask 0x2a: a deviceName field change (0x2), a new entity (0x8) or full
                // invalidation (0x20).
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (entity != null) {
                        // read entity.deviceName
                        entityDeviceName = entity.deviceName;
                    }
                    // Runs on every entry here so slot 1 follows the field of the current entity;
                    // with a null entity the field and its text stay null.
                    updateRegistration(1, entityDeviceName);

                    if (entityDeviceName != null) {
                        // read entity.deviceName.get()
                        entityDeviceNameGet = entityDeviceName.get();
                    }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (entity != null) {
                        // read entity.deviceTypeName
                        entityDeviceTypeName = entity.deviceTypeName;
                    }
                    // Same re-registration for slot 2, so set() on the current deviceTypeName
                    // reaches onChangeEntityDeviceTypeName.
                    updateRegistration(2, entityDeviceTypeName);

                    if (entityDeviceTypeName != null) {
                        // read entity.deviceTypeName.get()
                        entityDeviceTypeNameGet = entityDeviceTypeName.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            this.imageButton1.setOnClickListener(mapEntityViewModelOnBackClick);
            this.button6.setOnClickListener(mapEntityViewModelOnDeviceAttrClick);
            this.button7.setOnClickListener(mapEntityViewModelOnGoHeadClick);
            // The int from ListViewShow below is passed straight to View.setVisibility, so it must
            // be a View visibility constant.
            com.hm.fcapp.ui.adapter.TextViewAttrAdapter.setVisibility(this.noDataNotice, mapEntityViewModelTextViewShow);
            this.recycleMsgList.setVisibility(mapEntityViewModelListViewShow);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, entityDeviceNameGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, entityDeviceTypeNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Rebuilds the adapter with the message item layout, the current list, no click
            // listeners and the orientation value. Example: a deviceName set() gives bit 0x2; 0x2
            // & 0x31 is zero, so the adapter is left alone and only textView2 changes.
            com.hm.fcapp.ui.adapter.RecyclerViewBinding.setAdapter(this.recycleMsgList, R.layout.device_msg_iten, msgList, (com.hm.fcapp.ui.adapter.OnRecyclerItemClickListener) (null), (com.hm.fcapp.ui.adapter.OnRecyclerItemLongClickListener) (null), mapEntityViewModelIsVertical);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
