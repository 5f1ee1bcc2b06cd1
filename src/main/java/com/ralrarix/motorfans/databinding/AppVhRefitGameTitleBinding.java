/*
 * Defines the typed binding for the layout app_vh_refit_game_title: four views (circleView,
 * dashLine, time, title) as public final fields and bindable slots for a view object, an
 * interaction handler and a DataBindingViewHolder. The static inflate and bind methods all end in
 * ViewDataBinding's inflateInternal or bind with this layout id. Variables are assigned through
 * abstract setters and read back through getters that return the stored field, which is null until
 * a setter runs.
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
import com.ralrarix.motorfans.view.DashLineView;
import com.zennerel.emotofine.refit.game.RefitGameTitleItemInteract;
import com.zennerel.emotofine.refit.game.RefitGameTitleVO2;

public abstract class AppVhRefitGameTitleBinding extends ViewDataBinding {
  @NonNull
  public final View circleView;

  /**
   * Typed as the app's own DashLineView, so the subclass casts its slot to that class and the
   * layout must declare that view type.
   */
  @NonNull
  public final DashLineView dashLine;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Protected so the subclass setters can assign it; getItemInteract returns it unchanged.
   */
  @Bindable
  protected RefitGameTitleItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RefitGameTitleVO2 mVo;

  /**
   * Stores the four views exactly as passed; the subclass is responsible for casting each slot to
   * the right type.
   */
  public AppVhRefitGameTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circleView, DashLineView dashLine, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.dashLine = dashLine;
    this.time = time;
    this.title = title;
  }

  /**
   * Abstract: the subclass decides whether setting a value updates any view.
   */
  public abstract void setItemInteract(@Nullable RefitGameTitleItemInteract itemInteract);

  @Nullable
  public RefitGameTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RefitGameTitleVO2 vo);

  @Nullable
  public RefitGameTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRefitGameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhRefitGameTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; add getRoot() to a container afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhRefitGameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the XML, and the type argument gives the return type.
    return ViewDataBinding.<AppVhRefitGameTitleBinding>inflateInternal(inflater, R.layout.app_vh_refit_game_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhRefitGameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied while
    // inflating.
    return ViewDataBinding.<AppVhRefitGameTitleBinding>inflateInternal(inflater, R.layout.app_vh_refit_game_title, null, false, component);
  }

  public static AppVhRefitGameTitleBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitGameTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from app_vh_refit_game_title, the layout id passed to the
    // base bind.
    return (AppVhRefitGameTitleBinding)bind(component, view, R.layout.app_vh_refit_game_title);
  }
}
