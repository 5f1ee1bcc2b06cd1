/*
 * Declares the binding for the author score row in all-search goods results: an author certify
 * view and a score bar found by id, plus the view holder, the interact and the value object as
 * bindable variables. The concrete setters live in the implementation, and the getters return the
 * protected fields those setters fill. The inflate and bind overloads pass layout
 * app_vh_all_search_good_score_item_author to the data binding library and return the binding it
 * builds.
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
import com.ralrarix.motorfans.common.MotorAuthorCertifyView3;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.ScoreItemAuthorItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.ScoreItemAuthorVO2;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;

public abstract class AppVhAllSearchGoodScoreItemAuthorBinding extends ViewDataBinding {
  /**
   * These views are public and final, so code holding the binding reaches them directly; they are
   * fixed at construction.
   */
  @NonNull
  public final MotorAuthorCertifyView3 authorView3;

  @NonNull
  public final ScoreBarView scoreBar;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ScoreItemAuthorItemInteract mItemInteract;

  @Bindable
  protected ScoreItemAuthorVO2 mVo;

  protected AppVhAllSearchGoodScoreItemAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorAuthorCertifyView3 authorView3,
      ScoreBarView scoreBar) {
    // The implementation passes 0 local fields, as nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorView3 = authorView3;
    this.scoreBar = scoreBar;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable ScoreItemAuthorItemInteract itemInteract);

  @Nullable
  public ScoreItemAuthorItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * The implementation marks bit 0x4 and requests a rebind, which refreshes the row's texts and
   * visibilities.
   */
  public abstract void setVo(@Nullable ScoreItemAuthorVO2 vo);

  @Nullable
  public ScoreItemAuthorVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAllSearchGoodScoreItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload takes the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchGoodScoreItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAllSearchGoodScoreItemAuthorBinding>inflateInternal(inflater, R.layout.app_vh_all_search_good_score_item_author, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAllSearchGoodScoreItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchGoodScoreItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated row unattached.
    return ViewDataBinding.<AppVhAllSearchGoodScoreItemAuthorBinding>inflateInternal(inflater, R.layout.app_vh_all_search_good_score_item_author, null, false, component);
  }

  public static AppVhAllSearchGoodScoreItemAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAllSearchGoodScoreItemAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (AppVhAllSearchGoodScoreItemAuthorBinding)bind(component, view, R.layout.app_vh_all_search_good_score_item_author);
  }
}
