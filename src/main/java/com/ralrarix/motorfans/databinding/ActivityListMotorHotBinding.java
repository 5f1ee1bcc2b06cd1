/*
 * Exposes four views of the activity_list_motor_hot layout as public final fields: a Material
 * TabLayout, a ScrollableViewPager, an ImageView and a TextView. Static inflate and bind factories
 * all end in the base library's inflateInternal or bind with that layout resource. When no
 * component is passed, they use the default one from DataBindingUtil, and the protected
 * constructor only stores the views it is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

import com.google.android.material.tabs.TabLayout;
import com.zenderen.android.ui.ScrollableViewPager;

public abstract class ActivityListMotorHotBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor, is never null, and must match the class of the view
   * with that id.
   */
  @NonNull
  public final TabLayout hotMotorsTabs;

  @NonNull
  public final ScrollableViewPager hotMotorsViewpager;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Views arrive in field declaration order, and a subclass must keep this order when passing
   * them.
   */
  protected ActivityListMotorHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout hotMotorsTabs,
      ScrollableViewPager hotMotorsViewpager,
      ImageView ivFilter,
      TextView tvInstructions) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotMotorsTabs = hotMotorsTabs;
    this.hotMotorsViewpager = hotMotorsViewpager;
    this.ivFilter = ivFilter;
    this.tvInstructions = tvInstructions;
  }

  /**
   * This overload uses the default component held by DataBindingUtil.
   */
  @NonNull
  public static ActivityListMotorHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the tree is added to root. Otherwise root only supplies layout
   * parameters, and a null root supplies none.
   */
  @Deprecated
  @NonNull
  public static ActivityListMotorHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListMotorHotBinding>inflateInternal(inflater, R.layout.activity_list_motor_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListMotorHotBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the caller must attach the result itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListMotorHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListMotorHotBinding>inflateInternal(inflater, R.layout.activity_list_motor_hot, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityListMotorHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListMotorHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for this layout resource is cast to this binding type.
    return (ActivityListMotorHotBinding)bind(component, view, R.layout.activity_list_motor_hot);
  }
}
