/*
 * Concrete binding for the dialog_um_published_server_promise_choose layout. Its constructor walks
 * the inflated tree once, gathers the root and thirteen views that carry ids into an array by
 * fixed slot, and passes them up to the abstract binding. The layout declares no variables and no
 * observed fields, so the rebind cycle tracks one dirty bit: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it under the same lock.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class DialogUmPublishedServerPromiseChooseBindingImpl extends DialogUmPublishedServerPromiseChooseBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fuwu8, 1);
        sViewsWithIds.put(R.id.fuwuFive, 2);
        sViewsWithIds.put(R.id.fuwuFour, 3);
        sViewsWithIds.put(R.id.fuwuNine, 4);
        sViewsWithIds.put(R.id.fuwuOne, 5);
        sViewsWithIds.put(R.id.fuwuSever, 6);
        sViewsWithIds.put(R.id.fuwuSex, 7);
        sViewsWithIds.put(R.id.fuwuTen, 8);
        sViewsWithIds.put(R.id.fuwuThree, 9);
        sViewsWithIds.put(R.id.fuwuTwo, 10);
        sViewsWithIds.put(R.id.ivDelete, 11);
        sViewsWithIds.put(R.id.tvSave, 12);
        sViewsWithIds.put(R.id.tvServerTitle, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogUmPublishedServerPromiseChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the thirteen mapped views in slots 1 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The mDirtyFlags initializer runs after the super call returns and before this body runs, so
     * the flags start with every bit set until invalidateAll below replaces them with 0x1.
     */
    private DialogUmPublishedServerPromiseChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction fails with
        // ClassCastException. The slot numbers follow the id map above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root view. setRootTag then stores this binding on
        // the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever used, because nothing in this layout is bound separately.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, and it schedules executeBindings instead of running it straight
        // away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected and the caller always gets
        // false.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so there are no cases and a change
        // is never reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock. With nothing bound, clearing them is the whole
        // pass, and hasPendingBindings then returns false.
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
