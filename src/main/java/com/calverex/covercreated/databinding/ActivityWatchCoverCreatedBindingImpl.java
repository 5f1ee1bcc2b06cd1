/*
 * Concrete binding for activity_watch_cover_created, built by DataBinderMapperImpl once the root
 * tag has been checked. The first constructor collects the layout's views into a ten-slot array
 * through mapBindings, with slot 0 holding the root and slots 1 to 9 holding the ids in
 * sViewsWithIds. The second constructor casts each slot into the parent constructor. The layout
 * declares no variables, so binding work is limited to tracking mDirtyFlags.
 */
package com.calverex.covercreated.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calverex.covercreated.R;

public class ActivityWatchCoverCreatedBindingImpl extends ActivityWatchCoverCreatedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers are slots in the bindings array; e.g. R.id.ccfView maps to 2, so bindings[2]
        // becomes ccfView below.
        sViewsWithIds.put(R.id.clBottomParent, 1);
        sViewsWithIds.put(R.id.ccfView, 2);
        sViewsWithIds.put(R.id.flSelectMedia, 3);
        sViewsWithIds.put(R.id.sv2, 4);
        sViewsWithIds.put(R.id.clTopParent, 5);
        sViewsWithIds.put(R.id.viewTopMargin, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvSubmit, 8);
        sViewsWithIds.put(R.id.sv, 9);
    }

    public ActivityWatchCoverCreatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityWatchCoverCreatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calverex.covercreated.view.CoverCreatedFrameView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.calverex.covercreated.view.CustomSurfaceView) bindings[9]
            , (com.calverex.covercreated.view.CustomSurfaceView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears the "layout/..._0" tag now that it has served the mapper, and setRootTag then
        // records this binding on the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and executeBindings resets it to 0.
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
            // Returns true for every variableId and ignores the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
