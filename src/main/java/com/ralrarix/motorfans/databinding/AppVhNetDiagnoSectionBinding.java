/*
 * Declares the abstract binding for the app_vh_net_diagno_section layout, which holds four
 * bindable values: a view holder, a NetDiagnoSectionVO2, an untyped interaction object and a
 * BuryPointContext. The implementation subclass supplies the setters, and the getters here return
 * the stored fields. The static inflate and bind methods call ViewDataBinding.inflateInternal or
 * bind with this layout's id. They use DataBindingUtil's default component when none is passed.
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
import com.ralrarix.motorfans.net.widget.NetDiagnoSectionVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhNetDiagnoSectionBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected NetDiagnoSectionVO2 mVo;

  /**
   * Typed as Object, so the layout accepts any interaction object; nothing in this class narrows
   * its type.
   */
  @Bindable
  protected Object mItemInteract;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * ViewDataBinding sizes its table of observed fields from _localFieldCount.
   */
  protected AppVhNetDiagnoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable NetDiagnoSectionVO2 vo);

  @Nullable
  public NetDiagnoSectionVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhNetDiagnoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNetDiagnoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhNetDiagnoSectionBinding>inflateInternal(inflater, R.layout.app_vh_net_diagno_section, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhNetDiagnoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNetDiagnoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply until the view is added
    // somewhere.
    return ViewDataBinding.<AppVhNetDiagnoSectionBinding>inflateInternal(inflater, R.layout.app_vh_net_diagno_section, null, false, component);
  }

  public static AppVhNetDiagnoSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhNetDiagnoSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_net_diagno_section.
    return (AppVhNetDiagnoSectionBinding)bind(component, view, R.layout.app_vh_net_diagno_section);
  }
}
