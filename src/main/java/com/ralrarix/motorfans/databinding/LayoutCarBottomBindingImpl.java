/*
 * Concrete binding for layout_car_bottom, which declares no variables. The constructor locates the
 * views through mapBindings, hands them to the base class, tags the root and schedules one rebind.
 * Since there is nothing to bind, executeBindings only clears mDirtyFlags, so hasPendingBindings
 * is true from construction until that first pass runs.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class LayoutCarBottomBindingImpl extends LayoutCarBottomBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each id to its slot in the bindings array; slot 0 holds the root, so numbering starts
    // at 1 and mapBindings is asked for 7 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_fav, 1);
    sViewsWithIds.put(R.id.img_pk_bottom, 2);
    sViewsWithIds.put(R.id.pk_num_bottom, 3);
    sViewsWithIds.put(R.id.ll_ask_price, 4);
    sViewsWithIds.put(R.id.vBottomTelBtn, 5);
    sViewsWithIds.put(R.id.vBottomAskTV, 6);
  }

  public LayoutCarBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LayoutCarBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; for example slot 2 becomes
    // imgPkBottom and slot 0 viewBottom.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (com.ralrarix.motorfans.view.NumBadge) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.viewBottom.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending in hasPendingBindings.
        mDirtyFlags = 1;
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
