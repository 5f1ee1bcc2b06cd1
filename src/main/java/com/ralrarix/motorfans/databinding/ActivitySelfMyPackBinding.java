/*
 * Gives typed access to the recycler and back image of the activity_self_my_pack layout, plus the
 * static factories for this binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id. Every bind overload reaches
 * ViewDataBinding.bind, which chooses the concrete subclass from that id. The shorter overloads
 * only supply the default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivitySelfMyPackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView vBackIV;

  /**
   * The arguments arrive in layout slot order and are kept in final fields for the binding's
   * lifetime.
   */
  protected ActivitySelfMyPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.vBackIV = vBackIV;
  }

  @NonNull
  public static ActivitySelfMyPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfMyPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfMyPackBinding>inflateInternal(inflater, R.layout.activity_self_my_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfMyPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the caller must add the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfMyPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfMyPackBinding>inflateInternal(inflater, R.layout.activity_self_my_pack, null, false, component);
  }

  public static ActivitySelfMyPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfMyPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_self_my_pack, because the binder is
    // looked up by that layout id.
    return (ActivitySelfMyPackBinding)bind(component, view, R.layout.activity_self_my_pack);
  }
}
