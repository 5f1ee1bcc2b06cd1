/*
 * Binds the layout app_vh_no_model_tips to one TextView, tvNoModelCar, and holds three bindable
 * values: a view holder, a value object and an item interaction. The static factories either
 * inflate that layout or attach to a view that already exists. The overloads without a component
 * fetch DataBindingUtil's default component and pass it to the overloads that take one, which call
 * inflateInternal or bind with the layout id. The setters are abstract, so the subclass decides
 * which assignments schedule a rebind. The getters return the fields exactly as they were last
 * set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.brand.vh2.NoModelTipsItemInteract;
import com.ralrarix.motorfans.modules.carbarn.brand.vh2.NoModelTipsVO2;

@SuppressWarnings("unchecked")
public abstract class AppVhNoModelTipsBinding extends ViewDataBinding {
  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public NoModelTipsVO2 mVo;

  @Bindable
  public NoModelTipsItemInteract mItemInteract;

  @NonNull
  public final TextView tvNoModelCar;

  /**
   * The subclass finds the TextView and passes it in, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public AppVhNoModelTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoModelCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoModelCar = tvNoModelCar;
  }

  /**
   * Whether storing this value marks anything dirty or requests a rebind is left to the
   * implementing class.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable NoModelTipsVO2 vo);

  public abstract void setItemInteract(@Nullable NoModelTipsItemInteract itemInteract);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public NoModelTipsVO2 getVo() {
    return mVo;
  }

  @Nullable
  public NoModelTipsItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhNoModelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhNoModelTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent layout
    // params until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhNoModelTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNoModelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhNoModelTipsBinding>inflateInternal(inflater, R.layout.app_vh_no_model_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhNoModelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhNoModelTipsBinding>inflateInternal(inflater, R.layout.app_vh_no_model_tips, null, false, component);
  }

  @Deprecated
  public static AppVhNoModelTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from app_vh_no_model_tips, because bind
    // chooses the binding class by that layout id.
    return (AppVhNoModelTipsBinding)bind(component, view, R.layout.app_vh_no_model_tips);
  }
}
