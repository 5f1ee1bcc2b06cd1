/*
 * Gives typed access to the nearby-sub layout. It exposes a RecyclerView, a ViewGroup with id
 * state_view_stub and a TextView with id text_empty. It holds one bindable BuryPointContext from
 * the tracker library, whose setter is abstract; the getter returns whatever was last stored, null
 * before any set. Static factories inflate app_fg_nearby_sub or bind a view already inflated from
 * it, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppFgNearbySubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView nearbySubRv;

  /**
   * Declared as a ViewGroup, so the view under state_view_stub must be a container type, or the
   * cast in the concrete constructor throws.
   */
  @NonNull
  public final ViewGroup stateViewStub;

  /**
   * The TextView with id text_empty, set once in the constructor.
   */
  @NonNull
  public final TextView textEmpty;

  /**
   * Tracker context object, held through getBp and setBp.
   */
  @Bindable
  protected BuryPointContext mBp;

  protected AppFgNearbySubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView nearbySubRv,
      ViewGroup stateViewStub,
      TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nearbySubRv = nearbySubRv;
    this.stateViewStub = stateViewStub;
    this.textEmpty = textEmpty;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppFgNearbySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFgNearbySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFgNearbySubBinding>inflateInternal(inflater, R.layout.app_fg_nearby_sub, root, attachToRoot, component);
  }

  @NonNull
  public static AppFgNearbySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFgNearbySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach; the caller adds the returned root to a container.
    return ViewDataBinding.<AppFgNearbySubBinding>inflateInternal(inflater, R.layout.app_fg_nearby_sub, null, false, component);
  }

  public static AppFgNearbySubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFgNearbySubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, since the helper gets this layout id and the result is
    // cast to this type.
    return (AppFgNearbySubBinding)bind(component, view, R.layout.app_fg_nearby_sub);
  }
}
