/*
 * Binds the app_vh_agent_item layout to a Java object that exposes its shop-name TextView and four
 * bindable variables: an AgentItemVO2, an AgentItemItemInteract, a BuryPointContext and the
 * DataBindingViewHolder. A caller gets an instance from an inflate overload, or from bind on a
 * view that is already inflated, and then passes data in through the abstract setters, which a
 * concrete subclass implements. The getters only read back the matching m-prefixed fields. Each
 * non-deprecated factory fills in DataBindingUtil's default component and forwards to a deprecated
 * overload, which does the work through ViewDataBinding.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.AgentItemItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.AgentItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhAgentItemBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same TextView for the whole
   * life of the binding.
   */
  @NonNull
  public final TextView tvShopName;

  @Bindable
  public AgentItemVO2 mVo;

  @Bindable
  public AgentItemItemInteract mItemInteract;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public DataBindingViewHolder mVh;

  public AppVhAgentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShopName = tvShopName;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and how the views refresh; getVo
   * only returns mVo.
   */
  public abstract void setVo(@Nullable AgentItemVO2 vo);

  @Nullable
  public AgentItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable AgentItemItemInteract itemInteract);

  @Nullable
  public AgentItemItemInteract getItemInteract() {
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
  public static AppVhAgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) turns into inflate(inflater, parent, false,
    // defaultComponent), which inflates app_vh_agent_item with parent's layout params but does not
    // attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhAgentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhAgentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAgentItemBinding>inflateInternal(inflater, R.layout.app_vh_agent_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhAgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAgentItemBinding>inflateInternal(inflater, R.layout.app_vh_agent_item, null, false, component);
  }

  @Deprecated
  public static AppVhAgentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding builds its binding from the app_vh_agent_item layout
    // id.
    return (AppVhAgentItemBinding)bind(component, view, R.layout.app_vh_agent_item);
  }
}
