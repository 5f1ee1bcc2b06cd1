/*
 * Builds the concrete view binding for the ride screen layout. A static table gives each of twelve
 * view ids a slot. The public constructor has the library walk the root view into a 13-slot array,
 * and the private constructor passes slots 1 to 12 to the parent class and keeps slot 0 as the
 * root FrameLayout. No layout variables are accepted, so the only state is the dirty-flag word:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppActivityMineRideLayoutBindingImpl extends AppActivityMineRideLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot the view lands in within the array mapBindings returns. Slot 0 is
        // kept for the root, so the ids run 1 to 12 and the array size passed below is 12 + 1 =
        // 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivStartView, 1);
        sViewsWithIds.put(R.id.ll_no_location, 2);
        sViewsWithIds.put(R.id.reportBtn, 3);
        sViewsWithIds.put(R.id.rlStartRide, 4);
        sViewsWithIds.put(R.id.rv_head, 5);
        sViewsWithIds.put(R.id.tb_layout, 6);
        sViewsWithIds.put(R.id.tvCustomBack, 7);
        sViewsWithIds.put(R.id.tvSelectCity, 8);
        sViewsWithIds.put(R.id.tvStart, 9);
        sViewsWithIds.put(R.id.tvStartDefaultView, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.vp_fg, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppActivityMineRideLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must stay one above the highest value in sViewsWithIds, or the casts in the
        // private constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppActivityMineRideLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.ralrarix.motorfans.modules.carbarn.hot.NoScrollHorizontallyViewPager) bindings[12]
            );
        // Slot 0 holds the layout root. Its tag, which was read while mapping, is cleared, and
        // setRootTag then records this binding on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs after requestRebind.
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
        // No variable id is recognised, so every call returns false and the passed object is
        // ignored.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no case to match, so no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a concurrent invalidateAll is
        // either taken now or leaves a fresh nonzero value for the next pass. No view has a bound
        // expression, so clearing the flags is the whole effect.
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
