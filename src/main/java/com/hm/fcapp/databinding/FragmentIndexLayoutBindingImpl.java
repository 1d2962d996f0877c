/*
 * Connects the index screen's layout to its data: the message list feeds indexRecyclerView through
 * RecyclerViewBinding.setAdapter with index_list_item rows, and the index view model supplies the
 * list orientation, a top margin for one container and a scan click listener for another. Each
 * setter stores its value, sets a dirty bit and requests a rebind; executeBindings later takes and
 * clears the bits under the object lock and refreshes only the views whose inputs changed. Row
 * clicks come back through the Listener interface and are forwarded to the view model's itemClick.
 * Every read and write of the dirty bits happens inside synchronized(this).
 */
package com.hm.fcapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hm.fcapp.BR;
import com.hm.fcapp.R;

/**
 * Implements Listener so this binding can be the target of the row click callback built in the
 * constructor.
 */
public class FragmentIndexLayoutBindingImpl extends FragmentIndexLayoutBinding implements com.hm.fcapp.generated.callback.OnRecyclerItemClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 10 of the bindings array that mapBindings fills; slots 0 to 3 go
     * to views tagged in the layout, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radar_view, 4);
        sViewsWithIds.put(R.id.radar_center, 5);
        sViewsWithIds.put(R.id.device_count, 6);
        sViewsWithIds.put(R.id.device_type, 7);
        sViewsWithIds.put(R.id.ad_relative, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.delete_ad_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final com.hm.fcapp.ui.adapter.OnRecyclerItemClickListener mCallback2;

    public FragmentIndexLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size: four tagged views plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentIndexLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed slot, used by updateRegistration(0, ...) for the message list;
        // each array index here must match the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.hm.fcapp.widget.BindRecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.hm.fcapp.widget.RadarView) bindings[4]
            );
        // Clears the tags that let mapBindings find these views.
        this.indexRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.hm.fcapp.generated.callback.OnRecyclerItemClickListener(this, 1);
        // Replaces the all-ones start value of the flags with 0x4, which lies inside both masks
        // 0x7 and 0x6, so the first pass sets the adapter, the margin and the scan listener.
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
            // Any set bit, including the 0x4 full-update bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false,
        // which tells the caller that this layout lacks the variable.
        if (BR.msgList == variableId) {
            setMsgList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.IndexMsgModel>) variable);
        }
        else if (BR.indexViewModel == variableId) {
            setIndexViewModel((com.hm.fcapp.ui.viewmodel.IndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgList(@Nullable androidx.databinding.ObservableList<com.hm.fcapp.ui.model.IndexMsgModel> MsgList) {
        // Moves observed slot 0 from any previous list to the new one, so changes the new list
        // reports reach onFieldChange with localFieldId 0.
        updateRegistration(0, MsgList);
        this.mMsgList = MsgList;
        synchronized(this) {
            // Bit 0x1 on its own later reruns only setAdapter, because 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msgList);
        // Several setter calls before the next pass lead to one executeBindings that sees all
        // their bits.
        super.requestRebind();
    }
    @Override
    public void setIndexViewModel(@Nullable com.hm.fcapp.ui.viewmodel.IndexViewModel IndexViewModel) {
        // The view model is not observed; its fields are read again only after this setter or
        // invalidateAll.
        this.mIndexViewModel = IndexViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.indexViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, so any other id falls through and returns
                // false.
                return onChangeMsgList((androidx.databinding.ObservableList<com.hm.fcapp.ui.model.IndexMsgModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgList(androidx.databinding.ObservableList<com.hm.fcapp.ui.model.IndexMsgModel> MsgList, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty; returning true makes the
        // parent request a rebind.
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
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.hm.fcapp.ui.model.IndexMsgModel> msgList = mMsgList;
        com.hm.fcapp.ui.viewmodel.IndexViewModel indexViewModel = mIndexViewModel;
        // Defaults used when no view model is set: no scan listener, a margin of 0 and orientation
        // 0.
        android.view.View.OnClickListener indexViewModelScanClick = null;
        int indexViewModelMarginTop = 0;
        int indexViewModelIsVertical = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: only setMsgList ran, so flags are 0x1; 0x1 & 0x6 is 0, so scanClick and
                // the margin are skipped, while isVertical below is still read because setAdapter
                // needs it.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (indexViewModel != null) {
                            // read indexViewModel.scanClick
                            indexViewModelScanClick = indexViewModel.scanClick;
                            // read indexViewModel.getMarginTop()
                            indexViewModelMarginTop = indexViewModel.getMarginTop();
                        }
                }

                if (indexViewModel != null) {
                    // read indexViewModel.isVertical
                    indexViewModelIsVertical = indexViewModel.isVertical;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, passing the current list, the row click callback, no
            // long-click listener and the orientation.
            com.hm.fcapp.ui.adapter.RecyclerViewBinding.setAdapter(this.indexRecyclerView, R.layout.index_list_item, msgList, this.mCallback2, (com.hm.fcapp.ui.adapter.OnRecyclerItemLongClickListener)null, indexViewModelIsVertical);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, mboundView1 gets a margin of 0 and mboundView2 gets a null
            // listener, which removes any earlier one.
            com.hm.fcapp.ui.adapter.ViewAttrAdapter.setLayoutParams(this.mboundView1, indexViewModelMarginTop);
            this.mboundView2.setOnClickListener(indexViewModelScanClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRecyclerItemClick(int sourceId , Object callbackArg_0) {
        // localize variables for thread safety
        // indexViewModel
        com.hm.fcapp.ui.viewmodel.IndexViewModel indexViewModel = mIndexViewModel;
        // indexViewModel != null
        boolean indexViewModelJavaLangObjectNull = false;

        // A click while no view model is set is dropped; sourceId is not checked because
        // mCallback2, created with id 1, is the only source.
        indexViewModelJavaLangObjectNull = (indexViewModel) != (null);
        if (indexViewModelJavaLangObjectNull) {

            // The row item is cast to IndexMsgModel, so the adapter must hand back elements of
            // msgList.
            indexViewModel.itemClick(((com.hm.fcapp.ui.model.IndexMsgModel) callbackArg_0));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgList
        flag 1 (0x2L): indexViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
