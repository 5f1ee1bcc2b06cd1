/*
 * Exposes the horizontal recycler view of the carport compete collection layout, together with
 * holder, handler and value variables. It builds instances by inflating that layout or by binding
 * a view already inflated from it. A concrete subclass implements the abstract setters, and the
 * getters return the last stored fields. All inflate and bind paths end in ViewDataBinding helpers
 * keyed to the same layout resource id.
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
import com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteCollectionItemInteract;
import com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteCollectionVO2;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

public abstract class AppVhCarportCompeteCollectionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from its layout id, and it is the only named view this binding
   * exposes.
   */
  @NonNull
  public final HorizontalRecyclerView recommendRv;

  /**
   * Variables that were never set read back as null through the getters.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected CarportCompeteCollectionItemInteract mItemInteract;

  @Bindable
  protected CarportCompeteCollectionVO2 mVo;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected AppVhCarportCompeteCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalRecyclerView recommendRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendRv = recommendRv;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable CarportCompeteCollectionItemInteract itemInteract);

  @Nullable
  public CarportCompeteCollectionItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarportCompeteCollectionVO2 vo);

  @Nullable
  public CarportCompeteCollectionVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default component. With attachToRoot false, the view is returned unattached and root
   * only supplies layout parameters.
   */
  @NonNull
  public static AppVhCarportCompeteCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportCompeteCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportCompeteCollectionBinding>inflateInternal(inflater, R.layout.app_vh_carport_compete_collection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static AppVhCarportCompeteCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportCompeteCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportCompeteCollectionBinding>inflateInternal(inflater, R.layout.app_vh_carport_compete_collection, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AppVhCarportCompeteCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through and casts the base result to this type.
   */
  @Deprecated
  public static AppVhCarportCompeteCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCarportCompeteCollectionBinding)bind(component, view, R.layout.app_vh_carport_compete_collection);
  }
}
