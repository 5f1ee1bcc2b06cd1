/*
 * Holds the bound variables for the app_vh_gift_sender layout. It exposes the avatar
 * CircleImageView and the rank ImageView. Callers get an instance through inflate or bind. Those
 * resolve a DataBindingComponent and let ViewDataBinding create the subclass that implements the
 * abstract setters for itemInteract, vo and vh. Each getter reads the matching protected field,
 * which stays null until its setter has stored a value.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.detail.widget.GiftSenderItemInteract;
import com.ralrarix.motorfans.modules.detail.widget.GiftSenderVO2;

public abstract class AppVhGiftSenderBinding extends ViewDataBinding {
  /**
   * The constructor sets this once, and it is not null.
   */
  @NonNull
  public final CircleImageView vhGiftSenderAvatar;

  @NonNull
  public final ImageView vhGiftSenderRank;

  @Bindable
  protected GiftSenderItemInteract mItemInteract;

  @Bindable
  protected GiftSenderVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The avatar and rank views come from the inflated tree in that order. _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected AppVhGiftSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView vhGiftSenderAvatar,
      ImageView vhGiftSenderRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhGiftSenderAvatar = vhGiftSenderAvatar;
    this.vhGiftSenderRank = vhGiftSenderRank;
  }

  public abstract void setItemInteract(@Nullable GiftSenderItemInteract itemInteract);

  @Nullable
  public GiftSenderItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable GiftSenderVO2 vo);

  @Nullable
  public GiftSenderVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and continues in the overload that names the
   * layout id.
   */
  @NonNull
  public static AppVhGiftSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhGiftSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhGiftSenderBinding>inflateInternal(inflater, R.layout.app_vh_gift_sender, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the root view is inflated without a parent's layout params and is left
   * unattached.
   */
  @NonNull
  public static AppVhGiftSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhGiftSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhGiftSenderBinding>inflateInternal(inflater, R.layout.app_vh_gift_sender, null, false, component);
  }

  /**
   * For a view inflated elsewhere from app_vh_gift_sender, this attaches a binding using the
   * default component.
   */
  public static AppVhGiftSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhGiftSenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhGiftSenderBinding)bind(component, view, R.layout.app_vh_gift_sender);
  }
}
