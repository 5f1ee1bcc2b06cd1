/*
 * Fills the description-info row from its vo. The row shows the owner name, gender icon, wechat
 * name, shop name, agency type, sale count, seller footprint and a verify-failure message. It
 * shows either the shop frame or the personal block, depending on whether the vo comes from a
 * shop. Only setVo and setItemInteract raise dirty bits and request a rebind. executeBindings
 * reads every vo value in one batch when bit 0x4 or 0x10 is set, then writes all the dependent
 * views. A tap on the wechat-name view sends the current vo to itemInteract.copyWx through one
 * listener, which is created in the constructor and attached on the first full pass.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhUsedMotorDescInfoBindingImpl extends AppVhUsedMotorDescInfoBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 6 in constructor argument order. The views bound without ids sit
        // in slot 0 and from slot 7 on.
        sViewsWithIds.put(R.id.flShopParent, 1);
        sViewsWithIds.put(R.id.tvSellerFootPrint, 2);
        sViewsWithIds.put(R.id.tvSellerFootPrintUser, 3);
        sViewsWithIds.put(R.id.vAuthorView, 4);
        sViewsWithIds.put(R.id.vShopAgeTV, 5);
        sViewsWithIds.put(R.id.viewTop, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without ids are held privately by slot number; the binding pass writes their text and
     * visibility directly.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhUsedMotorDescInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indexes 0 to 16 of the layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AppVhUsedMotorDescInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ralrarix.motorfans.common.HaloAuthorView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the LinearLayout root; each of these views has its layout tag cleared once it
        // is captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches both the one-time click attachment (mask 0x10) and the vo block
                // (mask 0x14), so the first pass does both.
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
        // Returns false for any id other than vh, itemInteract, vo and bp.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoVO2) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * vh is only stored: no bit is raised and executeBindings never reads it.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    /**
     * Bit 0x2 is raised, but the binding pass tests only 0x10 and 0x14. The tap handler reads
     * mItemInteract when it fires, so a new handler takes effect without any view update.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in mask 0x14, so the next pass rereads the whole vo and rewrites every
     * dependent view.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    /**
     * bp is only stored; the click binding passes null for its tracking arguments, so bp never
     * reaches a view.
     */
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock that setItemInteract and setVo use,
        // so a bit raised after this point leads to a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoVO2 vo = mVo;
        // These defaults apply when vo is null: all texts null and all three booleans false. So
        // setVisible gets true for mboundView7 and false for flShopParent, mboundView10,
        // mboundView12, mboundView15 and mboundView16.
        com.ralrarix.motorfans.entity.base.AuthorEntity voOwnerInfo = null;
        com.ralrarix.motorfans.api.usedmotor.bean.ShopEntity voShopEntity = null;
        java.lang.String voOwnerInfoAuther = null;
        java.lang.Integer voGender = null;
        java.lang.String voWechatName = null;
        java.lang.String voShopEntityShopName = null;
        java.lang.String voAgencyTypeInfo = null;
        java.lang.String voSaleNum = null;
        java.lang.String voSellerFootPrint = null;
        java.lang.String voVerifyFailedStr = null;
        boolean voFromShop = false;
        boolean voIfHaloIdentfy = false;
        boolean voIsShowVerifyFailedStr = false;

        // Mask 0x14 is the vo bit 0x4 plus the full bit 0x10. A change of itemInteract alone (0x2)
        // skips this block.
        if ((dirtyFlags & 0x14L) != 0) {

                if (vo != null) {
                    // read vo.ownerInfo
                    voOwnerInfo = vo.getOwnerInfo();
                    // read vo.shopEntity
                    voShopEntity = vo.getShopEntity();
                    // read vo.getGender()
                    voGender = vo.getGender();
                    // read vo.getWechatName()
                    voWechatName = vo.getWechatName();
                    // read vo.agencyTypeInfo()
                    voAgencyTypeInfo = vo.agencyTypeInfo();
                    // read vo.getSaleNum()
                    voSaleNum = vo.getSaleNum();
                    // read vo.getSellerFootPrint()
                    voSellerFootPrint = vo.getSellerFootPrint();
                    // read vo.getVerifyFailedStr()
                    voVerifyFailedStr = vo.getVerifyFailedStr();
                    // read vo.getFromShop()
                    voFromShop = vo.getFromShop();
                    // read vo.ifHaloIdentfy()
                    voIfHaloIdentfy = vo.ifHaloIdentfy();
                    // read vo.isShowVerifyFailedStr()
                    voIsShowVerifyFailedStr = vo.isShowVerifyFailedStr();
                }
                // ownerInfo and shopEntity are checked separately, because a non-null vo may still
                // return null for either; the matching name then stays null.
                if (voOwnerInfo != null) {
                    // read vo.ownerInfo.auther
                    voOwnerInfoAuther = voOwnerInfo.auther;
                }
                if (voShopEntity != null) {
                    // read vo.shopEntity.shopName
                    voShopEntityShopName = voShopEntity.getShopName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView10, mCallback1, null, null, null);
        }
        // The listener on mboundView10 is attached in the 0x10-only block above, because
        // mCallback1 never changes. This block runs on every vo change instead.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView7, !voFromShop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voOwnerInfoAuther);
            // A null gender is passed as 0. Example: getGender() returning null gives
            // gender(mboundView9, 0), while returning 2 passes 2 unchanged.
            com.ralrarix.motorfans.modules.global.binding.ViewBindingKt.gender(this.mboundView9, voGender == null ? 0 : voGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, voWechatName);
            // TextUtils.isEmpty is true for both null and "", so the wechat view gets false in
            // either case.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView10, !android.text.TextUtils.isEmpty(voWechatName));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellerFootPrintUser, voSellerFootPrint);
            // voFromShop drives opposite values: true gives flShopParent true and mboundView7
            // false, and false gives the reverse.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.flShopParent, voFromShop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, voShopEntityShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, voAgencyTypeInfo);
            // Only a null agency type gives false here; an empty string still gives true.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView12, voAgencyTypeInfo != null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, voSaleNum);
            // The same footprint string also fills tvSellerFootPrintUser above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellerFootPrint, voSellerFootPrint);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView15, voIfHaloIdentfy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, voVerifyFailedStr);
            // The failure text's visibility follows its own flag, not whether the string is empty.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView16, voIsShowVerifyFailedStr);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoItemInteract itemInteract = mItemInteract;
        // Both values are read once, so the null checks and the call see the same objects.
        com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoVO2 vo = mVo;
        // sourceId is not consulted, because mCallback1 is the only listener; nothing happens
        // unless both values are set.
        if (itemInteract != null && vo != null) {
            itemInteract.copyWx(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
