/*
 * Declares typed view references for the measured page layout and the static calls that inflate or
 * bind it. The protected constructor stores its twelve view arguments into public final fields
 * under the same names. Inflate calls end in ViewDataBinding.inflateInternal with
 * R.layout.activity_moto_measured, and bind calls end in ViewDataBinding.bind with that id. The
 * concrete subclass and its slot order come from there.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;

import com.flyco.tablayout.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMotoMeasuredBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clToolBarParent;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivPattenPic;

  /**
   * SlidingTabLayout2 is a type from the flyco tablayout library.
   */
  @NonNull
  public final SlidingTabLayout2 mstlPattenContent;

  @NonNull
  public final RecyclerView rvTabContent;

  /**
   * Typed as a plain View despite its name, so text methods need a cast.
   */
  @NonNull
  public final View tvContent;

  @NonNull
  public final TextView tvPattenName;

  @NonNull
  public final TextView tvPattenPrice;

  @NonNull
  public final View viewTopMargin;

  @NonNull
  public final ViewPager vpInfoContent;

  /**
   * The subclass must pass its array slots in this parameter order; appBarLayout is first and
   * vpInfoContent last.
   */
  protected ActivityMotoMeasuredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      ConstraintLayout clToolBarParent,
      AppCompatImageView ivAction,
      AppCompatImageView ivBack,
      ImageView ivPattenPic,
      SlidingTabLayout2 mstlPattenContent,
      RecyclerView rvTabContent,
      View tvContent,
      TextView tvPattenName,
      TextView tvPattenPrice,
      View viewTopMargin,
      ViewPager vpInfoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clToolBarParent = clToolBarParent;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.ivPattenPic = ivPattenPic;
    this.mstlPattenContent = mstlPattenContent;
    this.rvTabContent = rvTabContent;
    this.tvContent = tvContent;
    this.tvPattenName = tvPattenName;
    this.tvPattenPrice = tvPattenPrice;
    this.viewTopMargin = viewTopMargin;
    this.vpInfoContent = vpInfoContent;
  }

  @NonNull
  public static ActivityMotoMeasuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotoMeasuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout parameters of the returned view.
    return ViewDataBinding.<ActivityMotoMeasuredBinding>inflateInternal(inflater, R.layout.activity_moto_measured, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotoMeasuredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotoMeasuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give the new root no container layout params.
    return ViewDataBinding.<ActivityMotoMeasuredBinding>inflateInternal(inflater, R.layout.activity_moto_measured, null, false, component);
  }

  public static ActivityMotoMeasuredBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_moto_measured layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotoMeasuredBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind, which matches the view against the layout id.
    return (ActivityMotoMeasuredBinding)bind(component, view, R.layout.activity_moto_measured);
  }
}
