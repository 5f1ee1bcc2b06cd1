/*
 * Implements the motor-brand row binding. It fills an ImageView with vo.brandLogo() and two
 * TextViews with vo.brandName() and vo.formatedGoodsNums(), under a FrameLayout root. Only setVo
 * raises a dirty bit (0x4) and requests a rebind. setVh and setItemInteract just store their
 * value, and executeBindings reads neither. executeBindings copies and clears mDirtyFlags under
 * the lock and rebinds the three views when 0x4, or the full-refresh bit 0x8 from invalidateAll,
 * is set.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhSrMotorBrandBindingImpl extends AppVhSrMotorBrandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rlContainer has an id but no binding expression, so it is listed here to land at index 1
        // of the bindings array and be handed to the base class.
        sViewsWithIds.put(R.id.rlContainer, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhSrMotorBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, rlContainer at 1, the image at 2 and the texts at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppVhSrMotorBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlContainer goes to the base class; unlike the tagged views below, its tag is left
        // untouched because it was found by id.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with 0x8, so the first pass binds the views
                // even with a null vo.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; only 0x4 and 0x8 are ever raised here.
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
            setItemInteract((com.ralrarix.motorfans.search.widget.SrMotorBrandItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.search.widget.SrMotorBrandVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored without a dirty bit or rebind; nothing in this class reads vh or itemInteract
        // beyond the getters.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.widget.SrMotorBrandItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.search.widget.SrMotorBrandVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass redraws the logo and both texts.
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
            // Copying then zeroing under the lock keeps a bit raised during the pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.search.widget.SrMotorBrandVO2 vo = mVo;
        java.lang.String voBrandLogo = null;
        java.lang.String voBrandName = null;
        java.lang.String voFormatedGoodsNums = null;

        // 0xc is vo (0x4) plus full refresh (0x8). If setVo runs right after construction, before
        // any pass, the flags are 0x8 | 0x4 = 0xc, and a single pass reads vo once.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null vo, all three values stay null and the views are bound with them.
                if (vo != null) {
                    // read vo.brandLogo()
                    voBrandLogo = vo.brandLogo();
                    // read vo.brandName()
                    voBrandName = vo.brandName();
                    // read vo.formatedGoodsNums()
                    voFormatedGoodsNums = vo.formatedGoodsNums();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The row's click stays the holder's (rlContainer), so no listener is bound here.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(this.mboundView2, voBrandLogo);
            // A null name or count sets the text to null rather than leaving the previous row's
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voFormatedGoodsNums);
        }
    }
    // Listener Stub Implementations
    // callback impls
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
