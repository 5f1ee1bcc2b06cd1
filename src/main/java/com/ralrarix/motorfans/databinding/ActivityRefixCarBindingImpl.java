/*
 * Connects the views of the refix car screen to typed fields. The first constructor has
 * mapBindings walk the inflated tree into an 18-slot array. The second constructor casts each slot
 * and hands it to the parent constructor, then marks the binding dirty. No variables or
 * observables are bound, so executeBindings only clears the dirty mask that invalidateAll sets and
 * hasPendingBindings reads.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;

public class ActivityRefixCarBindingImpl extends ActivityRefixCarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds
     * the root view. For example, the view with id carImg lands in slot 11, which the second
     * constructor casts to ImageView.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put (R.id.titleLayoutWhite, 1);
        viewIdIndexMap.put (R.id.topViewBlack, 2);
        viewIdIndexMap.put (R.id.image_back, 3);
        viewIdIndexMap.put (R.id.carportBtn, 4);
        viewIdIndexMap.put (R.id.moreBtn, 5);
        viewIdIndexMap.put (R.id.sl_refresh, 6);
        viewIdIndexMap.put (R.id.mall_coordinator, 7);
        viewIdIndexMap.put (R.id.appBarLayout, 8);
        viewIdIndexMap.put (R.id.mall_brand_head_scroll, 9);
        viewIdIndexMap.put (R.id.imgLayout, 10);
        viewIdIndexMap.put (R.id.carImg, 11);
        viewIdIndexMap.put (R.id.title, 12);
        viewIdIndexMap.put (R.id.subTitle, 13);
        viewIdIndexMap.put (R.id.vZoneIndexTabLayout, 14);
        viewIdIndexMap.put (R.id.sortBtn, 15);
        viewIdIndexMap.put (R.id.vZoneIndexVP, 16);
        viewIdIndexMap.put (R.id.publishBtn, 17);
    }

    /**
     * Nonzero means a rebind is pending, and it is only read or written under this instance's
     * lock. It starts at -1, and the constructor replaces it with 1 through invalidateAll.
     */
    public long dirtyFlags = -1;

    public ActivityRefixCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 covers the root in slot 0 plus the highest mapped index, 17, so every
        // mapped view has a slot.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 18, includedLayouts,
                viewIdIndexMap));
    }

    public ActivityRefixCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, which matches onFieldChange never reporting a change.
        // Each cast throws ClassCastException if the view found in that slot has another type.
        super (bindingComponent, root, 0
                , (AppBarLayout) bindings[8]
                , (ImageView) bindings[11]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (CardView) bindings[10]
                , (LinearLayout) bindings[9]
                , (CoordinatorLayout) bindings[7]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[17]
                , (SwipeRefreshLayout) bindings[6]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[1]
                , (View) bindings[2]
                , (MotorSlidingTabLayout) bindings[14]
                , (ViewPager) bindings[16]
        );
        // Slot 0 is the root view. Its tag is cleared before setRootTag attaches this binding to
        // root. invalidateAll runs last, after every field has been assigned.
        this.parent.setTag (null);
        setRootTag (root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here, because hasPendingBindings only tests against zero.
            dirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to schedule executeBindings rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so running the bindings amounts to resetting the mask, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
