/*
 * Holds direct references to the seven views of the mall list screen layout, among them a banner,
 * the card around it, a tab strip and a pager, and offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Every factory ends in the data binding
 * library, which creates the concrete subclass and passes the found views into the protected
 * constructor. No bindable variables are declared here, so callers only use the view fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;

import com.androidkun.xtablayout.XTabLayout;
import com.youth.banner.Banner;

/**
 * Every field is final and set once in the constructor, so each one refers to the same view object
 * for the whole life of the binding.
 */
public abstract class ActivitySelfMallListBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final AppCompatImageView idCancel;

  @NonNull
  public final com.flyco.tablayout.MotorSlidingTabLayout tabLayout;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final LinearLayout vMallMainSearchLL;

  @NonNull
  public final ViewPager vMallMainVP;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * zero.
   */
  protected ActivitySelfMallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      CardView bannerLayout,
      AppCompatImageView idCancel,
      com.flyco.tablayout.MotorSlidingTabLayout tabLayout,
      ImageView vBackIV,
      LinearLayout vMallMainSearchLL,
      ViewPager vMallMainVP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.idCancel = idCancel;
    this.tabLayout = tabLayout;
    this.vBackIV = vBackIV;
    this.vMallMainSearchLL = vMallMainSearchLL;
    this.vMallMainVP = vMallMainVP;
  }

  @NonNull
  public static ActivitySelfMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil as the default, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_self_mall_list resource and returns the binding the
    // library attached to it; with attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<ActivitySelfMallListBinding>inflateInternal(inflater, R.layout.activity_self_mall_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfMallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is not attached anywhere and the caller must
    // add it to a window or parent.
    return ViewDataBinding.<ActivitySelfMallListBinding>inflateInternal(inflater, R.layout.activity_self_mall_list, null, false, component);
  }

  public static ActivitySelfMallListBinding bind(@NonNull View view) {
    // Same default-component rule as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfMallListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of the activity_self_mall_list layout, since
    // the lookup is keyed on that resource.
    return (ActivitySelfMallListBinding)bind(component, view, R.layout.activity_self_mall_list);
  }
}
