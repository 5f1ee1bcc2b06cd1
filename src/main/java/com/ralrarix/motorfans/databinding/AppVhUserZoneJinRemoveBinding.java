/*
 * Typed view of the zone mute/remove row layout. It exposes four named views and three bindable
 * variables: vh, itemInteract and vo. The setters are abstract and the implementation defines
 * their dirty-flag behaviour, while the getters only return the protected fields. The static
 * methods inflate or bind the layout, using the default component when none is given.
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
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneJinRemoveItemInteract;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneJinRemoveVO2;

/**
 * Public view fields are set once in the constructor and never change.
 */
public abstract class AppVhUserZoneJinRemoveBinding extends ViewDataBinding {
  @NonNull
  public final TextView createtime;

  /**
   * jinyanLin and removejiaoLin are typed as plain View, so any view type in the layout fits.
   */
  @NonNull
  public final View jinyanLin;

  @NonNull
  public final View removejiaoLin;

  @NonNull
  public final ImageView zonelImager;

  /**
   * These fields are written by the subclass setters and read directly by its binding and click
   * code.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UserZoneJinRemoveItemInteract mItemInteract;

  @Bindable
  protected UserZoneJinRemoveVO2 mVo;

  /**
   * The implementation passes in views taken from its bindings array, in slots 1 to 4.
   */
  protected AppVhUserZoneJinRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createtime,
      View jinyanLin,
      View removejiaoLin,
      ImageView zonelImager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createtime = createtime;
    this.jinyanLin = jinyanLin;
    this.removejiaoLin = removejiaoLin;
    this.zonelImager = zonelImager;
  }

  /**
   * Each setter is implemented by the subclass, which decides whether a change triggers a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UserZoneJinRemoveItemInteract itemInteract);

  @Nullable
  public UserZoneJinRemoveItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UserZoneJinRemoveVO2 vo);

  @Nullable
  public UserZoneJinRemoveVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhUserZoneJinRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserZoneJinRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attaching it to root only if attachToRoot is
    // true.
    return ViewDataBinding.<AppVhUserZoneJinRemoveBinding>inflateInternal(inflater, R.layout.app_vh_user_zone_jin_remove, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUserZoneJinRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserZoneJinRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is detached.
    return ViewDataBinding.<AppVhUserZoneJinRemoveBinding>inflateInternal(inflater, R.layout.app_vh_user_zone_jin_remove, null, false, component);
  }

  public static AppVhUserZoneJinRemoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUserZoneJinRemoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (AppVhUserZoneJinRemoveBinding)bind(component, view, R.layout.app_vh_user_zone_jin_remove);
  }
}
