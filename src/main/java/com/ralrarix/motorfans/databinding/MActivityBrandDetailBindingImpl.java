/*
 * Concrete binding for m_activity_brand_detail with a RelativeLayout root and no variables.
 * sViewsWithIds assigns each of the fourteen child ids a slot from 1 to 14, and mapBindings fills
 * a fifteen-slot array from the tree. The constructor casts slots 1 to 14 into the parent's fields
 * in order and keeps slot 0 as the root. The dirty flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings under synchronized(this).
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class MActivityBrandDetailBindingImpl extends MActivityBrandDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings indexes in the constructor. R.id.vHotCarRV maps to
        // 9, and bindings[9] is cast to HorizontalRecyclerView and becomes vHotCarRV.
        // R.id.vViewedRV maps to 13 with the same type, so exchanging the two numbers would
        // compile and swap the lists.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.rlBanner, 3);
        sViewsWithIds.put(R.id.vBackIV, 4);
        sViewsWithIds.put(R.id.vBrandNameTV, 5);
        sViewsWithIds.put(R.id.vBrandTabLayout, 6);
        sViewsWithIds.put(R.id.vContentFL, 7);
        sViewsWithIds.put(R.id.vGestureFL, 8);
        sViewsWithIds.put(R.id.vHotCarRV, 9);
        sViewsWithIds.put(R.id.vMoreIV, 10);
        sViewsWithIds.put(R.id.vSearchIV, 11);
        sViewsWithIds.put(R.id.vViewedContainerLL, 12);
        sViewsWithIds.put(R.id.vViewedRV, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MActivityBrandDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root at slot 0 plus fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MActivityBrandDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.tablayout.MotorSlidingTabLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zenderen.android.framework.BaseGestureFrameLayout) bindings[8]
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the inflation tag so setRootTag can mark the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // No variables exist in this layout, so each id is refused with false.
        variableSet = false;
            return variableSet;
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
            // Taking and zeroing the flags under one lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
