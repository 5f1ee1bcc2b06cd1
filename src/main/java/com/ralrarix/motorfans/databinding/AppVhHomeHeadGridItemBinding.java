/*
 * Declares the binding for the app_vh_home_head_grid_item row: four view references fixed at
 * construction, and three bindable variables (a click interaction, a DataBindingViewHolder and the
 * row's value object). A subclass stores those variables through the abstract setters. Callers get
 * an instance from one of the static inflate or bind factories and then set the variables. Each
 * getter returns whatever was last stored, or null before any setter has run.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.home.vh.HomeHeadGridItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.home.vh.HomeHeadGridItemVO2;

public abstract class AppVhHomeHeadGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout nearShop;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected HomeHeadGridItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected HomeHeadGridItemVO2 mVo;

  protected AppVhHomeHeadGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic,
      RelativeLayout nearShop,
      AppCompatTextView tvBadge,
      TextView tvName) {
    // _localFieldCount is the number of observable fields the subclass watches. The four views are
    // stored only after the parent constructor has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.nearShop = nearShop;
    this.tvBadge = tvBadge;
    this.tvName = tvName;
  }

  /**
   * This is left abstract, so each subclass decides how the value is stored and rebound. The
   * annotation permits null.
   */
  public abstract void setItemInteract(@Nullable HomeHeadGridItemItemInteract itemInteract);

  @Nullable
  public HomeHeadGridItemItemInteract getItemInteract() {
    // This returns the last value a setter stored, or null if none has been set.
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable HomeHeadGridItemVO2 vo);

  @Nullable
  public HomeHeadGridItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhHomeHeadGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes the default binding component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHomeHeadGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout under root, attaching it only when attachToRoot is true, and returns
    // the binding built for that layout.
    return ViewDataBinding.<AppVhHomeHeadGridItemBinding>inflateInternal(inflater, R.layout.app_vh_home_head_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhHomeHeadGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form. It delegates with the default component, like the
    // three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHomeHeadGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the new row is not added to any view group.
    return ViewDataBinding.<AppVhHomeHeadGridItemBinding>inflateInternal(inflater, R.layout.app_vh_home_head_grid_item, null, false, component);
  }

  public static AppVhHomeHeadGridItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHomeHeadGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up or builds the binding for an existing view. The cast holds only if the view
    // was inflated from app_vh_home_head_grid_item.
    return (AppVhHomeHeadGridItemBinding)bind(component, view, R.layout.app_vh_home_head_grid_item);
  }
}
