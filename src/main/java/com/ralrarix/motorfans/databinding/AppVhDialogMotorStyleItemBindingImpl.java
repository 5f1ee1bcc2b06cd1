/*
 * Binding for one motor-style dialog item. The root CardView sits at slot 0 and is found by tag,
 * while root_fl and tv_name are mapped by id to slots 1 and 2. The setters only store vo,
 * itemInteract and vh, with no dirty bit, notify or rebind. executeBindings just clears the flags,
 * so no data is pushed into the views and no click listener exists. hasPendingBindings reports
 * true only between invalidateAll and the next binding pass.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhDialogMotorStyleItemBindingImpl
    extends AppVhDialogMotorStyleItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // root_fl goes to slot 1 and tv_name to slot 2; the count of 3 below adds the root at slot 0.
    sViewsWithIds.put(R.id.root_fl, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
  }

  public AppVhDialogMotorStyleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public AppVhDialogMotorStyleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent receives the CardView root, the LinearLayout and the TextView from slots 0, 1 and
    // 2.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag on the root card, which the parent stores as cardView.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets a pending bit so the first pass runs, though that pass only clears it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 126, 59 and 120 returns false.
    if (126 == variableId) {
      setVo((com.ralrarix.motorfans.cars.img.DialogMotorStyleItemVO2) variable);
    }
    else if (59 == variableId) {
      setItemInteract((com.ralrarix.motorfans.cars.img.DialogMotorStyleItemItemInteract) variable);
    }
    else if (120 == variableId) {
      setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVo(@Nullable com.ralrarix.motorfans.cars.img.DialogMotorStyleItemVO2 vo) {
    // Plain store; without a bit or rebind, a new vo shows in no view.
    this.mVo = vo;
  }
  @Override
  public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.img.DialogMotorStyleItemItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
  }
  @Override
  public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flags without touching any view, which makes hasPendingBindings false again.
      mDirtyFlags = 0;
    }
  }
}
