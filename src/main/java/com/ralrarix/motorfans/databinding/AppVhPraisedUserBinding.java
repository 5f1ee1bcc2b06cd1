/*
 * Declares the binding for app_vh_praised_user, with three bindable variables (vh, itemInteract,
 * vo), abstract setters, plain getters and no public view fields. Callers create it through the
 * inflate overloads or attach it to an existing view with bind. Every path passes
 * R.layout.app_vh_praised_user to ViewDataBinding, and overloads without a component use
 * DataBindingUtil's default.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.praise.widget.PraisedUserItemInteract;
import com.ralrarix.motorfans.modules.praise.widget.PraisedUserVO2;

public abstract class AppVhPraisedUserBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected PraisedUserItemInteract mItemInteract;

  @Bindable
  protected PraisedUserVO2 mVo;

  /**
   * No views are held here; AppVhPraisedUserBindingImpl keeps its own references to the row's
   * views.
   */
  protected AppVhPraisedUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so an implementation can choose which variables trigger a rebind; the getters below
   * never do.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable PraisedUserItemInteract itemInteract);

  @Nullable
  public PraisedUserItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable PraisedUserVO2 vo);

  @Nullable
  public PraisedUserVO2 getVo() {
    return mVo;
  }

  /**
   * attachToRoot decides whether the row is added to root; otherwise root only shapes the layout
   * params.
   */
  @NonNull
  public static AppVhPraisedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPraisedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhPraisedUserBinding>inflateInternal(inflater, R.layout.app_vh_praised_user, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhPraisedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent layout params.
   */
  @Deprecated
  @NonNull
  public static AppVhPraisedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhPraisedUserBinding>inflateInternal(inflater, R.layout.app_vh_praised_user, null, false, component);
  }

  public static AppVhPraisedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the general binding that ViewDataBinding.bind creates for this layout id.
   */
  @Deprecated
  public static AppVhPraisedUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhPraisedUserBinding)bind(component, view, R.layout.app_vh_praised_user);
  }
}
