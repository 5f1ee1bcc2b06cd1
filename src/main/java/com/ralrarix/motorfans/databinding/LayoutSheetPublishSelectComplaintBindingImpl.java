/*
 * Connects the views of the layout_sheet_publish_select_complaint layout to a binding object. The
 * short constructor has mapBindings collect the root and three views with ids into a four-slot
 * array. The long constructor then passes the three image views to the superclass and keeps the
 * root RelativeLayout itself. One long dirty-flag word, read and written inside synchronized
 * blocks on the instance, connects invalidateAll, hasPendingBindings and executeBindings. The one
 * variable, bp, is set either by id through setVariable or directly through setBp.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

public class LayoutSheetPublishSelectComplaintBindingImpl extends LayoutSheetPublishSelectComplaintBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so these three take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_initiate, 1);
        sViewsWithIds.put(R.id.iv_mine, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mRootView;

    public LayoutSheetPublishSelectComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus the three ids in the table. Adding an id to the table also
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutSheetPublishSelectComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, so onFieldChange never gets a field to handle.
        // The closeBtn view in slot 3 goes first, then slots 1 and 2.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.mRootView = (RelativeLayout) bindings[0];
        // mapBindings located the root by its tag, and the tag is cleared once the view is
        // captured here.
        this.mRootView.setTag(null);

        // Records this binding on the root view, so a lookup from that view returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // sets the word back to 0.
                mDirtyFlags = 0x2L;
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
            // Only id 9 is accepted. Any other id leaves the binding unchanged and returns false,
            // telling the caller the value was not taken.
            if (9 == variableId) {
                setBp((BuryPointContext) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole pass is resetting the flags to 0; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
