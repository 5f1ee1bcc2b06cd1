/*
 * Declares the title bar and content views of the goods-order bottom dialog layout as final typed
 * fields, along with the static ways to obtain a binding for that layout. A subclass constructor
 * sets the four views once. Each non-deprecated method adds DataBindingUtil's default component
 * and delegates to a deprecated overload. That overload calls ViewDataBinding with
 * R.layout.live_dialog_bottom_goods_order and casts the result to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class LiveDialogBottomGoodsOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView bar4TvTilte;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final RelativeLayout vTitleRL;

  /**
   * The views are stored positionally, so a subclass must pass them in this exact order. Swapping
   * two arguments of the same type would not fail to compile.
   */
  public LiveDialogBottomGoodsOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bar4TvTilte, ImageView idBack, FrameLayout vContentFL,
      RelativeLayout vTitleRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar4TvTilte = bar4TvTilte;
    this.idBack = idBack;
    this.vContentFL = vContentFL;
    this.vTitleRL = vTitleRL;
  }

  /**
   * Binds an existing view tree from this layout instead of inflating one.
   */
  public static LiveDialogBottomGoodsOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveDialogBottomGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only contributes layout parameters; when it is true, the
    // inflated tree also becomes root's child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveDialogBottomGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDialogBottomGoodsOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component argument may be null. ViewDataBinding's result is cast down to this type.
    return (LiveDialogBottomGoodsOrderBinding)ViewDataBinding.bind(component, view, R.layout.live_dialog_bottom_goods_order);
  }

  @Deprecated
  @NonNull
  public static LiveDialogBottomGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root according to attachToRoot and returns the binding built for
    // the new tree.
    return (LiveDialogBottomGoodsOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_dialog_bottom_goods_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveDialogBottomGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return (LiveDialogBottomGoodsOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_dialog_bottom_goods_order, null, false, component);
  }
}
