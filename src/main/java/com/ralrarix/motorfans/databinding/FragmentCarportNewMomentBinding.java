/*
 * Exposes the views of the fragment_carport_new_moment layout, an ImageView, a
 * MotorSlidingTabLayout and a ViewPager, as final public fields, along with one bindable variable
 * holding a DataBindingViewHolder. Callers get an instance from inflate or bind, which both end in
 * ViewDataBinding with this layout's resource id. A subclass finds the views and passes them to
 * the protected constructor. The subclass also implements setVh, which stores the holder the
 * layout's expressions read.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

import com.flyco.tablayout.MotorSlidingTabLayout;

public abstract class FragmentCarportNewMomentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final MotorSlidingTabLayout mPagerSlidingTabStrip;

  @NonNull
  public final ViewPager mViewPager;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected FragmentCarportNewMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPublish,
      MotorSlidingTabLayout mPagerSlidingTabStrip,
      ViewPager mViewPager) {
    // _localFieldCount goes to ViewDataBinding unchanged; the three view fields are final and set
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPublish = ivPublish;
    this.mPagerSlidingTabStrip = mPagerSlidingTabStrip;
    this.mViewPager = mViewPager;
  }

  /**
   * The subclass must store vh in mVh and trigger a rebind; null is allowed.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    // Returns whatever setVh last stored, or null if it was never called.
    return mVh;
  }

  @NonNull
  public static FragmentCarportNewMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarportNewMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentCarportNewMomentBinding>inflateInternal(inflater, R.layout.fragment_carport_new_moment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarportNewMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarportNewMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentCarportNewMomentBinding>inflateInternal(inflater, R.layout.fragment_carport_new_moment, null, false, component);
  }

  public static FragmentCarportNewMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarportNewMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_carport_new_moment, because
    // ViewDataBinding.bind picks the binding class by this layout id.
    return (FragmentCarportNewMomentBinding)bind(component, view, R.layout.fragment_carport_new_moment);
  }
}
