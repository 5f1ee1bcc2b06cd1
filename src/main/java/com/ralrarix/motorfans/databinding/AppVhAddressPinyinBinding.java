/*
 * Abstract binding for the pinyin address item layout: unlike the other item bindings here it
 * exposes no views by id. It carries only the three bindable variables and their getters, and
 * leaves the setters to a subclass. inflate and bind resolve to R.layout.app_vh_address_pinyin,
 * using DataBindingUtil's default component unless the caller passes one.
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
import com.ralrarix.motorfans.modules.mine.address.AddressPinyinItemInteract;
import com.ralrarix.motorfans.modules.mine.address.AddressPinyinVO2;

public abstract class AppVhAddressPinyinBinding extends ViewDataBinding {
  /**
   * Public so a subclass setter can assign it. A direct write skips whatever change marking that
   * setter does.
   */
  @Bindable
  public AddressPinyinItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public AddressPinyinVO2 mVo;

  /**
   * Takes no views because the layout exposes none by id. The int is the count of observable local
   * fields the subclass tracks.
   */
  public AppVhAddressPinyinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable AddressPinyinItemInteract itemInteract);

  @Nullable
  public AddressPinyinItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * Whether a new holder triggers a rebind depends on the subclass implementation.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AddressPinyinVO2 vo);

  @Nullable
  public AddressPinyinVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAddressPinyinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhAddressPinyinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhAddressPinyinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAddressPinyinBinding>inflateInternal(inflater, R.layout.app_vh_address_pinyin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhAddressPinyinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppVhAddressPinyinBinding>inflateInternal(inflater, R.layout.app_vh_address_pinyin, null, false, component);
  }

  public static AppVhAddressPinyinBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAddressPinyinBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhAddressPinyinBinding)bind(component, view, R.layout.app_vh_address_pinyin);
  }
}
