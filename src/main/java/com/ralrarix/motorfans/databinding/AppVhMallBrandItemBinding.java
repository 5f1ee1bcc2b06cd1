/*
 * Declares the typed binding for the app_vh_mall_brand_item layout. It exposes four views found by
 * id (a brand ImageView, a brand TextView and two LinearLayouts). It also holds four bindable
 * variables: the view holder, a MallBrandItemItemInteract, a MallBrandItemVO2 and a
 * BuryPointContext. The setters are abstract and implemented by AppVhMallBrandItemBindingImpl. The
 * static inflate and bind helpers create or attach the binding for this layout, falling back to
 * DataBindingUtil's default component.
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
import com.ralrarix.motorfans.modules.mall.vh.MallBrandItemItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallBrandItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMallBrandItemBinding extends ViewDataBinding {
  /**
   * The four view fields are assigned once in the constructor from the views mapped by id; the
   * implementation's executeBindings updates none of them.
   */
  @NonNull
  public final ImageView vBrandIV;

  @NonNull
  public final TextView vBrandTV;

  @NonNull
  public final LinearLayout vContentLL;

  @NonNull
  public final LinearLayout vImageLL;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallBrandItemItemInteract mItemInteract;

  @Bindable
  protected MallBrandItemVO2 mVo;

  /**
   * Passed to the click-tracking binding on the root view whenever it changes.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * The view parameters arrive in the order the subclass maps them, from slots 1 to 4 of its
   * bindings array.
   */
  protected AppVhMallBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vBrandIV,
      TextView vBrandTV,
      LinearLayout vContentLL,
      LinearLayout vImageLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBrandIV = vBrandIV;
    this.vBrandTV = vBrandTV;
    this.vContentLL = vContentLL;
    this.vImageLL = vImageLL;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallBrandItemItemInteract itemInteract);

  @Nullable
  public MallBrandItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallBrandItemVO2 vo);

  @Nullable
  public MallBrandItemVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhMallBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AppVhMallBrandItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_brand_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AppVhMallBrandItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_brand_item, null, false, component);
  }

  public static AppVhMallBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout and casts it to this type.
    return (AppVhMallBrandItemBinding)bind(component, view, R.layout.app_vh_mall_brand_item);
  }
}
