/*
 * Binds the views of a chosen-details fragment layout to fields and accepts one isHoliday
 * variable. A static table puts nine view ids in slots 1 to 9 of the array that mapBindings fills,
 * and the root CoordinatorLayout in slot 0 becomes the parent's mallCoordinator field. A
 * dirty-flag mask, always accessed under a lock on the binding, is set by invalidateAll, cleared
 * by executeBindings and checked by hasPendingBindings.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class FragmentChosenDetailsBindingImpl extends FragmentChosenDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mall_app_bar, 1);
        sViewsWithIds.put(R.id.mall_brand_head_scroll, 2);
        sViewsWithIds.put(R.id.mall_header_rv, 3);
        sViewsWithIds.put(R.id.mall_top_tab, 4);
        sViewsWithIds.put(R.id.filter_view, 5);
        sViewsWithIds.put(R.id.category_rv, 6);
        sViewsWithIds.put(R.id.mall_scroll_container, 7);
        sViewsWithIds.put(R.id.good_item_rv, 8);
        sViewsWithIds.put(R.id.vShadowView, 9);
    }

    public FragmentChosenDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentChosenDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: category_rv
        // from slot 6 comes first, and root slot 0 is passed sixth as mallCoordinator.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ralrarix.motorfans.modules.mall.main.home.chosen.MallPlatformOtherFilterView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (com.androidkun.xtablayout.XTabLayout) bindings[4]
            , (android.view.View) bindings[9]
            );
        // The root is already a parent field, so there is no separate mboundView0; its tag is
        // cleared before setRootTag tags the root with this binding.
        this.mallCoordinator.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2L and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 56, named isHoliday in the comment below, is accepted. A non-null value that is
        // not a Boolean throws ClassCastException, while null passes the cast. Any other id
        // returns false.
        boolean variableSet = true;
        // id of the isHoliday variable
        if (56 == variableId) {
            setIsHoliday((Boolean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIsHoliday(@Nullable Boolean IsHoliday) {
        // Only stores the value; nothing rebinds and executeBindings never reads it.
        this.mIsHoliday = IsHoliday;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
