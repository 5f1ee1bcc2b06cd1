/*
 * Binds a video item layout made of a ConstraintLayout root, two TextViews for the view count and
 * the total time, and three id-mapped views handed to the base class, one of them a
 * CommonVideoView. Of the three variables, setVo alone marks a dirty bit and requests a rebind.
 * setItemInteract and setVh just store their values, so changing them never refreshes the views by
 * itself. executeBindings reads viewCount and totalTimeStr from the VO when the VO bit or the
 * full-refresh bit is set, and styles the time label on a full refresh.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class FeedVideoPlayerBindingImpl extends FeedVideoPlayerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-mapped views take slots 3 to 5. Slots 1 and 2 are the tagged TextViews, and slot 0 is the
    // root.
    sViewsWithIds.put(R.id.card_view, 3);
    sViewsWithIds.put(R.id.video_view, 4);
    sViewsWithIds.put(R.id.view_info, 5);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;

  public FeedVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FeedVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 3, 4 and 5 become the base class's FrameLayout, CommonVideoView and second
    // FrameLayout, in that order.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (com.ralrarix.mtvideo.view.CommonVideoView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Ids 59, 120 and 126 route to the item-interact, view-holder and VO setters; any other id
    // returns false.
    if (59 == variableId) {
      setItemInteract((com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract) variable);
    }
    else if (120 == variableId) {
      setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    }
    else if (126 == variableId) {
      setVo((com.ralrarix.motorfans.modules.index.widget.PGCVideoVO2) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVo(@Nullable com.ralrarix.motorfans.modules.index.widget.PGCVideoVO2 Vo) {
    this.mVo = Vo;
    synchronized(this) {
      // 0x4 is the VO bit that executeBindings tests through its 0xc mask.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }
  /**
   * Only stores the reference, with no dirty bit, notification or rebind, so this call does not
   * refresh the views.
   */
  @Override
  public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
  }
  @Override
  public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
    this.mVh = Vh;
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
      mDirtyFlags = 0;
    }
    com.ralrarix.motorfans.modules.index.widget.PGCVideoVO2 mVo = this.mVo;
    java.lang.String viewCount = null;
    java.lang.String totalTimeStr = null;

    // 0xc is the VO bit 0x4 plus the full-refresh bit 0x8. With a null VO both strings stay null
    // and are still written to the two TextViews.
    if ((dirtyFlags & 0xcL) != 0) {



        if (mVo != null) {
            // read mVo.viewCount
            viewCount = mVo.getViewCount();
            // read mVo.totalTimeStr
            totalTimeStr = mVo.getTotalTimeStr();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalTimeStr);
    }
    // 0x8 comes from invalidateAll, so the rounded background is applied from the constructor and
    // on later full refreshes, not when the VO changes.
    if ((dirtyFlags & 0x8L) != 0) {
      DaVinCiExpressionKt.daVinCi(this.mboundView2,
          DaVinCiExpression.shape().rectAngle().solid("@i1").corner("10dp"), null, null, null, null, null, null);
    }
  }
  /**
   * Replaced by 0x8 when the constructor calls invalidateAll.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
