/*
 * Implements the used-motor index binding as pure view lookup. The constructor captures the
 * seventeen slots of the layout, and because there are no variables or observables, the binding
 * methods track only one dirty bit. setVariable and onFieldChange always report false, and
 * executeBindings just clears the pending flag without writing to any view.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppActivityUsedMotorIndex2BindingImpl extends AppActivityUsedMotorIndex2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 1–16 are the views found by these IDs, and slot 0 is the root
        // FrameLayout, which has no entry.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar6_fuc0_budge, 1);
        sViewsWithIds.put(R.id.base_gesture_layout, 2);
        sViewsWithIds.put(R.id.fl_list_content, 3);
        sViewsWithIds.put(R.id.iv_scroll_top, 4);
        sViewsWithIds.put(R.id.ll_filter, 5);
        sViewsWithIds.put(R.id.ll_publish_um, 6);
        sViewsWithIds.put(R.id.rl_msg, 7);
        sViewsWithIds.put(R.id.rv_head, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.sl_refresh, 10);
        sViewsWithIds.put(R.id.tvUMOrder, 11);
        sViewsWithIds.put(R.id.vAppBarLayout, 12);
        sViewsWithIds.put(R.id.vBackIV, 13);
        sViewsWithIds.put(R.id.vSearchLL, 14);
        sViewsWithIds.put(R.id.vSearchTV, 15);
        sViewsWithIds.put(R.id.vShadowView, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppActivityUsedMotorIndex2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array size, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AppActivityUsedMotorIndex2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is ever registered for change callbacks.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.HomeNumBadge) bindings[1]
            , (com.zenderen.android.framework.BaseGestureFrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterTabView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the runtime can find it from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1, replacing the all-ones starting value. The constructor calls this,
     * so a new binding reports pending bindings until its first executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from invalidateAll until executeBindings zeroes the flags; nothing else sets a
     * bit here.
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
     * No variable id is recognised, so every call returns false and the object is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    /**
     * The empty switch means no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the dirty flags under the lock; no view is written, so the views keep whatever
     * the layout and callers gave them.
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
