/*
 * Concrete binding for the rank title row, whose root view is itself the title TextView. setVo and
 * setItemInteract set dirty bits and request a rebind. executeBindings then copies vo's name into
 * the title and, on full invalidation only, passes the click listener to debouncedListener. A
 * click reaches _internalCallbackOnClick, which forwards the current vo to
 * itemInteract.onItemClick when itemInteract is set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhZoneRankTitleBindingImpl extends AppVhZoneRankTitleBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because the only view, the root, is reached as slot 0 without an id lookup.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener clickListener;

  public AppVhZoneRankTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public AppVhZoneRankTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone passes both the 0x11 and 0x10 tests in executeBindings, so the name and the
        // listener are both bound.
        mDirtyFlags = 0x10L;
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
      // Unknown ids return false without side effects; only 125, 9, 59 and 119 are handled here.
      if (125 == variableId) {
          setVo((com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankTitleVO2) variable);
      }
      else if (9 == variableId) {
          setBp((osp.leobert.android.tracker.BuryPointContext) variable);
      }
      else if (59 == variableId) {
          setItemInteract((com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankTitleItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankTitleVO2 Vo) {
      this.mVo = Vo;
      synchronized(this) {
        // Example: flags become 0x1. That passes the 0x11 test, so the name is re-read, but fails
        // the 0x10 test, so the listener is not passed again.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(125);
      super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
      this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankTitleItemInteract ItemInteract) {
      this.mItemInteract = ItemInteract;
      synchronized(this) {
        // Bit 0x4 is outside both masks in executeBindings, so no view changes; the click handler
        // reads mItemInteract at click time.
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(59);
      super.requestRebind();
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankTitleItemInteract itemInteract = mItemInteract;
        // Locals keep the check and the call on the same itemInteract even if a setter runs in
        // between.
        com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankTitleVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractNotNull = false;



        itemInteractNotNull = (itemInteract) != (null);
        if (itemInteractNotNull) {




            itemInteract.onItemClick(vo);
        }
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets bits set by setters during binding survive for the next
      // pass.
      mDirtyFlags = 0;
    }
    java.lang.String voName = null;
    com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankTitleVO2 vo = mVo;

    if ((dirtyFlags & 0x11L) != 0) {



            // A null vo leaves voName null, so the title receives null text.
            if (vo != null) {
                // read vo.name
                voName = vo.getName();
            }
    }
    if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, voName);
    }
    if ((dirtyFlags & 0x10L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.title, clickListener);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
