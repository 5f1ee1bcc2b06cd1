/*
 * Concrete binding for the dialog_car_city_agency_list layout. A static table gives each view with
 * an id a slot number, and the constructor collects the views into those slots and passes them up.
 * After that, the class only tracks a dirty flag. No variable or observable field is bound, so
 * executeBindings only clears the flag that invalidateAll set.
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

public class DialogCarCityAgencyListBindingImpl extends DialogCarCityAgencyListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its index in the bindings array. Slot 0 is kept for the root, so the seven
   * ids use slots 1 to 7.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * The root LinearLayout. It has no id entry and sits in slot 0.
   */
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Any nonzero value means a rebind is pending. It starts with every bit set, and the
   * constructor's call to invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vShadowView, 1);
    sViewsWithIds.put(R.id.vContentLL, 2);
    sViewsWithIds.put(R.id.vRightCloseIV, 3);
    sViewsWithIds.put(R.id.vTitleTV, 4);
    sViewsWithIds.put(R.id.vContentFL, 5);
    sViewsWithIds.put(R.id.vLiveGoodsRV, 6);
    sViewsWithIds.put(R.id.vErrorLL, 7);
  }

  public DialogCarCityAgencyListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 8: one root slot plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DialogCarCityAgencyListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Takes views from their slots. For example, vContentFL's id maps to slot 5, so bindings[5] is
    // passed as the first view argument.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[5], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.FrameLayout) bindings[3], (android.view.View) bindings[1], (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs outside the lock. requestRebind schedules executeBindings instead of running it
    // directly.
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
        // Stores nothing and returns true for every variable id.
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the dirty flag so hasPendingBindings returns false. No view is written to.
      mDirtyFlags = 0;
    }
  }
}
