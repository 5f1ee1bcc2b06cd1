/*
 * Exposes the views of the view_scan_header_img layout: eight CircleImgView images, two plain
 * marker Views, an icon and a tip TextView. It also holds a bindable DiscountDetailsData variable
 * in mVo. Static inflate overloads create the view tree and the binding in one step, and bind
 * wraps an existing view. The undeprecated overloads supply DataBindingUtil's default component.
 * Subclasses must implement setVo, while getVo returns the field as it stands.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsData;
import com.ralrarix.motorfans.modules.zone.detail.nearby.CircleImgView;

public abstract class ViewScanHeaderImgBinding extends ViewDataBinding {
  @NonNull
  public final View centerPoint;

  @NonNull
  public final CircleImgView img1;

  @NonNull
  public final CircleImgView img2;

  @NonNull
  public final CircleImgView img3;

  @NonNull
  public final CircleImgView img4;

  @NonNull
  public final CircleImgView img5;

  @NonNull
  public final CircleImgView img6;

  @NonNull
  public final CircleImgView img7;

  @NonNull
  public final CircleImgView img8;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final View topView;

  /**
   * Written by a subclass's setVo and read by getVo. It is null until a value is set, because it
   * has no initializer.
   */
  @Bindable
  public DiscountDetailsData mVo;

  /**
   * The parameters come in alphabetical order of field name (centerPoint first, topView last), not
   * in layout order. A subclass must therefore pass each view from the bindings slot that actually
   * holds it.
   */
  public ViewScanHeaderImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerPoint, CircleImgView img1, CircleImgView img2, CircleImgView img3,
      CircleImgView img4, CircleImgView img5, CircleImgView img6, CircleImgView img7,
      CircleImgView img8, ImageView scanIcon, TextView tipTv, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerPoint = centerPoint;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.scanIcon = scanIcon;
    this.tipTv = tipTv;
    this.topView = topView;
  }

  /**
   * Each implementation decides what setting the variable does. ViewScanHeaderImgBindingImpl only
   * stores it in mVo.
   */
  public abstract void setVo(@Nullable DiscountDetailsData vo);

  @Nullable
  public DiscountDetailsData getVo() {
    return mVo;
  }

  @NonNull
  public static ViewScanHeaderImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScanHeaderImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory in this class passes view_scan_header_img, so all bindings they return wrap
    // the same view structure.
    return ViewDataBinding.<ViewScanHeaderImgBinding>inflateInternal(inflater, R.layout.view_scan_header_img, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScanHeaderImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScanHeaderImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ViewScanHeaderImgBinding>inflateInternal(inflater, R.layout.view_scan_header_img, null, false, component);
  }

  public static ViewScanHeaderImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScanHeaderImgBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a view_scan_header_img layout, since that is the layout
    // id handed to ViewDataBinding's bind before the cast.
    return (ViewScanHeaderImgBinding)bind(component, view, R.layout.view_scan_header_img);
  }
}
