/*
 * Offers the binding type for R.layout.fragment_nearby_moto_friend, exposing a SwipeRefreshLayout
 * as ptrLayout and a RecyclerView as recyclerView. The static inflate methods create the tree and
 * the binding through inflateInternal. The bind methods wrap an existing tree through
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrarix.motorfans.R;

public abstract class FragmentNearbyMotoFriendBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout ptrLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass casts and passes both views, in the order ptrLayout then recyclerView.
   */
  protected FragmentNearbyMotoFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout ptrLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrLayout = ptrLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNearbyMotoFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNearbyMotoFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This call and the null-parent variant below are where every inflate overload ends.
    return ViewDataBinding.<FragmentNearbyMotoFriendBinding>inflateInternal(inflater, R.layout.fragment_nearby_moto_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearbyMotoFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNearbyMotoFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<FragmentNearbyMotoFriendBinding>inflateInternal(inflater, R.layout.fragment_nearby_moto_friend, null, false, component);
  }

  public static FragmentNearbyMotoFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyMotoFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view has to be this layout's root.
    return (FragmentNearbyMotoFriendBinding)bind(component, view, R.layout.fragment_nearby_moto_friend);
  }
}
