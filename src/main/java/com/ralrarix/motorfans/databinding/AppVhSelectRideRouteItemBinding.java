/*
 * Connects the layout for one ride-route entry to a view object, an interaction handler and the
 * owning view holder. The layout exposes eight views: several text fields, an image, a card that
 * holds the image, and an invalid-data label. The factories inflate or bind the layout through the
 * data binding library, which returns a concrete subclass. That subclass implements the three
 * setters, and the getters return the stored fields or null.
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
import com.ralrarix.motorfans.modules.ride.route.SelectRideRouteItemItemInteract;
import com.ralrarix.motorfans.modules.ride.route.SelectRideRouteItemVO2;

public abstract class AppVhSelectRideRouteItemBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, and all of them are filled in one pass by the
   * constructor.
   */
  @NonNull
  public final TextView averageStr;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView img;

  /**
   * The card container around the image, kept separately from the image itself.
   */
  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final TextView rapidlyStr;

  @NonNull
  public final TextView timeConsumingStr;

  @NonNull
  public final TextView timeTv;

  /**
   * A text view that sits alongside the route fields. This class never changes its visibility.
   */
  @NonNull
  public final TextView tvInvalidData;

  @Bindable
  protected SelectRideRouteItemVO2 mVo;

  @Bindable
  protected SelectRideRouteItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Views arrive in the same order as the fields are declared, and the constructor assigns them
   * one to one.
   */
  protected AppVhSelectRideRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averageStr,
      TextView distance,
      ImageView img,
      CardView imgLayout,
      TextView rapidlyStr,
      TextView timeConsumingStr,
      TextView timeTv,
      TextView tvInvalidData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageStr = averageStr;
    this.distance = distance;
    this.img = img;
    this.imgLayout = imgLayout;
    this.rapidlyStr = rapidlyStr;
    this.timeConsumingStr = timeConsumingStr;
    this.timeTv = timeTv;
    this.tvInvalidData = tvInvalidData;
  }

  /**
   * Abstract. The concrete binding decides which of the eight views to refresh from the view
   * object.
   */
  public abstract void setVo(@Nullable SelectRideRouteItemVO2 vo);

  @Nullable
  public SelectRideRouteItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable SelectRideRouteItemItemInteract itemInteract);

  @Nullable
  public SelectRideRouteItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhSelectRideRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload. Every other inflate path routes through a default component
   * instead.
   */
  @Deprecated
  @NonNull
  public static AppVhSelectRideRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSelectRideRouteItemBinding>inflateInternal(inflater, R.layout.app_vh_select_ride_route_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSelectRideRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root has no parent layout parameters yet.
   */
  @Deprecated
  @NonNull
  public static AppVhSelectRideRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSelectRideRouteItemBinding>inflateInternal(inflater, R.layout.app_vh_select_ride_route_item, null, false, component);
  }

  public static AppVhSelectRideRouteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails unless the view was inflated from this layout.
   */
  @Deprecated
  public static AppVhSelectRideRouteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSelectRideRouteItemBinding)bind(component, view, R.layout.app_vh_select_ride_route_item);
  }
}
