/*
 * Connects the app_vh_feed_moment_action_new layout to code by exposing four views: a browse-count
 * TextView plus the llPraise LinearLayout, the praise ImageView and the praise-count TextView. It
 * also holds four variables the layout can read: an item-interaction callback, a
 * FeedMomentActionNewVO2, a nullable Boolean share switch and the owning DataBindingViewHolder.
 * The static factories obtain the implementing subclass from the androidx data binding library.
 * Callers then feed values through the abstract setters and read them back with the getters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.feed.widget.FeedMomentActionNewItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.FeedMomentActionNewVO2;

public abstract class AppVhFeedMomentActionNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView browseCount;

  @NonNull
  public final ImageView imgPraisecnt;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final TextView tvPraisecnt;

  @Bindable
  protected FeedMomentActionNewItemInteract mItemInteract;

  @Bindable
  protected FeedMomentActionNewVO2 mVo;

  /**
   * This is a boxed Boolean, so besides true and false it can hold null, which is its value until
   * setShowShare runs.
   */
  @Bindable
  protected Boolean mShowShare;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The four views must be passed in this order, because the subclass takes them from its bindings
   * array in the same order.
   */
  protected AppVhFeedMomentActionNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView browseCount,
      ImageView imgPraisecnt,
      LinearLayout llPraise,
      TextView tvPraisecnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseCount = browseCount;
    this.imgPraisecnt = imgPraisecnt;
    this.llPraise = llPraise;
    this.tvPraisecnt = tvPraisecnt;
  }

  public abstract void setItemInteract(@Nullable FeedMomentActionNewItemInteract itemInteract);

  @Nullable
  public FeedMomentActionNewItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedMomentActionNewVO2 vo);

  @Nullable
  public FeedMomentActionNewVO2 getVo() {
    return mVo;
  }

  public abstract void setShowShare(@Nullable Boolean showShare);

  @Nullable
  public Boolean getShowShare() {
    return mShowShare;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhFeedMomentActionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component. Root with attachToRoot false lends layout parameters without adding
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedMomentActionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentActionNewBinding>inflateInternal(inflater, R.layout.app_vh_feed_moment_action_new, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedMomentActionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the returned root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedMomentActionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentActionNewBinding>inflateInternal(inflater, R.layout.app_vh_feed_moment_action_new, null, false, component);
  }

  public static AppVhFeedMomentActionNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedMomentActionNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from app_vh_feed_moment_action_new and casts
    // the library's result to this type.
    return (AppVhFeedMomentActionNewBinding)bind(component, view, R.layout.app_vh_feed_moment_action_new);
  }
}
