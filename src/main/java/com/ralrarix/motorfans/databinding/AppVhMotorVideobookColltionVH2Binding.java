/*
 * Binds the app_vh_motor_videobook_colltion_v_h2 layout and exposes its RecyclerView. It holds an
 * interaction handler, a value object and a view holder. The subclass implements the setters and
 * shows the value object's title. The static inflate and bind methods create that subclass through
 * ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.MotorVideobookColltionVH2ItemInteract;
import com.ralrarix.motorfans.cars.vovh.MotorVideobookColltionVH2VO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhMotorVideobookColltionVH2Binding extends ViewDataBinding {
  /**
   * The rebind pass sets no adapter, layout manager or data on this RecyclerView; its contents
   * come from code that holds this field.
   */
  @NonNull
  public final RecyclerView videobookRecycler;

  /**
   * Stored and returned by the getter only; the subclass never reads it during rebinds.
   */
  @Bindable
  protected MotorVideobookColltionVH2ItemInteract mItemInteract;

  /**
   * The subclass writes its titlecontent value into the title TextView; when it is null, that text
   * is emptied.
   */
  @Bindable
  protected MotorVideobookColltionVH2VO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhMotorVideobookColltionVH2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView videobookRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videobookRecycler = videobookRecycler;
  }

  /**
   * Abstract so the subclass can mark a dirty bit and request a rebind on each set.
   */
  public abstract void setItemInteract(@Nullable MotorVideobookColltionVH2ItemInteract itemInteract);

  @Nullable
  public MotorVideobookColltionVH2ItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorVideobookColltionVH2VO2 vo);

  @Nullable
  public MotorVideobookColltionVH2VO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMotorVideobookColltionVH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; pass attachToRoot false when a RecyclerView
    // adapter will add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorVideobookColltionVH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorVideobookColltionVH2Binding>inflateInternal(inflater, R.layout.app_vh_motor_videobook_colltion_v_h2, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorVideobookColltionVH2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's XML layout parameters are
    // ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorVideobookColltionVH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorVideobookColltionVH2Binding>inflateInternal(inflater, R.layout.app_vh_motor_videobook_colltion_v_h2, null, false, component);
  }

  public static AppVhMotorVideobookColltionVH2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, such as a holder's item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorVideobookColltionVH2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMotorVideobookColltionVH2Binding)bind(component, view, R.layout.app_vh_motor_videobook_colltion_v_h2);
  }
}
