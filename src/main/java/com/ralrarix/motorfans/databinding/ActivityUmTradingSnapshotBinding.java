/*
 * Binds the three id'd views of the activity_um_trading_snapshot layout to public final fields,
 * which a subclass sets through the protected constructor. The inflate overloads create the tree
 * from the layout, and bind wraps a tree that already exists. The overloads without a component
 * use DataBindingUtil's default one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityUmTradingSnapshotBinding extends ViewDataBinding {
  /**
   * normalBack and nsvRoot are typed only as View, so any view type in the layout satisfies the
   * subclass's cast.
   */
  @NonNull
  public final View normalBack;

  @NonNull
  public final View nsvRoot;

  @NonNull
  public final RecyclerView usedMotorRv;

  /**
   * The three views are stored in parameter order, so a subclass must pass them in exactly that
   * order.
   */
  protected ActivityUmTradingSnapshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View normalBack,
      View nsvRoot,
      RecyclerView usedMotorRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalBack = normalBack;
    this.nsvRoot = nsvRoot;
    this.usedMotorRv = usedMotorRv;
  }

  @NonNull
  public static ActivityUmTradingSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUmTradingSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true, then returns the binding for this
    // layout.
    return ViewDataBinding.<ActivityUmTradingSnapshotBinding>inflateInternal(inflater, R.layout.activity_um_trading_snapshot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUmTradingSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUmTradingSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated tree stands alone.
    return ViewDataBinding.<ActivityUmTradingSnapshotBinding>inflateInternal(inflater, R.layout.activity_um_trading_snapshot, null, false, component);
  }

  public static ActivityUmTradingSnapshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUmTradingSnapshotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_um_trading_snapshot.
    return (ActivityUmTradingSnapshotBinding)bind(component, view, R.layout.activity_um_trading_snapshot);
  }
}
