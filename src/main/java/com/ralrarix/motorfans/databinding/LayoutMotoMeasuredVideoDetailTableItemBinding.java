/*
 * Declares the binding type for one table row: a title and a content AppCompatTextView as final
 * fields, with no bindable variables. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with the row layout's id, and bind wraps a view that already
 * exists. Overloads without a component use DataBindingUtil.getDefaultComponent. A caller inflates
 * a row, then writes text straight into the two fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class LayoutMotoMeasuredVideoDetailTableItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the two views come from
   * its slots 1 and 2.
   */
  protected LayoutMotoMeasuredVideoDetailTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutMotoMeasuredVideoDetailTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredVideoDetailTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the row unattached, and a non-null root still provides layout
    // parameters.
    return ViewDataBinding.<LayoutMotoMeasuredVideoDetailTableItemBinding>inflateInternal(inflater, R.layout.layout_moto_measured_video_detail_table_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMotoMeasuredVideoDetailTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredVideoDetailTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so layout parameters on the XML root are not resolved against a
    // parent.
    return ViewDataBinding.<LayoutMotoMeasuredVideoDetailTableItemBinding>inflateInternal(inflater, R.layout.layout_moto_measured_video_detail_table_item, null, false, component);
  }

  public static LayoutMotoMeasuredVideoDetailTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotoMeasuredVideoDetailTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a row view by this layout's id and casts it.
    return (LayoutMotoMeasuredVideoDetailTableItemBinding)bind(component, view, R.layout.layout_moto_measured_video_detail_table_item);
  }
}
