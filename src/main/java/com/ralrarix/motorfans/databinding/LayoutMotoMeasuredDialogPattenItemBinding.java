/*
 * Gives typed access to the measured dialog item layout: a LinearLayout and a TextView fixed at
 * construction, plus two bindable variables, a MotoMeasuredDialogPattenItemVO and a
 * DataBindingViewHolder. The getters return the stored references, and the setters are left
 * abstract for a subclass. The static inflate overloads create the tree for
 * R.layout.layout_moto_measured_dialog_patten_item through inflateInternal. The bind overloads
 * wrap a view already inflated from that layout, using DataBindingUtil's default component when
 * none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredDialogPattenItemVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredDialogPattenItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvContent;

  /**
   * Null until a subclass setter stores a value; getVo reads it.
   */
  @Bindable
  protected MotoMeasuredDialogPattenItemVO mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected LayoutMotoMeasuredDialogPattenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvContent = tvContent;
  }

  /**
   * Abstract, so what setting the value does comes from the concrete subclass.
   */
  public abstract void setVo(@Nullable MotoMeasuredDialogPattenItemVO vo);

  @Nullable
  public MotoMeasuredDialogPattenItemVO getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static LayoutMotoMeasuredDialogPattenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredDialogPattenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding class registered for this layout id.
    return ViewDataBinding.<LayoutMotoMeasuredDialogPattenItemBinding>inflateInternal(inflater, R.layout.layout_moto_measured_dialog_patten_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMotoMeasuredDialogPattenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredDialogPattenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and the root element's layout parameters are
    // not applied.
    return ViewDataBinding.<LayoutMotoMeasuredDialogPattenItemBinding>inflateInternal(inflater, R.layout.layout_moto_measured_dialog_patten_item, null, false, component);
  }

  public static LayoutMotoMeasuredDialogPattenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotoMeasuredDialogPattenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int) and casts the result to this
    // type.
    return (LayoutMotoMeasuredDialogPattenItemBinding)bind(component, view, R.layout.layout_moto_measured_dialog_patten_item);
  }
}
