/*
 * Binds the gift user list dialog layout's views to typed fields, with no data variables. The
 * constructor maps the tree into six slots, passes slots 1 to 5 to the superclass, keeps slot 0 as
 * rootLayout, and calls invalidateAll. That sets dirtyFlags to 1 and asks for a rebind, which
 * executeBindings answers by clearing the flag and nothing else. dirtyFlags is read and written
 * only under this object's lock.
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

public class LiveDialogGiftUserListBindingImpl extends LiveDialogGiftUserListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is reserved for the root, so ids start at 1. The constructor's casts read the same
    // numbers back, so the two must change together.
    sViewsWithIds.put(R.id.vTitleTV, 1);
    sViewsWithIds.put(R.id.vRightCloseIV, 2);
    sViewsWithIds.put(R.id.vTotalTV, 3);
    sViewsWithIds.put(R.id.vContentFL, 4);
    sViewsWithIds.put(R.id.vLiveGoodsRV, 5);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;
  public LiveDialogGiftUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are five id-mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public LiveDialogGiftUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters. For example, slot 4 holds vContentFL and comes
    // first.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that it can be looked up from there.
    setRootTag(root);
    // Called last, so the scheduled rebind finds every field set.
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
    // Returns true for any id and keeps nothing.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no watched objects, field changes never request a rebind.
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
