/*
 * Declares the typed view binding for the app_vh_m_model_filter layout. It exposes the single
 * TextView vModelTV and holds three bindable variables: the filter value object, its interaction
 * handler and the view holder. The inflate overloads build a new view tree, and bind wraps one
 * that already exists; both end in ViewDataBinding with the same layout id. A concrete subclass
 * implements the setters, and the getters only return the fields.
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
import com.ralrarix.motorfans.cars.vovh.MModelFilterItemInteract;
import com.ralrarix.motorfans.cars.vovh.MModelFilterVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhMModelFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView vModelTV;

  @Bindable
  protected MModelFilterVO2 mVo;

  @Bindable
  protected MModelFilterItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Stores the TextView the subclass has already looked up, and forwards the remaining arguments
   * to ViewDataBinding.
   */
  protected AppVhMModelFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vModelTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vModelTV = vModelTV;
  }

  public abstract void setVo(@Nullable MModelFilterVO2 vo);

  @Nullable
  public MModelFilterVO2 getVo() {
    // Null until a subclass setter assigns mVo.
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MModelFilterItemInteract itemInteract);

  @Nullable
  public MModelFilterItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMModelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then follows the same path as the explicit-component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMModelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMModelFilterBinding>inflateInternal(inflater, R.layout.app_vh_m_model_filter, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMModelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMModelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller owns placing the returned root view.
    return ViewDataBinding.<AppVhMModelFilterBinding>inflateInternal(inflater, R.layout.app_vh_m_model_filter, null, false, component);
  }

  public static AppVhMModelFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMModelFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for the view under this layout id, then casts the result to
    // this type.
    return (AppVhMModelFilterBinding)bind(component, view, R.layout.app_vh_m_model_filter);
  }
}
