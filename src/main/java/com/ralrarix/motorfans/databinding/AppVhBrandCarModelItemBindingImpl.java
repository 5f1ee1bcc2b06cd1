/*
 * Binds the model item row, whose root is a single TextView showing vo.spanName(). setVo sets bit
 * 0x1 and requests a rebind, while setVh only stores the holder. executeBindings takes and clears
 * the mask under the instance lock, and it resets the text when vo or invalidate-all bit 0x4 is
 * set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhBrandCarModelItemBindingImpl extends AppVhBrandCarModelItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public AppVhBrandCarModelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root TextView. No id map is needed because no other view is referenced.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhBrandCarModelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes the text from whatever vo is set, or null text if
        // none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x5, so a full invalidation always rewrites the text.
                mDirtyFlags = 0x4L;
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
        // 126 matches the id that setVo notifies with, and 120 routes to setVh. Any other id
        // returns false.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarModelItemVO2) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarModelItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // No bit and no rebind, because nothing in executeBindings reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside vo are not seen. Only a new
        // setVo call refreshes the text.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask under the lock, so a setter racing this pass keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarModelItemVO2 vo = mVo;
        // 0x5 is vo (0x1) or invalidate-all (0x4), and any other bit skips the text. Example:
        // after setVo the mask is 0x1, 0x1 & 0x5 = 0x1, so spanName() is read again.
        if ((dirtyFlags & 0x5L) != 0) {

                @Nullable android.text.Spannable vovoSpanName = null;
                // A null vo leaves the text null, and that null is still passed to setText.
                if (vo != null) {
                    // read vo.spanName()
                    vovoSpanName = vo.spanName();
                }
            if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, vovoSpanName);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 2 (0x4L): null
    flag mapping end*/
}
