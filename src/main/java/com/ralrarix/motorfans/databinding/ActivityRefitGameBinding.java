/*
 * Declares the typed view fields for the refit game screen, along with static factories that
 * inflate activity_refit_game or bind an existing view of it. A subclass assigns the fields from
 * the mapped views. Every factory ends in inflateInternal or the base bind, using the default
 * component when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.ralrarix.motorfans.R;

/**
 * Every field is final and annotated non-null, fixed in the constructor, so callers may keep them
 * for the binding's lifetime.
 */
public abstract class ActivityRefitGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView reportBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView starGameBtn;

  @NonNull
  public final CardView starGameLayout;

  @NonNull
  public final MotorSlidingTabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayoutWhite;

  @NonNull
  public final View topView;

  /**
   * A ViewPager from the androidx.viewpager package rather than ViewPager2, so any adapter must
   * fit that API.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters come in alphabetical order of field name, so the subclass must pass its casts in
   * that same order.
   */
  public ActivityRefitGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, ConstraintLayout parent, TextView reportBtn, ImageView shareBtn,
      ImageView starGameBtn, CardView starGameLayout, MotorSlidingTabLayout tabLayout,
      RelativeLayout titleLayoutWhite, View topView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.parent = parent;
    this.reportBtn = reportBtn;
    this.shareBtn = shareBtn;
    this.starGameBtn = starGameBtn;
    this.starGameLayout = starGameLayout;
    this.tabLayout = tabLayout;
    this.titleLayoutWhite = titleLayoutWhite;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRefitGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null parent with attachToRoot false.
   */
  @NonNull
  public static ActivityRefitGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and forwarded to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityRefitGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefitGameBinding>inflateInternal(inflater, R.layout.activity_refit_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRefitGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefitGameBinding>inflateInternal(inflater, R.layout.activity_refit_game, null, false, component);
  }

  public static ActivityRefitGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind, keyed by the activity_refit_game resource.
   */
  @Deprecated
  public static ActivityRefitGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRefitGameBinding)bind(component, view, R.layout.activity_refit_game);
  }
}
