/*
 * Concrete binding for the dialog_driving_coupon_intro layout. A static table maps each of the
 * fourteen view ids to a slot. The constructor gathers the views into a fifteen-entry array, casts
 * each one, and passes it to the parent constructor. The class then keeps only a dirty flag:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view, because no variables or observables are bound.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class DialogDrivingCouponIntroBindingImpl extends DialogDrivingCouponIntroBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot. Slot 0 is the root, so the ids take slots 1 through 14.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * The root LinearLayout, held in slot 0 because it has no id entry.
   */
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Nonzero means bindings are pending. It starts at all ones and becomes 1 when invalidateAll
   * runs in the constructor.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vShadowView, 1);
    sViewsWithIds.put(R.id.vContentLL, 2);
    sViewsWithIds.put(R.id.vTitleTV, 3);
    sViewsWithIds.put(R.id.vRightCloseIV, 4);
    sViewsWithIds.put(R.id.vTagRV, 5);
    sViewsWithIds.put(R.id.vCouponTV, 6);
    sViewsWithIds.put(R.id.vPriceTV, 7);
    sViewsWithIds.put(R.id.vNameTV, 8);
    sViewsWithIds.put(R.id.vTimeTV, 9);
    sViewsWithIds.put(R.id.vDescLL, 10);
    sViewsWithIds.put(R.id.vCouponDescTV, 11);
    sViewsWithIds.put(R.id.vBottomLL, 12);
    sViewsWithIds.put(R.id.vWechatBtn, 13);
    sViewsWithIds.put(R.id.vCouponBtn, 14);
  }

  public DialogDrivingCouponIntroBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 15 is one root slot plus the fourteen entries in sViewsWithIds. Changing
    // the table without updating this number would leave slots out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public DialogDrivingCouponIntroBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders the slots into the parent's alphabetical parameter order. For example, vTitleTV's
    // id maps to slot 3, so bindings[3] is passed as the thirteenth view, and vWechatBtn's id maps
    // to slot 13, so bindings[13] is passed last.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[11], (com.ralrarix.motorfans.view.font.DinProTextView) bindings[6], (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.FrameLayout) bindings[4], (android.view.View) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[13]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released. The rebind runs later and is not started here.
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
        // Keeps nothing and returns true for any id.
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no change ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag. No view is changed.
      mDirtyFlags = 0;
    }
  }
}
