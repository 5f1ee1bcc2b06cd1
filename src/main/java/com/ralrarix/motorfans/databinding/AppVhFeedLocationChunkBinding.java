/*
 * Connects the app_vh_feed_location_chunk layout to code by exposing its location TextView and
 * four variables the layout can read: a FeedLocationChunkVO2, a BuryPointContext, an
 * item-interaction callback and the owning DataBindingViewHolder. The static inflate and bind
 * methods have the androidx data binding library build the concrete subclass for this layout.
 * Callers pass values through the abstract setters, which that subclass implements. Each getter
 * returns the last value stored, or null before any set.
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
import com.ralrarix.motorfans.modules.feed.widget.FeedLocationChunkItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.FeedLocationChunkVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedLocationChunkBinding extends ViewDataBinding {
  @NonNull
  public final TextView ftvLocation;

  /**
   * Only the subclass's setter writes this field, so it stays null until setVo is called, and
   * getVo returns it unchanged.
   */
  @Bindable
  protected FeedLocationChunkVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected FeedLocationChunkItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The subclass passes in the TextView it has already found in the inflated tree, so the field is
   * assigned exactly once.
   */
  protected AppVhFeedLocationChunkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ftvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvLocation = ftvLocation;
  }

  public abstract void setVo(@Nullable FeedLocationChunkVO2 vo);

  @Nullable
  public FeedLocationChunkVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable FeedLocationChunkItemInteract itemInteract);

  @Nullable
  public FeedLocationChunkItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhFeedLocationChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, root only supplies layout
    // parameters and the new view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedLocationChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedLocationChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_location_chunk, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedLocationChunkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root is inflated detached and gets no parent-derived
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedLocationChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedLocationChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_location_chunk, null, false, component);
  }

  public static AppVhFeedLocationChunkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedLocationChunkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one. The cast
    // relies on the library returning this layout's binding type.
    return (AppVhFeedLocationChunkBinding)bind(component, view, R.layout.app_vh_feed_location_chunk);
  }
}
