/*
 * Binds one device list row to a DeviceModel: a root LinearLayout, an ImageView that shows the
 * model's image value as an int, and two TextViews for device name and address. Calling setItem,
 * or a change in one of the item's three ObservableFields, ORs a bit into mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the fields whose bits are set, re-registers observers on them and pushes the values to the
 * views. The bits are 0x1 address, 0x2 image, 0x4 name, 0x8 whole item and 0x10 full invalidation.
 */
package com.hm.fcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;

public class MapListItemBindingImpl extends MapListItemBinding  {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MapListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array whose indices 0 to 3 are the root layout, the image
        // and the two text views that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the count of watched observable fields: local ids 0 for address, 1 for image
        // and 2 for name, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it is taken from the array, and setRootTag then links
        // the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind: the all-ones start value of mDirtyFlags is replaced by 0x10,
        // which is inside 0x19, 0x1a and 0x1c, so all three views get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setItem, a field change or invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the
        // value was not taken.
        if (BR.item == variableId) {
            // A value of another type fails this cast with ClassCastException instead of returning
            // false.
            setItem((com.hm.fcapp.ui.model.DeviceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.hm.fcapp.ui.model.DeviceModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is inside every field mask, so a new or null item makes all three views
            // refresh.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged reports the item property to this binding's own listeners, and
        // requestRebind then queues executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 address, 1 image, 2 name); any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemItemImageUrl((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAddress(androidx.databinding.ObservableField<java.lang.String> ItemAddress, int fieldId) {
        // Only whole-value notices (BR._all) set the address bit, and returning true asks for a
        // rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemImageUrl(androidx.databinding.ObservableField<java.lang.Integer> ItemItemImageUrl, int fieldId) {
        // Same rule for the image field, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDeviceName(androidx.databinding.ObservableField<java.lang.String> ItemDeviceName, int fieldId) {
        // Same rule for the name field, with bit 0x4.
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
            // Bits are copied and cleared in one locked step, so a change that arrives while the
            // views are being set raises new bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay null or 0 when a block is skipped, but each setter at the end uses
        // the same mask as its block, so a skipped default never reaches a view.
        int androidxDatabindingViewDataBindingSafeUnboxItemItemImageUrlGet = 0;
        java.lang.String itemAddressGet = null;
        java.lang.String itemDeviceNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemAddress = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemItemImageUrl = null;
        com.hm.fcapp.ui.model.DeviceModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemDeviceName = null;
        java.lang.Integer itemItemImageUrlGet = null;

        // 0x1f covers every bit; with no bit set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means address, item or full invalidation; for example, a change to the address
            // alone gives flags 0x1, which runs only this block and the mboundView3 update.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read Item.address
                        itemAddress = item.address;
                    }
                    // Slot 0 is re-registered on every pass so that the observer follows the
                    // current item's address field; when item is null, null is passed.
                    updateRegistration(0, itemAddress);


                    if (itemAddress != null) {
                        // read Item.address.get()
                        itemAddressGet = itemAddress.get();
                    }
            }
            // 0x1a means image, item or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read Item.itemImageUrl
                        itemItemImageUrl = item.itemImageUrl;
                    }
                    updateRegistration(1, itemItemImageUrl);


                    // If the field or its value is null, itemItemImageUrlGet stays null and
                    // safeUnbox below turns it into 0.
                    if (itemItemImageUrl != null) {
                        // read Item.itemImageUrl.get()
                        itemItemImageUrlGet = itemItemImageUrl.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Item.itemImageUrl.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemItemImageUrlGet = androidx.databinding.ViewDataBinding.safeUnbox(itemItemImageUrlGet);
            }
            // 0x1c means name, item or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read Item.deviceName
                        itemDeviceName = item.deviceName;
                    }
                    updateRegistration(2, itemDeviceName);


                    if (itemDeviceName != null) {
                        // read Item.deviceName.get()
                        itemDeviceNameGet = itemDeviceName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setSrc gets the unboxed int, which is 0 when the item, the field or its value is
            // null.
            com.hm.fcapp.ui.adapter.ImageViewAttrAdapter.setSrc(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemItemImageUrlGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null name is passed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDeviceNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAddressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.address
        flag 1 (0x2L): Item.itemImageUrl
        flag 2 (0x4L): Item.deviceName
        flag 3 (0x8L): Item
        flag 4 (0x10L): null
    flag mapping end*/
}
