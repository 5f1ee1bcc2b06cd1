/*
 * Declares the binding for the first-task item layout, R.layout.app_vh_first_task: it holds final
 * references to six views of that layout and four bindable variables, while a subclass supplies
 * the setters and the binding logic. Callers get an instance in one of two ways: inflate the
 * layout through one of the inflate overloads, or attach to an already inflated view through bind.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. Views are fixed at construction, and the getters return whatever a subclass setter last
 * stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.mine.sign.vh.FirstTaskItemInteract;
import com.ralrarix.motorfans.mine.sign.vh.FirstTaskVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFirstTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView energyCnt;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskRecord;

  @NonNull
  public final TextView titleStr;

  @NonNull
  public final TextView toReadBtn;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Variables are protected and set only through the abstract setters below, so each subclass
   * decides whether a change marks the binding dirty and schedules a rebind.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected FirstTaskItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FirstTaskVO2 mVo;

  /**
   * Receives views already located in the inflated hierarchy and only stores them; nothing is
   * shown in them until a setter and a rebind run.
   */
  public AppVhFirstTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView energyCnt, TextView taskName, TextView taskRecord, TextView titleStr,
      TextView toReadBtn, ConstraintLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energyCnt = energyCnt;
    this.taskName = taskName;
    this.taskRecord = taskRecord;
    this.titleStr = titleStr;
    this.toReadBtn = toReadBtn;
    this.viewRoot = viewRoot;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable FirstTaskItemInteract itemInteract);

  @Nullable
  public FirstTaskItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable FirstTaskVO2 vo);

  @Nullable
  public FirstTaskVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhFirstTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFirstTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the layout takes its layout params from root but is not added to it.
    return ViewDataBinding.<AppVhFirstTaskBinding>inflateInternal(inflater, R.layout.app_vh_first_task, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFirstTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFirstTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhFirstTaskBinding>inflateInternal(inflater, R.layout.app_vh_first_task, null, false, component);
  }

  public static AppVhFirstTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFirstTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this view and layout id, so the view should
    // be the root of an app_vh_first_task layout.
    return (AppVhFirstTaskBinding)bind(component, view, R.layout.app_vh_first_task);
  }
}
