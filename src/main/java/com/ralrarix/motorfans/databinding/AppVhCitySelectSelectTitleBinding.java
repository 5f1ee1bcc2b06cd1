/*
 * Abstract binding type for the city-select title row. It keeps the bindable VO and
 * item-interaction references with getters and leaves the setters to a subclass. Its static
 * inflate and bind overloads all end in the data binding library building the concrete binding for
 * R.layout.app_vh_city_select_select_title, using either the given component or the library's
 * default one.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.CitySelectSelectTitleItemInteract;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.CitySelectSelectTitleVO2;

public abstract class AppVhCitySelectSelectTitleBinding extends ViewDataBinding {
  /**
   * Bindable fields, read by the getters below and assigned only by the concrete setters.
   */
  @Bindable
  public CitySelectSelectTitleItemInteract mItemInteract;

  @Bindable
  public CitySelectSelectTitleVO2 mVo;

  /**
   * Takes no view arguments, since this layout exposes only its root view.
   */
  public AppVhCitySelectSelectTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CitySelectSelectTitleItemInteract getItemInteract() {
    return this.mItemInteract;
  }

  /**
   * Abstract, so the concrete class decides whether a new value marks bindings dirty.
   */
  public abstract void setItemInteract(@Nullable CitySelectSelectTitleItemInteract itemInteract);

  @Nullable
  public CitySelectSelectTitleVO2 getVo() {
    return this.mVo;
  }

  public abstract void setVo(@Nullable CitySelectSelectTitleVO2 vo);

  @NonNull
  @Deprecated
  public static AppVhCitySelectSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so the row is attached to root only when asked.
    return ViewDataBinding.<AppVhCitySelectSelectTitleBinding>inflateInternal(inflater, R.layout.app_vh_city_select_select_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCitySelectSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the default component and delegate to the deprecated
    // ones that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhCitySelectSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhCitySelectSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached.
    return ViewDataBinding.<AppVhCitySelectSelectTitleBinding>inflateInternal(inflater, R.layout.app_vh_city_select_select_title, null, false, component);
  }

  @Deprecated
  public static AppVhCitySelectSelectTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppVhCitySelectSelectTitleBinding)bind(component, view, R.layout.app_vh_city_select_select_title);
  }

  public static AppVhCitySelectSelectTitleBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
