/*
 * Binds the feed author chunk layout, a root LinearLayout holding an author certify view, to click
 * handling with tracking. The constructor creates two callback listeners that route back into
 * _internalCallbackOnClick. executeBindings attaches them through setClickedWithTrack2: the author
 * listener only on a full refresh, and the root listener also when bp changes, with bp passed
 * along. Each click reads the current vo and itemInteract, so later setter calls change what a
 * click does without a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhFeedAuthor2ChunkBindingImpl extends AppVhFeedAuthor2ChunkBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mRootLayout;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mAuthorClickListener;
  @Nullable
  public final android.view.View.OnClickListener mRootClickListener;

  public AppVhFeedAuthor2ChunkBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 bound views: the root LinearLayout at index 0 and the author view at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public AppVhFeedAuthor2ChunkBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ralrarix.motorfans.common.MotorAuthorCertifyView3) bindings[1]
    );
    this.authorView3.setTag(null);
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mAuthorClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
    mRootClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Here the full-refresh bit is 0x10, because bits 0x1, 0x2 and 0x4 belong to vo, bp and
      // itemInteract.
      mDirtyFlags = 0x10L;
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
      setVo((com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkVO2) variable);
    } else if (9 == variableId) {
      // Id 9 routes to setBp, which supplies the tracking context attached to the root click.
      setBp((osp.leobert.android.tracker.BuryPointContext) variable);
    } else if (59 == variableId) {
      setItemInteract((com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract) variable);
    } else if (120 == variableId) {
      setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVo(
      @Nullable com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkVO2 Vo) {
    this.mVo = Vo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }

  @Override
  public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
    this.mBp = Bp;
    synchronized (this) {
      // bp has its own bit, 0x2, which executeBindings tests to attach the root listener again
      // with the new context.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setItemInteract(
      @Nullable com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
    synchronized (this) {
      // No view write tests 0x4; clicks read mItemInteract directly when they fire.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    osp.leobert.android.tracker.BuryPointContext bp = mBp;

    // Runs only on a full refresh. bp is not passed here, so a bp change alone skips this branch.
    if ((dirtyFlags & 0x10L) != 0) {

      com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(
          this.authorView3, mAuthorClickListener, null, null, null);
    }
    // 0x12 is bp (0x2) plus all (0x10). For example, setBp alone leaves the flags at 0x2, and 0x2
    // & 0x12 is nonzero, so the root listener is attached again with the new bp.
    if ((dirtyFlags & 0x12L) != 0) {

      com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(
          this.mRootLayout, mRootClickListener, bp, null, null);
    }
  }

  // source 1: root layout click, source 2: author view click
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
    switch (sourceId) {
      case 2: {
        com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkVO2 vo = mVo;
        com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract itemInteract = mItemInteract;
        // Both values must be set, since the author is read from vo. Otherwise the click does
        // nothing.
        if (itemInteract != null && vo != null) {
          itemInteract.navigate2AuthorBio(vo.getAuthor(), vo);
        }
        break;
      }
      case 1: {
        com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkVO2 vo = mVo;
        // mItemInteract is used through its BaseFeedChunkItemInteract type for the detail
        // navigation.
        com.ralrarix.motorfans.modules.feed.widget.BaseFeedChunkItemInteract itemInteract = mItemInteract;
        // Only itemInteract is checked here; vo is passed as read and may be null.
        if (itemInteract != null) {
          itemInteract.navigate2Detail(vo);
        }
        break;
      }
    }
  }
}
// flag mapping
  //   flag 0 (0x1L): vo
  //   flag 1 (0x2L): bp
  //   flag 2 (0x4L): itemInteract
  //   flag 4 (0x10L): all
  // flag mapping end
