/*
 * Concrete binding for view_video_grid: the root CardView sits at slot 0, and the image and time
 * views are found by id. The layout has no binding expressions, so executeBindings only clears the
 * dirty flags. setItemInteract stores the listener but wires it to no view and requests no rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView;

public class ViewVideoGridBindingImpl extends ViewVideoGridBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 of a three-slot array; slot 0 is the root card.
    sViewsWithIds.put(R.id.img1, 1);
    sViewsWithIds.put(R.id.videoTime, 2);
  }

  public ViewVideoGridBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ViewVideoGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is cast to CardView, so the layout root must be a CardView or this cast throws.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.cardRoot.setTag(null);
    setRootTag(root);
    // Requests one binding pass, which here only clears mDirtyFlags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 59 is the id under which itemInteract is registered; any other id returns false.
    if (59 == variableId) {
      setItemInteract((ImageOrVideoShowView.OnImageClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemInteract(@Nullable ImageOrVideoShowView.OnImageClick ItemInteract) {
    // Only the field is set; no click listener is attached here, so the stored value reaches views
    // only if other code reads it through getItemInteract.
    this.mItemInteract = ItemInteract;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
