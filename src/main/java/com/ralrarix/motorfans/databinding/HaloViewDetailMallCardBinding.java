/*
 * Holds references to an image view and a title text view of the mall card layout, together with a
 * bindable EssayMallCardVO value that subclasses fill through setVo. The static factories inflate
 * R.layout.halo_view_detail_mall_card or bind an existing view of it. The overloads without a
 * component argument fetch the default binding component and forward it to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.detail.bean.EssayMallCardVO;

public abstract class HaloViewDetailMallCardBinding extends ViewDataBinding {
  /**
   * Final view fields are assigned once in the constructor and read directly by callers.
   */
  @NonNull
  public final AppCompatImageView vMallCollectIV;

  @NonNull
  public final TextView vMallTitleTV;

  @Bindable
  protected EssayMallCardVO mVo;

  /**
   * The views are matched by position, image first and title second. _localFieldCount is passed to
   * the superclass unchanged.
   */
  protected HaloViewDetailMallCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView vMallCollectIV,
      TextView vMallTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vMallCollectIV = vMallCollectIV;
    this.vMallTitleTV = vMallTitleTV;
  }

  /**
   * Each concrete subclass decides how the value reaches mVo and the views. A null value is
   * allowed by the annotation.
   */
  public abstract void setVo(@Nullable EssayMallCardVO vo);

  @Nullable
  public EssayMallCardVO getVo() {
    // Returns the stored reference itself, not a copy.
    return mVo;
  }

  @NonNull
  public static HaloViewDetailMallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, a non-null root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HaloViewDetailMallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the mall card layout and returns the binding for its root.
    return ViewDataBinding.<HaloViewDetailMallCardBinding>inflateInternal(inflater, R.layout.halo_view_detail_mall_card, root, attachToRoot, component);
  }

  @NonNull
  public static HaloViewDetailMallCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HaloViewDetailMallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HaloViewDetailMallCardBinding>inflateInternal(inflater, R.layout.halo_view_detail_mall_card, null, false, component);
  }

  public static HaloViewDetailMallCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HaloViewDetailMallCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build, and the cast narrows the result to this type.
    return (HaloViewDetailMallCardBinding)bind(component, view, R.layout.halo_view_detail_mall_card);
  }
}
