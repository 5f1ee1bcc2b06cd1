/*
 * Declares the typed view fields of the goods-list bottom dialog layout and the static methods
 * that create a binding for it. A subclass constructor fills the six final view fields once, and
 * they keep those views for the binding's lifetime. Each non-deprecated bind or inflate passes
 * DataBindingUtil's default component to a deprecated overload. That overload hands
 * R.layout.live_dialog_bottom_goods_list to ViewDataBinding and casts the result back to this
 * type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class LiveDialogBottomGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final RecyclerView vLiveGoodsRV;

  @NonNull
  public final TextView vOrderTV;

  @NonNull
  public final TextView vServiceTV;

  @NonNull
  public final TextView vShoppingTv;

  @NonNull
  public final View vTopAreaView;

  /**
   * Subclasses must pass the views in exactly this parameter order, because each argument is
   * stored by position into the field of the same name.
   */
  public LiveDialogBottomGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vContentFL, RecyclerView vLiveGoodsRV, TextView vOrderTV, TextView vServiceTV,
      TextView vShoppingTv, View vTopAreaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContentFL = vContentFL;
    this.vLiveGoodsRV = vLiveGoodsRV;
    this.vOrderTV = vOrderTV;
    this.vServiceTV = vServiceTV;
    this.vShoppingTv = vShoppingTv;
    this.vTopAreaView = vTopAreaView;
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static LiveDialogBottomGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveDialogBottomGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root. When it is false, root only
    // supplies layout parameters, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveDialogBottomGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root view has no parent layout parameters until it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDialogBottomGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Component may be null. The result of ViewDataBinding.bind is cast to this layout's binding
    // type.
    return (LiveDialogBottomGoodsListBinding)ViewDataBinding.bind(component, view, R.layout.live_dialog_bottom_goods_list);
  }

  @Deprecated
  @NonNull
  public static LiveDialogBottomGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding built for it.
    return (LiveDialogBottomGoodsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_dialog_bottom_goods_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveDialogBottomGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return (LiveDialogBottomGoodsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_dialog_bottom_goods_list, null, false, component);
  }
}
