/*
 * Abstract binding for the view_video_grid layout, exposing a CardView root, an ImageView and a
 * video-time TextView, plus a bindable ImageOrVideoShowView.OnImageClick. The static inflate and
 * bind overloads all pass this layout's id to the library's inflateInternal or bind. Those without
 * a component use DataBindingUtil.getDefaultComponent(). ViewVideoGridBindingImpl implements
 * setItemInteract.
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

public abstract class ViewVideoGridBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView videoTime;

  /**
   * Set only through the subclass's setItemInteract and returned as-is by getItemInteract, null
   * until set.
   */
  @Bindable
  public ImageOrVideoShowView.OnImageClick mItemInteract;

  /**
   * Fields are assigned in parameter order, so the subclass must pass the card, image and text in
   * that order.
   */
  public ViewVideoGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, ImageView img1, TextView videoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.img1 = img1;
    this.videoTime = videoTime;
  }

  public abstract void setItemInteract(@Nullable ImageOrVideoShowView.OnImageClick itemInteract);

  @Nullable
  public ImageOrVideoShowView.OnImageClick getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static ViewVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewVideoGridBinding>inflateInternal(inflater, R.layout.view_video_grid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false leaves the view unattached and without
    // parent layout parameters.
    return ViewDataBinding.<ViewVideoGridBinding>inflateInternal(inflater, R.layout.view_video_grid, null, false, component);
  }

  public static ViewVideoGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVideoGridBinding)bind(component, view, R.layout.view_video_grid);
  }
}
