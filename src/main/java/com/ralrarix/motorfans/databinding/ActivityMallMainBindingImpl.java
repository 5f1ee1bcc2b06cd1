/*
 * Binds the mall main screen layout to the typed fields of ActivityMallMainBinding. A static table
 * gives each of 43 view ids a slot from 1 to 43, mapBindings fills a 44-entry array from the root
 * view using that table, and the constructor casts each entry into the superclass fields, with
 * slot 0 being the root FrameLayout. Pending work is tracked in mDirtyFlags: the constructor ends
 * with invalidateAll, which marks the binding dirty and requests a rebind, and executeBindings
 * later clears the flags without writing to any view. The holiday flag is the only variable
 * setVariable accepts.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class ActivityMallMainBindingImpl extends ActivityMallMainBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings only has plain views to
     * place.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; each slot must stay below the 44 passed to
     * mapBindings and must match the index the three-argument constructor reads, e.g.
     * R.id.mall_top_tab goes to slot 8, and bindings[8] is cast to XTabLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mall_special_image_body, 1);
        sViewsWithIds.put(R.id.mall_special_image_header, 2);
        sViewsWithIds.put(R.id.mall_refresh_layout, 3);
        sViewsWithIds.put(R.id.mall_coordinator, 4);
        sViewsWithIds.put(R.id.mall_app_bar, 5);
        sViewsWithIds.put(R.id.mall_brand_head_scroll, 6);
        sViewsWithIds.put(R.id.ivMFMallMainTabTop, 7);
        sViewsWithIds.put(R.id.mall_top_tab, 8);
        sViewsWithIds.put(R.id.img_shadow, 9);
        sViewsWithIds.put(R.id.vCategoryTV, 10);
        sViewsWithIds.put(R.id.recycler_first_head, 11);
        sViewsWithIds.put(R.id.recycler_first_tab_bg, 12);
        sViewsWithIds.put(R.id.recycler_first_tab, 13);
        sViewsWithIds.put(R.id.mall_scroll_container, 14);
        sViewsWithIds.put(R.id.vMallMainVP, 15);
        sViewsWithIds.put(R.id.mall_main_other_fragment, 16);
        sViewsWithIds.put(R.id.shopping_cart_btn, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.tvNews, 19);
        sViewsWithIds.put(R.id.iv_to_top, 20);
        sViewsWithIds.put(R.id.vAgencyToolBar, 21);
        sViewsWithIds.put(R.id.ic_back, 22);
        sViewsWithIds.put(R.id.vMallMainSearchLL, 23);
        sViewsWithIds.put(R.id.home_iv_search, 24);
        sViewsWithIds.put(R.id.home_tv_search, 25);
        sViewsWithIds.put(R.id.img0, 26);
        sViewsWithIds.put(R.id.tv0, 27);
        sViewsWithIds.put(R.id.view_service, 28);
        sViewsWithIds.put(R.id.img5, 29);
        sViewsWithIds.put(R.id.tv5, 30);
        sViewsWithIds.put(R.id.coupon_tvNews, 31);
        sViewsWithIds.put(R.id.view_coupon, 32);
        sViewsWithIds.put(R.id.img3, 33);
        sViewsWithIds.put(R.id.tv3, 34);
        sViewsWithIds.put(R.id.vIndexTopOrderFL, 35);
        sViewsWithIds.put(R.id.img4, 36);
        sViewsWithIds.put(R.id.tv4, 37);
        sViewsWithIds.put(R.id.moreBtn, 38);
        sViewsWithIds.put(R.id.vOrderDotIV, 39);
        sViewsWithIds.put(R.id.layoutBottomCoupon, 40);
        sViewsWithIds.put(R.id.textBottomCoupon, 41);
        sViewsWithIds.put(R.id.imageBottomCouponClose, 42);
        sViewsWithIds.put(R.id.vShadowView, 43);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment the field is
     * initialised until the constructor's invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ActivityMallMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 44 has to exceed the highest slot in sViewsWithIds, which is 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    public ActivityMallMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order exactly; the local
        // field count is 0 because nothing observable is bound, which is also why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[31]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.ImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.ImageView) bindings[20]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[16]
                , (com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.androidkun.xtablayout.XTabLayout) bindings[8]
                , (androidx.constraintlayout.widget.Group) bindings[38]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.flyco.tablayout.MotorSlidingTabLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[35]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.viewpager.widget.ViewPager) bindings[15]
                , (android.widget.ImageView) bindings[39]
                , (android.view.View) bindings[43]
                , (androidx.constraintlayout.widget.Group) bindings[32]
                , (androidx.constraintlayout.widget.Group) bindings[28]
        );
        // Clears the tag on the root container once it has been mapped; setRootTag then associates
        // this binding with the root view so a later bind on that view can find it.
        this.vMallContainerLL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here; hasPendingBindings reports true until executeBindings
            // resets the flags to 0.
            mDirtyFlags = 2;
        }
        // Schedules executeBindings rather than running it at once, so several invalidations
        // before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock used by invalidateAll and executeBindings, so it cannot see a
        // half-updated value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 56 is recognised; any other id returns false so the caller knows this binding
        // did not take the variable, and a null value reaches setIsHoliday as a null Boolean.
        if (56 == variableId) {
            setIsHoliday((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsHoliday(@Nullable Boolean IsHoliday) {
        // Only assigns mIsHoliday; it neither sets a dirty bit nor requests a rebind.
        this.mIsHoliday = IsHoliday;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags to 0 is the whole of the work here, because this layout has no
        // binding expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
