/*
 * Declares the typed binding for the layout R.layout.app_vh_maintain_content_value. It exposes the
 * TextView vContainerCV and three bindable slots, vh, itemInteract and vo. The setters are
 * abstract and filled in by a subclass, while the getters return the protected fields that those
 * setters write. The inflate and bind factories resolve that layout through ViewDataBinding and
 * cast the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentValueItemInteract;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentValueVO2;

public abstract class AppVhMaintainContentValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView vContainerCV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MaintainContentValueItemInteract mItemInteract;

  @Bindable
  protected MaintainContentValueVO2 mVo;

  protected AppVhMaintainContentValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vContainerCV) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the implementing class's slot for R.id.vContainerCV; despite the name,
    // its type is TextView.
    this.vContainerCV = vContainerCV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    // Returns null until setVh has stored a value.
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MaintainContentValueItemInteract itemInteract);

  @Nullable
  public MaintainContentValueItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MaintainContentValueVO2 vo);

  @Nullable
  public MaintainContentValueVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMaintainContentValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainContentValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMaintainContentValueBinding>inflateInternal(inflater, R.layout.app_vh_maintain_content_value, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMaintainContentValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainContentValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout params.
    return ViewDataBinding.<AppVhMaintainContentValueBinding>inflateInternal(inflater, R.layout.app_vh_maintain_content_value, null, false, component);
  }

  public static AppVhMaintainContentValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMaintainContentValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.app_vh_maintain_content_value.
    return (AppVhMaintainContentValueBinding)bind(component, view, R.layout.app_vh_maintain_content_value);
  }
}
