/*
 * Concrete binding for driving_dialog_school_contract that collects all its views in one pass and
 * keeps a dirty-flag word as its only binding state. The constructor asks mapBindings to fill a
 * 15-slot array, in which slot 0 is the root and slots 1 to 14 come from sViewsWithIds. It then
 * hands each slot to the superclass constructor under the matching field. No variable is stored
 * and the local field count is zero, so the binding lifecycle methods only set, clear and test
 * mDirtyFlags.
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

public class DrivingDialogSchoolContractBindingImpl extends DrivingDialogSchoolContractBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. For example, R.id.vTitleTV maps to 3, and
   * bindings[3] is passed as the last argument, vTitleTV, of the superclass constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vShadowView, 1);
    sViewsWithIds.put(R.id.vContentLL, 2);
    sViewsWithIds.put(R.id.vTitleTV, 3);
    sViewsWithIds.put(R.id.vRightCloseIV, 4);
    sViewsWithIds.put(R.id.bind_phone_dialog_et_phone, 5);
    sViewsWithIds.put(R.id.vModifyTV, 6);
    sViewsWithIds.put(R.id.vDividerLineView, 7);
    sViewsWithIds.put(R.id.vCodeLL, 8);
    sViewsWithIds.put(R.id.bind_phone_dialog_et_code, 9);
    sViewsWithIds.put(R.id.bind_phone_dialog_btn_getcode, 10);
    sViewsWithIds.put(R.id.vRadioLL, 11);
    sViewsWithIds.put(R.id.vSelectIV, 12);
    sViewsWithIds.put(R.id.privacy_text, 13);
    sViewsWithIds.put(R.id.vBtnTV, 14);
  }

  // pending-rebind flags; -1 means everything is dirty
  public long mDirtyFlags = -1L;

  /**
   * The layout's root LinearLayout, taken from slot 0, which sViewsWithIds does not list.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public DrivingDialogSchoolContractBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the root slot plus the 14 ids in sViewsWithIds. Every slot number in that map has to
    // stay below this count to fit in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public DrivingDialogSchoolContractBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields, so there are no observables for onFieldChange to hear from.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[10]
      , (android.widget.EditText) bindings[9]
      , (android.widget.EditText) bindings[5]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[2]
      , (android.view.View) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.ImageView) bindings[12]
      , (android.view.View) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared first so that setRootTag can store this binding on the root view.
    // A later lookup of the binding from that view then returns this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Moves mDirtyFlags from its initial -1 to 1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flag writes and reads are made under the lock on this, so a rebind request and
    // executeBindings on different threads see one consistent value.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flags, and true again after each
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags. No view value is set here, so the views keep what the layout gave
    // them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
