/*
 * Holds typed, final references to the views of the fragment_usermotor_search layout so callers
 * reach them without findViewById. The static bind and inflate methods pass the work to the data
 * binding runtime, which builds the concrete subclass for this layout id and fills every field
 * through the constructor. Each overload without a component argument falls through to one that
 * takes DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterTabView;

/**
 * Abstract, so instances come only from the subclass that the factory methods below return.
 */
public abstract class FragmentUsermotorSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button drawerButton;

  @NonNull
  public final Button drawerCancel;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView drawerRecyclerView;

  @NonNull
  public final RecyclerView drawerRecyclerViewTitle;

  @NonNull
  public final FrameLayout flListContent;

  @NonNull
  public final UsedMotorFilterTabView llFilter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View vShadowView;

  @NonNull
  public final FrameLayout viewDrawerRoot;

  /**
   * Views arrive by position in field order; with two Buttons, three RecyclerViews and two
   * FrameLayouts, swapping two same-typed arguments still compiles but wires a field to the wrong
   * view.
   */
  public FragmentUsermotorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button drawerButton, Button drawerCancel, DrawerLayout drawerLayout,
      RecyclerView drawerRecyclerView, RecyclerView drawerRecyclerViewTitle,
      FrameLayout flListContent, UsedMotorFilterTabView llFilter, RecyclerView rvList,
      View vShadowView, FrameLayout viewDrawerRoot) {
    // The base class sizes its observer table from the local field count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerButton = drawerButton;
    this.drawerCancel = drawerCancel;
    this.drawerLayout = drawerLayout;
    this.drawerRecyclerView = drawerRecyclerView;
    this.drawerRecyclerViewTitle = drawerRecyclerViewTitle;
    this.flListContent = flListContent;
    this.llFilter = llFilter;
    this.rvList = rvList;
    this.vShadowView = vShadowView;
    this.viewDrawerRoot = viewDrawerRoot;
  }

  /**
   * The view must be the root of an inflated fragment_usermotor_search layout, because the base
   * bind looks the binding up by that layout id.
   */
  public static FragmentUsermotorSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static FragmentUsermotorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsermotorSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUsermotorSearchBinding)bind(component, view, R.layout.fragment_usermotor_search);
  }

  @Deprecated
  @NonNull
  public static FragmentUsermotorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_usermotor_search and binds the result, which is
    // why the cast to this type holds.
    return (FragmentUsermotorSearchBinding)inflateInternal(inflater, R.layout.fragment_usermotor_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsermotorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the delegate passes null and false, so the new tree is attached
    // nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUsermotorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentUsermotorSearchBinding)inflateInternal(inflater, R.layout.fragment_usermotor_search, null, false, component);
  }
}
