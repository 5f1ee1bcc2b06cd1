/*
 * Declares the typed binding for the app_vh_rich_publish_choose_article row layout. Its static
 * inflate and bind overloads all end in ViewDataBinding calls that take that layout id, so a
 * caller gets back a binding of this type whichever entry point it uses. The row has three
 * bindable variables: the row's view object, an item interaction handler and the row's view
 * holder. A subclass implements the setters and decides when the views are redrawn, so callers
 * inflate or bind first and then set the variables.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.edit.dialog.RichPublishChooseArticleItemInteract;
import com.ralrarix.motorfans.edit.dialog.RichPublishChooseArticleVO2;

public abstract class AppVhRichPublishChooseArticleBinding extends ViewDataBinding {
  public AppVhRichPublishChooseArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppVhRichPublishChooseArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component, so callers that have no component of their own can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRichPublishChooseArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is only built against root and is not added to it, which is
    // how adapter rows must be created.
    return ViewDataBinding.<AppVhRichPublishChooseArticleBinding>inflateInternal(inflater, R.layout.app_vh_rich_publish_choose_article, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRichPublishChooseArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRichPublishChooseArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned view stands alone.
    return ViewDataBinding.<AppVhRichPublishChooseArticleBinding>inflateInternal(inflater, R.layout.app_vh_rich_publish_choose_article, null, false, component);
  }

  public static AppVhRichPublishChooseArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRichPublishChooseArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this same layout.
    return (AppVhRichPublishChooseArticleBinding)bind(component, view, R.layout.app_vh_rich_publish_choose_article);
  }

  /**
   * Abstract, so the subclass both stores the value and schedules a redraw.
   */
  public abstract void setVo(@Nullable RichPublishChooseArticleVO2 Vo);

  @Nullable
  public RichPublishChooseArticleVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable RichPublishChooseArticleItemInteract ItemInteract);

  @Nullable
  public RichPublishChooseArticleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * These fields are public, but assigning them directly skips the setters, so nothing marks the
   * views for a redraw.
   */
  @Bindable
  public RichPublishChooseArticleItemInteract mItemInteract;

  @Bindable
  public RichPublishChooseArticleVO2 mVo;

  @Bindable
  public DataBindingViewHolder mVh;
}
