/*
 * Declares the binding for the app_vh_circle_link layout. It holds the MotorLinkView found in that
 * layout and three bindable variables: item interaction, view holder and CircleLinkVO2. Their
 * setters are abstract and come from a concrete subclass. Every static inflate and bind overload
 * ends in a ViewDataBinding call with R.layout.app_vh_circle_link, so callers get an instance
 * already tied to its views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorLinkView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.widget.circle.vo.CircleLinkItemInteract;
import com.ralrarix.motorfans.modules.global.widget.circle.vo.CircleLinkVO2;

public abstract class AppVhCircleLinkBinding extends ViewDataBinding {
  /**
   * View taken from the layout and passed in by the subclass constructor; being final, it stays
   * the same for the life of the binding.
   */
  @NonNull
  public final MotorLinkView viewMotorLink;

  @Bindable
  public CircleLinkItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CircleLinkVO2 mVo;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes the view it looked up
   * for viewMotorLink.
   */
  public AppVhCircleLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorLinkView viewMotorLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMotorLink = viewMotorLink;
  }

  public abstract void setItemInteract(@Nullable CircleLinkItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable CircleLinkVO2 vo);

  @Nullable
  public CircleLinkItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public CircleLinkVO2 getVo() {
    return mVo;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so the
   * binding uses whatever component is set globally.
   */
  @NonNull
  public static AppVhCircleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhCircleLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCircleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCircleLinkBinding>inflateInternal(inflater, R.layout.app_vh_circle_link, null, false, component);
  }

  /**
   * Both deprecated inflate overloads hand R.layout.app_vh_circle_link to inflateInternal; this
   * one forwards the caller's root and attach choice.
   */
  @Deprecated
  @NonNull
  public static AppVhCircleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCircleLinkBinding>inflateInternal(inflater, R.layout.app_vh_circle_link, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from app_vh_circle_link; the cast in the two-argument overload
   * expects the view to come from that layout.
   */
  public static AppVhCircleLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCircleLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCircleLinkBinding)bind(component, view, R.layout.app_vh_circle_link);
  }
}
