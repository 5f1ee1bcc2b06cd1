/*
 * Declares the typed binding for the app_vh_related_zones_of_topic layout. It exposes one view by
 * id, a RecyclerView, and three bindable variables: a view holder, an item-interaction handler and
 * a related-zones value object. Instances come from the static inflate or bind factories, which
 * give this layout id to the data binding runtime and receive the concrete subclass. Its setters
 * fill the protected fields that the getters return.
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
import com.ralrarix.motorfans.modules.global.widget.circle.RelatedZonesOfTopicItemInteract;
import com.ralrarix.motorfans.modules.global.widget.circle.RelatedZonesOfTopicVO2;

public abstract class AppVhRelatedZonesOfTopicBinding extends ViewDataBinding {
  /**
   * Assigned once from slot 1 of the id map. The binding pass in the subclass writes nothing to
   * it, so any list setup is done by code holding this binding.
   */
  @NonNull
  public final RecyclerView relatedZonesRv;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RelatedZonesOfTopicItemInteract mItemInteract;

  /**
   * Each getter returns the value its setter last stored, or null before any set.
   */
  @Bindable
  protected RelatedZonesOfTopicVO2 mVo;

  /**
   * The view is taken as an argument so it can be exposed as a final public field.
   */
  protected AppVhRelatedZonesOfTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView relatedZonesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedZonesRv = relatedZonesRv;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RelatedZonesOfTopicItemInteract itemInteract);

  @Nullable
  public RelatedZonesOfTopicItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * The concrete setter only assigns the field; no rebind follows.
   */
  public abstract void setVo(@Nullable RelatedZonesOfTopicVO2 vo);

  @Nullable
  public RelatedZonesOfTopicVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRelatedZonesOfTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRelatedZonesOfTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRelatedZonesOfTopicBinding>inflateInternal(inflater, R.layout.app_vh_related_zones_of_topic, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRelatedZonesOfTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRelatedZonesOfTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached, and attaching it is left to the caller.
    return ViewDataBinding.<AppVhRelatedZonesOfTopicBinding>inflateInternal(inflater, R.layout.app_vh_related_zones_of_topic, null, false, component);
  }

  public static AppVhRelatedZonesOfTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRelatedZonesOfTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from this layout, since the runtime selects the binding
    // class from the layout id.
    return (AppVhRelatedZonesOfTopicBinding)bind(component, view, R.layout.app_vh_related_zones_of_topic);
  }
}
