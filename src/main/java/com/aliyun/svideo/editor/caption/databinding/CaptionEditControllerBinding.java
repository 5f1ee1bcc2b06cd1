/*
 * Holds the views of the caption_edit_controller layout and the CaptionBorderViewModel they are
 * bound to. The views are an overlay border view, a controller content view and three image views
 * for delete, edit and transform. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, and uses DataBindingUtil's default component when
 * none is given. The concrete subclass implements setViewModel and attaches the model's handlers
 * to the views.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionBorderViewModel;
import com.aliyun.svideo.editor.caption.widget.CaptionBorderControllerView;
import com.aliyun.svideo.editor.caption.widget.CaptionBorderView;

public abstract class CaptionEditControllerBinding extends ViewDataBinding {
  @NonNull
  public final CaptionBorderView aliyunEditOverlay;

  @NonNull
  public final CaptionBorderControllerView captionEditControllerContent;

  @NonNull
  public final ImageView captionEditControllerDelete;

  @NonNull
  public final ImageView captionEditControllerEdit;

  @NonNull
  public final ImageView captionEditControllerTransform;

  /**
   * Written directly by the subclass's setViewModel and read back by getViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  public CaptionBorderViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass. This constructor only stores them, so each
   * final view field points at the same view for the life of the binding.
   */
  public CaptionEditControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CaptionBorderView aliyunEditOverlay, CaptionBorderControllerView captionEditControllerContent,
      ImageView captionEditControllerDelete, ImageView captionEditControllerEdit,
      ImageView captionEditControllerTransform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliyunEditOverlay = aliyunEditOverlay;
    this.captionEditControllerContent = captionEditControllerContent;
    this.captionEditControllerDelete = captionEditControllerDelete;
    this.captionEditControllerEdit = captionEditControllerEdit;
    this.captionEditControllerTransform = captionEditControllerTransform;
  }

  public abstract void setViewModel(@Nullable CaptionBorderViewModel viewModel);

  @Nullable
  public CaptionBorderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CaptionEditControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CaptionEditControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to caption_edit_controller, so the view passed in must be the root of
   * that layout.
   */
  public static CaptionEditControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CaptionEditControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaptionEditControllerBinding>inflateInternal(inflater, R.layout.caption_edit_controller, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CaptionEditControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return ViewDataBinding.<CaptionEditControllerBinding>inflateInternal(inflater, R.layout.caption_edit_controller, null, false, component);
  }

  @Deprecated
  public static CaptionEditControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaptionEditControllerBinding)bind(component, view, R.layout.caption_edit_controller);
  }
}
