/*
 * Declares the binding for layout_nav_add_licence_item. It exposes no view fields and carries
 * three bindable variables: an NAVAddLicenceItemVO, an NAVAddLicenceItemInteract and a
 * DataBindingViewHolder. The static bind and inflate overloads all end in the component-taking
 * variants, which hand the layout id to ViewDataBinding and cast the result to this type. Setters
 * are left abstract for a subclass, while getters return the stored fields, which stay null until
 * first set.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.map.nav.vovh.NAVAddLicenceItemInteract;
import com.ralrarix.motorfans.map.nav.vovh.NAVAddLicenceItemVO;

@SuppressWarnings("unused")
public abstract class LayoutNavAddLicenceItemBinding extends ViewDataBinding {
  /**
   * A plain field; assigning it directly skips the setter and whatever rebind the setter requests.
   */
  @Bindable
  public NAVAddLicenceItemVO mVo;

  /**
   * A subclass can read this field when a tap arrives, so replacing it through setItemInteract
   * takes effect on the next tap.
   */
  @Bindable
  public NAVAddLicenceItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Takes no view parameters, so this class offers no typed view fields and views can be reached
   * only through the root.
   */
  public LayoutNavAddLicenceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutNavAddLicenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavAddLicenceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the runtime maps this layout id to a
    // subclass of this class.
    return (LayoutNavAddLicenceItemBinding)bind(component, view, R.layout.layout_nav_add_licence_item);
  }

  @NonNull
  public static LayoutNavAddLicenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavAddLicenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false takes layout params from that root without adding the
    // view to it.
    return (LayoutNavAddLicenceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_nav_add_licence_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavAddLicenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavAddLicenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root comes back detached, and the caller attaches it.
    return (LayoutNavAddLicenceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_nav_add_licence_item, null, false, component);
  }

  public abstract void setVo(@Nullable NAVAddLicenceItemVO vo);

  @Nullable
  public NAVAddLicenceItemVO getVo() {
    return mVo;
  }

  /**
   * Implementations decide whether setting the handler marks the binding dirty.
   */
  public abstract void setItemInteract(@Nullable NAVAddLicenceItemInteract itemInteract);

  @Nullable
  public NAVAddLicenceItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }
}
