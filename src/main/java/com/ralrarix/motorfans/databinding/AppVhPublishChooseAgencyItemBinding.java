/*
 * Declares the binding for the agency-choice row in app_vh_publish_choose_agency_item. It exposes
 * four text views and three bindable variables: the view holder, the interaction callback and the
 * item. The setters are abstract, so the concrete subclass decides whether a change schedules a
 * rebind, while the getters just return the protected fields. The static inflate and bind methods
 * pass this layout id to the library's inflateInternal or bind. They use the default binding
 * component unless one is given and cast the result to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemItemInteract;
import com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemVO2;

public abstract class AppVhPublishChooseAgencyItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRz;

  @NonNull
  public final TextView tvTrail;

  /**
   * Subclasses read these protected fields when binding or handling clicks, which is why they are
   * not private.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected PublishChooseAgencyItemItemInteract mItemInteract;

  @Bindable
  protected PublishChooseAgencyItemVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views arrive
   * already looked up by the subclass.
   */
  protected AppVhPublishChooseAgencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLocation,
      TextView tvName,
      TextView tvRz,
      TextView tvTrail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRz = tvRz;
    this.tvTrail = tvTrail;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable PublishChooseAgencyItemItemInteract itemInteract);

  @Nullable
  public PublishChooseAgencyItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable PublishChooseAgencyItemVO2 vo);

  @Nullable
  public PublishChooseAgencyItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhPublishChooseAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPublishChooseAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhPublishChooseAgencyItemBinding>inflateInternal(inflater, R.layout.app_vh_publish_choose_agency_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhPublishChooseAgencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPublishChooseAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is inflated detached and is not added to any container.
    return ViewDataBinding.<AppVhPublishChooseAgencyItemBinding>inflateInternal(inflater, R.layout.app_vh_publish_choose_agency_item, null, false, component);
  }

  public static AppVhPublishChooseAgencyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhPublishChooseAgencyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout, otherwise the cast fails.
    return (AppVhPublishChooseAgencyItemBinding)bind(component, view, R.layout.app_vh_publish_choose_agency_item);
  }
}
