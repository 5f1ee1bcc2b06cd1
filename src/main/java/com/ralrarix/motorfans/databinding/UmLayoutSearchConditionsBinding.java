/*
 * Abstract binding for um_layout_search_conditions. It exposes a RecyclerView and a shadow view,
 * holds one bindable click listener for a clear action, and offers static inflate and bind
 * factories keyed to R.layout.um_layout_search_conditions. The getter returns the stored listener,
 * while the abstract setter lets the concrete class mark the listener dirty and schedule the
 * rebind that attaches it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class UmLayoutSearchConditionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvConditions;

  @NonNull
  public final View vConditionShadowView;

  /**
   * Set through setOnClearClicked, or through setVariable with BR.onClearClicked. The concrete
   * class attaches it to a TextView that is not exposed as a field, not to either exposed view.
   */
  @Bindable
  protected View.OnClickListener mOnClearClicked;

  protected UmLayoutSearchConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvConditions,
      View vConditionShadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConditions = rvConditions;
    this.vConditionShadowView = vConditionShadowView;
  }

  public abstract void setOnClearClicked(@Nullable View.OnClickListener onClearClicked);

  @Nullable
  public View.OnClickListener getOnClearClicked() {
    return mOnClearClicked;
  }

  @NonNull
  public static UmLayoutSearchConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The overload that takes an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UmLayoutSearchConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UmLayoutSearchConditionsBinding>inflateInternal(inflater, R.layout.um_layout_search_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static UmLayoutSearchConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UmLayoutSearchConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<UmLayoutSearchConditionsBinding>inflateInternal(inflater, R.layout.um_layout_search_conditions, null, false, component);
  }

  public static UmLayoutSearchConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UmLayoutSearchConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class builds for this layout id around the given root view.
    return (UmLayoutSearchConditionsBinding)bind(component, view, R.layout.um_layout_search_conditions);
  }
}
