/*
 * Provides typed references to the five views of activity_nearby_moto_friend_detail, including the
 * two scan views, along with the static bind and inflate factories. Both factory paths find the
 * concrete subclass through ViewDataBinding helpers keyed by
 * R.layout.activity_nearby_moto_friend_detail. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are final and assigned once in the
 * constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.zone.detail.nearby.NearbyScanUserResultBottomView;
import com.ralrarix.motorfans.modules.zone.detail.nearby.ScanHeaderImgView;

public abstract class ActivityNearbyMotoFriendDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBlack;

  /**
   * The root RelativeLayout; the concrete subclass passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentTitle;

  @NonNull
  public final ScanHeaderImgView scanHeader;

  @NonNull
  public final NearbyScanUserResultBottomView scanResult;

  /**
   * The argument order is fixed, and a subclass must match it exactly.
   */
  public ActivityNearbyMotoFriendDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBlack, RelativeLayout parent,
      RelativeLayout parentTitle, ScanHeaderImgView scanHeader,
      NearbyScanUserResultBottomView scanResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBlack = imageBlack;
    this.parent = parent;
    this.parentTitle = parentTitle;
    this.scanHeader = scanHeader;
    this.scanResult = scanResult;
  }

  public static ActivityNearbyMotoFriendDetailBinding bind(@NonNull View view) {
    // Wraps an already-inflated tree of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearbyMotoFriendDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class; the cast holds only for views from this layout.
    return (ActivityNearbyMotoFriendDetailBinding)bind(component, view, R.layout.activity_nearby_moto_friend_detail);
  }

  @NonNull
  public static ActivityNearbyMotoFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNearbyMotoFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearbyMotoFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds together; with attachToRoot true, the views are also added to root.
    return (ActivityNearbyMotoFriendDetailBinding)inflateInternal(inflater, R.layout.activity_nearby_moto_friend_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNearbyMotoFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, as in inflate(inflater).
    return (ActivityNearbyMotoFriendDetailBinding)inflateInternal(inflater, R.layout.activity_nearby_moto_friend_detail, null, false, component);
  }
}
