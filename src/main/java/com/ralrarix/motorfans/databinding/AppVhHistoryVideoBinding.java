/*
 * Gives typed access to the six id-bearing views of layout app_vh_history_video: a view group, a
 * check box, a plain view, two text views and an image view. The inflate factories create that
 * layout and bind wraps an existing view. Each goes through the data binding library, which builds
 * the concrete subclass and passes the resolved views to the protected constructor.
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

public abstract class AppVhHistoryVideoBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup vhCbFl;

  @NonNull
  public final CheckBox vhHistoryCb;

  /**
   * Typed only as View, so callers get just the base View API here without a cast.
   */
  @NonNull
  public final View vhRecordVideoItemContainer;

  @NonNull
  public final TextView vhRecordVideoItemDuration;

  @NonNull
  public final ImageView vhRecordVideoItemPic;

  @NonNull
  public final TextView vhRecordVideoItemTvTitle;

  /**
   * Views are stored in the given order. The implementing class must pass its slot entries in this
   * same order, or fields end up holding the wrong views.
   */
  protected AppVhHistoryVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup vhCbFl,
      CheckBox vhHistoryCb,
      View vhRecordVideoItemContainer,
      TextView vhRecordVideoItemDuration,
      ImageView vhRecordVideoItemPic,
      TextView vhRecordVideoItemTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhCbFl = vhCbFl;
    this.vhHistoryCb = vhHistoryCb;
    this.vhRecordVideoItemContainer = vhRecordVideoItemContainer;
    this.vhRecordVideoItemDuration = vhRecordVideoItemDuration;
    this.vhRecordVideoItemPic = vhRecordVideoItemPic;
    this.vhRecordVideoItemTvTitle = vhRecordVideoItemTvTitle;
  }

  /**
   * Delegates with the global default component, which is null if none has been set.
   */
  @NonNull
  public static AppVhHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_vh_history_video under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<AppVhHistoryVideoBinding>inflateInternal(inflater, R.layout.app_vh_history_video, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhHistoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the no-parent overload, so the root element's layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, then returns the library-created binding.
    return ViewDataBinding.<AppVhHistoryVideoBinding>inflateInternal(inflater, R.layout.app_vh_history_video, null, false, component);
  }

  public static AppVhHistoryVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHistoryVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives the lookup, so the view must come from app_vh_history_video for this
    // cast to succeed.
    return (AppVhHistoryVideoBinding)bind(component, view, R.layout.app_vh_history_video);
  }
}
