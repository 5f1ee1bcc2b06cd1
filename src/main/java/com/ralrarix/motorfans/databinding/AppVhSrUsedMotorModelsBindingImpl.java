/*
 * Binds a LinearLayout row, which holds a logo ImageView and three TextViews, to a
 * SrUsedMotorListVO2 and sends row taps to SrUsedMotorListItemInteract.toUsedMotorList. Setting vo
 * or itemInteract marks a dirty bit under the lock and requests a rebind; setting vh only stores
 * it. executeBindings snapshots and clears the bits, reads the four vo values together, and writes
 * the four views together when the vo bit or the full-refresh bit is set. The click listener is
 * attached only on the full pass and reads vo and itemInteract when tapped.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhSrUsedMotorModelsBindingImpl extends AppVhSrUsedMotorModelsBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are null: all five views are found by mapBindings without id lookups or included
     * layouts.
     */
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
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhSrUsedMotorModelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the ImageView, and 2 to 4 the TextViews,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppVhSrUsedMotorModelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view; the same is done for each view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Lets a later bind(root) return this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 is assigned, because the full pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both masks in executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.widget.SrUsedMotorListItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.search.widget.SrUsedMotorListVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit and no rebind: nothing in this class reads mVh, and only getVh returns it.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    /**
     * Bit 0x2 is outside both masks 0xc and 0x8, so the pass it requests changes no view; the next
     * tap reads the new interact.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.widget.SrUsedMotorListItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    /**
     * 0x4 & 0xc = 0x4, so all four views refresh, while 0x4 & 0x8 = 0, so the listener is not set
     * again.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.search.widget.SrUsedMotorListVO2 Vo) {
        this.mVo = Vo;
        // Holding the lock here pairs with the locked snapshot in executeBindings, so no bit is
        // lost between the two.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the clear happen as one step, so a setter that races with this pass marks
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.search.widget.SrUsedMotorListVO2 vo = mVo;
        java.lang.String voBrandLogo = null;
        java.lang.String voBrandName = null;
        java.lang.String voFormatedGoodsNums = null;
        // priceDesc stays a CharSequence, not a String, and reaches setText unchanged.
        java.lang.CharSequence voPriceDesc = null;

        // 0xc is the vo bit 0x4 plus the full-refresh bit 0x8. A null vo leaves all four values
        // null, which clears the texts and hands null to adapterLoadImg2.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    // read vo.brandLogo(), vo.brandName(), vo.formatedGoodsNums(), vo.priceDesc()
                    voBrandLogo = vo.brandLogo();
                    voBrandName = vo.brandName();
                    voFormatedGoodsNums = vo.formatedGoodsNums();
                    voPriceDesc = vo.priceDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full pass; because the listener reads the live fields, later changes
            // need no reattach.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView1, voBrandLogo, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voFormatedGoodsNums);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voPriceDesc);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.search.widget.SrUsedMotorListVO2 vo = mVo;
        com.ralrarix.motorfans.search.widget.SrUsedMotorListItemInteract itemInteract = mItemInteract;
        // A tap before data or without an interact does nothing.
        if (itemInteract != null && vo != null) {
            // sourceId and the clicked view are ignored, since the only callback, id 1, is on the
            // root; only vo is passed, with no position.
            itemInteract.toUsedMotorList(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
