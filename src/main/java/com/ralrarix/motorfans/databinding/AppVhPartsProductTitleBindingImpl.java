/*
 * Concrete binding for the product title row: it maps the inflated views, tracks changes in a bit
 * mask, and turns clicks on the root layout into a call to the item interact object with the
 * current vo. Setters store the new value, set a dirty bit and request a rebind, but
 * executeBindings only acts on the bit that invalidateAll sets, where it wires the click callback
 * to the root. The click handler reads mVo and mItemInteract when the click happens, so a later
 * setVo or setItemInteract takes effect without a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.zennerel.emotofine.refit.parts.PartsProductTitleItemInteract;
import com.zennerel.emotofine.refit.parts.PartsProductTitleVO2;

public class AppVhPartsProductTitleBindingImpl extends AppVhPartsProductTitleBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps R.id.line to slot 1 of the bindings array. Slot 0 holds the root, so mapBindings is
    // called with 2 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 1);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback1;

  public AppVhPartsProductTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array from the inflated view tree before the main constructor
    // casts the slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public AppVhPartsProductTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's mapping tag, then setRootTag ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // The field initializer leaves mDirtyFlags as all ones. invalidateAll narrows it to 0x8, the
    // only bit executeBindings checks, and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending vo or itemInteract bits are dropped; they
        // would not change what executeBindings does.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including bits that executeBindings ignores.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids not listed return false, so the caller knows the variable is not this layout's. A value
    // of the wrong type for a known id throws ClassCastException at the cast.
    boolean variableSet = true;
    // variable ids: 126 vo, 59 itemInteract, 120 vh
    if (126 == variableId) {
      setVo((PartsProductTitleVO2) variable);
    }
    else if (59 == variableId) {
      setItemInteract((PartsProductTitleItemInteract) variable);
    }
    else if (120 == variableId) {
      setVh((DataBindingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value, sets bit 0x1, notifies observers of property 126 and asks for a rebind. The
   * rebind itself does nothing with vo.
   */
  @Override
  public void setVo(@Nullable PartsProductTitleVO2 Vo) {
    this.mVo = Vo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }
  /**
   * Works the same way as setVo, but with bit 0x2 and property 59.
   */
  @Override
  public void setItemInteract(@Nullable PartsProductTitleItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  /**
   * Only stores the value: there is no dirty bit, no notification and no rebind, and nothing in
   * this class reads it.
   */
  @Override
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    this.mVh = Vh;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock, so a setter that runs during the pass leaves its
    // bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only 0x8 is tested, so the root's click wiring is redone after invalidateAll but not after
    // setVo or setItemInteract. The root and mCallback1, plus three null arguments, go to
    // setClickedWithTrack2.
    if ((dirtyFlags & 0x8L) != 0L) {
        UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables
    // vo
    PartsProductTitleVO2 vo = mVo;
    // itemInteract
    PartsProductTitleItemInteract itemInteract = mItemInteract;
    // itemInteract != null
    boolean itemInteractJavaLangObjectNull = false;



    // With no item interact set, the click does nothing. vo is passed as it is, even when null.
    itemInteractJavaLangObjectNull = (itemInteract) != (null);
    if (itemInteractJavaLangObjectNull) {




      itemInteract.onItemClick(vo);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vo
      flag 1 (0x2L): itemInteract
      flag 2 (0x4L): vh
      flag 3 (0x8L): null
    flag mapping end*/
}
