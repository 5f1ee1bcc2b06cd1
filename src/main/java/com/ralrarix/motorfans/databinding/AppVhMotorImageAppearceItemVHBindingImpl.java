/*
 * Concrete binding for the image-appearance item. mapBindings fills four slots: the root
 * FrameLayout and the iv, vShadowLL and vTotalTV views. executeBindings loads the vo's image URL
 * into iv. Each setter ORs its own bit (itemInteract 0x1, vo 0x2, vh 0x4), notifies observers and
 * requests a rebind, and invalidateAll sets 0x8. The image is reloaded only when the flags meet
 * mask 0xa.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMotorImageAppearceItemVHBindingImpl extends AppVhMotorImageAppearceItemVHBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 follow the base constructor's parameter order; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.vShadowLL, 2);
        sViewsWithIds.put(R.id.vTotalTV, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhMotorImageAppearceItemVHBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three id'd views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppVhMotorImageAppearceItemVHBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in mask 0xa, so a full invalidate reloads the image.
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
        // Ids this layout does not declare return false; a wrongly typed value fails at the cast.
        boolean variableSet = true;
        if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.vovh.MotorImageAppearceItemVHItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.cars.vovh.MotorImageAppearceItemVHVO2) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches no mask in executeBindings, so a new item interaction causes a pass that
     * writes nothing.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.vovh.MotorImageAppearceItemVHItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding for this BR id before
        // the rebind is requested.
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.cars.vovh.MotorImageAppearceItemVHVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    /**
     * Bit 0x4 also misses mask 0xa, so swapping the holder leaves the image as it is.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vh);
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
            mDirtyFlags = 0;
        }
        // The local copy keeps the getter call on one object even if setVo runs during the pass.
        com.ralrarix.motorfans.cars.vovh.MotorImageAppearceItemVHVO2 vo = mVo;
        java.lang.String voImageUrl = null;

        // 0xa is vo bit 0x2 | invalidate bit 0x8; for example, after setVh alone 0x4 & 0xa = 0, so
        // the getter is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null vo leaves the URL null, and adapterLoadImg then receives that null.
                if (vo != null) {
                    voImageUrl = vo.getImageUrl();
                }
        }
        // Uses the same mask as above, so the image is loaded only when the URL was just reread.
        if ((dirtyFlags & 0xaL) != 0) {
            // the tap, the scale and the "+n" mask are the holder's
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(this.iv, voImageUrl);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
