/*
 * Exposes the seven views of the fragment_mall_platform_other layout as final fields, along with
 * the static factories that build an instance. inflate passes
 * R.layout.fragment_mall_platform_other to ViewDataBinding.inflateInternal, and bind wraps an
 * existing root. Both produce a subclass that supplies the located views through the protected
 * constructor. The overloads without a component look up DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take the component directly.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallPlatformOtherFilterView;
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentMallPlatformOtherBinding extends ViewDataBinding {
  /**
   * MallPlatformOtherFilterView instance taken from slot 1 of the concrete class's bindings array.
   */
  @NonNull
  public final MallPlatformOtherFilterView filterView;

  /**
   * goodItemRv and mallHeaderRv share a type, so only argument order keeps them apart in the
   * constructor.
   */
  @NonNull
  public final RecyclerView goodItemRv;

  /**
   * Typed as the Material AppBarLayout. It arrives from slot 3.
   */
  @NonNull
  public final AppBarLayout mallAppBar;

  @NonNull
  public final RecyclerView mallHeaderRv;

  /**
   * Typed as the project's FixedSwipeRefreshLayout, not the plain AndroidX class, so callers can
   * use its own methods.
   */
  @NonNull
  public final FixedSwipeRefreshLayout mallRefreshLayout;

  /**
   * Declared with its fully qualified name because that type is not imported here.
   */
  @NonNull
  public final com.androidkun.xtablayout.XTabLayout mallTopTab;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vShadowView;

  /**
   * The seven view parameters must arrive in the order of slots 1 through 7 used by the concrete
   * class.
   */
  protected FragmentMallPlatformOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MallPlatformOtherFilterView filterView,
      RecyclerView goodItemRv,
      AppBarLayout mallAppBar,
      RecyclerView mallHeaderRv,
      FixedSwipeRefreshLayout mallRefreshLayout,
      com.androidkun.xtablayout.XTabLayout mallTopTab,
      View vShadowView) {
    // Must run before the field assignments, since Java requires the superclass constructor first.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView = filterView;
    this.goodItemRv = goodItemRv;
    this.mallAppBar = mallAppBar;
    this.mallHeaderRv = mallHeaderRv;
    this.mallRefreshLayout = mallRefreshLayout;
    this.mallTopTab = mallTopTab;
    this.vShadowView = vShadowView;
  }

  @NonNull
  public static FragmentMallPlatformOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree becomes a child of root. A null root with true
    // has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallPlatformOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallPlatformOtherBinding>inflateInternal(inflater, R.layout.fragment_mall_platform_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallPlatformOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is never attached and the caller adds binding.getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallPlatformOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMallPlatformOtherBinding>inflateInternal(inflater, R.layout.fragment_mall_platform_other, null, false, component);
  }

  public static FragmentMallPlatformOtherBinding bind(@NonNull View view) {
    // The view passed must root a fragment_mall_platform_other hierarchy, because the result is
    // cast to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallPlatformOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this layout's binding type.
    return (FragmentMallPlatformOtherBinding)bind(component, view, R.layout.fragment_mall_platform_other);
  }
}
