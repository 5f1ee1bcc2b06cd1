/*
 * Gives typed access to three views of the dialog_carport_measured_car_select layout and offers
 * static ways to obtain a binding for it. The inflate overloads build a new view tree from that
 * layout, while the bind overloads attach to a tree that already exists. Every path ends in
 * ViewDataBinding, which picks the concrete subclass for the layout and fills the final view
 * fields through the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default component, and the deprecated overloads take one explicitly.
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

public abstract class DialogCarportMeasuredCarSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vCarRv;

  @NonNull
  public final FrameLayout vCloseFL;

  @NonNull
  public final View vTopAreaView;

  /**
   * Only the concrete subclass calls this, passing views it has already cast from its id map; the
   * local field count goes to ViewDataBinding unchanged.
   */
  protected DialogCarportMeasuredCarSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vCarRv,
      FrameLayout vCloseFL,
      View vTopAreaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCarRv = vCarRv;
    this.vCloseFL = vCloseFL;
    this.vTopAreaView = vTopAreaView;
  }

  @NonNull
  public static DialogCarportMeasuredCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCarportMeasuredCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters for the new tree's root.
    return ViewDataBinding.<DialogCarportMeasuredCarSelectBinding>inflateInternal(inflater, R.layout.dialog_carport_measured_car_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCarportMeasuredCarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCarportMeasuredCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<DialogCarportMeasuredCarSelectBinding>inflateInternal(inflater, R.layout.dialog_carport_measured_car_select, null, false, component);
  }

  public static DialogCarportMeasuredCarSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCarportMeasuredCarSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout, because the subclass
    // is chosen by the layout id.
    return (DialogCarportMeasuredCarSelectBinding)bind(component, view, R.layout.dialog_carport_measured_car_select);
  }
}
