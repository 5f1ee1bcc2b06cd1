/*
 * Binds the chosen details screen: a title bar with a back icon and title text over a fragment
 * container, all taken from the id slot map. Two layout variables, a motor name and a
 * SelfMallOrderDetailsData, can be supplied through setVariable or their typed setters, which only
 * store them in the base class fields. invalidateAll sets bit 0x4, and executeBindings reads
 * neither variable and just clears the flags.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData;

public class ActivityChosenDetailsBindingImpl extends ActivityChosenDetailsBinding  {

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
        sViewsWithIds.put(R.id.fragment_layout, 4);
    }
    @NonNull
    public final FrameLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChosenDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: index 0 is the root FrameLayout, and ids 1 to 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityChosenDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the fields and the root tag are in place, so the requested rebind sees
        // a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids are matched to the typed setters. For example, id 66 calls setMotorName and casts
        // the value to String, so a value of another type throws ClassCastException. Unknown ids
        // return false, so the caller learns that the variable does not belong to this layout.
        if (66 == variableId) {
            setMotorName((String) variable);
        }
        else if (87 == variableId) {
            setSelfMallOrderDetailsData((SelfMallOrderDetailsData) variable);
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
    public void setSelfMallOrderDetailsData(@Nullable SelfMallOrderDetailsData SelfMallOrderDetailsData) {
        this.mSelfMallOrderDetailsData = SelfMallOrderDetailsData;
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
