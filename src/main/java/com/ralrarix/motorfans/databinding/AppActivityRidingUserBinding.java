/*
 * Exposes the views of the riding screen layout as typed final fields and holds its two layout
 * variables, a RidingViewData and a motor name, for a subclass to bind. Callers get an instance
 * from the static inflate or bind methods, which all resolve app_activity_riding_user and return
 * the binding the data binding runtime builds for that layout. Callers then push data through the
 * abstract setters, and the getters hand back whatever was last stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.map.riding.data.RidingViewData;

import com.baidu.mapapi.map.MapView;

/**
 * Every view field is final and set once in the constructor, so a binding keeps pointing at the
 * views of the tree it was created for.
 */
public abstract class AppActivityRidingUserBinding extends ViewDataBinding {
  @NonNull
  public final View icBack;

  @NonNull
  public final View imageEnd;

  @NonNull
  public final View imageGoOn;

  @NonNull
  public final View imageMap;

  @NonNull
  public final View imagePause;

  @NonNull
  public final View imageSetting;

  @NonNull
  public final ImageView imageSpeedEnd;

  @NonNull
  public final ImageView imageSpeedFirst;

  @NonNull
  public final ImageView imageSpeedMiddle;

  @NonNull
  public final View imageToData;

  @NonNull
  public final View mapBig;

  @NonNull
  public final MapView mapRide;

  @NonNull
  public final View mapSmall;

  @NonNull
  public final TextView textMapSpeed;

  @NonNull
  public final com.ralrarix.motorfans.map.riding.DashboardView viewDash;

  @NonNull
  public final View viewData;

  /**
   * Written only by the subclass setter; the getter returns it as stored, null included, and
   * reading it never triggers a rebind.
   */
  @Bindable
  protected RidingViewData mRidingData;

  @Bindable
  protected String mMotorName;

  /**
   * _localFieldCount is handed to the base class and sizes how many observable slots the subclass
   * can watch; the riding subclass passes 5.
   */
  protected AppActivityRidingUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icBack,
      View imageEnd,
      View imageGoOn,
      View imageMap,
      View imagePause,
      View imageSetting,
      ImageView imageSpeedEnd,
      ImageView imageSpeedFirst,
      ImageView imageSpeedMiddle,
      View imageToData,
      View mapBig,
      MapView mapRide,
      View mapSmall,
      TextView textMapSpeed,
      com.ralrarix.motorfans.map.riding.DashboardView viewDash,
      View viewData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.imageEnd = imageEnd;
    this.imageGoOn = imageGoOn;
    this.imageMap = imageMap;
    this.imagePause = imagePause;
    this.imageSetting = imageSetting;
    this.imageSpeedEnd = imageSpeedEnd;
    this.imageSpeedFirst = imageSpeedFirst;
    this.imageSpeedMiddle = imageSpeedMiddle;
    this.imageToData = imageToData;
    this.mapBig = mapBig;
    this.mapRide = mapRide;
    this.mapSmall = mapSmall;
    this.textMapSpeed = textMapSpeed;
    this.viewDash = viewDash;
    this.viewData = viewData;
  }

  /**
   * The subclass stores the value, marks the riding views dirty and schedules a rebind; null is
   * accepted and leaves the four riding texts null on the next pass.
   */
  public abstract void setRidingData(@Nullable RidingViewData ridingData);

  @Nullable
  public RidingViewData getRidingData() {
    return mRidingData;
  }

  public abstract void setMotorName(@Nullable String motorName);

  @Nullable
  public String getMotorName() {
    return mMotorName;
  }

  /**
   * Uses the app-wide default binding component; the four-argument overload does the actual
   * inflation.
   */
  @NonNull
  public static AppActivityRidingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityRidingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding; attachToRoot decides
    // whether the new tree is added to root.
    return ViewDataBinding.<AppActivityRidingUserBinding>inflateInternal(inflater, R.layout.app_activity_riding_user, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityRidingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityRidingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<AppActivityRidingUserBinding>inflateInternal(inflater, R.layout.app_activity_riding_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AppActivityRidingUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityRidingUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the cast narrows it to
    // this type.
    return (AppActivityRidingUserBinding)bind(component, view, R.layout.app_activity_riding_user);
  }
}
