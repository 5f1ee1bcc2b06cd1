/*
 * Wraps the view_circle_img layout as a typed binding. It exposes the circular image view, its
 * FrameLayout root and three bindable variables: an item-interaction handler, a view holder and a
 * LocationPermissionErrorVO2. Callers either inflate a new hierarchy or wrap an existing one with
 * bind, and both routes go through the ViewDataBinding static entry points. The getters return
 * only what the subclass's setters last stored, and each is null until the matching setter runs.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorItemInteract;
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;

public abstract class ViewCircleImgBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final FrameLayout parent;

  @Bindable
  public LocationPermissionErrorItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public LocationPermissionErrorVO2 mVo;

  /**
   * Receives views the subclass has already picked out of the mapped bindings array, so the
   * argument order must match the subclass's casts. _localFieldCount goes to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  public ViewCircleImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView img, FrameLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.parent = parent;
  }

  public abstract void setItemInteract(
      @Nullable LocationPermissionErrorItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable LocationPermissionErrorVO2 vo);

  @Nullable
  public LocationPermissionErrorItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public LocationPermissionErrorVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static ViewCircleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so callers without a custom binding component
    // use the application-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCircleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: when attachToRoot is true the new
    // view is added to root, and when it is false root only supplies layout parameters.
    return ViewDataBinding.<ViewCircleImgBinding>inflateInternal(inflater, R.layout.view_circle_img, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCircleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCircleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the hierarchy is created detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ViewCircleImgBinding>inflateInternal(inflater, R.layout.view_circle_img, null, false, component);
  }

  public static ViewCircleImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCircleImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_circle_img, because the library picks the
    // binding class by that layout id.
    return (ViewCircleImgBinding)bind(component, view, R.layout.view_circle_img);
  }
}
