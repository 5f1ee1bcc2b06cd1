/*
 * Fills one list row's four text views from a ClockInItemVO2 and routes taps on the row and on
 * collectBtn to a ClockInItemItemInteract. Each of the three setters stores its value, sets its
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views the set bits cover. The click listeners are created once in the
 * constructor and attached only on a full invalidate, so each tap reads mVo, mItemInteract and mVh
 * at tap time through _internalCallbackOnClick.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhClockInItemBindingImpl extends AppVhClockInItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots in the bindings array: coverLayout 6, cover 7,
        // recyclerLabel 8. Slots 0 to 5 hold the other views, and the size 9 passed to mapBindings
        // covers all of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coverLayout, 6);
        sViewsWithIds.put(R.id.cover, 7);
        sViewsWithIds.put(R.id.recyclerLabel, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public AppVhClockInItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhClockInItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed, which is why
        // onFieldChange always returns false. The casts pick each view from its slot, for example
        // clockInCount from slot 4 and title from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.clockInCount.setTag(null);
        this.collectBtn.setTag(null);
        this.collectTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rideMileage.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view so that a later binding lookup on that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Runs last, so every view field and listener exists before the first pass. Its 0x8
        // overwrites the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone passes both the 0xc and the 0x8 tests in
                // executeBindings, so one pass redoes the text and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next pass clears it, including a bit such as
            // 0x1 that executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // binding variable ids: 59 itemInteract, 119 vh, 125 vo
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied. A value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.ride.clockin.ClockInItemItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.ride.clockin.ClockInItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.ride.clockin.ClockInItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // The 0x1 bit forces a pass that updates no view. The new interact object is picked up
            // on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Like 0x1, the 0x2 bit drives no view update, because mVh is read only when
            // collectBtn is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.ride.clockin.ClockInItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // The 0x4 bit falls inside mask 0xc. 0x4 & 0xc is 0x4, so the four text views are
            // rewritten. 0x4 & 0x8 is 0, so the listeners are left as they are.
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
            // Flags are taken and cleared under the same lock the setters use. A concurrent setter
            // either lands in this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.ride.clockin.ClockInItemVO2 vo = mVo;
        java.lang.String voGetPosition = null;
        java.lang.String voGetTitle = null;
        java.lang.String voGetFavCntStr = null;
        java.lang.String voGetClockInCount = null;
        if ((dirtyFlags & 0xcL) != 0) {
            // read vo != null
            boolean voJavaLangObjectNull = false;

            voJavaLangObjectNull = (vo) != (null);
            // When vo is null the four strings stay null and are passed to setText as null.
            if (voJavaLangObjectNull) {

                voGetPosition = vo.getPosition();
                voGetTitle = vo.getTitle();
                voGetFavCntStr = vo.getFavCntStr();
                voGetClockInCount = vo.getClockInCount();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clockInCount, voGetClockInCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectTv, voGetFavCntStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideMileage, voGetPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, voGetTitle);
        }
        // The listeners never change after construction, so they are attached only on a full
        // invalidate and not on each vo update.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.collectBtn, mCallback6, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, mCallback5, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vo
        com.ralrarix.motorfans.modules.ride.clockin.ClockInItemVO2 vo = null;
        // itemInteract != null
        boolean javaLangObjectJavaLangObjectNull = false;
        // vo
        com.ralrarix.motorfans.modules.ride.clockin.ClockInItemVO2 vo1 = null;
        // viewAdapterPos
        int viewAdapterPos = 0;
        switch(sourceId) {
            // Taps on rootLayout call onItemClick with the current mVo, even if it is null, and
            // only when mItemInteract is non-null.
            case 1: {
                // read vo
                vo = mVo;
                // read itemInteract
                com.ralrarix.motorfans.modules.ride.clockin.ClockInItemItemInteract itemInteract = mItemInteract;

                // read itemInteract != null
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {

                    itemInteract.onItemClick(vo);
                }
                break;
            }
            // Taps on collectBtn call onCollectClick only when both mItemInteract and mVh are
            // non-null. vhJavaLangObjectNull is set only inside the itemInteract check, so a null
            // itemInteract skips the call even when vh is present.
            case 2: {
                // read vo
                vo1 = mVo;
                // read itemInteract
                com.ralrarix.motorfans.modules.ride.clockin.ClockInItemItemInteract itemInteract2 = mItemInteract;
                // read vh
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;

                // read itemInteract != null
                javaLangObjectJavaLangObjectNull = (itemInteract2) != (null);
                // read vh != null
                boolean vhJavaLangObjectNull = false;
                if (javaLangObjectJavaLangObjectNull) {

                    vhJavaLangObjectNull = (vh) != (null);
                }
                if (vhJavaLangObjectNull) {

                    // read vh.getAdapterPosition()
                    viewAdapterPos = vh.getAdapterPosition();
                    // The position comes from vh at tap time, not at bind time.
                    itemInteract2.onCollectClick(vo1, viewAdapterPos);
                }
                break;
            }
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
