/*
 * Holds references to the zone detail screen's 32 views without binding any data. mapBindings
 * finds slots 1–31 by id through sViewsWithIds. Slot 0, which is not in the id map, comes from the
 * layout's own tags. Because there are no variables, invalidateAll only sets one bit, and
 * executeBindings clears it without touching any view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public  class AppFgZoneDetail2BindingImpl extends AppFgZoneDetail2Binding  {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id a fixed slot from 1 to 31, and the constructor casts those slots to the
        // base class's view types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.topBg, 1);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.ivBg, 2);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.ivBgBlack, 3);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.ivBgBlack2, 4);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vTemp, 5);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.ivBgBlackTop, 6);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.zone_detail_ptr, 7);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.app_bar_layout, 8);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.head_scroll, 9);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.header_rv, 10);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vSlidTabFL, 11);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.nsp_sticky, 12);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.search_layout, 13);
        // This id is taken from com.zennerel.emotofine.R, while every other entry uses the app's
        // own R class.
        sViewsWithIds.put(com.zennerel.emotofine.R.id.nsp_child, 14);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.layout_toolbar, 15);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.ivToolBarBg, 16);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.ivToolBarBgBlack, 17);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.img_back, 18);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.shareLayout, 19);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.nav_img_share, 20);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.moreShare, 21);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.ll_operation, 22);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.nav_tv_title, 23);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.ivAdd, 24);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.rlZoneMine, 25);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.ivZoneMainBg, 26);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.ivZoneMainBgBlack, 27);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.view_progress, 28);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.progress_bar, 29);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.tv_progress, 30);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.zone_fab_publish, 31);
    }
    /**
     * Only bit 0x1 is ever set here, and executeBindings clears it.
     */
    public  long mDirtyFlags = -1L;
    public AppFgZoneDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 32 slots: the root slot 0 plus the 31 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public AppFgZoneDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (com.flyco.tablayout.MotorSlidingTabLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[28]
            , (com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[31]
            );
        // stateViewStub is the only view whose tag is cleared, which fits slot 0 being the one
        // view found by its tag.
        this.stateViewStub.setTag(null);
        setRootTag(root);
        // The scheduled pass only resets mDirtyFlags.
        invalidateAll();
    }

    /**
     * 0x1 is the sole bit in use, and it stands for "everything".
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings clears the bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing the value. No field here holds a variable.
     */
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
     * Only resets the flags under the lock. There are no view properties to compute.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
