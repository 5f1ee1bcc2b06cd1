/*
 * Concrete binding for the dialog_game_select_case layout. A static table gives the seven views
 * with ids slots 1 to 7, and the constructor passes those views and the root from slot 0 up to the
 * parent. Only a dirty flag is kept: invalidateAll sets it, and executeBindings clears it without
 * writing to any view.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class DialogGameSelectCaseBindingImpl extends DialogGameSelectCaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot. Slot 0 holds the root, which becomes vContainer.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Nonzero means bindings are pending. It starts at all ones and is set to 1 by the constructor's
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.closeBtn, 2);
    sViewsWithIds.put(R.id.tips, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.vRecyclerView, 5);
    sViewsWithIds.put(R.id.starGameLayout, 6);
    sViewsWithIds.put(R.id.starGameBtn, 7);
  }

  public DialogGameSelectCaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 8 is one root slot plus the seven ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DialogGameSelectCaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is the root and goes to vContainer. The other arguments follow the parent's
    // alphabetical order; for example, closeBtn's id maps to slot 2, so bindings[2] is passed
    // first.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[4], (android.widget.ImageView) bindings[7], (androidx.cardview.widget.CardView) bindings[6], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[5]);
    // The root is available through vContainer, so its tag is cleared there before setRootTag
    // stores this binding on it.
    this.vContainer.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass of executeBindings.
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
        // Keeps nothing and returns true for any id.
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flag, which makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
