/*
 * Supplies the concrete binding for activity_my_refit. It locates every view by id once and
 * otherwise keeps only dirty-flag bookkeeping, because the layout binds no variables or
 * expressions. The constructor that takes a root view runs mapBindings with sViewsWithIds to fill
 * a 27-slot array, then forwards those slots to the abstract constructor in its parameter order.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityMyRefitBindingImpl extends ActivityMyRefitBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view, so
     * the ids use slots 1 to 26.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.titleLayoutWhite goes to slot 1, which the second constructor casts to
        // RelativeLayout and passes as titleLayoutWhite.
        sViewsWithIds.put(R.id.titleLayoutWhite, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.managerBtn, 3);
        sViewsWithIds.put(R.id.sl_refresh, 4);
        sViewsWithIds.put(R.id.mall_coordinator, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.mall_brand_head_scroll, 7);
        sViewsWithIds.put(R.id.topLayout, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.tv4, 12);
        sViewsWithIds.put(R.id.carCnt, 13);
        sViewsWithIds.put(R.id.praiseCnt, 14);
        sViewsWithIds.put(R.id.replyCnt, 15);
        sViewsWithIds.put(R.id.copyCnt, 16);
        sViewsWithIds.put(R.id.tabLayout, 17);
        sViewsWithIds.put(R.id.vZoneIndexTabLayout, 18);
        sViewsWithIds.put(R.id.filterView, 19);
        sViewsWithIds.put(R.id.vZoneIndexVP, 20);
        sViewsWithIds.put(R.id.iv_publish, 21);
        sViewsWithIds.put(R.id.iv_to_top, 22);
        sViewsWithIds.put(R.id.bottomManager, 23);
        sViewsWithIds.put(R.id.selectAllBtn, 24);
        sViewsWithIds.put(R.id.selectAllIcon, 25);
        sViewsWithIds.put(R.id.deleteBtn, 26);
    }

    public ActivityMyRefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id is in sViewsWithIds
        // at that id's slot. 27 is the root plus 26 ids, and a view absent from the tree leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityMyRefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is tracked. The casts must line up with the
        // abstract constructor: bindings[6] goes first as appBarLayout, and bindings[0], the root,
        // goes in as parent.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (com.ralrarix.motorfans.modules.ride.route.DataFilterView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.flyco.tablayout.MotorSlidingTabLayout) bindings[18]
            , (com.zennerel.emotofine.refit.ConditionalViewPager) bindings[20]
            );
        // Clears the tag on the root view after mapBindings has used it.
        this.parent.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding and later bind calls
        // on that view return this instance.
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any nonzero value means a rebind is pending. The
                // field starts as all ones, but its initializer runs before the constructor
                // reaches invalidateAll, which leaves it at 1.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings for later instead of
        // running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps no value, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
