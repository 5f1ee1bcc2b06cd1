/*
 * Shows five strings from the bound DateRideVO2 in text views, and passes a click on the root
 * ConstraintLayout to the bound DateRideItemInteract. setVo and setItemInteract set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, refreshes the
 * texts when vo changed or on the first pass, and installs the click callback only on the first
 * pass. The other mapped views (cover, tags, line, user list, join button) get no values from this
 * class.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.zone.ride.DateRideItemInteract;
import com.ralrarix.motorfans.modules.zone.ride.DateRideVO2;
import com.ralrarix.motorfans.modules.zone.ride.ImageFoldLinearView;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhDateRideBindingImpl extends AppVhDateRideBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The seven views with ids sit at indices 6 to 12 of the mapBindings array; indices 0 to 5
        // are the root and the five text views with expressions, hence the size 13 passed below.
        sViewsWithIds.put(R.id.parent, 6);
        sViewsWithIds.put(R.id.coverBg, 7);
        sViewsWithIds.put(R.id.statusTag, 8);
        sViewsWithIds.put(R.id.reasonTag, 9);
        sViewsWithIds.put(R.id.newPosLine, 10);
        sViewsWithIds.put(R.id.userList, 11);
        sViewsWithIds.put(R.id.joinBtn, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;

    public AppVhDateRideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AppVhDateRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (ImageView) bindings[10]
            , (CardView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageFoldLinearView) bindings[11]
            );
        // Clears the markers mapBindings used to find the views that carry expressions.
        this.joinCount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.position.setTag(null);
        this.positionNew.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the first pass sees only bit 0x10, which the text
                // mask 0x18 also covers.
                mDirtyFlags = 0x10L;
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
        // Routes each variable id to its setter; an id outside these four returns false, telling
        // the caller the variable does not belong to this layout.
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((DateRideItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((DateRideVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // Stores bp without a dirty bit or rebind, so changing it alone updates no view.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable DateRideItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so this rebind refreshes no view;
            // the new interactor is read on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable DateRideVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Taken and cleared in one locked step, so a setter that runs mid-pass keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateRideVO2 vo = mVo;
        String voPosition = null;
        String voTitle = null;
        String voPositionEnd = null;
        String voAvatarCount = null;
        String voTime = null;

        // Mask 0x18 is vo (0x8) or the initial pass (0x10). A fresh binding after setVo has flags
        // 0x18, so the texts and the click callback are both set. A later setVo gives 0x8, which
        // passes 0x18 but not 0x10, so only the texts change. When vo is null, every string stays
        // null and is still written.
        if ((dirtyFlags & 0x18L) != 0) {
                if (vo != null) {
                    // read vo.position
                    voPosition = vo.getPosition();
                    // read vo.title
                    voTitle = vo.getTitle();
                    // read vo.positionEnd
                    voPositionEnd = vo.getPositionEnd();
                    // read vo.avatarCount
                    voAvatarCount = vo.getAvatarCount();
                    // read vo.time
                    voTime = vo.getTime();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.joinCount, voAvatarCount);
            TextViewBindingAdapter.setText(this.position, voPosition);
            TextViewBindingAdapter.setText(this.positionNew, voPositionEnd);
            TextViewBindingAdapter.setText(this.time, voTime);
            TextViewBindingAdapter.setText(this.title, voTitle);
        }
        // mCallback3 is installed once, on the initial pass; it reads mVo and mItemInteract when
        // clicked, so later changes to them need no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {
            UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback3, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        DateRideVO2 vo = mVo;
        DateRideItemInteract itemInteractVar = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        // Without an interactor the click is dropped; vo may be null and is passed on as it is.
        itemInteractJavaLangObjectNull = (itemInteractVar) != (null);
        if (itemInteractJavaLangObjectNull) {
            itemInteractVar.onClickListener(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: itemInteract
        0x8L: vo
        0x10L: initial binding
    flag mapping end*/
}
