/*
 * Holds final references to the 21 views of the activity_publish_ride_route layout and builds
 * bindings for it through the androidx data binding library. New trees come from the inflate
 * overloads and existing trees are wrapped by bind. Both routes go through ViewDataBinding, which
 * finds the implementation for R.layout.activity_publish_ride_route and passes the located views
 * to the protected constructor. The constructor stores them in the final fields that screen code
 * reads. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * then call the deprecated overloads that take one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityPublishRideRouteBinding extends ViewDataBinding {
  /**
   * addRoutePoint is typed as plain View, as coverAddStr is below, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View addRoutePoint;

  @NonNull
  public final TextView attentionEt;

  @NonNull
  public final TextView coverAddBtn;

  @NonNull
  public final View coverAddStr;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final TextView demoBtn;

  @NonNull
  public final RecyclerView demoRv;

  @NonNull
  public final RecyclerView descriptionRv;

  @NonNull
  public final TextView draftBtn;

  @NonNull
  public final TextView draftTv;

  /**
   * durationEt is the only EditText here. attentionEt is typed as TextView despite its name.
   */
  @NonNull
  public final EditText durationEt;

  @NonNull
  public final TextView endPoint;

  /**
   * Typed as NestedScrollView, so scroll position can be read or set on it directly.
   */
  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final RecyclerView routePointRv;

  @NonNull
  public final ImageView selectBtn;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final AppCompatTextView textAgain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalMileage;

  @NonNull
  public final ImageView vBackIV;

  /**
   * The 21 views are assigned by position, so a subclass must supply them in this exact order or
   * fields will hold the wrong views. _localFieldCount is handed to ViewDataBinding as the number
   * of observable fields to track.
   */
  protected ActivityPublishRideRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addRoutePoint,
      TextView attentionEt,
      TextView coverAddBtn,
      View coverAddStr,
      ImageView coverBg,
      TextView demoBtn,
      RecyclerView demoRv,
      RecyclerView descriptionRv,
      TextView draftBtn,
      TextView draftTv,
      EditText durationEt,
      TextView endPoint,
      NestedScrollView nestScrollView,
      TextView publishBtn,
      RecyclerView routePointRv,
      ImageView selectBtn,
      TextView startPoint,
      AppCompatTextView textAgain,
      TextView title,
      TextView totalMileage,
      ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRoutePoint = addRoutePoint;
    this.attentionEt = attentionEt;
    this.coverAddBtn = coverAddBtn;
    this.coverAddStr = coverAddStr;
    this.coverBg = coverBg;
    this.demoBtn = demoBtn;
    this.demoRv = demoRv;
    this.descriptionRv = descriptionRv;
    this.draftBtn = draftBtn;
    this.draftTv = draftTv;
    this.durationEt = durationEt;
    this.endPoint = endPoint;
    this.nestScrollView = nestScrollView;
    this.publishBtn = publishBtn;
    this.routePointRv = routePointRv;
    this.selectBtn = selectBtn;
    this.startPoint = startPoint;
    this.textAgain = textAgain;
    this.title = title;
    this.totalMileage = totalMileage;
    this.vBackIV = vBackIV;
  }

  /**
   * With attachToRoot false the parent only gives layout parameters to the new root. With true the
   * root is also attached to it.
   */
  @NonNull
  public static ActivityPublishRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_publish_ride_route and returns the binding typed
    // as this class. component is forwarded without change.
    return ViewDataBinding.<ActivityPublishRideRouteBinding>inflateInternal(inflater, R.layout.activity_publish_ride_route, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root carries no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityPublishRideRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishRideRouteBinding>inflateInternal(inflater, R.layout.activity_publish_ride_route, null, false, component);
  }

  /**
   * Does not inflate. The view passed in must be the root of an already inflated
   * activity_publish_ride_route tree.
   */
  public static ActivityPublishRideRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishRideRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so it is cast to this type for the caller.
    return (ActivityPublishRideRouteBinding)bind(component, view, R.layout.activity_publish_ride_route);
  }
}
