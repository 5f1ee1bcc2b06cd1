/*
 * Declares the typed binding for the app_vh_self_my_pack item layout. It holds five view
 * references fixed at construction, three bindable variables (item interaction handler, view
 * holder and pack value object), and static factories that inflate or bind that layout. The
 * setters are abstract, so storing a variable and refreshing views is left to a subclass. The
 * getters return the last stored field.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMyPackItemInteract;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMyPackVO2;

public abstract class AppVhSelfMyPackBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView vContentLL;

  @Bindable
  public SelfMyPackItemInteract mItemInteract;

  /**
   * Holds the view holder passed to setVh.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Holds the pack value object whose data the subclass copies into the views.
   */
  @Bindable
  public SelfMyPackVO2 mVo;

  /**
   * Keeps the views the subclass has already located in final fields. _localFieldCount is passed
   * to ViewDataBinding as the number of observed fields.
   */
  public AppVhSelfMyPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView icon, View line, TextView title, CardView vContentLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.icon = icon;
    this.line = line;
    this.title = title;
    this.vContentLL = vContentLL;
  }

  public abstract void setItemInteract(@Nullable SelfMyPackItemInteract itemInteract);

  @Nullable
  public SelfMyPackItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SelfMyPackVO2 vo);

  @Nullable
  public SelfMyPackVO2 getVo() {
    return mVo;
  }

  /**
   * The inflated root is added to root only when attachToRoot is true, and root may be null. The
   * default binding component is supplied.
   */
  @NonNull
  public static AppVhSelfMyPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSelfMyPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSelfMyPackBinding>inflateInternal(inflater, R.layout.app_vh_self_my_pack, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static AppVhSelfMyPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSelfMyPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSelfMyPackBinding>inflateInternal(inflater, R.layout.app_vh_self_my_pack, null, false, component);
  }

  /**
   * Binds a view already inflated from app_vh_self_my_pack, using the default component.
   */
  public static AppVhSelfMyPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSelfMyPackBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSelfMyPackBinding)bind(component, view, R.layout.app_vh_self_my_pack);
  }
}
