/*
 * Turns taps on the root RelativeLayout of the item2 layout into calls to onPlusSignClick on the
 * current ZoneIndexMineItem2ItemInteract. The constructor builds one OnClickListener with source
 * id 1 that calls back into _internalCallbackOnClick. executeBindings installs that listener
 * through UiViewBindingKt.setClickedWithTrack2, but only during a full rebind (bit 0x8). Setting
 * itemInteract marks bit 0x2 and requests a rebind, yet the callback is actually read when the
 * click happens. vo and vh are only stored.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineItem2ItemInteract;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineItem2VO2;

public class AppVhZoneIndexMineItem2BindingImpl extends AppVhZoneIndexMineItem2Binding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final RelativeLayout mRootLayout;
  // listeners
  @Nullable
  public final View.OnClickListener mPlusSignClickListener;

  public AppVhZoneIndexMineItem2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has one slot, index 0, holding the root RelativeLayout; sViewsWithIds is null
    // because no view needs an id lookup.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public AppVhZoneIndexMineItem2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mPlusSignClickListener = new OnClickListener(this, 1);
    // Sets 0x8, so the first executeBindings installs the click listener.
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
      if (125 == variableId) {
            setVo((ZoneIndexMineItem2VO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((ZoneIndexMineItem2ItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    this.mVh = Vh;
  }
  @Override
  public void setItemInteract(@Nullable ZoneIndexMineItem2ItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
    synchronized(this) {
        // executeBindings checks only 0x8, so the 0x2 bit set here changes no view; the new
        // callback takes effect on the next click.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setVo(@Nullable ZoneIndexMineItem2VO2 Vo) {
    this.mVo = Vo;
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

    // Only the full-rebind bit reaches this branch; for example, flags of 0x2 give 0x2 & 0x8 = 0,
    // so setItemInteract alone does not reinstall the listener.
    if ((dirtyFlags & 0x8L) != 0) {
        UiViewBindingKt.setClickedWithTrack2(this.mRootLayout, this.mPlusSignClickListener, null, null, null);
    }
  }
  /**
   * sourceId and the clicked view are not consulted, since this binding creates just one listener
   * (id 1).
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    ZoneIndexMineItem2ItemInteract itemInteract = mItemInteract;
    // itemInteract != null
    boolean itemInteractNotNull = false;



    // When no callback is set, a click does nothing instead of throwing.
    itemInteractNotNull = (itemInteract) != (null);
    if (itemInteractNotNull) {




        itemInteract.onPlusSignClick();
    }
  }
  // dirty flags: 0x2L itemInteract changed, 0x8L rebind everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
