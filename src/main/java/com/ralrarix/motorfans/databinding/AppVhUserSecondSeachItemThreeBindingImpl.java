/*
 * Binds one row of the used-motorcycle search list: it fills the row's logo image, video icon and
 * balance-payment text from the vo, and sends clicks on the root row to the item-interaction
 * object. Each setter stores its variable, sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and touches only the views whose bits are set. The
 * bits are 0x1 vh, 0x2 vo, 0x4 itemInteract and 0x8 full rebind. The root click listener is
 * attached only on a full rebind and reads vo and itemInteract when the click happens.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhUserSecondSeachItemThreeBindingImpl extends AppVhUserSecondSeachItemThreeBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slots 1 to 11 are views found by
        // id and handed to the superclass in that order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fabutime, 1);
        sViewsWithIds.put(R.id.item_iv_recommend, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.ordercar_newmoney, 4);
        sViewsWithIds.put(R.id.ordercar_ren, 5);
        sViewsWithIds.put(R.id.quanimg, 6);
        sViewsWithIds.put(R.id.remainedMoney_lot, 7);
        sViewsWithIds.put(R.id.shangpaitime, 8);
        sViewsWithIds.put(R.id.sixoaimg, 9);
        sViewsWithIds.put(R.id.tv_card, 10);
        sViewsWithIds.put(R.id.vTagRV, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhUserSecondSeachItemThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: slot 0 is the root, slots 1 to 11 come from sViewsWithIds, and 12
        // and 13 are the two views this class binds itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppVhUserSecondSeachItemThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, leaving its tag free for other
        // uses.
        this.mboundView0.setTag(null);
        // Slot 12 receives the video visibility and slot 13 the balance-payment text; neither has
        // a layout id.
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Starts with only the full bit 0x8 set, so the first pass both attaches the click
        // listener and fills the vo views, because 0x8 & 0xa is not 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the full bit already covers every other bit in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x1 and 0x4, which update no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false so the caller can tell the variable was not
        // taken.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVO2) variable);
        }
        else if (BR.itemInteract == variableId) {
            // itemInteract is accepted as any Object; its type is checked only when a click
            // happens.
            setItemInteract((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // No binding reads vh, so its bit matches neither mask in executeBindings (0x1 & 0xa =
            // 0, 0x1 & 0x8 = 0) and the rebind updates nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // After setVo alone the flags are 0x2: 0x2 & 0xa is not 0, so the three vo views
            // refresh, while 0x2 & 0x8 = 0 leaves the listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable java.lang.Object ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Like vh, this bit updates no view; the new value matters only on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step, so a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVO2 vo = mVo;
        java.lang.String voLogo = null;
        java.lang.String voCarBalancePayment = null;
        boolean voGetContainsVideo = false;

        // 0xa is the vo bit 0x2 plus the full bit 0x8, so the vo values are read on a vo change or
        // a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null vo the defaults stay, and the views are bound with a null logo,
                // false for the video icon and null text.
                if (vo != null) {
                    // read vo.logo()
                    voLogo = vo.logo();
                    // read vo.getContainsVideo()
                    voGetContainsVideo = vo.getContainsVideo();
                    // read vo.carBalancePayment()
                    voCarBalancePayment = vo.carBalancePayment();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
        // The same 0xa mask gates the writes, so they run exactly when the reads above ran.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.quanimg, voLogo, 4);
            // Shows or hides the video icon according to the vo's contains-video flag.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView12, voGetContainsVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, voCarBalancePayment);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Object itemInteract = mItemInteract;
        // Reads the fields once, so the check and the call below use the same pair even if a
        // setter runs in between.
        com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVO2 vo = mVo;
        // The click is dropped when vo is null or itemInteract is not a
        // UserSecondSeachItemItemInteract, for example when the adapter set an unrelated object.
        if (vo != null && itemInteract instanceof com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemItemInteract) {
            ((com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemItemInteract) itemInteract).onSecondItemClick(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
