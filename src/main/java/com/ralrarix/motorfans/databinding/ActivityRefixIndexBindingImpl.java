/*
 * Builds the refix index screen binding. mapBindings gathers the root and twenty-one id-mapped
 * views into a 22-slot array, and the second constructor casts each slot and passes it in the
 * parent's field order. The root's tag is then cleared, the binding is attached to root, and a
 * rebind is requested. With no variables or observables, the only state is the dirty mask, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.IrregularImage1View;
import com.youth.banner.Banner;

public class ActivityRefixIndexBindingImpl extends ActivityRefixIndexBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slot numbers for the id-mapped views. For example, iv_publish maps to 20, and bindings[20]
     * is cast to ImageView and passed as the eighth view argument, which the parent stores in
     * ivPublish.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put (R.id.titleLayoutWhite, 1);
        viewIdIndexMap.put (R.id.image_back, 2);
        viewIdIndexMap.put (R.id.title, 3);
        viewIdIndexMap.put (R.id.carportBtn, 4);
        viewIdIndexMap.put (R.id.moreBtn, 5);
        viewIdIndexMap.put (R.id.sl_refresh, 6);
        viewIdIndexMap.put (R.id.mall_coordinator, 7);
        viewIdIndexMap.put (R.id.appBarLayout, 8);
        viewIdIndexMap.put (R.id.mall_brand_head_scroll, 9);
        viewIdIndexMap.put (R.id.topLayout, 10);
        viewIdIndexMap.put (R.id.line, 11);
        viewIdIndexMap.put (R.id.exterior_refit, 12);
        viewIdIndexMap.put (R.id.riding_refit, 13);
        viewIdIndexMap.put (R.id.topRv, 14);
        viewIdIndexMap.put (R.id.bannerLayout, 15);
        viewIdIndexMap.put (R.id.banner, 16);
        viewIdIndexMap.put (R.id.bannerRv, 17);
        viewIdIndexMap.put (R.id.vZoneIndexTabLayout, 18);
        viewIdIndexMap.put (R.id.vZoneIndexVP, 19);
        viewIdIndexMap.put (R.id.iv_publish, 20);
        viewIdIndexMap.put (R.id.iv_to_top, 21);
    }

    /**
     * Guarded by this instance's lock. Nonzero means bindings have not run since the last
     * invalidation.
     */
    public long dirtyFlags = -1;

    public ActivityRefixIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: slot 0 for the root plus indices 1 through 21.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 22, includedLayouts,
                viewIdIndexMap));
    }

    public ActivityRefixIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12 and 13 both hold IrregularImage1View and go to exteriorRefit and ridingRefit in
        // that order. Swapping them would compile but wire the wrong views. A slot whose view has
        // another type throws ClassCastException here.
        super (bindingComponent, root, 0
                , (AppBarLayout) bindings[8]
                , (Banner) bindings[16]
                , (CardView) bindings[15]
                , (RecyclerView) bindings[17]
                , (TextView) bindings[4]
                , (IrregularImage1View) bindings[12]
                , (ImageView) bindings[2]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (View) bindings[11]
                , (LinearLayout) bindings[9]
                , (CoordinatorLayout) bindings[7]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[0]
                , (IrregularImage1View) bindings[13]
                , (SwipeRefreshLayout) bindings[6]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (ConstraintLayout) bindings[10]
                , (RecyclerView) bindings[14]
                , (MotorSlidingTabLayout) bindings[18]
                , (ViewPager) bindings[19]
        );
        // parent is slot 0, the root LinearLayout. Its tag is cleared, setRootTag then ties this
        // binding to root, and invalidateAll runs last so the first scheduled pass sees every
        // field assigned.
        this.parent.setTag (null);
        setRootTag (root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero mask marks the binding pending, because hasPendingBindings only compares
            // with zero.
            dirtyFlags = 0x1L;
        }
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

    @Override
    public void executeBindings() {
        // No expressions exist, so executing the bindings only resets the mask under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
