/*
 * Connects a row with a LinearLayout root, two text views and a RecyclerView to a view object and
 * an interaction handler, and sends taps on the two text views to that handler. The constructor
 * unpacks the views that mapBindings collected, builds two click listeners tagged 1 and 2, and
 * marks everything dirty. The vo and itemInteract setters OR bits into dirtyFlags and request a
 * rebind, and executeBindings snapshots and clears the flags under the lock. Click callbacks read
 * mVo and mItemInteract at tap time, so later setter calls apply without reattaching listeners.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhRecommendPageBindingImpl extends AppVhRecommendPageBinding implements
    OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the recycler view is looked up by id, into slot 3; the root and the two text views take
    // slots 0 to 2, matching the casts in the constructor.
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  // views
  @NonNull
  public final LinearLayout rootContainer;
  @NonNull
  public final TextView changeView;
  @NonNull
  public final TextView followAllView;
  // 点击事件
  @Nullable
  public final android.view.View.OnClickListener changeClickListener;
  @Nullable
  public final android.view.View.OnClickListener followAllClickListener;

  /**
   * Bit 0x1 marks vo, 0x2 itemInteract and 0x8 a full rebind; the -1 start is replaced by 8 when
   * the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public AppVhRecommendPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AppVhRecommendPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[3]);
    this.rootContainer = (LinearLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.changeView = (TextView) bindings[1];
    this.changeView.setTag(null);
    this.followAllView = (TextView) bindings[2];
    this.followAllView.setTag(null);
    setRootTag(root);
    // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick and choose which handler
    // method runs.
    this.changeClickListener = new OnClickListener(this, 1);
    this.followAllClickListener = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (126 == variableId) {
      setVo((com.ralrarix.motorfans.modules.index.followuser.widget.RecommendPageVO2) variable);
    } else if (59 == variableId) {
      setItemInteract((com.ralrarix.motorfans.modules.index.followuser.widget.RecommendPageItemInteract) variable);
    } else if (120 == variableId) {
      setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVo(
      @Nullable com.ralrarix.motorfans.modules.index.followuser.widget.RecommendPageVO2 Vo) {
    this.mVo = Vo;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }

  @Override
  public void setItemInteract(
      @Nullable com.ralrarix.motorfans.modules.index.followuser.widget.RecommendPageItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public void setVh(
      @Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
    // Only stores the holder: no dirty bit is set and no rebind is requested.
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
      // Copying and clearing inside one lock means a setter running after this point sets fresh
      // bits for the next pass instead of having them lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only a full invalidate attaches the listeners: after construction the flags are 8 and 8 &
    // 0x8 is nonzero, while a later setVo alone leaves 0x1, and 0x1 & 0x8 is 0, so nothing is
    // reattached.
    if ((dirtyFlags & 0x8L) != 0) {
      // 点击事件
      com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(
          this.changeView, this.changeClickListener, null, null, null);
      com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(
          this.followAllView, this.followAllClickListener, null, null, null);

    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // vo
    com.ralrarix.motorfans.modules.index.followuser.widget.RecommendPageVO2 vo = mVo;
    // itemInteract
    com.ralrarix.motorfans.modules.index.followuser.widget.RecommendPageItemInteract itemInteract = mItemInteract;
    // vo != null
    boolean vo_ = false;
    // itemInteract != null
    boolean ItemInteract_ = false;
    switch (sourceId) {
      case 1: {
        // A null handler drops the tap; vo is not needed for this one.
        ItemInteract_ = itemInteract != null;
        // itemInteract != null
        if (ItemInteract_) {

          itemInteract.onChangeClick();
        }
        break;
      }
      case 2: {
        // itemInteract != null
        ItemInteract_ = itemInteract != null;
        // vo != null
        vo_ = vo != null;
        // itemInteract != null && vo != null
        if (ItemInteract_ && vo_) {

          // The follow-all tap runs only when both the handler and vo are set, and passes the vo's
          // current item list.
          itemInteract.onFollowAllClick(vo.getItemDataList());
        }
        break;
      }
      default:
        break;
    }
  }
}
