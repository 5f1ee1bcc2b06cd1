/*
 * Gives typed access to seven views of the activity_agency_hight_quality_layout layout, plus
 * static entry points that inflate that layout or attach to a view already built from it. Each
 * inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands R.layout.activity_agency_hight_quality_layout to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The view fields are final and are set once by the constructor, which a
 * subclass calls with views it has already found, so callers read them directly instead of
 * searching the tree.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterView;

/**
 * Abstract so that a subclass owns view lookup and rebinding; callers keep to this type and its
 * public fields.
 */
public abstract class ActivityAgencyHightQualityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idBack;

  @NonNull
  public final UsedMotorFilterView llFilter;

  @NonNull
  public final ViewGroup rlStatusView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Typed as plain View, so code that needs TextView or other widget methods on it has to cast;
   * the same holds for vShadowView.
   */
  @NonNull
  public final View tvAgencyApply;

  @NonNull
  public final View vShadowView;

  @NonNull
  public final LinearLayout vShopStayLL;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed with the root
   * straight to ViewDataBinding before any view field is stored.
   */
  protected ActivityAgencyHightQualityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idBack,
      UsedMotorFilterView llFilter,
      ViewGroup rlStatusView,
      RecyclerView rvContent,
      View tvAgencyApply,
      View vShadowView,
      LinearLayout vShopStayLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBack = idBack;
    this.llFilter = llFilter;
    this.rlStatusView = rlStatusView;
    this.rvContent = rvContent;
    this.tvAgencyApply = tvAgencyApply;
    this.vShadowView = vShadowView;
    this.vShopStayLL = vShopStayLL;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ActivityAgencyHightQualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgencyHightQualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgencyHightQualityLayoutBinding>inflateInternal(inflater, R.layout.activity_agency_hight_quality_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and
   * carries no layout parameters from a container.
   */
  @NonNull
  public static ActivityAgencyHightQualityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgencyHightQualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgencyHightQualityLayoutBinding>inflateInternal(inflater, R.layout.activity_agency_hight_quality_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one; the layout id
   * passed on lets the library match the view to this binding.
   */
  public static ActivityAgencyHightQualityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgencyHightQualityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgencyHightQualityLayoutBinding)bind(component, view, R.layout.activity_agency_hight_quality_layout);
  }
}
