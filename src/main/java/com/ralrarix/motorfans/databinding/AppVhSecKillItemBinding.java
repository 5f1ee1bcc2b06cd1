/*
 * Binds the seckill item layout app_vh_sec_kill_item to a value object, an interaction handler and
 * a view holder. It also exposes eight views from that layout as final fields that callers can
 * reach directly. Instances come from the inflate or bind factories, each of which resolves to the
 * same layout and, when none is given, the default binding component. The constructor stores the
 * views once. The abstract setters leave it to a concrete subclass to store each variable and
 * refresh the views, and the getters only read the fields back.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.seckill.SecKillItemItemInteract;
import com.ralrarix.motorfans.modules.mall.seckill.SecKillItemVO2;

public abstract class AppVhSecKillItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageDown;

  @NonNull
  public final ImageFilterView imageGood;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textGo;

  @NonNull
  public final AppCompatTextView textRealPrice;

  @NonNull
  public final AppCompatTextView textTip;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewGo;

  /**
   * Stays null until setVo runs on the concrete subclass; getVo returns whatever was last stored
   * here.
   */
  @Bindable
  public SecKillItemVO2 mVo;

  @Bindable
  public SecKillItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  public AppVhSecKillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageDown, ImageFilterView imageGood, AppCompatTextView textCount,
      AppCompatTextView textGo, AppCompatTextView textRealPrice, AppCompatTextView textTip,
      View view1, View viewGo) {
    // The base constructor gets the root and local field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDown = imageDown;
    this.imageGood = imageGood;
    this.textCount = textCount;
    this.textGo = textGo;
    this.textRealPrice = textRealPrice;
    this.textTip = textTip;
    this.view1 = view1;
    this.viewGo = viewGo;
  }

  public abstract void setVo(@Nullable SecKillItemVO2 vo);

  @Nullable
  public SecKillItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable SecKillItemItemInteract itemInteract);

  @Nullable
  public SecKillItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhSecKillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSecKillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item is inflated detached, and attaching it is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhSecKillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSecKillItemBinding>inflateInternal(inflater, R.layout.app_vh_sec_kill_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhSecKillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSecKillItemBinding>inflateInternal(inflater, R.layout.app_vh_sec_kill_item, root, attachToRoot, component);
  }

  public static AppVhSecKillItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSecKillItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from app_vh_sec_kill_item, whose id is passed along.
    return (AppVhSecKillItemBinding)bind(component, view, R.layout.app_vh_sec_kill_item);
  }
}
