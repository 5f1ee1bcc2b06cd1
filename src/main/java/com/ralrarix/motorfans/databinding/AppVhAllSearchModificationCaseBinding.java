/*
 * Declares the base binding for a search block layout holding a RecyclerView, a TextView named
 * moreBtn and a name text, all found by id. It also carries bindable vo, itemInteract and vh
 * variables. Subclasses supply the three setters. The static inflate and bind methods all target
 * this layout resource and fall back to DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationCaseInteract;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationCaseVO2;

public abstract class AppVhAllSearchModificationCaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView name;

  /**
   * The bindable fields hold the last values handed to the subclass setters and start out null.
   */
  @Bindable
  protected AllSearchModificationCaseVO2 mVo;

  @Bindable
  protected AllSearchModificationCaseInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The three views are stored in public final fields, so they cannot be replaced after
   * construction, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected AppVhAllSearchModificationCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content,
      TextView moreBtn,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.moreBtn = moreBtn;
    this.name = name;
  }

  public abstract void setVo(@Nullable AllSearchModificationCaseVO2 vo);

  @Nullable
  public AllSearchModificationCaseVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable AllSearchModificationCaseInteract itemInteract);

  @Nullable
  public AllSearchModificationCaseInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static AppVhAllSearchModificationCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchModificationCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAllSearchModificationCaseBinding>inflateInternal(inflater, R.layout.app_vh_all_search_modification_case, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself, and no parent
   * layout parameters apply.
   */
  @NonNull
  public static AppVhAllSearchModificationCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchModificationCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAllSearchModificationCaseBinding>inflateInternal(inflater, R.layout.app_vh_all_search_modification_case, null, false, component);
  }

  /**
   * The view is looked up against this layout's id and the result is cast, so it must be the root
   * of this same layout.
   */
  public static AppVhAllSearchModificationCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAllSearchModificationCaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhAllSearchModificationCaseBinding)bind(component, view, R.layout.app_vh_all_search_modification_case);
  }
}
