/*
 * Concrete binding for the brand-detail layout. A static id-to-slot table drives mapBindings,
 * which walks the inflated tree and fills an 18-slot array, and the constructor casts those
 * entries into the parent's fields. The binding holds no variables and watches no observable
 * fields, so the dirty-flag cycle is minimal. Construction sets bit 0 and schedules a rebind,
 * executeBindings clears the flags without touching any view, and hasPendingBindings reports
 * whether that clear has happened yet. mDirtyFlags is shared state, guarded by synchronizing on
 * this.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.BaseGestureFrameLayout;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;
import com.youth.banner.Banner;

public class ActivityPartsBrandDetailBindingImpl extends ActivityPartsBrandDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry because the root
     * view is placed there. Each slot number must be unique and below the array size passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.base_gesture_layout, 1);
        sViewsWithIds.put(R.id.brand_detail_toolbar, 2);
        sViewsWithIds.put(R.id.vBackIV, 3);
        sViewsWithIds.put(R.id.brandImg, 4);
        sViewsWithIds.put(R.id.vBrandNameTV, 5);
        sViewsWithIds.put(R.id.vSearchIV, 6);
        sViewsWithIds.put(R.id.vMoreIV, 7);
        sViewsWithIds.put(R.id.vContentFL, 8);
        sViewsWithIds.put(R.id.CoordinatorLayout, 9);
        sViewsWithIds.put(R.id.appbarlayout, 10);
        sViewsWithIds.put(R.id.rlBanner, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.vHotCarRV, 13);
        sViewsWithIds.put(R.id.vViewedContainerLL, 14);
        sViewsWithIds.put(R.id.vViewedRV, 15);
        sViewsWithIds.put(R.id.vBrandTabLayout, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
    }

    public ActivityPartsBrandDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 id slots above. This count must stay larger than every
        // slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityPartsBrandDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field pairing is fixed here. For example, R.id.vBackIV maps to 3, so
        // bindings[3] is cast to ImageView and passed as vBackIV. The 0 is the count of observed
        // local fields.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[9]
            , (AppBarLayout) bindings[10]
            , (Banner) bindings[12]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[11]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (MotorSlidingTabLayout) bindings[16]
            , (FrameLayout) bindings[8]
            , (BaseGestureFrameLayout) bindings[0]
            , (HorizontalRecyclerView) bindings[13]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[14]
            , (HorizontalRecyclerView) bindings[15]
            , (ViewPager) bindings[17]
            );
        // Clears the plain tag on the root-slot view once mapping is done.
        this.vGestureFL.setTag(null);
        // Attaches this binding to root, so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass, so hasPendingBindings is
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The all-ones starting value is replaced by this during
                // construction.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of binding inline.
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
        // The binding holds no variables, so nothing is stored, and the method reports true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 was passed to super), so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flags under the lock, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
