/*
 * Concrete binding for the select-case dialog row. A static table maps seven view ids to slots 1
 * to 7 of an eight-slot bindings array, and slot 0 holds the root ConstraintLayout. The
 * constructor passes the views to the parent, makes a click listener and calls invalidateAll.
 * executeBindings only attaches that listener to the root, and only when bit 0x8 is set.
 * setItemInteract and setVo set bits 0x1 and 0x4, which no test reads, so their effect is limited
 * to what a later click reads. A click sends the current vo to itemInteract.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhDialogGameSelectCaseBindingImpl
    extends AppVhDialogGameSelectCaseBinding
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
    // The slot numbers are read back in the constructor: 6 is addBtn, 5 is addLayout, 2 is
    // content, 1 is img, 4 is selectBg, 3 is selectIcon and 7 is title.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.selectIcon, 3);
    sViewsWithIds.put(R.id.selectBg, 4);
    sViewsWithIds.put(R.id.addLayout, 5);
    sViewsWithIds.put(R.id.addBtn, 6);
    sViewsWithIds.put(R.id.title, 7);
  }

  public AppVhDialogGameSelectCaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 8 is the root at slot 0 plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public AppVhDialogGameSelectCaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's parameter order, which is why the slot indexes appear out of
    // sequence.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Frees the root's tag after mapBindings has used it to find slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x8, the one bit executeBindings acts on.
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
    // Ids other than 59, 120 and 126 return false.
    if (59 == variableId) {
      setItemInteract((com.zennerel.emotofine.refit.game.DialogGameSelectCaseItemInteract) variable);
    }
    else if (120 == variableId) {
      setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    }
    else if (126 == variableId) {
      setVo((com.zennerel.emotofine.refit.game.DialogGameSelectCaseVO2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemInteract(@Nullable com.zennerel.emotofine.refit.game.DialogGameSelectCaseItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
    synchronized(this) {
      // Bit 0x1 is never tested, so this rebind updates no view; the new handler is read at click
      // time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    // Stores vh without a bit or a rebind; no code in this class reads it again.
    this.mVh = vh;
  }
  @Override
  public void setVo(@Nullable com.zennerel.emotofine.refit.game.DialogGameSelectCaseVO2 vo) {
    this.mVo = vo;
    synchronized(this) {
      // Bit 0x4, like 0x1, is not checked in executeBindings.
      mDirtyFlags |= 0x4L;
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
      // Taking and zeroing the flags together keeps bits from a setter that runs mid-pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setItemInteract and setVo the flags are 0x5, and 0x5 & 0x8 = 0, so the
    // listener is not attached again.
    if ((dirtyFlags & 0x8L) != 0) {
      com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // vo
    com.zennerel.emotofine.refit.game.DialogGameSelectCaseVO2 vo = mVo;
    // itemInteract
    com.zennerel.emotofine.refit.game.DialogGameSelectCaseItemInteract itemInteract = mItemInteract;

    // Skips the call while itemInteract is null; vo may be null when passed.
    if (itemInteract != null) {
      itemInteract.onClickListener(vo);
    }
  }
}
