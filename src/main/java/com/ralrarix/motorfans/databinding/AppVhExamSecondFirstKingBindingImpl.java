/*
 * Fills the exam king item layout from vo, putting the column name into a text view and the column
 * icon URL into the image view. setVo sets flag 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, reads vo.itemInfo with null checks, and writes
 * both views whenever vo or the full-refresh bit is pending. The item-interact and view-holder
 * variables are stored but drive no view here.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class AppVhExamSecondFirstKingBindingImpl extends AppVhExamSecondFirstKingBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final AppCompatTextView mColumnNameView;

  public AppVhExamSecondFirstKingBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of bound views mapped into the array: the LinearLayout, the image and the
    // text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public AppVhExamSecondFirstKingBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
    );
    this.action01.setTag(null);
    this.mColumnNameView = (AppCompatTextView) bindings[2];
    this.mColumnNameView.setTag(null);
    this.vKingIV.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (126 == variableId) {
      setVo((com.ralrarix.motorfans.cars.driving.vh.ExamSecondFirstKingVO2) variable);
    } else if (59 == variableId) {
      setItemInteract((com.ralrarix.motorfans.cars.driving.vh.ExamSecondFirstKingItemInteract) variable);
    } else if (120 == variableId) {
      setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVo(
      @Nullable com.ralrarix.motorfans.cars.driving.vh.ExamSecondFirstKingVO2 Vo) {
    this.mVo = Vo;
    synchronized (this) {
      // OR keeps the bits from earlier calls until the next pass consumes them. For example, after
      // invalidateAll the flags become 0x9.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable maps to setVo, so property-change listeners on this
    // binding see the vo change.
    notifyPropertyChanged(126);
    super.requestRebind();
  }

  @Override
  public void setItemInteract(
      @Nullable com.ralrarix.motorfans.cars.driving.vh.ExamSecondFirstKingItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
  }

  @Override
  public void setVh(
      @Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
    this.mVh = Vh;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and resetting together ensures a bit set by a setter during the pass survives for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralrarix.motorfans.cars.driving.vh.ExamSecondFirstKingVO2 vo = mVo;
    java.lang.String voItemInfoColumnIcon = null;
    com.ralrarix.motorfans.cars.driving.data.ExamCatalogColumnShowItemEntity voItemInfo = null;
    java.lang.String voItemInfoColumnName = null;

    // 0x9 is vo (0x1) plus all (0x8). A fresh binding has 0x8, and 0x8 & 0x9 is nonzero, so the
    // views are filled even if vo was never set.
    if ((dirtyFlags & 0x9L) != 0) {


      if (vo != null) {
        // read vo.itemInfo
        voItemInfo = vo.getItemInfo();
      }

      // If vo or itemInfo is null, the name and icon stay null and null is still passed to both
      // views below.
      if (voItemInfo != null) {
        // read vo.itemInfo.columnName
        voItemInfoColumnName = voItemInfo.getColumnName();
        // read vo.itemInfo.columnIcon
        voItemInfoColumnIcon = voItemInfo.getColumnIcon();
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mColumnNameView,
          voItemInfoColumnName);
      // Only the icon URL varies between passes; the remaining adapter arguments are fixed.
      com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(
          this.vKingIV, voItemInfoColumnIcon, null, null, 0, null);
    }
  }
}
// flag mapping
  //   flag 0 (0x1L): vo
  //   flag 3 (0x8L): all
  // flag mapping end
