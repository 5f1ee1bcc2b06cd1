/*
 * Concrete binding for fragment_mall_search_middle. It locates eleven views plus the root, and it
 * carries a dirty flag but no variables. mapBindings fills a twelve-slot array from sViewsWithIds,
 * the superclass gets slots 1 to 11 in order, and slot 0 is the root FrameLayout. invalidateAll
 * sets mDirtyFlags and schedules a rebind, hasPendingBindings reads it, and executeBindings clears
 * it, all under the instance lock.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentMallSearchMiddleBindingImpl extends FragmentMallSearchMiddleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Entered first yet mapped to 11. SparseIntArray orders by id, so insertion order does not
        // affect slot numbers.
        sViewsWithIds.put(R.id.recyclerAutoComplete, 11);
        // Slots 1 to 10 follow here, and 11 is already taken by recyclerAutoComplete.
        sViewsWithIds.put(R.id.fatherNestedScrollView, 1);
        sViewsWithIds.put(R.id.layoutHistory, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.vDiscoveryChangeTV, 4);
        sViewsWithIds.put(R.id.vDiscoveryLL, 5);
        sViewsWithIds.put(R.id.vMallBackIV, 6);
        sViewsWithIds.put(R.id.vMallHotLL, 7);
        sViewsWithIds.put(R.id.vMallHotRV, 8);
        sViewsWithIds.put(R.id.vMallMiddleSearchET, 9);
        sViewsWithIds.put(R.id.vMallSearchFindRV, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMallSearchMiddleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root plus the eleven mapped ids, with 11 as the highest
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMallSearchMiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match each slot's view class. For example, slot 9 has to be an EditText or
        // construction fails.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag once the root is captured.
        this.mboundView0.setTag(null);
        // Links this binding to its root, so DataBindingUtil.getBinding(root) can retrieve it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit. The -1L from the field initializer becomes 1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later, so repeated invalidations before it runs need only
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial 1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids exist for this layout, so every id is refused.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The constructor registered no observable fields, so no change reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset atomically. After the reset, hasPendingBindings
            // reports false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
