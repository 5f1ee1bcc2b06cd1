/*
 * Wraps the app_vh_any_label layout in a data binding object that exposes its tvLabel TextView and
 * holds three bindable values: an AnyLabelItemInteract, the owning DataBindingViewHolder and an
 * AnyLabelVO2. An instance comes from an inflate overload or from bind. Values then go in through
 * abstract setters implemented by a subclass, and the getters read the public fields back.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public abstract class AppVhAnyLabelBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLabel;

  @androidx.databinding.Bindable
  public com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract mItemInteract;
  @androidx.databinding.Bindable
  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
  @androidx.databinding.Bindable
  public com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2 mVo;

  /**
   * The TextView follows the three ViewDataBinding arguments, and _localFieldCount goes unchanged
   * to the superclass.
   */
  public AppVhAnyLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvLabel
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract itemInteract);

  @Nullable
  public com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  @Nullable
  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2 vo);

  @Nullable
  public com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2 getVo() {
    // Null until setVo or a direct write to the public mVo assigns a value.
    return mVo;
  }

  @NonNull
  public static AppVhAnyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so the inflated root is not attached
    // and its layout parameters are not resolved against any container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhAnyLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAnyLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, and both pass
    // R.layout.app_vh_any_label to inflateInternal.
    return androidx.databinding.ViewDataBinding.<AppVhAnyLabelBinding>inflateInternal(inflater, R.layout.app_vh_any_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhAnyLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<AppVhAnyLabelBinding>inflateInternal(inflater, R.layout.app_vh_any_label, null, false, component);
  }

  public static AppVhAnyLabelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAnyLabelBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Looks up the binding for view by the app_vh_any_label layout id and casts it to this type.
    return (AppVhAnyLabelBinding)bind(component, view, R.layout.app_vh_any_label);
  }
}
