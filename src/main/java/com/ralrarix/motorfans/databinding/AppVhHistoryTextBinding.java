/*
 * Gives typed access to three views of layout app_vh_history_text: a container group, a check box
 * and a title text view. The view types match those in the app_vh_history_essay_del binding, but
 * this class is tied to a different layout id. Construction goes through the inflate and bind
 * factories and the data binding library, which builds the concrete subclass and passes the views
 * into the protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhHistoryTextBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup vhCbFl;

  @NonNull
  public final CheckBox vhHistoryCb;

  @NonNull
  public final TextView vhRecordTextItemTvTitle;

  /**
   * Subclass-only constructor that stores the already-resolved views. Their order must match the
   * slot casts in the implementing class.
   */
  protected AppVhHistoryTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup vhCbFl,
      CheckBox vhHistoryCb,
      TextView vhRecordTextItemTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhCbFl = vhCbFl;
    this.vhHistoryCb = vhHistoryCb;
    this.vhRecordTextItemTvTitle = vhRecordTextItemTvTitle;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static AppVhHistoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHistoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_vh_history_text, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<AppVhHistoryTextBinding>inflateInternal(inflater, R.layout.app_vh_history_text, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhHistoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHistoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation without a parent: the view comes back unattached, and root-element layout
    // parameters are not applied.
    return ViewDataBinding.<AppVhHistoryTextBinding>inflateInternal(inflater, R.layout.app_vh_history_text, null, false, component);
  }

  public static AppVhHistoryTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHistoryTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from app_vh_history_text, since the lookup is made by that
    // layout id.
    return (AppVhHistoryTextBinding)bind(component, view, R.layout.app_vh_history_text);
  }
}
