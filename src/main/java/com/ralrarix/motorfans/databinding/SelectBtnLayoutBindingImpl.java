/*
 * Concrete binding for select_btn_layout: it locates the root LinearLayout and the three text
 * views, passes the text views to the parent constructor and tracks pending work in one dirty-flag
 * word. No data flows into the views, so a rebind cycle only sets and clears that word:
 * invalidateAll marks it and requests a rebind, executeBindings resets it to zero, and
 * hasPendingBindings reports whether it is nonzero. Every access to the word is synchronized on
 * the binding itself.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class SelectBtnLayoutBindingImpl extends SelectBtnLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the bindings array holds the root LinearLayout, so the three ids take slots 1
        // to 3 and mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.no_pic, 1);
        sViewsWithIds.put(R.id.one_pic, 2);
        sViewsWithIds.put(R.id.three_pic, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so a rebind counts as pending from creation; zero means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public SelectBtnLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 4, sIncludes, sViewsWithIds));
    }
    public SelectBtnLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View v, Object[] bindings) {
        super(bindingComponent, v, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every variable id is reported as set, yet nothing is stored.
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
}
