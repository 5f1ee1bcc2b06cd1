/*
 * Wraps the list-item layout app_vh_my_publish_ride_route_item in a binding object. It holds the
 * layout's ten child views as final fields, plus three bindable variables: an item-interaction
 * handler, the DataBindingViewHolder and a ride-route VO. A concrete subclass hands every view to
 * the constructor once and implements the abstract setters that fill the protected fields read by
 * the getters. The static factories all inflate or bind against this one layout resource, using
 * DataBindingUtil's default component unless a component is passed.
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
import com.ralrarix.motorfans.modules.ride.route.MyPublishRideRouteItemItemInteract;
import com.ralrarix.motorfans.modules.ride.route.MyPublishRideRouteItemVO2;

public abstract class AppVhMyPublishRideRouteItemBinding extends ViewDataBinding {
  /**
   * Final and NonNull: set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView collectBtn;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CardView coverLayout;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final TextView reviewPassTv;

  @NonNull
  public final TextView reviewTv;

  @NonNull
  public final TextView rideMileage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAuditReason;

  /**
   * The three bindable fields default to null until their setters run.
   */
  @Bindable
  protected MyPublishRideRouteItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MyPublishRideRouteItemVO2 mVo;

  /**
   * Views bind to fields purely by parameter position. Reordering the parameters without changing
   * the caller would silently attach, say, reviewTv's view to reviewPassTv.
   */
  protected AppVhMyPublishRideRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectBtn,
      TextView collectTv,
      ImageView cover,
      CardView coverLayout,
      ImageView editBtn,
      TextView reviewPassTv,
      TextView reviewTv,
      TextView rideMileage,
      TextView title,
      TextView tvAuditReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectBtn = collectBtn;
    this.collectTv = collectTv;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.editBtn = editBtn;
    this.reviewPassTv = reviewPassTv;
    this.reviewTv = reviewTv;
    this.rideMileage = rideMileage;
    this.title = title;
    this.tvAuditReason = tvAuditReason;
  }

  public abstract void setItemInteract(@Nullable MyPublishRideRouteItemItemInteract itemInteract);

  @Nullable
  public MyPublishRideRouteItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MyPublishRideRouteItemVO2 vo);

  @Nullable
  public MyPublishRideRouteItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMyPublishRideRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMyPublishRideRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the view is
    // also added to it.
    return ViewDataBinding.<AppVhMyPublishRideRouteItemBinding>inflateInternal(inflater, R.layout.app_vh_my_publish_ride_route_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMyPublishRideRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMyPublishRideRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root element's layout parameters wait until the view is
    // attached.
    return ViewDataBinding.<AppVhMyPublishRideRouteItemBinding>inflateInternal(inflater, R.layout.app_vh_my_publish_ride_route_item, null, false, component);
  }

  public static AppVhMyPublishRideRouteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMyPublishRideRouteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for app_vh_my_publish_ride_route_item; a view from any other layout does
    // not yield this type.
    return (AppVhMyPublishRideRouteItemBinding)bind(component, view, R.layout.app_vh_my_publish_ride_route_item);
  }
}
