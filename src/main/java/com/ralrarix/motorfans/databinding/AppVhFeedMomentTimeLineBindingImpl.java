/*
 * Drives the time-line row by filling two TextViews with the display day and month from mVo. The
 * row has no click handling. Only setVo marks a dirty bit and requests a rebind. setBp,
 * setItemInteract and setVh just store their values because no view reads them. executeBindings
 * takes and clears the mask under the lock and writes both texts when vo changed or a full refresh
 * is pending.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhFeedMomentTimeLineBindingImpl extends AppVhFeedMomentTimeLineBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Pending-work mask guarded by synchronized(this) below: 0x1 means vo changed and 0x10 means
   * full refresh.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final TextView mboundView1;
  @NonNull
  public final TextView mboundView2;

  public AppVhFeedMomentTimeLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 3 views: the root LinearLayout in slot 0 and the two TextViews in slots
    // 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public AppVhFeedMomentTimeLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Leaves only 0x10 pending so the first executeBindings writes both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Id 125 routes to vo, 9 to bp, 59 to itemInteract and 119 to vh; unknown ids return false.
    if (125 == variableId) {
      setVo((com.ralrarix.motorfans.modules.global.widget.FeedMomentTimeLineVO2) variable);
    }
    else if (9 == variableId) {
      setBp((BuryPointContext) variable);
    }
    else if (59 == variableId) {
      setItemInteract((com.ralrarix.motorfans.modules.global.widget.FeedMomentTimeLineItemInteract) variable);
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
  public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedMomentTimeLineVO2 Vo) {
    this.mVo = Vo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }
  @Override
  public void setBp(@Nullable BuryPointContext Bp) {
    // Store only, with no dirty bit or rebind: executeBindings reads only mVo, so these three
    // setters never change what is shown.
    this.mBp = Bp;
  }
  @Override
  public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedMomentTimeLineItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
  }
  @Override
  public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
    this.mVh = Vh;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false; with a local field count of 0 no observable fields are watched.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is copied and zeroed atomically, so a setVo during the update sets bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    java.lang.String voGetDisplayMonth = null;
    java.lang.String voGetDisplayDay = null;
    com.ralrarix.motorfans.modules.global.widget.FeedMomentTimeLineVO2 vo = mVo;

    // 0x11 combines vo changed (0x1) and full refresh (0x10). For example, after invalidateAll
    // with vo null, 0x10 & 0x11 is nonzero, so both TextViews are set to null.
    if ((dirtyFlags & 0x11L) != 0) {
      if (vo != null) {
        // read vo.getDisplayMonth()
        voGetDisplayMonth = vo.getDisplayMonth();
        // read vo.getDisplayDay()
        voGetDisplayDay = vo.getDisplayDay();
      }
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // The day goes to mboundView1 and the month to mboundView2, matching the order of the
      // bindings slots.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voGetDisplayDay);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voGetDisplayMonth);
    }
  }
}
