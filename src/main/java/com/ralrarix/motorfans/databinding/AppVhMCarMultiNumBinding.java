/*
 * Binds the app_vh_m_car_multi_num layout, exposing a RecyclerView, a SmartScrollBar and a
 * LinearLayout as final fields. It holds an MCarMultiNumVO2, an MCarMultiNumItemInteract and a
 * DataBindingViewHolder as bindable values. Instances come from the static inflate and bind
 * methods, each ending in ViewDataBinding with the app_vh_m_car_multi_num layout id. A concrete
 * subclass stores the values through the abstract setters, and the getters return whatever was
 * stored, or null.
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
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMultiNumItemInteract;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMultiNumVO2;
import com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar;

public abstract class AppVhMCarMultiNumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerRec;

  /**
   * The scroll bar and the list are separate views; nothing in this class links one to the other.
   */
  @NonNull
  public final SmartScrollBar scrollBar;

  @NonNull
  public final LinearLayout vhRfhContent;

  @Bindable
  protected MCarMultiNumVO2 mVo;

  @Bindable
  protected MCarMultiNumItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The views arrive as recyclerRec, scrollBar, vhRfhContent, matching the field order, and are
   * stored without checks.
   */
  protected AppVhMCarMultiNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerRec,
      SmartScrollBar scrollBar,
      LinearLayout vhRfhContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRec = recyclerRec;
    this.scrollBar = scrollBar;
    this.vhRfhContent = vhRfhContent;
  }

  /**
   * Abstract; a null vo is allowed and makes getVo return null.
   */
  public abstract void setVo(@Nullable MCarMultiNumVO2 vo);

  @Nullable
  public MCarMultiNumVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MCarMultiNumItemInteract itemInteract);

  @Nullable
  public MCarMultiNumItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMCarMultiNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; the four-argument form it calls is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMCarMultiNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMCarMultiNumBinding>inflateInternal(inflater, R.layout.app_vh_m_car_multi_num, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMCarMultiNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMCarMultiNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() where it
    // is needed.
    return ViewDataBinding.<AppVhMCarMultiNumBinding>inflateInternal(inflater, R.layout.app_vh_m_car_multi_num, null, false, component);
  }

  public static AppVhMCarMultiNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the layout id is fixed, so the view should
   * be the root of an app_vh_m_car_multi_num layout.
   */
  @Deprecated
  public static AppVhMCarMultiNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMCarMultiNumBinding)bind(component, view, R.layout.app_vh_m_car_multi_num);
  }
}
