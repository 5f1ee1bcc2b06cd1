/*
 * Holds typed references to the views of the merchant-info layout, plus three bindable variables:
 * interact, vh and vo. It also offers static factories that inflate that layout or bind a view
 * already inflated from it. The view fields are final and assigned once in the constructor. The
 * variables are written only through abstract setters, so the concrete subclass decides whether a
 * change triggers any rebinding. Every inflate overload ends in inflateInternal with the same
 * layout resource. Both bind overloads go through ViewDataBinding.bind with that resource and cast
 * the result.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.vh.Detail2UGCMerchantInfoVO;
import com.ralrarix.motorfans.modules.detail.vh.UGCMerchantInteract;

public abstract class LayoutDetail2UgcMerchantInfoBinding extends ViewDataBinding {

  /**
   * View fields are non-null and never reassigned after construction, so callers can hold them for
   * the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivDetail2UGCMerchantIcon;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatTextView tvDetail2UGCMerchantAddress;

  @NonNull
  public final AppCompatTextView tvDetail2UGCMerchantName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView viewBg;

  @NonNull
  public final View viewContentBg;

  /**
   * Read by the subclass when a tap arrives rather than during binding, so its current value at
   * tap time is what counts.
   */
  @Bindable
  public UGCMerchantInteract mInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public Detail2UGCMerchantInfoVO mVo;

  /**
   * Each view argument is stored into the matching final field; the local field count goes to
   * ViewDataBinding unchanged.
   */
  public LayoutDetail2UgcMerchantInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, AppCompatImageView ivDetail2UGCMerchantIcon,
      AppCompatImageView ivRightArrow, AppCompatTextView tvDetail2UGCMerchantAddress,
      AppCompatTextView tvDetail2UGCMerchantName, AppCompatTextView tvTitle,
      AppCompatImageView viewBg, View viewContentBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivDetail2UGCMerchantIcon = ivDetail2UGCMerchantIcon;
    this.ivRightArrow = ivRightArrow;
    this.tvDetail2UGCMerchantAddress = tvDetail2UGCMerchantAddress;
    this.tvDetail2UGCMerchantName = tvDetail2UGCMerchantName;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewContentBg = viewContentBg;
  }

  /**
   * Abstract so the subclass can mark the change dirty and request a rebind; getInteract only
   * returns whatever was last stored.
   */
  public abstract void setInteract(@Nullable UGCMerchantInteract interact);

  @Nullable
  public UGCMerchantInteract getInteract() {
    return mInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable Detail2UGCMerchantInfoVO vo);

  @Nullable
  public Detail2UGCMerchantInfoVO getVo() {
    return mVo;
  }

  /**
   * Uses the default binding component, so this is the overload to call when no custom component
   * is in play.
   */
  @NonNull
  public static LayoutDetail2UgcMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDetail2UgcMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so the returned root carries no layout params from
   * any container.
   */
  @NonNull
  @Deprecated
  public static LayoutDetail2UgcMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDetail2UgcMerchantInfoBinding>inflateInternal(inflater, R.layout.layout_detail2_ugc_merchant_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDetail2UgcMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetail2UgcMerchantInfoBinding>inflateInternal(inflater, R.layout.layout_detail2_ugc_merchant_info, root, attachToRoot, component);
  }

  /**
   * The view passed in must come from this same layout resource, because the result is cast to
   * this type.
   */
  public static LayoutDetail2UgcMerchantInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetail2UgcMerchantInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDetail2UgcMerchantInfoBinding)bind(component, view, R.layout.layout_detail2_ugc_merchant_info);
  }
}
