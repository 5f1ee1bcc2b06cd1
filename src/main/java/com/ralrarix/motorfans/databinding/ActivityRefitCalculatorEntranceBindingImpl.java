/*
 * Concrete binding for the refit calculator entrance layout: it maps eleven identified views plus
 * the root into a twelve-slot array and passes them to the parent. The root LinearLayout is kept
 * in this class, because the parent has no field for it. After construction, invalidateAll marks
 * the binding dirty and schedules executeBindings, which only resets the flag word, since nothing
 * here binds variables or observables.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityRefitCalculatorEntranceBindingImpl extends ActivityRefitCalculatorEntranceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids take slots 1 to 11 and slot 0 holds the root, which gives the size 12 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.vBackIV, 2);
        sViewsWithIds.put(R.id.flSpeed, 3);
        sViewsWithIds.put(R.id.ivSpeed, 4);
        sViewsWithIds.put(R.id.tvSpeed, 5);
        sViewsWithIds.put(R.id.flEndurance, 6);
        sViewsWithIds.put(R.id.ivEndurance, 7);
        sViewsWithIds.put(R.id.tvEndurance, 8);
        sViewsWithIds.put(R.id.flGearRing, 9);
        sViewsWithIds.put(R.id.ivGearRing, 10);
        sViewsWithIds.put(R.id.tvGearRing, 11);
    }
    /**
     * Root view of the layout, held only here because the parent constructor takes no argument for
     * slot 0.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityRefitCalculatorEntranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityRefitCalculatorEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.flEndurance maps to slot 6, so bindings[6] becomes flEndurance, the first
        // view argument.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (LinearLayoutCompat) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            );
        // Assigned after super because Java requires the parent constructor to run first. The next
        // line clears the root's tag once mapping is done.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, because it schedules executeBindings on this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; any non-zero value reports pending bindings.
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
        // Accepts any variable id as handled and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
