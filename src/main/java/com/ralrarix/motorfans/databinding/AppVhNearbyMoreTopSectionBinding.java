/*
 * Declares the typed binding for the app_vh_nearby_more_top_section layout: a single TextView plus
 * three bindable slots whose setters the implementing class provides. itemInteract is typed as
 * NearbyMoreTopSectionItemInteract rather than Object. A wrong listener type is therefore refused
 * by the compiler on direct calls and by the cast in setVariable. The static inflate and bind
 * overloads all resolve to this one layout resource and fall back to the default binding component
 * when none is passed.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.home.near2.NearbyMoreTopSectionItemInteract;
import com.ralrarix.motorfans.modules.home.near2.NearbyMoreTopSectionVO2;

public abstract class AppVhNearbyMoreTopSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView vSectionMoreTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Read together with mVo only when the TextView is clicked, so both must be set for a click to
   * reach a listener.
   */
  @Bindable
  protected NearbyMoreTopSectionItemInteract mItemInteract;

  @Bindable
  protected NearbyMoreTopSectionVO2 mVo;

  protected AppVhNearbyMoreTopSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vSectionMoreTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vSectionMoreTV = vSectionMoreTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Implementations decide whether setting this marks the binding dirty.
   */
  public abstract void setItemInteract(@Nullable NearbyMoreTopSectionItemInteract itemInteract);

  @Nullable
  public NearbyMoreTopSectionItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable NearbyMoreTopSectionVO2 vo);

  @Nullable
  public NearbyMoreTopSectionVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhNearbyMoreTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; a null root leaves nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNearbyMoreTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource is fixed, so only app_vh_nearby_more_top_section is ever inflated here.
    return ViewDataBinding.<AppVhNearbyMoreTopSectionBinding>inflateInternal(inflater, R.layout.app_vh_nearby_more_top_section, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhNearbyMoreTopSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNearbyMoreTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root itself.
    return ViewDataBinding.<AppVhNearbyMoreTopSectionBinding>inflateInternal(inflater, R.layout.app_vh_nearby_more_top_section, null, false, component);
  }

  public static AppVhNearbyMoreTopSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhNearbyMoreTopSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view's binding belongs to a different layout type.
    return (AppVhNearbyMoreTopSectionBinding)bind(component, view, R.layout.app_vh_nearby_more_top_section);
  }
}
