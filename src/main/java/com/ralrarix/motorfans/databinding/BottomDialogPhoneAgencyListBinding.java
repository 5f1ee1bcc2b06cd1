/*
 * Exposes the four views of bottom_dialog_phone_agency_list (three FrameLayouts and a
 * RecyclerView) as public final fields and provides static inflate and bind factories. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and defer to deprecated overloads, which
 * pass the layout id to ViewDataBinding and cast the result. The protected constructor is how a
 * subclass hands over the views it has found.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class BottomDialogPhoneAgencyListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final RecyclerView vAgencyRV;

  @NonNull
  public final FrameLayout vCloseFL;

  @NonNull
  public final FrameLayout vContentFL;

  /**
   * Parameters arrive in the same order as the subclass's slots 1 to 4, and each one is stored as
   * given.
   */
  protected BottomDialogPhoneAgencyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout designBottomSheet,
      RecyclerView vAgencyRV,
      FrameLayout vCloseFL,
      FrameLayout vContentFL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designBottomSheet = designBottomSheet;
    this.vAgencyRV = vAgencyRV;
    this.vCloseFL = vCloseFL;
    this.vContentFL = vContentFL;
  }

  @NonNull
  public static BottomDialogPhoneAgencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogPhoneAgencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller attaches the
    // view later.
    return ViewDataBinding.<BottomDialogPhoneAgencyListBinding>inflateInternal(inflater, R.layout.bottom_dialog_phone_agency_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogPhoneAgencyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the new root view is not attached anywhere until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogPhoneAgencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogPhoneAgencyListBinding>inflateInternal(inflater, R.layout.bottom_dialog_phone_agency_list, null, false, component);
  }

  public static BottomDialogPhoneAgencyListBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogPhoneAgencyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogPhoneAgencyListBinding)bind(component, view, R.layout.bottom_dialog_phone_agency_list);
  }
}
