/*
 * Declares the typed binding for layout app_vh_hot_clock_in. It exposes an image view, a name
 * TextView and a LinearLayout container, and holds bindable holder, interaction-callback and VO
 * variables. A subclass must implement the setters for these variables. The static inflate
 * overloads all pass this layout id to ViewDataBinding.inflateInternal, either attached under a
 * parent or detached. bind wraps a view that is already inflated, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.ride.route.HotClockInItemInteract;
import com.ralrarix.motorfans.modules.ride.route.HotClockInVO2;

public abstract class AppVhHotClockInBinding extends ViewDataBinding {
  /**
   * The three view fields are final and assigned once in the constructor from views the subclass
   * found in the inflated layout.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * This field holds the layout's LinearLayout. It is not the view's parent in the hierarchy,
   * whatever its name suggests.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * mVh, mItemInteract and mVo are written only by subclass setters, and the getters return them
   * as stored, null until set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected HotClockInItemInteract mItemInteract;

  @Bindable
  protected HotClockInVO2 mVo;

  protected AppVhHotClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      TextView name,
      LinearLayout parent) {
    // _localFieldCount sizes the superclass table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.parent = parent;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable HotClockInItemInteract itemInteract);

  @Nullable
  public HotClockInItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable HotClockInVO2 vo);

  @Nullable
  public HotClockInVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhHotClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHotClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the detached variant below, with the same layout id.
    return ViewDataBinding.<AppVhHotClockInBinding>inflateInternal(inflater, R.layout.app_vh_hot_clock_in, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhHotClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHotClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view unparented for the caller to add.
    return ViewDataBinding.<AppVhHotClockInBinding>inflateInternal(inflater, R.layout.app_vh_hot_clock_in, null, false, component);
  }

  public static AppVhHotClockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHotClockInBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view for this layout id and casts the result to this type.
    return (AppVhHotClockInBinding)bind(component, view, R.layout.app_vh_hot_clock_in);
  }
}
