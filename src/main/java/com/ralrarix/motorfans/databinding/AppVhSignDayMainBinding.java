/*
 * Declares the typed binding for the app_vh_sign_day_main layout. It exposes the four views found
 * by id and holds three bindable variables: the view holder, the day value and a click handler.
 * Static factories either inflate the layout or attach to a view that is already inflated.
 * Subclasses implement the setters and choose which changes trigger a rebind, while the getters
 * only return the stored fields. Each factory overload ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id, using the default component when none is passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.mine.sign.vh.SignDayMainVO2;
import com.ralrarix.motorfans.modules.detail.view.EssayMallCardView;

public abstract class AppVhSignDayMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final EssayMallCardView viewCard;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SignDayMainVO2 mVo;

  /**
   * Typed as Object, so any value is accepted; the click path acts on it only when it is a
   * SignDayMainItemInteract.
   */
  @Bindable
  protected Object mItemInteract;

  protected AppVhSignDayMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivState,
      TextView tvDay,
      TextView tvState,
      EssayMallCardView viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.tvDay = tvDay;
    this.tvState = tvState;
    this.viewCard = viewCard;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SignDayMainVO2 vo);

  @Nullable
  public SignDayMainVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhSignDayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSignDayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSignDayMainBinding>inflateInternal(inflater, R.layout.app_vh_sign_day_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSignDayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSignDayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view's layout params are not built against any parent.
    return ViewDataBinding.<AppVhSignDayMainBinding>inflateInternal(inflater, R.layout.app_vh_sign_day_main, null, false, component);
  }

  public static AppVhSignDayMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSignDayMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (AppVhSignDayMainBinding)bind(component, view, R.layout.app_vh_sign_day_main);
  }
}
