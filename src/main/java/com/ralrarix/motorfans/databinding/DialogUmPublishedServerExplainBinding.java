/*
 * Exposes the single ImageView of the dialog_um_published_server_explain layout as a final field.
 * Callers obtain an instance through the inflate overloads, which build the view tree from the
 * layout, or through bind, which wraps a view already inflated from it; either way the data
 * binding framework creates the concrete subclass that hands the ImageView to the protected
 * constructor. Overloads without a component argument pass DataBindingUtil's default component.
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

import com.ralrarix.motorfans.R;

public abstract class DialogUmPublishedServerExplainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  /**
   * ivDelete is slot 1 of the subclass's bindings array; _localFieldCount is 0 there.
   */
  protected DialogUmPublishedServerExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static DialogUmPublishedServerExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmPublishedServerExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; a null root returns it without a parent.
    return ViewDataBinding.<DialogUmPublishedServerExplainBinding>inflateInternal(inflater, R.layout.dialog_um_published_server_explain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUmPublishedServerExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmPublishedServerExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<DialogUmPublishedServerExplainBinding>inflateInternal(inflater, R.layout.dialog_um_published_server_explain, null, false, component);
  }

  public static DialogUmPublishedServerExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUmPublishedServerExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the framework builds for the view; the result is
    // cast to this type.
    return (DialogUmPublishedServerExplainBinding)bind(component, view, R.layout.dialog_um_published_server_explain);
  }
}
