/*
 * Binds a motor ad feed row. Its fields are the motor name, volume and cylinder labels, the shop
 * count, the picture and the buy button, all taken from the VO. It also wires two click targets,
 * the whole row and the detail text, to the item-interaction object. Setters store a variable, OR
 * its bit into mDirtyFlags and request a rebind. executeBindings rebinds text and picture when vo
 * changes or on a full invalidate. Borders and listeners are set up only on a full invalidate.
 * Both click paths need itemInteract and vh to be set, and they read the holder's position and
 * context when the tap happens.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class AppVhAdFeedMotorBindingImpl extends AppVhAdFeedMotorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound expressions, so mapBindings places them in slots 12 to
        // 17 rather than finding them by tag.
        sViewsWithIds.put(R.id.tvCarBadge, 12);
        sViewsWithIds.put(R.id.tvTag, 13);
        sViewsWithIds.put(R.id.flPic, 14);
        sViewsWithIds.put(R.id.text_price_desc, 15);
        sViewsWithIds.put(R.id.text_price, 16);
        sViewsWithIds.put(R.id.tvQi, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;
    @Nullable
    public final android.view.View.OnClickListener motorDetailClickListener;
    @NonNull
    public final android.widget.TextView motorNameText;
    @NonNull
    public final android.widget.TextView shopNumText;
    @NonNull
    public final android.widget.TextView motorDetailText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView goodPicImage;
    @NonNull
    public final android.view.View borderView;
    @NonNull
    public final android.widget.TextView volumeNameText;
    @NonNull
    public final android.widget.TextView volumeText;
    @NonNull
    public final android.widget.TextView cylinderNameText;
    @NonNull
    public final android.widget.TextView cylinderText;
    @NonNull
    public final android.widget.TextView shopNumNameText;

    public AppVhAdFeedMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: root at 0, views with bound expressions at 1 to 11, id-only views at 12 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public AppVhAdFeedMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvBuy comes from slot 11 because its text and background are bound; the other base-class
        // views come from the id-only slots.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.ralrarix.motorfans.view.AdTagView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.motorNameText = (android.widget.TextView) bindings[1];
        this.motorNameText.setTag(null);
        this.shopNumText = (android.widget.TextView) bindings[10];
        this.shopNumText.setTag(null);
        this.motorDetailText = (android.widget.TextView) bindings[2];
        this.motorDetailText.setTag(null);
        this.goodPicImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.goodPicImage.setTag(null);
        this.borderView = (android.view.View) bindings[4];
        this.borderView.setTag(null);
        this.volumeNameText = (android.widget.TextView) bindings[5];
        this.volumeNameText.setTag(null);
        this.volumeText = (android.widget.TextView) bindings[6];
        this.volumeText.setTag(null);
        this.cylinderNameText = (android.widget.TextView) bindings[7];
        this.cylinderNameText.setTag(null);
        this.cylinderText = (android.widget.TextView) bindings[8];
        this.cylinderText.setTag(null);
        this.shopNumNameText = (android.widget.TextView) bindings[9];
        this.shopNumNameText.setTag(null);
        // tvBuy is a base-class field, so its layout tag is cleared here alongside the subclass
        // views.
        tvBuy.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        motorDetailClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // The full-invalidate bit makes the first pass set the borders and listeners, which no
        // later variable change redoes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks executeBindings checks, so assigning it covers any
                // pending variable bits.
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
        // Each id matches the one the setter passes to notifyPropertyChanged; unknown ids return
        // false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.business.ad.vh.AdFeedMotorItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.business.ad.vh.AdFeedMotorVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.business.ad.vh.AdFeedMotorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings does not read mItemInteract, so this bit only keeps
            // hasPendingBindings true until the next pass; clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.business.ad.vh.AdFeedMotorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Sets bit 0x4 and requests a rebind, but no block in executeBindings checks that bit; the
        // holder matters only when a click happens.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the setters' lock keeps bits set during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voVolumeName = null;
        java.lang.String voCylinderName = null;
        java.lang.String voCylinder = null;
        java.lang.String voButtonName = null;
        com.ralrarix.motorfans.business.ad.vh.AdFeedMotorVO2 vo = mVo;
        java.lang.String voGoodPic = null;
        java.lang.String voShopNum = null;
        java.lang.String voShopNumName = null;
        java.lang.String voMotorName = null;
        java.lang.String voVolume = null;

        // 0xa is vo (0x2) plus full invalidate (0x8); setVo alone gives 0x2 & 0xa = 0x2 and
        // refreshes every text and the picture, while setVh alone (0x4) gives 0 and skips it.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null vo all nine locals stay null, and null is passed to every view
                // below.
                if (vo != null) {
                    // read vo.buttonName
                    voButtonName = vo.getButtonName();
                    // read vo.volumeName
                    voVolumeName = vo.getVolumeName();
                    // read vo.goodPic
                    voGoodPic = vo.getGoodPic();
                    // read vo.cylinder
                    voCylinder = vo.getCylinder();
                    // read vo.motorName
                    voMotorName = vo.getMotorName();
                    // read vo.shopNum
                    voShopNum = vo.getShopNum();
                    // read vo.shopNumName
                    voShopNumName = vo.getShopNumName();
                    // read vo.cylinderName
                    voCylinderName = vo.getCylinderName();
                    // read vo.volume
                    voVolume = vo.getVolume();
                }
        }
        // Listeners and border shapes depend on no variable, so they are applied only after
        // invalidateAll, which the constructor calls.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.itemClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.motorDetailText, this.motorDetailClickListener, null, null, null);
            // Both views get a rectangle with a 1dp stroke and 3dp corners, differing only in
            // stroke colour.
            DaVinCiExpressionKt.daVinCi(this.borderView, DaVinCiExpression.shape().rectAngle().stroke("1dp", "#EAEEF4").corner("3dp"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.tvBuy, DaVinCiExpression.shape().rectAngle().stroke("1dp", "#26CC92").corner("3dp"), null, null, null, null, null, null);
        }
        // Shares the mask of the read block above, so the locals used here were filled in the same
        // pass.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorNameText, voMotorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNumText, voShopNum);
                // The picture URL may be null when vo is null.
                com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.goodPicImage, voGoodPic, 3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeNameText, voVolumeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeText, voVolume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cylinderNameText, voCylinderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cylinderText, voCylinder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNumNameText, voShopNumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuy, voButtonName);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The id comes from the OnClickListener that received the tap, as set in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralrarix.motorfans.business.ad.vh.AdFeedMotorVO2 vo = mVo;
                com.ralrarix.motorfans.business.ad.vh.AdFeedMotorItemInteract itemInteract = mItemInteract;
                boolean itemInteractNotNull = false;
                boolean vhNotNull = false;
                boolean itemInteractAndVhNotNull = false;
                android.content.Context vhContext = null;
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
                int vhAdapterPositionInt = 0;

                // Position and context are read at tap time, so they reflect where the holder is
                // now, not where it was when bound.
                if (vh != null) {
                    // read vh.adapterPosition
                    vhAdapterPositionInt = vh.getAdapterPosition();
                    // read vh.context
                    vhContext = vh.getContext();
                }


                itemInteractNotNull = (itemInteract) != (null);
                vhNotNull = (vh) != (null);
                if (itemInteractNotNull) {




                    // Both are required because onItemClick takes the holder's position and
                    // context.
                    itemInteractAndVhNotNull = (itemInteractNotNull) && (vhNotNull);
                    if (itemInteractAndVhNotNull) {


                        // vo is passed even when null.
                        itemInteract.onItemClick(vhAdapterPositionInt, vo, vhContext);
                    }
                }
                break;
            }
            // Same checks as the row tap, but this branch reports a tap on the detail text.
            case 2: {
                // localize variables for thread safety
                com.ralrarix.motorfans.business.ad.vh.AdFeedMotorVO2 vo = mVo;
                com.ralrarix.motorfans.business.ad.vh.AdFeedMotorItemInteract itemInteract = mItemInteract;
                boolean itemInteractNotNull = false;
                boolean vhNotNull = false;
                boolean itemInteractAndVhNotNull = false;
                android.content.Context vhContext = null;
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
                int vhAdapterPositionInt = 0;

                if (vh != null) {
                    // read vh.adapterPosition
                    vhAdapterPositionInt = vh.getAdapterPosition();
                    // read vh.context
                    vhContext = vh.getContext();
                }


                itemInteractNotNull = (itemInteract) != (null);
                vhNotNull = (vh) != (null);
                if (itemInteractNotNull) {




                    itemInteractAndVhNotNull = (itemInteractNotNull) && (vhNotNull);
                    if (itemInteractAndVhNotNull) {


                        // Reached only when itemInteract and vh are both set; vo may be null.
                        itemInteract.onMotorDetailClick(vhAdapterPositionInt, vo, vhContext);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vo
        flag 2 (0x4L): vh
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
