/*
 * Declares the typed handle for the abnormal collection row layout. It holds the author certify
 * view and four bindable variables: a tracking context, an item interaction callback, a view
 * holder and a value object. Each variable has an abstract setter supplied by the subclass and a
 * getter that returns the stored field. Instances come from the static inflate and bind methods,
 * which tie the binding to R.layout.app_vh_collection_abnormal. Callers then set the variables and
 * the subclass applies them to the views.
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
import com.ralrarix.motorfans.common.MotorAuthorCertifyView4;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.collect.vo.CollectionAbnormalItemInteract;
import com.ralrarix.motorfans.modules.mine.collect.vo.CollectionAbnormalVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhCollectionAbnormalBinding extends ViewDataBinding {
  @NonNull
  public final MotorAuthorCertifyView4 viewAuthor;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public CollectionAbnormalItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CollectionAbnormalVO2 mVo;

  /**
   * viewAuthor arrives already resolved from the mapped views; the subclass passes it together
   * with a local field count of 0.
   */
  public AppVhCollectionAbnormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MotorAuthorCertifyView4 viewAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAuthor = viewAuthor;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable CollectionAbnormalItemInteract itemInteract);

  @Nullable
  public CollectionAbnormalItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable CollectionAbnormalVO2 vo);

  @Nullable
  public CollectionAbnormalVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false the view gets root's layout parameters but is not added to root.
   */
  @NonNull
  public static AppVhCollectionAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhCollectionAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so layout parameters are set only when the row is later attached.
   */
  @NonNull
  @Deprecated
  public static AppVhCollectionAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCollectionAbnormalBinding>inflateInternal(inflater, R.layout.app_vh_collection_abnormal, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhCollectionAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads hand the component straight to inflateInternal; the plain overloads
    // supply DataBindingUtil's default component instead.
    return ViewDataBinding.<AppVhCollectionAbnormalBinding>inflateInternal(inflater, R.layout.app_vh_collection_abnormal, root, attachToRoot, component);
  }

  public static AppVhCollectionAbnormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by this layout id on the given view and casts it to this type.
   */
  @Deprecated
  public static AppVhCollectionAbnormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCollectionAbnormalBinding)bind(component, view, R.layout.app_vh_collection_abnormal);
  }
}
