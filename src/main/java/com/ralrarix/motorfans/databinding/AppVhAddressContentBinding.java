/*
 * Binds the layout app_vh_address_content to three variables (an item-interaction handler, the
 * owning view holder and a view object) and exposes two child views, content and icon. Instances
 * come from inflate or bind, which pass this layout id to ViewDataBinding. The constructor
 * receives the two views and keeps them as final fields. Values go in through abstract setters
 * implemented by a concrete subclass, and the getters read the m-prefixed fields back.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.address.AddressContentItemInteract;
import com.ralrarix.motorfans.modules.mine.address.AddressContentVO2;

public abstract class AppVhAddressContentBinding extends ViewDataBinding {
  /**
   * TextView taken from the layout; assigned once in the constructor.
   */
  @NonNull
  public final TextView content;

  /**
   * ImageView taken from the layout; assigned once in the constructor.
   */
  @NonNull
  public final ImageView icon;

  @Bindable
  public AddressContentItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public AddressContentVO2 mVo;

  /**
   * The two views arrive in the order content, then icon, and are stored after ViewDataBinding has
   * been initialised with the component, root and number of observed fields.
   */
  public AppVhAddressContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
  }

  public abstract void setItemInteract(@Nullable AddressContentItemInteract itemInteract);

  @Nullable
  public AddressContentItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Abstract: the subclass implementation records the value in mVo, which getVo then returns as
   * is.
   */
  public abstract void setVo(@Nullable AddressContentVO2 vo);

  @Nullable
  public AddressContentVO2 getVo() {
    return mVo;
  }

  /**
   * Delegates with the default binding component; the inflated view joins root only when
   * attachToRoot is true.
   */
  @NonNull
  public static AppVhAddressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAddressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAddressContentBinding>inflateInternal(inflater, R.layout.app_vh_address_content, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAddressContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result stands alone until a caller
   * adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static AppVhAddressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAddressContentBinding>inflateInternal(inflater, R.layout.app_vh_address_content, null, false, component);
  }

  public static AppVhAddressContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the explicit component, the view and this layout id to ViewDataBinding, then casts the
   * result to this binding type.
   */
  @Deprecated
  public static AppVhAddressContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppVhAddressContentBinding)bind(component, view, R.layout.app_vh_address_content);
  }
}
