/*
 * Declares typed handles to twelve id-carrying views of the activity_small_video_detail layout,
 * plus static factories that produce a binding either by inflating that layout or from a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_small_video_detail, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, in
 * the order the concrete subclass passes them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrarix.motorfans.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySmallVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final FrameLayout fullView;

  /**
   * Typed as plain View, so callers must cast before using any subclass-specific API.
   */
  @NonNull
  public final View imageMore;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final ImageView layerImg;

  @NonNull
  public final LinearLayout layerImgLayout;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final AppBarLayout vAppBarLayout;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the subclass will watch and is handed straight to ViewDataBinding.
   */
  protected ActivitySmallVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg,
      LinearLayout bgLayout,
      FrameLayout fullView,
      View imageMore,
      ImageView ivBackGround,
      ImageView layerImg,
      LinearLayout layerImgLayout,
      TextView searchBtn,
      RelativeLayout titleBar,
      AppBarLayout vAppBarLayout,
      ImageView vBackIV,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgLayout = bgLayout;
    this.fullView = fullView;
    this.imageMore = imageMore;
    this.ivBackGround = ivBackGround;
    this.layerImg = layerImg;
    this.layerImgLayout = layerImgLayout;
    this.searchBtn = searchBtn;
    this.titleBar = titleBar;
    this.vAppBarLayout = vAppBarLayout;
    this.vBackIV = vBackIV;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivitySmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument assumes R.layout.activity_small_video_detail maps to this binding class; a
    // mismatch would surface as a ClassCastException.
    return ViewDataBinding.<ActivitySmallVideoDetailBinding>inflateInternal(inflater, R.layout.activity_small_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new root gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ActivitySmallVideoDetailBinding>inflateInternal(inflater, R.layout.activity_small_video_detail, null, false, component);
  }

  public static ActivitySmallVideoDetailBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from activity_small_video_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so it relies on the layout id given
    // here matching the view's layout.
    return (ActivitySmallVideoDetailBinding)bind(component, view, R.layout.activity_small_video_detail);
  }
}
