/*
 * Binds a refit-motor ad row: it maps the inflated layout into view fields, tracks with a bit mask
 * which of its three variables changed, and writes motor name, type, voltage and picture when
 * executeBindings runs. Setters mark a bit and request a rebind; executeBindings copies and clears
 * the mask under the lock, then updates only the groups whose bits are set. Clicks on the root and
 * on the detail image reach _internalCallbackOnClick through two listener objects with ids 1 and
 * 2. That method forwards to the interaction handler with the holder's adapter position, the
 * current VO and the context.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

public class AppVhAdRefitMotorBindingImpl extends AppVhAdRefitMotorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need a reference and carry no binding expression are found by id; their
        // slots 6 to 13 follow the tagged views in slots 0 to 5, giving the 14 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.msgLayout, 6);
        sViewsWithIds.put(R.id.typeLine, 7);
        sViewsWithIds.put(R.id.volumeTv, 8);
        sViewsWithIds.put(R.id.volumeLine, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.tvQi, 11);
        sViewsWithIds.put(R.id.btnStr, 12);
        sViewsWithIds.put(R.id.tvCarBadge, 13);
    }
    // pending-change bits: one per variable, 0x8 requests a full rebind
    public long dirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    public final android.widget.TextView mTypeText;
    @NonNull
    public final android.widget.TextView mVoltageText;
    @NonNull
    public final android.widget.ImageView mDetailImage;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mItemClickListener;
    @Nullable
    public final android.view.View.OnClickListener mDetailClickListener;

    public AppVhAdRefitMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-entry array indexed by the slot numbers
        // above, which the next constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AppVhAdRefitMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.ralrarix.motorfans.view.AdTagView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTypeText = (android.widget.TextView) bindings[3];
        this.mTypeText.setTag(null);
        this.mVoltageText = (android.widget.TextView) bindings[4];
        this.mVoltageText.setTag(null);
        this.mDetailImage = (android.widget.ImageView) bindings[5];
        this.mDetailImage.setTag(null);
        this.motorImg.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mDetailClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with just the full-rebind bit, so the first
        // executeBindings sets both the listeners and the VO-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR drops any pending per-variable bits, because 0x8 alone already
        // satisfies every mask that executeBindings checks.
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.business.ad.vh.AdRefitMotorItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.business.ad.vh.AdRefitMotorVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.business.ad.vh.AdRefitMotorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is in neither mask used by executeBindings, so changing only the handler
            // redraws nothing; the click code reads mItemInteract at click time instead.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.business.ad.vh.AdRefitMotorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xa mask, so a new VO refreshes the text and image but
            // leaves the listeners, which sit under 0x8, untouched.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Like 0x1, bit 0x4 drives no view update; mVh is read only when a click arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String VoTypeStr = null;
        java.lang.String VoVoltageValue = null;
        java.lang.String VoGoodPic = null;
        java.lang.String VoMotorName = null;
        com.ralrarix.motorfans.business.ad.vh.AdRefitMotorVO2 Vo = mVo;

        // 0xa is the VO bit 0x2 plus the full bit 0x8. For example, after setVo the flags are 0x2,
        // and 0x2 & 0xa is 2, so the fields are read. A null VO leaves all four strings null, and
        // they are still written below.
        if ((dirtyFlags & 0xaL) != 0) {
            if (Vo != null) {
                // read Vo.typeStr
                VoTypeStr = Vo.getTypeStr();
                // read Vo.voltageValue
                VoVoltageValue = Vo.getVoltageValue();
                // read Vo.goodPic
                VoGoodPic = Vo.getGoodPic();
                // read Vo.motorName
                VoMotorName = Vo.getMotorName();
            }
        }
        // Only a full rebind reattaches the listeners, and setting a variable never does, because
        // the listeners look up the variables themselves when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            UiViewBindingKt.setClickedWithTrack2(this.mRootLayout, mItemClickListener, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.mDetailImage, mDetailClickListener, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mTypeText, VoTypeStr);
            TextViewBindingAdapter.setText(this.mVoltageText, VoVoltageValue);
            ImageLoader.adapterLoadImg2(this.motorImg, VoGoodPic, 3);
            TextViewBindingAdapter.setText(this.title, VoMotorName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id given to each listener in the constructor: 1 for the whole row, 2 for
        // the detail image.
        switch(sourceId) {
            case 1: {
                // Vo
                com.ralrarix.motorfans.business.ad.vh.AdRefitMotorVO2 Vo = mVo;
                // ItemInteract
                com.ralrarix.motorfans.business.ad.vh.AdRefitMotorItemInteract ItemInteract = mItemInteract;
                // Vh
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh = mVh;
                // ItemInteract != null
                boolean itemInteractNotNull = false;
                // Vh != null
                boolean vhNotNull = false;



                // The click is ignored unless both the handler and the holder are non-null. The VO
                // is passed even when null, and the adapter position is read at click time rather
                // than captured when binding.
                itemInteractNotNull = (ItemInteract) != (null);
                vhNotNull = (Vh) != (null);
                if (itemInteractNotNull) {
                    if (vhNotNull) {
                        ItemInteract.onItemClick(Vh.getAdapterPosition(), Vo, Vh.getContext());
                    }
                }
                break;
            }
            case 2: {
                // Vo
                com.ralrarix.motorfans.business.ad.vh.AdRefitMotorVO2 Vo = mVo;
                // ItemInteract
                com.ralrarix.motorfans.business.ad.vh.AdRefitMotorItemInteract ItemInteract = mItemInteract;
                // Vh
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh = mVh;
                // ItemInteract != null
                boolean itemInteractNotNull = false;
                // Vh != null
                boolean vhNotNull = false;



                itemInteractNotNull = (ItemInteract) != (null);
                vhNotNull = (Vh) != (null);
                if (itemInteractNotNull) {
                    if (vhNotNull) {
                        // Same checks as case 1, but sent to onMotorDetailClick so the detail
                        // image has its own action.
                        ItemInteract.onMotorDetailClick(Vh.getAdapterPosition(), Vo, Vh.getContext());
                    }
                }
                break;
            }
        }
    }
}
