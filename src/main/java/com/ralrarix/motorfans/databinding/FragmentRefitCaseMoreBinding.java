/*
 * Declares typed, final view fields for R.layout.fragment_refit_case_more and the static ways to
 * get an instance. A subclass finds the views, and the constructor stores each one once, so
 * callers read views from the binding instead of searching the tree. The inflate forms create a
 * new view tree and the bind forms attach to an existing one. Every short form adds
 * DataBindingUtil.getDefaultComponent() and forwards to a form that takes a component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class FragmentRefitCaseMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carImg;

  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final LinearLayoutCompat detailCaseLayout;

  @NonNull
  public final TextView emptyPrice;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView permissionBtn;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final TextView priceStr;

  @NonNull
  public final LinearLayoutCompat questionLayout;

  @NonNull
  public final LinearLayoutCompat refitListLayout;

  @NonNull
  public final LinearLayoutCompat reportLayout;

  @NonNull
  public final View shareLine;

  @NonNull
  public final RecyclerView shareRv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in alphabetical order of field name, and the subclass's casts must follow that
   * order.
   */
  public FragmentRefitCaseMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carImg, ConstraintLayout carLayout, LinearLayoutCompat detailCaseLayout,
      TextView emptyPrice, LinearLayoutCompat layout1, LinearLayout parentLayout,
      ImageView permissionBtn, LinearLayout permissionLayout, TextView priceStr,
      LinearLayoutCompat questionLayout, LinearLayoutCompat refitListLayout,
      LinearLayoutCompat reportLayout, View shareLine, RecyclerView shareRv, TextView shareTv,
      TextView title) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.carImg = carImg;
    this.carLayout = carLayout;
    this.detailCaseLayout = detailCaseLayout;
    this.emptyPrice = emptyPrice;
    this.layout1 = layout1;
    this.parentLayout = parentLayout;
    this.permissionBtn = permissionBtn;
    this.permissionLayout = permissionLayout;
    this.priceStr = priceStr;
    this.questionLayout = questionLayout;
    this.refitListLayout = refitListLayout;
    this.reportLayout = reportLayout;
    this.shareLine = shareLine;
    this.shareRv = shareRv;
    this.shareTv = shareTv;
    this.title = title;
  }

  /**
   * Binds a view tree already inflated from this layout, with the default component.
   */
  public static FragmentRefitCaseMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefitCaseMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // R.layout.fragment_refit_case_more.
    return (FragmentRefitCaseMoreBinding)bind(component, view, R.layout.fragment_refit_case_more);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * tree.
   */
  public static FragmentRefitCaseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, through the component-taking form below.
   */
  public static FragmentRefitCaseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefitCaseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step.
    return (FragmentRefitCaseMoreBinding)inflateInternal(inflater, R.layout.fragment_refit_case_more, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentRefitCaseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attachment, matching the single-argument form but with
    // an explicit component.
    return (FragmentRefitCaseMoreBinding)inflateInternal(inflater, R.layout.fragment_refit_case_more, null, false, component);
  }
}
