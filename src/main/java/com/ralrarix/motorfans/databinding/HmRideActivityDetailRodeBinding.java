/*
 * Gives typed access to the views of the hm_ride_activity_detail_rode layout: a MapView, a
 * MapSatelliteImageView, four AppCompatImageViews, a TextView and a FrameLayout. It also holds one
 * bound variable, total, of type RodeDetailTotalVO. Instances come from the static inflate
 * methods, which build a new tree, or from bind, which wraps an existing one, and both return the
 * concrete subclass for this layout. Callers supply data through setTotal, whose body the subclass
 * provides, and read the stored value back with getTotal.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.map.riding.data.RodeDetailTotalVO;
import com.ralrarix.motorfans.view.MapSatelliteImageView;

import com.baidu.mapapi.map.MapView;

public abstract class HmRideActivityDetailRodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardShare;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final MapSatelliteImageView ivMapStyle;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final FrameLayout viewAllData;

  @Bindable
  protected RodeDetailTotalVO mTotal;

  protected HmRideActivityDetailRodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardShare,
      AppCompatImageView ivBack,
      AppCompatImageView ivDelete,
      MapSatelliteImageView ivMapStyle,
      AppCompatImageView ivShare,
      MapView map,
      TextView tvPublish,
      FrameLayout viewAllData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShare = cardShare;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivMapStyle = ivMapStyle;
    this.ivShare = ivShare;
    this.map = map;
    this.tvPublish = tvPublish;
    this.viewAllData = viewAllData;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and applied to the views;
   * the annotation allows null.
   */
  public abstract void setTotal(@Nullable RodeDetailTotalVO total);

  @Nullable
  public RodeDetailTotalVO getTotal() {
    return mTotal;
  }

  @NonNull
  public static HmRideActivityDetailRodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, while the others pass
   * DataBindingUtil.getDefaultComponent() in its place.
   */
  @Deprecated
  @NonNull
  public static HmRideActivityDetailRodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmRideActivityDetailRodeBinding>inflateInternal(inflater, R.layout.hm_ride_activity_detail_rode, root, attachToRoot, component);
  }

  @NonNull
  public static HmRideActivityDetailRodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmRideActivityDetailRodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmRideActivityDetailRodeBinding>inflateInternal(inflater, R.layout.hm_ride_activity_detail_rode, null, false, component);
  }

  public static HmRideActivityDetailRodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmRideActivityDetailRodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmRideActivityDetailRodeBinding)bind(component, view, R.layout.hm_ride_activity_detail_rode);
  }
}
