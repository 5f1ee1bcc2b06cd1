/*
 * Binding for the activity_account_write_off layout: it exposes a FrameLayout stub and a BarStyle4
 * toolBar, and holds a BuryPointContext bp. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_account_write_off, and the short
 * overloads use DataBindingUtil.getDefaultComponent(). A subclass implements setBp, and so decides
 * whether setting bp has any effect on the views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class ActivityAccountWriteOffBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout stub;

  @NonNull
  public final BarStyle4 toolBar;

  /**
   * Stored through setBp; the getter returns whatever was last set, or null before that.
   */
  @Bindable
  protected BuryPointContext mBp;

  protected ActivityAccountWriteOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout stub,
      BarStyle4 toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stub = stub;
    this.toolBar = toolBar;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static ActivityAccountWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is attached to only when attachToRoot is true; otherwise it only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountWriteOffBinding>inflateInternal(inflater, R.layout.activity_account_write_off, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityAccountWriteOffBinding>inflateInternal(inflater, R.layout.activity_account_write_off, null, false, component);
  }

  public static ActivityAccountWriteOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountWriteOffBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds because the lookup is keyed
    // by this layout id.
    return (ActivityAccountWriteOffBinding)bind(component, view, R.layout.activity_account_write_off);
  }
}
