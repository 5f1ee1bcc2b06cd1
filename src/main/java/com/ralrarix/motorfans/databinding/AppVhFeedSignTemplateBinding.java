/*
 * Gives typed access to the app_vh_feed_sign_template layout through the Android data binding
 * library. Its single ImageView is exposed as a final field. Four bindable variables hold a
 * BuryPointContext, a SignTemplateItemInteract, a DataBindingViewHolder and a SignTemplateVO2.
 * Instances come from inflate, which builds a new view tree, or from bind, which attaches to an
 * existing one. The abstract setters leave it to a concrete subclass to apply each value, while
 * the getters only return the last stored one.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignTemplateItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignTemplateVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedSignTemplateBinding extends ViewDataBinding {

  /**
   * The layout's only view exposed here. It is set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * The subclass setters fill these fields. Until each setter is called, its getter returns null.
   */
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public SignTemplateItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public SignTemplateVO2 mVo;

  /**
   * ivImg is stored as given, so it must be the image view from this layout.
   */
  public AppVhFeedSignTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  public abstract void setItemInteract(@Nullable SignTemplateItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable SignTemplateVO2 vo);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @Nullable
  public SignTemplateItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public SignTemplateVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhFeedSignTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the one registered with DataBindingUtil is used, and that may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhFeedSignTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedSignTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_feed_sign_template and wraps the resulting root in this binding.
    // attachToRoot works as in LayoutInflater: when false, root is used only for layout params.
    return ViewDataBinding.<AppVhFeedSignTemplateBinding>inflateInternal(inflater, R.layout.app_vh_feed_sign_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhFeedSignTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<AppVhFeedSignTemplateBinding>inflateInternal(inflater, R.layout.app_vh_feed_sign_template, null, false, component);
  }

  public static AppVhFeedSignTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedSignTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses or creates the binding for a view that is already inflated. The cast only holds for
    // views of app_vh_feed_sign_template.
    return (AppVhFeedSignTemplateBinding)bind(component, view, R.layout.app_vh_feed_sign_template);
  }
}
