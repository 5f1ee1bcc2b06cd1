/*
 * Binds the essay motor card row and reacts to its clicks. The constructor maps the inflated views
 * into the base class fields and creates four click listeners. A bit mask records which variables
 * changed since the last pass. executeBindings copies the data object's image, name, price and
 * price-button visibility into the views. On the first pass it also gives three views rounded
 * shapes and attaches the listeners. Each listener calls _internalCallbackOnClick with its source
 * id, which reads the handler, holder and data object at click time and calls one handler method.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardItemInteract;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardVO2;

public class AppVhEssayMotorCardBindingImpl extends AppVhEssayMotorCardBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. Each value is the view's slot in the
        // bindings array, so slots 7 to 16 come from this table and slots 0 to 6 from the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textPriceTip, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.scoreLayout, 9);
        sViewsWithIds.put(R.id.scoreTv, 10);
        sViewsWithIds.put(R.id.scoreTag, 11);
        sViewsWithIds.put(R.id.imageLayout, 12);
        sViewsWithIds.put(R.id.imageCount, 13);
        sViewsWithIds.put(R.id.imageTag, 14);
        sViewsWithIds.put(R.id.zonePeople, 15);
        sViewsWithIds.put(R.id.zonePeopleCount, 16);
    }
    /**
     * The four listeners are created once and reused on every pass. The source id of each decides
     * the click case. mCallback11 has id 1 and sits on viewContainer. mCallback13 has id 2 on
     * textEnterGroup, mCallback12 has id 3 on textGetPrice, and mCallback14 has id 4 on
     * zonePeopleLayout.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    public AppVhEssayMotorCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-slot array, indices 0 to 16, with one
        // view per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public AppVhEssayMotorCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. The casts must follow the base constructor's parameter
        // order. For example, slot 13 becomes imageCount and slot 0 becomes viewContainer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            );
        // These seven views are slots 0 to 6, the only ones that binding expressions write to.
        // Their binding tags are cleared once mapping is done.
        this.imageMotor.setTag(null);
        this.textEnterGroup.setTag(null);
        this.textGetPrice.setTag(null);
        this.textName.setTag(null);
        this.textView7.setTag(null);
        this.viewContainer.setTag(null);
        this.zonePeopleLayout.setTag(null);
        // Tagging the root lets the runtime find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // The field initializer first sets every flag bit. This call then narrows the mask to 0x8,
        // so the first pass runs both the data block and the one-time styling block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any other pending bits are dropped, but 0x8 alone
                // already selects every block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including bits that change nothing
            // visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (59 == variableId) {
                setItemInteract((EssayMotorCardItemInteract) variable);
            }
            else if (125 == variableId) {
                setVo((EssayMotorCardVO2) variable);
            }
            else if (119 == variableId) {
                setVh((DataBindingViewHolder) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Each setter stores its value, ORs its flag under the lock, notifies observers of the
     * property id and schedules a rebind. Only the vo bit, 0x2, selects a view-writing block. The
     * itemInteract bit (0x1) and the vh bit (0x4) lead to a pass that changes no view, because
     * clicks read these fields directly.
     */
    public void setItemInteract(@Nullable EssayMotorCardItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public void setVo(@Nullable EssayMotorCardVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // The mask is copied and cleared under the lock. A setter that runs during the pass then
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence voGoodPrice = null;
        java.lang.String voGoodName = null;
        boolean voShowPriceButton = false;
        java.lang.String voGoodImage = null;
        // mVo is read once, so the whole pass works on one object even if setVo runs at the same
        // time.
        com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardVO2 vo = mVo;

        // 0xa is 0x2 (vo) OR 0x8 (invalidate all). For example, after setVo alone the mask is 0x2,
        // and 0x2 & 0xa = 0x2, so the data block runs while the 0x8 styling block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // When vo is null the defaults stay. The image and both texts receive null, and
                // the price button's visibility is computed from false.
                if (vo != null) {
                    // read vo.goodPrice
                    voGoodPrice = vo.getGoodPrice();
                    // read vo.goodName
                    voGoodName = vo.getGoodName();
                    // read vo.showPriceButton
                    voShowPriceButton = vo.getShowPriceButton();
                    // read vo.goodImage
                    voGoodImage = vo.getGoodImage();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The third argument is passed through to the project's loader as it is.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.imageMotor, voGoodImage, 6);
            this.textGetPrice.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowPriceButton));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, voGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, voGoodPrice);
        }
        // Bit 0x8 is set only by invalidateAll. The shapes and click listeners are therefore
        // applied on the first pass and after any later invalidateAll, never on plain setter
        // updates.
        if ((dirtyFlags & 0x8L) != 0) {

            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.textEnterGroup, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("4dp").stroke("1dp", "#E1E1E1"), null, null
                    , null, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.textEnterGroup, this.mCallback13, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.textGetPrice, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("4dp").solid("#FF5924"), null, null
                    , null, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.textGetPrice, this.mCallback12, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.viewContainer, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#F8F9FB"), null, null
                    , null, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.viewContainer, this.mCallback11, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.zonePeopleLayout, this.mCallback14, null, null, null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handler, holder and data object are read at click time, so a click always uses the
        // latest values set. In every case nothing happens unless both itemInteract and vh are
        // non-null. vo may be null and is passed on as it is.
        switch(sourceId) {
            // Source id 1 is the whole card container, which calls onItemClick with false as the
            // last argument.
            case 1: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardItemInteract itemInteract = mItemInteract;
                // vh
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
                // vh != null
                boolean vhJavaLangObjectNull = false;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract != null && vh != null
                boolean itemInteractJavaLangObjectNullVhJavaLangObjectNull = false;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                vhJavaLangObjectNull = (vh) != (null);
                itemInteractJavaLangObjectNullVhJavaLangObjectNull = (itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull);
                if (itemInteractJavaLangObjectNullVhJavaLangObjectNull) {



                    // The position and context are taken from the holder at the moment of the
                    // click.
                    itemInteract.onItemClick(vh.getBindingAdapterPosition(), vo, vh.getContext(), false);
                }
                break;
            }
            // Source id 4 is the zone people row, which calls onZoneClick.
            case 4: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardItemInteract itemInteract = mItemInteract;
                // vh
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // vh != null
                boolean vhJavaLangObjectNull = false;
                // itemInteract != null && vh != null
                boolean itemInteractJavaLangObjectNullVhJavaLangObjectNull = false;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                vhJavaLangObjectNull = (vh) != (null);
                itemInteractJavaLangObjectNullVhJavaLangObjectNull = (itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull);
                if (itemInteractJavaLangObjectNullVhJavaLangObjectNull) {



                    itemInteract.onZoneClick(vh.getBindingAdapterPosition(), vo, vh.getContext());
                }
                break;
            }
            // Source id 3 is the get-price button, which calls onPriceClick.
            case 3: {
                // localize variables for thread safety
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardItemInteract itemInteract = mItemInteract;
                // vh != null
                boolean vhJavaLangObjectNull = false;
                // itemInteract != null && vh != null
                boolean itemInteractJavaLangObjectNullVhJavaLangObjectNull = false;
                // vh
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
                // vh.getContext()
                android.content.Context vhGetContext = null;
                // vh.getBindingAdapterPosition()
                int vhGetBindingAdapterPosition = 0;
                // vo
                com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardVO2 vo = mVo;



                // itemInteract != null
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                // vh != null
                vhJavaLangObjectNull = (vh) != (null);
                // itemInteract != null && vh != null
                itemInteractJavaLangObjectNullVhJavaLangObjectNull = (itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull);
                if (itemInteractJavaLangObjectNullVhJavaLangObjectNull) {



                    // vh.getBindingAdapterPosition()
                    vhGetBindingAdapterPosition = vh.getBindingAdapterPosition();
                    // vh.getContext()
                    vhGetContext = vh.getContext();

                    itemInteract.onPriceClick(vhGetBindingAdapterPosition, vo, vhGetContext);
                }
                break;
            }
            // Source id 2 is the enter-group text. It calls the same onItemClick as the container,
            // but with true as the last argument, so the handler can tell the two taps apart.
            case 2: {
                // localize variables for thread safety
                // vh
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract != null && vh != null
                boolean itemInteractJavaLangObjectNullVhJavaLangObjectNull = false;
                // vo
                com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardItemInteract itemInteract = mItemInteract;
                // vh != null
                boolean vhJavaLangObjectNull = false;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                vhJavaLangObjectNull = (vh) != (null);
                itemInteractJavaLangObjectNullVhJavaLangObjectNull = (itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull);
                if (itemInteractJavaLangObjectNullVhJavaLangObjectNull) {



                    itemInteract.onItemClick(vh.getBindingAdapterPosition(), vo, vh.getContext(), true);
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
        flag 3 (0x8L): null
    flag mapping end*/
}
