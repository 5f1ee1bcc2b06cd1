/*
 * Holds typed references to the four ImageViews of the app_vh_ad_three_image layout (iv1, iv2, iv3
 * and ivInfoFlow). It also holds three bindable variables: an item interact, a VO2 value and a
 * DataBindingViewHolder. A concrete subclass implements the abstract setters, and the getters
 * return the fields as last stored. Callers create instances only through the static inflate and
 * bind factories. These hand R.layout.app_vh_ad_three_image to ViewDataBinding and use
 * DataBindingUtil's default component unless one is passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.ad.vh.AdThreeImageItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdThreeImageVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhAdThreeImageBinding extends ViewDataBinding {
  /**
   * All four image fields are final and non-null, so the layout must contain each of them; the
   * numbered ones and ivInfoFlow are separate views assigned independently.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivInfoFlow;

  @Bindable
  protected AdThreeImageItemInteract mItemInteract;

  @Bindable
  protected AdThreeImageVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The subclass must pass the views in this exact parameter order; swapping two arguments would
   * silently bind the wrong ImageView to a field, since all four share one type.
   */
  protected AppVhAdThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1,
      ImageView iv2,
      ImageView iv3,
      ImageView ivInfoFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivInfoFlow = ivInfoFlow;
  }

  /**
   * Left abstract so the subclass chooses whether a new interact marks the binding dirty.
   */
  public abstract void setItemInteract(@Nullable AdThreeImageItemInteract itemInteract);

  @Nullable
  public AdThreeImageItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AdThreeImageVO2 vo);

  @Nullable
  public AdThreeImageVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhAdThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters; if true, the view is also
    // attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses ViewDataBinding's inflateInternal with R.layout.app_vh_ad_three_image and the given
    // component, returning the created binding cast to this type.
    return ViewDataBinding.<AppVhAdThreeImageBinding>inflateInternal(inflater, R.layout.app_vh_ad_three_image, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAdThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view has no parent-derived layout parameters until it
    // is added to a container.
    return ViewDataBinding.<AppVhAdThreeImageBinding>inflateInternal(inflater, R.layout.app_vh_ad_three_image, null, false, component);
  }

  public static AppVhAdThreeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAdThreeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding from an existing view for this layout id rather than inflating a new
    // one.
    return (AppVhAdThreeImageBinding)bind(component, view, R.layout.app_vh_ad_three_image);
  }
}
