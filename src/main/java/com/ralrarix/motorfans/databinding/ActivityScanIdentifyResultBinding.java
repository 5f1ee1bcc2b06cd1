/*
 * Holds typed references to the views of the activity_scan_identify_result layout and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every factory ends in a ViewDataBinding call, and that call gives back an instance built through
 * the protected constructor with the views already located. The two view fields are set once in
 * that constructor and never reassigned.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class ActivityScanIdentifyResultBinding extends ViewDataBinding {
  @NonNull
  public final BarStyle4 toolbar;

  @NonNull
  public final TextView tvReTake;

  /**
   * The concrete subclass calls this with views it has already found in the layout.
   * _localFieldCount goes to the base class unchanged.
   */
  protected ActivityScanIdentifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarStyle4 toolbar,
      TextView tvReTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvReTake = tvReTake;
  }

  @NonNull
  public static ActivityScanIdentifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, so this gives the same result as calling
    // the four-argument overload with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanIdentifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_scan_identify_result and returns its binding. If
    // attachToRoot is false, root only supplies layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<ActivityScanIdentifyResultBinding>inflateInternal(inflater, R.layout.activity_scan_identify_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanIdentifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanIdentifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot leave the inflated view without a parent and without
    // parent layout parameters.
    return ViewDataBinding.<ActivityScanIdentifyResultBinding>inflateInternal(inflater, R.layout.activity_scan_identify_result, null, false, component);
  }

  public static ActivityScanIdentifyResultBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanIdentifyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for a view of this layout id. The cast assumes
    // the view was inflated from activity_scan_identify_result.
    return (ActivityScanIdentifyResultBinding)bind(component, view, R.layout.activity_scan_identify_result);
  }
}
