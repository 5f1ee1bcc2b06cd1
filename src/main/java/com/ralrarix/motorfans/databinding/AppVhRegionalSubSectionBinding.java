/*
 * Declares the typed binding for the app_vh_regional_sub_section layout. It holds the two views
 * the layout names by id, a frame and a text view, plus two bindable variables: a view holder and
 * a regional sub-section value object. Callers get an instance from the static inflate or bind
 * factories, which pass this layout id to the data binding runtime. The runtime returns the
 * concrete subclass, whose setters store the variables and whose binding pass copies the value
 * object's province into the text view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.all.sub.RegionalSubSectionVO2;

public abstract class AppVhRegionalSubSectionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the concrete subclass passes the view that its id map places
   * at slot 1 (root_view).
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Read back by getVh. The subclass setter only assigns this field, so a new holder by itself
   * causes no rebind.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RegionalSubSectionVO2 mVo;

  protected AppVhRegionalSubSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootView,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.text = text;
  }

  /**
   * Each subclass decides whether a set schedules a binding pass; the concrete setter here stores
   * without one.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * In the concrete subclass this marks the value object dirty and queues a binding pass, unlike
   * setVh.
   */
  public abstract void setVo(@Nullable RegionalSubSectionVO2 vo);

  @Nullable
  public RegionalSubSectionVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRegionalSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRegionalSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRegionalSubSectionBinding>inflateInternal(inflater, R.layout.app_vh_regional_sub_section, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRegionalSubSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRegionalSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<AppVhRegionalSubSectionBinding>inflateInternal(inflater, R.layout.app_vh_regional_sub_section, null, false, component);
  }

  public static AppVhRegionalSubSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRegionalSubSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime choosing the binding class from this layout id, so the view
    // must be the root of this layout.
    return (AppVhRegionalSubSectionBinding)bind(component, view, R.layout.app_vh_regional_sub_section);
  }
}
