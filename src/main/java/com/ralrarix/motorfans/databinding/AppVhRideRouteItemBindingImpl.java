/*
 * Implements the ride route item binding by mapping the layout's views into a fixed array and
 * tracking changed inputs as bits in mDirtyFlags. On each rebind it copies vo's title, ride
 * mileage, joined start and end positions and favCntStr into four TextViews, and vo.showTag into
 * the tag icon's visibility. Setting vo marks its bit and schedules a rebind, while vh and
 * itemInteract are only stored and are read when a click arrives. Clicks on the root and on
 * collectBtn go through two numbered callbacks into _internalCallbackOnClick, which forwards them
 * to itemInteract.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhRideRouteItemBindingImpl extends AppVhRideRouteItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives collect_btn, cover and tag slots 1 to 3; the root takes slot 0 and the four TextViews
     * without ids take 4 to 7, for 8 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collect_btn, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.tag, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhRideRouteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an 8-slot array before the private constructor casts
        // them; the count must cover the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppVhRideRouteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is watched, which is also why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears each bound view's tag once the view has been stored.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to the root click and 2 to collectBtn; _internalCallbackOnClick
        // tells them apart by this number.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first bind, which attaches the listeners and
        // fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means rebind everything; assigning it drops any earlier bits, which is
                // harmless because every block in executeBindings tests a mask that contains 0x8.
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

    /**
     * Routes a value by its BR id to the matching setter and returns false for an id this layout
     * does not declare; a value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.ride.route.RideRouteItemItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.ride.route.RideRouteItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stored, with no dirty bit or rebind, because the holder is needed only at click time
     * for its adapter position.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    /**
     * Also only stored; the callback reads it when a click arrives, so a new interactor takes
     * effect on the next click without a rebind.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.ride.route.RideRouteItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.ride.route.RideRouteItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 marks vo as changed; together with the full-rebind bit 0x8 it forms the 0xc
            // mask that executeBindings tests before refreshing the vo-driven views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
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
        synchronized(this) {
            // Takes and clears the pending bits under the lock the setters use, so a setter
            // running during the bind marks a fresh bit and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.ralrarix.motorfans.modules.ride.route.RideRouteItemVO2 vo = mVo;
        java.lang.String voTitle = null;
        boolean voShowTag = false;
        java.lang.String voRideMileage = null;
        java.lang.String voPositions = null;
        java.lang.String voFavCntStr = null;

        // Example: after only setVo, dirtyFlags is 0x4 and 0x4 & 0xc is nonzero, so the vo fields
        // are read; a null vo leaves every text null and the tag flag false.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    // read vo.title, vo.showTag, vo.rideMileage, vo.position, vo.positionEnd, vo.favCntStr
                    voTitle = vo.getTitle();
                    voShowTag = vo.getShowTag();
                    voRideMileage = vo.getRideMileage();
                    // Joins start and end with a spaced hyphen; a null reference on either side
                    // appears as the text null, as Java string concatenation renders it.
                    voPositions = vo.getPosition() + " - " + vo.getPositionEnd();
                    voFavCntStr = vo.getFavCntStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only when bit 0x8 is set, since the callbacks never change; a
            // vo change alone, 0x4, skips this block.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.collectBtn, mCallback2, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The tag icon's visibility follows vo.showTag through
            // BindingConverters.booleanToVisible, so a null vo passes false.
            this.tag.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowTag));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voRideMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voPositions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voFavCntStr);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the adapter position at click time, falling back to 0 when no holder is set; for
        // example, with vh at position 5 a collect click calls onCollectClick(vo, 5).
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        int vhAdapterPosition = vh != null ? vh.getAdapterPosition() : 0;
        com.ralrarix.motorfans.modules.ride.route.RideRouteItemVO2 vo = mVo;
        com.ralrarix.motorfans.modules.ride.route.RideRouteItemItemInteract itemInteract = mItemInteract;
        if (itemInteract == null || vo == null) {
            return;
        }
        // Source id 1, the root click, goes to onItemClick; every other id, here only 2 from
        // collectBtn, goes to onCollectClick with the position.
        if (sourceId == 1) {
            itemInteract.onItemClick(vo);
        } else {
            itemInteract.onCollectClick(vo, vhAdapterPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
