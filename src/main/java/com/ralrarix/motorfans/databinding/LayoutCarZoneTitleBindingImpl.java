/*
 * Concrete binding for the car zone title layout. It holds vo and vh variables but binds no
 * expression to them, so setVo and setVh only store the values and executeBindings only clears
 * mDirtyFlags. The constructor collects the ConstraintLayout root and the tvTitle text view
 * through mapBindings, tags the root and schedules one rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class LayoutCarZoneTitleBindingImpl extends LayoutCarZoneTitleBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
  }

  public LayoutCarZoneTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public LayoutCarZoneTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout and slot 1 the tvTitle view registered above.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 (value 4) is the only flag ever set; neither setter touches mDirtyFlags.
        mDirtyFlags = 4;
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
    // 126 and 120 are the variable ids for vo and vh; any other id leaves variableSet false, so
    // the caller learns the variable is not part of this layout.
    if (126 == variableId) {
      setVo((com.ralrarix.motorfans.modules.carbarn.detail.index.CarZoneTitleVO2) variable);
    }
    else if (120 == variableId) {
      setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.detail.index.CarZoneTitleVO2 Vo) {
    // No dirty bit, notification or rebind follows, so a new vo changes no view.
    this.mVo = Vo;
  }
  @Override
  public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
    this.mVh = Vh;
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
