/*
 * Gives typed access to the views of the app_vh_edit_zone_arrangement layout and holds the three
 * variables that layout binds: the row's value object, its interaction callback and the owning
 * DataBindingViewHolder. The static inflate overloads build the view tree together with this
 * binding, while bind wraps a view that was already inflated. Overloads without a component
 * argument pass DataBindingUtil's default component on. Setters have no body here, so values reach
 * the views only through a concrete subclass, and each getter just reads its public field.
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
import com.ralrarix.motorfans.modules.zone.main.widget.EditZoneArrangementItemInteract;
import com.ralrarix.motorfans.modules.zone.main.widget.EditZoneArrangementVO2;

/**
 * vh binding(DataBindingViewHolder)
 */
public abstract class AppVhEditZoneArrangementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView selectBtn;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public EditZoneArrangementVO2 mVo;

  @Bindable
  public EditZoneArrangementItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * The three views must belong to the view tree under _root; they are stored once and never
   * reassigned.
   */
  public AppVhEditZoneArrangementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout parent, ImageView selectBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.selectBtn = selectBtn;
    this.tvTitle = tvTitle;
  }

  /**
   * Has no body here, while getVo reads mVo directly, so the subclass that implements this decides
   * when the two agree.
   */
  public abstract void setVo(@Nullable EditZoneArrangementVO2 Vo);

  @Nullable
  public EditZoneArrangementVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable EditZoneArrangementItemInteract ItemInteract);

  @Nullable
  public EditZoneArrangementItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; when it is true, the
   * inflated row is also added to root.
   */
  @NonNull
  public static AppVhEditZoneArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhEditZoneArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhEditZoneArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is detached and carries no
    // layout parameters from a parent.
    return ViewDataBinding.<AppVhEditZoneArrangementBinding>inflateInternal(inflater, R.layout.app_vh_edit_zone_arrangement, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhEditZoneArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhEditZoneArrangementBinding>inflateInternal(inflater, R.layout.app_vh_edit_zone_arrangement, root, attachToRoot, component);
  }

  public static AppVhEditZoneArrangementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhEditZoneArrangementBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhEditZoneArrangementBinding)bind(component, view, R.layout.app_vh_edit_zone_arrangement);
  }
}
