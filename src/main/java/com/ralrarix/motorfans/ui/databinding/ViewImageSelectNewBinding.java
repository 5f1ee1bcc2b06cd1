/*
 * Gives typed access to the views of the view_image_select_new layout: an ImageView, cardPos, and
 * a plain View, modifyTag. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The forms without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms that take one. Both fields are final and set once, in the constructor.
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
 * Binding for R.layout.view_image_select_new (cardPos, modifyTag).
 */
public abstract class ViewImageSelectNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardPos;

  @NonNull
  public final View modifyTag;

  /**
   * The caller supplies the views already found; _localFieldCount is forwarded to the base class
   * as the number of observed fields.
   */
  public ViewImageSelectNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardPos, View modifyTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPos = cardPos;
    this.modifyTag = modifyTag;
  }

  @NonNull
  public static ViewImageSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImageSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view joins root; when it is false, root only provides
    // layout params and may be null.
    return ViewDataBinding.<ViewImageSelectNewBinding>inflateInternal(inflater, R.layout.view_image_select_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImageSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImageSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<ViewImageSelectNewBinding>inflateInternal(inflater, R.layout.view_image_select_new, null, false, component);
  }

  public static ViewImageSelectNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImageSelectNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view of this layout id through the ViewDataBinding
    // helper, then casts the result to this type.
    return (ViewImageSelectNewBinding)bind(component, view, R.layout.view_image_select_new);
  }
}
