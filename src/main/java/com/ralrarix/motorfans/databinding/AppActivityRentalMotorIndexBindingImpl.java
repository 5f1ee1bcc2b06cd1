/*
 * Fills the rental motor index binding with concrete views and keeps its pending-binding state.
 * mapBindings walks the tree once and uses sViewsWithIds to place 25 id-bearing views in slots 1
 * to 25 of a 26-slot array, with the root in slot 0. The second constructor hands those slots to
 * the superclass in its parameter order. No variables or expressions are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppActivityRentalMotorIndexBindingImpl extends AppActivityRentalMotorIndexBinding  {

    /**
     * Null means there are no included layouts to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array. For example, R.id.drawer_layout lands
        // in slot 1 and is passed to the superclass as drawerLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(R.id.sl_refresh, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.vBackIV, 4);
        sViewsWithIds.put(R.id.vSearchLL, 5);
        sViewsWithIds.put(R.id.vSearchTV, 6);
        sViewsWithIds.put(R.id.rl_click_time, 7);
        sViewsWithIds.put(R.id.vTitleTV, 8);
        sViewsWithIds.put(R.id.ll_actionbar_msg, 9);
        sViewsWithIds.put(R.id.ll_tab_2, 10);
        sViewsWithIds.put(R.id.bar6_img_right, 11);
        sViewsWithIds.put(R.id.ll_tab_3, 12);
        sViewsWithIds.put(R.id.bar6_img_right2, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.ll_filter, 15);
        sViewsWithIds.put(R.id.fl_list_content, 16);
        sViewsWithIds.put(R.id.rv_list, 17);
        sViewsWithIds.put(R.id.vShadowView, 18);
        sViewsWithIds.put(R.id.iv_scroll_top, 19);
        sViewsWithIds.put(R.id.view_drawer_root, 20);
        sViewsWithIds.put(R.id.iv_menu_back, 21);
        sViewsWithIds.put(R.id.drawer_recycler_view_title, 22);
        sViewsWithIds.put(R.id.drawer_recycler_view, 23);
        sViewsWithIds.put(R.id.drawer_cancel, 24);
        sViewsWithIds.put(R.id.drawer_button, 25);
    }
    // pending-binding flags; all bits set until the first executeBindings
    public long mDirtyFlags = -1L;

    public AppActivityRentalMotorIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 must equal the root plus the 25 entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public AppActivityRentalMotorIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters, not the slots. Slot 11 (bar6_img_right) is
        // passed first, and slot 0, the root, is passed third as baseGestureLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.zenderen.android.framework.BaseGestureFrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[24]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[20]
            );
        // The root reaches this class only through the superclass field, so its tag is cleared
        // there before setRootTag attaches this binding to root.
        this.baseGestureLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules a rebind, so hasPendingBindings stays
        // true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the superclass there are no observed objects, so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags under the lock; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
