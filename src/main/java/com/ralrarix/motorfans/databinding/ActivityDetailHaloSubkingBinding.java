/*
 * A typed handle for the activity_detail_halo_subking layout that exposes its horizontal
 * RecyclerView and the SmartScrollBar beside it as final fields. Every static inflate and bind
 * method ends in either inflateInternal or the parent's bind with this layout's id, filling in
 * DataBindingUtil's default component when the caller gives none.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;
import com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar;

public abstract class ActivityDetailHaloSubkingBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalRecyclerView vMotorSubKingRV;

  @NonNull
  public final SmartScrollBar vMotorSubRVScrollBar;

  /**
   * _localFieldCount is the number of observable fields a subclass watches; the implementation in
   * this package passes 0.
   */
  public ActivityDetailHaloSubkingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalRecyclerView vMotorSubKingRV,
      SmartScrollBar vMotorSubRVScrollBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vMotorSubKingRV = vMotorSubKingRV;
    this.vMotorSubRVScrollBar = vMotorSubRVScrollBar;
  }

  @NonNull
  public static ActivityDetailHaloSubkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailHaloSubkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent and attachToRoot is false, the returned root is not attached to
    // any ViewGroup, and the caller must add it.
    return ViewDataBinding.<ActivityDetailHaloSubkingBinding>inflateInternal(inflater, R.layout.activity_detail_halo_subking, null, false, component);
  }

  @NonNull
  public static ActivityDetailHaloSubkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailHaloSubkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends either here or in the form above, always with
    // activity_detail_halo_subking as the layout id.
    return ViewDataBinding.<ActivityDetailHaloSubkingBinding>inflateInternal(inflater, R.layout.activity_detail_halo_subking, root, attachToRoot, component);
  }

  public static ActivityDetailHaloSubkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailHaloSubkingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the parent's bind returns for this layout id; view is expected to
    // have come from activity_detail_halo_subking.
    return (ActivityDetailHaloSubkingBinding)bind(component, view, R.layout.activity_detail_halo_subking);
  }
}
