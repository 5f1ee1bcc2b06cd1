/*
 * Declares the typed binding for layout app_vh_hot_city. It exposes the root FrameLayout container
 * and the name TextView, and holds bindable holder, interaction-callback and VO variables, whose
 * setters a subclass supplies. The static inflate overloads all pass this layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.HotCityItemInteract;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.HotCityVO2;

public abstract class AppVhHotCityBinding extends ViewDataBinding {
  /**
   * Both view fields are set once in the constructor from views the subclass located by id.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView tvName;

  /**
   * The getters return whatever the subclass setters last stored, or null before any set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected HotCityItemInteract mItemInteract;

  @Bindable
  protected HotCityVO2 mVo;

  protected AppVhHotCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootContainer,
      TextView tvName) {
    // _localFieldCount goes to the superclass to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.tvName = tvName;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable HotCityItemInteract itemInteract);

  @Nullable
  public HotCityItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable HotCityVO2 vo);

  @Nullable
  public HotCityVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, and attaches to it only when attachToRoot is true.
    return ViewDataBinding.<AppVhHotCityBinding>inflateInternal(inflater, R.layout.app_vh_hot_city, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhHotCityBinding>inflateInternal(inflater, R.layout.app_vh_hot_city, null, false, component);
  }

  public static AppVhHotCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHotCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view for this layout and casts the result.
    return (AppVhHotCityBinding)bind(component, view, R.layout.app_vh_hot_city);
  }
}
