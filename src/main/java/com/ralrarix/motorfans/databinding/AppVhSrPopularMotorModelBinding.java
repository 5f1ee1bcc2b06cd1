/*
 * Declares the binding for the app_vh_sr_popular_motor_model layout. It holds the layout's
 * RecyclerView and three bindable variables: a view holder, an item-interact handler and a VO. It
 * also offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that
 * already exists; the short forms pass DataBindingUtil's default component. The setters are
 * abstract, so the subclass decides which changes mark views dirty and request a rebind, while the
 * getters here return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.widget.SrPopularMotorModelItemInteract;
import com.ralrarix.motorfans.search.widget.SrPopularMotorModelVO2;

public abstract class AppVhSrPopularMotorModelBinding extends ViewDataBinding {
  /**
   * RecyclerView from the layout, handed in by the subclass constructor from mapped slot 1; no
   * code in this binding sets its adapter or items.
   */
  @NonNull
  public final RecyclerView vhSrPopularMotorRv;

  /**
   * Holder whose adapter position the subclass's click handler passes on; a null holder makes that
   * position -1.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SrPopularMotorModelItemInteract mItemInteract;

  @Bindable
  protected SrPopularMotorModelVO2 mVo;

  protected AppVhSrPopularMotorModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vhSrPopularMotorRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhSrPopularMotorRv = vhSrPopularMotorRv;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SrPopularMotorModelItemInteract itemInteract);

  @Nullable
  public SrPopularMotorModelItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SrPopularMotorModelVO2 vo);

  @Nullable
  public SrPopularMotorModelVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSrPopularMotorModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that fills in the default binding component; the parent and attach flag go
    // straight to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrPopularMotorModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSrPopularMotorModelBinding>inflateInternal(inflater, R.layout.app_vh_sr_popular_motor_model, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSrPopularMotorModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrPopularMotorModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSrPopularMotorModelBinding>inflateInternal(inflater, R.layout.app_vh_sr_popular_motor_model, null, false, component);
  }

  public static AppVhSrPopularMotorModelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSrPopularMotorModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSrPopularMotorModelBinding)bind(component, view, R.layout.app_vh_sr_popular_motor_model);
  }
}
