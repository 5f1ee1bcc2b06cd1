/*
 * Concrete binding for essay_car_dialog that fills a three-slot array with mapBindings and keeps a
 * single dirty-flag word as its only binding state. Slot 0 is the root view, and the vContainer
 * field holds it, so no separate root field is kept. Slots 1 and 2 come from sViewsWithIds and are
 * passed to the superclass constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class EssayCarDialogBindingImpl extends EssayCarDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * R.id.vRecyclerView goes to slot 1 and R.id.close_btn goes to slot 2, matching bindings[1] and
   * bindings[2] in the constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vRecyclerView, 1);
    sViewsWithIds.put(R.id.close_btn, 2);
  }

  // pending-rebind flags; -1 means everything is dirty
  public long mDirtyFlags = -1L;

  public EssayCarDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the root slot plus the two ids mapped in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public EssayCarDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.RelativeLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    // vContainer is the root, so its tag is cleared before setRootTag stores this binding on it.
    this.vContainer.setTag(null);
    setRootTag(root);
    // Sets the flags from -1 to 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock on this keeps flag updates from different threads consistent.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags to 0, which makes hasPendingBindings false. The views themselves are
      // not touched.
      mDirtyFlags = 0;
    }
  }
}
