/*
 * Concrete binding for the brand-description layout: it loads vo's image into imageView and writes
 * vo's title into titleText. Of the setters, only setVo raises a dirty bit and requests a rebind;
 * the others just store their value. executeBindings takes and clears the bits under the lock,
 * then pushes both values whenever the vo bit or the full-rebind bit is set.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.widget.BrandDescItemInteract;
import com.ralrarix.motorfans.modules.carbarn.widget.BrandDescVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhBrandDescBindingImpl extends AppVhBrandDescBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The price views are found by resource id and placed at slots 3 and 4; slots 0 to 2 hold the
    // root, image and title, which is why mapBindings is asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_price_desc, 3);
    sViewsWithIds.put(R.id.text_price, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ImageView imageView;

  @NonNull
  private final TextView titleText;

  public AppVhBrandDescBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AppVhBrandDescBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 goes first because the parent constructor takes textPrice before textPriceDesc;
    // swapping them would bind each field to the other view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (android.widget.ImageView) bindings[1];
    this.imageView.setTag(null);
    this.titleText = (android.widget.TextView) bindings[2];
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 alone satisfies the 0x11 mask, so a full invalidation reloads the image and title
      // even if vo never changed.
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (125 == variableId) {
      setVo((BrandDescVO2) variable);
    } else if (9 == variableId) {
      setBp((BuryPointContext) variable);
    } else if (59 == variableId) {
      setItemInteract((BrandDescItemInteract) variable);
    } else if (119 == variableId) {
      setVh((DataBindingViewHolder) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBp(@Nullable BuryPointContext Bp) {
    this.mBp = Bp;
  }

  @Override
  public void setItemInteract(@Nullable BrandDescItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
  }

  @Override
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    this.mVh = Vh;
  }

  @Override
  public void setVo(@Nullable BrandDescVO2 Vo) {
    this.mVo = Vo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imgGetImg = null;
    java.lang.String voTitle = null;
    com.ralrarix.motorfans.modules.carbarn.widget.BrandDescVO2 vo = mVo;

    // Example: setVo(null) sets 0x1, and 0x1 & 0x11 is nonzero; vo is null, so the null image and
    // title values are still passed to both adapters.
    if ((dirtyFlags & 0x11L) != 0) {

      if (vo != null) {
        // read vo.img
        imgGetImg = vo.getImg();
        // read vo.title
        voTitle = vo.getTitle();
      }
    }
    if ((dirtyFlags & 0x11L) != 0) {

      // The third argument is the literal 4; textPrice and textPriceDesc are not written here.
      com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.imageView, imgGetImg, 4);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, voTitle);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): bp
        flag 2 (0x4L): itemInteract
        flag 3 (0x8L): vh
        flag 4 (0x10L): null
    flag mapping end*/
}
