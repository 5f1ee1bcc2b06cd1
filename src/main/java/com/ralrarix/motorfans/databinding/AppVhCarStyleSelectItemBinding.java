/*
 * Provides the typed binding for the app_vh_car_style_select_item layout: it exposes the layout's
 * TextView and LinearLayout and three bindable values (an item-interaction handler, a view holder
 * and a view object). Callers build it with an inflate overload or attach it to an existing view
 * with bind, and every path uses the same layout id. Values are set through abstract setters that
 * a concrete subclass implements, while the getters return the m-prefixed fields as last stored,
 * which may be null.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.config.dialog.CarStyleSelectItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.config.dialog.CarStyleSelectItemVO2;

public abstract class AppVhCarStyleSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeItemName;

  @NonNull
  public final LinearLayout vContainerLL;

  /**
   * The getters read these public fields directly, so they reflect whatever the concrete setters
   * last assigned.
   */
  @Bindable
  public CarStyleSelectItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CarStyleSelectItemVO2 mVo;

  /**
   * The two views are handed in from the inflated layout and kept final, so they cannot be swapped
   * after construction.
   */
  public AppVhCarStyleSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView typeItemName, LinearLayout vContainerLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeItemName = typeItemName;
    this.vContainerLL = vContainerLL;
  }

  public abstract void setItemInteract(@Nullable CarStyleSelectItemItemInteract itemInteract);

  @Nullable
  public CarStyleSelectItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable CarStyleSelectItemVO2 vo);

  @Nullable
  public CarStyleSelectItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhCarStyleSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, so most callers never pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarStyleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves adding the returned root to a
    // container to the caller.
    return ViewDataBinding.<AppVhCarStyleSelectItemBinding>inflateInternal(inflater, R.layout.app_vh_car_style_select_item, null, false, component);
  }

  @NonNull
  public static AppVhCarStyleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through; a non-null root gives the inflated view
    // that parent's layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarStyleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCarStyleSelectItemBinding>inflateInternal(inflater, R.layout.app_vh_car_style_select_item, root, attachToRoot, component);
  }

  public static AppVhCarStyleSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCarStyleSelectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view under this layout id and casts the result to this binding type.
    return (AppVhCarStyleSelectItemBinding)bind(component, view, R.layout.app_vh_car_style_select_item);
  }
}
