/*
 * Gives typed access to the single TextView of the m_img_preview_tab layout and offers static
 * factories that inflate the layout or attach to a view already inflated from it. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and forward to the
 * @Deprecated overloads that take one. Those pass the layout id to ViewDataBinding's
 * inflateInternal or bind, which builds the binding and supplies the located view to the
 * constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class MImgPreviewTabBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it always refers to the same view.
   */
  @NonNull
  public final TextView tvTabTitle;

  protected MImgPreviewTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static MImgPreviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree under root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MImgPreviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MImgPreviewTabBinding>inflateInternal(inflater, R.layout.m_img_preview_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MImgPreviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MImgPreviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the returned view has no parent layout params yet.
    return ViewDataBinding.<MImgPreviewTabBinding>inflateInternal(inflater, R.layout.m_img_preview_tab, null, false, component);
  }

  public static MImgPreviewTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MImgPreviewTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an m_img_preview_tab inflation; the
    // layout id selects the binding type.
    return (MImgPreviewTabBinding)bind(component, view, R.layout.m_img_preview_tab);
  }
}
