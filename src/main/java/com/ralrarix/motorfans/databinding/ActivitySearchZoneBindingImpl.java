/*
 * Binds the search zone screen. mapBindings gathers the root frame and twelve id-mapped views into
 * a 13-slot array, and the second constructor casts slots 1 to 12 into the parent's fields and
 * keeps slot 0 as rootFrame. setVariable routes two variable ids to setters that store a motor
 * name and an order details object. executeBindings reads neither value and only clears the dirty
 * mask that invalidateAll sets.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.modules.carbarn.hot.NoScrollHorizontallyViewPager;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData;

public class ActivitySearchZoneBindingImpl extends ActivitySearchZoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slot numbers for the id-mapped views, with slot 0 left for the root frame. For example,
     * id_et_search maps to 5, so bindings[5] is cast to ClearableEditText.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put (R.id.titleBar, 1);
        viewIdIndexMap.put (R.id.vBackIV, 2);
        viewIdIndexMap.put (R.id.search_layout, 3);
        viewIdIndexMap.put (R.id.home_iv_search, 4);
        viewIdIndexMap.put (R.id.id_et_search, 5);
        viewIdIndexMap.put (R.id.id_tv_search, 6);
        viewIdIndexMap.put (R.id.state_view_stub, 7);
        viewIdIndexMap.put (R.id.vZoneIndexAppBar, 8);
        viewIdIndexMap.put (R.id.topTab, 9);
        viewIdIndexMap.put (R.id.vZoneTopRV, 10);
        viewIdIndexMap.put (R.id.vZoneIndexTabLayout, 11);
        viewIdIndexMap.put (R.id.vZoneIndexVP, 12);
    }

    /**
     * Nonzero means a rebind is pending, and it is read and written under this instance's lock.
     */
    public long dirtyFlags = -1;
    /**
     * The super call receives no slot-0 view, so the root is kept in this field.
     */
    @NonNull
    public final FrameLayout rootFrame;

    public ActivitySearchZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots hold the root plus indices 1 through 12.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 13, includedLayouts,
                viewIdIndexMap));
    }

    /**
     * Each cast throws ClassCastException if the view found in that slot has another type. The two
     * RecyclerView slots, 9 and 10, go to different parent parameters, so their order matters.
     */
    public ActivitySearchZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (ClearableEditText) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[3]
                , (CoordinatorLayout) bindings[7]
                , (LinearLayoutCompat) bindings[1]
                , (RecyclerView) bindings[9]
                , (ImageView) bindings[2]
                , (AppBarLayout) bindings[8]
                , (MotorSlidingTabLayout) bindings[11]
                , (NoScrollHorizontallyViewPager) bindings[12]
                , (RecyclerView) bindings[10]
        );
        // This field can only be assigned after super returns. Its tag is cleared before
        // setRootTag attaches the binding to root, and invalidateAll comes last.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag (null);
        setRootTag (root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending, because hasPendingBindings only tests
            // for zero.
            dirtyFlags = 0x4L;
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
        // Variable id 66 selects the motor name setter and 87 the order details setter. Each cast
        // throws ClassCastException if the value has another type. Any other id leaves variableSet
        // false, so the method reports that the variable was not applied.
        if (66 == variableId) {
            setMotorName ((String) variable);
        }
        else if (87 == variableId) {
            setSelfMallOrderDetailsData ((SelfMallOrderDetailsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMotorName(@Nullable String MotorName) {
        // Stores the value in mMotorName, a field inherited from the parent binding. No dirty bit
        // is changed here.
        this.mMotorName = MotorName;
    }
    @Override
    public  void setSelfMallOrderDetailsData(@Nullable SelfMallOrderDetailsData SelfMallOrderDetailsData) {
        // Stores the order details in the inherited field mSelfMallOrderDetailsData. Null is
        // accepted as the parameter allows.
        this.mSelfMallOrderDetailsData = SelfMallOrderDetailsData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expression reads the stored variables, so executing bindings only resets the mask.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
