/*
 * Declares the views of the rich_publish_choose_article_father_fragment layout as public final
 * fields and offers static factories for a binding of it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated. A
 * concrete subclass locates the views and hands them to the protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

import com.flyco.tablayout.SlidingTabLayout2;

public abstract class RichPublishChooseArticleFatherFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView idEtSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   * RichPublishChooseArticleFatherFragmentBindingImpl passes 0 because it declares no variables.
   */
  protected RichPublishChooseArticleFatherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idEtSearch,
      LinearLayout llNoData,
      RecyclerView recyclerView,
      SlidingTabLayout2 tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEtSearch = idEtSearch;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RichPublishChooseArticleFatherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight to the inflater, so with attachToRoot false the parent
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RichPublishChooseArticleFatherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RichPublishChooseArticleFatherFragmentBinding>inflateInternal(inflater, R.layout.rich_publish_choose_article_father_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RichPublishChooseArticleFatherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RichPublishChooseArticleFatherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated views come back unattached.
    return ViewDataBinding.<RichPublishChooseArticleFatherFragmentBinding>inflateInternal(inflater, R.layout.rich_publish_choose_article_father_fragment, null, false, component);
  }

  public static RichPublishChooseArticleFatherFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RichPublishChooseArticleFatherFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view with this layout id. The cast assumes the view was
    // inflated from that layout.
    return (RichPublishChooseArticleFatherFragmentBinding)bind(component, view, R.layout.rich_publish_choose_article_father_fragment);
  }
}
