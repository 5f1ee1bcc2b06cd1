/*
 * Holds final references to the twelve views of the activity_ride_debug layout and creates
 * bindings for it through the androidx data binding library. The inflate overloads build a new
 * tree, and bind wraps an existing one. Both lead to ViewDataBinding, which finds the
 * implementation for R.layout.activity_ride_debug and passes the located views to the protected
 * constructor to store. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityRideDebugBinding extends ViewDataBinding {
  /**
   * etRideCount and etRideId are the two text inputs. The many TextView fields that follow are
   * plain text views, not buttons by type.
   */
  @NonNull
  public final EditText etRideCount;

  @NonNull
  public final EditText etRideId;

  /**
   * Typed as AppCompatImageView, so AppCompat image APIs can be called on it without a cast.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAddLocationDataAction;

  @NonNull
  public final TextView tvAddRideCount;

  @NonNull
  public final TextView tvAddRideDataAction;

  @NonNull
  public final TextView tvDelRide;

  @NonNull
  public final TextView tvQueryAllRideDataAction;

  @NonNull
  public final TextView tvQueryLocationDataAction;

  @NonNull
  public final TextView tvQueryLocationDataByRideDataAction;

  @NonNull
  public final TextView tvQueryLocationDataNotByRideDataAction;

  /**
   * Views are assigned by parameter position, so a subclass must pass all twelve in this order.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityRideDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRideCount,
      EditText etRideId,
      AppCompatImageView ivBack,
      RecyclerView rvContent,
      TextView tvAddLocationDataAction,
      TextView tvAddRideCount,
      TextView tvAddRideDataAction,
      TextView tvDelRide,
      TextView tvQueryAllRideDataAction,
      TextView tvQueryLocationDataAction,
      TextView tvQueryLocationDataByRideDataAction,
      TextView tvQueryLocationDataNotByRideDataAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRideCount = etRideCount;
    this.etRideId = etRideId;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.tvAddLocationDataAction = tvAddLocationDataAction;
    this.tvAddRideCount = tvAddRideCount;
    this.tvAddRideDataAction = tvAddRideDataAction;
    this.tvDelRide = tvDelRide;
    this.tvQueryAllRideDataAction = tvQueryAllRideDataAction;
    this.tvQueryLocationDataAction = tvQueryLocationDataAction;
    this.tvQueryLocationDataByRideDataAction = tvQueryLocationDataByRideDataAction;
    this.tvQueryLocationDataNotByRideDataAction = tvQueryLocationDataNotByRideDataAction;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters. With true the inflated
   * root is also added to it.
   */
  @NonNull
  public static ActivityRideDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRideDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ride_debug and returns the binding typed as this
    // class. component is forwarded unchanged.
    return ViewDataBinding.<ActivityRideDebugBinding>inflateInternal(inflater, R.layout.activity_ride_debug, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the root has no container layout parameters.
   */
  @NonNull
  public static ActivityRideDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRideDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRideDebugBinding>inflateInternal(inflater, R.layout.activity_ride_debug, null, false, component);
  }

  /**
   * No inflation: the view must already be the root of an activity_ride_debug tree.
   */
  public static ActivityRideDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this type.
    return (ActivityRideDebugBinding)bind(component, view, R.layout.activity_ride_debug);
  }
}
