/*
 * Abstract binding for the zone search item layout. The constructor keeps six views as final
 * fields: btnAdd, btnAdd1, img, mImageExpert, noZhaozoneMain and zhaozoneMain. vo, vh and
 * itemInteract are bindable fields with getters, and their setters are left to a subclass. Static
 * inflate and bind factories pass R.layout.app_vh_zone_search_item to ViewDataBinding and cast the
 * result to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.all.ZoneSearchItemItemInteract;
import com.ralrarix.motorfans.modules.zone.all.ZoneSearchItemVO2;

public abstract class AppVhZoneSearchItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null. They are set once in the constructor and stay the same
   * instances for the binding's life.
   */
  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnAdd1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView mImageExpert;

  @NonNull
  public final ImageView noZhaozoneMain;

  @NonNull
  public final LinearLayout zhaozoneMain;

  /**
   * Subclass setters write the bindable fields. The getters return whatever was last set, even if
   * executeBindings has not yet shown it.
   */
  @Bindable
  public ZoneSearchItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ZoneSearchItemVO2 mVo;

  public AppVhZoneSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAdd, AppCompatImageView btnAdd1, ImageView img, ImageView mImageExpert,
      ImageView noZhaozoneMain, LinearLayout zhaozoneMain) {
    // The six view arguments are stored as given, in the order the constructor declares them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAdd1 = btnAdd1;
    this.img = img;
    this.mImageExpert = mImageExpert;
    this.noZhaozoneMain = noZhaozoneMain;
    this.zhaozoneMain = zhaozoneMain;
  }

  public abstract void setItemInteract(@Nullable ZoneSearchItemItemInteract itemInteract);

  @Nullable
  public ZoneSearchItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable ZoneSearchItemVO2 vo);

  @Nullable
  public ZoneSearchItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhZoneSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhZoneSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the overload with no parent, so the view is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneSearchItemBinding>inflateInternal(inflater, R.layout.app_vh_zone_search_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppVhZoneSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout params, but the view is
    // not added to it.
    return ViewDataBinding.<AppVhZoneSearchItemBinding>inflateInternal(inflater, R.layout.app_vh_zone_search_item, root, attachToRoot, component);
  }

  public static AppVhZoneSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from app_vh_zone_search_item.
    return (AppVhZoneSearchItemBinding)bind(component, view, R.layout.app_vh_zone_search_item);
  }
}
