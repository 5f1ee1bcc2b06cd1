/*
 * Exposes the swipe-to-refresh container and the publish image of the zone mine layout, and
 * provides the methods that inflate R.layout.app_fragment_zone_mine or bind an existing view.
 * Every inflate route ends in ViewDataBinding.inflateInternal, and the two non-deprecated ones use
 * DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrarix.motorfans.R;

public abstract class AppFragmentZoneMineBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView zoneFabPublish;

  /**
   * The two views arrive already cast by the subclass and are stored once; being final, they are
   * never reassigned.
   */
  protected AppFragmentZoneMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout,
      ImageView zoneFabPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.zoneFabPublish = zoneFabPublish;
  }

  @NonNull
  public static AppFragmentZoneMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentZoneMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFragmentZoneMineBinding>inflateInternal(inflater, R.layout.app_fragment_zone_mine, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters on the XML root element are not applied until
   * the caller adds the view to a container.
   */
  @NonNull
  public static AppFragmentZoneMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentZoneMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFragmentZoneMineBinding>inflateInternal(inflater, R.layout.app_fragment_zone_mine, null, false, component);
  }

  /**
   * Delegates with the default component. The view passed in should be the root of
   * app_fragment_zone_mine, because the result is cast to this type.
   */
  public static AppFragmentZoneMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentZoneMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppFragmentZoneMineBinding)bind(component, view, R.layout.app_fragment_zone_mine);
  }
}
