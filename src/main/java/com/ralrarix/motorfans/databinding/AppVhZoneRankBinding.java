/*
 * Declares the typed binding for a zone rank row. It keeps five child views as fields: the
 * activation, name and rank text views, the circular image and the icon layout. It also holds the
 * item interaction, view holder and vo variables. The static inflate and bind methods work on
 * app_vh_zone_rank and fill in DataBindingUtil's default component where none is given. The
 * subclass resolves the views from the inflated layout, passes them to the constructor here, and
 * implements the setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankVO2;

public abstract class AppVhZoneRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView activation;

  @NonNull
  public final ZoneRankLinearLayout icon;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  @Bindable
  public ZoneRankItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ZoneRankVO2 mVo;

  /**
   * The views arrive already cast by the subclass from its binding array. This constructor only
   * stores them, so the argument order must match the subclass's call.
   */
  public AppVhZoneRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activation, ZoneRankLinearLayout icon, CircleImageView img, TextView name,
      TextView rank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activation = activation;
    this.icon = icon;
    this.img = img;
    this.name = name;
    this.rank = rank;
  }

  public abstract void setItemInteract(@Nullable ZoneRankItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  /**
   * In the subclass only setVo marks the binding dirty and requests a rebind. The interaction and
   * view holder setters just store their value.
   */
  public abstract void setVo(@Nullable ZoneRankVO2 vo);

  @Nullable
  public ZoneRankItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public ZoneRankVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhZoneRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated overload that
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhZoneRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhZoneRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneRankBinding>inflateInternal(inflater, R.layout.app_vh_zone_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhZoneRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<AppVhZoneRankBinding>inflateInternal(inflater, R.layout.app_vh_zone_rank, null, false, component);
  }

  public static AppVhZoneRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns. The view is expected to be the root of
    // an app_vh_zone_rank layout.
    return (AppVhZoneRankBinding)bind(component, view, R.layout.app_vh_zone_rank);
  }
}
