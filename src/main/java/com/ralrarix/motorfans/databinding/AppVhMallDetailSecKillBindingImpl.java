/*
 * Concrete binding for the sec-kill layout. It maps nine views, copies display values from vo into
 * them, and keeps a bit set recording which inputs changed. Each setter stores its value, ORs in
 * its bit (vh 0x1, itemInteract 0x2, vo 0x4), notifies property observers and requests a rebind;
 * invalidateAll sets 0x8. executeBindings snapshots and clears the flags, then reads eight values
 * from vo and writes text and visibility, but only when the vo bit or the invalidate bit is set.
 * No expression here reads vh or itemInteract, so changing only those leaves the views as they
 * are.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMallDetailSecKillBindingImpl extends AppVhMallDetailSecKillBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots for mapBindings; slots 1 to 4 become the public fields.
        // Slot 0 and slots 5 to 8 have no id entry and are reached by mapBindings through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.energy, 1);
        sViewsWithIds.put(R.id.imageSecKillTimeBg, 2);
        sViewsWithIds.put(R.id.killLayout, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView5 to mboundView8 are private because only executeBindings writes to them: price,
     * origin price, pay count and coupon text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhMallDetailSecKillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 for the root, 1 to 4 for the id-mapped views and 5 to 8 for the four bound
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppVhMallDetailSecKillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view that an expression writes to has its marker tag cleared once mapping is done.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag mapping below, bit 3 belongs to no variable. It passes the 0xc test
                // in executeBindings (0x8 & 0xc = 0x8), so the first pass after construction
                // writes every bound view.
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
        // Dispatches by id to the three setters; any other id, BR.bp included, falls to the else
        // branch and returns false.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSecKillItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSecKillVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // The OR keeps bits from earlier sets; for example, setVh followed by setVo gives 0x1
            // | 0x4 = 0x5 until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for this property are notified before the rebind is requested.
        notifyPropertyChanged(BR.vh);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row are folded into one pass.
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSecKillItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSecKillVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so no field change can reach here and the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are zeroed under the lock before the views are written, a setter
            // called during the pass sets fresh bits and requests another rebind, and its change
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vo is read once into a local, so every getter below runs on the same object even if
        // setVo is called meanwhile.
        com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSecKillVO2 vo = mVo;
        // These defaults apply when vo is null or the getters are skipped: texts stay null and
        // both visibility flags stay false.
        java.lang.CharSequence voShowPrice = null;
        java.lang.CharSequence voOriginPrice = null;
        boolean voShowShiChang = false;
        java.lang.String voPayNumStr = null;
        boolean voShowPayStr = false;
        java.lang.CharSequence voCouponStr = null;
        java.lang.String voEnergyCnt = null;
        java.lang.String voTimeStr = null;

        // 0xc is the vo bit (0x4) plus the invalidate bit (0x8). For example, flags of 0x1 from
        // setVh alone give 0x1 & 0xc = 0, so no getter runs; flags of 0x4 give 0x4, so all eight
        // do.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null vo skips all eight getters, so the views below receive null text and
                // false visibility.
                if (vo != null) {
                    // read voShowPrice
                    voShowPrice = vo.getShowPrice();
                    // read voOriginPrice
                    voOriginPrice = vo.getOriginPrice();
                    // read voShowShiChang
                    voShowShiChang = vo.getShowShiChang();
                    // read voPayNumStr
                    voPayNumStr = vo.getPayNumStr();
                    // read voShowPayStr
                    voShowPayStr = vo.getShowPayStr();
                    // read voCouponStr
                    voCouponStr = vo.getCouponStr();
                    // read voEnergyCnt
                    voEnergyCnt = vo.getEnergyCnt();
                    // read voTimeStr
                    voTimeStr = vo.getTime_str();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voShowPrice);
            // mboundView6 gets its text first and then its visibility from showShiChang; the text
            // is written even when that flag is false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voOriginPrice);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView6, voShowShiChang);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voPayNumStr);
            // The same pairing applies to mboundView7: pay-count text first, then visibility from
            // showPayStr.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView7, voShowPayStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voCouponStr);
            // energy and tvTime are the public id-mapped fields, so code that holds the binding
            // reads the same views this pass writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.energy, voEnergyCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, voTimeStr);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
