/*
 * Declares the binding contract for the history title row. It holds the title TextView and three
 * bindable variables (tracking context, view holder and title VO), whose setters a subclass must
 * supply. The static inflate and bind methods create or attach an instance for
 * layout_vh_used_moto_history_title. The shorter forms fill in the default binding component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.history.widget.UsedMotoHistoryTitleVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class LayoutVhUsedMotoHistoryTitleBinding extends ViewDataBinding {
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public UsedMotoHistoryTitleVO2 mVo;

  /**
   * Passed in by the subclass constructor from its mapped views.
   */
  @NonNull
  public final TextView title;

  public LayoutVhUsedMotoHistoryTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Abstract, so each generated implementation decides whether storing the value also schedules a
   * rebind.
   */
  public abstract void setBp(@Nullable BuryPointContext Bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable UsedMotoHistoryTitleVO2 Vo);

  @Nullable
  public UsedMotoHistoryTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutVhUsedMotoHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVhUsedMotoHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVhUsedMotoHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so no parent layout params are applied to
    // the root.
    return ViewDataBinding.<LayoutVhUsedMotoHistoryTitleBinding>inflateInternal(inflater, R.layout.layout_vh_used_moto_history_title, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutVhUsedMotoHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVhUsedMotoHistoryTitleBinding>inflateInternal(inflater, R.layout.layout_vh_used_moto_history_title, root, attachToRoot, component);
  }

  public static LayoutVhUsedMotoHistoryTitleBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVhUsedMotoHistoryTitleBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build. The cast assumes the view was
    // inflated from this layout.
    return (LayoutVhUsedMotoHistoryTitleBinding)bind(component, root, R.layout.layout_vh_used_moto_history_title);
  }
}
