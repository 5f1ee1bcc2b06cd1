/*
 * Declares the typed binding for the publish-create-activity row layout. It exposes the two text
 * views as public final fields and holds the vo, the interact and the holder in bindable protected
 * fields. Subclasses implement the abstract setters, and the getters only return what was stored.
 * The static inflate and bind methods inflate or attach
 * R.layout.app_vh_home_publish_create_activity, with the plain overloads passing the default
 * binding component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.home.HomePublishCreateActivityItemInteract;
import com.ralrarix.motorfans.modules.home.HomePublishCreateActivityVO2;

public abstract class AppVhHomePublishCreateActivityBinding extends ViewDataBinding {
  /**
   * tvDetail and tvVisit are the only views this layout exposes by id.
   */
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvVisit;

  @Bindable
  protected HomePublishCreateActivityVO2 mVo;

  @Bindable
  protected HomePublishCreateActivityItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The subclass has already located the two text views and passes them in this order.
   */
  protected AppVhHomePublishCreateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetail,
      TextView tvVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvVisit = tvVisit;
  }

  public abstract void setVo(@Nullable HomePublishCreateActivityVO2 vo);

  @Nullable
  public HomePublishCreateActivityVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable HomePublishCreateActivityItemInteract itemInteract);

  @Nullable
  public HomePublishCreateActivityItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * root supplies the layout params, and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static AppVhHomePublishCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHomePublishCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhHomePublishCreateActivityBinding>inflateInternal(inflater, R.layout.app_vh_home_publish_create_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhHomePublishCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @Deprecated
  @NonNull
  public static AppVhHomePublishCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhHomePublishCreateActivityBinding>inflateInternal(inflater, R.layout.app_vh_home_publish_create_activity, null, false, component);
  }

  public static AppVhHomePublishCreateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component to bind to a view that already holds this layout.
   */
  @Deprecated
  public static AppVhHomePublishCreateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhHomePublishCreateActivityBinding)bind(component, view, R.layout.app_vh_home_publish_create_activity);
  }
}
