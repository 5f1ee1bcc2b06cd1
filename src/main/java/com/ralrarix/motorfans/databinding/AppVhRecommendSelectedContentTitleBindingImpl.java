/*
 * Concrete binding for the selected-content title row that keeps a LinearLayout root and the
 * tv_center text view. Its setters only store the variables and executeBindings only clears
 * dirtyFlags, so this class changes nothing on screen from vo, itemInteract or vh, and
 * hasPendingBindings turns false after the first pass.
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

public class AppVhRecommendSelectedContentTitleBindingImpl extends AppVhRecommendSelectedContentTitleBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_center goes to slot 1 and the untagged root to slot 0, matching the casts in the
    // constructor.
    sViewsWithIds.put(R.id.tv_center, 1);
  }

  // views
  @NonNull
  public final LinearLayout rootContainer;


  public long dirtyFlags = -1L;

  public AppVhRecommendSelectedContentTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The size 2 covers slots 0 and 1.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public AppVhRecommendSelectedContentTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView) bindings[1]);
      this.rootContainer = (LinearLayout) bindings[0];
      this.rootContainer.setTag(null);
            setRootTag(root);
      // Called after every field is assigned, so the pending pass sees a fully built binding.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
          synchronized(this) {
                  // Any invalidate leaves a single nonzero value, so hasPendingBindings reports
                  // true until executeBindings runs.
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
        // Ids 125, 59 and 119 route to setVo, setItemInteract and setVh; any other id returns
        // false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.index.followuser.widget.RecommendSelectedContentTitleVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.index.followuser.widget.RecommendSelectedContentTitleItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.index.followuser.widget.RecommendSelectedContentTitleVO2 Vo) {
        // Only stores the value: no dirty bit, property notification or rebind follows, unlike
        // setVo in the recommend-page binding.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.index.followuser.widget.RecommendSelectedContentTitleItemInteract ItemInteract) {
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
    // Clearing the flags is the whole pass; no view is written.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
