/*
 * Declares the typed binding for the app_vh_media_select_add layout. It carries an item
 * interaction handler, the view holder and a MediaSelectAddVO2 as bindable variables. Getters read
 * the public fields directly. Setters are abstract so the implementing class can mark them dirty
 * and schedule a rebind. The static inflate overloads and bind all resolve to ViewDataBinding with
 * this layout id, filling in the default DataBindingComponent when none is given.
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
import com.ralrarix.motorfans.util.media.vo.MediaSelectAddItemInteract;
import com.ralrarix.motorfans.util.media.vo.MediaSelectAddVO2;

public abstract class AppVhMediaSelectAddBinding extends ViewDataBinding {
  /**
   * The click handler. The implementation in this package calls it only when both this field and
   * mVh are non-null.
   */
  @Bindable
  public MediaSelectAddItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MediaSelectAddVO2 mVo;

  public AppVhMediaSelectAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MediaSelectAddItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setItemInteract(@Nullable MediaSelectAddItemInteract itemInteract);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public MediaSelectAddVO2 getVo() {
    return mVo;
  }

  public abstract void setVo(@Nullable MediaSelectAddVO2 vo);

  @NonNull
  public static AppVhMediaSelectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the root view is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMediaSelectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMediaSelectAddBinding>inflateInternal(inflater, R.layout.app_vh_media_select_add, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMediaSelectAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMediaSelectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMediaSelectAddBinding>inflateInternal(inflater, R.layout.app_vh_media_select_add, null, false, component);
  }

  public static AppVhMediaSelectAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static AppVhMediaSelectAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_media_select_add.
    return (AppVhMediaSelectAddBinding)bind(component, view, R.layout.app_vh_media_select_add);
  }
}
