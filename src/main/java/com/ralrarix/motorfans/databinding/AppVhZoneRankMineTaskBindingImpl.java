/*
 * Concrete binding for the rank task row. Views are taken from the inflated tree by slot index,
 * and changed variables are recorded as bits in mDirtyFlags. executeBindings writes vo's title and
 * times into two TextViews and, on full invalidation only, gives the root layout a click listener.
 * Clicks arrive in _internalCallbackOnClick, which forwards the current vo to
 * itemInteract.onClick. The mask is read and cleared under this object's lock.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhZoneRankMineTaskBindingImpl extends AppVhZoneRankMineTaskBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 3 to 5 are views found by id; slots 0 to 2 hold the root, title and timesView, which
    // the constructor reads by index.
    sViewsWithIds.put(R.id.taskIcon, 3);
    sViewsWithIds.put(R.id.activeValue, 4);
    sViewsWithIds.put(R.id.finishBtn, 5);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.TextView timesView;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener clickListener;

  public AppVhZoneRankMineTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public AppVhZoneRankMineTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.timesView = (android.widget.TextView) bindings[2];
    this.timesView.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 alone passes both the 0x18 and 0x10 tests in
        // executeBindings, so text and listener are both rebound.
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
      // Example: setVariable(125, vo) calls setVo and returns true; an id this layout does not use
      // returns false with no side effects.
      if (9 == variableId) {
          setBp((osp.leobert.android.tracker.BuryPointContext) variable);
      }
      else if (59 == variableId) {
          setItemInteract((com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskItemInteract) variable);
      }
      else if (119 == variableId) {
          setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
      }
      else if (125 == variableId) {
          setVo((com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskVO2) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
      // Only stored: no bit is set and no rebind is requested, since executeBindings never reads
      // mBp.
      this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskItemInteract ItemInteract) {
      this.mItemInteract = ItemInteract;
      synchronized(this) {
        // Bit 0x2 lies outside both masks tested in executeBindings, so this rebind changes no
        // view; the click handler reads mItemInteract at click time instead.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(59);
      super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
      this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskVO2 Vo) {
      this.mVo = Vo;
      synchronized(this) {
        // Example: flags become 0x8. 0x8 & 0x18 is nonzero, so title and times are re-read, while
        // 0x8 & 0x10 is zero, so the listener is not reattached.
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(125);
      super.requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskItemInteract itemInteract = mItemInteract;
        // Copied to locals so that a setter running meanwhile cannot change them between the null
        // check and the call.
        com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractNotNull = false;



        itemInteractNotNull = (itemInteract) != (null);
        if (itemInteractNotNull) {




            itemInteract.onClick(vo);
        }
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter running during binding sets fresh bits for
      // the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String voTimes = null;
    com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskVO2 vo = mVo;
    java.lang.String voTitle = null;

    if ((dirtyFlags & 0x18L) != 0) {



            // With a null vo both strings stay null, and the two TextViews are given null text.
            if (vo != null) {
                // read vo.title
                voTitle = vo.getTitle();
                // read vo.times
                voTimes = vo.getTimes();
            }
    }
    if ((dirtyFlags & 0x10L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, clickListener, null, null, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesView, voTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, voTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
