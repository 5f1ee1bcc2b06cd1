/*
 * Concrete binding for app_vh_index_user_sub. It resolves the layout's views into a slot array,
 * passes them to AppVhIndexUserSubBinding, and tracks pending work in mDirtyFlags. The layout has
 * no variables or observed fields, so onFieldChange always returns false and executeBindings only
 * clears the flags.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhIndexUserSubBindingImpl extends AppVhIndexUserSubBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot numbers here must match the bindings indices read in the second constructor, and slot 0
    // is kept for the root container. For example, vAuthorView maps to 1 and is read as
    // bindings[1].
    viewIdMap.put(R.id.vAuthorView, 1);
    viewIdMap.put(R.id.index_user_name, 2);
    viewIdMap.put(R.id.index_user_car, 3);
    viewIdMap.put(R.id.tv_introduction, 4);
    viewIdMap.put(R.id.index_user_certify, 5);
    viewIdMap.put(R.id.index_user_certify_expert, 6);
    viewIdMap.put(R.id.index_user_certify_fashion, 7);
    viewIdMap.put(R.id.index_user_follow, 8);
  }

  public AppVhIndexUserSubBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus the eight ids in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }
  public AppVhIndexUserSubBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.ralrarix.motorfans.view.FollowView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (com.ralrarix.motorfans.common.HaloAuthorView) bindings[1]
        );
    // Clears the tag the root carried for view lookup. setRootTag then stores this binding on the
    // root so later bind calls can find it.
    this.indexCollectionUserContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks the binding dirty, and the initializer's all-ones value is
      // replaced here by the single bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from invalidateAll until executeBindings resets the flags to zero.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no view values to write, so clearing the flags is the whole rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
