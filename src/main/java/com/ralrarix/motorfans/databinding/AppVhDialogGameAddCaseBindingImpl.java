/*
 * Concrete binding for the add-case dialog row. A static table maps four view ids to slots 1 to 4
 * of a five-slot bindings array, and the root ConstraintLayout takes slot 0. The constructor hands
 * those views to the parent, creates a click listener and calls invalidateAll. executeBindings
 * does one thing: when bit 0x8 is set, it attaches the listener to the root. setVo and
 * setItemInteract set bits 0x1 and 0x2 and request a rebind, but no test reads those bits, so they
 * only change what the click handler sees. A click passes the current vo to itemInteract.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhDialogGameAddCaseBindingImpl
    extends AppVhDialogGameAddCaseBinding
    implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Each id maps to a slot in the bindings array. The constructor reads these slots back: slot 1
    // is img, 2 is content, 3 is selectIcon and 4 is selectBg.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.selectIcon, 3);
    sViewsWithIds.put(R.id.selectBg, 4);
  }

  public AppVhDialogGameAddCaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 5 covers the root at slot 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public AppVhDialogGameAddCaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields are tracked, so onFieldChange never has a field to react to. The
    // views are passed in the parent's parameter order, not the slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's mapping tag once it has been resolved.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies outside the 0x1 and 0x2 bits that the setters use, so it marks only the full
      // first-time setup.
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
    // Any id other than 126, 59 and 120 leaves variableSet false.
    if (126 == variableId) {
      setVo((com.zennerel.emotofine.refit.game.DialogGameAddCaseVO2) variable);
    }
    else if (59 == variableId) {
      setItemInteract((com.zennerel.emotofine.refit.game.DialogGameAddCaseItemInteract) variable);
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
  public void setVo(@Nullable com.zennerel.emotofine.refit.game.DialogGameAddCaseVO2 vo) {
    this.mVo = vo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }
  @Override
  public void setItemInteract(@Nullable com.zennerel.emotofine.refit.game.DialogGameAddCaseItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setVh(@Nullable DataBindingViewHolder vh) {
    // Only stores the value; no bit is set, no rebind follows, and the click handler never reads
    // mVh.
    this.mVh = vh;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping under the lock keeps bits set by a concurrent setter for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after only setVo the flags are 0x1, and 0x1 & 0x8 = 0, so this pass changes
    // nothing.
    if ((dirtyFlags & 0x8L) != 0) {
      com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // vo
    com.zennerel.emotofine.refit.game.DialogGameAddCaseVO2 vo = mVo;
    // itemInteract
    com.zennerel.emotofine.refit.game.DialogGameAddCaseItemInteract itemInteract = mItemInteract;

    // Does nothing while itemInteract is null; a null vo is still passed to the callback.
    if (itemInteract != null) {
      itemInteract.onClickListener(vo);
    }
  }
}
