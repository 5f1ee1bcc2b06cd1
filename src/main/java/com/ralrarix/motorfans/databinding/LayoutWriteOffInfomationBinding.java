/*
 * Abstract binding for the write-off information layout. It holds final references to six
 * TextViews and two Guidelines, plus two bindable variables, a presenter and a bury point context,
 * whose setters a subclass must supply. The four inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.layout_write_off_infomation, and they default the
 * component to DataBindingUtil.getDefaultComponent(). The bind overloads do the same for a view
 * that is already inflated.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.account.writeOff.Contract;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class LayoutWriteOffInfomationBinding extends ViewDataBinding {
  @NonNull
  public final TextView b1;

  @NonNull
  public final TextView b2;

  @NonNull
  public final TextView b5;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final TextView header;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView subHeader;

  /**
   * getPresenter reads this field and subclasses write it in setPresenter, so it stays null until
   * a presenter is set.
   */
  @Bindable
  public Contract.Presenter mPresenter;

  @Bindable
  public BuryPointContext mBp;

  public LayoutWriteOffInfomationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView b1, TextView b2, TextView b5, TextView btnNext, Guideline endLine, TextView header,
      Guideline startLine, TextView subHeader) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // LayoutWriteOffInfomationBindingImpl passes 0. The view references are final and are assigned
    // once, right after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.b1 = b1;
    this.b2 = b2;
    this.b5 = b5;
    this.btnNext = btnNext;
    this.endLine = endLine;
    this.header = header;
    this.startLine = startLine;
    this.subHeader = subHeader;
  }

  public abstract void setPresenter(@Nullable Contract.Presenter presenter);

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public Contract.Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static LayoutWriteOffInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The process-wide default component is used here, and it is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutWriteOffInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWriteOffInfomationBinding>inflateInternal(inflater, R.layout.layout_write_off_infomation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWriteOffInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutWriteOffInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the inflated view is returned without
    // being attached.
    return ViewDataBinding.<LayoutWriteOffInfomationBinding>inflateInternal(inflater, R.layout.layout_write_off_infomation, null, false, component);
  }

  public static LayoutWriteOffInfomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutWriteOffInfomationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from
    // layout_write_off_infomation.
    return (LayoutWriteOffInfomationBinding)bind(component, view, R.layout.layout_write_off_infomation);
  }
}
