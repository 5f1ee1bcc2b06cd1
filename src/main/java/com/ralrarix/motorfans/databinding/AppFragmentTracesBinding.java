/*
 * Gives typed access to the five views of the traces layout: two images, a RelativeLayout
 * container, a RecyclerView list and a text label. It also supplies the static ways to obtain the
 * binding. The inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.app_fragment_traces, defaulting the component through DataBindingUtil, and bind adapts
 * a view that already exists. In each case a concrete subclass fills the fields through the
 * protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class AppFragmentTracesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStartDefaultView;

  @NonNull
  public final ImageView ivStartView;

  @NonNull
  public final RelativeLayout rlStartRide;

  @NonNull
  public final RecyclerView traceRecordRv;

  @NonNull
  public final TextView tvStart;

  /**
   * Parameter order matches the order in which AppFragmentTracesBindingImpl casts its bindings
   * array slots 1 to 5, so reordering here requires the same change there.
   */
  protected AppFragmentTracesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStartDefaultView,
      ImageView ivStartView,
      RelativeLayout rlStartRide,
      RecyclerView traceRecordRv,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartDefaultView = ivStartDefaultView;
    this.ivStartView = ivStartView;
    this.rlStartRide = rlStartRide;
    this.traceRecordRv = traceRecordRv;
    this.tvStart = tvStart;
  }

  @NonNull
  public static AppFragmentTracesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentTracesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFragmentTracesBinding>inflateInternal(inflater, R.layout.app_fragment_traces, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static AppFragmentTracesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentTracesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFragmentTracesBinding>inflateInternal(inflater, R.layout.app_fragment_traces, null, false, component);
  }

  /**
   * Expects the root of app_fragment_traces, since the mapped binding is cast to this type.
   */
  public static AppFragmentTracesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentTracesBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppFragmentTracesBinding)bind(component, view, R.layout.app_fragment_traces);
  }
}
