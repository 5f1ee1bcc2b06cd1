/*
 * Declares the typed binding for the top-king layout. Its one id-bearing view is a RecyclerView,
 * and it holds bindable fields for the holder, the interact and the vo. The abstract setters leave
 * storage and rebinding to the subclass, and the getters return the stored fields. The static
 * inflate and bind methods create or attach R.layout.app_vh_home_top_king_new, with the plain
 * overloads using the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.home.top.HomeTopKingNewItemInteract;
import com.ralrarix.motorfans.modules.home.top.HomeTopKingNewVO2;

public abstract class AppVhHomeTopKingNewBinding extends ViewDataBinding {
  /**
   * rv is the only view exposed by id, and this class only holds it.
   */
  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected HomeTopKingNewItemInteract mItemInteract;

  @Bindable
  protected HomeTopKingNewVO2 mVo;

  /**
   * The subclass passes 0 for _localFieldCount and passes the RecyclerView found in slot 1.
   */
  protected AppVhHomeTopKingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable HomeTopKingNewItemInteract itemInteract);

  @Nullable
  public HomeTopKingNewItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable HomeTopKingNewVO2 vo);

  @Nullable
  public HomeTopKingNewVO2 getVo() {
    return mVo;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static AppVhHomeTopKingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHomeTopKingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhHomeTopKingNewBinding>inflateInternal(inflater, R.layout.app_vh_home_top_king_new, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhHomeTopKingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This parentless form never attaches, so the caller must add the root.
   */
  @Deprecated
  @NonNull
  public static AppVhHomeTopKingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhHomeTopKingNewBinding>inflateInternal(inflater, R.layout.app_vh_home_top_king_new, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout rather than inflating a new one.
   */
  public static AppVhHomeTopKingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHomeTopKingNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhHomeTopKingNewBinding)bind(component, view, R.layout.app_vh_home_top_king_new);
  }
}
