/*
 * Declares the typed view fields of the gift user list dialog layout and the static methods that
 * inflate or bind it. A subclass constructor sets the five final views once. Each non-deprecated
 * method supplies DataBindingUtil's default component to a deprecated overload. That overload
 * passes R.layout.live_dialog_gift_user_list to ViewDataBinding and casts the returned binding to
 * this type.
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

public abstract class LiveDialogGiftUserListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final RecyclerView vLiveGoodsRV;

  @NonNull
  public final FrameLayout vRightCloseIV;

  @NonNull
  public final TextView vTitleTV;

  @NonNull
  public final TextView vTotalTV;

  /**
   * Views are assigned by position. vContentFL and vRightCloseIV are both FrameLayouts, so
   * swapping them in a call would still compile and silently bind the wrong views.
   */
  public LiveDialogGiftUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout vContentFL, RecyclerView vLiveGoodsRV,
      FrameLayout vRightCloseIV, TextView vTitleTV, TextView vTotalTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContentFL = vContentFL;
    this.vLiveGoodsRV = vLiveGoodsRV;
    this.vRightCloseIV = vRightCloseIV;
    this.vTitleTV = vTitleTV;
    this.vTotalTV = vTotalTV;
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static LiveDialogGiftUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveDialogGiftUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters. The inflated tree is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveDialogGiftUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller attaches the returned root view afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDialogGiftUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Component may be null. The binding ViewDataBinding returns is cast to this type.
    return (LiveDialogGiftUserListBinding)ViewDataBinding.bind(component, view, R.layout.live_dialog_gift_user_list);
  }

  @Deprecated
  @NonNull
  public static LiveDialogGiftUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root according to attachToRoot and returns the new binding.
    return (LiveDialogGiftUserListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_dialog_gift_user_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveDialogGiftUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return (LiveDialogGiftUserListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_dialog_gift_user_list, null, false, component);
  }
}
