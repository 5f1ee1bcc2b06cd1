/*
 * Concrete binding for app_activity_zone_members that owns a nested binding for an included
 * layout. The constructor maps seven slots, casts them into the parent's fields, registers
 * headerGroup as a contained binding and then invalidates both levels. From then on each lifecycle
 * call is forwarded to the child: invalidateAll invalidates it, hasPendingBindings also asks it,
 * and executeBindings ends by running its bindings. The bp variable is only stored.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppActivityZoneMembersBindingImpl extends AppActivityZoneMembersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The included app_vh_zone_member_group layout sits inside the view at slot 4, which
        // sViewsWithIds maps to sticky_header_container, and its binding lands in slot 1 of the
        // mapped array.
        sIncludes.setIncludes(4, 
            new String[] {"app_vh_zone_member_group"},
            new int[] {1},
            new int[] {R.layout.app_vh_zone_member_group});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.membersSearch, 2);
        sViewsWithIds.put(R.id.state_view_stub, 3);
        sViewsWithIds.put(R.id.sticky_header_container, 4);
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.zoneMembersRv, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppActivityZoneMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 is the included binding, and 2 to 6 are the views mapped
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppActivityZoneMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.databinding.AppVhZoneMemberGroupBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.ViewGroup) bindings[3]
            , (com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer) bindings[4]
            , (com.ralrarix.motorfans.modules.carbarn.score.ScoreDisplayPageToolBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding, so the child's rebind requests go through this binding
        // rather than being scheduled on their own.
        setContainedBinding(this.headerGroup);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding asks for its own rebind, so the coming pass
        // finds work at both levels.
        headerGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone is enough to report true, even when this binding's flags
        // are 0.
        if (headerGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the child's views are rebound in the same pass.
        executeBindingsOn(headerGroup);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
