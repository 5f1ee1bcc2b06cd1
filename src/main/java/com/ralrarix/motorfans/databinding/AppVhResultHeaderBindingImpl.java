/*
 * Binds a result-header row. It holds the root frame and an inner linear layout, writes the VO's
 * name and price into two text views, and turns clicks on five views into calls on the
 * item-interaction object. Each setter stores its variable, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views the bits cover. Each click listener carries a source id that _internalCallbackOnClick
 * switches on, reading the VO, interaction and view-holder fields when the click happens.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

/**
 * Implementing the listener interface lets every OnClickListener call back into this object with
 * its own source id.
 */
public class AppVhResultHeaderBindingImpl extends AppVhResultHeaderBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so null goes through to mapBindings.
        sIncludes = null;
        // Views that have an id but no binding expression are found by id; 7 and 8 are their slots
        // in the bindings array, after slots 0 to 6, which hold the views with bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vFactoryNotConfig, 7);
        sViewsWithIds.put(R.id.tv_compare, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    /**
     * Receives clicks through mCallback8, source id 2.
     */
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    /**
     * Field numbers and source ids differ by six: mCallback7 carries id 1 and mCallback11 carries
     * id 5, the value _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    /**
     * Asks mapBindings for a nine-slot array, indices 0 to 8, filled from the inflated root, then
     * hands it to the array constructor.
     */
    public AppVhResultHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 and 1 become rootFrame and containerLayout here, and the others go by position to
     * the superclass constructor. A count of zero means the base class tracks no observable
     * fields.
     */
    public AppVhResultHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tag that mapBindings used to locate each bound view, now that the view is
        // held in a field.
        this.resultCarHeadChange.setTag(null);
        this.resultCarHeadName.setTag(null);
        this.resultCarHeadPraiseDelete.setTag(null);
        this.resultCarHeadPrice.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.vCompareStatusFL.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // The field initializer has already set mDirtyFlags to -1; this call replaces that with
        // 0x10 and schedules the first pass, which wires listeners and writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping variable bits; because 0x18 contains 0x10,
                // this bit alone still rewrites the name and price.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit that a setter has marked but no pass
        // has consumed counts as pending.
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
        // These ids are the ones the setters pass to notifyPropertyChanged; any other id changes
        // no field and returns false.
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Only stored: no dirty bit and no rebind, and executeBindings never reads mBp.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 lies outside both masks tested in executeBindings, so the rebind changes no
            // views; clicks still see the new object because they read mItemInteract at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x4 is likewise outside both masks; the holder only matters when a click asks it
            // for the adapter position.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x18. After setVo alone the flags are 0x8: 0x18 & 0x8 is
            // non-zero, so the texts refresh, while 0x10 & 0x8 is zero, so the listeners are left
            // as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes a count of zero, so
        // no change notification arrives here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means a setter that runs during
        // this pass marks its bit for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2 vo = mVo;
        java.lang.CharSequence voPrice = null;
        java.lang.String voName = null;

        // The VO is read only when its bit or the full-invalidate bit is set; a null VO leaves
        // both locals null, and null is what the two text views receive.
        if ((dirtyFlags & 0x18L) != 0) {



                if (vo != null) {
                    // read vo.price
                    voPrice = vo.getPrice();
                    // read vo.name
                    voName = vo.getName();
                }
        }
        // Runs when bit 0x10 is set, as after invalidateAll; the three trailing nulls are passed
        // to setClickedWithTrack2 as they are.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.resultCarHeadChange, mCallback9, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.resultCarHeadPraiseDelete, mCallback10, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootFrame, mCallback7, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.containerLayout, mCallback8, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vCompareStatusFL, mCallback11, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultCarHeadName, voName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultCarHeadPrice, voPrice);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Dispatches on the id fixed when each listener was built: 1 rootFrame, 2 containerLayout,
        // 3 resultCarHeadChange, 4 resultCarHeadPraiseDelete, 5 vCompareStatusFL.
        switch(sourceId) {
            case 1: {
                // vo
                com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderItemInteract itemInteract = mItemInteract;


                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;



                // Only the interaction object has to be present; a null VO is passed through
                // unchanged.
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {



                    itemInteract.onItemClick(vo);
                }
                break;
            }
            case 2: {
                // vo
                com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2 vo = mVo;
                // vh.getAdapterPosition()
                int vhGetAdapterPosition = 0;
                // vh != null
                boolean vhJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderItemInteract itemInteract = mItemInteract;


                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract != null && vh != null
                boolean itemInteractJavaLangObjectNullVhJavaLangObjectNull = false;
                // vh
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;



                // Needs both the interaction object and the holder, since the position comes from
                // the holder; if either is null the click does nothing.
                vhJavaLangObjectNull = (vh) != (null);
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                itemInteractJavaLangObjectNullVhJavaLangObjectNull = (itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull);
                if (itemInteractJavaLangObjectNullVhJavaLangObjectNull) {



                    vhGetAdapterPosition = vh.getAdapterPosition();

                    // The position is read at click time, so it is the holder's position then, not
                    // at bind time.
                    itemInteract.onDingClick(vhGetAdapterPosition, vo);
                }
                break;
            }
            case 3: {
                // vo
                com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2 vo = mVo;
                // vh.getAdapterPosition()
                int vhGetAdapterPosition = 0;
                // vh != null
                boolean vhJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderItemInteract itemInteract = mItemInteract;


                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract != null && vh != null
                boolean itemInteractJavaLangObjectNullVhJavaLangObjectNull = false;
                // vh
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;



                vhJavaLangObjectNull = (vh) != (null);
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                itemInteractJavaLangObjectNullVhJavaLangObjectNull = (itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull);
                if (itemInteractJavaLangObjectNullVhJavaLangObjectNull) {



                    vhGetAdapterPosition = vh.getAdapterPosition();

                    // Same guard as case 2, ending in onItemChange.
                    itemInteract.onItemChange(vhGetAdapterPosition, vo);
                }
                break;
            }
            case 4: {
                // vo
                com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2 vo = mVo;
                // vh.getAdapterPosition()
                int vhGetAdapterPosition = 0;
                // vh != null
                boolean vhJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderItemInteract itemInteract = mItemInteract;


                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract != null && vh != null
                boolean itemInteractJavaLangObjectNullVhJavaLangObjectNull = false;
                // vh
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;



                vhJavaLangObjectNull = (vh) != (null);
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                itemInteractJavaLangObjectNullVhJavaLangObjectNull = (itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull);
                if (itemInteractJavaLangObjectNullVhJavaLangObjectNull) {



                    vhGetAdapterPosition = vh.getAdapterPosition();

                    // Same guard again, passing the click-time position and the VO to
                    // onItemDelete.
                    itemInteract.onItemDelete(vhGetAdapterPosition, vo);
                }
                break;
            }
            case 5: {
                // vo
                com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;



                // As in case 1, no holder is needed; only the VO goes to onChangeCompareClicked.
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onChangeCompareClicked(vo);
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: itemInteract
        0x4L: vh
        0x8L: vo
        0x10L: bindings without variables
    flag mapping end*/
}
