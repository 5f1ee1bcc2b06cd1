/*
 * Concrete binding for the clock-in history row. setVo and setItemInteract each set their own
 * dirty bit and ask for a rebind. executeBindings takes and clears the bits under lock, copies
 * five VO values into the date, count, mileage and title views and sets the date's visibility. On
 * a full rebind it also attaches a click listener to the root. A click comes back through
 * _internalCallbackOnClick, which hands the current VO to the item interaction if one is set. The
 * view holder is only stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public class AppVhClockInHistoryItemBindingImpl extends AppVhClockInHistoryItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views have ids but no expressions, so they get slots 5 to 7, after the
        // expression-bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.coverLayout, 5);
        sViewsWithIds.put(R.id.cover, 6);
        sViewsWithIds.put(R.id.navIcon, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhClockInHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 date, 2 title, 3 mileage, 4 count text, 5 card, 6 cover, 7 nav
        // icon. The super call below reads them in that mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AppVhClockInHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.ImageView) bindings[6]
            ,(androidx.cardview.widget.CardView) bindings[5]
            ,(android.widget.TextView) bindings[1]
            ,(android.widget.ImageView) bindings[7]
            ,(android.widget.TextView) bindings[3]
            ,(android.widget.TextView) bindings[2]
            );
        this.dateStr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rideMileage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Built once with source id 1 and this binding as target, and before invalidateAll, so the
        // first full rebind can attach it.
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks in executeBindings: 0xC for the texts and 0x8 for
                // the click listener.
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
        // Ids other than these three return false so the caller can tell they are not part of this
        // layout.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.ride.record.ClockInHistoryItemItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.ride.record.ClockInHistoryItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.ride.record.ClockInHistoryItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is in neither mask that executeBindings tests, so this setter triggers a pass
        // but changes no view. The click handler reads mItemInteract at click time instead.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.ride.record.ClockInHistoryItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xC, so a new VO rewrites all the texts and the date
            // visibility.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.ride.record.ClockInHistoryItemVO2 vo = mVo;
        java.lang.String voCntStr = null;
        java.lang.String voTime = null;
        java.lang.String voTitle = null;
        java.lang.String voRideMileage = null;
        boolean voShowTime = false;

        // 0xC is the VO bit 0x4 plus the full-rebind bit 0x8. With a null VO, every string stays
        // null and showTime stays false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vo != null) {
                    // read vo.cntStr
                    voCntStr = vo.getCntStr();
                    // read vo.showTime
                    voShowTime = vo.getShowTime();
                    // read vo.title
                    voTitle = vo.getTitle();
                    // read vo.rideMileage
                    voRideMileage = vo.getRideMileage();
                    // read vo.time
                    voTime = vo.getTime();
                }
        }
        // Runs only on a full rebind, because mCallback1 never changes. Setting a new VO does not
        // reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateStr, voTime);
            // Date visibility comes from showTime through booleanToVisible, and is updated
            // together with the date text.
            this.dateStr.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowTime));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voCntStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideMileage, voRideMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, voTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.ride.record.ClockInHistoryItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        com.ralrarix.motorfans.modules.ride.record.ClockInHistoryItemVO2 vo = mVo;



        // With no item interaction set, a click does nothing. A null VO is passed on as is.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onItemClick(vo);
        }
    }
    // dirty flags: 0x1 itemInteract changed, 0x4 vo changed, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
