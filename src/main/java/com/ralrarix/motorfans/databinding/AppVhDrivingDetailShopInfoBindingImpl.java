/*
 * Concrete binding for the shop info row. It fills the shop name, address and service-tag texts
 * from vo.itemInfo, sets the visibility of two rows from itemInfo.isVipStyle, and forwards map,
 * phone and WeChat taps to the item interact. The constructor collects twelve views from
 * mapBindings, creates three click listeners tagged with source ids 1 to 3, and calls
 * invalidateAll. Setters record dirty bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits and refreshes only the view groups whose bits are set,
 * while taps come back through _internalCallbackOnClick.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;

/**
 * 驾校信息
 */
public class AppVhDrivingDetailShopInfoBindingImpl extends AppVhDrivingDetailShopInfoBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These three views carry no binding expression, so mapBindings finds them by id and puts them
    // in slots 9 to 11; the other slots are found by tag.
    sViewsWithIds.put(R.id.vAgencyDistanceTV, 9);
    sViewsWithIds.put(R.id.vVipContainerLL, 10);
    sViewsWithIds.put(R.id.vWechatDividerView, 11);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.TextView shopNameTv;
  @NonNull
  public final android.widget.TextView addressTv;
  @NonNull
  public final android.widget.LinearLayout mapLL;
  @NonNull
  public final android.widget.LinearLayout serviceLL;
  @NonNull
  public final android.widget.LinearLayout vipLL;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener wechatClickListener;
  @Nullable
  public final android.view.View.OnClickListener phoneClickListener;
  @Nullable
  public final android.view.View.OnClickListener mapClickListener;

  public AppVhDrivingDetailShopInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are twelve slots: 0 to 8 come from tagged views and 9 to 11 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public AppVhDrivingDetailShopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed up in the parent constructor's order: distance 9, phone 7, tag 2, VIP
    // container 10, WeChat 6, divider 11.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[11]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.shopNameTv = (android.widget.TextView) bindings[1];
    this.shopNameTv.setTag(null);
    this.addressTv = (android.widget.TextView) bindings[3];
    this.addressTv.setTag(null);
    this.mapLL = (android.widget.LinearLayout) bindings[4];
    this.mapLL.setTag(null);
    this.serviceLL = (android.widget.LinearLayout) bindings[5];
    this.serviceLL.setTag(null);
    this.vipLL = (android.widget.LinearLayout) bindings[8];
    this.vipLL.setTag(null);
    // Views held by the parent still carry the tags mapBindings used, so they are cleared here
    // too; the three id-only views never had a tag.
    this.vPhoneLL.setTag(null);
    this.vTagTv.setTag(null);
    this.vWeChatLL.setTag(null);
    setRootTag(root);
    // listeners
    wechatClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
    phoneClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
    mapClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
    // Sets flag 0x8 so the first executeBindings both fills the texts and attaches the click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (59 == variableId) {
        setItemInteract((com.ralrarix.motorfans.cars.driving.vh.DrivingDetailShopInfoItemInteract) variable);
      }
      else if (119 == variableId) {
        setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
      }
      else if (125 == variableId) {
        setVo((com.ralrarix.motorfans.cars.driving.vh.DrivingDetailShopInfoVO2) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.driving.vh.DrivingDetailShopInfoItemInteract ItemInteract) {
    this.mItemInteract = ItemInteract;
    synchronized(this) {
      // executeBindings never tests bit 0x1. The click callbacks read mItemInteract when tapped,
      // so no view needs refreshing.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
    // vh is only stored; it sets no dirty bit and nothing here reads it.
    this.mVh = Vh;
  }
  @Override
  public void setVo(@Nullable com.ralrarix.motorfans.cars.driving.vh.DrivingDetailShopInfoVO2 Vo) {
    this.mVo = Vo;
    synchronized(this) {
      // For example, with only 0x4 set, 0x4 & 0xc is nonzero so the texts and visibilities
      // refresh, while 0x4 & 0x8 is zero so the click listeners are not reattached.
      mDirtyFlags |= 0x4L;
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
    synchronized(this) {
      // Copying and zeroing the flags under the lock means bits added by setters during binding
      // are kept for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralrarix.motorfans.cars.driving.vh.DrivingDetailShopInfoVO2 vo = mVo;
    com.ralrarix.motorfans.rn.dto.ExamEnrollDTO voItemInfo = null;
    boolean voItemInfoIsVipStyle = false;
    java.lang.String voItemInfoShopName = null;
    java.lang.String voItemInfoStrAddress = null;
    java.lang.String voItemInfoStrServiceType = null;

    // Mask 0xc covers the vo bit (0x4) and the full-invalidate bit (0x8).
    if ((dirtyFlags & 0xcL) != 0) {

        if (vo != null) {
          // read vo.itemInfo
          voItemInfo = vo.getItemInfo();
        }

        // If vo or its itemInfo is null, the locals keep null strings and false, and those
        // defaults are still written to the views below.
        if (voItemInfo != null) {
          // read vo.itemInfo.vipStyle
          voItemInfoIsVipStyle = voItemInfo.isVipStyle();
          // read vo.itemInfo.shopName
          voItemInfoShopName = voItemInfo.getShopName();
          // read vo.itemInfo.strAddress()
          voItemInfoStrAddress = voItemInfo.strAddress();
          // read vo.itemInfo.strServiceType()
          voItemInfoStrServiceType = voItemInfo.strServiceType();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameTv, voItemInfoShopName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, voItemInfoStrAddress);
      // Both rows receive the same converted value, so their visibility always changes together.
      this.serviceLL.setVisibility(BindingConverters.booleanToVisible(voItemInfoIsVipStyle));
      this.vipLL.setVisibility(BindingConverters.booleanToVisible(voItemInfoIsVipStyle));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTagTv, voItemInfoStrServiceType);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // This runs only after a full invalidation, which the constructor triggers. The listener
      // objects are final, so a vo change has no reason to reattach them.
      com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mapLL, mapClickListener, null, null, null);
      com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vPhoneLL, phoneClickListener, null, null, null);
      com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vWeChatLL, wechatClickListener, null, null, null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.cars.driving.vh.DrivingDetailShopInfoItemInteract itemInteract = mItemInteract;

        // Because mItemInteract is read once into a local, setting it to null between the check
        // and the call cannot cause a NullPointerException; with no interact set, the tap is
        // ignored.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

          itemInteract.onMapClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.cars.driving.vh.DrivingDetailShopInfoItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        // The same null guard applies for the WeChat listener, source id 2.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

          itemInteract.onWechatClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.cars.driving.vh.DrivingDetailShopInfoItemInteract itemInteract = mItemInteract;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

          itemInteract.onPhoneClick();
        }
        break;
      }
      // Unknown source ids fall through with no action.
      default: {
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemInteract
      flag 1 (0x2L): vh
      flag 2 (0x4L): vo
      flag 3 (0x8L): null
    flag mapping end*/
}
