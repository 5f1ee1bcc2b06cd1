/*
 * Exposes the views of the activity_mall_brand layout as twenty-eight view fields plus one nested
 * binding for an included drawer layout. The static inflate and bind methods pass the layout
 * resource to the data binding library, which builds the concrete subclass. That subclass finds
 * the views, creates the included binding and hands all twenty-nine through the protected
 * constructor. The fields are final, so app bar, tab, pager, drawer and video views stay tied to
 * one tree. Through includeDrawer, callers reach the drawer's own views and binding methods, while
 * the subclass keeps its dirty state, lifecycle owner and pending bindings in step with this
 * binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;
import com.ralrarix.motorfans.view.media.pager.BannerVideoView;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public abstract class ActivityMallBrandBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared with the fully qualified ImageView type, which is the same class as the imported
   * ImageView.
   */
  @NonNull
  public final android.widget.ImageView banner;

  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final TextView brandBtn;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final LinearLayout coverImgLayout;

  @NonNull
  public final RecyclerView drawerRecyclerViewTitle;

  /**
   * A whole binding rather than a view. Its root and child views come from the include_mall_drawer
   * layout, and its state is driven by this binding's invalidate and execute calls.
   */
  @NonNull
  public final IncludeMallDrawerBinding includeDrawer;

  @NonNull
  public final ImageView ivMenuBack;

  @NonNull
  public final ImageView ivToTop;

  /**
   * Plain View, like toolBarTranslate, vback and vbackTranslate, so using methods of their real
   * widget classes requires a cast.
   */
  @NonNull
  public final View mallBrandDetailView;

  @NonNull
  public final ImageView mallBrandIcon;

  @NonNull
  public final TextView mallBrandIntroduce;

  @NonNull
  public final TextView mallBrandName;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final BarStyle4 toolBar;

  @NonNull
  public final View toolBarTranslate;

  @NonNull
  public final RecyclerView vMallBrandRV;

  @NonNull
  public final DrawerLayout vMallDrawerLayout;

  /**
   * Referenced by fully qualified name. The subclass's cast succeeds only if the layout uses this
   * tab layout class at this id.
   */
  @NonNull
  public final com.flyco.tablayout.MotorSlidingTabLayout vMallMainTabLayout;

  @NonNull
  public final FrameLayout vStateFL;

  @NonNull
  public final ViewPager vViewPager;

  @NonNull
  public final View vback;

  @NonNull
  public final View vbackTranslate;

  @NonNull
  public final BannerVideoView videoView;

  @NonNull
  public final LinearLayout videoViewLayout;

  /**
   * The twenty-nine parameters follow slots 1 to 29 of the subclass's array, with includeDrawer at
   * slot 8. The assignment order below mirrors them, so reordering either list misroutes views or
   * throws a ClassCastException.
   */
  protected ActivityMallBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      android.widget.ImageView banner,
      CardView bannerLayout,
      TextView brandBtn,
      ImageView coverImg,
      LinearLayout coverImgLayout,
      RecyclerView drawerRecyclerViewTitle,
      IncludeMallDrawerBinding includeDrawer,
      ImageView ivMenuBack,
      ImageView ivToTop,
      View mallBrandDetailView,
      ImageView mallBrandIcon,
      TextView mallBrandIntroduce,
      TextView mallBrandName,
      ImageView moreBtn,
      LinearLayout parent,
      TextView searchBtn,
      TextView shareBtn,
      BarStyle4 toolBar,
      View toolBarTranslate,
      RecyclerView vMallBrandRV,
      DrawerLayout vMallDrawerLayout,
      com.flyco.tablayout.MotorSlidingTabLayout vMallMainTabLayout,
      FrameLayout vStateFL,
      ViewPager vViewPager,
      View vback,
      View vbackTranslate,
      BannerVideoView videoView,
      LinearLayout videoViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.brandBtn = brandBtn;
    this.coverImg = coverImg;
    this.coverImgLayout = coverImgLayout;
    this.drawerRecyclerViewTitle = drawerRecyclerViewTitle;
    this.includeDrawer = includeDrawer;
    this.ivMenuBack = ivMenuBack;
    this.ivToTop = ivToTop;
    this.mallBrandDetailView = mallBrandDetailView;
    this.mallBrandIcon = mallBrandIcon;
    this.mallBrandIntroduce = mallBrandIntroduce;
    this.mallBrandName = mallBrandName;
    this.moreBtn = moreBtn;
    this.parent = parent;
    this.searchBtn = searchBtn;
    this.shareBtn = shareBtn;
    this.toolBar = toolBar;
    this.toolBarTranslate = toolBarTranslate;
    this.vMallBrandRV = vMallBrandRV;
    this.vMallDrawerLayout = vMallDrawerLayout;
    this.vMallMainTabLayout = vMallMainTabLayout;
    this.vStateFL = vStateFL;
    this.vViewPager = vViewPager;
    this.vback = vback;
    this.vbackTranslate = vbackTranslate;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  /**
   * Uses the default component. With attachToRoot false, root gives only layout parameters, and
   * the caller must add the root view.
   */
  @NonNull
  public static ActivityMallBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallBrandBinding>inflateInternal(inflater, R.layout.activity_mall_brand, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned tree is detached until the caller attaches it.
   */
  @NonNull
  public static ActivityMallBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMallBrandBinding>inflateInternal(inflater, R.layout.activity_mall_brand, null, false, component);
  }

  /**
   * The view must be the root of an activity_mall_brand tree, and the lookup is tied to that
   * layout id.
   */
  public static ActivityMallBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMallBrandBinding)bind(component, view, R.layout.activity_mall_brand);
  }
}
