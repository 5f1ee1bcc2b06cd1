/*
 * Implements the vehicle-brand item binding by finding its four views once and tracking pending
 * work in a single dirty-flag word. The constructor maps the views, then calls invalidateAll to
 * schedule the first bind. setVariable routes integer ids to the four setters. Those setters only
 * store values, and executeBindings only clears the flags, so no variable ever changes a view.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.VehicleModelBrandItemItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.VehicleModelBrandItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhVehicleModelBrandItemBindingImpl extends AppVhVehicleModelBrandItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    // Maps three view ids to slots 1 to 3 of the bindings array. Slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vBrandIV, 1);
    sViewsWithIds.put(R.id.ivBk, 2);
    sViewsWithIds.put(R.id.vBrandTV, 3);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces that with 0x10.
   */
  public long mDirtyFlags = -1L;

  public AppVhVehicleModelBrandItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public AppVhVehicleModelBrandItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order is bindings[2] for ivBk, 1 for vBrandIV, 3 for vBrandTV and 0 for the
    // container. Changing it would cast the wrong view or give the ImageView fields swapped views.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[0]
        );
    // Clears the root's tag so it is not taken for a binding tag again.
    this.vCantainerLL.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the only flag bit this class ever sets, so any nonzero value means a full rebind
        // is pending.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock as the writers, so a flag set on another thread is seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any unrecognised id leaves variableSet false, which tells the caller the layout has no such
    // variable. The cast throws if the value has the wrong type.
    if (125 == variableId) {
      setVo((VehicleModelBrandItemVO2) variable);
    }
    else if (9 == variableId) {
      setBp((BuryPointContext) variable);
    }
    else if (59 == variableId) {
      setItemInteract((VehicleModelBrandItemItemInteract) variable);
    }
    else if (119 == variableId) {
      setVh((DataBindingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value only: no dirty bit is set and no rebind is requested.
   */
  @Override
  public void setBp(@Nullable BuryPointContext Bp) {
    this.mBp = Bp;
  }

  @Override
  public void setItemInteract(@Nullable VehicleModelBrandItemItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
  }

  @Override
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    this.mVh = Vh;
  }

  @Override
  public void setVo(@Nullable VehicleModelBrandItemVO2 Vo) {
    this.mVo = Vo;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resetting to zero makes hasPendingBindings report false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
