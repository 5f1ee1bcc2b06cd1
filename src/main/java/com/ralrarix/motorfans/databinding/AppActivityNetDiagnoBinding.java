/*
 * Declares the typed handle for the network diagnosis layout, with a RecyclerView and a toolbar as
 * final fields and one BuryPointContext variable in mBp. The subclass implements the setter and
 * getBp reads the field. The static inflate and bind methods tie every instance to the same layout
 * resource.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppActivityNetDiagnoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView netDiagnoRv;

  @NonNull
  public final BarStyle4 toolBar;

  /**
   * Bound context for this screen, stored by the subclass's setBp and null until then.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * Views are stored in the order given: list first, toolbar second.
   */
  protected AppActivityNetDiagnoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView netDiagnoRv,
      BarStyle4 toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netDiagnoRv = netDiagnoRv;
    this.toolBar = toolBar;
  }

  /**
   * Abstract so that only the concrete binding decides what storing the context triggers.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppActivityNetDiagnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityNetDiagnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<AppActivityNetDiagnoBinding>inflateInternal(inflater, R.layout.app_activity_net_diagno, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityNetDiagnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityNetDiagnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated tree is unattached.
    return ViewDataBinding.<AppActivityNetDiagnoBinding>inflateInternal(inflater, R.layout.app_activity_net_diagno, null, false, component);
  }

  public static AppActivityNetDiagnoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityNetDiagnoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the existing view's binding for the diagnosis layout and casts it.
    return (AppActivityNetDiagnoBinding)bind(component, view, R.layout.app_activity_net_diagno);
  }
}
