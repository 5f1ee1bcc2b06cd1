/*
 * Implements the riding-group binding by finding its three views and storing the three bindable
 * variables, without binding any variable to a view. The constructor maps the root and the two
 * id-listed views into an array and hands the typed views to the parent. It then marks the binding
 * dirty and asks for a rebind. executeBindings only clears the dirty flags, and the setters only
 * store their argument.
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
import com.ralrarix.motorfans.cars.measured.CarportMeasuredRidingGroupItemInteract;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredRidingGroupVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public class AppVhCarportMeasuredRidingGroupBindingImpl extends AppVhCarportMeasuredRidingGroupBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so the two
    // ids take slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vHeightInfoTV, 1);
    sViewsWithIds.put(R.id.vRecyclerView, 2);
  }
  // bit flags of variables waiting for a rebind
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public AppVhCarportMeasuredRidingGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 sizes the array for the root plus the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public AppVhCarportMeasuredRidingGroupBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable fields are reserved, because nothing here watches a field for changes.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x8 and schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the 0x8 left by invalidateAll, counts as pending until
        // executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes by numeric variable id: 125 to setVo, 59 to setItemInteract and 119 to setVh. Any
    // other id returns false so the caller knows nothing was stored. A value of the wrong type
    // throws ClassCastException at the cast.
    if (125 == variableId) {
      setVo((CarportMeasuredRidingGroupVO2) variable);
    }
    else if (59 == variableId) {
      setItemInteract((CarportMeasuredRidingGroupItemInteract) variable);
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
   * None of the three setters sets a dirty bit or requests a rebind; each only replaces its field.
   */
  @Override
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    this.mVh = Vh;
  }
  @Override
  public void setItemInteract(@Nullable CarportMeasuredRidingGroupItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
  }
  @Override
  public void setVo(@Nullable CarportMeasuredRidingGroupVO2 Vo) {
    this.mVo = Vo;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is registered, so no change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view is updated; zeroing the flags is what makes hasPendingBindings return false
        // afterwards.
        mDirtyFlags = 0;
    }
  }
}
