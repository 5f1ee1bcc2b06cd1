/*
 * Fills the merchant-info views from a Detail2UGCMerchantInfoVO and sends taps on the content
 * background to a UGCMerchantInteract. The setters record which variable changed as a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * updates only the views the set bits cover. Bit 0x1 is interact, 0x4 is vo, and 0x8 stands for
 * everything; invalidateAll sets 0x8, and the constructor calls invalidateAll. Taps do not go
 * through these flags: the click callback reads the current interact and vo directly.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class LayoutDetail2UgcMerchantInfoBindingImpl extends LayoutDetail2UgcMerchantInfoBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, and sViewsWithIds places the id-only views in slots 4 to 7 of the
     * bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewBg, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivDetail2UGCMerchantIcon, 6);
        sViewsWithIds.put(R.id.ivRightArrow, 7);
    }
    // variables
    public long mDirtyFlags = -1L;
    /**
     * Created once with source id 1, the id later passed to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LayoutDetail2UgcMerchantInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array length: slots 0 to 3 hold the views this binding writes to,
        // slots 4 to 7 those listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutDetail2UgcMerchantInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The views this binding updates have their layout tags cleared once located; setRootTag
        // then records the binding on the root view.
        this.clRoot.setTag(null);
        this.tvDetail2UGCMerchantAddress.setTag(null);
        this.tvDetail2UGCMerchantName.setTag(null);
        this.viewContentBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first executeBindings can attach it to
        // viewContentBg.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone triggers every branch: both masks
                // tested in executeBindings include it.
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
        if (53 == variableId) {
            setInteract((com.ralrarix.motorfans.modules.detail.vh.UGCMerchantInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.detail.vh.Detail2UGCMerchantInfoVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not among the bits executeBindings tests, so a new interact takes effect at the
     * next tap, which reads mInteract directly.
     */
    public void setInteract(@Nullable com.ralrarix.motorfans.modules.detail.vh.UGCMerchantInteract Interact) {
        this.mInteract = Interact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Only stores the holder: no dirty bit, no property notification and no rebind.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    /**
     * Bit 0x4 falls inside mask 0xc, so the next executeBindings refreshes both merchant texts.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.modules.detail.vh.Detail2UGCMerchantInfoVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.detail.vh.Detail2UGCMerchantInfoVO vo = mVo;
        com.ralrarix.motorfans.modules.detail.vh.UGCMerchant voUgcMerchant = null;
        java.lang.String voUgcMerchantBuyCarShopAddress = null;
        java.lang.String voUgcMerchantBuyCarShopDistance = null;
        java.lang.String merchantAddressText = null;
        java.lang.String voUgcMerchantBuyCarShopName = null;

        // 0xc is 0x4 or 0x8: rebind the texts after setVo or after a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vo != null) {
                    // read vo.ugcMerchant
                    voUgcMerchant = vo.getUgcMerchant();
                }
                // With a null vo or a null merchant all three strings stay null. Example: distance
                // "3.2" and address "Main St" give "3.2km | Main St", while null parts are
                // concatenated as the text "null".
                if (voUgcMerchant != null) {
                    // read vo.ugcMerchant.buyCarShopAddress
                    voUgcMerchantBuyCarShopAddress = voUgcMerchant.getBuyCarShopAddress();
                    // read vo.ugcMerchant.buyCarShopDistance
                    voUgcMerchantBuyCarShopDistance = voUgcMerchant.getBuyCarShopDistance();
                    // read vo.ugcMerchant.buyCarShopName
                    voUgcMerchantBuyCarShopName = voUgcMerchant.getBuyCarShopName();
                }

                // read vo.ugcMerchant.buyCarShopDistance + ("km | ")
                merchantAddressText = (voUgcMerchantBuyCarShopDistance) + ("km | ");
                // read (vo.ugcMerchant.buyCarShopDistance + ("km | ")) + (vo.ugcMerchant.buyCarShopAddress)
                merchantAddressText = (merchantAddressText) + (voUgcMerchantBuyCarShopAddress);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both setters are called even when the values are null, so stale merchant text from a
            // previous vo is replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail2UGCMerchantAddress, merchantAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail2UGCMerchantName, voUgcMerchantBuyCarShopName);
        }
        // Only a full invalidation reattaches the listener, since mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.viewContentBg, mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // interact
        com.ralrarix.motorfans.modules.detail.vh.UGCMerchantInteract interact = mInteract;
        // vo
        com.ralrarix.motorfans.modules.detail.vh.Detail2UGCMerchantInfoVO vo = mVo;
        // interact != null
        boolean interactNotNull = (interact) != (null);
        // vo != null
        boolean voNotNull = (vo) != (null);
        // Nothing happens unless both interact and vo are set; sourceId is not checked because
        // mCallback1 is the only callback, and the merchant passed on may itself be null.
        if (interactNotNull && voNotNull) {
            interact.toMerchantDetail(vo.getUgcMerchant());
        }
    }
}
