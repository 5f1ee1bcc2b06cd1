/*
 * Declares the binding for the home bottom ad layout, which exposes a GIF ImageView, a ViewPager2,
 * a CardView, a FrameLayout, a close ImageView and a ViewPager as final fields. It has no bindable
 * variables, so callers drive these views directly. All static inflate and bind overloads resolve
 * to ViewDataBinding.inflateInternal or bind with the view_home_bottom_ad layout id. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrarix.motorfans.R;

public abstract class ViewHomeBottomAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final CardView vCardView;

  @NonNull
  public final FrameLayout vCircleAniFL;

  @NonNull
  public final ImageView vCloseIV;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view argument is stored in the field of the same name. The argument order must match the
   * order in which a concrete subclass passes its mapped views.
   */
  protected ViewHomeBottomAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGif,
      ViewPager2 mViewPager2,
      CardView vCardView,
      FrameLayout vCircleAniFL,
      ImageView vCloseIV,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGif = ivGif;
    this.mViewPager2 = mViewPager2;
    this.vCardView = vCardView;
    this.vCircleAniFL = vCircleAniFL;
    this.vCloseIV = vCloseIV;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewHomeBottomAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeBottomAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight through to inflateInternal.
    return ViewDataBinding.<ViewHomeBottomAdBinding>inflateInternal(inflater, R.layout.view_home_bottom_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeBottomAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeBottomAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root has no parent layout params
    // until a container adds it.
    return ViewDataBinding.<ViewHomeBottomAdBinding>inflateInternal(inflater, R.layout.view_home_bottom_ad, null, false, component);
  }

  public static ViewHomeBottomAdBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeBottomAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of a view_home_bottom_ad layout.
    return (ViewHomeBottomAdBinding)bind(component, view, R.layout.view_home_bottom_ad);
  }
}
