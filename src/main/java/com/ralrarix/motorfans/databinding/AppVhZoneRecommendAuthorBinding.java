/*
 * Declares the typed binding for the app_vh_zone_recommend_author layout. It holds an authorView
 * of the app's MotorAuthorCertifyView4 type, a tvVerifyState TextView and four bindable variables,
 * and a concrete subclass supplies the abstract setters. Instances come only from the static
 * inflate and bind methods. Those methods pass the layout id to ViewDataBinding, so both view
 * fields are set before any variable is. The getters return the m-prefixed fields that the setters
 * assign.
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
import com.ralrarix.motorfans.common.MotorAuthorCertifyView4;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.recommend.widget.ZoneRecommendAuthorItemInteract;
import com.ralrarix.motorfans.modules.zone.recommend.widget.ZoneRecommendAuthorVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhZoneRecommendAuthorBinding extends ViewDataBinding {
  @NonNull
  public final MotorAuthorCertifyView4 authorView;

  @NonNull
  public final TextView tvVerifyState;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public ZoneRecommendAuthorItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ZoneRecommendAuthorVO2 mVo;

  /**
   * Stores the two views handed in by the subclass; the local field count goes straight to
   * ViewDataBinding.
   */
  public AppVhZoneRecommendAuthorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MotorAuthorCertifyView4 authorView, TextView tvVerifyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorView = authorView;
    this.tvVerifyState = tvVerifyState;
  }

  /**
   * Abstract, so whether a new value triggers a rebind is up to the subclass.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable ZoneRecommendAuthorItemInteract itemInteract);

  @Nullable
  public ZoneRecommendAuthorItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable ZoneRecommendAuthorVO2 vo);

  @Nullable
  public ZoneRecommendAuthorVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhZoneRecommendAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhZoneRecommendAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters either way; it becomes the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<AppVhZoneRecommendAuthorBinding>inflateInternal(inflater, R.layout.app_vh_zone_recommend_author, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhZoneRecommendAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhZoneRecommendAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no layout parameters are set until the view is added to a
    // container.
    return ViewDataBinding.<AppVhZoneRecommendAuthorBinding>inflateInternal(inflater, R.layout.app_vh_zone_recommend_author, null, false, component);
  }

  public static AppVhZoneRecommendAuthorBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneRecommendAuthorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (AppVhZoneRecommendAuthorBinding)bind(component, view, R.layout.app_vh_zone_recommend_author);
  }
}
