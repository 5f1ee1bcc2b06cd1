/*
 * Exposes the caption_edit_panel_animation layout's RecyclerView, the NestedScrollableHost around
 * it, and a CaptionEditAnimationViewModel slot. Each static inflate and bind overload resolves
 * that layout id. When no component is given, they use DataBindingUtil's default component. The
 * subclass implements setViewModel.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.caption.R;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionEditAnimationViewModel;
import com.aliyun.svideo.editor.common.widget.NestedScrollableHost;

public abstract class CaptionEditPanelAnimationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView captionEditPanelAnimationPage;

  @NonNull
  public final NestedScrollableHost captionEditPanelAnimationScrollHost;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  public CaptionEditAnimationViewModel mViewModel;

  /**
   * Both views come in already looked up from the layout; they are only stored, fixing them for
   * the life of the binding.
   */
  public CaptionEditPanelAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView captionEditPanelAnimationPage,
      NestedScrollableHost captionEditPanelAnimationScrollHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionEditPanelAnimationPage = captionEditPanelAnimationPage;
    this.captionEditPanelAnimationScrollHost = captionEditPanelAnimationScrollHost;
  }

  public abstract void setViewModel(@Nullable CaptionEditAnimationViewModel viewModel);

  @Nullable
  public CaptionEditAnimationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CaptionEditPanelAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CaptionEditPanelAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a caption_edit_panel_animation layout, since that layout id is
   * fixed here.
   */
  public static CaptionEditPanelAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CaptionEditPanelAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaptionEditPanelAnimationBinding>inflateInternal(inflater, R.layout.caption_edit_panel_animation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CaptionEditPanelAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left unattached.
    return ViewDataBinding.<CaptionEditPanelAnimationBinding>inflateInternal(inflater, R.layout.caption_edit_panel_animation, null, false, component);
  }

  @Deprecated
  public static CaptionEditPanelAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CaptionEditPanelAnimationBinding)bind(component, view, R.layout.caption_edit_panel_animation);
  }
}
