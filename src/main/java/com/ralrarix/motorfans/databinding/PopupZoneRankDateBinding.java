/*
 * Gives typed access to the popup_zone_rank_date layout, which holds a RecyclerView and a shadow
 * View. Callers either inflate the layout with one of the static inflate overloads or wrap a view
 * that is already inflated with bind. Both paths pass the layout resource to the binding library,
 * which builds the concrete subclass and fills the two final fields through the protected
 * constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class PopupZoneRankDateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View vShadowView;

  /**
   * Both views are set once here and stay final, so a binding always refers to the views of the
   * inflation that created it.
   */
  protected PopupZoneRankDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      View vShadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.vShadowView = vShadowView;
  }

  @NonNull
  public static PopupZoneRankDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless the app installed
    // one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupZoneRankDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupZoneRankDateBinding>inflateInternal(inflater, R.layout.popup_zone_rank_date, root, attachToRoot, component);
  }

  @NonNull
  public static PopupZoneRankDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupZoneRankDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached;
    // the caller must add it later.
    return ViewDataBinding.<PopupZoneRankDateBinding>inflateInternal(inflater, R.layout.popup_zone_rank_date, null, false, component);
  }

  public static PopupZoneRankDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupZoneRankDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupZoneRankDateBinding)bind(component, view, R.layout.popup_zone_rank_date);
  }
}
