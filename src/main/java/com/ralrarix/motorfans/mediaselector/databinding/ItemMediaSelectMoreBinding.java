/*
 * Data-binding class for the item_media_select_more layout. It holds the layout's image view and
 * relative layout as final fields. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and the shorter overloads fill in DataBindingUtil's default component.
 * bind(View) passes the default component to the base class's bind for a view that is already
 * inflated. ItemMediaSelectMoreBindingImpl extends this class and hands the two views to the
 * constructor.
 */
package com.ralrarix.motorfans.mediaselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.mediaselector.R;

/**
 * The views of item_media_select_more, the picker grid's "more" entry: its icon and the clickable row. No variables are declared.
 */
public abstract class ItemMediaSelectMoreBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * _localFieldCount is the number of observed fields the binding tracks; the implementation
   * passes 0, since the layout declares no variables.
   */
  public ItemMediaSelectMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static ItemMediaSelectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMediaSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout params but the view is not
    // added to it; with true it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaSelectMoreBinding>inflateInternal(inflater, R.layout.item_media_select_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMediaSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and no layout params from a
    // parent.
    return ViewDataBinding.<ItemMediaSelectMoreBinding>inflateInternal(inflater, R.layout.item_media_select_more, null, false, component);
  }

  public static ItemMediaSelectMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaSelectMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. It holds only for
    // a view inflated from item_media_select_more.
    return (ItemMediaSelectMoreBinding)bind(component, view, R.layout.item_media_select_more);
  }
}
