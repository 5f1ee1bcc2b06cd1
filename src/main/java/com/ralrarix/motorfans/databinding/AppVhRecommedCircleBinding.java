/*
 * Typed binding for the app_vh_recommed_circle layout. It exposes the layout's CheckBox and holds
 * three bindable variables (item interact, view object, view holder), whose setters are abstract
 * so a concrete subclass decides how each value reaches the views. Callers get an instance from an
 * inflate overload, which inflates R.layout.app_vh_recommed_circle, or from bind, which wraps a
 * view already inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so both paths end in one
 * ViewDataBinding call.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendCircleItemInteract;
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendCircleVO2;

public abstract class AppVhRecommedCircleBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view located in the layout; it is final and non-null, so
   * callers can use it without a check.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * The backing fields are protected so the subclass's setters can write them; the getters below
   * only read them back and return null until the matching setter has run.
   */
  @Bindable
  protected RecommendCircleItemInteract mItemInteract;

  @Bindable
  protected RecommendCircleVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhRecommedCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setItemInteract(@Nullable RecommendCircleItemInteract itemInteract);

  @Nullable
  public RecommendCircleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RecommendCircleVO2 vo);

  @Nullable
  public RecommendCircleVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhRecommedCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this path and the deprecated overload share one
    // implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommedCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id under root, attaches the result only when
    // attachToRoot is true, and returns the binding built for that layout.
    return ViewDataBinding.<AppVhRecommedCircleBinding>inflateInternal(inflater, R.layout.app_vh_recommed_circle, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRecommedCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommedCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<AppVhRecommedCircleBinding>inflateInternal(inflater, R.layout.app_vh_recommed_circle, null, false, component);
  }

  public static AppVhRecommedCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRecommedCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from app_vh_recommed_circle, whose id tells the superclass
    // which binding to build.
    return (AppVhRecommedCircleBinding)bind(component, view, R.layout.app_vh_recommed_circle);
  }
}
