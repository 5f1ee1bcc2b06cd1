/*
 * Abstract binding type for the app_vh_mall_self_spike_item layout. It exposes the layout's
 * ImageView and three bindable variables, and adds static factories that inflate the layout or
 * attach to an existing view. The concrete subclass writes the protected fields in its setters,
 * and the getters return whatever was stored last. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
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
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemVO2;

public abstract class AppVhMallSelfSpikeItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found in its binding map.
   */
  @NonNull
  public final ImageView img;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallSelfSpikeItemItemInteract mItemInteract;

  @Bindable
  protected MallSelfSpikeItemVO2 mVo;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. It goes straight to
   * ViewDataBinding.
   */
  protected AppVhMallSelfSpikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallSelfSpikeItemItemInteract itemInteract);

  @Nullable
  public MallSelfSpikeItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallSelfSpikeItemVO2 vo);

  @Nullable
  public MallSelfSpikeItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallSelfSpikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component, with root and attachToRoot keeping their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallSelfSpikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, adding it when attachToRoot is true, and
    // returns the binding typed for this class.
    return ViewDataBinding.<AppVhMallSelfSpikeItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_self_spike_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallSelfSpikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallSelfSpikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached.
    return ViewDataBinding.<AppVhMallSelfSpikeItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_self_spike_item, null, false, component);
  }

  public static AppVhMallSelfSpikeItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallSelfSpikeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_mall_self_spike_item.
    return (AppVhMallSelfSpikeItemBinding)bind(component, view, R.layout.app_vh_mall_self_spike_item);
  }
}
