/*
 * Connects the layout for a hot-city section to a view object and an interaction handler. Unlike
 * most sibling bindings, it has no view-holder variable. The section's only exposed view is a
 * nested RecyclerView. The factories inflate or bind the layout through the data binding library,
 * and a concrete subclass implements both setters.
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
import com.ralrarix.motorfans.modules.address.vovh.SelectHotCityItemInteract;
import com.ralrarix.motorfans.modules.address.vovh.SelectHotCityVO2;

public abstract class AppVhSelectHotCityBinding extends ViewDataBinding {
  /**
   * Nested list of hot cities. This class never sets its adapter, so that is up to the caller.
   */
  @NonNull
  public final RecyclerView rvHotList;

  @Bindable
  protected SelectHotCityVO2 mVo;

  @Bindable
  protected SelectHotCityItemInteract mItemInteract;

  protected AppVhSelectHotCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHotList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHotList = rvHotList;
  }

  /**
   * Abstract. The getter returns null until a concrete binding stores a value here.
   */
  public abstract void setVo(@Nullable SelectHotCityVO2 vo);

  @Nullable
  public SelectHotCityVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable SelectHotCityItemInteract itemInteract);

  @Nullable
  public SelectHotCityItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhSelectHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component replaces the default one for any binding adapters the layout uses.
   */
  @Deprecated
  @NonNull
  public static AppVhSelectHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSelectHotCityBinding>inflateInternal(inflater, R.layout.app_vh_select_hot_city, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSelectHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and no attach.
   */
  @Deprecated
  @NonNull
  public static AppVhSelectHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSelectHotCityBinding>inflateInternal(inflater, R.layout.app_vh_select_hot_city, null, false, component);
  }

  public static AppVhSelectHotCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view from this layout. Other views make the call throw.
   */
  @Deprecated
  public static AppVhSelectHotCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSelectHotCityBinding)bind(component, view, R.layout.app_vh_select_hot_city);
  }
}
