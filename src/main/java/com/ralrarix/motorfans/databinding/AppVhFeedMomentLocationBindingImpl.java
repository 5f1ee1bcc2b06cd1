/*
 * Drives the moment-location row by keeping a bit mask of pending changes. It shows mVo's location
 * in ftvLocation and turns a tap on the root LinearLayout into a navigate2Detail call. Setting vo
 * or itemInteract marks a bit and calls requestRebind. executeBindings later reads and clears the
 * mask under the lock and updates only the views whose bits are set. The click listener is
 * installed only on the full-refresh bit. It reads mVo and mItemInteract at tap time, so later
 * assignments reach it without reinstalling it.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

public class AppVhFeedMomentLocationBindingImpl extends AppVhFeedMomentLocationBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Pending-work mask, read and written under synchronized(this) in the methods below: 0x1 means
   * vo changed, 0x2 means itemInteract changed, and 0x8 means full refresh.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public AppVhFeedMomentLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 2 views: slot 0 is the root LinearLayout and slot 1 the TextView, as
    // the next constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public AppVhFeedMomentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.ftvLocation.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Leaves only bit 0x8 pending, so the first executeBindings both sets the text and installs
    // the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops other pending bits, which is harmless: 0x8 alone passes both the
        // 0x9 and the 0x8 tests in executeBindings.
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
    // Id 125 routes to vo, 59 to itemInteract and 119 to vh; any other id returns false so the
    // caller knows this layout has no such variable.
    if (125 == variableId) {
      setVo((com.ralrarix.motorfans.modules.global.widget.FeedMomentLocationVO2) variable);
    }
    else if (59 == variableId) {
      setItemInteract((com.ralrarix.motorfans.modules.global.widget.FeedMomentLocationItemInteract) variable);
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
  public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedMomentLocationVO2 Vo) {
    this.mVo = Vo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }
  @Override
  public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedMomentLocationItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    // Only stores the value, with no dirty bit and no rebind, since executeBindings never reads
    // mVh.
    this.mVh = Vh;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable fields are tracked (local field count 0), so field changes never
    // dirty this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is copied and reset inside the lock, so a setter that runs during the update sets
      // fresh bits for the next pass instead of having them wiped.
      mDirtyFlags = 0;
    }
    java.lang.String voLocation = null;
    com.ralrarix.motorfans.modules.global.widget.FeedMomentLocationVO2 vo = mVo;

    // 0x9 is vo changed (0x1) or full refresh (0x8). For example, after invalidateAll with vo
    // still null, 0x8 & 0x9 = 0x8, so the text is set to null and any earlier location is cleared.
    if ((dirtyFlags & 0x9L) != 0) {
      if (vo != null) {
        // read vo.location()
        voLocation = vo.location();
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvLocation, voLocation);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only on bit 0x8, because the listener object never changes after construction.
      UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vo
    com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentChunkVO vo = mVo;
    // itemInteract != null
    boolean itemInteractNotNull = false;
    // itemInteract
    com.ralrarix.motorfans.modules.global.widget.FeedMomentLocationItemInteract itemInteract = mItemInteract;
    // vo != null
    boolean itemInteractAndVoNotNull = false;

    itemInteractNotNull = (itemInteract) != (null);
    itemInteractAndVoNotNull = itemInteractNotNull && (vo) != (null);
    // A tap does nothing until both itemInteract and vo are set; sourceId is not checked because
    // this binding has one callback.
    if(itemInteractAndVoNotNull) {
      itemInteract.navigate2Detail(vo.getMomentId(), vo.getType());
    }
  }
}
