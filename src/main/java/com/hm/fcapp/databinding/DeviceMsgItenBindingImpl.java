package com.hm.fcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;
import com.hm.fcapp.R;

/**
 * Binds an IndexMsgModel to one message row of the device screen: icon on its coloured badge, title,
 * content and date. Each bit of mDirtyFlags marks one input; the flag mapping at the end of the
 * class lists them.
 */
public class DeviceMsgItenBindingImpl extends DeviceMsgItenBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public DeviceMsgItenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root and five bound views; no views by id and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceMsgItenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields: slot 0 titleImageBg, 1 titleImage, 2 tileName, 3 titleDetail,
        // 4 msgTime. These slots match the updateRegistration ids and the onFieldChange cases.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full invalidate rewrites all
                // five views.
                mDirtyFlags = 0x40L;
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
        // Any other id returns false.
        if (BR.item == variableId) {
            setItem((com.hm.fcapp.ui.model.IndexMsgModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.hm.fcapp.ui.model.IndexMsgModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x20 is part of all five view masks, so a new item re-reads every field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitleImageBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemTitleImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemTileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemTitleDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemMsgTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitleImageBg(androidx.databinding.ObservableField<java.lang.Integer> ItemTitleImageBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleImage(androidx.databinding.ObservableField<java.lang.Integer> ItemTitleImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTileName(androidx.databinding.ObservableField<java.lang.String> ItemTileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleDetail(androidx.databinding.ObservableField<java.lang.String> ItemTitleDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMsgTime(androidx.databinding.ObservableField<java.lang.String> ItemMsgTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hm.fcapp.ui.model.IndexMsgModel item = mItem;
        androidx.databinding.ObservableField<java.lang.Integer> itemTitleImageBg = null;
        java.lang.Integer itemTitleImageBgGet = null;
        int itemTitleImageBgInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemTitleImage = null;
        int itemTitleImageInt = 0;
        androidx.databinding.ObservableField<java.lang.String> itemTileName = null;
        java.lang.String itemTileNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitleDetail = null;
        java.lang.String itemTitleDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemMsgTime = null;
        java.lang.String itemMsgTimeGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = titleImageBg 0x1 + item 0x20 + invalidate 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read Item.titleImageBg
                        itemTitleImageBg = item.titleImageBg;
                    }
                    // Called even with null, so the field of a replaced item stops being observed.
                    updateRegistration(0, itemTitleImageBg);


                    if (itemTitleImageBg != null) {
                        // read Item.titleImageBg.get()
                        itemTitleImageBgGet = itemTitleImageBg.get();
                    }
                    // Message types without a style leave titleImageBg null; they get the plain
                    // badge, since ViewAttrAdapter.setBackGround cannot take 0.
                    itemTitleImageBgInt = (itemTitleImageBgGet != null) ? androidx.databinding.ViewDataBinding.safeUnbox(itemTitleImageBgGet) : R.drawable.device_item_bg;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read Item.titleImage
                        itemTitleImage = item.titleImage;
                    }
                    updateRegistration(1, itemTitleImage);


                    // safeUnbox turns null into 0.
                    itemTitleImageInt = androidx.databinding.ViewDataBinding.safeUnbox(itemTitleImage != null ? itemTitleImage.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (item != null) {
                        // read Item.tileName
                        itemTileName = item.tileName;
                    }
                    updateRegistration(2, itemTileName);


                    if (itemTileName != null) {
                        // read Item.tileName.get()
                        itemTileNameGet = itemTileName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (item != null) {
                        // read Item.titleDetail
                        itemTitleDetail = item.titleDetail;
                    }
                    updateRegistration(3, itemTitleDetail);


                    if (itemTitleDetail != null) {
                        // read Item.titleDetail.get()
                        itemTitleDetailGet = itemTitleDetail.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (item != null) {
                        // read Item.msgTime
                        itemMsgTime = item.msgTime;
                    }
                    updateRegistration(4, itemMsgTime);


                    if (itemMsgTime != null) {
                        // read Item.msgTime.get()
                        itemMsgTimeGet = itemMsgTime.get();
                    }
            }
        }
        // Views are written only after every read is done, each under the same mask as its read.
        if ((dirtyFlags & 0x61L) != 0) {

            com.hm.fcapp.ui.adapter.ViewAttrAdapter.setBackGround(this.mboundView1, itemTitleImageBgInt);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.hm.fcapp.ui.adapter.ImageViewAttrAdapter.setSrc(this.mboundView2, itemTitleImageInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTileNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTitleDetailGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemMsgTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.titleImageBg
        flag 1 (0x2L): Item.titleImage
        flag 2 (0x4L): Item.tileName
        flag 3 (0x8L): Item.titleDetail
        flag 4 (0x10L): Item.msgTime
        flag 5 (0x20L): Item
        flag 6 (0x40L): null
    flag mapping end*/
}
