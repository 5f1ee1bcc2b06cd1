/*
 * Exposes eight views of dialog_live_gift_real_object as public final fields: a LinearLayout, two
 * ImageViews and five TextViews. The inflate overloads build the layout with
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Each overload
 * without a component forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, so every path ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_live_gift_real_object.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Abstract; instances come only from inflate or bind, which return the concrete binding paired
 * with this layout.
 */
public abstract class DialogLiveGiftRealObjectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vAddAddressLL;

  @NonNull
  public final TextView vAddressAddTV;

  @NonNull
  public final ImageView vCloseIV;

  @NonNull
  public final TextView vCopyTV;

  @NonNull
  public final ImageView vLuckyBagIV;

  @NonNull
  public final TextView vLuckyBagNameTV;

  @NonNull
  public final TextView vServiceWeChatTV;

  @NonNull
  public final TextView vViewedLuckyUserTV;

  /**
   * The eight view parameters arrive by position from the subclass, so their order must match the
   * fields assigned below.
   */
  protected DialogLiveGiftRealObjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vAddAddressLL,
      TextView vAddressAddTV,
      ImageView vCloseIV,
      TextView vCopyTV,
      ImageView vLuckyBagIV,
      TextView vLuckyBagNameTV,
      TextView vServiceWeChatTV,
      TextView vViewedLuckyUserTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAddAddressLL = vAddAddressLL;
    this.vAddressAddTV = vAddressAddTV;
    this.vCloseIV = vCloseIV;
    this.vCopyTV = vCopyTV;
    this.vLuckyBagIV = vLuckyBagIV;
    this.vLuckyBagNameTV = vLuckyBagNameTV;
    this.vServiceWeChatTV = vServiceWeChatTV;
    this.vViewedLuckyUserTV = vViewedLuckyUserTV;
  }

  @NonNull
  public static DialogLiveGiftRealObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the root is added to root now or only borrows its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveGiftRealObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets inflateInternal pick this binding class and type the result.
    return ViewDataBinding.<DialogLiveGiftRealObjectBinding>inflateInternal(inflater, R.layout.dialog_live_gift_real_object, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveGiftRealObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller places getRoot() into a dialog or container
    // afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveGiftRealObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveGiftRealObjectBinding>inflateInternal(inflater, R.layout.dialog_live_gift_real_object, null, false, component);
  }

  /**
   * For a view already inflated from dialog_live_gift_real_object; bind resolves the binding by
   * that layout id.
   */
  public static DialogLiveGiftRealObjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveGiftRealObjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only because the layout id passed here fixes the binding class returned.
    return (DialogLiveGiftRealObjectBinding)bind(component, view, R.layout.dialog_live_gift_real_object);
  }
}
