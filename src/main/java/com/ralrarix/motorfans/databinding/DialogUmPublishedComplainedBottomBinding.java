/*
 * Exposes nine views of the dialog_um_published_complained_bottom layout, six ImageViews and three
 * TextViews, as final fields. An instance comes either from inflating that layout or from binding
 * a view that was already inflated from it; both routes go through the data binding framework,
 * which creates the concrete subclass and passes the found views into the protected constructor.
 * The overloads that omit a component fall back to DataBindingUtil's default component, and those
 * taking one are marked deprecated.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class DialogUmPublishedComplainedBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCenterPic;

  @NonNull
  public final ImageView ivCutLeft;

  @NonNull
  public final ImageView ivCutRight;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSeeOne;

  @NonNull
  public final ImageView ivSeeTwo;

  @NonNull
  public final TextView tvExamplesText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  /**
   * The nine view parameters match slots 1 to 9 of the subclass's bindings array in order, so
   * reordering them here means reordering the casts there too; _localFieldCount is 0 for this
   * layout.
   */
  protected DialogUmPublishedComplainedBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCenterPic,
      ImageView ivCutLeft,
      ImageView ivCutRight,
      ImageView ivDelete,
      ImageView ivSeeOne,
      ImageView ivSeeTwo,
      TextView tvExamplesText,
      TextView tvTitle,
      TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenterPic = ivCenterPic;
    this.ivCutLeft = ivCutLeft;
    this.ivCutRight = ivCutRight;
    this.ivDelete = ivDelete;
    this.ivSeeOne = ivSeeOne;
    this.ivSeeTwo = ivSeeTwo;
    this.tvExamplesText = tvExamplesText;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static DialogUmPublishedComplainedBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmPublishedComplainedBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root may be null, in which case
    // the tree comes back without a parent.
    return ViewDataBinding.<DialogUmPublishedComplainedBottomBinding>inflateInternal(inflater, R.layout.dialog_um_published_complained_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUmPublishedComplainedBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the root-less overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmPublishedComplainedBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller owns attaching the returned
    // root view.
    return ViewDataBinding.<DialogUmPublishedComplainedBottomBinding>inflateInternal(inflater, R.layout.dialog_um_published_complained_bottom, null, false, component);
  }

  public static DialogUmPublishedComplainedBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUmPublishedComplainedBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework choose the binding class built for this view; the result is
    // then cast to this type.
    return (DialogUmPublishedComplainedBottomBinding)bind(component, view, R.layout.dialog_um_published_complained_bottom);
  }
}
