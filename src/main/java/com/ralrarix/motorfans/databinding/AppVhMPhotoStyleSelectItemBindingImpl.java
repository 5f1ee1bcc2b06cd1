/*
 * Binds a photo-style selection row whose four child views are only found by id and handed to the
 * base class; no value is ever written into them. The vo, itemInteract and vh setters only store
 * their arguments and set no dirty bits. executeBindings just clears the mask, so its only effect
 * is that hasPendingBindings turns false after the first pass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class AppVhMPhotoStyleSelectItemBindingImpl extends AppVhMPhotoStyleSelectItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four ids fill slots 1 to 4 and the root FrameLayout is slot 0, giving mapBindings a
        // size of 5.
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.tv_name, 1);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vPriceLL, 2);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.tv_car_wenan, 3);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.tv_price, 4);
    }

    public AppVhMPhotoStyleSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhMPhotoStyleSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base class in its parameter order: root, then slots 3, 1, 4 and 2. This
        // is not array order, so a layout change must keep each cast matched to its slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the root's layout tag that mapBindings read; setRootTag then attaches this
        // binding to the root view.
        this.rootFl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit this class ever sets, because none of the setters touch the
                // mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Same id scheme as the other rows: 126 is vo, 59 is itemInteract and 120 is vh. Any other
        // id returns false.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.pick.style.MPhotoStyleSelectItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.pick.style.MPhotoStyleSelectItemItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.pick.style.MPhotoStyleSelectItemVO2 Vo) {
        // Stored only. No view reads vo here, so no rebind is requested.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.pick.style.MPhotoStyleSelectItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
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
            // Nothing is read or bound; clearing the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
