/*
 * Binds the zone feed user row: an author header fed from the row's data, plus a "more" button and
 * a complaint block whose taps are forwarded to the item handler. Setters store variables in the
 * base class fields and set bits in mDirtyFlags, and executeBindings swaps the mask out under the
 * lock and refreshes only the parts whose bits are set. Two click listeners are built once in the
 * constructor with source ids 1 and 2, and both dispatch through _internalCallbackOnClick, which
 * reads the current vo and handler at tap time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhZoneFeedUsersBindingImpl extends AppVhZoneFeedUsersBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id; each id maps to its slot in the
        // ten-slot bindings array, after the tagged slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zone_item_user_rl, 4);
        sViewsWithIds.put(R.id.tv_examining, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.tv_complaint_message_type, 7);
        sViewsWithIds.put(R.id.tv_complaint_type, 8);
        sViewsWithIds.put(R.id.tv_complaint_title, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener moreClickCallback;
    @Nullable
    public final android.view.View.OnClickListener complaintClickCallback;

    public AppVhZoneFeedUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 the root, 1 the author view, 2 the more frame, 3 the complaint block, and 4
        // to 9 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AppVhZoneFeedUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example the
        // title text view comes from slot 9 and the type text view from slot 8.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.MotorAuthorCertifyView4) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Only the tagged views have their tags cleared; the views found by id keep theirs.
        this.authorView4.setTag(null);
        this.flMore.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlComplaint.setTag(null);
        setRootTag(root);
        // listeners
        moreClickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        complaintClickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mask with 0x8, so the first pass sets the header and both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedUsersItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedUsersVO2) variable);
        }
        else {
            // An id not listed here returns false and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedUsersItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 schedules a rebind although executeBindings tests no view against it; the
            // handler is read again on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores the holder only; no bit is set and no rebind is requested.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedUsersVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 marks the header stale; together with 0x8 it forms the 0xc mask.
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
        synchronized(this) {
            // Swapping under the lock lets a setter that runs during this pass leave its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ralrarix.motorfans.entity.base.AuthorCertifyEntity> voCertifyList = null;
        com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedUsersVO2 vo = mVo;
        java.lang.String voDateline = null;
        com.ralrarix.motorfans.entity.base.AuthorEntity voAuthorEntity = null;

        // Example: after setVo alone the mask is 0x4; 0x4 & 0xc is nonzero, so the three values
        // are read and the header is set, while 0x4 & 0x8 is zero, so the listeners stay as they
        // were. With a null vo all three arguments are passed as null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vo != null) {
                    // read vo.certifyList
                    voCertifyList = vo.getCertifyList();
                    // read vo.dateline
                    voDateline = vo.getDateline();
                    // read vo.authorEntity
                    voAuthorEntity = vo.getAuthorEntity();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Author entity, certify list and dateline reach the header in a single call.
            com.ralrarix.motorfans.common.MotorAuthorCertifyView4Kt.setData(this.authorView4, voAuthorEntity, voCertifyList, voDateline);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh; they are fixed objects, so later
            // passes need not reattach them.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.flMore, this.moreClickCallback, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rlComplaint, this.complaintClickCallback, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean itemInteractJavaLangObjectNull;
        com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedUsersItemInteract itemInteract;
        com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedUsersVO2 vo;
        // Ids other than 1 and 2 fall through with no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vo
                vo = mVo;
                // itemInteract
                itemInteract = mItemInteract;
                // itemInteract != null
                itemInteractJavaLangObjectNull = false;

                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                // When no handler is set the tap is ignored; vo is passed as it is, possibly null.
                if (itemInteractJavaLangObjectNull) {

                    itemInteract.onZoneMomentMoreClicked(vo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vo
                vo = mVo;
                // itemInteract
                itemInteract = mItemInteract;
                // itemInteract != null
                itemInteractJavaLangObjectNull = false;

                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {

                    // The complaint block's tap is sent to onToDetailsClicked.
                    itemInteract.onToDetailsClicked(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
