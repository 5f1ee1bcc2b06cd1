/*
 * Connects the score board item layout to its views and data. The constructor takes the views
 * already found in the layout and keeps them in final fields. Three bindable variables hold the
 * data the layout reads: the view object, the item interaction handler and the view holder. Their
 * setters are abstract, so a concrete subclass decides how each value is stored and applied.
 * Static inflate and bind methods build an instance, either by inflating the layout or from a view
 * that already exists.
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

import com.github.mikephil.charting.charts.RadarChart;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreBoardNewItemInteract;
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreBoardNewVO2;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;
import com.ralrarix.motorfans.view.CondensedTextView;

public abstract class AppVhScoreBoardNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodOtherCar;

  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final TextView scoreCount;

  @NonNull
  public final ScoreBarView vhScoreBarScoreBar;

  @NonNull
  public final CondensedTextView vhScoreBarTvScore;

  /**
   * Each getter below returns its bindable field unchanged, so it stays null until a subclass
   * setter assigns it.
   */
  @Bindable
  public ScoreBoardNewVO2 mVo;

  @Bindable
  public ScoreBoardNewItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * The base class receives the binding component, root view and local field count, and this
   * constructor only stores the given views.
   */
  public AppVhScoreBoardNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodOtherCar, RadarChart radarChart, TextView scoreCount,
      ScoreBarView vhScoreBarScoreBar, CondensedTextView vhScoreBarTvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodOtherCar = goodOtherCar;
    this.radarChart = radarChart;
    this.scoreCount = scoreCount;
    this.vhScoreBarScoreBar = vhScoreBarScoreBar;
    this.vhScoreBarTvScore = vhScoreBarTvScore;
  }

  public abstract void setVo(@Nullable ScoreBoardNewVO2 vo);

  @Nullable
  public ScoreBoardNewVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable ScoreBoardNewItemInteract itemInteract);

  @Nullable
  public ScoreBoardNewItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhScoreBoardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so inflation itself happens in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhScoreBoardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhScoreBoardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<AppVhScoreBoardNewBinding>inflateInternal(inflater, R.layout.app_vh_score_board_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppVhScoreBoardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the layout parameters, and attachToRoot decides whether the
    // view is also added to it.
    return ViewDataBinding.<AppVhScoreBoardNewBinding>inflateInternal(inflater, R.layout.app_vh_score_board_new, root, attachToRoot, component);
  }

  public static AppVhScoreBoardNewBinding bind(@NonNull View view) {
    // Uses the default component, and the view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhScoreBoardNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id, and the cast narrows it to this
    // type.
    return (AppVhScoreBoardNewBinding)bind(component, view, R.layout.app_vh_score_board_new);
  }
}
