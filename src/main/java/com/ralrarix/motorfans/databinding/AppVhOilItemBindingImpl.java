/*
 * Implements the oil record row binding. The constructor fills fourteen slots (the root, seven
 * views with ids and six more text views), creates four click callbacks with source ids 1 to 4,
 * and flags a first bind. executeBindings turns vo's item info into six display strings with units
 * and writes them. On a full invalidation it also attaches the callbacks to the root,
 * vLastRecordTV, vCOilValueLL and vNotCOilLL. Clicks arrive in _internalCallbackOnClick, which
 * routes by source id to one itemInteract method with the vo current at that moment. mDirtyFlags
 * holds one bit per cause: 0x1 itemInteract, 0x2 vo, 0x4 vh, 0x8 full invalidation.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhOilItemBindingImpl extends AppVhOilItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow this id order. Slot 0 is the root, and slots 8 to 13 are text views
        // with no entry here, kept in this class's private fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vCOilValueLL, 1);
        sViewsWithIds.put(R.id.vFullOilTagTV, 2);
        sViewsWithIds.put(R.id.vLastRecordTV, 3);
        sViewsWithIds.put(R.id.vNotCOilLL, 4);
        sViewsWithIds.put(R.id.vOilTypeTV, 5);
        sViewsWithIds.put(R.id.vTipTagTV, 6);
        sViewsWithIds.put(R.id.vUnitKmTV, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * There is one callback per clickable view; the number in each name is the source id it gives
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhOilItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the seven views with ids, and the six text views in slots 8 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppVhOilItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        // Each bound view's tag is cleared above, and setRootTag then tags the root with this
        // binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        // Must follow the callback creation, since the 0x8 bind it schedules attaches all four
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 covers both branches of executeBindings: 0x8 is part of mask 0xa
                // for the texts and is also the listener bit.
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
        // Routes by BR id; an unknown id returns false so the caller knows this layout does not
        // use it.
        boolean variableSet = true;
        if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.oil.vh.OilItemItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.cars.oil.vh.OilItemVO2) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.oil.vh.OilItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings tests, so the rebind changes no
            // view; a new interactor matters only when a click reads mItemInteract.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.cars.oil.vh.OilItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa, so the rebind rewrites the six texts but does not re-set
            // the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x4 is tested nowhere in executeBindings; vh is only kept for getVh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }

    /**
     * No observable fields were registered (the constructor passes 0), so this always returns
     * false.
     */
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
            // Copying and then zeroing under the lock means a setter running during this bind sets
            // a fresh bit and requests its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vo is read once, so all six strings in one pass come from the same object.
        com.ralrarix.motorfans.cars.oil.vh.OilItemVO2 vo = mVo;
        com.ralrarix.motorfans.cars.oil.bean.OilItemEntity voItemInfo = null;
        java.lang.String voItemInfoOilDate = null;
        java.lang.String voItemInfoCarName = null;
        java.lang.String mileageText = null;
        java.lang.String payText = null;
        java.lang.String quantityText = null;
        java.lang.String unitPriceText = null;

        // Mask 0xa is 0x2 (vo) plus 0x8 (invalidateAll). After setVo alone the flags are 0x2: 0x2
        // & 0xa is nonzero, so the strings are rebuilt, while 0x2 & 0x8 is zero, so the listeners
        // are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {
                if (vo != null) {
                    voItemInfo = vo.getItemInfo();
                }
                // A null vo or null item info leaves all six strings null, so the six views are
                // blanked rather than keeping a previous record's values.
                if (voItemInfo != null) {
                    voItemInfoOilDate = voItemInfo.oilDate;
                    voItemInfoCarName = voItemInfo.getCarName();
                    // Units are appended here: a formatted mileage of 12000 shows as 12000km and a
                    // pay price of 300.00 as ¥300.00. Quantity gets L and unit price gets 元/L.
                    mileageText = voItemInfo.formatCurrentMileage() + "km";
                    payText = "¥" + voItemInfo.formatPayPrice();
                    quantityText = voItemInfo.formatOilQuantityPrice() + "L";
                    unitPriceText = voItemInfo.formatPayUnitPrice() + "元/L";
                }
        }
        // Fuel type, tags and the consumption line are the holder's.
        if ((dirtyFlags & 0xaL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text has not changed, so
            // rebinding the same values leaves the views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voItemInfoOilDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, voItemInfoCarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mileageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, payText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, quantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, unitPriceText);
        }
        // Only a full invalidation sets the listeners. The callbacks read mVo and mItemInteract
        // when clicked, so they need no re-setting when those change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.vLastRecordTV.setOnClickListener(mCallback2);
            this.vCOilValueLL.setOnClickListener(mCallback3);
            this.vNotCOilLL.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id outside 1 to 4 matches no case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                com.ralrarix.motorfans.cars.oil.vh.OilItemItemInteract itemInteract = mItemInteract;
                // mVo is read at click time, so a click after setVo reports the new vo even before
                // the rebind has run; a null interactor or vo drops the click.
                if (itemInteract != null && mVo != null) {
                    itemInteract.onItemClick(mVo);
                }
                break;
            }
            case 2: {
                com.ralrarix.motorfans.cars.oil.vh.OilItemItemInteract itemInteract = mItemInteract;
                if (itemInteract != null && mVo != null) {
                    // Source id 2 comes only from vLastRecordTV, which is attached at the 0x8
                    // bind.
                    itemInteract.onLastRecordClick(mVo);
                }
                break;
            }
            case 3: {
                // 0: what this record's consumption means
                com.ralrarix.motorfans.cars.oil.vh.OilItemItemInteract itemInteract = mItemInteract;
                if (itemInteract != null && mVo != null) {
                    itemInteract.onNoRecordDesc(mVo, 0);
                }
                break;
            }
            case 4: {
                // 1: why this record shows no consumption
                com.ralrarix.motorfans.cars.oil.vh.OilItemItemInteract itemInteract = mItemInteract;
                if (itemInteract != null && mVo != null) {
                    itemInteract.onNoRecordDesc(mVo, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
