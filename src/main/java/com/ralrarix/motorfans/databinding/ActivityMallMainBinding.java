/*
 * Exposes typed references to the forty-four views of the mall main layout, together with one
 * bindable Boolean property, isHoliday, and static inflate and bind entry points. The views are
 * handed in once through the protected constructor and kept in final fields, so callers reach them
 * directly instead of looking them up by id. The property lives in the protected field mIsHoliday
 * and is read through getIsHoliday. setIsHoliday is left abstract, so a concrete subclass decides
 * how a new value is stored and applied. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_mall_main, while bind wraps a tree
 * already inflated from that layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMallMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponTvNews;

  @NonNull
  public final ImageView homeIvSearch;

  @NonNull
  public final TextView homeTvSearch;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final AppCompatImageView imageBottomCouponClose;

  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView imgShadow;

  @NonNull
  public final AppCompatImageView ivMFMallMainTabTop;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final LinearLayoutCompat layoutBottomCoupon;

  /**
   * A ConstraintLayout Guideline only anchors constraints for sibling views and draws nothing. To
   * move the views tied to it, change its begin, end or percent position, not its visibility.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final AppBarLayout mallAppBar;

  @NonNull
  public final LinearLayout mallBrandHeadScroll;

  @NonNull
  public final CoordinatorLayout mallCoordinator;

  @NonNull
  public final FrameLayout mallMainOtherFragment;

  @NonNull
  public final FixedSwipeRefreshLayout mallRefreshLayout;

  @NonNull
  public final FrameLayout mallScrollContainer;

  @NonNull
  public final AppCompatImageView mallSpecialImageBody;

  @NonNull
  public final AppCompatImageView mallSpecialImageHeader;

  @NonNull
  public final XTabLayout mallTopTab;

  /**
   * A ConstraintLayout Group is not a container. Setting its visibility or elevation applies that
   * value to every view it references, which shows or hides several views together. The same holds
   * for vIndexTopOrderFL, viewCoupon and viewService.
   */
  @NonNull
  public final Group moreBtn;

  @NonNull
  public final RecyclerView recyclerFirstHead;

  @NonNull
  public final MotorSlidingTabLayout recyclerFirstTab;

  @NonNull
  public final RelativeLayout recyclerFirstTabBg;

  @NonNull
  public final ConstraintLayout shoppingCartBtn;

  @NonNull
  public final AppCompatTextView textBottomCoupon;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final ConstraintLayout vAgencyToolBar;

  @NonNull
  public final TextView vCategoryTV;

  @NonNull
  public final Group vIndexTopOrderFL;

  @NonNull
  public final FrameLayout vMallContainerLL;

  @NonNull
  public final LinearLayout vMallMainSearchLL;

  @NonNull
  public final ViewPager vMallMainVP;

  @NonNull
  public final ImageView vOrderDotIV;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setAlpha can be used
   * without a cast.
   */
  @NonNull
  public final View vShadowView;

  @NonNull
  public final Group viewCoupon;

  @NonNull
  public final Group viewService;

  @Bindable
  protected Boolean mIsHoliday;

  /**
   * The 44 view parameters must arrive in exactly the order the subclass passes them. Swapping two
   * views of the same type, such as tv3 and tv4, would still compile but would put the wrong view
   * in each field.
   */
  protected ActivityMallMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponTvNews,
      ImageView homeIvSearch,
      TextView homeTvSearch,
      ImageView icBack,
      AppCompatImageView imageBottomCouponClose,
      ImageView img0,
      ImageView img3,
      ImageView img4,
      ImageView img5,
      ImageView imgShadow,
      AppCompatImageView ivMFMallMainTabTop,
      ImageView ivToTop,
      LinearLayoutCompat layoutBottomCoupon,
      Guideline line,
      AppBarLayout mallAppBar,
      LinearLayout mallBrandHeadScroll,
      CoordinatorLayout mallCoordinator,
      FrameLayout mallMainOtherFragment,
      FixedSwipeRefreshLayout mallRefreshLayout,
      FrameLayout mallScrollContainer,
      AppCompatImageView mallSpecialImageBody,
      AppCompatImageView mallSpecialImageHeader,
      XTabLayout mallTopTab,
      Group moreBtn,
      RecyclerView recyclerFirstHead,
      MotorSlidingTabLayout recyclerFirstTab,
      RelativeLayout recyclerFirstTabBg,
      ConstraintLayout shoppingCartBtn,
      AppCompatTextView textBottomCoupon,
      TextView tv0,
      TextView tv3,
      TextView tv4,
      TextView tv5,
      TextView tvNews,
      ConstraintLayout vAgencyToolBar,
      TextView vCategoryTV,
      Group vIndexTopOrderFL,
      FrameLayout vMallContainerLL,
      LinearLayout vMallMainSearchLL,
      ViewPager vMallMainVP,
      ImageView vOrderDotIV,
      View vShadowView,
      Group viewCoupon,
      Group viewService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTvNews = couponTvNews;
    this.homeIvSearch = homeIvSearch;
    this.homeTvSearch = homeTvSearch;
    this.icBack = icBack;
    this.imageBottomCouponClose = imageBottomCouponClose;
    this.img0 = img0;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgShadow = imgShadow;
    this.ivMFMallMainTabTop = ivMFMallMainTabTop;
    this.ivToTop = ivToTop;
    this.layoutBottomCoupon = layoutBottomCoupon;
    this.line = line;
    this.mallAppBar = mallAppBar;
    this.mallBrandHeadScroll = mallBrandHeadScroll;
    this.mallCoordinator = mallCoordinator;
    this.mallMainOtherFragment = mallMainOtherFragment;
    this.mallRefreshLayout = mallRefreshLayout;
    this.mallScrollContainer = mallScrollContainer;
    this.mallSpecialImageBody = mallSpecialImageBody;
    this.mallSpecialImageHeader = mallSpecialImageHeader;
    this.mallTopTab = mallTopTab;
    this.moreBtn = moreBtn;
    this.recyclerFirstHead = recyclerFirstHead;
    this.recyclerFirstTab = recyclerFirstTab;
    this.recyclerFirstTabBg = recyclerFirstTabBg;
    this.shoppingCartBtn = shoppingCartBtn;
    this.textBottomCoupon = textBottomCoupon;
    this.tv0 = tv0;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvNews = tvNews;
    this.vAgencyToolBar = vAgencyToolBar;
    this.vCategoryTV = vCategoryTV;
    this.vIndexTopOrderFL = vIndexTopOrderFL;
    this.vMallContainerLL = vMallContainerLL;
    this.vMallMainSearchLL = vMallMainSearchLL;
    this.vMallMainVP = vMallMainVP;
    this.vOrderDotIV = vOrderDotIV;
    this.vShadowView = vShadowView;
    this.viewCoupon = viewCoupon;
    this.viewService = viewService;
  }

  /**
   * Abstract, so any concrete subclass must implement it. getIsHoliday only reflects what that
   * implementation writes into mIsHoliday.
   */
  public abstract void setIsHoliday(@Nullable Boolean isHoliday);

  @Nullable
  public Boolean getIsHoliday() {
    return mIsHoliday;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent(). With attachToRoot true the inflated tree is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mall_main and returns the binding the library
    // builds for it, typed through the generic argument.
    return ViewDataBinding.<ActivityMallMainBinding>inflateInternal(inflater, R.layout.activity_mall_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMallMainBinding>inflateInternal(inflater, R.layout.activity_mall_main, null, false, component);
  }

  /**
   * For a tree already inflated from activity_mall_main. The layout id passed on selects this
   * layout's binding class.
   */
  public static ActivityMallMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMallMainBinding)bind(component, view, R.layout.activity_mall_main);
  }
}
