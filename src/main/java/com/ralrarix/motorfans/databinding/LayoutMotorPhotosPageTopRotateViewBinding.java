/*
 * Exposes five views of the layout_motor_photos_page_top_rotate_view layout together with three
 * bindable variables: a MotorPhotoPagerTopRotateViewVO2, an Interact and a DataBindingViewHolder.
 * Callers obtain an instance through the bind or inflate factories. These all resolve to the
 * component-taking overloads, which pass the layout id to ViewDataBinding and cast the result to
 * this type. The setters are abstract, so a subclass decides which variable changes schedule a
 * rebind. The getters return the stored fields, which stay null until set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.img.Interact;
import com.ralrarix.motorfans.cars.img.MotorPhotoPagerTopRotateViewVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.view.RotateImageView;

@SuppressWarnings("unused")
public abstract class LayoutMotorPhotosPageTopRotateViewBinding extends ViewDataBinding {
  @NonNull
  public final RotateImageView ivMotorPhotosPageTopPic;

  @NonNull
  public final com.ralrarix.motorfans.view.glb.GlbPhotoView photoGlb;

  @NonNull
  public final AppCompatTextView tvMotorPhotosPageCarName;

  @NonNull
  public final AppCompatTextView tvMotorPhotosPageFullScreen;

  @NonNull
  public final View viewSplitLine;

  /**
   * A subclass's executeBindings reads this field for the latest value. Writing it directly
   * bypasses setVo, so no dirty bit is set and no rebind is requested.
   */
  @Bindable
  public MotorPhotoPagerTopRotateViewVO2 mVo;

  /**
   * Set through setInteract. A subclass can read it at click time instead of copying it into
   * views.
   */
  @Bindable
  public Interact mInteract;

  /**
   * Only stored here; nothing in this class reads it.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Receives the views located by a subclass. The five view parameters are assigned by position,
   * so a subclass must pass them in exactly this order.
   */
  public LayoutMotorPhotosPageTopRotateViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RotateImageView ivMotorPhotosPageTopPic,
      com.ralrarix.motorfans.view.glb.GlbPhotoView photoGlb, AppCompatTextView tvMotorPhotosPageCarName, AppCompatTextView tvMotorPhotosPageFullScreen,
      View viewSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMotorPhotosPageTopPic = ivMotorPhotosPageTopPic;
    this.photoGlb = photoGlb;
    this.tvMotorPhotosPageCarName = tvMotorPhotosPageCarName;
    this.tvMotorPhotosPageFullScreen = tvMotorPhotosPageFullScreen;
    this.viewSplitLine = viewSplitLine;
  }

  public static LayoutMotorPhotosPageTopRotateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotorPhotosPageTopRotateViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id tells the runtime which binding to
    // build for it.
    return (LayoutMotorPhotosPageTopRotateViewBinding)bind(component, view, R.layout.layout_motor_photos_page_top_rotate_view);
  }

  @NonNull
  public static LayoutMotorPhotosPageTopRotateViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotorPhotosPageTopRotateViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing a root with attachToRoot false lets the inflater take layout params from that root
    // without adding the view to it.
    return (LayoutMotorPhotosPageTopRotateViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_motor_photos_page_top_rotate_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMotorPhotosPageTopRotateViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotorPhotosPageTopRotateViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached and the caller must attach it.
    return (LayoutMotorPhotosPageTopRotateViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_motor_photos_page_top_rotate_view, null, false, component);
  }

  /**
   * Implementations store the value that getVo later returns and choose whether to mark the
   * binding dirty.
   */
  public abstract void setVo(@Nullable MotorPhotoPagerTopRotateViewVO2 vo);

  @Nullable
  public MotorPhotoPagerTopRotateViewVO2 getVo() {
    return mVo;
  }

  public abstract void setInteract(@Nullable Interact interact);

  @Nullable
  public Interact getInteract() {
    return mInteract;
  }

  /**
   * Implementations decide whether a new holder triggers any rebind; getVh returns whatever was
   * stored last.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }
}
