/*
 * Maps the vehicle model row's views into the binding fields but binds no data to them. The
 * setters only store values, and executeBindings just clears the dirty flags. The constructor
 * collects seven slots through mapBindings, with the root at 0 and the six id-mapped views at 1 to
 * 6, and passes them to the parent in the parent's argument order.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelItemInteract;
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelVO2;

public class AppVhSearchAllVehicleModelBindingImpl extends AppVhSearchAllVehicleModelBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each number is the index the constructor reads from the bindings array; slot 0 is the root,
    // which makes the count passed to mapBindings 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.ll_bottom, 2);
    sViewsWithIds.put(R.id.tv_bottom_text, 3);
    sViewsWithIds.put(R.id.llLoading, 4);
    sViewsWithIds.put(R.id.layout_loading, 5);
    sViewsWithIds.put(R.id.loading_text, 6);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public AppVhSearchAllVehicleModelBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public AppVhSearchAllVehicleModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: slot 5 is layoutLoading, 2
    // llBottom, 4 llLoading, 6 loadingText, 1 recyclerView and 3 tvBottomText.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[6]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Only the root's tag is cleared; the other six views are found by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the only bit ever set; no setter adds one, so after the first pass
        // hasPendingBindings returns false until invalidateAll runs again.
        mDirtyFlags = 0x8L;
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
    // Id 125 goes to setVo, 59 to setItemInteract and 119 to setVh; any other id returns false.
    if (125 == variableId) {
      setVo((SearchAllVehicleModelVO2) variable);
    }
    else if (59 == variableId) {
      setItemInteract((SearchAllVehicleModelItemInteract) variable);
    }
    else if (119 == variableId) {
      setVh((DataBindingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemInteract(
      @Nullable SearchAllVehicleModelItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
  }

  @Override
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    this.mVh = Vh;
  }

  @Override
  public void setVo(@Nullable SearchAllVehicleModelVO2 Vo) {
    this.mVo = Vo;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Reads none of mVo, mItemInteract or mVh, so changing them alters no view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag; 0x8 marks a full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
