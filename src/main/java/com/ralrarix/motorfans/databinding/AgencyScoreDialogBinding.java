/*
 * Declares typed fields for the agency score dialog layout: two text buttons, a title, a container
 * and a ScoreBarView. Static inflate overloads all reach inflateInternal with this layout, and
 * those without a component argument pass DataBindingUtil's default component. bind attaches to a
 * view already inflated from the same layout. A concrete subclass supplies the five views, in
 * constructor order, once mapBindings has found them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;

public abstract class AgencyScoreDialogBinding extends ViewDataBinding {
  /**
   * Both dialog buttons are plain TextViews, so click and text handling is set on them like on any
   * view.
   */
  @NonNull
  public final TextView btnDialogLeft;

  @NonNull
  public final TextView btnDialogRight;

  @NonNull
  public final RelativeLayout rlCommonDialog;

  /**
   * Typed as the app's ScoreBarView, so a layout that puts another class at this id fails when the
   * subclass casts it.
   */
  @NonNull
  public final ScoreBarView scoreBar;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Three parameters share the TextView type, so the subclass must keep this order exactly. A swap
   * would still compile but would wire the wrong view.
   */
  protected AgencyScoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDialogLeft,
      TextView btnDialogRight,
      RelativeLayout rlCommonDialog,
      ScoreBarView scoreBar,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogLeft = btnDialogLeft;
    this.btnDialogRight = btnDialogRight;
    this.rlCommonDialog = rlCommonDialog;
    this.scoreBar = scoreBar;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static AgencyScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog layout to root. With false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgencyScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component through unchanged, together with this layout resource.
    return ViewDataBinding.<AgencyScoreDialogBinding>inflateInternal(inflater, R.layout.agency_score_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AgencyScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgencyScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout comes back detached.
    return ViewDataBinding.<AgencyScoreDialogBinding>inflateInternal(inflater, R.layout.agency_score_dialog, null, false, component);
  }

  public static AgencyScoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgencyScoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned by the shared helper to this layout's type.
    return (AgencyScoreDialogBinding)bind(component, view, R.layout.agency_score_dialog);
  }
}
