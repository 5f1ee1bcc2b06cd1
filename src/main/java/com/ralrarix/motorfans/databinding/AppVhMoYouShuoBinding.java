/*
 * Holds typed references to five views of a layout that has no binding variables, and offers
 * static bind and inflate entry points for that layout. The one-argument and three-argument forms
 * fill in DataBindingUtil's default component and forward to the deprecated forms, which cast the
 * result of the library's bind or inflateInternal to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhMoYouShuoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView ivArrow;

  @NonNull
  public final TextView tvHintInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicName;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the view references are final, so they
   * are fixed here for the life of the binding.
   */
  public AppVhMoYouShuoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView ivArrow, TextView tvHintInfo, TextView tvTitle,
      TextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.ivArrow = ivArrow;
    this.tvHintInfo = tvHintInfo;
    this.tvTitle = tvTitle;
    this.tvTopicName = tvTopicName;
  }

  public static AppVhMoYouShuoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMoYouShuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMoYouShuoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_mo_you_shuo, since that layout id is what
    // the library is asked to bind against.
    return (AppVhMoYouShuoBinding)bind(component, view, R.layout.app_vh_mo_you_shuo);
  }

  @Deprecated
  @NonNull
  public static AppVhMoYouShuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppVhMoYouShuoBinding)inflateInternal(inflater, R.layout.app_vh_mo_you_shuo, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMoYouShuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMoYouShuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and attachToRoot false, so the inflated root comes back
    // unattached.
    return (AppVhMoYouShuoBinding)inflateInternal(inflater, R.layout.app_vh_mo_you_shuo, null, false, component);
  }
}
