/*
 * Concrete binding for the end-tip layout, which has no variables. It maps the root and the
 * vTitleInfoTV view into a two-slot array and keeps a one-bit dirty mask. A binding pass only
 * clears that mask, so nothing here changes the views after inflation.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhPartsResultEndTipBindingImpl extends AppVhPartsResultEndTipBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // vTitleInfoTV goes to slot 1. Slot 0 is the root, which matches the count of 2 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.vTitleInfoTV, 1);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public AppVhPartsResultEndTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public AppVhPartsResultEndTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's mapping tag and registers this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mask with 0x1 and schedules the first pass.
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
      // True only between invalidateAll and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, because the local field count passed up is 0.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no variables there is nothing to apply, so clearing the mask is all a pass does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
