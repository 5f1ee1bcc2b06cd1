/*
 * Holds the four views of the app_vh_chosen_brand_new layout and four bound variables: a
 * BuryPointContext, an item-interaction handler, a DataBindingViewHolder and a ChosenBrandNewVO2.
 * The views are a brand image and label plus two LinearLayouts. The static inflate and bind
 * methods pass the layout resource to the data-binding library, which returns a concrete subclass
 * such as AppVhChosenBrandNewBindingImpl. That subclass implements the setters and forwards clicks
 * on the content container, together with the current mVo, to mItemInteract.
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
import com.ralrarix.motorfans.modules.mall.vh.ChosenBrandNewItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.ChosenBrandNewVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhChosenBrandNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vBrandIV;

  @NonNull
  public final TextView vBrandTV;

  @NonNull
  public final LinearLayout vContentLL;

  @NonNull
  public final LinearLayout vImageLL;

  /**
   * The four variables start null; getters return the fields as stored, so writing a field
   * directly skips the subclass setter and any rebind it requests.
   */
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public ChosenBrandNewItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ChosenBrandNewVO2 mVo;

  /**
   * vContentLL holds the clickable content and vImageLL frames the brand image; both must come
   * from the inflated layout.
   */
  public AppVhChosenBrandNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vBrandIV, TextView vBrandTV, LinearLayout vContentLL, LinearLayout vImageLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBrandIV = vBrandIV;
    this.vBrandTV = vBrandTV;
    this.vContentLL = vContentLL;
    this.vImageLL = vImageLL;
  }

  /**
   * Implemented by the subclass; in AppVhChosenBrandNewBindingImpl only setItemInteract and setVo
   * request a rebind, while setBp and setVh just store the value.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  public abstract void setItemInteract(@Nullable ChosenBrandNewItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable ChosenBrandNewVO2 vo);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @Nullable
  public ChosenBrandNewItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public ChosenBrandNewVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhChosenBrandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhChosenBrandNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhChosenBrandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhChosenBrandNewBinding>inflateInternal(inflater, R.layout.app_vh_chosen_brand_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhChosenBrandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhChosenBrandNewBinding>inflateInternal(inflater, R.layout.app_vh_chosen_brand_new, null, false, component);
  }

  public static AppVhChosenBrandNewBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhChosenBrandNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the view came from
    // app_vh_chosen_brand_new.
    return (AppVhChosenBrandNewBinding)bind(component, view, R.layout.app_vh_chosen_brand_new);
  }
}
