/*
 * Binds the coupon list screen: a title bar, sliding tabs above a ViewPager, and a bottom card
 * holding a get-coupon button, a guideline and a coupon count, which makes nine views with ids
 * plus the root. It accepts a motor name and a SelfMallConfirmOrderData through setVariable or
 * typed setters that store them in base class fields. Nothing is observed, so onFieldChange
 * returns false, and executeBindings only clears the dirty flags that invalidateAll set.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData;

public class ActivityCouponListBindingImpl extends ActivityCouponListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.vBackIV, 2);
        sViewsWithIds.put(R.id.vTitleTV, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.getCouponBtn, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.coupon_count, 9);
    }
    @NonNull
    public final FrameLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses ten slots: slot 0 is the root FrameLayout and the ids in sViewsWithIds fill slots 1
        // to 9, so adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class parameter list, not slot numbers. The bottom card in
        // slot 6 comes first and the coupon count in slot 9 comes second, so each cast must line
        // up with the parameter it feeds.
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (Guideline) bindings[8]
            , (MotorSlidingTabLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ViewPager) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, so hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 66 casts to String and id 86 to SelfMallConfirmOrderData, so a mismatched value
        // throws ClassCastException. Any other id leaves the binding untouched and returns false.
        if (66 == variableId) {
            setMotorName((String) variable);
        }
        else if (86 == variableId) {
            setSelfMallConfirmOrderData((SelfMallConfirmOrderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMotorName(@Nullable String MotorName) {
        this.mMotorName = MotorName;
    }
    @Override
    public void setSelfMallConfirmOrderData(@Nullable SelfMallConfirmOrderData SelfMallConfirmOrderData) {
        this.mSelfMallConfirmOrderData = SelfMallConfirmOrderData;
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
}
