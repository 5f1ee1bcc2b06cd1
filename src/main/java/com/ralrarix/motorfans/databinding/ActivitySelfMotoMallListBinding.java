/*
 * Gives typed access to the three id-bearing views of the activity_self_moto_mall_list layout,
 * plus the static entry points that create or attach a binding for it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout's id. Every bind overload ends in
 * ViewDataBinding.bind with the same id. The data binding library therefore picks the concrete
 * subclass from the layout id. The shorter overloads only fill in the default component before
 * delegating.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

/**
 * Callers hold this abstract type; the instance returned by inflate or bind is a subclass that
 * supplies the views to the constructor.
 */
public abstract class ActivitySelfMotoMallListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView idCancel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView vBackIV;

  /**
   * The view arguments come in layout slot order and are stored once in final fields, so a
   * binding's views cannot be replaced after construction.
   */
  protected ActivitySelfMotoMallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView idCancel,
      RecyclerView recycler,
      ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCancel = idCancel;
    this.recycler = recycler;
    this.vBackIV = vBackIV;
  }

  @NonNull
  public static ActivitySelfMotoMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfMotoMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfMotoMallListBinding>inflateInternal(inflater, R.layout.activity_self_moto_mall_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfMotoMallListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so parent layout params are not applied and
    // the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfMotoMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfMotoMallListBinding>inflateInternal(inflater, R.layout.activity_self_moto_mall_list, null, false, component);
  }

  public static ActivitySelfMotoMallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfMotoMallListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from activity_self_moto_mall_list, because
    // the library resolves the binding class from that layout id.
    return (ActivitySelfMotoMallListBinding)bind(component, view, R.layout.activity_self_moto_mall_list);
  }
}
