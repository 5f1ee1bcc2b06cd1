/*
 * Gives typed access to the tab item layout: the tvTitle view, three @Bindable variables (vo, vh
 * and an untyped itemInteract) with getters and abstract setters, and static factories that
 * inflate the layout or bind an existing view. Instances come from those factories as the concrete
 * subclass, which fills tvTitle through the protected constructor.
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
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoTabItemVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredInfoTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MotoMeasuredInfoTabItemVO mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Typed as plain Object, so any value can be stored; the subclass acts on it at click time only
   * if it is a MotoMeasuredInfoTabItemInteract.
   */
  @Bindable
  protected Object mItemInteract;

  protected LayoutMotoMeasuredInfoTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setVo(@Nullable MotoMeasuredInfoTabItemVO vo);

  @Nullable
  public MotoMeasuredInfoTabItemVO getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Abstract like the other setters; the subclass implementation marks its own dirty bit and
   * requests a rebind.
   */
  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static LayoutMotoMeasuredInfoTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tab item layout under root; attachToRoot decides whether the view is added to
    // root right away.
    return ViewDataBinding.<LayoutMotoMeasuredInfoTabItemBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMotoMeasuredInfoTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, leaving the returned root unattached.
    return ViewDataBinding.<LayoutMotoMeasuredInfoTabItemBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_tab_item, null, false, component);
  }

  public static LayoutMotoMeasuredInfoTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotoMeasuredInfoTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding over an already inflated root of the tab item layout and casts it to this
    // type.
    return (LayoutMotoMeasuredInfoTabItemBinding)bind(component, view, R.layout.layout_moto_measured_info_tab_item);
  }
}
