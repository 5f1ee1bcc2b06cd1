/*
 * Declares the typed handle for the refit ad parts brand layout: a RecyclerView, a SmartScrollBar
 * and a bottom divider view, plus a bindable vh variable. The static inflate and bind overloads
 * fill in the default binding component and pass the layout resource to the data binding library,
 * which builds the concrete subclass. That subclass implements setVh. Callers use the returned
 * object to reach the views and to set vh before the binding runs.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar;

public abstract class LayoutHomeRefitAdPartsBrandBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartScrollBar scrollBar;

  @NonNull
  public final View viewBottomSplitLine;

  /**
   * This field is set only through the subclass's setVh, and getVh returns whatever was last
   * stored, which may be null.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  public LayoutHomeRefitAdPartsBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartScrollBar scrollBar,
      View viewBottomSplitLine) {
    // _localFieldCount is the number of observable fields the base class tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollBar = scrollBar;
    this.viewBottomSplitLine = viewBottomSplitLine;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static LayoutHomeRefitAdPartsBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeRefitAdPartsBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeRefitAdPartsBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeRefitAdPartsBrandBinding>inflateInternal(inflater, R.layout.layout_home_refit_ad_parts_brand, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHomeRefitAdPartsBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout attributes have no parent to
    // apply to, and the caller must add the view itself.
    return ViewDataBinding.<LayoutHomeRefitAdPartsBrandBinding>inflateInternal(inflater, R.layout.layout_home_refit_ad_parts_brand, null, false, component);
  }

  public static LayoutHomeRefitAdPartsBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeRefitAdPartsBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout. The cast relies on the library
    // returning this layout's binding for that resource id.
    return (LayoutHomeRefitAdPartsBrandBinding)bind(component, view, R.layout.layout_home_refit_ad_parts_brand);
  }
}
