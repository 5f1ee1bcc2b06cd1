/*
 * Gives typed access to the five id-bearing views of layout app_vh_history_model: a price text
 * view, a title text view, a view group, a check box and an image view. The layout has no bindable
 * variables. inflate creates the layout and bind wraps an existing one. Both call into the data
 * binding library, which builds the concrete subclass and passes the resolved views into the
 * protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhHistoryModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewGroup vhCbFl;

  @NonNull
  public final CheckBox vhHistoryCb;

  @NonNull
  public final ImageView vhRecordImageItemPic;

  /**
   * Parameter order is tied to the subclass's slot array: tvPrice comes first and
   * vhRecordImageItemPic last. A change here must be mirrored in that cast order.
   */
  protected AppVhHistoryModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice,
      TextView tvTitle,
      ViewGroup vhCbFl,
      CheckBox vhHistoryCb,
      ImageView vhRecordImageItemPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vhCbFl = vhCbFl;
    this.vhHistoryCb = vhHistoryCb;
    this.vhRecordImageItemPic = vhRecordImageItemPic;
  }

  /**
   * Delegates with DataBindingUtil's default component, null when none has been installed.
   */
  @NonNull
  public static AppVhHistoryModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHistoryModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_vh_history_model into root, attaching it only if attachToRoot is true,
    // and returns the binding the library produced.
    return ViewDataBinding.<AppVhHistoryModelBinding>inflateInternal(inflater, R.layout.app_vh_history_model, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhHistoryModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHistoryModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhHistoryModelBinding>inflateInternal(inflater, R.layout.app_vh_history_model, null, false, component);
  }

  public static AppVhHistoryModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must come from app_vh_history_model, because the lookup is keyed on that
   * layout id.
   */
  @Deprecated
  public static AppVhHistoryModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhHistoryModelBinding)bind(component, view, R.layout.app_vh_history_model);
  }
}
