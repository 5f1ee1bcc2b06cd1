/*
 * Binds one published clock-in row: it shows title and ride mileage from a MyPublishClockInItemVO2
 * and sends taps on the row, edit button and collect button to a MyPublishClockInItemItemInteract.
 * Each setter stores its value, sets a dirty bit (0x1 itemInteract, 0x2 vh, 0x4 vo) and requests a
 * rebind. executeBindings re-reads the texts when 0x4 or the full-pass bit 0x8 is set, and it
 * attaches listeners only on a full pass. Click handlers read mVo, mItemInteract and, for collect,
 * mVh at tap time.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhMyPublishClockInItemBindingImpl extends AppVhMyPublishClockInItemBinding implements OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven id-only views fill slots 5 to 11. Slots 1 to 4 hold the bound views, and slot 0
        // holds the root.
        sViewsWithIds.put(R.id.coverLayout, 5);
        sViewsWithIds.put(R.id.cover, 6);
        sViewsWithIds.put(R.id.collectTv, 7);
        sViewsWithIds.put(R.id.navIcon, 8);
        sViewsWithIds.put(R.id.reviewTv, 9);
        sViewsWithIds.put(R.id.reviewPassTv, 10);
        sViewsWithIds.put(R.id.tvAuditReason, 11);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener editClickListener;
    public final android.view.View.OnClickListener itemClickListener;
    public final android.view.View.OnClickListener collectClickListener;

    public AppVhMyPublishClockInItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 12 slots, matching the highest index, 11, used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AppVhMyPublishClockInItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.collectBtn.setTag(null);
        this.editBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rideMileage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        editClickListener = new OnClickListener(this, 3);
        itemClickListener = new OnClickListener(this, 1);
        collectClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-pass bit 0x8 lies in mask 0xc, so the first pass sets both texts and
                // also attaches the three listeners.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Unknown ids return false, and each handled id matches the one its setter sends to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.ride.clockin.MyPublishClockInItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.ride.clockin.MyPublishClockInItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@androidx.annotation.Nullable com.ralrarix.motorfans.modules.ride.clockin.MyPublishClockInItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so this rebind re-applies
            // nothing. The new itemInteract is still used on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@androidx.annotation.Nullable com.ralrarix.motorfans.modules.ride.clockin.MyPublishClockInItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@androidx.annotation.Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        // Example: after setVh alone the flags are 0x2. Both 0x2 & 0xc and 0x2 & 0x8 are 0, so no
        // view changes, though hasPendingBindings reports true until the pass runs.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copy-and-clear under the lock keeps any bits set by a concurrent setter for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voTitle = null;
        java.lang.String voRideMileage = null;
        com.ralrarix.motorfans.modules.ride.clockin.MyPublishClockInItemVO2 vo = mVo;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null vo both strings stay null, and null goes to both TextViews.
                if (vo != null) {
                    // read vo.title
                    voTitle = vo.getTitle();
                    // read vo.rideMileage
                    voRideMileage = vo.getRideMileage();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are fixed after construction, so they need attaching only on a full
            // pass.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.collectBtn, collectClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.editBtn, editClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, itemClickListener, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideMileage, voRideMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, voTitle);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The row and edit cases need only a non-null itemInteract, and they pass the current vo,
        // which may be null.
        switch(sourceId) {
            case 3: {
                // vo
                com.ralrarix.motorfans.modules.ride.clockin.MyPublishClockInItemVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.ride.clockin.MyPublishClockInItemItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean hasItemInteract = false;



                hasItemInteract = (itemInteract) != (null);
                if (hasItemInteract) {




                    itemInteract.onEditClick(vo);
                }
                break;
            }
            case 1: {
                // vo
                com.ralrarix.motorfans.modules.ride.clockin.MyPublishClockInItemVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.ride.clockin.MyPublishClockInItemItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean hasItemInteract = false;



                hasItemInteract = (itemInteract) != (null);
                if (hasItemInteract) {




                    itemInteract.onItemClick(vo);
                }
                break;
            }
            case 2: {
                // vo
                com.ralrarix.motorfans.modules.ride.clockin.MyPublishClockInItemVO2 vo = mVo;
                // vh
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
                // itemInteract
                com.ralrarix.motorfans.modules.ride.clockin.MyPublishClockInItemItemInteract itemInteract = mItemInteract;
                // vh.getAdapterPosition()
                int adapterPosition = 0;
                // vh != null
                boolean hasVh = false;
                // itemInteract != null
                boolean hasItemInteract = false;



                // Collect fires only when both itemInteract and vh are set; otherwise the tap is
                // ignored.
                hasVh = (vh) != (null);
                hasItemInteract = (itemInteract) != (null);
                if (hasItemInteract) {




                    if(hasVh) {


                        // The position is read at tap time rather than kept from bind time.
                        adapterPosition = vh.getAdapterPosition();

                        itemInteract.onCollectClick(vo, adapterPosition);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
