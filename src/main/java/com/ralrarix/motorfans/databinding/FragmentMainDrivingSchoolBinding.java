/*
 * Gives typed access to the views of the fragment_main_driving_school layout and offers two ways
 * to obtain that access. Callers either inflate the layout with an inflate overload, which passes
 * the layout id to ViewDataBinding.inflateInternal, or wrap an already inflated root with bind. In
 * both cases a concrete subclass fills the five final view fields once, in the constructor. Each
 * overload without a component argument resolves DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated form that takes the component explicitly.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.view.DrivingFilterView;

public abstract class FragmentMainDrivingSchoolBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so each view field refers to the same view for the
   * whole life of the binding.
   */
  @NonNull
  public final FrameLayout flListContent;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final DrivingFilterView llFilter;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final View vShadowView;

  /**
   * Takes views already located in the inflated tree. The subclass must pass them in this
   * parameter order. _localFieldCount goes to the base class as the number of observable fields it
   * tracks.
   */
  protected FragmentMainDrivingSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flListContent,
      ImageView ivAd,
      DrivingFilterView llFilter,
      RecyclerView vRecyclerView,
      View vShadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListContent = flListContent;
    this.ivAd = ivAd;
    this.llFilter = llFilter;
    this.vRecyclerView = vRecyclerView;
    this.vShadowView = vShadowView;
  }

  @NonNull
  public static FragmentMainDrivingSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root. With a null root, the top
    // view's layout attributes have no parent to resolve against.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainDrivingSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDrivingSchoolBinding>inflateInternal(inflater, R.layout.fragment_main_driving_school, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainDrivingSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the result is never attached and the caller must
    // add binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainDrivingSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDrivingSchoolBinding>inflateInternal(inflater, R.layout.fragment_main_driving_school, null, false, component);
  }

  public static FragmentMainDrivingSchoolBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_main_driving_school hierarchy, because the result is
    // cast to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDrivingSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainDrivingSchoolBinding)bind(component, view, R.layout.fragment_main_driving_school);
  }
}
