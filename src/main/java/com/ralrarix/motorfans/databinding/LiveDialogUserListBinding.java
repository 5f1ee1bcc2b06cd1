/*
 * Declares the typed view fields of the user list dialog layout and the static ways to get a
 * binding for it. A subclass constructor fills the four final views once. Each non-deprecated
 * method passes DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding with R.layout.live_dialog_user_list and casts the result to this type.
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

public abstract class LiveDialogUserListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final RecyclerView vLiveGoodsRV;

  @NonNull
  public final FrameLayout vRightCloseIV;

  @NonNull
  public final TextView vTitleTV;

  /**
   * Views are stored by position. The two FrameLayout parameters can be swapped without a compile
   * error, so callers must keep this order.
   */
  public LiveDialogUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vContentFL, RecyclerView vLiveGoodsRV, FrameLayout vRightCloseIV,
      TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContentFL = vContentFL;
    this.vLiveGoodsRV = vLiveGoodsRV;
    this.vRightCloseIV = vRightCloseIV;
    this.vTitleTV = vTitleTV;
  }

  /**
   * Binds an already-inflated view of this layout.
   */
  public static LiveDialogUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveDialogUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters; when it is true, the tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveDialogUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDialogUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Component may be null. ViewDataBinding's binding is cast down to this type.
    return (LiveDialogUserListBinding)ViewDataBinding.bind(component, view, R.layout.live_dialog_user_list);
  }

  @Deprecated
  @NonNull
  public static LiveDialogUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root according to attachToRoot and returns the binding for the new
    // tree.
    return (LiveDialogUserListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_dialog_user_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveDialogUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return (LiveDialogUserListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_dialog_user_list, null, false, component);
  }
}
