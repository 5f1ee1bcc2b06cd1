/*
 * Binds one vehicle-model row from search results to an AllSearchVehicleModelItemWidgetVO2. The
 * vo's picture, name and score go into an image and two text views, and a tap on the row layout
 * calls clickItem on the item-interact handler. Setters record bits in mDirtyFlags and request a
 * rebind. executeBindings then consumes those bits under the object lock and updates only the
 * views whose bits are set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhAllSearchVehicleModelItemBindingImpl extends AppVhAllSearchVehicleModelItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three views that carry ids take slots 4, 5 and 6 of the bindings array. Slots 0 to 3
        // stay free for the bound views without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_statue, 4);
        sViewsWithIds.put(R.id.tv_price_now, 5);
        sViewsWithIds.put(R.id.tv_statue_price, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhAllSearchVehicleModelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total number of mapped views, slots 0 to 6, filled by mapBindings and handed to
        // the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppVhAllSearchVehicleModelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is passed as the local field count, since no observable fields are watched. Slot 5
        // becomes the price view, and slots 4 and 6 become the two text views.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.MotorActPriceView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs last, so every view and mCallback1 exist before the first bind. It replaces the
        // all-ones starting value of mDirtyFlags with 0x10, so the first executeBindings fills
        // every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value: 0x10 alone passes both the 0x18 and the 0x10
                // tests in executeBindings, so no earlier bit is needed.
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
        // Routes each variable id to its typed setter. The cast throws ClassCastException if the
        // object is not of that setter's type.
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelItemWidgetItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelItemWidgetVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Only stores the value, with no dirty bit and no rebind, because no view reads bp.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelItemWidgetItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 lies in neither mask tested by executeBindings, so the pass it requests
            // changes no view. The new handler still applies, because each click reads
            // mItemInteract directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelItemWidgetVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x8 falls inside the 0x18 mask, so the next pass re-reads picture, name and score.
            // The click listener, which needs 0x10, is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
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
            // Reading and zeroing the flags happen together inside the lock. A setter that runs
            // during this pass therefore sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelItemWidgetVO2 vo = mVo;
        // vo != null
        boolean voJavaLangObjectNull = false;
        // vo != null ? vo.goodName() : null
        java.lang.String voGoodName = null;
        // vo != null ? vo.goodScore() : null
        java.lang.String voGoodScore = null;
        // vo != null ? vo.goodPic() : null
        java.lang.String voGoodPic = null;

        // 0x18 is vo (0x8) plus invalidateAll (0x10). After setVo, 0x8 & 0x18 = 0x8, so the values
        // are read. After only setItemInteract, 0x2 & 0x18 = 0, so they are not.
        if ((dirtyFlags & 0x18L) != 0) {



                // vo != null
                voJavaLangObjectNull = (vo) != (null);
            // With a null vo the three strings stay null, and the image and both texts are bound
            // with null.
            if (voJavaLangObjectNull) {


                voGoodName = vo.goodName();
                voGoodScore = vo.goodScore();
                voGoodPic = vo.goodPic();
            }
        }
        // Only a full invalidation attaches mCallback1. With flags 0x8 from setVo, 0x8 & 0x10 = 0
        // and this block is skipped.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.mboundView1, voGoodPic, null, null, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voGoodScore);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelItemWidgetVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelItemWidgetItemInteract itemInteract = mItemInteract;

        // Both variables are read at tap time. With no handler the tap is dropped, while a null vo
        // is still passed on to clickItem.
        if (itemInteract != null) {

            itemInteract.clickItem(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: itemInteract
        0x8L: vo
        0x10L: set by invalidateAll
    flag mapping end*/
}
