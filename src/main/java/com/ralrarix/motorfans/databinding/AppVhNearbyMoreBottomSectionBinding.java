/*
 * Declares the typed binding for the app_vh_nearby_more_bottom_section layout: one TextView plus
 * three bindable variable slots whose setters a subclass supplies. The static inflate and bind
 * methods are the entry points. Every overload ends in inflateInternal or the base bind with this
 * one layout resource, uses the default binding component when none is given, and casts the result
 * to this type.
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
import com.ralrarix.motorfans.modules.home.near2.NearbyMoreBottomSectionVO2;

public abstract class AppVhNearbyMoreBottomSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView vBottomSectionTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected NearbyMoreBottomSectionVO2 mVo;

  /**
   * Typed as Object, so any value can be stored; the implementing class decides at click time
   * which type it reacts to.
   */
  @Bindable
  protected Object mItemInteract;

  protected AppVhNearbyMoreBottomSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vBottomSectionTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBottomSectionTV = vBottomSectionTV;
  }

  /**
   * Whether a change marks the binding dirty is up to the implementation; the getter below only
   * returns the stored field.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable NearbyMoreBottomSectionVO2 vo);

  @Nullable
  public NearbyMoreBottomSectionVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhNearbyMoreBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. When root is null there is
    // nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNearbyMoreBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so this can only return a binding for
    // app_vh_nearby_more_bottom_section.
    return ViewDataBinding.<AppVhNearbyMoreBottomSectionBinding>inflateInternal(inflater, R.layout.app_vh_nearby_more_bottom_section, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhNearbyMoreBottomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNearbyMoreBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching here, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AppVhNearbyMoreBottomSectionBinding>inflateInternal(inflater, R.layout.app_vh_nearby_more_bottom_section, null, false, component);
  }

  public static AppVhNearbyMoreBottomSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhNearbyMoreBottomSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the cast throws if the binding found belongs to
    // another layout type.
    return (AppVhNearbyMoreBottomSectionBinding)bind(component, view, R.layout.app_vh_nearby_more_bottom_section);
  }
}
