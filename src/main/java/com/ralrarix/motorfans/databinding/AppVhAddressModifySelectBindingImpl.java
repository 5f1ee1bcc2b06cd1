/*
 * Concrete binding for the select item: it fills four text views from the item's
 * OrderAddressEntity and turns the parents frame into a debounced click target that hands the
 * current item to onItemClick. A bit mask records which variables changed. Setters set a bit and
 * request a rebind, and executeBindings takes and clears the mask under the object lock before
 * updating only the matching parts. The click listener is attached only on the invalidate-all
 * pass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.address.AddressModifySelectItemInteract;
import com.ralrarix.motorfans.modules.mine.address.AddressModifySelectItemVO2;

public class AppVhAddressModifySelectBindingImpl extends AppVhAddressModifySelectBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        android.util.SparseIntArray views = new android.util.SparseIntArray();
        // Only selectBtn is placed by id, in slot 6. parents in slot 1 is a bound view, so
        // mapBindings finds it by its marker tag, and the constructor clears that tag.
        views.put(R.id.selectBtn, 6);
        sIncludes = includedLayouts;
        sViewsWithIds = views;
    }
    // dirty flags: 0x1 itemInteract, 0x4 vo, 0x8 invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView personName;
    @NonNull
    public final android.widget.TextView mobile;
    // click callback
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public AppVhAddressModifySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, 0 to 6, and the next constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppVhAddressModifySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        this.address.setTag(null);
        this.addressDetails.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // parents has its marker tag cleared like the other bound views, because it receives the
        // click listener.
        this.parents.setTag(null);
        this.personName = (android.widget.TextView) bindings[4];
        this.personName.setTag(null);
        this.mobile = (android.widget.TextView) bindings[5];
        this.mobile.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x8, which also passes the 0xc text test, so the next
                // pass fills the texts and attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the setters. True after setItemInteract alone, whose bit
            // executeBindings clears without touching any view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by id to the typed setter, and a value of the wrong type throws
        // ClassCastException. Other ids return false.
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((AddressModifySelectItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((AddressModifySelectItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable AddressModifySelectItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings does not test bit 0x1. The interact is read when the click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // Stores the holder without setting a dirty bit, notifying or requesting a rebind, so it
        // has no effect on hasPendingBindings.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable AddressModifySelectItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 makes the next pass refresh the four texts and leaves the listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during the update leaves a
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mine.address.AddressModifySelectItemVO2 vo = mVo;
        java.lang.String voOrderAddressEntityShippingAddress = null;
        android.text.SpannableStringBuilder voSpanTitleInfo = null;
        com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity voOrderAddressEntity = null;
        java.lang.String voOrderAddressEntityShippingPerson = null;
        java.lang.String voOrderAddressEntityDecryptMobile = null;

        // Example: setVo after construction yields 0x8 | 0x4 = 0xc, so both sections run. A later
        // setVo alone yields 0x4, which passes this test but not the 0x8 test below.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null item or a null entity leaves the matching locals null, so those texts are
                // cleared.
                if (vo != null) {
                    // read vo.spanTitleInfo()
                    voSpanTitleInfo = vo.spanTitleInfo();
                    // read vo.orderAddressEntity
                    voOrderAddressEntity = vo.getOrderAddressEntity();
                }


                if (voOrderAddressEntity != null) {
                    // read vo.orderAddressEntity.shippingAddress
                    voOrderAddressEntityShippingAddress = voOrderAddressEntity.getShippingAddress();
                    // read vo.orderAddressEntity.shippingPerson
                    voOrderAddressEntityShippingPerson = voOrderAddressEntity.getShippingPerson();
                    // read vo.orderAddressEntity.decryptMobile
                    voOrderAddressEntityDecryptMobile = voOrderAddressEntity.getDecryptMobile();
                }


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, voSpanTitleInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetails, voOrderAddressEntityShippingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personName, voOrderAddressEntityShippingPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, voOrderAddressEntityDecryptMobile);
        }
        // Attaches the debounced listener only on the invalidate-all pass, so this happens once
        // after construction or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.parents, mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.modules.mine.address.AddressModifySelectItemVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.mine.address.AddressModifySelectItemInteract itemInteract = mItemInteract;



        // Reads mVo and mItemInteract at click time. With no interact the click does nothing,
        // while a null item is still passed to onItemClick.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onItemClick(vo);
        }
    }
}
