/*
 * Gives typed access to two views of the rich_publish_choose_article_dialog layout, an ImageView
 * and a plain View. Callers inflate the layout with one of the inflate overloads or attach to an
 * existing view with bind. Each path hands the layout id to the binding library, which builds the
 * concrete subclass and supplies the views to the protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class RichPublishChooseArticleDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final View viewTopView;

  /**
   * Both fields are assigned once and never change, so keep one binding per inflated view.
   */
  protected RichPublishChooseArticleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDown,
      View viewTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.viewTopView = viewTopView;
  }

  @NonNull
  public static RichPublishChooseArticleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RichPublishChooseArticleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal only fixes the return type; the library picks the
    // binding class from the layout id.
    return ViewDataBinding.<RichPublishChooseArticleDialogBinding>inflateInternal(inflater, R.layout.rich_publish_choose_article_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RichPublishChooseArticleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RichPublishChooseArticleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RichPublishChooseArticleDialogBinding>inflateInternal(inflater, R.layout.rich_publish_choose_article_dialog, null, false, component);
  }

  public static RichPublishChooseArticleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RichPublishChooseArticleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from rich_publish_choose_article_dialog.
    return (RichPublishChooseArticleDialogBinding)bind(component, view, R.layout.rich_publish_choose_article_dialog);
  }
}
