/*
 * Declares the typed view binding for the app_vh_m_photo_style_select_item layout. It exposes a
 * FrameLayout root container, three TextViews (tvCarWenan, tvName and tvPrice) and the
 * LinearLayout vPriceLL. It also keeps three bindable variables: the style item value object, its
 * interaction handler and the view holder. New trees come from the inflate overloads, and existing
 * views are wrapped with bind; every overload uses the same layout id, and the short forms insert
 * DataBindingUtil.getDefaultComponent(). Setters are implemented by a concrete subclass, and
 * getters return the fields as they stand.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.pick.style.MPhotoStyleSelectItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.pick.style.MPhotoStyleSelectItemVO2;

public abstract class AppVhMPhotoStyleSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFl;

  @NonNull
  public final TextView tvCarWenan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout vPriceLL;

  @Bindable
  protected MPhotoStyleSelectItemVO2 mVo;

  @Bindable
  protected MPhotoStyleSelectItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Takes the five views in parameter order and assigns them to final fields, so they cannot
   * change after construction.
   */
  protected AppVhMPhotoStyleSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFl,
      TextView tvCarWenan,
      TextView tvName,
      TextView tvPrice,
      LinearLayout vPriceLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFl = rootFl;
    this.tvCarWenan = tvCarWenan;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vPriceLL = vPriceLL;
  }

  public abstract void setVo(@Nullable MPhotoStyleSelectItemVO2 vo);

  @Nullable
  public MPhotoStyleSelectItemVO2 getVo() {
    // Null until a subclass setter assigns mVo.
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MPhotoStyleSelectItemItemInteract itemInteract);

  @Nullable
  public MPhotoStyleSelectItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMPhotoStyleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMPhotoStyleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMPhotoStyleSelectItemBinding>inflateInternal(inflater, R.layout.app_vh_m_photo_style_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMPhotoStyleSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMPhotoStyleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view still has to be added to a
    // container.
    return ViewDataBinding.<AppVhMPhotoStyleSelectItemBinding>inflateInternal(inflater, R.layout.app_vh_m_photo_style_select_item, null, false, component);
  }

  public static AppVhMPhotoStyleSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMPhotoStyleSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view using this layout id, then casts it to
    // this type.
    return (AppVhMPhotoStyleSelectItemBinding)bind(component, view, R.layout.app_vh_m_photo_style_select_item);
  }
}
