/*
 * Gives typed access to the back ImageView and title TextView of activity_agency_score_list, with
 * static methods to inflate the layout or wrap an existing view from it. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the ones that take one,
 * which call ViewDataBinding with R.layout.activity_agency_score_list.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Abstract; a subclass finds both views and owns rebinding.
 */
public abstract class ActivityAgencyScoreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vAgencyBackIV;

  @NonNull
  public final TextView vTitleTV;

  /**
   * Both views arrive already cast from the subclass and are stored once; the field count goes to
   * ViewDataBinding.
   */
  protected ActivityAgencyScoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vAgencyBackIV,
      TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAgencyBackIV = vAgencyBackIV;
    this.vTitleTV = vTitleTV;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the layout is added to
   * it.
   */
  @NonNull
  public static ActivityAgencyScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgencyScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgencyScoreListBinding>inflateInternal(inflater, R.layout.activity_agency_score_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static ActivityAgencyScoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgencyScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgencyScoreListBinding>inflateInternal(inflater, R.layout.activity_agency_score_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_agency_score_list; the layout id lets the library
   * tie the view to this binding.
   */
  public static ActivityAgencyScoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgencyScoreListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgencyScoreListBinding)bind(component, view, R.layout.activity_agency_score_list);
  }
}
