/*
 * Abstract binding for one condition item of the used-motor search. It declares bindable vo,
 * itemInteract and vh fields with getters and abstract setters, and static inflate and bind
 * factories for R.layout.app_vh_u_m_search_condition_item. It exposes no view fields, so callers
 * reach its views through getRoot(). The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMSearchConditionItemItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMSearchConditionItemVO2;

public abstract class AppVhUMSearchConditionItemBinding extends ViewDataBinding {
  @Bindable
  protected UMSearchConditionItemVO2 mVo;

  /**
   * The getter and the abstract setter share this exact interactor type rather than Object.
   */
  @Bindable
  protected UMSearchConditionItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount is forwarded unchanged; it tells ViewDataBinding how many observable fields a
   * subclass will watch.
   */
  protected AppVhUMSearchConditionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable UMSearchConditionItemVO2 vo);

  @Nullable
  public UMSearchConditionItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable UMSearchConditionItemItemInteract itemInteract);

  @Nullable
  public UMSearchConditionItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhUMSearchConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the result is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUMSearchConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the other inflate overloads end in this one, which passes the layout id and the given
    // component to inflateInternal.
    return ViewDataBinding.<AppVhUMSearchConditionItemBinding>inflateInternal(inflater, R.layout.app_vh_u_m_search_condition_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUMSearchConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUMSearchConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root carries no parent-generated layout params.
    return ViewDataBinding.<AppVhUMSearchConditionItemBinding>inflateInternal(inflater, R.layout.app_vh_u_m_search_condition_item, null, false, component);
  }

  public static AppVhUMSearchConditionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUMSearchConditionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view already inflated from this layout; the result is cast to this abstract type.
    return (AppVhUMSearchConditionItemBinding)bind(component, view, R.layout.app_vh_u_m_search_condition_item);
  }
}
