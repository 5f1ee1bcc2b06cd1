/*
 * Binds a row layout that shows one label text view to three nullable variables: an item
 * interaction handler, the row's view holder and the label data object. Callers get an instance
 * through inflate or bind. Each short overload fills in DataBindingUtil's default binding
 * component and forwards to an overload that names the layout resource, so every path ends in
 * ViewDataBinding's inflate or bind for this one layout. The setters are abstract, so a subclass
 * decides how values reach the view, while the getters only read the matching fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.widget.AnyLabel2VO2;
import com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract2;

public abstract class AppVhAnyLabelZoneBlackBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so this reference stays the same for the life of the
   * binding.
   */
  @NonNull
  public final TextView tvLabel;

  @Bindable
  public AnyLabelItemInteract2 mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public AnyLabel2VO2 mVo;

  /**
   * Takes the label view already found in the layout; the component, root and field count go
   * unchanged to ViewDataBinding.
   */
  public AppVhAnyLabelZoneBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  public abstract void setItemInteract(@Nullable AnyLabelItemInteract2 itemInteract);

  @Nullable
  public AnyLabelItemInteract2 getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AnyLabel2VO2 vo);

  @Nullable
  public AnyLabel2VO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAnyLabelZoneBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhAnyLabelZoneBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhAnyLabelZoneBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAnyLabelZoneBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAnyLabelZoneBlackBinding>inflateInternal(inflater, R.layout.app_vh_any_label_zone_black, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhAnyLabelZoneBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the inflated view has no parent layout params and is
    // left unattached.
    return ViewDataBinding.<AppVhAnyLabelZoneBlackBinding>inflateInternal(inflater, R.layout.app_vh_any_label_zone_black, null, false, component);
  }

  @Deprecated
  public static AppVhAnyLabelZoneBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the layout id tells ViewDataBinding which
    // binding to build for it.
    return (AppVhAnyLabelZoneBlackBinding)bind(component, view, R.layout.app_vh_any_label_zone_black);
  }
}
