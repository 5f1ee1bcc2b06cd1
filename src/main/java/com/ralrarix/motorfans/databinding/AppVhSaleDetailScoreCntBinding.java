/*
 * Declares the typed binding for the app_vh_sale_detail_score_cnt layout. It exposes a
 * RecyclerView field to code, plus three bindable variables (interaction handler, view object and
 * holder) with getters and abstract setters, and static factories. The subclass constructor
 * supplies the RecyclerView. The inflate and bind overloads all resolve through ViewDataBinding
 * with the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailScoreCntItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailScoreCntVO2;

public abstract class AppVhSaleDetailScoreCntBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass passes in, and public, so callers can
   * configure the list directly.
   */
  @NonNull
  public final RecyclerView vScoreRV;

  /**
   * Null until the matching setter runs, and getItemInteract, getVo and getVh return these fields
   * unchanged.
   */
  @Bindable
  protected SaleDetailScoreCntItemInteract mItemInteract;

  @Bindable
  protected SaleDetailScoreCntVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The view parameter follows the standard three, so the named view is assigned before the
   * constructor returns.
   */
  protected AppVhSaleDetailScoreCntBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vScoreRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vScoreRV = vScoreRV;
  }

  public abstract void setItemInteract(@Nullable SaleDetailScoreCntItemInteract itemInteract);

  @Nullable
  public SaleDetailScoreCntItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SaleDetailScoreCntVO2 vo);

  @Nullable
  public SaleDetailScoreCntVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhSaleDetailScoreCntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleDetailScoreCntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleDetailScoreCntBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_score_cnt, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleDetailScoreCntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleDetailScoreCntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attachToRoot is fixed at false.
    return ViewDataBinding.<AppVhSaleDetailScoreCntBinding>inflateInternal(inflater, R.layout.app_vh_sale_detail_score_cnt, null, false, component);
  }

  public static AppVhSaleDetailScoreCntBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleDetailScoreCntBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSaleDetailScoreCntBinding)bind(component, view, R.layout.app_vh_sale_detail_score_cnt);
  }
}
