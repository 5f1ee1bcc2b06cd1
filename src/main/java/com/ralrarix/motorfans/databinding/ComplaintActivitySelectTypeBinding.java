/*
 * Binds complaint_activity_select_type, exposing a next button, a PagerSlidingTabStrip tab strip,
 * a BarStyle4 toolbar and an MViewPager as final fields. The layout has no variables. The inflate
 * and bind factories resolve this layout through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.common.ui.widget.MViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import com.astuetz.PagerSlidingTabStrip;

public abstract class ComplaintActivitySelectTypeBinding extends ViewDataBinding {
  /**
   * A TextView used as the next button; any click behaviour is attached by the caller.
   */
  @NonNull
  public final TextView btnNext;

  /**
   * The tab strip, set once in the constructor. Pairing it with viewPager is left to the caller.
   */
  @NonNull
  public final PagerSlidingTabStrip tab;

  @NonNull
  public final BarStyle4 toolBar;

  /**
   * Typed as MViewPager, so the layout must declare that class for the subclass cast to succeed.
   */
  @NonNull
  public final MViewPager viewPager;

  /**
   * Receives the views in alphabetical field order; _localFieldCount counts the observable fields.
   */
  protected ComplaintActivitySelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext,
      PagerSlidingTabStrip tab,
      BarStyle4 toolBar,
      MViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tab = tab;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ComplaintActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.complaint_activity_select_type and returns its binding.
    return ViewDataBinding.<ComplaintActivitySelectTypeBinding>inflateInternal(inflater, R.layout.complaint_activity_select_type, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied against a container.
    return ViewDataBinding.<ComplaintActivitySelectTypeBinding>inflateInternal(inflater, R.layout.complaint_activity_select_type, null, false, component);
  }

  public static ComplaintActivitySelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintActivitySelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (ComplaintActivitySelectTypeBinding)bind(component, view, R.layout.complaint_activity_select_type);
  }
}
