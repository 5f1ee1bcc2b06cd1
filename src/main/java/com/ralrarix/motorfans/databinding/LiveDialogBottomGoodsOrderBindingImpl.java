/*
 * Binds the goods-order bottom dialog layout's views to typed fields, with no data variables
 * behind them. The constructor maps the tree into five slots, gives slots 1 to 4 to the
 * superclass, keeps slot 0 as rootLayout, and calls invalidateAll. That sets dirtyFlags to 1 and
 * requests a rebind, and executeBindings only clears the flag again. Every access to dirtyFlags
 * holds this object's lock.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class LiveDialogBottomGoodsOrderBindingImpl extends LiveDialogBottomGoodsOrderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The resource ids id_back and bar4_tv_tilte are spelled differently from the fields they
    // fill. The slot numbers, not the names, connect them: id_back goes to slot 2 and then to
    // idBack.
    sViewsWithIds.put(R.id.vTitleRL, 1);
    sViewsWithIds.put(R.id.id_back, 2);
    sViewsWithIds.put(R.id.bar4_tv_tilte, 3);
    sViewsWithIds.put(R.id.vContentFL, 4);
  }
  // views
  @NonNull
  public final FrameLayout rootLayout;

  public long dirtyFlags = -1L;
  public LiveDialogBottomGoodsOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are four id-mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LiveDialogBottomGoodsOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow superclass parameter order. For example, slot 3 comes first because
    // bar4TvTilte is the first view parameter.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[4]
        , (RelativeLayout) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding retrievable from the root view.
    setRootTag(root);
    // Placed after every field assignment, so the first rebind runs on a complete object.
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
    // Stores nothing and reports success for any id.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a change never triggers a rebind.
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
