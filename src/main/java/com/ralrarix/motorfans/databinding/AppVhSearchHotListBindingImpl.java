/*
 * Holds the views of a hot-list section, a title TextView and a HorizontalRecyclerView under a
 * root LinearLayout, without binding any data to them. The vo, itemInteract and vh setters only
 * store their values. executeBindings only clears the dirty flags, so any content or item clicks
 * have to be applied through the exposed view fields. This binding creates no click callback.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhSearchHotListBindingImpl extends AppVhSearchHotListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mini_video_title goes to slot 1 and mini_video_recycler to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.mini_video_title, 1);
        sViewsWithIds.put(R.id.mini_video_recycler, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AppVhSearchHotListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhSearchHotListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler from slot 2 and the title from slot 1 are passed in the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets 0x8 and requests a rebind; the pass that follows only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this stays true until the first executeBindings runs, because
            // invalidateAll left 0x8 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 126, 59 and 120 select vo, itemInteract and vh; any other id returns false.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListVO2 Vo) {
        // vo is stored only, with no dirty bit, no property notification and no rebind, because no
        // view reads it.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemInteract ItemInteract) {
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
            // With nothing to write, the pass just clears the flags, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x8L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
