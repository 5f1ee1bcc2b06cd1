/*
 * Declares the typed handle for the app_vh_media_video_select layout. The four views that carry
 * ids are kept as final fields. Three bindable variables are exposed through plain getters: an
 * interaction callback, a holder and a video item. Their setters stay abstract for the concrete
 * binding to fill in. The static inflate and bind methods create or attach an instance, and each
 * overload without a component forwards to its counterpart with DataBindingUtil's default
 * component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.util.media.vo.MediaSelectVideoItemInteract;
import com.ralrarix.motorfans.util.media.vo.MediaSelectVideoVO2;

public abstract class AppVhMediaVideoSelectBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardVideoDuration;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * Set only through setItemInteract; the concrete binding reads it when a cell is tapped, not
   * while views are being bound.
   */
  @Bindable
  public MediaSelectVideoItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Source of the cover URL and duration text; when it is null the concrete binding applies null
   * to both views.
   */
  @Bindable
  public MediaSelectVideoVO2 mVo;

  /**
   * Stores the passed views as they are, so each must already be the matching view found inside
   * _root; _localFieldCount goes straight to ViewDataBinding.
   */
  public AppVhMediaVideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardVideoDuration, AppCompatImageView ivDel, ImageView ivPlay,
      TextView tvVideoDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVideoDuration = cardVideoDuration;
    this.ivDel = ivDel;
    this.ivPlay = ivPlay;
    this.tvVideoDuration = tvVideoDuration;
  }

  public abstract void setItemInteract(@Nullable MediaSelectVideoItemInteract itemInteract);

  @Nullable
  public MediaSelectVideoItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MediaSelectVideoVO2 vo);

  @Nullable
  public MediaSelectVideoVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMediaVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; either way a non-null root
    // supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMediaVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the cell's root gets no layout params from
    // a parent here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMediaVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMediaVideoSelectBinding>inflateInternal(inflater, R.layout.app_vh_media_video_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhMediaVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMediaVideoSelectBinding>inflateInternal(inflater, R.layout.app_vh_media_video_select, null, false, component);
  }

  public static AppVhMediaVideoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMediaVideoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one, and casts the
    // result to this type.
    return (AppVhMediaVideoSelectBinding)bind(component, view, R.layout.app_vh_media_video_select);
  }
}
