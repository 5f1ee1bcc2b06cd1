/*
 * Concrete binding for the title row, which writes vo.title into titleTv. setVo records dirty bit
 * 0x1 and requests a rebind, while setVh only stores the holder. executeBindings snapshots and
 * clears mDirtyFlags, then refreshes the text when either the vo bit or the full-invalidate bit
 * 0x4 is set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhDrivingDetailTitleBindingImpl extends AppVhDrivingDetailTitleBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no id-only views, so both slots of the two-element array come from tagged views.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.TextView titleTv;

  public AppVhDrivingDetailTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public AppVhDrivingDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleTv = (android.widget.TextView) bindings[1];
    // Clears the tag that mapBindings used to find the view.
    this.titleTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // For example, after construction only 0x4 is set; 0x4 & 0x5 is nonzero, so the first pass
        // writes the title even if setVo was never called.
        mDirtyFlags = 0x4L;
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
      // Returning false tells callers that this binding does not declare the given variable.
      if (125 == variableId) {
        setVo((com.ralrarix.motorfans.cars.driving.vh.DrivingDetailTitleVO2) variable);
      }
      else if (119 == variableId) {
        setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
    this.mVh = Vh;
  }
  @Override
  public void setVo(@Nullable com.ralrarix.motorfans.cars.driving.vh.DrivingDetailTitleVO2 Vo) {
    this.mVo = Vo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock keeps a setVo made during binding as a pending bit for the next
      // pass.
      mDirtyFlags = 0;
    }
    java.lang.String voTitle = null;
    com.ralrarix.motorfans.cars.driving.vh.DrivingDetailTitleVO2 vo = mVo;

    if ((dirtyFlags & 0x5L) != 0) {

        // With vo null, voTitle stays null and is still passed to setText rather than skipped.
        if (vo != null) {
          // read vo.title
          voTitle = vo.getTitle();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, voTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vo
      flag 1 (0x2L): vh
      flag 2 (0x4L): null
    flag mapping end*/
}
