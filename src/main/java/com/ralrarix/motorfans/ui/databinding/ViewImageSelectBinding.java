/*
 * Gives typed access to the two image views of the view_image_select layout, cardPos and ivDel.
 * The inflate overloads create the layout through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it. Both fields are
 * set once, in the constructor, and are final after that.
 */
package com.ralrarix.motorfans.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.R;

/**
 * Binding for R.layout.view_image_select (cardPos, ivDel).
 */
public abstract class ViewImageSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardPos;

  @NonNull
  public final ImageView ivDel;

  /**
   * The views arrive already looked up. _localFieldCount goes to the base class as the number of
   * observed fields.
   */
  public ViewImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardPos, ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPos = cardPos;
    this.ivDel = ivDel;
  }

  @NonNull
  public static ViewImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With it false, root only
    // supplies layout params and may be null.
    return ViewDataBinding.<ViewImageSelectBinding>inflateInternal(inflater, R.layout.view_image_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere.
    return ViewDataBinding.<ViewImageSelectBinding>inflateInternal(inflater, R.layout.view_image_select, null, false, component);
  }

  public static ViewImageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding helper resolves the binding for an existing view of this layout id, and
    // the result is cast to this type.
    return (ViewImageSelectBinding)bind(component, view, R.layout.view_image_select);
  }
}
