/*
 * Declares the typed binding for the app_vh_media_select layout. Besides the bindable item
 * interaction, view holder and MediaSelectVO2 variables, it exposes a delete image view, ivDel, as
 * a public field. The constructor receives ivDel already taken from the inflated layout, and the
 * implementing class supplies the setters. Static inflate and bind overloads resolve to
 * ViewDataBinding with this layout id, and default the DataBindingComponent when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.util.media.vo.MediaSelectItemInteract;
import com.ralrarix.motorfans.util.media.vo.MediaSelectVO2;

public abstract class AppVhMediaSelectBinding extends ViewDataBinding {
  @Bindable
  public MediaSelectItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MediaSelectVO2 mVo;

  /**
   * Final: set once by the constructor from the mapped views and never replaced.
   */
  @NonNull
  public final AppCompatImageView ivDel;

  public AppVhMediaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned before any setter or bind can run, so the implementation can use it right after
    // super returns.
    this.ivDel = ivDel;
  }

  @Nullable
  public MediaSelectItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setItemInteract(@Nullable MediaSelectItemInteract itemInteract);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public MediaSelectVO2 getVo() {
    return mVo;
  }

  public abstract void setVo(@Nullable MediaSelectVO2 vo);

  @NonNull
  public static AppVhMediaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMediaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMediaSelectBinding>inflateInternal(inflater, R.layout.app_vh_media_select, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMediaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMediaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMediaSelectBinding>inflateInternal(inflater, R.layout.app_vh_media_select, null, false, component);
  }

  public static AppVhMediaSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static AppVhMediaSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_media_select.
    return (AppVhMediaSelectBinding)bind(component, view, R.layout.app_vh_media_select);
  }
}
