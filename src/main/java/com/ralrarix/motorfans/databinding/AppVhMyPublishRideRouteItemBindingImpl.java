/*
 * Binds one row of a published ride-route list. It copies the route's title and ride mileage from
 * the vo variable into two text views, and it wires three click listeners that forward to the
 * itemInteract variable. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Listeners are attached only on the full invalidation from the constructor, and mVo,
 * mItemInteract and mVh are read when a click arrives, so replacing those variables never needs
 * the listeners reattached.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhMyPublishRideRouteItemBindingImpl extends AppVhMyPublishRideRouteItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. The static block fills sViewsWithIds, which maps each view id that no
     * expression binds to its slot in the bindings array, slots 5 to 10.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coverLayout, 5);
        sViewsWithIds.put(R.id.cover, 6);
        sViewsWithIds.put(R.id.collectTv, 7);
        sViewsWithIds.put(R.id.reviewTv, 8);
        sViewsWithIds.put(R.id.reviewPassTv, 9);
        sViewsWithIds.put(R.id.tvAuditReason, 10);
    }
    /**
     * Root view at slot 0; it receives the whole-row click through mCallback1.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: 3 reaches
     * onEditClick, 1 reaches onItemClick and 2 reaches onCollectClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AppVhMyPublishRideRouteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 11 slots: slot 0 is the root, slots 1 to 4 are views
        // located through their binding tags, and slots 5 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AppVhMyPublishRideRouteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume the layout puts these view types at these slots; a mismatch throws
        // ClassCastException here. The local field count is 0 because no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Mapping is finished, so the tags on the expression-bound views are cleared.
        this.collectBtn.setTag(null);
        this.editBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rideMileage.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Sets only 0x8. That bit is also inside the 0xc mask, so the first pass both attaches
        // listeners and writes the texts.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing them, since 0x8 alone already enables every block in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter call until the next executeBindings clears the flag word.
     */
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
     * Routes 59 to itemInteract, 120 to vh and 126 to vo; any other id returns false and changes
     * nothing. A value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.ride.route.MyPublishRideRouteItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.ride.route.MyPublishRideRouteItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs in its own bit, notifies the property under the same id
     * that setVariable uses, then requests a rebind. Bit 0x1 is outside every mask in
     * executeBindings, so a new itemInteract writes no view and takes effect at the next click.
     */
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.ride.route.MyPublishRideRouteItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.ride.route.MyPublishRideRouteItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears mDirtyFlags under the lock, so a setter called during this pass sets a
     * fresh bit and schedules another pass. Mask 0xc means vo changed (0x4) or a full invalidation
     * (0x8). For example, after only setVo the flags are 0x4, and 0x4 & 0xc = 0x4, so both texts
     * update but listeners are not reattached.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.ride.route.MyPublishRideRouteItemVO2 vo = mVo;
        java.lang.String voRideMileage = null;
        java.lang.String voTitle = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null vo both strings stay null, and both text views are set with null.
                if (vo != null) {
                    // read vo.rideMileage
                    voRideMileage = vo.getRideMileage();
                    // read vo.title
                    voTitle = vo.getTitle();
                }
        }
        // Only a full invalidation reaches this block. Each view is passed with its listener, and
        // the last three arguments are null.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.collectBtn, this.mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.editBtn, this.mCallback3, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideMileage, voRideMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, voTitle);
        }
    }
    /**
     * The variables are copied into locals once per click, so a concurrent setter cannot change
     * them partway through a branch. A null itemInteract drops the click, while vo is passed on
     * even when null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.ride.route.MyPublishRideRouteItemVO2 vo = mVo;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.modules.ride.route.MyPublishRideRouteItemItemInteract itemInteract = mItemInteract;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onEditClick(vo);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.ride.route.MyPublishRideRouteItemVO2 vo = mVo;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.modules.ride.route.MyPublishRideRouteItemItemInteract itemInteract = mItemInteract;




                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {


                    itemInteract.onItemClick(vo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.ride.route.MyPublishRideRouteItemVO2 vo = mVo;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // vh != null
                boolean vhJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.modules.ride.route.MyPublishRideRouteItemItemInteract itemInteract = mItemInteract;
                // vh
                androidx.recyclerview.widget.RecyclerView.ViewHolder vh = mVh;



                // Collect needs both itemInteract and vh; if either is null, the click does
                // nothing.
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                vhJavaLangObjectNull = (vh) != (null);
                if (itemInteractJavaLangObjectNull) {
                    if (vhJavaLangObjectNull) {





                        // getAdapterPosition can yield RecyclerView.NO_POSITION (-1), for example
                        // while the row is being removed, and that value is passed on unchanged.
                        itemInteract.onCollectClick(vo, vh.getAdapterPosition());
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
        flag 1 (0x2L): vh
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
}
