/*
 * Implements the voltage-container binding by resolving the root LinearLayout and three id-mapped
 * views once, then marking a full invalidation. setVariable routes integer ids to the three
 * setters. Each setter only stores its value. executeBindings clears the dirty flags without
 * touching any view, so the seek bar, text and list are driven by other code through the public
 * view fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBarExt2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.VoltageContainerItemInteract;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.VoltageContainerVO2;

public class AppVhVoltageContainerBindingImpl extends AppVhVoltageContainerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    // Slots 1 to 3 hold the RecyclerView, price TextView and seek bar, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.motor_filter_popup_rv, 1);
    sViewsWithIds.put(R.id.motor_filter_popup_price_tv, 2);
    sViewsWithIds.put(R.id.motor_filter_popup_price_seek, 3);
  }

  /**
   * Starts with all bits set, and invalidateAll then replaces that with 0x8.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout mboundView0;

  public AppVhVoltageContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for four slots to cover the root and the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public AppVhVoltageContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match the slots in sViewsWithIds: 3 is the seek bar, 2 the TextView and 1 the
    // RecyclerView. Reordering either side would throw a ClassCastException.
    super(bindingComponent, root, 0
        , (DoubleButtonSeekBarExt2) bindings[3]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping so it is not read again as a binding tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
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
    // Returns false for any id other than 125, 59 or 119, so callers can tell whether this layout
    // accepts the variable.
    boolean variableSet = true;
    if (125 == variableId) {
      setVo((VoltageContainerVO2) variable);
    }
    else if (59 == variableId) {
      setItemInteract((VoltageContainerItemInteract) variable);
    }
    else if (119 == variableId) {
      setVh((DataBindingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemInteract(@Nullable VoltageContainerItemInteract ItemInteract) {
    // Stores the handler without setting a dirty bit or requesting a rebind.
    this.mItemInteract = ItemInteract;
  }

  @Override
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    this.mVh = Vh;
  }

  @Override
  public void setVo(@Nullable VoltageContainerVO2 Vo) {
    this.mVo = Vo;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Zeroing the flags under the lock is all this pass does, and it marks the binding as up to
    // date.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
