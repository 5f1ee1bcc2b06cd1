/*
 * Holds the views of the video grid layout: a card container, an image and a duration text. It
 * also holds a bindable click listener of the ImageOrVideoShowView type, not the mall variant used
 * by the image grids. The inflate overloads all end in inflateInternal with
 * R.layout.mall_view_video_grid. bind wraps a view that has already been inflated. The subclass
 * implements setItemInteract.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView;

public abstract class MallViewVideoGridBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView videoTime;

  /**
   * Typed as ImageOrVideoShowView.OnImageClick, so it is not interchangeable with the listener
   * field of the image-grid bindings; it may be null.
   */
  @Bindable
  public ImageOrVideoShowView.OnImageClick mItemInteract;

  /**
   * The views come in the order card, image, duration text, already cast from the mapped array.
   */
  public MallViewVideoGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, ImageView img1, TextView videoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.img1 = img1;
    this.videoTime = videoTime;
  }

  public abstract void setItemInteract(@Nullable ImageOrVideoShowView.OnImageClick ItemInteract);

  @Nullable
  public ImageOrVideoShowView.OnImageClick getItemInteract() {
    return mItemInteract;
  }

  /**
   * Fills in the default component and delegates; root may be null only when attachToRoot is
   * false.
   */
  @NonNull
  public static MallViewVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static MallViewVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MallViewVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallViewVideoGridBinding>inflateInternal(inflater, R.layout.mall_view_video_grid, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MallViewVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallViewVideoGridBinding>inflateInternal(inflater, R.layout.mall_view_video_grid, root, attachToRoot, component);
  }

  /**
   * Uses the default component; the cast in the overload assumes the view was inflated from this
   * layout.
   */
  public static MallViewVideoGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallViewVideoGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (MallViewVideoGridBinding)bind(component, view, R.layout.mall_view_video_grid);
  }
}
