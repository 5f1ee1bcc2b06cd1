/*
 * Binds a ride-route row: five TextViews show strings read from a SelectRideRouteItemVO2, and a
 * click anywhere on the ConstraintLayout root passes the vo to the item interaction. Setters store
 * values and raise dirty bits under the lock. executeBindings takes the bits, reads and writes all
 * five strings when the vo or invalidate-all bit is set, and hands mCallback1 to
 * setClickedWithTrack2 only on invalidate-all. Clicks return through _internalCallbackOnClick,
 * which reads the fields current at click time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralrarix.motorfans.R;

public class AppVhSelectRideRouteItemBindingImpl extends AppVhSelectRideRouteItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the three views that carry no bound values are located by id, in slots 6 to 8.
        // Slots 0 to 5 are the root and the text views reached through their binding tags.
        sViewsWithIds.put(R.id.tvInvalidData, 6);
        sViewsWithIds.put(R.id.imgLayout, 7);
        sViewsWithIds.put(R.id.img, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhSelectRideRouteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhSelectRideRouteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 to 8 come from the id table, and the other slots follow the superclass parameter
        // order, so reordering either side breaks these casts.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            , (CardView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // The tags that mapBindings used to match these views are cleared once the views are
        // stored.
        this.averageStr.setTag(null);
        this.distance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rapidlyStr.setTag(null);
        this.timeConsumingStr.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // This runs after the listener and view fields are set, so the first pass (flags 0x8) can
        // use them all.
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
        // Unknown ids return false, and a value of the wrong class throws ClassCastException at
        // the cast.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.ride.route.SelectRideRouteItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.ride.route.SelectRideRouteItemItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.ride.route.SelectRideRouteItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is one of the two bits in the 0xc mask that executeBindings tests before
            // refreshing the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.ride.route.SelectRideRouteItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The holder is only stored: no dirty bit or rebind follows, and neither the texts nor the
        // click handling read it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so a concurrent setter's bit
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voAverageStr = null;
        java.lang.String voRapidlyStr = null;
        java.lang.String voDistance = null;
        java.lang.String voTimeConsumingStr = null;
        java.lang.String voTimeTv = null;
        // mVo is read once, so every getter call and setText in this pass sees the same object
        // even if setVo runs meanwhile.
        com.ralrarix.motorfans.modules.ride.route.SelectRideRouteItemVO2 vo = mVo;

        // 0xc is vo (0x4) plus invalidate-all (0x8). Example: after setVo the flags are 0x4, and
        // 0x4 & 0xc = 0x4, so the strings are refreshed. After only setItemInteract they are 0x1,
        // and both text blocks are skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null vo, all five strings stay null and are written as null, so the texts
                // from the previous vo are blanked.
                if (vo != null) {
                    // read vo.averageStr
                    voAverageStr = vo.getAverageStr();
                    // read vo.rapidlyStr
                    voRapidlyStr = vo.getRapidlyStr();
                    // read vo.distance
                    voDistance = vo.getDistance();
                    // read vo.timeConsumingStr
                    voTimeConsumingStr = vo.getTimeConsumingStr();
                    // read vo.timeTv
                    voTimeTv = vo.getTimeTv();
                }
        }
        // This uses the same mask as the read above, so the texts are written only in a pass that
        // has just read them.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageStr, voAverageStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, voDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rapidlyStr, voRapidlyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeConsumingStr, voTimeConsumingStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, voTimeTv);
        }
        // The listener goes to setClickedWithTrack2 only on invalidate-all. A changed itemInteract
        // needs no new handover, since the click reads mItemInteract when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.ride.route.SelectRideRouteItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.ride.route.SelectRideRouteItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // vo may be null and is passed through; the click is dropped only when no itemInteract is
        // set.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vh
        flag 2 (0x4L): vo
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
