/*
 * Declares the binding for app_vh_publish_text_or_image, a row holding a SelectionTextView for
 * text and an ImageView for a picture. It also carries bindable holder, callback and item
 * variables. Concrete subclasses implement the abstract setters, and the getters return the
 * protected fields. The static inflate and bind overloads pass this layout id to the library with
 * the default component when none is given, and cast the result to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.ride.route.PublishTextOrImageItemInteract;
import com.ralrarix.motorfans.modules.ride.route.PublishTextOrImageVO2;
import com.ralrarix.motorfans.modules.ride.route.SelectionTextView;

public abstract class AppVhPublishTextOrImageBinding extends ViewDataBinding {
  @NonNull
  public final SelectionTextView content;

  @NonNull
  public final ImageView img;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected PublishTextOrImageItemInteract mItemInteract;

  @Bindable
  protected PublishTextOrImageVO2 mVo;

  /**
   * Only the two views that have ids are passed up; any other bound view stays private to the
   * subclass.
   */
  protected AppVhPublishTextOrImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectionTextView content,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable PublishTextOrImageItemInteract itemInteract);

  @Nullable
  public PublishTextOrImageItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable PublishTextOrImageVO2 vo);

  @Nullable
  public PublishTextOrImageVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhPublishTextOrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPublishTextOrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and this binding is still what gets
    // returned.
    return ViewDataBinding.<AppVhPublishTextOrImageBinding>inflateInternal(inflater, R.layout.app_vh_publish_text_or_image, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhPublishTextOrImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPublishTextOrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is left detached.
    return ViewDataBinding.<AppVhPublishTextOrImageBinding>inflateInternal(inflater, R.layout.app_vh_publish_text_or_image, null, false, component);
  }

  public static AppVhPublishTextOrImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhPublishTextOrImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_publish_text_or_image.
    return (AppVhPublishTextOrImageBinding)bind(component, view, R.layout.app_vh_publish_text_or_image);
  }
}
