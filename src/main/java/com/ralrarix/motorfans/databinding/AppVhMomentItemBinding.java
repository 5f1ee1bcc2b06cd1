/*
 * Declares the view references and four bindable inputs for a moment item layout: a content
 * TextView, a HaloAuthorView, and the Bp, ItemInteract, Vh and Vo values. Getters return the
 * stored fields directly, while the setters are abstract, so the implementing subclass decides
 * which of them mark the binding dirty and trigger a rebind. Static inflate and bind methods route
 * to this layout, using DataBindingUtil's default component unless a component is given.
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
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.MomentItemItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.MomentItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMomentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final HaloAuthorView vAuthorView;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public MomentItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MomentItemVO2 mVo;

  public AppVhMomentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, HaloAuthorView vAuthorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.vAuthorView = vAuthorView;
  }

  /**
   * Subclasses store the value in mBp and decide for themselves whether a rebind follows.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    // Returns the field exactly as stored, which is null until a setter runs.
    return mBp;
  }

  public abstract void setItemInteract(@Nullable MomentItemItemInteract itemInteract);

  @Nullable
  public MomentItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MomentItemVO2 vo);

  @Nullable
  public MomentItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMomentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, ready for a caller
    // to add it to a container.
    return (AppVhMomentItemBinding)inflateInternal(inflater, R.layout.app_vh_moment_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppVhMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppVhMomentItemBinding)inflateInternal(inflater, R.layout.app_vh_moment_item, root, attachToRoot, component);
  }

  @Deprecated
  public static AppVhMomentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMomentItemBinding)bind(component, view, R.layout.app_vh_moment_item);
  }

  public static AppVhMomentItemBinding bind(@NonNull View view) {
    // This fills in DataBindingUtil's default component and delegates to the deprecated overload,
    // which casts the library's bind result for app_vh_moment_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
