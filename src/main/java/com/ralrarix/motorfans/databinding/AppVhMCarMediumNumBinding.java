/*
 * Binds the app_vh_m_car_medium_num layout. A RecyclerView and a LinearLayout are exposed as final
 * fields, and an MCarMediumNumVO2, an MCarMediumNumItemInteract and a DataBindingViewHolder are
 * kept as bindable values. The static factories build instances from that layout, either by
 * inflating it or by binding a view already inflated from it. A concrete subclass implements the
 * abstract setters that fill the protected fields the getters return.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMediumNumItemInteract;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMediumNumVO2;

public abstract class AppVhMCarMediumNumBinding extends ViewDataBinding {
  /**
   * Non-null and final, fixed at construction; nothing here configures the list.
   */
  @NonNull
  public final RecyclerView recyclerRec;

  /**
   * The layout's LinearLayout, held beside the list and likewise set once in the constructor.
   */
  @NonNull
  public final LinearLayout vhRfhContent;

  @Bindable
  protected MCarMediumNumVO2 mVo;

  /**
   * Protected and bindable like mVo and mVh; it stays null until setItemInteract stores a value.
   */
  @Bindable
  protected MCarMediumNumItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhMCarMediumNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerRec,
      LinearLayout vhRfhContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRec = recyclerRec;
    this.vhRfhContent = vhRfhContent;
  }

  public abstract void setVo(@Nullable MCarMediumNumVO2 vo);

  @Nullable
  public MCarMediumNumVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MCarMediumNumItemInteract itemInteract);

  @Nullable
  public MCarMediumNumItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMCarMediumNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), so both routes inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMCarMediumNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMCarMediumNumBinding>inflateInternal(inflater, R.layout.app_vh_m_car_medium_num, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMCarMediumNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMCarMediumNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false mean the view comes back detached, with its root layout
    // attributes not resolved against any parent.
    return ViewDataBinding.<AppVhMCarMediumNumBinding>inflateInternal(inflater, R.layout.app_vh_m_car_medium_num, null, false, component);
  }

  public static AppVhMCarMediumNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMCarMediumNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding found for this layout id back to the concrete type.
    return (AppVhMCarMediumNumBinding)bind(component, view, R.layout.app_vh_m_car_medium_num);
  }
}
