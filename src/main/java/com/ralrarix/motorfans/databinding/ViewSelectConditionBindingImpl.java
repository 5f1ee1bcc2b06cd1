/*
 * Concrete binding for view_select_condition, whose only mapped view is the root. The layout holds
 * no binding expressions, so executeBindings only clears the dirty flags. setVo just stores the
 * value: it sets no dirty bit, sends no notification and requests no rebind, so a new vo never
 * changes what the views show.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsData;

public class ViewSelectConditionBindingImpl extends ViewSelectConditionBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no ids to look up, mapBindings fills a single slot, the root LinearLayout at index 0.
    sViewsWithIds = null;
  }

  public ViewSelectConditionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ViewSelectConditionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    this.parent.setTag(null);
    setRootTag(root);
    // Requests one binding pass, which here only resets mDirtyFlags to zero.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 125 is the id for vo; any other id returns false.
    if (125 == variableId) {
      setVo((DiscountDetailsData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVo(@Nullable DiscountDetailsData Vo) {
    // Unlike setters that mark a dirty bit, this only stores the field, so hasPendingBindings
    // stays false after it.
    this.mVo = Vo;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
