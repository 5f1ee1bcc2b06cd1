/*
 * Concrete binding for refit_brand_car_popup. Construction maps the layout's views into a
 * three-slot array using the id table in the static block, passes the recycler and shadow view to
 * the parent, and schedules a first bind. A dirty-flag field, guarded by the instance monitor,
 * tracks pending work: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it. The bp variable can be set directly or through setVariable with its numeric id, and
 * setting it only stores the reference.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

public class RefitBrandCarPopupBindingImpl extends RefitBrandCarPopupBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the root layout, so the ids listed here start at 1. The numbers are indices
    // into the bindings array that the constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vShadowView, 1);
    sViewsWithIds.put(R.id.recycler, 2);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, so the binding counts as pending from the moment it exists, until
   * invalidateAll overwrites the value.
   */
  public long mDirtyFlags = -1L;

  public RefitBrandCarPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-element array: the root goes in slot 0, and the views from the id
    // table go in slots 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public RefitBrandCarPopupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root layout's tag before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending. For example, the 0x2 set by invalidateAll keeps
        // this true until executeBindings resets the flags to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the binding id of the "bp" variable
    if (9 == variableId) {
      setBp((BuryPointContext) variable);
    } else {
      // Ids other than bp's return false, so the caller can tell that this binding does not accept
      // the variable.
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
      // The layout has no expressions to evaluate, so a rebind only clears the pending flags.
      mDirtyFlags = 0;
    }
  }
}
