/*
 * Concrete binding for the reprint content row, which exposes a root FrameLayout and a
 * RecyclerView and binds no values to either. The constructor maps the two views, clears the
 * root's tag and calls invalidateAll. executeBindings then just resets the dirty flags.
 * setVariable routes ids to the three setters, which only store their values. Filling
 * reprintContentRv is left to whatever code holds the binding.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentItemInteract;
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVO2;

public class AppVhReprintContentBindingImpl extends AppVhReprintContentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The RecyclerView is found by its view id rather than a binding tag, so it is listed here
    // with its slot in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.reprint_content_rv, 1);
  }

  // views
  @NonNull
  public final FrameLayout rootFrame;

  public AppVhReprintContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 2 sizes the bindings array: index 0 is the root and index 1 is the RecyclerView
    // from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public AppVhReprintContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    // Only the root has its tag cleared; the RecyclerView was matched by id, so its tag is left as
    // it is.
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any earlier bits; any nonzero value keeps hasPendingBindings true
        // until executeBindings runs.
        mDirtyFlags = 0x8L;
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
    // Returns false for an id not listed; a value of the wrong type for a matched id throws
    // ClassCastException.
    boolean variableSet = true;
    if (125 == variableId) {
      setVo((com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVO2) variable);
    }
    else if (59 == variableId) {
      setItemInteract((com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentItemInteract) variable);
    }
    else if (119 == variableId) {
      setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemInteract(@Nullable ReprintContentItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;

  }

  @Override
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    this.mVh = Vh;

  }

  @Override
  public void setVo(@Nullable ReprintContentVO2 Vo) {
    // Stores the value only: no dirty bit and no rebind, because executeBindings reads no
    // variable. The other two setters work the same way.
    this.mVo = Vo;

  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing bound to views, a rebind only clears the flags, which makes hasPendingBindings
    // false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
