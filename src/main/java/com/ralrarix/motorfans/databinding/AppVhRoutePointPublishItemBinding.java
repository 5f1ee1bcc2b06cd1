/*
 * Exposes the views and the three bound variables of the route-point publish list row: a view
 * holder, an interaction handler and a value object. Callers get an instance through inflate or
 * bind, which pick the concrete binding for the layout resource, and then supply the variables
 * through the abstract setters. The public view fields are fixed at construction, so row code can
 * reach the address, content, image list and the up, down, clear and delete controls directly
 * without lookups.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.ride.route.RoutePointPublishItemItemInteract;
import com.ralrarix.motorfans.modules.ride.route.RoutePointPublishItemVO2;

/**
 * Subclasses must pass the eight views in constructor order and implement the three setters, while
 * the protected m-fields hold the values that the getters return.
 */
public abstract class AppVhRoutePointPublishItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressStr;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView downBtn;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView upBtn;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RoutePointPublishItemItemInteract mItemInteract;

  @Bindable
  protected RoutePointPublishItemVO2 mVo;

  protected AppVhRoutePointPublishItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressStr,
      TextView clearBtn,
      TextView content,
      TextView deleteBtn,
      ImageView downBtn,
      RecyclerView imgRv,
      View line,
      ImageView upBtn) {
    // The local field count is forwarded unchanged, and the base class uses it to size its table
    // of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressStr = addressStr;
    this.clearBtn = clearBtn;
    this.content = content;
    this.deleteBtn = deleteBtn;
    this.downBtn = downBtn;
    this.imgRv = imgRv;
    this.line = line;
    this.upBtn = upBtn;
  }

  /**
   * The implementing class decides whether storing the value also schedules a rebind, and getVh
   * returns whatever was last stored, or null before the first call.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RoutePointPublishItemItemInteract itemInteract);

  @Nullable
  public RoutePointPublishItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RoutePointPublishItemVO2 vo);

  @Nullable
  public RoutePointPublishItemVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the row view itself.
   */
  @NonNull
  public static AppVhRoutePointPublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRoutePointPublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding through the layout resource id, so the returned object is
    // already wired to all eight views.
    return ViewDataBinding.<AppVhRoutePointPublishItemBinding>inflateInternal(inflater, R.layout.app_vh_route_point_publish_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRoutePointPublishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRoutePointPublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRoutePointPublishItemBinding>inflateInternal(inflater, R.layout.app_vh_route_point_publish_item, null, false, component);
  }

  public static AppVhRoutePointPublishItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRoutePointPublishItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the route-point publish row layout.
    return (AppVhRoutePointPublishItemBinding)bind(component, view, R.layout.app_vh_route_point_publish_item);
  }
}
