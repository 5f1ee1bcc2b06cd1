/*
 * Binds one device-brand list row to a DeviceBrandVO2: a LinearLayout root, a SquareImageView and
 * a TextView. Setters store a variable, set its bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock and updates only the views
 * whose bits are set. Bit 0x10, set by invalidateAll, attaches the click listener and the rounded
 * image background. Bits 0x8 or 0x10 push the brand image and name. A click on the root reads vo,
 * itemInteract and vh at that moment and reports vo with the adapter position.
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

import com.ralrarix.motorfans.common.ui.nineview.SquareImageView;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;
import osp.leobert.android.tracker.BuryPointContext;

public class AppVhDeviceBrandBindingImpl
    extends AppVhDeviceBrandBinding
    implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final SquareImageView mboundView1;

  @NonNull
  public final TextView mboundView2;

  @Nullable
  public final View.OnClickListener mCallback1;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x10
   * before any binding pass runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // With no includes and no id table, mapBindings finds the three views by their binding tags
    // alone, which fills bindings[0] to bindings[2] for the count of 3 passed below.
    sViewsWithIds = null;
  }

  public AppVhDeviceBrandBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public AppVhDeviceBrandBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the view carried for mapBindings, so the tag is free for other use after
    // binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (SquareImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, dropping any pending variable bits; 0x10 alone is enough, because
      // the 0x18 mask in executeBindings also covers it.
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
    // Returns false for any id other than 9, 59, 120 and 126, telling the caller this layout has
    // no such variable.
    if (9 == variableId) {
      setBp((BuryPointContext) variable);
    }
    else if (59 == variableId) {
      setItemInteract((com.ralrarix.motorfans.util.bean.DeviceBrandItemInteract) variable);
    }
    else if (120 == variableId) {
      setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    }
    else if (126 == variableId) {
      setVo((com.ralrarix.motorfans.util.bean.DeviceBrandVO2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBp(@Nullable BuryPointContext Bp) {
    // Only stores the value: no dirty bit, no notify and no rebind, and executeBindings never
    // reads it.
    this.mBp = Bp;
  }
  @Override
  public void setItemInteract(@Nullable com.ralrarix.motorfans.util.bean.DeviceBrandItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
    synchronized(this) {
      // No mask in executeBindings tests 0x2, so this rebind changes no view; the click handler
      // reads mItemInteract when the click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
    synchronized(this) {
      // As with 0x2, no mask tests 0x4, so mVh matters only to the click handler.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }
  @Override
  public void setVo(@Nullable com.ralrarix.motorfans.util.bean.DeviceBrandVO2 vo) {
    this.mVo = vo;
    synchronized(this) {
      // 0x8 falls in the 0x18 mask, so a new vo refreshes the image and the name on the next pass.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(126);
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
      // Copying and clearing in one locked step means a setter that runs during this pass sets
      // fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String voBrandName = null;
    int voBrandImageResId = 0;
    com.ralrarix.motorfans.util.bean.DeviceBrandVO2 vo = mVo;

    // Example: after only setVo the flags are 0x8, and 0x8 & 0x18 = 0x8, so vo is read here. But
    // 0x8 & 0x10 = 0, so the listener and background are not applied again.
    if ((dirtyFlags & 0x18L) != 0) {



        // With a null vo the name stays null and the resource id stays 0, and both are still
        // pushed to the views below.
        if (vo != null) {
          // read vo.brandName
          voBrandName = vo.getBrandName();
          // read vo.brandImageResId
          voBrandImageResId = vo.getBrandImageResId();
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
      // Gives the image a rectangle background with a solid fill and 3dp corners, only on the
      // invalidateAll path.
      DaVinCiExpressionKt.daVinCi(this.mboundView1, DaVinCiExpression.shape().rectAngle().solid("#F8F9FB").corner("3dp"), null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.mboundView1, voBrandImageResId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voBrandName);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // vo
    com.ralrarix.motorfans.util.bean.DeviceBrandVO2 vo = mVo;
    // itemInteract
    com.ralrarix.motorfans.util.bean.DeviceBrandItemInteract itemInteract = mItemInteract;
    // vh
    com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;

    // Nothing happens unless both itemInteract and vh are set; a null vo is passed on as is.
    if (itemInteract != null) {
      if (vh != null) {
        itemInteract.onItemClick(vo, vh.getAdapterPosition());
      }
    }
  }
}
