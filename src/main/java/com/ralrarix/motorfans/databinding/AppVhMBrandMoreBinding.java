/*
 * Binds the app_vh_m_brand_more layout and exposes its LinearLayout vContainerCV directly. It
 * holds an MBrandMoreVO2, an MBrandMoreItemInteract and a DataBindingViewHolder as bindable
 * values. A concrete subclass implements the three abstract setters, and the getters only read the
 * protected fields back. Inflating and binding both go through ViewDataBinding with the fixed
 * app_vh_m_brand_more layout id, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreItemInteract;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreVO2;

public abstract class AppVhMBrandMoreBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it refers to the same view for the whole life of the
   * binding; it is marked non-null.
   */
  @NonNull
  public final LinearLayout vContainerCV;

  @Bindable
  protected MBrandMoreVO2 mVo;

  @Bindable
  protected MBrandMoreItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhMBrandMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vContainerCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainerCV = vContainerCV;
  }

  /**
   * Accepts null; until this is called, getVo returns null.
   */
  public abstract void setVo(@Nullable MBrandMoreVO2 vo);

  @Nullable
  public MBrandMoreVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MBrandMoreItemInteract itemInteract);

  @Nullable
  public MBrandMoreItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMBrandMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMBrandMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMBrandMoreBinding>inflateInternal(inflater, R.layout.app_vh_m_brand_more, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout attributes have no parent to resolve against.
   */
  @NonNull
  public static AppVhMBrandMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMBrandMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMBrandMoreBinding>inflateInternal(inflater, R.layout.app_vh_m_brand_more, null, false, component);
  }

  public static AppVhMBrandMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; bind(View) reaches it with the default component.
   */
  @Deprecated
  public static AppVhMBrandMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMBrandMoreBinding)bind(component, view, R.layout.app_vh_m_brand_more);
  }
}
