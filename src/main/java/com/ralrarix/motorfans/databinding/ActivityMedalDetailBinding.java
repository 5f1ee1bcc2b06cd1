/*
 * Holds typed references to the eleven views of the medal detail layout and offers static ways to
 * get them. The eleven views are seven text views, three image views and one FrameLayout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_medal_detail,
 * while bind wraps a tree already inflated from that layout. The views come in once through the
 * protected constructor and sit in final fields, so callers read them directly instead of
 * searching by id. No bindable variables are declared.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityMedalDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGet;

  @NonNull
  public final TextView cityStop;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMedal;

  @NonNull
  public final ImageView ivShiny;

  @NonNull
  public final FrameLayout layoutGet;

  @NonNull
  public final TextView tvMedalDesc;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvMedalStatus;

  @NonNull
  public final TextView tvMedalStatusDesc;

  @NonNull
  public final TextView tvMedalSubDesc;

  /**
   * The eleven view parameters must arrive in this exact order. Several share a type, such as the
   * six TextViews after layoutGet, so a swapped pair would compile but bind the wrong view to a
   * field. _localFieldCount is passed straight to the base class.
   */
  protected ActivityMedalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGet,
      TextView cityStop,
      ImageView imgBack,
      ImageView imgMedal,
      ImageView ivShiny,
      FrameLayout layoutGet,
      TextView tvMedalDesc,
      TextView tvMedalName,
      TextView tvMedalStatus,
      TextView tvMedalStatusDesc,
      TextView tvMedalSubDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.cityStop = cityStop;
    this.imgBack = imgBack;
    this.imgMedal = imgMedal;
    this.ivShiny = ivShiny;
    this.layoutGet = layoutGet;
    this.tvMedalDesc = tvMedalDesc;
    this.tvMedalName = tvMedalName;
    this.tvMedalStatus = tvMedalStatus;
    this.tvMedalStatusDesc = tvMedalStatusDesc;
    this.tvMedalSubDesc = tvMedalSubDesc;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() so this behaves like the four-argument form.
   * With attachToRoot true the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedalDetailBinding>inflateInternal(inflater, R.layout.activity_medal_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedalDetailBinding>inflateInternal(inflater, R.layout.activity_medal_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_medal_detail. The layout id passed on tells the
   * library which binding class to build for it.
   */
  public static ActivityMedalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMedalDetailBinding)bind(component, view, R.layout.activity_medal_detail);
  }
}
