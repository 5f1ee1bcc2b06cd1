/*
 * Concrete binding for the refit calculator layout: it finds views by slot index, passes them to
 * the abstract parent, and keeps a dirty-flag word for the rebind cycle. The constructor calls
 * mapBindings to walk the root and fill an eight-slot array. invalidateAll then marks the binding
 * dirty, and requestRebind schedules executeBindings, which only clears the flags, since no
 * variable or observed field feeds the views.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.ralrarix.motorfans.R;

public class ActivityRefitCalculatorBindingImpl extends ActivityRefitCalculatorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the slot that mapBindings fills for that id. Slot 0 is the root, so seven
        // ids plus the root give the array size 8 used below.
        sViewsWithIds.put(R.id.topBg, 1);
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.vBackIV, 3);
        sViewsWithIds.put(R.id.vZoneIndexTabLayout, 4);
        sViewsWithIds.put(R.id.rightBtn, 5);
        sViewsWithIds.put(R.id.vpContainer, 6);
        sViewsWithIds.put(R.id.vZoneIndexVP, 7);
    }

    public ActivityRefitCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityRefitCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which fits onFieldChange always
        // returning false. Example: R.id.rightBtn maps to slot 5, so bindings[5] is cast to
        // TextView and becomes rightBtn.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            , (ImageView) bindings[3]
            , (MotorSlidingTabLayout) bindings[4]
            , (ViewPager) bindings[7]
            , (FrameLayout) bindings[6]
            );
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root view so it can be looked up from that view later.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer set every bit, and this body runs after it, so the flags
                // go from all ones to 0x1 here and drop to 0 when executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked like the writes, so this returns true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as handled and stores nothing.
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
