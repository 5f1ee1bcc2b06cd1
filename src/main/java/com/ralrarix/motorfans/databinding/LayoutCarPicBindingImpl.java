/*
 * Concrete binding for layout_car_pic with no variables or expressions. The constructor lets
 * mapBindings collect fourteen views by id, passes thirteen to the base class, keeps the root
 * LinearLayout in rootLayout, tags the root and schedules one rebind. executeBindings then only
 * clears mDirtyFlags, so after that pass hasPendingBindings reports false until invalidateAll sets
 * the flag again.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class LayoutCarPicBindingImpl extends LayoutCarPicBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot in the bindings array from mapBindings; slot 0 is the root, so ids
    // take 1 to 13 and the array has 14 entries.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_main_image, 1);
    sViewsWithIds.put(R.id.ivTransparentPngBg, 2);
    sViewsWithIds.put(R.id.vSingCoverIV, 3);
    sViewsWithIds.put(R.id.img_motor, 4);
    sViewsWithIds.put(R.id.car_glb_host, 5);
    sViewsWithIds.put(R.id.car_glb_badge, 6);
    sViewsWithIds.put(R.id.v_entry_bar, 7);
    sViewsWithIds.put(R.id.vStyleSwitchBar, 8);
    sViewsWithIds.put(R.id.vStyleSwitchRV, 9);
    sViewsWithIds.put(R.id.vPicBottomRadiusIV, 10);
    sViewsWithIds.put(R.id.textLdNum, 11);
    sViewsWithIds.put(R.id.textTotalNum, 12);
    sViewsWithIds.put(R.id.vModifyGoodsLL, 13);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public LayoutCarPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public LayoutCarPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order rather than slot order, for example slot
    // 6 is carGlbBadge and slot 1 layoutMainImage; each slot and its cast type must stay in step
    // with the id table above.
    super(bindingComponent, root, 0
        , (com.ralrarix.motorfans.view.glb.GlbLoadingView) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (com.ralrarix.motorfans.view.RotateImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (com.ralrarix.motorfans.common.ui.widget.DynamicHeightFrameLayout) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.ralrarix.motorfans.view.CarPicEntryBarView) bindings[7]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (com.ralrarix.motorfans.view.TouchClickImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's inflation tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
    // Returns true for any variableId and ignores the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
