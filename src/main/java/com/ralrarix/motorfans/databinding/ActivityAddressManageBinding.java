/*
 * Gives typed access to six views of the activity_address_manage layout, among them a
 * RecyclerView, a CardView and a FrameLayout, plus static factories that inflate that layout or
 * wrap one already inflated. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_address_manage. The concrete subclass returned sets
 * these final fields once in its constructor, so callers use the fields instead of looking views
 * up.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityAddressManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  /**
   * Typed only as View, so reaching anything beyond the View API needs a cast by the caller.
   */
  @NonNull
  public final View addBtn2;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ImageView vBackIV;

  /**
   * Called only from a subclass with views already found in the inflated tree; addBtn and vBackIV
   * share a type, so swapping them would compile yet bind the wrong view.
   */
  protected ActivityAddressManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBtn,
      View addBtn2,
      RecyclerView addressRv,
      CardView bottomLayout,
      FrameLayout emptyView,
      ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.addBtn2 = addBtn2;
    this.addressRv = addressRv;
    this.bottomLayout = bottomLayout;
    this.emptyView = emptyView;
    this.vBackIV = vBackIV;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(); with attachToRoot true the tree joins root,
    // otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressManageBinding>inflateInternal(inflater, R.layout.activity_address_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressManageBinding>inflateInternal(inflater, R.layout.activity_address_manage, null, false, component);
  }

  public static ActivityAddressManageBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the cast in the two-argument overload expects a
    // view inflated from activity_address_manage.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressManageBinding)bind(component, view, R.layout.activity_address_manage);
  }
}
