/*
 * Gives typed access to the six id-bearing views of layout app_vh_history_image: two view groups,
 * a check box, an image view and two text views. The static inflate methods inflate that layout
 * and bind wraps an existing view. Each route ends in the data binding library, which creates the
 * concrete subclass and passes the resolved views to the protected constructor below.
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

public abstract class AppVhHistoryImageBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup vhCbFl;

  @NonNull
  public final CheckBox vhHistoryCb;

  @NonNull
  public final ViewGroup vhPicSubItemLl;

  @NonNull
  public final ImageView vhRecordImageItemPic;

  @NonNull
  public final TextView vhRecordImageItemTvTitle;

  @NonNull
  public final TextView voPicSubItemNum;

  /**
   * The parameter order is fixed: the subclass casts its slot array in this order. Reordering
   * parameters here without changing it would store each view in the wrong field or fail its cast.
   */
  protected AppVhHistoryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup vhCbFl,
      CheckBox vhHistoryCb,
      ViewGroup vhPicSubItemLl,
      ImageView vhRecordImageItemPic,
      TextView vhRecordImageItemTvTitle,
      TextView voPicSubItemNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhCbFl = vhCbFl;
    this.vhHistoryCb = vhHistoryCb;
    this.vhPicSubItemLl = vhPicSubItemLl;
    this.vhRecordImageItemPic = vhRecordImageItemPic;
    this.vhRecordImageItemTvTitle = vhRecordImageItemTvTitle;
    this.voPicSubItemNum = voPicSubItemNum;
  }

  /**
   * Uses the global default DataBindingComponent, which is null when none has been set with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static AppVhHistoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.app_vh_history_image under root, attaching only when
   * attachToRoot is true, and returns the binding the library creates for it.
   */
  @Deprecated
  @NonNull
  public static AppVhHistoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhHistoryImageBinding>inflateInternal(inflater, R.layout.app_vh_history_image, root, attachToRoot, component);
  }

  /**
   * root is null and attachToRoot is false here, so the returned view has no parent and the root
   * element's layout parameters are not applied.
   */
  @NonNull
  public static AppVhHistoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHistoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhHistoryImageBinding>inflateInternal(inflater, R.layout.app_vh_history_image, null, false, component);
  }

  public static AppVhHistoryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from app_vh_history_image for the lookup by layout id to
   * yield this type.
   */
  @Deprecated
  public static AppVhHistoryImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhHistoryImageBinding)bind(component, view, R.layout.app_vh_history_image);
  }
}
