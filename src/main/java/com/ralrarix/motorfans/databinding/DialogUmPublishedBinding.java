/*
 * Exposes the four TextViews of the dialog_um_published layout as final fields and offers static
 * ways to obtain a binding for them. The inflate overloads create the view tree from that layout,
 * while the bind overloads wrap a view already inflated from it; in each case the data binding
 * framework builds the concrete subclass, which passes the views into the protected constructor.
 * The overloads without a component argument pass DataBindingUtil's default component.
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

import com.ralrarix.motorfans.R;

public abstract class DialogUmPublishedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDialogLeft;

  @NonNull
  public final TextView btnDialogRight;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * DialogUmPublishedBindingImpl passes 0.
   */
  protected DialogUmPublishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDialogLeft,
      TextView btnDialogRight,
      TextView tvDialogContent,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogLeft = btnDialogLeft;
    this.btnDialogRight = btnDialogRight;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogUmPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with a null root it is returned
    // without a parent.
    return ViewDataBinding.<DialogUmPublishedBinding>inflateInternal(inflater, R.layout.dialog_um_published, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUmPublishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is never attached.
    return ViewDataBinding.<DialogUmPublishedBinding>inflateInternal(inflater, R.layout.dialog_um_published, null, false, component);
  }

  public static DialogUmPublishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUmPublishedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view; the result is
    // then cast to this type.
    return (DialogUmPublishedBinding)bind(component, view, R.layout.dialog_um_published);
  }
}
