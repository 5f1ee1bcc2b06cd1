/*
 * Binds the common_activity_fragment_container layout, exposing a back image, a content
 * FrameLayout and a title text as final fields. Callers obtain an instance through the inflate or
 * bind factories, all of which pass this one layout id to ViewDataBinding.
 * CommonActivityFragmentContainerBindingImpl fills the fields through the protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class CommonActivityFragmentContainerBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the mapped view tree and cannot be
   * reassigned.
   */
  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final TextView vTitleTV;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout has no observable fields.
   */
  protected CommonActivityFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vBackIV,
      FrameLayout vContentFL,
      TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackIV = vBackIV;
    this.vContentFL = vContentFL;
    this.vTitleTV = vTitleTV;
  }

  @NonNull
  public static CommonActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and defers to the four-argument overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.common_activity_fragment_container and returns the binding created for it.
    return ViewDataBinding.<CommonActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.common_activity_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied against a container.
    return ViewDataBinding.<CommonActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.common_activity_fragment_container, null, false, component);
  }

  public static CommonActivityFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityFragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to this type to succeed.
    return (CommonActivityFragmentContainerBinding)bind(component, view, R.layout.common_activity_fragment_container);
  }
}
