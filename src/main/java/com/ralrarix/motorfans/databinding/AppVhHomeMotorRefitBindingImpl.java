/*
 * Binds a refit ad-goods row. It maps the layout's views into slots and records changed variables
 * as bits in mDirtyFlags. On rebind it loads the vo's image and sets the new-car mark's
 * visibility. The root LinearLayout also serves as viewGroup and gets the click listener once per
 * full invalidation. That listener reads the current vh, vo and itemInteract when a tap arrives.
 * setVh stores the holder without marking anything dirty, since the holder is read only at click
 * time.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhHomeMotorRefitBindingImpl extends AppVhHomeMotorRefitBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only three views carry ids, in slots 1 to 3. The root is slot 0, and slots 5 and 6 hold
        // the image and the mark view, which are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAdText, 1);
        sViewsWithIds.put(R.id.vAdBageTV, 2);
        sViewsWithIds.put(R.id.vBrandCarNameTV, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhHomeMotorRefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6, since the highest index read is bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppVhHomeMotorRefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as viewGroup, so the public viewGroup field and mboundView0 are
        // the same root view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ralrarix.motorfans.view.AdTagView) bindings[2]
            , (com.ralrarix.motorfans.common.ui.HaloMotorRecNameTextView) bindings[3]
            , (android.view.View) bindings[0]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is owned by no variable and is set only here. It lies in both the
                // 0xc and 0x8 masks, so the first bind does all the work.
                mDirtyFlags = 0x8L;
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
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADGoodsItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADGoodsItemVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Sets no dirty bit and requests no rebind, so changing the holder never touches a view.
        // The click handler reads mVh fresh.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADGoodsItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x2 is outside both masks tested in executeBindings, so this rebind updates no view.
            // The interact matters only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADGoodsItemVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 is inside the 0xc mask, so a new vo reloads the image and the mark.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock means a setter that races with
            // this bind keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADGoodsItemVO vo = mVo;
        java.lang.String voMotorImage = null;
        boolean voDisplayNewCarMark = false;

        // Example: the first bind has 0x8, and 0x8 & 0xc = 8, so the vo is read if set. A null vo
        // skips the reads, leaving a null image and a false mark.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    // read vo.motorImage, vo.displayNewCarMark
                    voMotorImage = vo.getMotorImage();
                    voDisplayNewCarMark = vo.isDisplayNewCarMark();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached once; it reads vh, vo and itemInteract at click time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Both views are written even when vo is null, with a null image and a false mark.
        if ((dirtyFlags & 0xcL) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView5, voMotorImage, 4);
            this.mboundView6.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voDisplayNewCarMark));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADGoodsItemVO vo = mVo;
        com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADGoodsItemInteract itemInteract = mItemInteract;
        // A tap before data or without an interact does nothing.
        if (itemInteract != null && vo != null) {
            // Unlike a missing vo or interact, a missing holder does not block the click; the
            // position falls back to -1.
            itemInteract.onItemClick(vo, vh != null ? vh.getAdapterPosition() : -1);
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
