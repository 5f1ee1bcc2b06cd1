/*
 * Declares the typed handle for the red packet detail layout, with nine final view fields and
 * three layout variables: a RedPacketInfo, a BuryPointContext and a RedPacketDetailContract.View
 * callback. Each variable has a public getter here and an abstract setter, so the concrete
 * subclass owns how stored values reach the views. The static inflate and bind methods supply the
 * layout resource and default component and let the library build that subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailActivity;
import com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailContract;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppActivityRedPacketDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BarStyle4 bar;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final View headerBg;

  @NonNull
  public final RecyclerView rvRedPacket;

  @NonNull
  public final RelativeLayout stateViewStub;

  @NonNull
  public final CollapsingToolbarLayout toolBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Data shown on the screen, written by setInfo in the subclass and null until set.
   */
  @Bindable
  protected RedPacketDetailActivity.RedPacketInfo mInfo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Callback target of type RedPacketDetailContract.View, null until setCallback is called.
   */
  @Bindable
  protected RedPacketDetailContract.View mCallback;

  /**
   * Views are stored as given, in field order; amount, headerBg and the two RelativeLayouts are
   * easy to swap by mistake.
   */
  protected AppActivityRedPacketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      AppBarLayout appBarLayout,
      BarStyle4 bar,
      RelativeLayout header,
      View headerBg,
      RecyclerView rvRedPacket,
      RelativeLayout stateViewStub,
      CollapsingToolbarLayout toolBarLayout,
      Toolbar toolbar) {
    // _localFieldCount sizes the parent's observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.appBarLayout = appBarLayout;
    this.bar = bar;
    this.header = header;
    this.headerBg = headerBg;
    this.rvRedPacket = rvRedPacket;
    this.stateViewStub = stateViewStub;
    this.toolBarLayout = toolBarLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding decides whether a new value schedules a rebind.
   */
  public abstract void setInfo(@Nullable RedPacketDetailActivity.RedPacketInfo info);

  @Nullable
  public RedPacketDetailActivity.RedPacketInfo getInfo() {
    // Returns the stored reference unchanged, null if never set.
    return mInfo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Abstract for the same reason as setInfo.
   */
  public abstract void setCallback(@Nullable RedPacketDetailContract.View callback);

  @Nullable
  public RedPacketDetailContract.View getCallback() {
    return mCallback;
  }

  @NonNull
  public static AppActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps root only as a source of layout parameters.
    return ViewDataBinding.<AppActivityRedPacketDetailBinding>inflateInternal(inflater, R.layout.app_activity_red_packet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated tree stays detached.
    return ViewDataBinding.<AppActivityRedPacketDetailBinding>inflateInternal(inflater, R.layout.app_activity_red_packet_detail, null, false, component);
  }

  public static AppActivityRedPacketDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityRedPacketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view against the red packet detail layout and casts it.
    return (AppActivityRedPacketDetailBinding)bind(component, view, R.layout.app_activity_red_packet_detail);
  }
}
