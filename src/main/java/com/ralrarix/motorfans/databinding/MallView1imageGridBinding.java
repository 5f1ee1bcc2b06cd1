/*
 * Binds the mall_view_1image_grid layout, exposing its single ImageWithGIfTipView and holding an
 * OnImageClick handler as a bindable variable. The handler is written only through the abstract
 * setItemInteract, which the concrete binding implements, and read back through getItemInteract.
 * Static factories inflate the layout or bind to a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the @Deprecated
 * overloads that pass the layout id to ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView;
import com.ralrarix.motorfans.modules.mall.detail.MallImageOrVideoShowView.OnImageClick;

public abstract class MallView1imageGridBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so it keeps referring to the same view.
   */
  @NonNull
  public final ImageWithGIfTipView iwgtView1;

  @Bindable
  protected OnImageClick mItemInteract;

  protected MallView1imageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageWithGIfTipView iwgtView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iwgtView1 = iwgtView1;
  }

  /**
   * Accepts null, so the handler can be cleared as well as replaced.
   */
  public abstract void setItemInteract(@Nullable OnImageClick itemInteract);

  @Nullable
  public OnImageClick getItemInteract() {
    // Returns the stored handler as it stands, which may be null if no handler was ever set.
    return mItemInteract;
  }

  @NonNull
  public static MallView1imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree under root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MallView1imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallView1imageGridBinding>inflateInternal(inflater, R.layout.mall_view_1image_grid, root, attachToRoot, component);
  }

  @NonNull
  public static MallView1imageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MallView1imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the returned root has no parent layout params until it is
    // added.
    return ViewDataBinding.<MallView1imageGridBinding>inflateInternal(inflater, R.layout.mall_view_1image_grid, null, false, component);
  }

  public static MallView1imageGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallView1imageGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a mall_view_1image_grid inflation, since the
    // layout id selects the binding type.
    return (MallView1imageGridBinding)bind(component, view, R.layout.mall_view_1image_grid);
  }
}
