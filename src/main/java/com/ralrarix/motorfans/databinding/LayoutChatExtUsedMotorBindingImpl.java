/*
 * Binds a chat card built from an ExtendMsgModel: vo fills the image, price and title, info fills
 * a separate text view, and interact receives clicks. Each setter stores its value, sets its own
 * dirty bit, notifies its property id and requests a rebind. executeBindings later takes and
 * clears the bits and updates only the views whose bits are set. Two OnClickListener callbacks,
 * with source ids 2 and 1, route through _internalCallbackOnClick to interact's onCloseClicked and
 * onSendClicked, reading mInteract at click time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class LayoutChatExtUsedMotorBindingImpl extends LayoutChatExtUsedMotorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids 7 to 9 mark views reached only by id; slots 0 to 6 hold the root and the views that
    // carry a binding, and mapBindings is asked for 10 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.card_img, 7);
    sViewsWithIds.put(R.id.ll_price_tab, 8);
    sViewsWithIds.put(R.id.tv_deposit_price, 9);
  }
  // views
  @NonNull
  public final androidx.cardview.widget.CardView cardRoot;
  @NonNull
  public final android.widget.TextView infoText;
  @NonNull
  public final android.widget.ImageView imageView;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  public LayoutChatExtUsedMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public LayoutChatExtUsedMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order; slots 0, 3 and 6 go
    // into this class's own fields below.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.ivImg.setTag(null);
    this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
    this.cardRoot.setTag(null);
    this.infoText = (android.widget.TextView) bindings[3];
    this.infoText.setTag(null);
    this.imageView = (android.widget.ImageView) bindings[6];
    this.imageView.setTag(null);
    this.tvConfirmMotor.setTag(null);
    this.tvPrice.setTag(null);
    this.tvUsedMotorTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
    // Source id 2 (mCallback1) is set on imageView and source id 1 (mCallback2) on tvConfirmMotor,
    // so imageView ends in onCloseClicked and tvConfirmMotor in onSendClicked.
    mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
    // Runs after the callbacks exist, so the first binding pass attaches non-null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the constant-binding bit, which only invalidateAll sets; every mask below
        // includes it, for example 0x8 & 0xc and 0x8 & 0xa are both nonzero, so a full
        // invalidation refreshes every view and attaches the listeners.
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
    // 53, 52 and 126 are the ids for interact, info and vo; any other id returns false.
    if (53 == variableId) {
      setInteract((com.ralrarix.motorfans.message.chat.ChatUsedMotorInteract) variable);
    }
    else if (52 == variableId) {
      setInfo((java.lang.String) variable);
    }
    else if (126 == variableId) {
      setVo((com.ralrarix.motorfans.api.uic.ExtendMsgModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setInfo(@Nullable java.lang.String Info) {
    this.mInfo = Info;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  @Override
  public void setInteract(@Nullable com.ralrarix.motorfans.message.chat.ChatUsedMotorInteract Interact) {
    this.mInteract = Interact;
    synchronized(this) {
        // Bit 0x1 appears in no mask of executeBindings, since mInteract is only read when a click
        // arrives; this setter still triggers a rebind pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  @Override
  public void setVo(@Nullable com.ralrarix.motorfans.api.uic.ExtendMsgModel Vo) {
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
    // Copies and clears the bits under the lock, so a setter that runs during binding sets its bit
    // again and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String info = mInfo;
    com.ralrarix.motorfans.api.uic.ExtendMsgModel vo = mVo;
    java.lang.String voImg = null;
    java.lang.String voPrice = null;
    java.lang.String voContent = null;
    java.lang.String priceVoPriceTvPriceAndroidStringAppHintMissingPrice = null;

    // Mask 0xc is vo (0x4) or a full invalidation (0x8); a null vo leaves image, price and content
    // null, and those nulls are passed on to the adapters.
    if ((dirtyFlags & 0xcL) != 0) {



                if (vo != null) {
                    // read vo.img
                    voImg = vo.getImg();
                    // read vo.price
                    voPrice = vo.getPrice();
                    // read vo.content
                    voContent = vo.getContent();
                }


                // text shown when the price is missing
                priceVoPriceTvPriceAndroidStringAppHintMissingPrice = tvPrice.getResources().getString(com.zennerel.emotofine.R.string.app_hint_missing_price);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.ivImg, voImg, 4);
        // The missing-price hint read above is handed to priceBinding along with the price.
        com.ralrarix.motorfans.modules.global.binding.ContentBindingKt.priceBinding(this.tvPrice, voPrice, priceVoPriceTvPriceAndroidStringAppHintMissingPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsedMotorTitle, voContent);
    }
    // Listeners are attached only on a full invalidation, since the callbacks never change after
    // construction.
    if ((dirtyFlags & 0x8L) != 0) {

        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.imageView, mCallback1, null, null, null);
        com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvConfirmMotor, mCallback2, null, null, null);
    }
    // Mask 0xa is info (0x2) or a full invalidation; setting vo alone (0x4) leaves infoText
    // untouched.
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, info);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // interact
        com.ralrarix.motorfans.message.chat.ChatUsedMotorInteract interact = mInteract;
        // interact != null
        boolean interactJavaLangObjectNull = false;



        // A click before setInteract, or after it is set to null, does nothing.
        interactJavaLangObjectNull = (interact) != (null);
        if (interactJavaLangObjectNull) {




            interact.onCloseClicked();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // interact
        com.ralrarix.motorfans.message.chat.ChatUsedMotorInteract interact = mInteract;
        // interact != null
        boolean interactJavaLangObjectNull = false;



        interactJavaLangObjectNull = (interact) != (null);
        if (interactJavaLangObjectNull) {




            interact.onSendClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): interact
      flag 1 (0x2L): info
      flag 2 (0x4L): vo
      flag 3 (0x8L): null
    flag mapping end*/
}
