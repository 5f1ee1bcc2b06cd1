/*
 * Binds one mall-history list row. It keeps the row's views, records changed inputs as bits in
 * mDirtyFlags, and in executeBindings applies fixed styling on a full rebind. It also shows or
 * hides the sales-count text and the remit-amount row from the bound vo's history bean. The
 * itemInteract and vo setters mark bits and request a rebind, while bp and vh are only stored. A
 * click on the root frame reaches _internalCallbackOnClick through mCallback12, which hands the
 * current vo to itemInteract.onItemClick.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava;

import osp.leobert.android.davinci.DaVinCiExpression;

/**
 * Implements OnClickListener.Listener so that the shared click callback object can route root
 * clicks back into this binding by source id.
 */
public class AppVhHistoryMallBindingImpl extends AppVhHistoryMallBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills, and the constructor reads
        // those same slots back. Only the slot numbers matter, not the insertion order:
        // vCouponPriceTV goes to slot 16 and vCouponPriceLL to slot 17 even though the latter is
        // put first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vh_cb_fl, 7);
        sViewsWithIds.put(R.id.vh_history_cb, 8);
        sViewsWithIds.put(R.id.parent, 9);
        sViewsWithIds.put(R.id.vIvFL, 10);
        sViewsWithIds.put(R.id.vMallCollectIV, 11);
        sViewsWithIds.put(R.id.vMallTitleTV, 12);
        sViewsWithIds.put(R.id.vContentLL, 13);
        sViewsWithIds.put(R.id.vCouponReturnLL, 14);
        sViewsWithIds.put(R.id.vCouponLL, 15);
        sViewsWithIds.put(R.id.vCouponPriceLL, 17);
        sViewsWithIds.put(R.id.vCouponPriceTV, 16);
        sViewsWithIds.put(R.id.vMallPriceTV, 18);
        sViewsWithIds.put(R.id.vHintLL, 19);
        sViewsWithIds.put(R.id.vUnShelvesStatusTV, 20);
    }

    // dirty bits: 0x1 itemInteract, 0x4 vo, 0x10 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * The root's click listener, built with source id 1 and attached to mboundView0 only during a
     * full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public AppVhHistoryMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 21 slots because the highest index used, vUnShelvesStatusTV, is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public AppVhHistoryMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            );
        // Slots 0 to 6 have no entry in sViewsWithIds, so mapBindings finds them through their
        // binding tags. Each tag is cleared here once the view has been captured.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemTips.setTag(null);
        this.vMallItemEnergyTV.setTag(null);
        this.vMallItemEnergyTV1.setTag(null);
        this.vMallSaleCntTV.setTag(null);
        this.vRemitAmountLL.setTag(null);
        this.vUnShelvesIvRL.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs last so that mCallback12 already exists when the first executeBindings attaches it
        // to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the mask is exactly 0x10. Because 0x10 also falls
                // inside the 0x14 mask, a full rebind recomputes both visibilities as well as the
                // styling.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts at -1L, so all bits are set until
            // invalidateAll replaces the value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 59 is itemInteract, 9 is bp, 126 is vo and 120 is vh. Any other
        // id returns false, and an object of the wrong type fails at the cast.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallItemInteract) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallVO2) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallItemInteract ItemInteract) {
        // The click handler reads mItemInteract when a click happens, so a new value takes effect
        // for the next click.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Only stored; no dirty bit is set and no rebind is requested.
        this.mBp = Bp;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 lies inside the 0x14 mask, so the next pass re-reads the bean and resets
            // both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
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
    public void executeBindings() {
        // The mask is copied and cleared under the lock. A setter that runs while binding is in
        // progress therefore marks its bit for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallVO2 vo = mVo;
        com.ralrarix.motorfans.modules.mine.history.bean.MallHistoryBean voMallHistoryBean = null;
        boolean vVoMallHistoryBeanPayNumIntGreaterThan0 = false;
        int vVoMallHistoryBeanPayNumIntGreaterThan0VISIBLEGONE = 0;
        boolean vVoMallHistoryBeanIntRemitAmountGreaterThan0 = false;
        int vVoMallHistoryBeanIntRemitAmountGreaterThan0VISIBLEGONE = 0;

        // 0x14 is the vo bit 0x4 ORed with the full-rebind bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null vo or a null bean, both flags stay false, so both views end up GONE.
                if (vo != null) {
                    // read vo.mallHistoryBean
                    voMallHistoryBean = vo.getMallHistoryBean();
                }


                if (voMallHistoryBean != null) {
                    // read vo.mallHistoryBean.payNum
                    vVoMallHistoryBeanPayNumIntGreaterThan0 = voMallHistoryBean.getPayNum() > 0;
                    // read vo.mallHistoryBean.intRemitAmount()
                    vVoMallHistoryBeanIntRemitAmountGreaterThan0 = voMallHistoryBean.intRemitAmount() > 0;
                }
            // These bits go only into the local copy of the mask, recording which branch each
            // condition took; mDirtyFlags is not touched.
            if((dirtyFlags & 0x14L) != 0) {
                if(vVoMallHistoryBeanPayNumIntGreaterThan0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(vVoMallHistoryBeanIntRemitAmountGreaterThan0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read vo.mallHistoryBean.payNum > 0 ? View.VISIBLE : View.GONE
                vVoMallHistoryBeanPayNumIntGreaterThan0VISIBLEGONE = ((vVoMallHistoryBeanPayNumIntGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vo.mallHistoryBean.intRemitAmount() > 0 ? View.VISIBLE : View.GONE
                vVoMallHistoryBeanIntRemitAmountGreaterThan0VISIBLEGONE = ((vVoMallHistoryBeanIntRemitAmountGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full rebind reaches this branch. For example, setVo alone leaves 0x4, and 0x4 &
        // 0x10 is 0, so the styling below is not applied again.
        if ((dirtyFlags & 0x10L) != 0) {

            // Attaches mCallback12 to the root frame, passing null for the three trailing
            // arguments.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback12, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.tvItemTips, com.zennerel.emotofine.R.color.black_40,
                com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(10), null);
            // Both energy TextViews get the same DaVinCi shape expression, with corners and a
            // stroke.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.vMallItemEnergyTV, DaVinCiExpression.shape().corners(0,6,6,0).stroke("1","@i1"), null, null, null, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.vMallItemEnergyTV1, osp.leobert.android.davinci.DaVinCiExpression.shape().corners(0,6,6,0).stroke("1","@i1"), null, null, null, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.vUnShelvesIvRL,
                com.zennerel.emotofine.R.color.white_40, ViewBindingJava.asIntList(4), null);
        }
        // Example: a payNum of 3 shows vMallSaleCntTV and a payNum of 0 hides it. An
        // intRemitAmount() above 0 shows vRemitAmountLL, and 0 or less hides it.
        if ((dirtyFlags & 0x14L) != 0) {

            this.vMallSaleCntTV.setVisibility(vVoMallHistoryBeanPayNumIntGreaterThan0VISIBLEGONE);
            this.vRemitAmountLL.setVisibility(vVoMallHistoryBeanIntRemitAmountGreaterThan0VISIBLEGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallItemInteract itemInteract = mItemInteract;



        // If no itemInteract has been set, the click is ignored. A null vo is passed on as it is.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onItemClick(vo);
        }
    }
}
