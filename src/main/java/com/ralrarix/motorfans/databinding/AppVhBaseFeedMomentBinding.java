/*
 * Binding for the app_vh_base_feed_moment layout. It exposes the FrameLayout and RecyclerView
 * found in that layout, plus three bindable values: a view holder, an interaction object and a VO.
 * Callers get an instance from inflate, which inflates the layout, or from bind, which wraps a
 * view already inflated from it. Both paths go through ViewDataBinding with this layout's id, and
 * the result is cast to this type. Setters are abstract, so the subclass decides whether setting a
 * value schedules a rebind; getters just return the protected fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentItemInteract;
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2;

public abstract class AppVhBaseFeedMomentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vhMomentContainer;

  @NonNull
  public final RecyclerView vhMomentContent;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected BaseFeedMomentItemInteract mItemInteract;

  @Bindable
  protected BaseFeedMomentVO2 mVo;

  /**
   * Both views arrive already located in the inflated tree, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected AppVhBaseFeedMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vhMomentContainer,
      RecyclerView vhMomentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhMomentContainer = vhMomentContainer;
    this.vhMomentContent = vhMomentContent;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable BaseFeedMomentItemInteract itemInteract);

  @Nullable
  public BaseFeedMomentItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable BaseFeedMomentVO2 vo);

  @Nullable
  public BaseFeedMomentVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhBaseFeedMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. root and attachToRoot follow LayoutInflater rules, so
    // with attachToRoot false the root only supplies layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBaseFeedMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhBaseFeedMomentBinding>inflateInternal(inflater, R.layout.app_vh_base_feed_moment, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhBaseFeedMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form without a parent, so the returned root view has no layout
    // params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBaseFeedMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the root view to
    // a container itself.
    return ViewDataBinding.<AppVhBaseFeedMomentBinding>inflateInternal(inflater, R.layout.app_vh_base_feed_moment, null, false, component);
  }

  public static AppVhBaseFeedMomentBinding bind(@NonNull View view) {
    // Expects a view inflated from app_vh_base_feed_moment and wraps it with the default component
    // instead of inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhBaseFeedMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view and this layout id is cast to this type, so callers get the
    // typed view fields and getters.
    return (AppVhBaseFeedMomentBinding)bind(component, view, R.layout.app_vh_base_feed_moment);
  }
}
