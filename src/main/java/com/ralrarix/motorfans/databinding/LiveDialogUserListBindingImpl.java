/*
 * Binds the user list dialog layout's views to typed fields, with no data variables behind them.
 * The constructor maps the tree into five slots, passes slots 1 to 4 up, keeps slot 0 as
 * rootLayout, and calls invalidateAll. That sets dirtyFlags to 1 and requests a rebind.
 * executeBindings only clears dirtyFlags, ending the pending state that hasPendingBindings
 * reports. Each access to the flag is synchronized on this object.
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

public class LiveDialogUserListBindingImpl extends LiveDialogUserListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids take slots 1 to 4 after the root's slot 0. The casts below read these numbers back, so
    // the two must stay matched.
    sViewsWithIds.put(R.id.vTitleTV, 1);
    sViewsWithIds.put(R.id.vRightCloseIV, 2);
    sViewsWithIds.put(R.id.vContentFL, 3);
    sViewsWithIds.put(R.id.vLiveGoodsRV, 4);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;
  public LiveDialogUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are four id-mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LiveDialogUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order, not slot order, decides the sequence. For example, slot 3 is passed first
    // as vContentFL.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets the root view's binding be looked up later as this object.
    setRootTag(root);
    // Runs after every field is assigned, so the rebind it schedules sees a complete object.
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
    // Accepts any id and stores no value.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never asks for a rebind.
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
