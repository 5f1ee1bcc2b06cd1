/*
 * Declares the typed binding for the small-video feed card. It holds five views (image, name,
 * parent container, title and author avatar), static inflate and bind entry points, and @Bindable
 * itemInteract, vh and vo fields with getters. The views arrive once through the constructor and
 * are final. Updating the bindable fields and requesting rebinds is left to the abstract setters
 * of a concrete subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.index.feed.smallvideo.SmallVideoItemInteract;
import com.ralrarix.motorfans.modules.index.feed.smallvideo.SmallVideoVO2;

public abstract class AppVhSmallVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView title;

  /**
   * This is the author avatar. The concrete binding attaches the author click listener to it,
   * separate from the card-wide listener.
   */
  @NonNull
  public final CircleImageView vAuthorView;

  @NonNull
  public static AppVhSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflateInternal. With attachToRoot true the inflated
    // card is added to root.
    return ViewDataBinding.<AppVhSmallVideoBinding>inflateInternal(inflater, R.layout.app_vh_small_video, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the card comes back detached.
    return ViewDataBinding.<AppVhSmallVideoBinding>inflateInternal(inflater, R.layout.app_vh_small_video, null, false, component);
  }

  public static AppVhSmallVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSmallVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view. The cast assumes it was inflated from app_vh_small_video.
    return (AppVhSmallVideoBinding)bind(component, view, R.layout.app_vh_small_video);
  }

  @Bindable
  public SmallVideoItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public SmallVideoVO2 mVo;

  /**
   * The view arguments are stored in the order given. The subclass supplies them cast from its
   * bindings slots, which are not in this order.
   */
  public AppVhSmallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView name, RelativeLayout parent, TextView title,
      CircleImageView vAuthorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.parent = parent;
    this.title = title;
    this.vAuthorView = vAuthorView;
  }

  /**
   * An implementation must both store the value and, if the views depend on it, request a rebind.
   */
  public abstract void setItemInteract(@Nullable SmallVideoItemInteract itemInteract);

  @Nullable
  public SmallVideoItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SmallVideoVO2 vo);

  @Nullable
  public SmallVideoVO2 getVo() {
    return mVo;
  }
}
