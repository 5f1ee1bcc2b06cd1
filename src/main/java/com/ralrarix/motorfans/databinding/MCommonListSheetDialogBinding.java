/*
 * Exposes three views of the m_common_list_sheet_dialog layout (a cancel TextView, a RecyclerView
 * and a plain top View) and offers static factories that inflate the layout or bind to a view
 * already inflated from it. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated forms that take one. Those
 * forms give the layout id to ViewDataBinding, which builds the binding and passes the located
 * views to the constructor in a fixed order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class MCommonListSheetDialogBinding extends ViewDataBinding {
  /**
   * Each of the three view fields is final and set only by the constructor.
   */
  @NonNull
  public final TextView vCancelBtn;

  @NonNull
  public final RecyclerView vRecyclerView;

  /**
   * Typed as a plain View, so callers get no subtype methods without a cast.
   */
  @NonNull
  public final View vTopStateView;

  /**
   * The argument order is cancel text, then list, then top view, and callers must keep that order
   * because all three are matched by position, not by type alone.
   */
  protected MCommonListSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vCancelBtn,
      RecyclerView vRecyclerView,
      View vTopStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCancelBtn = vCancelBtn;
    this.vRecyclerView = vRecyclerView;
    this.vTopStateView = vTopStateView;
  }

  @NonNull
  public static MCommonListSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added under root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MCommonListSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MCommonListSheetDialogBinding>inflateInternal(inflater, R.layout.m_common_list_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MCommonListSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MCommonListSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<MCommonListSheetDialogBinding>inflateInternal(inflater, R.layout.m_common_list_sheet_dialog, null, false, component);
  }

  public static MCommonListSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MCommonListSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of an m_common_list_sheet_dialog
    // inflation; bind picks the binding type from the layout id.
    return (MCommonListSheetDialogBinding)bind(component, view, R.layout.m_common_list_sheet_dialog);
  }
}
