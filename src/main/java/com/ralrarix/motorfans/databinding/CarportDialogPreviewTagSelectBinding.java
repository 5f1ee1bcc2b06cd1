/*
 * Exposes the four id-bearing views of the carport_dialog_preview_tag_select layout as typed final
 * fields, and offers static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component first fetch DataBindingUtil.getDefaultComponent().
 * CarportDialogPreviewTagSelectBindingImpl resolves the views and hands them to the protected
 * constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;

import com.flyco.tablayout.MotorSlidingTabLayout;

public abstract class CarportDialogPreviewTagSelectBinding extends ViewDataBinding {
  @NonNull
  public final MotorSlidingTabLayout ftablayout;

  @NonNull
  public final ViewPager vLiveGoodsRV;

  @NonNull
  public final View vRightCloseIV;

  @NonNull
  public final View vShadowView;

  /**
   * Receives views that the subclass has already looked up. _localFieldCount is the number of
   * observable fields the binding tracks, and the subclass passes 0.
   */
  protected CarportDialogPreviewTagSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorSlidingTabLayout ftablayout,
      ViewPager vLiveGoodsRV,
      View vRightCloseIV,
      View vShadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftablayout = ftablayout;
    this.vLiveGoodsRV = vLiveGoodsRV;
    this.vRightCloseIV = vRightCloseIV;
    this.vShadowView = vShadowView;
  }

  @NonNull
  public static CarportDialogPreviewTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component. When attachToRoot is true
    // the new view is added to root; when false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarportDialogPreviewTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.carport_dialog_preview_tag_select and returns the binding created for that
    // layout, typed by the explicit type argument.
    return ViewDataBinding.<CarportDialogPreviewTagSelectBinding>inflateInternal(inflater, R.layout.carport_dialog_preview_tag_select, root, attachToRoot, component);
  }

  @NonNull
  public static CarportDialogPreviewTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarportDialogPreviewTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML layout params of the root are not resolved against a container,
    // and the view is returned unattached.
    return ViewDataBinding.<CarportDialogPreviewTagSelectBinding>inflateInternal(inflater, R.layout.carport_dialog_preview_tag_select, null, false, component);
  }

  public static CarportDialogPreviewTagSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarportDialogPreviewTagSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the cast relies on bind returning the
    // binding registered for this layout id.
    return (CarportDialogPreviewTagSelectBinding)bind(component, view, R.layout.carport_dialog_preview_tag_select);
  }
}
