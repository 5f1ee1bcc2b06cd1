/*
 * Holds typed references to five views of the app_vh_mo_you_shuo_new layout, one of them the
 * RelativeLayout rlZone, and exposes static inflate and bind entry points; it declares no binding
 * variables. The non-deprecated overloads substitute DataBindingUtil's default component and
 * delegate to the deprecated ones. Those call the library's inflateInternal or bind and cast the
 * result to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhMoYouShuoNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivZoneRight;

  @NonNull
  public final RelativeLayout rlZone;

  @NonNull
  public final TextView tvHintInfo;

  @NonNull
  public final TextView tvTopicName;

  /**
   * The fields are final and set once, so the same view objects serve this binding for its whole
   * life.
   */
  public AppVhMoYouShuoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, ImageView ivZoneRight, RelativeLayout rlZone, TextView tvHintInfo,
      TextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.ivZoneRight = ivZoneRight;
    this.rlZone = rlZone;
    this.tvHintInfo = tvHintInfo;
    this.tvTopicName = tvTopicName;
  }

  @NonNull
  public static AppVhMoYouShuoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, so with attachToRoot true the inflated view
    // is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMoYouShuoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMoYouShuoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root is returned detached, with no container
    // to resolve its layout parameters against.
    return (AppVhMoYouShuoNewBinding)inflateInternal(inflater, R.layout.app_vh_mo_you_shuo_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppVhMoYouShuoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppVhMoYouShuoNewBinding)inflateInternal(inflater, R.layout.app_vh_mo_you_shuo_new, root, attachToRoot, component);
  }

  @Deprecated
  public static AppVhMoYouShuoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from app_vh_mo_you_shuo_new, since that layout id is what
    // the library binds against.
    return (AppVhMoYouShuoNewBinding)bind(component, view, R.layout.app_vh_mo_you_shuo_new);
  }

  public static AppVhMoYouShuoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
