/*
 * Concrete binding for the rental rec title row, whose layout has only a root FrameLayout and
 * nothing bound to its views. The constructor maps that single view, clears its tag and calls
 * invalidateAll, which sets a dirty bit and requests a rebind. executeBindings then only clears
 * the flags. setVariable routes variable ids to the four typed setters, each of which just stores
 * its value. hasPendingBindings therefore reports true from construction until the first
 * executeBindings runs.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalRecTitleItemInteract;
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalRecTitleVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhRentalRecTitleBindingImpl extends AppVhRentalRecTitleBinding {

  /**
   * With no included layouts and no id-mapped views, both lookup tables stay null and mapBindings
   * finds views by binding tags alone.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final FrameLayout rootFrame;

  public AppVhRentalRecTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 1 sizes the bindings array for the root view only, so mapBindings fills index 0
    // and nothing else.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public AppVhRentalRecTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the binding tag mapBindings used to find this view, now that it is held in a field.
    this.rootFrame.setTag(null);
    setRootTag(root);
    // Called last so rootFrame is assigned before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, so earlier bits are replaced; any nonzero value keeps
        // hasPendingBindings true until executeBindings.
        mDirtyFlags = 0x10L;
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
    // Returns false for an id not listed here; a value of the wrong type for a matched id throws
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (125 == variableId) {
      setVo((com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalRecTitleVO2) variable);
    }
    else if (9 == variableId) {
      setBp((osp.leobert.android.tracker.BuryPointContext) variable);
    }
    else if (59 == variableId) {
      setItemInteract((com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalRecTitleItemInteract) variable);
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
  public void setVo(@Nullable RentalRecTitleVO2 Vo) {
    // Stores the value only: no dirty bit is set and no rebind is requested, since executeBindings
    // reads none of the variables. The other three setters work the same way.
    this.mVo = Vo;

  }

  @Override
  public void setBp(@Nullable BuryPointContext Bp) {
    this.mBp = Bp;

  }

  @Override
  public void setItemInteract(@Nullable RentalRecTitleItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;

  }

  @Override
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    this.mVh = Vh;

  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields whose changes need handling.
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is written to views, so a rebind only resets the flags and hasPendingBindings turns
    // false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
