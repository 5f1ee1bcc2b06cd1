/*
 * Declares the typed binding for the app_vh_rich_publish_relation_zone row layout. Like the
 * choose-article binding, its static inflate and bind overloads all end in ViewDataBinding calls
 * that take this layout id. Unlike that binding, it exposes three of its views as final fields:
 * the delete icon, the parent container and the zone-name text. A subclass passes these views to
 * the constructor, and it also implements the setters for the three bindable variables: the zone
 * view object, an item interaction handler and the row's view holder.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneItemInteract;
import com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVO2;

public abstract class AppVhRichPublishRelationZoneBinding extends ViewDataBinding {
  /**
   * The subclass must pass the three views in this order, because each argument is stored in the
   * field of the same name.
   */
  public AppVhRichPublishRelationZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, LinearLayout parent, TextView tvZoneName) {
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments happen once, so each view reference stays fixed for the whole life of this
    // binding.
    this.ivDelete = ivDelete;
    this.parent = parent;
    this.tvZoneName = tvZoneName;
  }

  @NonNull
  public static AppVhRichPublishRelationZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component, so callers that have no component of their own can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRichPublishRelationZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is only built against root and is not added to it, which is
    // how adapter rows must be created.
    return ViewDataBinding.<AppVhRichPublishRelationZoneBinding>inflateInternal(inflater, R.layout.app_vh_rich_publish_relation_zone, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRichPublishRelationZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRichPublishRelationZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned view stands alone.
    return ViewDataBinding.<AppVhRichPublishRelationZoneBinding>inflateInternal(inflater, R.layout.app_vh_rich_publish_relation_zone, null, false, component);
  }

  public static AppVhRichPublishRelationZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRichPublishRelationZoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this same layout.
    return (AppVhRichPublishRelationZoneBinding)bind(component, view, R.layout.app_vh_rich_publish_relation_zone);
  }

  /**
   * Abstract, so the subclass both stores the value and schedules a redraw.
   */
  public abstract void setVo(@Nullable RichPublishRelationZoneVO2 Vo);

  @Nullable
  public RichPublishRelationZoneVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable RichPublishRelationZoneItemInteract ItemInteract);

  @Nullable
  public RichPublishRelationZoneItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

    /**
     * Exposed so that callers can work with these views directly, for example by adding listeners,
     * without looking them up by id.
     */
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final TextView tvZoneName;
  /**
   * These fields are public, but assigning them directly skips the setters, so nothing marks the
   * views for a redraw.
   */
  @Bindable
  public RichPublishRelationZoneItemInteract mItemInteract;

  @Bindable
  public RichPublishRelationZoneVO2 mVo;

  @Bindable
  public DataBindingViewHolder mVh;
}
