/*
 * Binds the views of one video card layout to three data-binding variables so the layout's
 * expressions can read them. The constructor receives the already-found child views, and the
 * static inflate and bind helpers reach it through ViewDataBinding using the app_vh_p_g_c_video
 * layout id. Each getter only returns its field, while the setters are abstract, so a concrete
 * subclass must store the value and trigger the rebinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract;
import com.ralrarix.motorfans.modules.index.widget.PGCVideoVO2;
import com.ralrarix.mtvideo.view.CommonVideoView;

/**
 * Abstract because the setters that push new variable values into the views belong to a subclass;
 * callers obtain instances through inflate or bind rather than this constructor.
 */
public abstract class AppVhPGCVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final HaloAuthorView frameAvatar;

  @NonNull
  public final AppCompatImageView imagePraise;

  @NonNull
  public final AppCompatImageView imageStar;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final TextView textPraise;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CommonVideoView videoView;

  @NonNull
  public final FrameLayout viewInfo;

  /**
   * Bindable marks these variables as ones the layout's expressions observe, so a change to them
   * can refresh the bound views.
   */
  @Bindable
  public PGCVideoItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public PGCVideoVO2 mVo;

  public AppVhPGCVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, HaloAuthorView frameAvatar, AppCompatImageView imagePraise,
      AppCompatImageView imageStar, ImageView imageView4, AppCompatImageView ivSex,
      TextView textPraise, TextView textView4, TextView tvAuthorName, TextView tvFollow,
      TextView tvTitle, CommonVideoView videoView, FrameLayout viewInfo) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observable fields before any view field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.frameAvatar = frameAvatar;
    this.imagePraise = imagePraise;
    this.imageStar = imageStar;
    this.imageView4 = imageView4;
    this.ivSex = ivSex;
    this.textPraise = textPraise;
    this.textView4 = textView4;
    this.tvAuthorName = tvAuthorName;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewInfo = viewInfo;
  }

  /**
   * getItemInteract stays null until this setter has run, since no other code here writes the
   * field.
   */
  public abstract void setItemInteract(@Nullable PGCVideoItemInteract itemInteract);

  @Nullable
  public PGCVideoItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable PGCVideoVO2 vo);

  @Nullable
  public PGCVideoVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhPGCVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so the call resolves to the deprecated
    // overload below with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhPGCVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<AppVhPGCVideoBinding>inflateInternal(inflater, R.layout.app_vh_p_g_c_video, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhPGCVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhPGCVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<AppVhPGCVideoBinding>inflateInternal(inflater, R.layout.app_vh_p_g_c_video, null, false, component);
  }

  public static AppVhPGCVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhPGCVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from app_vh_p_g_c_video; the layout id lets
    // the superclass bind the matching views.
    return (AppVhPGCVideoBinding)bind(component, view, R.layout.app_vh_p_g_c_video);
  }
}
