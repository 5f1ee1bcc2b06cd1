/*
 * Declares the binding type for the app_vh_essay_video layout: six views held as final public
 * fields, plus three bindable variables (holder, interaction, value object) with getters whose
 * setters a subclass must supply. The inflate overloads all reach inflateInternal with that layout
 * id, and the bind overloads attach to a view that is already inflated. Overloads without a
 * component parameter pass DataBindingUtil.getDefaultComponent(). Callers reach the views through
 * these fields once a binding exists.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.EssayVideoItemInteract;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.EssayVideoVO2;
import com.ralrarix.mtvideo.patch.exo.ExoCommonVideoView;

public abstract class AppVhEssayVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutDesc;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ExoCommonVideoView videoView;

  /**
   * Variables are protected so the implementing subclass assigns them in its setters; the getters
   * just return the last stored value, which is null until set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected EssayVideoItemInteract mItemInteract;

  @Bindable
  protected EssayVideoVO2 mVo;

  /**
   * Views arrive already resolved by the subclass, in this parameter order; a different order
   * would put the wrong view in each field.
   */
  protected AppVhEssayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutDesc,
      FrameLayout rootView,
      AppCompatTextView tvDesc,
      TextView tvDuration,
      FrameLayout videoContainer,
      ExoCommonVideoView videoView) {
    // Local field count is passed through to the base class, which sizes its observer tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDesc = layoutDesc;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable EssayVideoItemInteract itemInteract);

  @Nullable
  public EssayVideoItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable EssayVideoVO2 vo);

  @Nullable
  public EssayVideoVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhEssayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view comes
    // back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEssayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An explicit component replaces the default one for binding adapters that need it.
    return ViewDataBinding.<AppVhEssayVideoBinding>inflateInternal(inflater, R.layout.app_vh_essay_video, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhEssayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEssayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root is neither attached nor given parent-derived layout
    // parameters.
    return ViewDataBinding.<AppVhEssayVideoBinding>inflateInternal(inflater, R.layout.app_vh_essay_video, null, false, component);
  }

  public static AppVhEssayVideoBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhEssayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for this view; the cast
    // expects that class.
    return (AppVhEssayVideoBinding)bind(component, view, R.layout.app_vh_essay_video);
  }
}
