/*
 * Gives typed access to the views of the pattern item layout, the root container clRoot and the
 * text view tvContent. It holds three nullable bindable variables: an item interaction handler, a
 * VO and a view holder. A subclass supplies the three setters, and each getter returns the stored
 * field. The inflate overloads build the layout from its resource, and the bind overloads wrap an
 * existing view. The overloads without a component argument forward to the others with
 * DataBindingUtil's default component.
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
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredPattenItemInteract;
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredPattenItemVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredPattenItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvContent;

  /**
   * Handler the Impl calls when the root container is tapped. It is null until setItemInteract,
   * and while it is null taps are ignored.
   */
  @Bindable
  protected MotoMeasuredPattenItemInteract mItemInteract;

  @Bindable
  protected MotoMeasuredPattenItemVO mVo;

  /**
   * View holder whose adapter position is passed to the click handler. A tap is handled only when
   * both this and the handler are non-null.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Stores the two views as received. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected LayoutMotoMeasuredPattenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvContent = tvContent;
  }

  public abstract void setItemInteract(@Nullable MotoMeasuredPattenItemInteract itemInteract);

  @Nullable
  public MotoMeasuredPattenItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotoMeasuredPattenItemVO vo);

  @Nullable
  public MotoMeasuredPattenItemVO getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * With attachToRoot true the new root is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutMotoMeasuredPattenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredPattenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredPattenItemBinding>inflateInternal(inflater, R.layout.layout_moto_measured_patten_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static LayoutMotoMeasuredPattenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredPattenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredPattenItemBinding>inflateInternal(inflater, R.layout.layout_moto_measured_patten_item, null, false, component);
  }

  /**
   * The cast in the overload below expects a view that holds the pattern item layout.
   */
  public static LayoutMotoMeasuredPattenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotoMeasuredPattenItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMotoMeasuredPattenItemBinding)bind(component, view, R.layout.layout_moto_measured_patten_item);
  }
}
