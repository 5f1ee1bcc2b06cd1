/*
 * Declares the typed handle for the invalid collection title row layout. It exposes no view
 * fields, only four bindable variables: a tracking context, an item interaction callback, a view
 * holder and a value object. Each variable has an abstract setter implemented by the subclass and
 * a getter that returns the stored field. The static inflate and bind methods tie every instance
 * to R.layout.app_vh_collection_invalid_title.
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
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.CollectionInvalidTitleItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.CollectionInvalidTitleVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhCollectionInvalidTitleBinding extends ViewDataBinding {
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public CollectionInvalidTitleItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CollectionInvalidTitleVO2 mVo;

  /**
   * No view is passed up here; the subclass holds its bound views in its own fields.
   */
  public AppVhCollectionInvalidTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable CollectionInvalidTitleItemInteract itemInteract);

  @Nullable
  public CollectionInvalidTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable CollectionInvalidTitleVO2 vo);

  @Nullable
  public CollectionInvalidTitleVO2 getVo() {
    return mVo;
  }

  /**
   * attachToRoot false gives the view root's layout parameters without adding it to root.
   */
  @NonNull
  public static AppVhCollectionInvalidTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhCollectionInvalidTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component overloads pass the component straight to inflateInternal; the plain overloads
   * supply DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static AppVhCollectionInvalidTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCollectionInvalidTitleBinding>inflateInternal(inflater, R.layout.app_vh_collection_invalid_title, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhCollectionInvalidTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCollectionInvalidTitleBinding>inflateInternal(inflater, R.layout.app_vh_collection_invalid_title, root, attachToRoot, component);
  }

  public static AppVhCollectionInvalidTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding already associated with the view for this layout id and casts it to this
   * type.
   */
  @Deprecated
  public static AppVhCollectionInvalidTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppVhCollectionInvalidTitleBinding)bind(component, view, R.layout.app_vh_collection_invalid_title);
  }
}
