/*
 * Declares typed access to the dialog_um_published_danbao_jiaoyi layout: an ImageView ivDelete,
 * the LinearLayouts llBottom and vContainer, and the TextViews tvCancel and tvSure, all in final
 * fields. It has no bindable properties, so it serves only as typed access to those views. bind
 * works on an already inflated view, and the inflate overloads create the tree. Every path uses
 * the same layout id, and the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class DialogUmPublishedDanbaoJiaoyiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * Views arrive from the subclass, already found in the inflated tree; they are stored once and
   * never replaced.
   */
  public DialogUmPublishedDanbaoJiaoyiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, LinearLayout llBottom, TextView tvCancel,
      TextView tvSure, LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.vContainer = vContainer;
  }

  public static DialogUmPublishedDanbaoJiaoyiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUmPublishedDanbaoJiaoyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUmPublishedDanbaoJiaoyiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the plain ViewDataBinding that the base method returns.
    return (DialogUmPublishedDanbaoJiaoyiBinding)bind(component, view, R.layout.dialog_um_published_danbao_jiaoyi);
  }

  @Deprecated
  @NonNull
  public static DialogUmPublishedDanbaoJiaoyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUmPublishedDanbaoJiaoyiBinding>inflateInternal(inflater, R.layout.dialog_um_published_danbao_jiaoyi, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUmPublishedDanbaoJiaoyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmPublishedDanbaoJiaoyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent and attachToRoot false, so the caller must attach the
    // root.
    return ViewDataBinding.<DialogUmPublishedDanbaoJiaoyiBinding>inflateInternal(inflater, R.layout.dialog_um_published_danbao_jiaoyi, null, false, component);
  }
}
