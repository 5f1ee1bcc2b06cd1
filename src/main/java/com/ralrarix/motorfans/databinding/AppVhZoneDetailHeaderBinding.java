/*
 * Gives typed access to the app_vh_zone_detail_header layout. It holds twenty views: two
 * RecyclerViews, five LinearLayouts, two FrameLayouts, five ImageViews, one TextView, one
 * ZoneRankLinearLayout and four plain Views. It also holds four bindable variables: vh,
 * itemInteract, vo and bp. The constructor stores each view once in a final field, so callers
 * reach them directly instead of searching the tree. An instance comes from inflate, which builds
 * the views, or from bind, which wraps an existing tree; both go through ViewDataBinding, and the
 * concrete subclass implements the four abstract setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout;
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneDetailHeaderItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneDetailHeaderVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhZoneDetailHeaderBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once from the matching constructor argument,
   * and stays the same for the life of the binding.
   */
  @NonNull
  public final RecyclerView bannerRecycler;

  /**
   * Declared as plain View, so only View methods can be used on it without a cast; the same holds
   * for layoutBusiness, layoutHead and noneOwner.
   */
  @NonNull
  public final View expValue;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View layoutBusiness;

  @NonNull
  public final View layoutHead;

  @NonNull
  public final FrameLayout layoutLicense;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final FrameLayout licenseView;

  @NonNull
  public final TextView lockTv;

  @NonNull
  public final ImageView mineHeadImg;

  @NonNull
  public final ImageView mineHeadLockImg;

  /**
   * Typed as ZoneRankLinearLayout rather than LinearLayout, so that class's own methods can be
   * called without a cast.
   */
  @NonNull
  public final ZoneRankLinearLayout mineLevel;

  @NonNull
  public final LinearLayout momentLayout;

  @NonNull
  public final View noneOwner;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView topicRecycler;

  @NonNull
  public final LinearLayout weekRankLayout;

  @NonNull
  public final ImageView zoneOwnerImg;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ZoneDetailHeaderItemInteract mItemInteract;

  @Bindable
  protected ZoneDetailHeaderVO2 mVo;

  /**
   * Read back through getBp, which returns the last stored value or null.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * The arguments must arrive in exactly this order. Swapping two of the same type, such as the
   * two RecyclerViews or two ImageViews, would still compile but bind the wrong views.
   */
  protected AppVhZoneDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bannerRecycler,
      View expValue,
      ImageView ivAdd,
      ImageView ivShare,
      View layoutBusiness,
      View layoutHead,
      FrameLayout layoutLicense,
      LinearLayout leftLayout,
      LinearLayout levelLayout,
      FrameLayout licenseView,
      TextView lockTv,
      ImageView mineHeadImg,
      ImageView mineHeadLockImg,
      ZoneRankLinearLayout mineLevel,
      LinearLayout momentLayout,
      View noneOwner,
      LinearLayout rightLayout,
      RecyclerView topicRecycler,
      LinearLayout weekRankLayout,
      ImageView zoneOwnerImg) {
    // The local field count is the number of observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRecycler = bannerRecycler;
    this.expValue = expValue;
    this.ivAdd = ivAdd;
    this.ivShare = ivShare;
    this.layoutBusiness = layoutBusiness;
    this.layoutHead = layoutHead;
    this.layoutLicense = layoutLicense;
    this.leftLayout = leftLayout;
    this.levelLayout = levelLayout;
    this.licenseView = licenseView;
    this.lockTv = lockTv;
    this.mineHeadImg = mineHeadImg;
    this.mineHeadLockImg = mineHeadLockImg;
    this.mineLevel = mineLevel;
    this.momentLayout = momentLayout;
    this.noneOwner = noneOwner;
    this.rightLayout = rightLayout;
    this.topicRecycler = topicRecycler;
    this.weekRankLayout = weekRankLayout;
    this.zoneOwnerImg = zoneOwnerImg;
  }

  /**
   * Each setter is abstract, so how a value reaches the views depends on the subclass.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable ZoneDetailHeaderItemInteract itemInteract);

  @Nullable
  public ZoneDetailHeaderItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable ZoneDetailHeaderVO2 vo);

  @Nullable
  public ZoneDetailHeaderVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhZoneDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the other overloads pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static AppVhZoneDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneDetailHeaderBinding>inflateInternal(inflater, R.layout.app_vh_zone_detail_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters until it is added.
   */
  @NonNull
  public static AppVhZoneDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneDetailHeaderBinding>inflateInternal(inflater, R.layout.app_vh_zone_detail_header, null, false, component);
  }

  /**
   * The view must come from this layout, or the cast to this type fails.
   */
  public static AppVhZoneDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhZoneDetailHeaderBinding)bind(component, view, R.layout.app_vh_zone_detail_header);
  }
}
