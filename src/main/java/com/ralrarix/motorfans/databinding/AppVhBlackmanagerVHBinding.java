/*
 * Declares the typed binding for one list row built from the app_vh_blackmanager_v_h layout. It
 * exposes that row's five views as final fields and holds three bindable variables: an interaction
 * handler, a view holder and a row value object. Callers create it with the static inflate
 * overloads, or attach it to an existing view with bind. A concrete subclass implements the three
 * setters and turns variable changes into view updates.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.mine.autoreply.fragment.vovh.BlackmanagerVHItemInteract;
import com.ralrarix.motorfans.mine.autoreply.fragment.vovh.BlackmanagerVHVO2;

/**
 * Abstract so that setItemInteract, setVh and setVo come from the subclass. The getters here only
 * return what those setters last stored, which is null until a setter has run.
 */
@SuppressWarnings("unchecked")
public abstract class AppVhBlackmanagerVHBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView applyRefused;

  @NonNull
  public final TextView blackName;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivMerchant;

  @NonNull
  public final CircleImageView ivUser;

  @Bindable
  public BlackmanagerVHItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public BlackmanagerVHVO2 mVo;

  /**
   * The view arguments arrive already resolved from the inflated layout. _localFieldCount is
   * passed to the base class unchanged.
   */
  public AppVhBlackmanagerVHBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView applyRefused, TextView blackName, ImageView ivBlack,
      AppCompatImageView ivMerchant, CircleImageView ivUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyRefused = applyRefused;
    this.blackName = blackName;
    this.ivBlack = ivBlack;
    this.ivMerchant = ivMerchant;
    this.ivUser = ivUser;
  }

  public abstract void setItemInteract(
      @Nullable BlackmanagerVHItemInteract ItemInteract);

  @Nullable
  public BlackmanagerVHItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable BlackmanagerVHVO2 Vo);

  @Nullable
  public BlackmanagerVHVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static AppVhBlackmanagerVHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the row's root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static AppVhBlackmanagerVHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads end in inflateInternal with the same layout id. The two-argument
   * form below fixes root to null and attachToRoot to false.
   */
  @NonNull
  @Deprecated
  public static AppVhBlackmanagerVHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhBlackmanagerVHBinding>inflateInternal(inflater, R.layout.app_vh_blackmanager_v_h, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhBlackmanagerVHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhBlackmanagerVHBinding>inflateInternal(inflater, R.layout.app_vh_blackmanager_v_h, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_vh_blackmanager_v_h, using the default component. The
   * cast at the end relies on the view coming from that layout.
   */
  public static AppVhBlackmanagerVHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhBlackmanagerVHBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhBlackmanagerVHBinding)bind(component, view, R.layout.app_vh_blackmanager_v_h);
  }
}
