/*
 * Holds the views and variables for the review-header row layout
 * R.layout.app_vh_detail_kou_bei_header, and creates a binding either by inflating that layout or
 * by wrapping a view that is already inflated. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the static bind with that one layout id. The data binding
 * library then returns the concrete subclass for that layout. The nine view fields are set once in
 * the constructor and never reassigned. The three variables are written only through the abstract
 * setters that subclasses implement, and are read back through the getters.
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
import com.ralrarix.motorfans.modules.detail.widget.DetailKouBeiHeaderItemInteract;
import com.ralrarix.motorfans.modules.detail.widget.DetailKouBeiHeaderVO2;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;
import com.ralrarix.motorfans.view.CondensedTextView;

public abstract class AppVhDetailKouBeiHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView active;

  @NonNull
  public final TextView appearance;

  @NonNull
  public final TextView comfort;

  @NonNull
  public final TextView control;

  @NonNull
  public final com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout flowTags;

  @NonNull
  public final RecyclerView followComment;

  @NonNull
  public final TextView quality;

  @NonNull
  public final ScoreBarView scoreBar;

  @NonNull
  public final CondensedTextView vhScoreBarTvScore;

  /**
   * Holder, interaction handler and view object are the bindable variables. Each getter returns
   * whatever the subclass setter last stored, or null before any set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected DetailKouBeiHeaderItemInteract mItemInteract;

  @Bindable
  protected DetailKouBeiHeaderVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found in the inflated tree and are only stored here.
   */
  protected AppVhDetailKouBeiHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView active,
      TextView appearance,
      TextView comfort,
      TextView control,
      com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout flowTags,
      RecyclerView followComment,
      TextView quality,
      ScoreBarView scoreBar,
      CondensedTextView vhScoreBarTvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.appearance = appearance;
    this.comfort = comfort;
    this.control = control;
    this.flowTags = flowTags;
    this.followComment = followComment;
    this.quality = quality;
    this.scoreBar = scoreBar;
    this.vhScoreBarTvScore = vhScoreBarTvScore;
  }

  /**
   * Each implementation decides whether setting a variable schedules a rebind; the matching getter
   * only reads the stored field.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable DetailKouBeiHeaderItemInteract itemInteract);

  @Nullable
  public DetailKouBeiHeaderItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable DetailKouBeiHeaderVO2 vo);

  @Nullable
  public DetailKouBeiHeaderVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it,
   * as with LayoutInflater.inflate.
   */
  @NonNull
  public static AppVhDetailKouBeiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument form, but takes an explicit binding component instead of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static AppVhDetailKouBeiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDetailKouBeiHeaderBinding>inflateInternal(inflater, R.layout.app_vh_detail_kou_bei_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static AppVhDetailKouBeiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDetailKouBeiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhDetailKouBeiHeaderBinding>inflateInternal(inflater, R.layout.app_vh_detail_kou_bei_header, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static AppVhDetailKouBeiHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDetailKouBeiHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is then
    // narrowed to this type.
    return (AppVhDetailKouBeiHeaderBinding)bind(component, view, R.layout.app_vh_detail_kou_bei_header);
  }
}
