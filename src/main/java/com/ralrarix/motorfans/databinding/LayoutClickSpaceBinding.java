/*
 * Declares the binding for a layout whose only referenced view is the FrameLayout flSpace, with
 * one bindable variable, vh, whose setter the subclass implements. Every inflate overload loads
 * R.layout.layout_click_space, and the shorter ones pass DataBindingUtil's default component. The
 * bind overloads wrap a view already inflated from that layout.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutClickSpaceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSpace;

  /**
   * Only stored: no view in this binding reads it.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * flSpace is the layout root, passed in after the subclass maps it from slot 0.
   */
  public LayoutClickSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSpace = flSpace;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static LayoutClickSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutClickSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClickSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type; the layout id chooses which binding
    // inflateInternal builds.
    return ViewDataBinding.<LayoutClickSpaceBinding>inflateInternal(inflater, R.layout.layout_click_space, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutClickSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, so the caller must add the root view to a container.
    return ViewDataBinding.<LayoutClickSpaceBinding>inflateInternal(inflater, R.layout.layout_click_space, null, false, component);
  }

  /**
   * view must be the root of R.layout.layout_click_space.
   */
  public static LayoutClickSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClickSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutClickSpaceBinding)bind(component, view, R.layout.layout_click_space);
  }
}
