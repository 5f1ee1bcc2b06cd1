/*
 * Declares the binding type for the app_vh_um_search_histories layout. It exposes the layout's
 * XFlowLayout as a public final field and holds four bindable values: mVh, mItemInteract, mVo and
 * mBp. The getters return those fields as stored, and the concrete subclass supplies the setters.
 * The static inflate and bind methods all resolve to the library calls with this layout id.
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
import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UmSearchHistoriesItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UmSearchHistoriesVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUmSearchHistoriesBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views found during mapping, so code outside the
   * binding can fill the flow layout without a findViewById lookup.
   */
  @NonNull
  public final XFlowLayout xFlowLayout;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UmSearchHistoriesItemInteract mItemInteract;

  @Bindable
  protected UmSearchHistoriesVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  protected AppVhUmSearchHistoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XFlowLayout xFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set before any subclass code runs, so xFlowLayout is usable as soon as the subclass
    // constructor proceeds.
    this.xFlowLayout = xFlowLayout;
  }

  /**
   * The concrete setVh marks a dirty flag and requests a rebind; the other setters do the same.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UmSearchHistoriesItemInteract itemInteract);

  @Nullable
  public UmSearchHistoriesItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UmSearchHistoriesVO2 vo);

  @Nullable
  public UmSearchHistoriesVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhUmSearchHistoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUmSearchHistoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only provides
    // layout params.
    return ViewDataBinding.<AppVhUmSearchHistoriesBinding>inflateInternal(inflater, R.layout.app_vh_um_search_histories, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUmSearchHistoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUmSearchHistoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<AppVhUmSearchHistoriesBinding>inflateInternal(inflater, R.layout.app_vh_um_search_histories, null, false, component);
  }

  public static AppVhUmSearchHistoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUmSearchHistoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view is expected to come from this same layout.
    return (AppVhUmSearchHistoriesBinding)bind(component, view, R.layout.app_vh_um_search_histories);
  }
}
