/*
 * Declares the binding for the app_vh_mall_details_sku_comment layout. It holds public fields for
 * four views, three bindable variables with getters, and static inflate and bind factories. The
 * setters are abstract, so storing a variable and scheduling a rebind are left to the subclass.
 * The getters just return the protected fields that the subclass writes. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailsSkuCommentItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailsSkuCommentVO2;

public abstract class AppVhMallDetailsSkuCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView expendBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vMallCardView;

  @NonNull
  public final RecyclerView vMallDetailSkuRV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallDetailsSkuCommentItemInteract mItemInteract;

  @Bindable
  protected MallDetailsSkuCommentVO2 mVo;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the subclass tracks, and it is forwarded to ViewDataBinding.
   */
  protected AppVhMallDetailsSkuCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expendBtn,
      TextView title,
      View vMallCardView,
      RecyclerView vMallDetailSkuRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expendBtn = expendBtn;
    this.title = title;
    this.vMallCardView = vMallCardView;
    this.vMallDetailSkuRV = vMallDetailSkuRV;
  }

  /**
   * An implementation must record the value. The matching getter reflects only what that setter
   * stored and returns null before the setter has run.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallDetailsSkuCommentItemInteract itemInteract);

  @Nullable
  public MallDetailsSkuCommentItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallDetailsSkuCommentVO2 vo);

  @Nullable
  public MallDetailsSkuCommentVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallDetailsSkuCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params, and it becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailsSkuCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMallDetailsSkuCommentBinding>inflateInternal(inflater, R.layout.app_vh_mall_details_sku_comment, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallDetailsSkuCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailsSkuCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<AppVhMallDetailsSkuCommentBinding>inflateInternal(inflater, R.layout.app_vh_mall_details_sku_comment, null, false, component);
  }

  public static AppVhMallDetailsSkuCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallDetailsSkuCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated earlier. It must be the root of this layout, and the result
    // is cast to this type.
    return (AppVhMallDetailsSkuCommentBinding)bind(component, view, R.layout.app_vh_mall_details_sku_comment);
  }
}
