/*
 * Declares the binding type for the layout_nav_licence_item layout. It exposes four views as
 * public final fields: a root constraint layout and three text views. It keeps a holder, a value
 * object and an untyped interaction handler in protected fields. The subclass setters only store
 * those variables, and its binding pass writes to no view, so callers fill these views themselves.
 * The inflate and bind overloads reach this layout resource through the data binding library, and
 * the shorter forms add DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.map.nav.vovh.NAVSelectLicenceItemVO;

public abstract class LayoutNavLicenceItemBinding extends ViewDataBinding {
  /**
   * The four view fields come from slots 1 to 4 of the subclass's bindings array, in declaration
   * order.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvLicence;

  @NonNull
  public final TextView tvSelectedDesc;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected NAVSelectLicenceItemVO mVo;

  /**
   * Typed as Object, so setItemInteract accepts any handler and its cast can never fail.
   */
  @Bindable
  protected Object mItemInteract;

  /**
   * The parameter order must match the cast order in the subclass constructor: clRoot, tvLicence,
   * tvSelectedDesc, tvType.
   */
  protected LayoutNavLicenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      TextView tvLicence,
      TextView tvSelectedDesc,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views are assigned after the super call has registered the root with the library.
    this.clRoot = clRoot;
    this.tvLicence = tvLicence;
    this.tvSelectedDesc = tvSelectedDesc;
    this.tvType = tvType;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable NAVSelectLicenceItemVO vo);

  @Nullable
  public NAVSelectLicenceItemVO getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static LayoutNavLicenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and reuses the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavLicenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNavLicenceItemBinding>inflateInternal(inflater, R.layout.layout_nav_licence_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavLicenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavLicenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNavLicenceItemBinding>inflateInternal(inflater, R.layout.layout_nav_licence_item, null, false, component);
  }

  public static LayoutNavLicenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavLicenceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding registered for this layout id.
    return (LayoutNavLicenceItemBinding)bind(component, view, R.layout.layout_nav_licence_item);
  }
}
