/*
 * Declares the typed binding for the ride route publish demo layout,
 * R.layout.app_vh_ride_route_publish_demo. It holds the content LinearLayout and the moreTv and
 * title TextViews, the views that have ids in that layout, plus the vo, itemInteract and vh
 * variables, whose setters an implementing subclass provides. Instances come from the inflate
 * overloads, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.ride.route.RideRoutePublishDemoItemInteract;
import com.ralrarix.motorfans.modules.ride.route.RideRoutePublishDemoVO2;

public abstract class AppVhRideRoutePublishDemoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setters and returned as they are by the getters below.
   */
  @Bindable
  protected RideRoutePublishDemoVO2 mVo;

  @Bindable
  protected RideRoutePublishDemoItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Stores the three id-bearing views passed in by the subclass; _localFieldCount, the number of
   * observable fields watched, is passed on to ViewDataBinding unchanged.
   */
  protected AppVhRideRoutePublishDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content,
      TextView moreTv,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.moreTv = moreTv;
    this.title = title;
  }

  public abstract void setVo(@Nullable RideRoutePublishDemoVO2 vo);

  @Nullable
  public RideRoutePublishDemoVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable RideRoutePublishDemoItemInteract itemInteract);

  @Nullable
  public RideRoutePublishDemoItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller is responsible
   * for adding the returned root view.
   */
  @NonNull
  public static AppVhRideRoutePublishDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRideRoutePublishDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRideRoutePublishDemoBinding>inflateInternal(inflater, R.layout.app_vh_ride_route_publish_demo, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRideRoutePublishDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view carries no layout parameters
   * from a container.
   */
  @Deprecated
  @NonNull
  public static AppVhRideRoutePublishDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRideRoutePublishDemoBinding>inflateInternal(inflater, R.layout.app_vh_ride_route_publish_demo, null, false, component);
  }

  public static AppVhRideRoutePublishDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Obtains the binding for a view from this layout through ViewDataBinding.bind and casts the
   * result to this type.
   */
  @Deprecated
  public static AppVhRideRoutePublishDemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhRideRoutePublishDemoBinding)bind(component, view, R.layout.app_vh_ride_route_publish_demo);
  }
}
