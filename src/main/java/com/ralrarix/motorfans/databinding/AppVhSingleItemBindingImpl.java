/*
 * Binds the single-item row, and the only view it updates is tvName, which it sets from the name
 * of the SingleItemVO2. Bit 0x1 of mDirtyFlags marks a new vo and 0x8 a full refresh;
 * executeBindings acts when either is set. The interact and view-holder setters only store their
 * values, and no code in this class reads them.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AppVhSingleItemBindingImpl extends AppVhSingleItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_icon is located by id into slot 2 of the 3-slot array; mapBindings fills slots 0 and 1
    // from the layout.
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.iv_icon, 2);
  }

  /**
   * All bits stay set until the constructor's invalidateAll narrows them to 0x8, so the binding
   * reports pending work from the start.
   */
  public long mDirtyFlags = -1L;

  public AppVhSingleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public AppVhSingleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
          , (androidx.appcompat.widget.AppCompatImageView) bindings[2]/*iv_icon*/
          , (android.widget.FrameLayout) bindings[0]/*rootView*/
          , (android.widget.TextView) bindings[1]/*tvName*/
          );
    this.rootView.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Schedules a first pass, so tvName is set even if setVo is never called, in which case it is
    // set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 125 maps to vo, 59 to itemInteract and 119 to vh; other ids change nothing and return
    // false.
    if (125 == variableId) {
      setVo((com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemVO2) variable);
    }
    else if (59 == variableId) {
      setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemItemInteract) variable);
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
  public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemVO2 Vo) {
    this.mVo = Vo;
    synchronized(this) {
      // Only setVo sets a dirty bit and requests a rebind, so only a vo change (or invalidateAll)
      // leads to a view update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }
  @Override
  public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemItemInteract ItemInteract) {
    // Stores the handler without setting a bit or requesting a rebind; nothing in this class reads
    // it.
    this.mItemInteract = ItemInteract;
  }
  @Override
  public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
    this.mVh = Vh;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together means a setVo that lands during this pass leaves its
    // bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemVO2 vo = mVo;
    java.lang.String voName = null;

    // 0x9 covers a new vo (0x1) and a full refresh (0x8); a null vo leaves voName null, so tvName
    // is set to null.
    if ((dirtyFlags & 0x9L) != 0) {



                if (vo != null) {
                    // read vo.name
                    voName = vo.getName();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {

        TextViewBindingAdapter.setText(this.tvName, voName);
    }
  }
}
