/*
 * Holds typed references to the six views of the activity_pdf_view layout, including a PDFView,
 * and offers static factories to inflate that layout or bind an existing view to it. No bindable
 * variables are declared, so the object's use is direct access to these views. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * versions. Those versions pass R.layout.activity_pdf_view to ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final TextView vIndicatorTV;

  /**
   * Three parameters are TextViews: loadingText, tvTitle and vIndicatorTV. Swapping any two of
   * them compiles but sends the text to the wrong view.
   */
  protected ActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      TextView loadingText,
      PDFView pdfView,
      TextView tvTitle,
      FrameLayout vContentFL,
      TextView vIndicatorTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.loadingText = loadingText;
    this.pdfView = pdfView;
    this.tvTitle = tvTitle;
    this.vContentFL = vContentFL;
    this.vIndicatorTV = vIndicatorTV;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and may be null. With true,
    // the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, null, false, component);
  }

  public static ActivityPdfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, which holds only when view was inflated from
    // R.layout.activity_pdf_view.
    return (ActivityPdfViewBinding)bind(component, view, R.layout.activity_pdf_view);
  }
}
