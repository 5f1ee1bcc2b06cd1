/*
 * Exposes the views of the ranking_fg_agency layout as public final fields: a TabLayout, two
 * TextViews and a ScrollableViewPager. The static inflate overloads create the layout from an
 * inflater, and bind attaches to a view already inflated from it. Each path reaches the binding
 * library with this layout's resource id. The library's concrete subclass then passes the views it
 * found to the protected constructor.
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

import com.ralrarix.motorfans.R;

import com.google.android.material.tabs.TabLayout;
import com.zenderen.android.ui.ScrollableViewPager;

public abstract class RankingFgAgencyBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout hotMotorsTabs;

  @NonNull
  public final TextView ivFilter;

  @NonNull
  public final TextView text;

  @NonNull
  public final ScrollableViewPager viewPager;

  /**
   * The view arguments arrive in the same order as the subclass's binding slots 1 to 4, so any
   * reorder here must be matched there.
   */
  protected RankingFgAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout hotMotorsTabs,
      TextView ivFilter,
      TextView text,
      ScrollableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotMotorsTabs = hotMotorsTabs;
    this.ivFilter = ivFilter;
    this.text = text;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RankingFgAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new view to root, while false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingFgAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankingFgAgencyBinding>inflateInternal(inflater, R.layout.ranking_fg_agency, root, attachToRoot, component);
  }

  @NonNull
  public static RankingFgAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingFgAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RankingFgAgencyBinding>inflateInternal(inflater, R.layout.ranking_fg_agency, null, false, component);
  }

  public static RankingFgAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingFgAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ranking_fg_agency.
    return (RankingFgAgencyBinding)bind(component, view, R.layout.ranking_fg_agency);
  }
}
