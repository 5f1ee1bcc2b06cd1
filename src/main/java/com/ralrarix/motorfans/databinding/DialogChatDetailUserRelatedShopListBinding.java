/*
 * Gives typed access to the close ImageView and the RecyclerView in the
 * dialog_chat_detail_user_related_shop_list layout. A caller gets an instance either by inflating
 * that layout with one of the inflate overloads or by binding an existing view with bind. Every
 * overload ends in a ViewDataBinding helper that chooses the concrete subclass by layout id. That
 * subclass then passes the located views to the protected constructor, which stores them in the
 * final fields. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class DialogChatDetailUserRelatedShopListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvUserRelatedShopList;

  /**
   * Receives views already found and cast by the subclass; the two fields are assigned once here
   * and never change.
   */
  protected DialogChatDetailUserRelatedShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView rvUserRelatedShopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvUserRelatedShopList = rvUserRelatedShopList;
  }

  @NonNull
  public static DialogChatDetailUserRelatedShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the default DataBindingComponent, which may be null if the app never registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatDetailUserRelatedShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; when it is false, root still
    // provides layout parameters if it is non-null.
    return ViewDataBinding.<DialogChatDetailUserRelatedShopListBinding>inflateInternal(inflater, R.layout.dialog_chat_detail_user_related_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatDetailUserRelatedShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatDetailUserRelatedShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the returned root to
    // the caller.
    return ViewDataBinding.<DialogChatDetailUserRelatedShopListBinding>inflateInternal(inflater, R.layout.dialog_chat_detail_user_related_shop_list, null, false, component);
  }

  public static DialogChatDetailUserRelatedShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatDetailUserRelatedShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout, or the result cannot be cast to this type.
    return (DialogChatDetailUserRelatedShopListBinding)bind(component, view, R.layout.dialog_chat_detail_user_related_shop_list);
  }
}
