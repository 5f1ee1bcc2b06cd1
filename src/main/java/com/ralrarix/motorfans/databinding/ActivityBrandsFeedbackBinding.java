/*
 * Holds six final view references from layout activity_brands_feedback: two EditTexts, a
 * NestedScrollView and three TextViews. It declares no bindable variables, so its only job is
 * handing out these views. Callers get an instance through the inflate or bind factories, which
 * pass this layout's id to the ViewDataBinding helpers, using DataBindingUtil's default component
 * unless one is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityBrandsFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputBrands;

  @NonNull
  public final EditText etOthers;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContentTips;

  /**
   * The subclass must pass the views in declaration order; etInputBrands and etOthers share a
   * type, so swapping them would compile but wire the wrong view.
   */
  protected ActivityBrandsFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputBrands,
      EditText etOthers,
      NestedScrollView svContent,
      TextView tvBrandTitle,
      TextView tvContact,
      TextView tvContentTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputBrands = etInputBrands;
    this.etOthers = etOthers;
    this.svContent = svContent;
    this.tvBrandTitle = tvBrandTitle;
    this.tvContact = tvContact;
    this.tvContentTips = tvContentTips;
  }

  @NonNull
  public static ActivityBrandsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandsFeedbackBinding>inflateInternal(inflater, R.layout.activity_brands_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left unattached.
    return ViewDataBinding.<ActivityBrandsFeedbackBinding>inflateInternal(inflater, R.layout.activity_brands_feedback, null, false, component);
  }

  public static ActivityBrandsFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandsFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_brands_feedback.
    return (ActivityBrandsFeedbackBinding)bind(component, view, R.layout.activity_brands_feedback);
  }
}
