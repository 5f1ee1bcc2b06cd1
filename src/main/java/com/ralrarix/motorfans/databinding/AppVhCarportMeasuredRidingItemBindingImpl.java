/*
 * Implements the riding-item binding, which shows one image. When the value object changes or
 * everything is invalidated, executeBindings reads the item's image URL from the value object and
 * passes it to an image-loading binding adapter for the image view. Only setVo marks a dirty bit
 * and requests a rebind; setVh and setItemInteract just store their argument. Flags are copied and
 * cleared under the instance lock, and the view is updated after the lock is released.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredRidingItemItemInteract;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredRidingItemVO2;
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.ScalImageView;

public class AppVhCarportMeasuredRidingItemBindingImpl extends AppVhCarportMeasuredRidingItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, slot 0 holds the CardView root and slot 1 the image view.
    sViewsWithIds = null;
  }
  // bit flags of variables waiting for a rebind
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final CardView mboundView0;

  public AppVhCarportMeasuredRidingItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 2 sizes the array for slots 0 and 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public AppVhCarportMeasuredRidingItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ScalImageView) bindings[1]
        );
    this.iwgtView1.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding fully dirty so the image is bound on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit; with setVo's 0x1 it forms the 0x9 mask tested in
        // executeBindings.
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
    // Routes by numeric variable id: 125 to setVo, 59 to setItemInteract and 119 to setVh. Any
    // other id returns false, and a value of the wrong type fails the cast.
    if (125 == variableId) {
      setVo((CarportMeasuredRidingItemVO2) variable);
    }
    else if (59 == variableId) {
      setItemInteract((CarportMeasuredRidingItemItemInteract) variable);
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
  public void setItemInteract(@Nullable CarportMeasuredRidingItemItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
  }
  @Override
  public void setVo(@Nullable CarportMeasuredRidingItemVO2 Vo) {
    this.mVo = Vo;
    // There is no equality check, so setting the same object again still sets 0x1, notifies
    // property 125 and reloads the image on the next pass.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing inside one lock means a setVo that arrives during binding sets a
    // fresh bit and is picked up by the next pass rather than lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        CarportMeasuredRidingItemVO2 vo = mVo;
        String voItemImgUrl = null;

        // The mask 0x9 matches a new value object (0x1) or full invalidation (0x8). For example,
        // the 0x8 left by the constructor gives 0x8 & 0x9 = 0x8, so the first pass binds the
        // image.
        if ((dirtyFlags & 0x9L) != 0) {
                BigImageVO2Impl voItem = null;
                // A null value object or a null item leaves the URL null, and that null is still
                // handed to the adapter, so the view is rebound rather than skipped.
                if (vo != null) {
                    // read vo.item
                    voItem = vo.getItem();
                }

                if (voItem != null) {
                    // read vo.item.imgUrl
                    voItemImgUrl = voItem.getImgUrl();
                }
        }
        // The same 0x9 test guards the view update, so the adapter runs exactly when the URL was
        // recomputed above.
        if ((dirtyFlags & 0x9L) != 0) {
            CustomBindingAdapterKt.bindImageFromUrl(this.iwgtView1, voItemImgUrl, null, null, 0, null);
        }
    }
}
