/*
 * Maps the fifteen views with ids in the deal list layout into the base class fields, from one
 * array built by mapBindings, and keeps a dirty-flag word for rebinding. The layout declares no
 * variables and no observed fields: setVariable returns true without storing anything,
 * onFieldChange returns false, and executeBindings only clears the flags.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.ralrarix.motorfans.R;

public class ActivityDealListBindingImpl extends ActivityDealListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is assigned a slot from 1 to 15, and slot 0 is the root LinearLayout, which is
        // why the constructor maps 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cus_back, 1);
        sViewsWithIds.put(R.id.bar4_tv_tilte, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.tablayout1, 4);
        sViewsWithIds.put(R.id.vContentFL, 5);
        sViewsWithIds.put(R.id.vDealViewPager, 6);
        sViewsWithIds.put(R.id.vDealPublishIV, 7);
        sViewsWithIds.put(R.id.vBottomPriceRL, 8);
        sViewsWithIds.put(R.id.vEmptyBottomLL, 9);
        sViewsWithIds.put(R.id.vBottomPriceCL, 10);
        sViewsWithIds.put(R.id.vPriceTagTV, 11);
        sViewsWithIds.put(R.id.vMinPriceTV, 12);
        sViewsWithIds.put(R.id.vDropLL, 13);
        sViewsWithIds.put(R.id.vDropPriceTV, 14);
        sViewsWithIds.put(R.id.vAskPriceTV, 15);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityDealListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityDealListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class parameter order, so the slot numbers jump around: the
        // title text in slot 2 comes before the back image in slot 1, and the ask price text in
        // slot 15 is the fifth argument. If a view type in the layout differs from its cast, a
        // ClassCastException is thrown when the binding is built.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (MotorSlidingTabLayout) bindings[3]
            , (MotorSlidingTabLayout) bindings[4]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[10]
            , (RelativeLayout) bindings[8]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[7]
            , (ViewPager) bindings[6]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Resets the root's tag before setRootTag associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit, which is enough for
                // hasPendingBindings to report true until executeBindings runs.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
