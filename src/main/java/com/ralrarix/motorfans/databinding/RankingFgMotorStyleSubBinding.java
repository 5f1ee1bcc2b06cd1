/*
 * Declares typed handles for the motor-style ranking layout's four views and its one bindable
 * string, the hint text. It also provides static factories that inflate the layout or attach a
 * binding to an inflated view. Factories without a component argument forward DataBindingUtil's
 * default component to those that take one, which call ViewDataBinding.inflateInternal or bind
 * with the layout resource. The subclass implements setRankingHintText, and getRankingHintText
 * returns the stored field.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.HorizontalRecyclerView2;

/**
 * All four view fields are final and set once in the constructor.
 */
public abstract class RankingFgMotorStyleSubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final FrameLayout stateViewStub;

  @NonNull
  public final TextView textTopTip;

  @NonNull
  public final HorizontalRecyclerView2 vTypeRV;

  /**
   * Text for the top tip view; RankingFgMotorStyleSubBindingImpl's setter stores it and schedules
   * a rebind.
   */
  @Bindable
  protected String mRankingHintText;

  /**
   * Receives views the subclass has already located; the local field count is the number of
   * observable fields the binding may watch.
   */
  public RankingFgMotorStyleSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRanking, FrameLayout stateViewStub, TextView textTopTip,
      HorizontalRecyclerView2 vTypeRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRanking = rvRanking;
    this.stateViewStub = stateViewStub;
    this.textTopTip = textTopTip;
    this.vTypeRV = vTypeRV;
  }

  /**
   * RankingFgMotorStyleSubBindingImpl stores the text, sets a dirty bit and requests a rebind.
   */
  public abstract void setRankingHintText(@Nullable String rankingHintText);

  @Nullable
  public String getRankingHintText() {
    return mRankingHintText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static RankingFgMotorStyleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankingFgMotorStyleSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingFgMotorStyleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the ranking layout resource and returns its binding, cast to this type.
    return ViewDataBinding.<RankingFgMotorStyleSubBinding>inflateInternal(inflater, R.layout.ranking_fg_motor_style_sub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RankingFgMotorStyleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RankingFgMotorStyleSubBinding>inflateInternal(inflater, R.layout.ranking_fg_motor_style_sub, null, false, component);
  }

  /**
   * Builds or returns the binding for a view inflated from this layout, using the default
   * component.
   */
  public static RankingFgMotorStyleSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingFgMotorStyleSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the ranking layout, whose id selects the binding
    // class.
    return (RankingFgMotorStyleSubBinding)bind(component, view, R.layout.ranking_fg_motor_style_sub);
  }
}
