/*
 * Declares the typed binding for app_vh_special_activity_small. It holds three bindable variables:
 * the view holder, a SpecialActivitySmallItemInteract handler and the SpecialActivitySmallVO2
 * value. Static factories inflate the layout or attach to an inflated view. The setters are left
 * to a subclass, which decides which changes trigger a rebind, and the getters just return the
 * stored fields. Each factory overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, using the default component when none is given.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.index.vh.special.SpecialActivitySmallItemInteract;
import com.ralrarix.motorfans.modules.index.vh.special.SpecialActivitySmallVO2;

public abstract class AppVhSpecialActivitySmallBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SpecialActivitySmallItemInteract mItemInteract;

  @Bindable
  protected SpecialActivitySmallVO2 mVo;

  /**
   * No views are passed in, so this class exposes no id views for the layout.
   */
  protected AppVhSpecialActivitySmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SpecialActivitySmallItemInteract itemInteract);

  @Nullable
  public SpecialActivitySmallItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SpecialActivitySmallVO2 vo);

  @Nullable
  public SpecialActivitySmallVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSpecialActivitySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout params but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSpecialActivitySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSpecialActivitySmallBinding>inflateInternal(inflater, R.layout.app_vh_special_activity_small, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSpecialActivitySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSpecialActivitySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout params are not built against a parent.
    return ViewDataBinding.<AppVhSpecialActivitySmallBinding>inflateInternal(inflater, R.layout.app_vh_special_activity_small, null, false, component);
  }

  public static AppVhSpecialActivitySmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSpecialActivitySmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout.
    return (AppVhSpecialActivitySmallBinding)bind(component, view, R.layout.app_vh_special_activity_small);
  }
}
