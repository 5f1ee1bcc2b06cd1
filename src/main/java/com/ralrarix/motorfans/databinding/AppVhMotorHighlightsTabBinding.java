/*
 * Abstract data binding for the app_vh_motor_highlights_tab layout. It exposes a single CardView,
 * vContainerCV, and three bindable variables: a DataBindingViewHolder, a tab item interaction
 * object and a MotorHighlightsTabVO2. Subclasses implement the setters, and the getters return
 * whatever was last stored, or null. Instances come from the inflate overloads, each of which ends
 * in ViewDataBinding.inflateInternal with this layout id, or from bind on a view already inflated
 * from it. Overloads without a component use the default one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsTabItemInteract;
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsTabVO2;

public abstract class AppVhMotorHighlightsTabBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from slot 1 of the view array the subclass maps.
   */
  @NonNull
  public final CardView vContainerCV;

  /**
   * Protected so the concrete setter can write it before flagging a rebind; null until set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MotorHighlightsTabItemInteract mItemInteract;

  /**
   * Read by the subclass during a binding pass to fill the tab text; getVo returns the same
   * reference.
   */
  @Bindable
  protected MotorHighlightsTabVO2 mVo;

  protected AppVhMotorHighlightsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView vContainerCV) {
    // The subclass passes 0 for _localFieldCount because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainerCV = vContainerCV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MotorHighlightsTabItemInteract itemInteract);

  @Nullable
  public MotorHighlightsTabItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorHighlightsTabVO2 vo);

  @Nullable
  public MotorHighlightsTabVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMotorHighlightsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorHighlightsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorHighlightsTabBinding>inflateInternal(inflater, R.layout.app_vh_motor_highlights_tab, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorHighlightsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorHighlightsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root view detached.
    return ViewDataBinding.<AppVhMotorHighlightsTabBinding>inflateInternal(inflater, R.layout.app_vh_motor_highlights_tab, null, false, component);
  }

  public static AppVhMotorHighlightsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorHighlightsTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and casts it, so the view must come from
    // app_vh_motor_highlights_tab.
    return (AppVhMotorHighlightsTabBinding)bind(component, view, R.layout.app_vh_motor_highlights_tab);
  }
}
