/*
 * Holds typed references to the twelve id-bearing views of the activity_search_zone layout, plus
 * two bindable variables: a motor name string and a SelfMallOrderDetailsData. Its static factories
 * inflate the layout or bind to an existing view, both through ViewDataBinding. The view fields
 * are fixed when the protected constructor runs. The two variables are read through getters here,
 * but their setters are abstract, so a concrete subclass is the only code that assigns them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.modules.carbarn.hot.NoScrollHorizontallyViewPager;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySearchZoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeIvSearch;

  @NonNull
  public final ClearableEditText idEtSearch;

  @NonNull
  public final TextView idTvSearch;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final CoordinatorLayout stateViewStub;

  @NonNull
  public final LinearLayoutCompat titleBar;

  @NonNull
  public final RecyclerView topTab;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final AppBarLayout vZoneIndexAppBar;

  @NonNull
  public final MotorSlidingTabLayout vZoneIndexTabLayout;

  @NonNull
  public final NoScrollHorizontallyViewPager vZoneIndexVP;

  @NonNull
  public final RecyclerView vZoneTopRV;

  @Bindable
  protected String mMotorName;

  /**
   * Like mMotorName, this is assigned only through the subclass's setSelfMallOrderDetailsData and
   * starts as null.
   */
  @Bindable
  protected SelfMallOrderDetailsData mSelfMallOrderDetailsData;

  /**
   * The parameter order must match the order in which the subclass passes its located views. If
   * two parameters of the same type were swapped, the mix-up would only show at runtime.
   */
  protected ActivitySearchZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homeIvSearch,
      ClearableEditText idEtSearch,
      TextView idTvSearch,
      LinearLayout searchLayout,
      CoordinatorLayout stateViewStub,
      LinearLayoutCompat titleBar,
      RecyclerView topTab,
      ImageView vBackIV,
      AppBarLayout vZoneIndexAppBar,
      MotorSlidingTabLayout vZoneIndexTabLayout,
      NoScrollHorizontallyViewPager vZoneIndexVP,
      RecyclerView vZoneTopRV) {
    // The base class is set up first, so the view fields below are written after the root and
    // component are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIvSearch = homeIvSearch;
    this.idEtSearch = idEtSearch;
    this.idTvSearch = idTvSearch;
    this.searchLayout = searchLayout;
    this.stateViewStub = stateViewStub;
    this.titleBar = titleBar;
    this.topTab = topTab;
    this.vBackIV = vBackIV;
    this.vZoneIndexAppBar = vZoneIndexAppBar;
    this.vZoneIndexTabLayout = vZoneIndexTabLayout;
    this.vZoneIndexVP = vZoneIndexVP;
    this.vZoneTopRV = vZoneTopRV;
  }

  /**
   * Abstract, so the concrete subclass decides how a new name reaches mMotorName.
   */
  public abstract void setMotorName(@Nullable String motorName);

  @Nullable
  public String getMotorName() {
    // Returns the last stored name, or null if the setter was never called or was given null.
    return mMotorName;
  }

  /**
   * Abstract in the same way as setMotorName. Null is an accepted argument.
   */
  public abstract void setSelfMallOrderDetailsData(@Nullable SelfMallOrderDetailsData selfMallOrderDetailsData);

  @Nullable
  public SelfMallOrderDetailsData getSelfMallOrderDetailsData() {
    // Returns whatever the subclass last stored, with no copy made.
    return mSelfMallOrderDetailsData;
  }

  @NonNull
  public static ActivitySearchZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search_zone. With attachToRoot true, the new view is added to
    // root as well as sized from it.
    return ViewDataBinding.<ActivitySearchZoneBinding>inflateInternal(inflater, R.layout.activity_search_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the two-argument overload called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySearchZoneBinding>inflateInternal(inflater, R.layout.activity_search_zone, null, false, component);
  }

  public static ActivitySearchZoneBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_search_zone. The base call looks up or creates
    // the binding for that layout id.
    return (ActivitySearchZoneBinding)bind(component, view, R.layout.activity_search_zone);
  }
}
