/*
 * Gives typed access to the close ImageView and the RecyclerView of the dialog_um_detail_server
 * layout. Callers inflate the layout through a static inflate overload or wrap an existing root
 * with bind. Each overload that lacks a component supplies the default one and forwards, and all
 * paths end in ViewDataBinding calls with this layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class DialogUmDetailServerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvUmDetailServerContent;

  /**
   * Stores the two views passed in by the subclass, in the order of its slots 1 and 2.
   */
  protected DialogUmDetailServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView rvUmDetailServerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvUmDetailServerContent = rvUmDetailServerContent;
  }

  @NonNull
  public static DialogUmDetailServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmDetailServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot true, the tree is added to
    // root.
    return ViewDataBinding.<DialogUmDetailServerBinding>inflateInternal(inflater, R.layout.dialog_um_detail_server, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUmDetailServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmDetailServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no container until the caller adds it.
    return ViewDataBinding.<DialogUmDetailServerBinding>inflateInternal(inflater, R.layout.dialog_um_detail_server, null, false, component);
  }

  public static DialogUmDetailServerBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUmDetailServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when the view is the root of dialog_um_detail_server.
    return (DialogUmDetailServerBinding)bind(component, view, R.layout.dialog_um_detail_server);
  }
}
