/*
 * Binds the activity_ride_debug layout. The constructor scans the tree once, places the root
 * FrameLayout in slot 0 and twelve id-matched views in slots 1 to 12, and forwards them in order
 * to the superclass. The only state it keeps afterwards is mDirtyFlags. invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it, all under the instance monitor. It
 * handles no variables or observable fields.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityRideDebugBindingImpl extends ActivityRideDebugBinding  {

    /**
     * There are no included layouts, so no include slots are needed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each view id a slot from 1 to 12, leaving 0 for the root. For example, R.id.ivBack
     * maps to 3, so bindings[3] is cast to AppCompatImageView and stored as ivBack.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etRideCount, 1);
        sViewsWithIds.put(R.id.etRideId, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.rvContent, 4);
        sViewsWithIds.put(R.id.tvAddLocationDataAction, 5);
        sViewsWithIds.put(R.id.tvAddRideCount, 6);
        sViewsWithIds.put(R.id.tvAddRideDataAction, 7);
        sViewsWithIds.put(R.id.tvDelRide, 8);
        sViewsWithIds.put(R.id.tvQueryAllRideDataAction, 9);
        sViewsWithIds.put(R.id.tvQueryLocationDataAction, 10);
        sViewsWithIds.put(R.id.tvQueryLocationDataByRideDataAction, 11);
        sViewsWithIds.put(R.id.tvQueryLocationDataNotByRideDataAction, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRideDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 entries cover slot 0 plus slots 1 to 12. mapBindings fills them in one walk of the
        // tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the superclass parameter order and each view's real type,
     * otherwise ClassCastException is thrown. 0 means no local fields are observed.
     */
    private ActivityRideDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The layout root in slot 0 must be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tag on the root. setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * The initializer leaves all bits set (-1), and the call at the end of construction narrows
     * the field to 0x1. The lock pairs with the one in executeBindings, which clears the same
     * field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings, and becomes true again after
     * invalidateAll.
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
     * No variable ids are accepted, so the result is false for every input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    /**
     * With a local field count of 0 there is nothing to observe. The empty switch ends in false,
     * so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, which lets hasPendingBindings report false
     * afterwards. No view is updated here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
