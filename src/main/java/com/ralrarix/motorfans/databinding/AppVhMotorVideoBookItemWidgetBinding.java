/*
 * Binds the app_vh_motor_video_book_item_widget layout and exposes three of its views: a
 * FrameLayout container, a duration TextView and a cover ImageView. It holds an interaction
 * handler, a value object and a view holder. The subclass implements the setters, tracks changes
 * and refreshes one bound title. The static inflate and bind methods create that subclass through
 * ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.MotorVideoBookItemWidgetItemInteract;
import com.ralrarix.motorfans.cars.vovh.MotorVideoBookItemWidgetVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhMotorVideoBookItemWidgetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView motorVideobookDuration;

  @NonNull
  public final ImageView videoSubCover;

  /**
   * Stored and returned by the getter, but the subclass attaches no click listener and never reads
   * it during rebinds.
   */
  @Bindable
  protected MotorVideoBookItemWidgetItemInteract mItemInteract;

  /**
   * The subclass writes its cartytle value into the layout's one bound TextView; when it is null,
   * that text is emptied.
   */
  @Bindable
  protected MotorVideoBookItemWidgetVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhMotorVideoBookItemWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      TextView motorVideobookDuration,
      ImageView videoSubCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.motorVideobookDuration = motorVideobookDuration;
    this.videoSubCover = videoSubCover;
  }

  /**
   * Abstract so the subclass can mark a dirty bit and request a rebind on each set.
   */
  public abstract void setItemInteract(@Nullable MotorVideoBookItemWidgetItemInteract itemInteract);

  @Nullable
  public MotorVideoBookItemWidgetItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorVideoBookItemWidgetVO2 vo);

  @Nullable
  public MotorVideoBookItemWidgetVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMotorVideoBookItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; pass attachToRoot false when a RecyclerView
    // adapter will add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorVideoBookItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorVideoBookItemWidgetBinding>inflateInternal(inflater, R.layout.app_vh_motor_video_book_item_widget, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorVideoBookItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's XML layout parameters are
    // ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorVideoBookItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorVideoBookItemWidgetBinding>inflateInternal(inflater, R.layout.app_vh_motor_video_book_item_widget, null, false, component);
  }

  public static AppVhMotorVideoBookItemWidgetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, such as a holder's item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorVideoBookItemWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMotorVideoBookItemWidgetBinding)bind(component, view, R.layout.app_vh_motor_video_book_item_widget);
  }
}
