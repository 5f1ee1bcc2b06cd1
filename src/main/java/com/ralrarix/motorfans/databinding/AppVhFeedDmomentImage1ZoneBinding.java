/*
 * Describes a layout with one image view and four bindable variables, vh, itemInteract, vo and bp,
 * which a concrete subclass stores and wires into click listeners. Callers get an instance from an
 * inflate overload, which builds the view tree from the layout resource, or from bind, which wraps
 * a view already inflated from that same resource. They then hand in the variables through the
 * abstract setters, and each getter returns whatever was last set, null included.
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
import com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView;
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedDmomentImage1ZoneBinding extends ViewDataBinding {
  /**
   * The only view in this layout with an id; the subclass takes it from slot 1 of its mapped views
   * and passes it in here.
   */
  @NonNull
  public final ImageWithGIfTipView img1Zone;

  /**
   * These fields are protected so the subclass setters can assign them directly; each stays null
   * until its setter runs.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedImageChunkItemInteract mItemInteract;

  @Bindable
  protected FeedImageChunkVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0
   * because none of the four variables is observed.
   */
  protected AppVhFeedDmomentImage1ZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageWithGIfTipView img1Zone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1Zone = img1Zone;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedImageChunkItemInteract itemInteract);

  @Nullable
  public FeedImageChunkItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedImageChunkVO2 vo);

  @Nullable
  public FeedImageChunkVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhFeedDmomentImage1ZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which is null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedDmomentImage1ZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies the
    // layout parameters.
    return ViewDataBinding.<AppVhFeedDmomentImage1ZoneBinding>inflateInternal(inflater, R.layout.app_vh_feed_dmoment_image1_zone, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedDmomentImage1ZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedDmomentImage1ZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and gets no parent layout parameters.
    return ViewDataBinding.<AppVhFeedDmomentImage1ZoneBinding>inflateInternal(inflater, R.layout.app_vh_feed_dmoment_image1_zone, null, false, component);
  }

  public static AppVhFeedDmomentImage1ZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedDmomentImage1ZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the matching binding for view; the cast then narrows
    // the result to this type.
    return (AppVhFeedDmomentImage1ZoneBinding)bind(component, view, R.layout.app_vh_feed_dmoment_image1_zone);
  }
}
