/*
 * Concrete binding for the recommend title row, whose layout maps only a FrameLayout root. Setters
 * store vo, itemInteract and vh without marking anything dirty, and executeBindings just resets
 * dirtyFlags, so after the first pass hasPendingBindings reports false and no view is changed from
 * the variables.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppVhRecommendTitleBindingImpl extends AppVhRecommendTitleBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no ids to look up, only the root fills the bindings array, at slot 0.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final FrameLayout rootContainer;


  /**
   * Starts at -1 and is set to 8 by invalidateAll in the constructor; any nonzero value counts as
   * pending.
   */
  public long dirtyFlags = -1L;

  public AppVhRecommendTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // A size of 1 is enough for the root alone.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public AppVhRecommendTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observed local fields are registered, so onFieldChange is never given a field to
      // react to.
      super(bindingComponent, root, 0);
      this.rootContainer = (FrameLayout) bindings[0];
      this.rootContainer.setTag(null);
            setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
          synchronized(this) {
                  dirtyFlags = 8;
          }
          requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
          synchronized(this) {
                  if (dirtyFlags != 0) {
                      return true;
                  }
          }
          return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        // Id 125 goes to setVo, 59 to setItemInteract, 119 to setVh; any other id returns false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.index.widget.RecommendTitleVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.index.widget.RecommendTitleItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.index.widget.RecommendTitleVO2 Vo) {
        // Stores only; a later change to mVo does not request a rebind.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.index.widget.RecommendTitleItemInteract ItemInteract) {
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
        // Resetting the flags completes the pass without writing to any view.
        this.dirtyFlags = 0;
    }
  }
}
