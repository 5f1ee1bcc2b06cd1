/*
 * Concrete binding for the parts style detail layout, wiring its 37 id-carrying views into the
 * abstract binding in one pass over the tree. The static table assigns each id a slot, and
 * mapBindings fills a 38-element array to match. The array constructor casts slots by position
 * into the superclass constructor and keeps slot 0 as a FrameLayout for itself. With no variables
 * or observable fields, invalidateAll, hasPendingBindings and executeBindings only toggle a dirty
 * flag that construction sets and the first rebind clears.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class ActivityPartsStyleDetailBindingImpl extends ActivityPartsStyleDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included binding layouts, so mapBindings resolves only the ids listed below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 through 37, and slot 0 is left for the view with no id entry. Adding a
        // view needs a new unique slot and a larger array size below.
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.viewTopMargin, 2);
        sViewsWithIds.put(R.id.clRoot, 3);
        sViewsWithIds.put(R.id.appbarlayout, 4);
        sViewsWithIds.put(R.id.layout_main_image, 5);
        sViewsWithIds.put(R.id.topView2, 6);
        sViewsWithIds.put(R.id.ivTransparentPngBg, 7);
        sViewsWithIds.put(R.id.vSingCoverIV, 8);
        sViewsWithIds.put(R.id.text_total_num, 9);
        sViewsWithIds.put(R.id.view_line_zero, 10);
        sViewsWithIds.put(R.id.text_wg_num, 11);
        sViewsWithIds.put(R.id.view_line_one, 12);
        sViewsWithIds.put(R.id.text_xj_num, 13);
        sViewsWithIds.put(R.id.vSettingLL, 14);
        sViewsWithIds.put(R.id.iv_setting, 15);
        sViewsWithIds.put(R.id.text_title, 16);
        sViewsWithIds.put(R.id.llPriceRoot, 17);
        sViewsWithIds.put(R.id.llPriceActivityParent, 18);
        sViewsWithIds.put(R.id.tvPriceActivityDesc, 19);
        sViewsWithIds.put(R.id.tvPrice, 20);
        sViewsWithIds.put(R.id.emptyPrice, 21);
        sViewsWithIds.put(R.id.viewPriceSpace, 22);
        sViewsWithIds.put(R.id.vTopScoreLL, 23);
        sViewsWithIds.put(R.id.vTagRV, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.viewToolbarTransparentPicBg, 26);
        sViewsWithIds.put(R.id.layout_toolbar_transparent, 27);
        sViewsWithIds.put(R.id.tabLayout, 28);
        sViewsWithIds.put(R.id.styleRv, 29);
        sViewsWithIds.put(R.id.pkBtn, 30);
        sViewsWithIds.put(R.id.titleBgLayout, 31);
        sViewsWithIds.put(R.id.titleLayoutBlack, 32);
        sViewsWithIds.put(R.id.topViewBlack, 33);
        sViewsWithIds.put(R.id.image_back_black, 34);
        sViewsWithIds.put(R.id.img_share_black, 35);
        sViewsWithIds.put(R.id.img_share_normal_black, 36);
        sViewsWithIds.put(R.id.id_title_black, 37);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityPartsStyleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 38 is the highest slot, 37, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public ActivityPartsStyleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the superclass parameter at the same position. For example,
        // R.id.pkBtn maps to slot 30, and bindings[30] is the 15th view argument, cast to TextView
        // for pkBtn. A wrong index throws ClassCastException when the types differ, and binds the
        // wrong view when they match.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (com.ralrarix.motorfans.common.ui.widget.DynamicHeightFrameLayout) bindings[5]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.ralrarix.motorfans.modules.ride.clockin.MyRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.androidkun.xtablayout.XTabLayout) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after mboundView0's tag is cleared, so if root is that view, the binding tag stored
        // here survives.
        setRootTag(root);
        // Leaves the flag at 1 with a rebind scheduled, so hasPendingBindings reports true until
        // that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings instead of calling it directly.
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
        // Every variable id is answered true, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole pass; afterwards only invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
