/*
 * Binds the brand image row, in which the root frame holds one image view whose picture comes from
 * the value object's brand image string. setVo stores the object, marks dirty bit 0x1, notifies
 * listeners of the vo property and schedules a rebind, while invalidateAll marks bit 0x2.
 * executeBindings then reads and clears the flags and, when either bit is set, passes the string
 * to ImageLoader.adapterLoadImg, or passes null when no value object is set.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhSaleBrandImgBindingImpl extends AppVhSaleBrandImgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so both slots are found through binding tags: slot 0 for the root and
        // slot 1 for the image view, hence the count of 2 passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhSaleBrandImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppVhSaleBrandImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit so that hasPendingBindings reports true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id, which lets shared code try variables this layout does
        // not have. A value of the wrong type fails the cast.
        if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleBrandImgVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleBrandImgVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // ORing keeps any invalidateAll bit that is still pending.
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleBrandImgVO2 vo = mVo;
        java.lang.String voBrandImg = null;

        // Mask 0x3 covers both bits. After only setVo the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so the image is reloaded; with flags 0 nothing is loaded.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vo != null) {
                    voBrandImg = vo.getBrandImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called even when voBrandImg is null, so clearing vo still reaches the loader with a
            // null string.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(this.mboundView1, voBrandImg);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
