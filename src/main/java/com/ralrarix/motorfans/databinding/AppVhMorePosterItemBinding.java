/*
 * Declares the binding for the app_vh_more_poster_item layout. It holds the card, image and title
 * views plus four bindable variables, and leaves the setters to a subclass. The static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or bind with that layout resource. They
 * fill in the default binding component wherever the caller gives none.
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
import com.ralrarix.motorfans.common.ui.share.MorePosterItemItemInteract;
import com.ralrarix.motorfans.common.ui.share.MorePosterItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMorePosterItemBinding extends ViewDataBinding {
  // widgets
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardView;
  @NonNull
  public final android.widget.ImageView img;
  @NonNull
  public final android.widget.TextView title;
  // variables
  @Bindable
  protected BuryPointContext mBp;
  @Bindable
  protected MorePosterItemItemInteract mItemInteract;
  @Bindable
  protected DataBindingViewHolder mVh;
  @Bindable
  protected MorePosterItemVO2 mVo;

  /**
   * The views arrive already looked up by the subclass. The three view fields are final, so they
   * are assigned once here.
   */
  public AppVhMorePosterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout cardView
      , android.widget.ImageView img
      , android.widget.TextView title
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.img = img;
    this.title = title;
  }

  //getters and abstract setters
  abstract public void setBp(@Nullable BuryPointContext Bp);
  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  abstract public void setItemInteract(@Nullable MorePosterItemItemInteract ItemInteract);
  @Nullable
  public MorePosterItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  abstract public void setVh(@Nullable DataBindingViewHolder Vh);
  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  abstract public void setVo(@Nullable MorePosterItemVO2 Vo);
  @Nullable
  public MorePosterItemVO2 getVo() {
    return mVo;
  }
  // static util methods
  @NonNull
  public static com.ralrarix.motorfans.databinding.AppVhMorePosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static com.ralrarix.motorfans.databinding.AppVhMorePosterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static com.ralrarix.motorfans.databinding.AppVhMorePosterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // This deprecated overload takes an explicit binding component, which may be null.
    return ViewDataBinding.<com.ralrarix.motorfans.databinding.AppVhMorePosterItemBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_more_poster_item, null, false, bindingComponent);
  }
  @NonNull
  @Deprecated
  public static com.ralrarix.motorfans.databinding.AppVhMorePosterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<com.ralrarix.motorfans.databinding.AppVhMorePosterItemBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_more_poster_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static com.ralrarix.motorfans.databinding.AppVhMorePosterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static com.ralrarix.motorfans.databinding.AppVhMorePosterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from app_vh_more_poster_item; bind looks the binding
    // up by that layout resource.
    return (com.ralrarix.motorfans.databinding.AppVhMorePosterItemBinding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.app_vh_more_poster_item);
  }
}
