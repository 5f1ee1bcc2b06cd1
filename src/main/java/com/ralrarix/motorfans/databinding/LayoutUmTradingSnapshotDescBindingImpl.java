/*
 * Concrete binding for the trading snapshot description item; it locates its views but binds no
 * data to them. The constructor maps a three-slot array, stores the root, clears its tag and
 * schedules an initial bind. The three setters only store their values, and executeBindings only
 * clears the dirty flags. Text in tvDesc and tvCarDetail therefore comes from the layout or from
 * code that sets it directly through the public view fields.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot.UMTradingSnapshotDescInteract;
import com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot.UMTradingSnapshotDescVO;

public class LayoutUmTradingSnapshotDescBindingImpl extends LayoutUmTradingSnapshotDescBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Both text views are found by id: tvDesc at slot 1 and tvCarDetail at slot 2, with the root
    // at 0.
    sViewsWithIds.put(R.id.tvDesc, 1);
    sViewsWithIds.put(R.id.tvCarDetail, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutUmTradingSnapshotDescBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots; the second constructor passes slot 2 and then slot 1 because the parent
    // constructor takes car detail before description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LayoutUmTradingSnapshotDescBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // The root is kept here since the parent class declares no field for it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 only marks a pending bind; executeBindings clears it without reading any variable.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 125, 59 and 119 map to setVo, setItemInteract and setVh; any other id returns false and
    // changes nothing.
    if (125 == variableId) {
      setVo((com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot.UMTradingSnapshotDescVO) variable);
    }
    else if (59 == variableId) {
      setItemInteract((com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot.UMTradingSnapshotDescInteract) variable);
    }
    else if (119 == variableId) {
      setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemInteract(@Nullable UMTradingSnapshotDescInteract ItemInteract) {
    // Only stores the value; no flag is set, so no rebind follows.
    this.mItemInteract = ItemInteract;
  }

  @Override
  public void setVh(@Nullable DataBindingViewHolder Vh) {
    this.mVh = Vh;
  }

  @Override
  public void setVo(@Nullable UMTradingSnapshotDescVO Vo) {
    this.mVo = Vo;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so nothing ever reports a change.
    return false;
  }

  @Override
  public void executeBindings() {
    // nothing is bound; only the pending flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
