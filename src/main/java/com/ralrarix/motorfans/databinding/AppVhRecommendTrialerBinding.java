/*
 * Declares the typed binding for the app_vh_recommend_trialer layout, which holds five views: a
 * LinearLayout container, name and introduction text views, a FollowView and a HaloAuthorView. It
 * adds four bindable variables (vo, item interaction, a BuryPointContext and the view holder),
 * each with a getter and an abstract setter whose effect the subclass decides. Every static
 * inflate or bind call ends in inflateInternal or the inherited bind helper with this layout id,
 * using DataBindingUtil's default component when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.index.feed.trial.widgets.RecommendTrialerItemInteract;
import com.ralrarix.motorfans.modules.index.feed.trial.widgets.RecommendTrialerVO2;
import com.ralrarix.motorfans.view.FollowView;

import osp.leobert.android.tracker.BuryPointContext;

@SuppressWarnings("unchecked")
public abstract class AppVhRecommendTrialerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout indexCollectionUserContainer;

  @NonNull
  public final TextView indexUserName;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final FollowView userFollow;

  @NonNull
  public final HaloAuthorView vAuthorView;

  /**
   * These fields are public and written by the subclass setters; each getter returns the last
   * stored value, null before any setter runs.
   */
  @Bindable
  public RecommendTrialerVO2 mVo;

  @Bindable
  public RecommendTrialerItemInteract mItemInteract;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * The view arguments arrive in a fixed order and are stored as given, so a subclass must pass
   * them in this same order.
   */
  public AppVhRecommendTrialerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout indexCollectionUserContainer, TextView indexUserName,
      TextView tvIntroduction, FollowView userFollow, HaloAuthorView vAuthorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexCollectionUserContainer = indexCollectionUserContainer;
    this.indexUserName = indexUserName;
    this.tvIntroduction = tvIntroduction;
    this.userFollow = userFollow;
    this.vAuthorView = vAuthorView;
  }

  public abstract void setVo(@Nullable RecommendTrialerVO2 Vo);

  @Nullable
  public RecommendTrialerVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable RecommendTrialerItemInteract ItemInteract);

  @Nullable
  public RecommendTrialerItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * bp is stored like the other variables; what setting it does is left to the subclass.
   */
  public abstract void setBp(@Nullable BuryPointContext Bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhRecommendTrialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attach flag through and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhRecommendTrialerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommendTrialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AppVhRecommendTrialerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_recommend_trialer, null, false, component);
  }

  public static AppVhRecommendTrialerBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRecommendTrialerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhRecommendTrialerBinding)bind(component, view, R.layout.app_vh_recommend_trialer);
  }

  @Deprecated
  @NonNull
  public static AppVhRecommendTrialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the component-only one, and both call inflateInternal
    // with R.layout.app_vh_recommend_trialer.
    return (AppVhRecommendTrialerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_recommend_trialer, root, attachToRoot, component);
  }
}
