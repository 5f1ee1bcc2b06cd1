/*
 * Binds the goods-list bottom dialog layout's views to typed fields, with no data variables.
 * Construction maps the tree into a seven-slot array, passes slots 1 to 6 up to the superclass,
 * keeps slot 0 as rootLayout, and then calls invalidateAll. That sets dirtyFlags to 1 and requests
 * a rebind. executeBindings only resets dirtyFlags to 0, which ends the pending state reported by
 * hasPendingBindings. All access to dirtyFlags is synchronized on this object.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public class LiveDialogBottomGoodsListBindingImpl extends LiveDialogBottomGoodsListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots start at 1 because the root takes slot 0. The superclass constructor reads views back
    // by these numbers, so the put calls and the casts must agree.
    sViewsWithIds.put(R.id.vTopAreaView, 1);
    sViewsWithIds.put(R.id.vShoppingTv, 2);
    sViewsWithIds.put(R.id.vServiceTV, 3);
    sViewsWithIds.put(R.id.vOrderTV, 4);
    sViewsWithIds.put(R.id.vContentFL, 5);
    sViewsWithIds.put(R.id.vLiveGoodsRV, 6);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Never stays at -1, because the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;
  public LiveDialogBottomGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots are six id-mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LiveDialogBottomGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are ordered by superclass parameter, not by slot. For example, vLiveGoodsRV sits
    // in slot 6 but is the second argument.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that the root's binding can later be looked up.
    setRootTag(root);
    // Called after all fields are set, so the scheduled rebind sees a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
    // Returns true for any id and keeps no value.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change leads to a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // no variables to bind, only the dirty flags are cleared
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
