/*
 * Binds the used motor list screen, which embeds an included header layout as a nested binding.
 * sIncludes tells mapBindings that the FrameLayout in slot 1 contains
 * app_vh_user_used_motor_header_1, whose binding goes into slot 2, and the constructor registers
 * that binding, stickView, as the single observed local field. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to stickView, so the header is invalidated,
 * checked, given the same lifecycle owner and rebound together with this binding. A change that
 * the header reports with field id 0 sets bit 0x1 in mDirtyFlags.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMineUsedMotorNewBindingImpl extends ActivityMineUsedMotorNewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots, one more than the highest index used, which is 11 for tv_bottom_sale.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"app_vh_user_used_motor_header_1"},
            new int[] {2},
            new int[] {com.ralrarix.motorfans.R.layout.app_vh_user_used_motor_header_1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.imgBack, 3);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.textSetting, 4);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.textPublish, 5);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.tv_open_notification, 6);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.swipe_layout, 7);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.app_bar_layout, 8);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.nsp_sticky, 9);
        // This id comes from com.zennerel.emotofine.R rather than this module's R, so that R class
        // decides which view lands in slot 10.
        sViewsWithIds.put(com.zennerel.emotofine.R.id.nsp_child, 10);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.tv_bottom_sale, 11);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.FrameLayout mboundView1;

    @SuppressWarnings("unchecked")
    public ActivityMineUsedMotorNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityMineUsedMotorNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for stickView, which is the id onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.flyco.tablayout.MotorSlidingTabLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ralrarix.motorfans.databinding.AppVhUserUsedMotorHeader1Binding) bindings[2]
            , (com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // The FrameLayout that hosts the include has no field in the superclass, so this class
        // keeps its own reference to it.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.stateViewStub.setTag(null);
        // Registers the header binding as a child of this one, so that the parent tracks its
        // changes.
        setContainedBinding(this.stickView);
        setRootTag(root);
        invalidateAll();
    }

    public final boolean onStickViewChanged(com.ralrarix.motorfans.databinding.AppVhUserUsedMotorHeader1Binding StickView, int fieldId) {
        // Only field id 0 from the header marks this binding dirty; any other id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 differs from the header's bit 0x1, so a full invalidation and a header
                // change stay distinguishable.
                mDirtyFlags = 0x2L;
        }
        stickView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work keeps this binding pending even when its own flags are 0.
        if (stickView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stickView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStickViewChanged((com.ralrarix.motorfans.databinding.AppVhUserUsedMotorHeader1Binding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the only work left is running the
        // header's pending bindings.
        executeBindingsOn(stickView);
    }
}
