/*
 * Wraps the app_vh_user_search_match_word layout, exposing its single TextView and three bindable
 * variables: a UserSearchMatchWordVO2, a UserSearchMatchWordItemInteract and the
 * DataBindingViewHolder. Instances come only from the static inflate or bind factories, which
 * delegate to ViewDataBinding. Data then flows in through the abstract setters, which a subclass
 * implements, and back out through the getters.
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
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchMatchWordItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchMatchWordVO2;

public abstract class AppVhUserSearchMatchWordBinding extends ViewDataBinding {
  /**
   * The only view this class keeps as a field; it is final and assigned once by the constructor.
   */
  @NonNull
  public final TextView matchWord;

  /**
   * Stays null until setVo runs; getVo hands back this same reference.
   */
  @Bindable
  protected UserSearchMatchWordVO2 mVo;

  @Bindable
  protected UserSearchMatchWordItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Receives the TextView a subclass found while mapping the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected AppVhUserSearchMatchWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView matchWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchWord = matchWord;
  }

  public abstract void setVo(@Nullable UserSearchMatchWordVO2 vo);

  @Nullable
  public UserSearchMatchWordVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable UserSearchMatchWordItemInteract itemInteract);

  @Nullable
  public UserSearchMatchWordItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Supplies the default DataBindingComponent and forwards; every inflate overload here ends in
   * inflateInternal with the same layout id.
   */
  @NonNull
  public static AppVhUserSearchMatchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserSearchMatchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUserSearchMatchWordBinding>inflateInternal(inflater, R.layout.app_vh_user_search_match_word, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUserSearchMatchWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserSearchMatchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUserSearchMatchWordBinding>inflateInternal(inflater, R.layout.app_vh_user_search_match_word, null, false, component);
  }

  /**
   * Attaches to an existing view rather than inflating, so it fits a view that was inflated
   * elsewhere from this layout.
   */
  public static AppVhUserSearchMatchWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUserSearchMatchWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhUserSearchMatchWordBinding)bind(component, view, R.layout.app_vh_user_search_match_word);
  }
}
