/*
 * Connects the app_vh_zone_item_more row layout to code. It holds the row's label and icon views
 * and three bindable variables: a view holder, an interaction handler and a row value. The static
 * inflate and bind helpers create the binding or attach it to a view. The setters are abstract and
 * AppVhZoneItemMoreBindingImpl supplies them, so callers set the variables after inflating.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.index.search.ZoneItemMoreItemInteract;
import com.ralrarix.motorfans.modules.zone.index.search.ZoneItemMoreVO2;

public abstract class AppVhZoneItemMoreBinding extends ViewDataBinding {
  /**
   * Final view references are filled once in the constructor from the inflated layout and are
   * never reassigned.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView moreIcon;

  /**
   * The three variables are written by the subclass setters and returned as stored by the getters
   * below. Each is null until its setter runs.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ZoneItemMoreItemInteract mItemInteract;

  @Bindable
  protected ZoneItemMoreVO2 mVo;

  protected AppVhZoneItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      ImageView moreIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.moreIcon = moreIcon;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable ZoneItemMoreItemInteract itemInteract);

  @Nullable
  public ZoneItemMoreItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable ZoneItemMoreVO2 vo);

  @Nullable
  public ZoneItemMoreVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the library's default binding component. With attachToRoot false, root still supplies the
   * layout params, but the row is not added to it.
   */
  @NonNull
  public static AppVhZoneItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneItemMoreBinding>inflateInternal(inflater, R.layout.app_vh_zone_item_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML layout params are not resolved against a parent.
   */
  @NonNull
  public static AppVhZoneItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneItemMoreBinding>inflateInternal(inflater, R.layout.app_vh_zone_item_more, null, false, component);
  }

  /**
   * Takes a view already inflated from app_vh_zone_item_more and uses the default component.
   */
  public static AppVhZoneItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhZoneItemMoreBinding)bind(component, view, R.layout.app_vh_zone_item_more);
  }
}
