/*
 * Binding for the app_vh_detail_un_shelves_title_section layout with two bindable variables, the
 * owning view holder and a DetailUnShelvesTitleSectionVO2 value. The getters expose the public
 * fields, and the setters are abstract for AppVhDetailUnShelvesTitleSectionBindingImpl to
 * implement. Every inflate and bind overload passes the same layout id down to ViewDataBinding, so
 * the subclass is reached only through those factories.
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

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailUnShelvesTitleSectionVO2;

public abstract class AppVhDetailUnShelvesTitleSectionBinding extends ViewDataBinding {
  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public DetailUnShelvesTitleSectionVO2 mVo;

  /**
   * The local field count is how many observable fields the subclass tracks;
   * AppVhDetailUnShelvesTitleSectionBindingImpl passes zero.
   */
  public AppVhDetailUnShelvesTitleSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable DetailUnShelvesTitleSectionVO2 vo);

  @Nullable
  public DetailUnShelvesTitleSectionVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhDetailUnShelvesTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent, which can be null, and forwards to the overload
    // that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhDetailUnShelvesTitleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDetailUnShelvesTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_detail_un_shelves_title_section and binds it in one step; attachToRoot
    // chooses whether root becomes the parent.
    return ViewDataBinding.<AppVhDetailUnShelvesTitleSectionBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_detail_un_shelves_title_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhDetailUnShelvesTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhDetailUnShelvesTitleSectionBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_detail_un_shelves_title_section, null, false, component);
  }

  public static AppVhDetailUnShelvesTitleSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDetailUnShelvesTitleSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an inflated app_vh_detail_un_shelves_title_section layout,
    // since the binding is found by that layout id before the cast.
    return (AppVhDetailUnShelvesTitleSectionBinding)bind(component, view, com.ralrarix.motorfans.R.layout.app_vh_detail_un_shelves_title_section);
  }
}
