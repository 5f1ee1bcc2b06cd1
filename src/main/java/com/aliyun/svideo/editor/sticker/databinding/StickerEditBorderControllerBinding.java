/*
 * Declares the binding for the sticker border controller layout. It holds the overlay view, the
 * border frame and the delete and transform images as final fields set once by the constructor,
 * plus the current StickerEditViewModel. Concrete subclasses supply setViewModel. The static
 * inflate and bind methods build an instance either by inflating
 * R.layout.sticker_edit_border_controller or by wrapping a view already inflated from it, and the
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.aliyun.svideo.editor.sticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.sticker.R;
import com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel;
import com.aliyun.svideo.editor.sticker.widget.StickerBorderControllerView;

public abstract class StickerEditBorderControllerBinding extends ViewDataBinding {
  @NonNull
  public final StickerBorderControllerView editOverlay;

  @NonNull
  public final FrameLayout stickerBorder;

  @NonNull
  public final ImageView stickerControllerDelete;

  @NonNull
  public final ImageView stickerControllerTransform;

  /**
   * Read by getViewModel and by subclass binding code. It stays null until setViewModel stores a
   * model.
   */
  @Bindable
  public StickerEditViewModel mViewModel;

  public StickerEditBorderControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StickerBorderControllerView editOverlay,
      FrameLayout stickerBorder, ImageView stickerControllerDelete,
      ImageView stickerControllerTransform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editOverlay = editOverlay;
    this.stickerBorder = stickerBorder;
    this.stickerControllerDelete = stickerControllerDelete;
    this.stickerControllerTransform = stickerControllerTransform;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable StickerEditViewModel vm);

  @Nullable
  public StickerEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StickerEditBorderControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StickerEditBorderControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and takes no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerEditBorderControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StickerEditBorderControllerBinding>inflateInternal(inflater, R.layout.sticker_edit_border_controller, null, false, component);
  }

  @NonNull
  @Deprecated
  public static StickerEditBorderControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the new view gets layout params from it, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<StickerEditBorderControllerBinding>inflateInternal(inflater, R.layout.sticker_edit_border_controller, root, attachToRoot, component);
  }

  public static StickerEditBorderControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerEditBorderControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding is resolved by the border controller layout id, so the view must come from that
    // layout and carry its tag for the cast to this type to hold.
    return (StickerEditBorderControllerBinding)bind(component, view, R.layout.sticker_edit_border_controller);
  }
}
