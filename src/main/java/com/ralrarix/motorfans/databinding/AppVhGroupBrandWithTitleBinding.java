/*
 * Declares the typed binding for the app_vh_group_brand_with_title layout. It exposes the root
 * LinearLayout as container and a nested RecyclerView. The binding carries three bindable
 * variables: a GroupBrandWithTitleItemInteract, the DataBindingViewHolder and a
 * GroupBrandWithTitleVO2. Unlike the other item bindings here, it has no BuryPointContext. The
 * abstract setters are implemented by AppVhGroupBrandWithTitleBindingImpl, which shows only the
 * vo's title and marks only vo changes for rebinding. Each inflate and bind entry point ends in
 * the data binding library keyed on R.layout.app_vh_group_brand_with_title.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.agency.brand.GroupBrandWithTitleItemInteract;
import com.ralrarix.motorfans.cars.agency.brand.GroupBrandWithTitleVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhGroupBrandWithTitleBinding extends ViewDataBinding {
  @Bindable
  public GroupBrandWithTitleItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public GroupBrandWithTitleVO2 mVo;

  /**
   * In the concrete binding this is mapped slot 0, the layout's root view.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Mapped slot 2, located through its R.id.recyclerView id. The binding sets no adapter or data
   * on it, so callers must set them up themselves.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass supplies the already located container and recyclerView so these final fields are
   * fixed before any binding runs.
   */
  public AppVhGroupBrandWithTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  /**
   * In the concrete binding this only stores the value and requests no rebind.
   */
  public abstract void setItemInteract(@Nullable GroupBrandWithTitleItemInteract itemInteract);

  @Nullable
  public GroupBrandWithTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * In the concrete binding this marks the vo flag and requests a rebind, so the title text
   * follows the new vo.
   */
  public abstract void setVo(@Nullable GroupBrandWithTitleVO2 vo);

  @Nullable
  public GroupBrandWithTitleVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default component; root supplies layout parameters even when attachToRoot is false.
   */
  @NonNull
  public static AppVhGroupBrandWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhGroupBrandWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static AppVhGroupBrandWithTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhGroupBrandWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the library construct AppVhGroupBrandWithTitleBindingImpl or whichever
    // binding it maps to this layout.
    return ViewDataBinding.<AppVhGroupBrandWithTitleBinding>inflateInternal(inflater, R.layout.app_vh_group_brand_with_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhGroupBrandWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhGroupBrandWithTitleBinding>inflateInternal(inflater, R.layout.app_vh_group_brand_with_title, null, false, component);
  }

  @Deprecated
  public static AppVhGroupBrandWithTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, so it is cast to this layout's type.
    return (AppVhGroupBrandWithTitleBinding)bind(component, view, R.layout.app_vh_group_brand_with_title);
  }
}
