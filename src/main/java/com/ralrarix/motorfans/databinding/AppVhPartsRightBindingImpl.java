/*
 * Concrete binding for the right-hand parts row. It maps seven named child views plus the root
 * into an eight-slot array, tracks variable changes in a bit mask, and forwards clicks on the root
 * to the item interact object with the current vo. The setters for itemInteract and vo set a bit
 * and request a rebind, but executeBindings only checks the bit set by invalidateAll, where it
 * wires the click callback. Because the click handler reads the fields when the click happens, a
 * new vo or interact takes effect on the next click without a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.zennerel.emotofine.refit.parts.PartsRightItemInteract;
import com.zennerel.emotofine.refit.parts.PartsRightVO2;

public class AppVhPartsRightBindingImpl extends AppVhPartsRightBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets the slot that the constructor later casts, from img at 1 to conditionStr at 7.
    // Slot 0 is the root, so mapBindings is given 8.
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.priceLayout, 3);
    sViewsWithIds.put(R.id.priceStr, 4);
    sViewsWithIds.put(R.id.price, 5);
    sViewsWithIds.put(R.id.emptyPrice, 6);
    sViewsWithIds.put(R.id.conditionStr, 7);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback1;

  public AppVhPartsRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the array from the inflated view tree before the main constructor casts
    // the slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public AppVhPartsRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the base constructor's parameter order: for example, slot 7 goes to
    // conditionStr and slot 3 to priceLayout. If an id's slot and its cast ever disagree, a
    // ClassCastException is thrown here.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (LinearLayoutCompat) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's mapping tag, then setRootTag links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Field initialization leaves mDirtyFlags as all ones. This call narrows it to 0x8 and
    // schedules the first bind, which sets up the click.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any itemInteract or vo bits set earlier are
        // dropped.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a binding pass is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false. A value of the wrong type for a known id fails the cast.
    boolean variableSet = true;
    // variable ids: 59 itemInteract, 120 vh, 126 vo
    if (59 == variableId) {
      setItemInteract((PartsRightItemInteract) variable);
    }
    else if (120 == variableId) {
      setVh((DataBindingViewHolder) variable);
    }
    else if (126 == variableId) {
      setVo((PartsRightVO2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Here itemInteract owns bit 0x1 and vo owns bit 0x4, unlike the product title binding. The bit
   * values only matter inside this class.
   */
  @Override
  public void setItemInteract(@Nullable PartsRightItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  /**
   * Only stores the value: there is no dirty bit, no notification and no rebind.
   */
  @Override
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    this.mVh = Vh;
  }
  /**
   * Sets bit 0x4 and notifies property 126. The rebind that follows does not touch vo.
   */
  @Override
  public void setVo(@Nullable PartsRightVO2 Vo) {
    this.mVo = Vo;
    synchronized(this) {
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
    // Swaps the flags out under the lock, so a setter that runs during the pass leaves its bit for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setVo alone the mask is 0x4, so the test fails and nothing is rewired. After
    // invalidateAll the mask is 0x8, and the root gets mCallback1 through setClickedWithTrack2
    // with three null arguments.
    if ((dirtyFlags & 0x8L) != 0L) {
        UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables
    // vo
    PartsRightVO2 vo = mVo;
    // itemInteract
    PartsRightItemInteract itemInteract = mItemInteract;
    // itemInteract != null
    boolean itemInteractJavaLangObjectNull = false;



    // With no item interact set, the click is dropped. vo is passed as it is, even when null.
    itemInteractJavaLangObjectNull = (itemInteract) != (null);
    if (itemInteractJavaLangObjectNull) {




      itemInteract.onItemClick(vo);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemInteract
      flag 1 (0x2L): vh
      flag 2 (0x4L): vo
      flag 3 (0x8L): null
    flag mapping end*/
}
