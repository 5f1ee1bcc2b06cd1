/*
 * Declares the typed binding for the app_vh_essay_car_bottom_title layout. It holds two bindable
 * references, a DataBindingViewHolder and an EssayCarBottomTitleVO2, and offers static factories
 * for getting an instance. Every inflate overload ends in the four-argument form, which passes
 * R.layout.app_vh_essay_car_bottom_title to ViewDataBinding.inflateInternal. bind casts the result
 * of binding an existing view against that same layout id. The setters are abstract, so a concrete
 * subclass decides whether a new value triggers a rebind, and the getters just return the stored
 * field.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.EssayCarBottomTitleVO2;

public abstract class AppVhEssayCarBottomTitleBinding extends ViewDataBinding {

  @Bindable public DataBindingViewHolder mVh;

  @Bindable public EssayCarBottomTitleVO2 mVo;

  public AppVhEssayCarBottomTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable EssayCarBottomTitleVO2 vo);

  @Nullable
  public EssayCarBottomTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhEssayCarBottomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, so callers that have none need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhEssayCarBottomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEssayCarBottomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppVhEssayCarBottomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_essay_car_bottom_title, root, attachToRoot, component);
  }

  public static AppVhEssayCarBottomTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhEssayCarBottomTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for this view and layout id is this class.
    return (AppVhEssayCarBottomTitleBinding)bind(component, view, R.layout.app_vh_essay_car_bottom_title);
  }
}
