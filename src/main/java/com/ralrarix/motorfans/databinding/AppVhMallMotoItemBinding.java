/*
 * Binds the app_vh_mall_moto_item layout, exposing an ImageView img, a CardView imgLayout and a
 * TextView title. It also holds three nullable variables: a MallMotoItemItemInteract, a
 * DataBindingViewHolder and a MallMotoItemVO2. A concrete subclass passes the three views to the
 * protected constructor and implements the setters that fill the fields the getters read. The
 * inflate and bind methods go through ViewDataBinding with the default component unless one is
 * given.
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
import com.ralrarix.motorfans.modules.mall.self.detail.MallMotoItemItemInteract;
import com.ralrarix.motorfans.modules.mall.self.detail.MallMotoItemVO2;

public abstract class AppVhMallMotoItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null, and each is assigned once in the constructor from the
   * views the subclass supplies.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final TextView title;

  /**
   * Each variable is null until the subclass setter stores a value, and its getter returns it
   * unchanged.
   */
  @Bindable
  protected MallMotoItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallMotoItemVO2 mVo;

  /**
   * img, imgLayout and title must arrive in this order, and the body stores each into its
   * same-named field.
   */
  protected AppVhMallMotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      CardView imgLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgLayout = imgLayout;
    this.title = title;
  }

  public abstract void setItemInteract(@Nullable MallMotoItemItemInteract itemInteract);

  @Nullable
  public MallMotoItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MallMotoItemVO2 vo);

  @Nullable
  public MallMotoItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallMotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallMotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding as this type.
    return ViewDataBinding.<AppVhMallMotoItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_moto_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallMotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallMotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so it gets no layout params from a
    // container.
    return ViewDataBinding.<AppVhMallMotoItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_moto_item, null, false, component);
  }

  public static AppVhMallMotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallMotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated app_vh_mall_moto_item view, and the cast assumes that
    // layout.
    return (AppVhMallMotoItemBinding)bind(component, view, R.layout.app_vh_mall_moto_item);
  }
}
