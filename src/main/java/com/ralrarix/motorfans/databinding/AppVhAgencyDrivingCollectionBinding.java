/*
 * Exposes the app_vh_agency_driving_collection layout as a ViewDataBinding whose only public child
 * view is a RecyclerView. Three @Bindable variables (a view holder, an item-interaction handler
 * and a VO) sit in protected fields that the getters read. Their setters are abstract, so the
 * concrete subclass decides what a change does. Static inflate and bind factories build the
 * binding from a LayoutInflater or from an already inflated view. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.agency.widget.AgencyDrivingCollectionItemInteract;
import com.ralrarix.motorfans.modules.agency.widget.AgencyDrivingCollectionVO2;

public abstract class AppVhAgencyDrivingCollectionBinding extends ViewDataBinding {
  /**
   * Child list view taken from the inflated layout. It is final and assigned once in the
   * constructor, so callers can read it right after inflate or bind returns.
   */
  @NonNull
  public final RecyclerView vRecyclerView;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AgencyDrivingCollectionItemInteract mItemInteract;

  @Bindable
  protected AgencyDrivingCollectionVO2 mVo;

  /**
   * Receives views that the subclass has already resolved from the root, and passes
   * _localFieldCount to ViewDataBinding unchanged.
   */
  protected AppVhAgencyDrivingCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRecyclerView = vRecyclerView;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable AgencyDrivingCollectionItemInteract itemInteract);

  @Nullable
  public AgencyDrivingCollectionItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AgencyDrivingCollectionVO2 vo);

  @Nullable
  public AgencyDrivingCollectionVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAgencyDrivingCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyDrivingCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is true the new view is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<AppVhAgencyDrivingCollectionBinding>inflateInternal(inflater, R.layout.app_vh_agency_driving_collection, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAgencyDrivingCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyDrivingCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<AppVhAgencyDrivingCollectionBinding>inflateInternal(inflater, R.layout.app_vh_agency_driving_collection, null, false, component);
  }

  public static AppVhAgencyDrivingCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAgencyDrivingCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, and casts the result to this
    // binding type.
    return (AppVhAgencyDrivingCollectionBinding)bind(component, view, R.layout.app_vh_agency_driving_collection);
  }
}
