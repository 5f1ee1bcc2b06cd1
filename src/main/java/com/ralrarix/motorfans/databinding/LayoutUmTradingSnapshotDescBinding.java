/*
 * Declares the typed binding for layout_um_trading_snapshot_desc. It exposes the description and
 * car-detail text views and three bindable variables: an item interact, a view holder and a VO.
 * The setters are abstract, so how each variable affects the views is left to the subclass; the
 * getters return whatever was last stored. The static inflate and bind helpers supply the default
 * DataBindingComponent and delegate to ViewDataBinding for this layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot.UMTradingSnapshotDescInteract;
import com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot.UMTradingSnapshotDescVO;

public abstract class LayoutUmTradingSnapshotDescBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCarDetail;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Read back through getItemInteract; stored by the subclass setter and may be null.
   */
  @Bindable
  public UMTradingSnapshotDescInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public UMTradingSnapshotDescVO mVo;

  /**
   * Views arrive already located by the subclass; this constructor stores them in the order car
   * detail, then description.
   */
  public LayoutUmTradingSnapshotDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvCarDetail, AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarDetail = tvCarDetail;
    this.tvDesc = tvDesc;
  }

  public abstract void setItemInteract(@Nullable UMTradingSnapshotDescInteract itemInteract);

  @Nullable
  public UMTradingSnapshotDescInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable UMTradingSnapshotDescVO vo);

  @Nullable
  public UMTradingSnapshotDescVO getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutUmTradingSnapshotDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; inflation is otherwise the same as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUmTradingSnapshotDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUmTradingSnapshotDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached and the caller must add it.
    return ViewDataBinding.<LayoutUmTradingSnapshotDescBinding>inflateInternal(inflater, R.layout.layout_um_trading_snapshot_desc, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUmTradingSnapshotDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUmTradingSnapshotDescBinding>inflateInternal(inflater, R.layout.layout_um_trading_snapshot_desc, root, attachToRoot, component);
  }

  public static LayoutUmTradingSnapshotDescBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUmTradingSnapshotDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from layout_um_trading_snapshot_desc.
    return (LayoutUmTradingSnapshotDescBinding)bind(component, view, R.layout.layout_um_trading_snapshot_desc);
  }
}
