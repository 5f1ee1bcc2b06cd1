/*
 * Base class for the drafts list row binding. It keeps typed references to the nine child views of
 * layout app_vh_drafts_items and three bindable variables, a holder, an interaction handler and a
 * value object, which a concrete subclass fills and renders. Callers get an instance from the
 * inflate or bind factories, which pass this layout's id to ViewDataBinding with either a given
 * component or the default one. The setters are abstract, so a getter returns whatever the
 * subclass setter last stored, or null before any set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.record.widget.DraftsItemsItemInteract;
import com.ralrarix.motorfans.modules.mine.record.widget.DraftsItemsVO2;

public abstract class AppVhDraftsItemsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelector;

  @NonNull
  public final ImageView cvPic;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivVideoClick;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * The three protected variables are written by the subclass setters and read by the getters
   * below; each may be null, so code using them must check first.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected DraftsItemsItemInteract mItemInteract;

  @Bindable
  protected DraftsItemsVO2 mVo;

  /**
   * View arguments arrive in the order the subclass reads them from its bindings array. Swapping
   * two of the same type, such as the four ImageViews, would still compile but would point a field
   * at the wrong view.
   */
  protected AppVhDraftsItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelector,
      ImageView cvPic,
      ImageView ivPic,
      ImageView ivType,
      ImageView ivVideoClick,
      LinearLayout llItem,
      TextView tvPublish,
      TextView tvTitle,
      TextView tvVideoDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelector = cbSelector;
    this.cvPic = cvPic;
    this.ivPic = ivPic;
    this.ivType = ivType;
    this.ivVideoClick = ivVideoClick;
    this.llItem = llItem;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
    this.tvVideoDuration = tvVideoDuration;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable DraftsItemsItemInteract itemInteract);

  @Nullable
  public DraftsItemsItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable DraftsItemsVO2 vo);

  @Nullable
  public DraftsItemsVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhDraftsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates app_vh_drafts_items. When attachToRoot is true the row is added to root; otherwise
   * root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static AppVhDraftsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDraftsItemsBinding>inflateInternal(inflater, R.layout.app_vh_drafts_items, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhDraftsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and no attaching, the row gets no parent layout parameters until it is added
   * somewhere.
   */
  @Deprecated
  @NonNull
  public static AppVhDraftsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhDraftsItemsBinding>inflateInternal(inflater, R.layout.app_vh_drafts_items, null, false, component);
  }

  public static AppVhDraftsItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an app_vh_drafts_items layout.
   */
  @Deprecated
  public static AppVhDraftsItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhDraftsItemsBinding)bind(component, view, R.layout.app_vh_drafts_items);
  }
}
