/*
 * Binds the video banner item layout through androidx data binding. The static table gives each
 * child view with an id a slot. The constructors map the inflated tree into an eight-slot array
 * and pass slots 1 to 7 to the parent class. A dirty-flag field records whether a rebind is
 * pending. The setters only store their value, and executeBindings clears the flags without
 * writing to any view, so setting a variable leaves the views as they are.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhDetailVideoBannerBindingImpl extends AppVhDetailVideoBannerBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array; slot 0 holds the root
        // LinearLayout, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.media_view_pager, 1);
        sViewsWithIds.put(R.id.text_indicator, 2);
        sViewsWithIds.put(R.id.iv_single_sku, 3);
        sViewsWithIds.put(R.id.vPrePayFL, 4);
        sViewsWithIds.put(R.id.vPrePayTV, 5);
        sViewsWithIds.put(R.id.vLastPayPriceTV, 6);
        sViewsWithIds.put(R.id.vOriginPriceTV, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AppVhDetailVideoBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root and 1 to 7 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AppVhDetailVideoBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.uis.stretch.StretchPager) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read to place this view, once its slot has been
        // taken.
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so a later bind call on the same view
        // can find it, and invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; any non-zero value makes hasPendingBindings
                // return true until executeBindings resets it.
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
        // Returns false for any id other than 125, 59 or 119, so the caller learns that the
        // variable has no slot in this layout.
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerVO2 Vo) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // setItemInteract and setVh behave the same way.
        this.mVo = Vo;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerItemInteract itemInteract) {
        this.mItemInteract = itemInteract;
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Consumes the pending flags; nothing is read from the variables and no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag, 0x8L: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
