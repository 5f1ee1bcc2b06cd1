/*
 * Concrete binding for the class-wrapper row. The constructor asks mapBindings to fill a two-slot
 * array, with slot 0 holding the root LinearLayout and slot 1 the RecyclerView found through
 * sViewsWithIds. It then hands the RecyclerView to the parent. The three setters only store their
 * references, and setVariable routes variable ids to them. No expression in this binding reads
 * those variables, so executeBindings does nothing but clear the dirty flags.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

/**
 * 课程包裹体.
 */
public class AppVhDrivingDetailClassWrapperBindingImpl extends AppVhDrivingDetailClassWrapperBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The RecyclerView has no binding expression, so it is found by its id and placed in slot 1 of
    // the bindings array rather than being found by tag.
    sViewsWithIds.put(R.id.vRecyclerView, 1);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public AppVhDrivingDetailClassWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public AppVhDrivingDetailClassWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root layout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the only flag ever set here, so after invalidateAll, hasPendingBindings reports
        // true until executeBindings zeroes it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 125, 59 or 119 returns false, which tells the caller this binding has no
    // such variable.
    if (125 == variableId) {
      setVo((com.ralrarix.motorfans.cars.driving.vh.DrivingDetailClassWrapperVO2) variable);
    }
    else if (59 == variableId) {
      setItemInteract((com.ralrarix.motorfans.cars.driving.vh.DrivingDetailClassWrapperItemInteract) variable);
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
  public void setVo(@Nullable com.ralrarix.motorfans.cars.driving.vh.DrivingDetailClassWrapperVO2 Vo) {
    this.mVo = Vo;
  }
  @Override
  public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.driving.vh.DrivingDetailClassWrapperItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
  }
  @Override
  public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
    this.mVh = Vh;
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
