/*
 * Typed binding for the app_vh_refit_carport_parent_title layout, exposing its bottomView, img and
 * title views and holding a title vo, a title item-interaction handler and the view holder. The
 * concrete subclass stores the variables. The static factories route every inflate to
 * ViewDataBinding.inflateInternal and every bind to the base bind with this layout's id, using the
 * default component unless one is passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.vh.RefitCarportParentTitleItemInteract;
import com.zennerel.emotofine.refit.vh.RefitCarportParentTitleVO2;

public abstract class AppVhRefitCarportParentTitleBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @Bindable
  protected RefitCarportParentTitleVO2 mVo;

  @Bindable
  protected RefitCarportParentTitleItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Receives the views the subclass took from slots 1 to 3 of its bindings array, in the order
   * bottomView, img, title.
   */
  public AppVhRefitCarportParentTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomView, ImageView img, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.img = img;
    this.title = title;
  }

  /**
   * The subclass only keeps the reference; nothing in this layout is bound to it.
   */
  public abstract void setVo(@Nullable RefitCarportParentTitleVO2 vo);

  @Nullable
  public RefitCarportParentTitleVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable RefitCarportParentTitleItemInteract itemInteract);

  @Nullable
  public RefitCarportParentTitleItemInteract getItemInteract() {
    // Returns whatever setItemInteract last stored, or null before any call.
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhRefitCarportParentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhRefitCarportParentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhRefitCarportParentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRefitCarportParentTitleBinding>inflateInternal(inflater, R.layout.app_vh_refit_carport_parent_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhRefitCarportParentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<AppVhRefitCarportParentTitleBinding>inflateInternal(inflater, R.layout.app_vh_refit_carport_parent_title, null, false, component);
  }

  public static AppVhRefitCarportParentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitCarportParentTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from app_vh_refit_carport_parent_title.
    return (AppVhRefitCarportParentTitleBinding)bind(component, view, R.layout.app_vh_refit_carport_parent_title);
  }
}
