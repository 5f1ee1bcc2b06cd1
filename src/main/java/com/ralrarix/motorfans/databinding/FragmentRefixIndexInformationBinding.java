/*
 * Binding type for fragment_refix_index_information, exposing only the FrameLayout held in parent.
 * The static inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and the
 * bind overloads end in ViewDataBinding.bind. Both fall back to
 * DataBindingUtil.getDefaultComponent when no component is passed. The object returned is a
 * subclass, since this class is abstract, and that subclass supplies the view to the constructor.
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

import com.ralrarix.motorfans.R;

public abstract class FragmentRefixIndexInformationBinding extends ViewDataBinding {
  /**
   * Non-null by annotation, and set once from the constructor argument.
   */
  @NonNull
  public final FrameLayout parent;

  public FragmentRefixIndexInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  @NonNull
  public static FragmentRefixIndexInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRefixIndexInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the two-argument overload passes null and false, so the caller must attach the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefixIndexInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefixIndexInformationBinding>inflateInternal(inflater, R.layout.fragment_refix_index_information, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRefixIndexInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentRefixIndexInformationBinding>inflateInternal(inflater, R.layout.fragment_refix_index_information, root, attachToRoot, component);
  }

  public static FragmentRefixIndexInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefixIndexInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library call returns ViewDataBinding.
    return (FragmentRefixIndexInformationBinding)bind(component, view, R.layout.fragment_refix_index_information);
  }
}
