/*
 * Concrete binding for the dialog_parts_filter_option layout. A table maps the four view ids to
 * slots 1 to 4. The constructor uses a five-entry array to pass those views up and keeps the root
 * from slot 0. After construction, only a dirty flag changes, because no variables or observables
 * are bound.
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

public class DialogPartsFilterOptionBindingImpl extends DialogPartsFilterOptionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * The root LinearLayout, held in slot 0 because it has no id entry.
   */
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Nonzero means bindings are pending. It starts at all ones and is set to 1 by invalidateAll in
   * the constructor.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.closeButton, 2);
    sViewsWithIds.put(R.id.optionRv, 3);
    sViewsWithIds.put(R.id.confirmButton, 4);
  }

  public DialogPartsFilterOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 5 is one root slot plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogPartsFilterOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes views in the parent's alphabetical order. For example, closeButton's id maps to slot
    // 2, so bindings[2] is passed first, and titleText from slot 1 is passed last.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for every id.
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag. No view is written to.
      mDirtyFlags = 0;
    }
  }
}
