/*
 * Connects the map screen's layout to its data: the device list feeds mapListView through
 * RecyclerViewBinding.setAdapter with map_list_item rows, and the map view model supplies the list
 * orientation and the click listener for the ImageView in slot 1. Each setter stores its value,
 * sets a dirty bit and requests a rebind; executeBindings takes and clears the bits under the
 * object lock and refreshes only the views whose inputs changed. Row clicks return through the
 * Listener interface and go to the view model's itemClick. The map view is only located here;
 * nothing in this class configures it.
 */
package com.hm.fcapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;
import com.hm.fcapp.R;

public class FragmentMapLayoutBindingImpl extends FragmentMapLayoutBinding implements com.hm.fcapp.generated.callback.OnRecyclerItemClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the map has an id entry, at slot 3; slots 0 to 2 hold the root, the ImageView and
        // the recycler, found by their tags.
        sViewsWithIds.put(R.id.map, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final com.hm.fcapp.ui.adapter.OnRecyclerItemClickListener mCallback1;

    public FragmentMapLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: three tagged views plus the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMapLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the device list; indexes 3 and 2 must match the slot numbers
        // above.
        super(bindingComponent, root, 1
            , (com.amap.api.maps.MapView) bindings[3]
            , (com.hm.fcapp.widget.BindRecyclerView) bindings[2]
            );
        // Clears the lookup tags on the tagged views; the map was found by id and keeps its tag.
        this.mapListView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.hm.fcapp.generated.callback.OnRecyclerItemClickListener(this, 1);
        // Replaces the all-ones start value with 0x4, which lies inside both masks 0x7 and 0x6, so
        // the first pass sets both the adapter and the location click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Any other id returns
        // false.
        if (BR.deviceList == variableId) {
            setDeviceList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel>) variable);
        }
        else if (BR.mapViewModel == variableId) {
            setMapViewModel((com.hm.fcapp.ui.viewmodel.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceList(@Nullable androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel> DeviceList) {
        // Moves observed slot 0 to the new list; changes the list reports later reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, DeviceList);
        this.mDeviceList = DeviceList;
        synchronized(this) {
            // Bit 0x1 on its own reruns only setAdapter, because 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceList);
        super.requestRebind();
    }
    @Override
    public void setMapViewModel(@Nullable com.hm.fcapp.ui.viewmodel.MapViewModel MapViewModel) {
        // The view model is not observed; its fields are read again only after this setter or
        // invalidateAll.
        this.mMapViewModel = MapViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mapViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceList(androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel> DeviceList, int fieldId) {
        // Only a whole-object change marks the list dirty; returning true makes the parent request
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.hm.fcapp.ui.model.DeviceModel> deviceList = mDeviceList;
        com.hm.fcapp.ui.viewmodel.MapViewModel mapViewModel = mMapViewModel;
        // Defaults when no view model is set: a null listener and orientation 0.
        android.view.View.OnClickListener mapViewModelMapLocationClick = null;
        int mapViewModelIsVertical = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: after setMapViewModel the flags are 0x2; 0x2 & 0x6 is nonzero, so both
                // the listener and isVertical are read and both views are refreshed.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (mapViewModel != null) {
                            // read mapViewModel.mapLocationClick
                            mapViewModelMapLocationClick = mapViewModel.mapLocationClick;
                        }
                }

                if (mapViewModel != null) {
                    // read mapViewModel.isVertical
                    mapViewModelIsVertical = mapViewModel.isVertical;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, passing the list, the row click callback, no
            // long-click listener and the orientation.
            com.hm.fcapp.ui.adapter.RecyclerViewBinding.setAdapter(this.mapListView, R.layout.map_list_item, deviceList, this.mCallback1, (com.hm.fcapp.ui.adapter.OnRecyclerItemLongClickListener)null, mapViewModelIsVertical);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here removes any listener set earlier.
            this.mboundView1.setOnClickListener(mapViewModelMapLocationClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRecyclerItemClick(int sourceId , Object callbackArg_0) {
        // localize variables for thread safety
        // mapViewModel
        com.hm.fcapp.ui.viewmodel.MapViewModel mapViewModel = mMapViewModel;
        // mapViewModel != null
        boolean mapViewModelJavaLangObjectNull = false;

        // A click while no view model is set is dropped; sourceId is not checked because
        // mCallback1, created with id 1, is the only source, and the row item is cast to
        // DeviceModel.
        mapViewModelJavaLangObjectNull = (mapViewModel) != (null);
        if (mapViewModelJavaLangObjectNull) {

            mapViewModel.itemClick(((com.hm.fcapp.ui.model.DeviceModel) callbackArg_0));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceList
        flag 1 (0x2L): mapViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
