/*
 * Typed handle over live_gift_received_bottom_dialog exposing eight child views with ids as final
 * fields: two ImageViews, five TextViews and a plain View. The subclass resolves them and passes
 * them to the constructor in a fixed order. The static inflate and bind overloads go through
 * ViewDataBinding with this layout's id, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class LiveGiftReceivedBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vCloseIV;

  @NonNull
  public final TextView vCountTV;

  @NonNull
  public final TextView vJoinLuckyTV;

  @NonNull
  public final TextView vLuckyHintInfo;

  @NonNull
  public final ImageView vLuckyIV;

  @NonNull
  public final TextView vLuckyJoinText;

  @NonNull
  public final TextView vLuckyNameTV;

  /**
   * Typed only as View, so only View methods apply without a cast.
   */
  @NonNull
  public final View vTopView;

  /**
   * Order matters here: five TextView parameters share a type, so a swap between them compiles and
   * silently binds the wrong text view.
   */
  protected LiveGiftReceivedBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vCloseIV,
      TextView vCountTV,
      TextView vJoinLuckyTV,
      TextView vLuckyHintInfo,
      ImageView vLuckyIV,
      TextView vLuckyJoinText,
      TextView vLuckyNameTV,
      View vTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCloseIV = vCloseIV;
    this.vCountTV = vCountTV;
    this.vJoinLuckyTV = vJoinLuckyTV;
    this.vLuckyHintInfo = vLuckyHintInfo;
    this.vLuckyIV = vLuckyIV;
    this.vLuckyJoinText = vLuckyJoinText;
    this.vLuckyNameTV = vLuckyNameTV;
    this.vTopView = vTopView;
  }

  @NonNull
  public static LiveGiftReceivedBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If root is given it sets layout params, and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveGiftReceivedBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveGiftReceivedBottomDialogBinding>inflateInternal(inflater, R.layout.live_gift_received_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LiveGiftReceivedBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveGiftReceivedBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and lacks parent layout params.
    return ViewDataBinding.<LiveGiftReceivedBottomDialogBinding>inflateInternal(inflater, R.layout.live_gift_received_bottom_dialog, null, false, component);
  }

  public static LiveGiftReceivedBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveGiftReceivedBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout id, so the view must be the root of this layout's
    // inflation.
    return (LiveGiftReceivedBottomDialogBinding)bind(component, view, R.layout.live_gift_received_bottom_dialog);
  }
}
