/*
 * Exposes the views of the fragment_game_share_poster layout as typed final fields: image views,
 * text views including a DinProTextView, two CircleImageView instances, a HorizontalImageList and
 * two ConstraintLayout containers. Static bind and inflate entry points route to the
 * ViewDataBinding helpers bind or inflateInternal with R.layout.fragment_game_share_poster and
 * cast the result to this type. Each overload lacking a component argument passes
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and hands them to the
 * constructor, whose arguments follow the fields' alphabetical order.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.view.font.DinProTextView;
import com.zennerel.emotofine.refit.game.HorizontalImageList;

/**
 * The casts rely on the data binding runtime returning a subclass of this type for the poster
 * layout.
 */
public abstract class FragmentGameSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView content1;

  @NonNull
  public final DinProTextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView content4;

  @NonNull
  public final TextView content5;

  @NonNull
  public final TextView content6;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final HorizontalImageList horizontalImageList;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final CircleImageView imgBg;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView launch1;

  @NonNull
  public final ImageView launch2;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topView;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final ImageView view3;

  /**
   * Takes 22 views in field name order, not layout order; a caller must match each argument to its
   * parameter by position, since several share a type such as ImageView or TextView.
   */
  public FragmentGameSharePosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView carImg, TextView content1, DinProTextView content2,
      TextView content3, TextView content4, TextView content5, TextView content6,
      ConstraintLayout contentLayout, View dottedLine, HorizontalImageList horizontalImageList,
      ImageView icon1, CircleImageView imgBg, CircleImageView imgHead, ImageView launch1,
      ImageView launch2, TextView name, ConstraintLayout parentLayout, TextView title,
      ImageView topView, ImageView view1, ImageView view2, ImageView view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carImg = carImg;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.content5 = content5;
    this.content6 = content6;
    this.contentLayout = contentLayout;
    this.dottedLine = dottedLine;
    this.horizontalImageList = horizontalImageList;
    this.icon1 = icon1;
    this.imgBg = imgBg;
    this.imgHead = imgHead;
    this.launch1 = launch1;
    this.launch2 = launch2;
    this.name = name;
    this.parentLayout = parentLayout;
    this.title = title;
    this.topView = topView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Wraps an already inflated poster tree without inflating anything.
   */
  public static FragmentGameSharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the poster is added to root; otherwise root,
   * if given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentGameSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a fragment_game_share_poster tree.
   */
  @Deprecated
  public static FragmentGameSharePosterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGameSharePosterBinding)bind(component, view, R.layout.fragment_game_share_poster);
  }

  @Deprecated
  @NonNull
  public static FragmentGameSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGameSharePosterBinding)inflateInternal(inflater, R.layout.fragment_game_share_poster, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the poster root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentGameSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGameSharePosterBinding)inflateInternal(inflater, R.layout.fragment_game_share_poster, null, false, component);
  }
}
