/*
 * Declares the binding type for the layout_motor_compare_image_tag_item layout. It exposes the tag
 * text view directly and keeps a holder, an interaction handler and a value object in protected
 * fields. The implementing subclass sets and reads those fields. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout resource, and the bind overloads wrap a view
 * that was inflated from it. The shorter forms only supply DataBindingUtil's default component,
 * and the getters return the stored fields unchanged.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImageTagItemInteract;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImageTagItemVO;

public abstract class LayoutMotorCompareImageTagItemBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can reach the tag view without a lookup; the subclass constructor
   * supplies it from slot 1 of the bindings array.
   */
  @NonNull
  public final TextView tvTag;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MotorCompareImageTagItemInteract mItemInteract;

  @Bindable
  protected MotorCompareImageTagItemVO mVo;

  /**
   * The local field count and the view pass through in a fixed order that the subclass constructor
   * matches.
   */
  protected LayoutMotorCompareImageTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after the super call, which hands the root and component to the library.
    this.tvTag = tvTag;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    // Reflects the last setVh call, whether or not a binding pass has run since.
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MotorCompareImageTagItemInteract itemInteract);

  @Nullable
  public MotorCompareImageTagItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorCompareImageTagItemVO vo);

  @Nullable
  public MotorCompareImageTagItemVO getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutMotorCompareImageTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and reuses the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotorCompareImageTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMotorCompareImageTagItemBinding>inflateInternal(inflater, R.layout.layout_motor_compare_image_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMotorCompareImageTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotorCompareImageTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so no layout params come from a parent.
    return ViewDataBinding.<LayoutMotorCompareImageTagItemBinding>inflateInternal(inflater, R.layout.layout_motor_compare_image_tag_item, null, false, component);
  }

  public static LayoutMotorCompareImageTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotorCompareImageTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is the one registered for this layout id, and the cast depends on that
    // mapping.
    return (LayoutMotorCompareImageTagItemBinding)bind(component, view, R.layout.layout_motor_compare_image_tag_item);
  }
}
