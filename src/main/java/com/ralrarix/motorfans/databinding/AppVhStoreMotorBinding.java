/*
 * Abstract binding for layout app_vh_store_motor that exposes eighteen views as public final
 * fields. It holds nine bindable variables: a MotorStoreVH2.ItemInteractV2, a MotorAgencyVO2 and
 * seven Boolean switches, each with a getter and an abstract setter. The constructor receives the
 * views in one fixed order and stores them. The static inflate and bind factories build the
 * binding for this layout, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2;
import com.ralrarix.motorfans.cars.adapter.MotorStoreVH2;

public abstract class AppVhStoreMotorBinding extends ViewDataBinding {
  /**
   * The public final view references are set once in the constructor and never reassigned, so
   * callers may keep them for the life of the binding.
   */
  @NonNull
  public final ImageView ivActivityRight;

  @NonNull
  public final ImageView ivHaloAuthor;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRecommendOther;

  /**
   * The four LinearLayout fields are typed exactly, so callers can use LinearLayout methods on
   * them without a cast.
   */
  @NonNull
  public final LinearLayout vActionLL;

  @NonNull
  public final TextView vAskPriceTV;

  @NonNull
  public final LinearLayout vEmptyLocalCityLL;

  @NonNull
  public final TextView vImgAuthorTV;

  /**
   * Typed as the androidx CardView, so this class needs the androidx cardview library at runtime.
   */
  @NonNull
  public final CardView vImgShadowCD;

  @NonNull
  public final TextView vNotMemberHintTV;

  @NonNull
  public final LinearLayout vPhoneLL;

  @NonNull
  public final TextView vSaleInfoTV;

  @NonNull
  public final ImageView vSecondHandIV;

  @NonNull
  public final TextView vTelTV;

  @NonNull
  public final LinearLayout vWeChatLL;

  /**
   * Protected so subclass setters can write the field; each getter below returns the stored value,
   * which is null until its setter runs.
   */
  @Bindable
  protected MotorStoreVH2.ItemInteractV2 mItemInteract;

  /**
   * The seven switches are boxed Booleans, so each can be null, which is distinct from false; code
   * that unboxes one before it is set throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsFromWxJy;

  @Bindable
  protected Boolean mShowActivityRight;

  @Bindable
  protected MotorAgencyVO2 mVo;

  @Bindable
  protected Boolean mShowAskPrice;

  @Bindable
  protected Boolean mIsFromUserCenter;

  @Bindable
  protected Boolean mDisplayActivity;

  @Bindable
  protected Boolean mShowAction;

  @Bindable
  protected Boolean mShowTrialRun;

  /**
   * The parameter order must match the assignments below. There are nine TextView, four ImageView
   * and four LinearLayout parameters, so swapping two of the same type compiles but wires the
   * wrong view to a field.
   */
  protected AppVhStoreMotorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityRight,
      ImageView ivHaloAuthor,
      ImageView ivLogo,
      TextView tvAgencyName,
      TextView tvDistance,
      TextView tvRecommend,
      TextView tvRecommendOther,
      LinearLayout vActionLL,
      TextView vAskPriceTV,
      LinearLayout vEmptyLocalCityLL,
      TextView vImgAuthorTV,
      CardView vImgShadowCD,
      TextView vNotMemberHintTV,
      LinearLayout vPhoneLL,
      TextView vSaleInfoTV,
      ImageView vSecondHandIV,
      TextView vTelTV,
      LinearLayout vWeChatLL) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityRight = ivActivityRight;
    this.ivHaloAuthor = ivHaloAuthor;
    this.ivLogo = ivLogo;
    this.tvAgencyName = tvAgencyName;
    this.tvDistance = tvDistance;
    this.tvRecommend = tvRecommend;
    this.tvRecommendOther = tvRecommendOther;
    this.vActionLL = vActionLL;
    this.vAskPriceTV = vAskPriceTV;
    this.vEmptyLocalCityLL = vEmptyLocalCityLL;
    this.vImgAuthorTV = vImgAuthorTV;
    this.vImgShadowCD = vImgShadowCD;
    this.vNotMemberHintTV = vNotMemberHintTV;
    this.vPhoneLL = vPhoneLL;
    this.vSaleInfoTV = vSaleInfoTV;
    this.vSecondHandIV = vSecondHandIV;
    this.vTelTV = vTelTV;
    this.vWeChatLL = vWeChatLL;
  }

  /**
   * Every setter here is abstract, so whether a new value schedules a rebind is up to the
   * subclass.
   */
  public abstract void setItemInteract(@Nullable MotorStoreVH2.ItemInteractV2 itemInteract);

  @Nullable
  public MotorStoreVH2.ItemInteractV2 getItemInteract() {
    return mItemInteract;
  }

  /**
   * The getter returns the stored value as it is, including null when never set.
   */
  public abstract void setIsFromWxJy(@Nullable Boolean isFromWxJy);

  @Nullable
  public Boolean getIsFromWxJy() {
    return mIsFromWxJy;
  }

  public abstract void setShowActivityRight(@Nullable Boolean showActivityRight);

  @Nullable
  public Boolean getShowActivityRight() {
    return mShowActivityRight;
  }

  /**
   * vo is the only variable that is not an interact or a Boolean switch.
   */
  public abstract void setVo(@Nullable MotorAgencyVO2 vo);

  @Nullable
  public MotorAgencyVO2 getVo() {
    return mVo;
  }

  public abstract void setShowAskPrice(@Nullable Boolean showAskPrice);

  @Nullable
  public Boolean getShowAskPrice() {
    return mShowAskPrice;
  }

  public abstract void setIsFromUserCenter(@Nullable Boolean isFromUserCenter);

  @Nullable
  public Boolean getIsFromUserCenter() {
    return mIsFromUserCenter;
  }

  public abstract void setDisplayActivity(@Nullable Boolean displayActivity);

  @Nullable
  public Boolean getDisplayActivity() {
    return mDisplayActivity;
  }

  public abstract void setShowAction(@Nullable Boolean showAction);

  @Nullable
  public Boolean getShowAction() {
    return mShowAction;
  }

  /**
   * This is the last of the seven Boolean switches; like the others, it may be null.
   */
  public abstract void setShowTrialRun(@Nullable Boolean showTrialRun);

  @Nullable
  public Boolean getShowTrialRun() {
    return mShowTrialRun;
  }

  @NonNull
  public static AppVhStoreMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhStoreMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated variant takes an explicit component; the overload above fills it with the
    // default component, which can be null.
    return ViewDataBinding.<AppVhStoreMotorBinding>inflateInternal(inflater, R.layout.app_vh_store_motor, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhStoreMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhStoreMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<AppVhStoreMotorBinding>inflateInternal(inflater, R.layout.app_vh_store_motor, null, false, component);
  }

  public static AppVhStoreMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhStoreMotorBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding from the layout id, and the cast assumes the view came from
    // app_vh_store_motor.
    return (AppVhStoreMotorBinding)bind(component, view, R.layout.app_vh_store_motor);
  }
}
