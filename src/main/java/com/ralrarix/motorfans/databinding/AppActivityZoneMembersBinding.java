/*
 * Exposes the views of app_activity_zone_members that carry ids, plus one bindable
 * BuryPointContext variable named bp. These are a member group header held as its own nested
 * binding, a search view, a state container, a sticky header container, a ScoreDisplayPageToolBar
 * and a RecyclerView. The subclass constructor hands in every view and the nested binding, and
 * setBp is left to the subclass. The inflate and bind overloads resolve this layout id through
 * ViewDataBinding, and the short forms supply DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.modules.carbarn.score.ScoreDisplayPageToolBar;
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppActivityZoneMembersBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view: its own views are reached through it, and the enclosing binding
   * drives its rebinding.
   */
  @NonNull
  public final AppVhZoneMemberGroupBinding headerGroup;

  /**
   * Typed only as View, so anything widget-specific needs a cast.
   */
  @NonNull
  public final View membersSearch;

  @NonNull
  public final ViewGroup stateViewStub;

  @NonNull
  public final FakeStickyHeaderContainer stickyHeaderContainer;

  @NonNull
  public final ScoreDisplayPageToolBar toolBar;

  @NonNull
  public final RecyclerView zoneMembersRv;

  @Bindable
  protected BuryPointContext mBp;

  protected AppActivityZoneMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppVhZoneMemberGroupBinding headerGroup,
      View membersSearch,
      ViewGroup stateViewStub,
      FakeStickyHeaderContainer stickyHeaderContainer,
      ScoreDisplayPageToolBar toolBar,
      RecyclerView zoneMembersRv) {
    // Java requires the super call first, so the final view fields are filled only after it
    // returns; the superclass constructor would see them as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerGroup = headerGroup;
    this.membersSearch = membersSearch;
    this.stateViewStub = stateViewStub;
    this.stickyHeaderContainer = stickyHeaderContainer;
    this.toolBar = toolBar;
    this.zoneMembersRv = zoneMembersRv;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppActivityZoneMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityZoneMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a new binding whose root is attached to root when attachToRoot is true.
    return ViewDataBinding.<AppActivityZoneMembersBinding>inflateInternal(inflater, R.layout.app_activity_zone_members, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityZoneMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityZoneMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppActivityZoneMembersBinding>inflateInternal(inflater, R.layout.app_activity_zone_members, null, false, component);
  }

  public static AppActivityZoneMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityZoneMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppActivityZoneMembersBinding)bind(component, view, R.layout.app_activity_zone_members);
  }
}
