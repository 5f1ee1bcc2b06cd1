/*
 * Defines the typed binding for the layout app_vh_refit_game_task: three views (btn, content,
 * icon) as public final fields and bindable slots for a view object, an interaction handler and a
 * DataBindingViewHolder. Instances come from the static inflate or bind methods, which all reach
 * ViewDataBinding's inflateInternal or bind with this layout id. Assigning variables goes through
 * abstract setters, so whether a change triggers a rebind depends on the concrete subclass.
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
import com.zennerel.emotofine.refit.game.RefitGameTaskItemInteract;
import com.zennerel.emotofine.refit.game.RefitGameTaskVO2;

public abstract class AppVhRefitGameTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  /**
   * Read by the subclass click handler when btn is tapped, so its value at that moment decides
   * whether anything happens.
   */
  @Bindable
  protected RefitGameTaskItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RefitGameTaskVO2 mVo;

  /**
   * The subclass passes the views in the order btn, content, icon; they are stored as given, with
   * no checks.
   */
  public AppVhRefitGameTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn, TextView content, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.content = content;
    this.icon = icon;
  }

  /**
   * The subclass implementation flags this change and requests a rebind, unlike setVh.
   */
  public abstract void setItemInteract(@Nullable RefitGameTaskItemInteract itemInteract);

  @Nullable
  public RefitGameTaskItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RefitGameTaskVO2 vo);

  @Nullable
  public RefitGameTaskVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRefitGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhRefitGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached; the caller places getRoot() into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhRefitGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the inflated binding typed by the type argument; the layout id selects the XML.
    return ViewDataBinding.<AppVhRefitGameTaskBinding>inflateInternal(inflater, R.layout.app_vh_refit_game_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhRefitGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<AppVhRefitGameTaskBinding>inflateInternal(inflater, R.layout.app_vh_refit_game_task, null, false, component);
  }

  public static AppVhRefitGameTaskBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitGameTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from app_vh_refit_game_task, matching the
    // layout id passed.
    return (AppVhRefitGameTaskBinding)bind(component, view, R.layout.app_vh_refit_game_task);
  }
}
