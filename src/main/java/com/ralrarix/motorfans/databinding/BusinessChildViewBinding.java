/*
 * Wraps the three TextViews of business_child_view (tag, title, tradeCnt) as public final fields
 * and offers static inflate and bind factories. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which pass
 * R.layout.business_child_view to ViewDataBinding and cast the result to this type.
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

public abstract class BusinessChildViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tradeCnt;

  /**
   * The subclass passes its slots 1 to 3 here in the same order as the fields.
   */
  protected BusinessChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tag,
      TextView title,
      TextView tradeCnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tag = tag;
    this.title = title;
    this.tradeCnt = tradeCnt;
  }

  @NonNull
  public static BusinessChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessChildViewBinding>inflateInternal(inflater, R.layout.business_child_view, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must attach its root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessChildViewBinding>inflateInternal(inflater, R.layout.business_child_view, null, false, component);
  }

  public static BusinessChildViewBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessChildViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessChildViewBinding)bind(component, view, R.layout.business_child_view);
  }
}
