/*
 * Binds the app_vh_all_search_agent_model layout to a Java object that exposes two of its child
 * views, the llMore LinearLayout and the vhAllSearchAgentRv RecyclerView. It also holds four
 * bindable variables: an AllSearchAgentModelVO2, an AllSearchAgentModelItemInteract, a
 * BuryPointContext and the DataBindingViewHolder. A caller creates an instance with inflate, or
 * attaches one to an inflated view with bind, and then fills it through abstract setters that a
 * concrete subclass implements, while the getters read the m-prefixed fields. The plain factories
 * supply DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchAgentModelItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchAgentModelVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhAllSearchAgentModelBinding extends ViewDataBinding {
  /**
   * Final view references set once in the constructor, so they cannot be swapped out after the
   * binding is built.
   */
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView vhAllSearchAgentRv;

  @Bindable
  public AllSearchAgentModelVO2 mVo;

  @Bindable
  public AllSearchAgentModelItemInteract mItemInteract;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Passes the first three values unchanged to ViewDataBinding; llMore and vhAllSearchAgentRv are
   * then stored in the order they are given.
   */
  public AppVhAllSearchAgentModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMore, RecyclerView vhAllSearchAgentRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMore = llMore;
    this.vhAllSearchAgentRv = vhAllSearchAgentRv;
  }

  /**
   * Abstract, so storing and applying the value is left to the subclass; getVo returns mVo only.
   */
  public abstract void setVo(@Nullable AllSearchAgentModelVO2 vo);

  @Nullable
  public AllSearchAgentModelVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable AllSearchAgentModelItemInteract itemInteract);

  @Nullable
  public AllSearchAgentModelItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhAllSearchAgentModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent), which inflates the layout with parent's params but leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhAllSearchAgentModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhAllSearchAgentModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchAgentModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAllSearchAgentModelBinding>inflateInternal(inflater, R.layout.app_vh_all_search_agent_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchAgentModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAllSearchAgentModelBinding>inflateInternal(inflater, R.layout.app_vh_all_search_agent_model, null, false, component);
  }

  @Deprecated
  public static AppVhAllSearchAgentModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding building the binding from this layout's id.
    return (AppVhAllSearchAgentModelBinding)bind(component, view, R.layout.app_vh_all_search_agent_model);
  }
}
