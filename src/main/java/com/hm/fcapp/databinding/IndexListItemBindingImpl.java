/*
 * Binds one IndexMsgModel to a row made of a LinearLayout, an ImageView and two TextViews, and
 * keeps those views in step with the model's three observable fields. Setting the item, or a
 * change notice from one of those fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes a copy of the bits and clears them, re-reads and re-registers only
 * the fields whose bits are set, and then writes the image and the texts. The dirty bits are the
 * state shared by the setters, the field callbacks and the binding pass, so after construction
 * each read and write of them happens under the object's lock.
 */
package com.hm.fcapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hm.fcapp.BR;

public class IndexListItemBindingImpl extends IndexListItemBinding  {

    /**
     * Both are null because the row has no included layouts and no extra id-only views to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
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

    public IndexListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 views, and its indices match mboundView0 through
        // mboundView3 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IndexListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, ids 0 to 2, which updateRegistration and
        // onFieldChange use for titleDetail, tileName and titleImage.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is taken from the array, and setRootTag
        // then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before an item is set;
        // with a null item both texts become null and the image gets 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. 0x20 falls
                // inside each of the masks 0x29, 0x2a and 0x2c, so the next pass rewrites all
                // three views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10, which no binding step reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.hm.fcapp.ui.model.IndexMsgModel) variable);
        }
        else if (BR.itemOneClickListener == variableId) {
            setItemOneClickListener((com.hm.fcapp.ui.adapter.OnRecyclerItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.hm.fcapp.ui.model.IndexMsgModel Item) {
        this.mItem = Item;
        // mItem is stored before the bit is set, so the binding pass sees the new value. 0x8 lies
        // in all three masks, so a new item refreshes the image and both texts.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the item property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemOneClickListener(@Nullable com.hm.fcapp.ui.adapter.OnRecyclerItemClickListener ItemOneClickListener) {
        // Only stores the listener: nothing here sets a dirty bit or requests a rebind, and
        // executeBindings does not read it.
        this.mItemOneClickListener = ItemOneClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 titleDetail,
        // 1 tileName, 2 titleImage), which is why these casts match; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitleDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemTileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemTitleImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitleDetail(androidx.databinding.ObservableField<java.lang.String> ItemTitleDetail, int fieldId) {
        // Only a BR._all notice marks bit 0x1; a notice for any other field id returns false and
        // leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTileName(androidx.databinding.ObservableField<java.lang.String> ItemTileName, int fieldId) {
        // Same rule as for titleDetail, marking bit 0x2 for tileName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleImage(androidx.databinding.ObservableField<java.lang.Integer> ItemTitleImage, int fieldId) {
        // Same rule again, marking bit 0x4 for titleImage.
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
            // The copy and the clear happen together under the lock, so a notice that arrives
            // while views are being written sets a fresh bit for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleDetailGet = null;
        com.hm.fcapp.ui.model.IndexMsgModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemTitleDetail = null;
        int itemTitleImageInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemTitleImage = null;
        java.lang.String itemTileNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTileName = null;

        // 0x2f covers bits 0, 1, 2, 3 and 5, so when only the listener bit 0x10 is set, nothing is
        // read or written.
        if ((dirtyFlags & 0x2fL) != 0) {


            // For example, a titleDetail change sets 0x1: 0x1 & 0x29 is non-zero, but 0x1 & 0x2a
            // and 0x1 & 0x2c are zero, so only mboundView3 is rewritten.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read Item.titleDetail
                        itemTitleDetail = item.titleDetail;
                    }
                    // This runs even when itemTitleDetail is null, so slot 0 follows the current
                    // item's field, or nothing, and stops following a replaced item's field.
                    updateRegistration(0, itemTitleDetail);


                    if (itemTitleDetail != null) {
                        // read Item.titleDetail.get()
                        itemTitleDetailGet = itemTitleDetail.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (item != null) {
                        // read Item.tileName
                        itemTileName = item.tileName;
                    }
                    updateRegistration(1, itemTileName);


                    if (itemTileName != null) {
                        // read Item.tileName.get()
                        itemTileNameGet = itemTileName.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (item != null) {
                        // read Item.titleImage
                        itemTitleImage = item.titleImage;
                    }
                    updateRegistration(2, itemTitleImage);


                    // safeUnbox turns a null field or a null value into 0, so setSrc always gets
                    // an int.
                    itemTitleImageInt = androidx.databinding.ViewDataBinding.safeUnbox(itemTitleImage != null ? itemTitleImage.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {

            // The writes come after all the reads, and each uses the same mask as its read block,
            // so a view is touched only when a bit it depends on was set.
            com.hm.fcapp.ui.adapter.ImageViewAttrAdapter.setSrc(this.mboundView1, itemTitleImageInt);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTileNameGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitleDetailGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.titleDetail
        flag 1 (0x2L): Item.tileName
        flag 2 (0x4L): Item.titleImage
        flag 3 (0x8L): Item
        flag 4 (0x10L): ItemOneClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
