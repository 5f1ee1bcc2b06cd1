/*
 * Binds the new-style vehicle-model search row. An AllSearchVehicleModelNewItemWidgetVO2 supplies
 * the picture, name and score shown in an image and two text views, and tapping the row layout
 * calls clickItem on the item-interact handler. Setting vo or itemInteract records a dirty bit and
 * requests a rebind, and executeBindings consumes the bits and touches only the affected views. bp
 * and vh are only stored for the base class getters.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorActPriceView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelNewItemWidgetItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelNewItemWidgetVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhAllSearchVehicleModelNewItemBindingImpl extends AppVhAllSearchVehicleModelNewItemBinding implements OnClickListener.Listener {

    /**
     * Null because this row includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The views with ids get slots 4 to 6, which the base constructor receives as tvPriceNow,
        // tvStatue and tvStatuePrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_statue, 4);
        sViewsWithIds.put(R.id.tv_price_now, 5);
        sViewsWithIds.put(R.id.tv_statue_price, 6);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public AppVhAllSearchVehicleModelNewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, 0 to 6, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AppVhAllSearchVehicleModelNewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MotorActPriceView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view is read from its slot, and its tag is cleared once the view has been
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Called after mCallback1 exists, so the first bind can attach it. It overwrites the
        // initial all-ones mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending stays true until executeBindings zeroes mDirtyFlags, even when the only bit
            // set is 0x2, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 9, 59, 120 and 126 return false, telling the caller this layout does not
        // declare that variable.
        boolean variableSet = true;
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        } else if (59 == variableId) {
            setItemInteract((AllSearchVehicleModelNewItemWidgetItemInteract) variable);
        } else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        } else if (126 == variableId) {
            setVo((AllSearchVehicleModelNewItemWidgetVO2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
    }

    @Override
    public void setItemInteract(@Nullable AllSearchVehicleModelNewItemWidgetItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            // 0x2 is outside both the 0x18 and the 0x10 masks, so this only requests a pass that
            // redraws nothing. Clicks pick up the new handler from mItemInteract.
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
    public void setVo(@Nullable AllSearchVehicleModelNewItemWidgetVO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // 0x8 lies in the 0x18 mask, so the next pass re-reads the three vo values but does
            // not touch the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields whose changes could arrive
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset share one locked step, so bits a setter sets after this
            // point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelNewItemWidgetVO2 vo = mVo;
        // vo != null
        boolean voJavaLangObjectNull = false;
        // vo != null ? vo.goodName() : null
        java.lang.String voGoodName = null;
        // vo != null ? vo.goodScore() : null
        java.lang.String voGoodScore = null;
        // vo != null ? vo.goodPic() : null
        java.lang.String voGoodPic = null;

        // Example: right after construction dirtyFlags is 0x10, and 0x10 & 0x18 = 0x10, so the
        // values are read and both blocks below run.
        if ((dirtyFlags & 0x18L) != 0) {


            // vo != null
            voJavaLangObjectNull = (vo) != (null);
            // When vo is null, the name, score and picture stay null and are bound as null.
            if (voJavaLangObjectNull) {


                voGoodName = vo.goodName();
                voGoodScore = vo.goodScore();
                voGoodPic = vo.goodPic();
            }
        }
        // Only the 0x10 bit from invalidateAll attaches mCallback1 to the root layout.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.mboundView1, voGoodPic, null, null, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voGoodName);
            // A null name or score leaves its text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voGoodScore);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelNewItemWidgetVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelNewItemWidgetItemInteract itemInteract = mItemInteract;

        // mVo and mItemInteract are read when the tap happens. A null handler makes the tap do
        // nothing, while a null vo is passed on as it is.
        if (itemInteract != null) {

            itemInteract.clickItem(vo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: itemInteract
        0x8L: vo
        0x10L: set by invalidateAll
    flag mapping end*/
}
