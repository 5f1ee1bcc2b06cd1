/*
 * Concrete binding for the address-manage item: it takes the views out of the inflated tree and
 * keeps a bit mask of changed variables. In executeBindings it copies fields of the item's
 * OrderAddressEntity into the text views and into the default button's visibility. Setters store a
 * value, set its bit and request a rebind, and executeBindings reads and clears the mask under the
 * object lock before updating only the parts whose bits are set. Click listeners are attached only
 * on the invalidate-all pass. Each click comes back through _internalCallbackOnClick, which reads
 * the variables at click time and forwards them to the item interact.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.address.AddressManageItemItemInteract;
import com.ralrarix.motorfans.modules.mine.address.AddressManageItemVO2;

public class AppVhAddressManageItemBindingImpl extends AppVhAddressManageItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        android.util.SparseIntArray views = new android.util.SparseIntArray();
        // parents and right carry an id but no binding expression, so they are placed by id in
        // slots 9 and 10 of the array mapBindings fills. The bound views take slots 0 to 8.
        views.put(R.id.parents, 9);
        views.put(R.id.right, 10);
        sIncludes = includedLayouts;
        sViewsWithIds = views;
    }
    // dirty flags: 0x1 itemInteract, 0x2 vh, 0x4 vo, 0x8 invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * itemLayout, editIcon, defaultBtn and deleteBtn receive click listeners, while personName and
     * mobile receive text. None of them is reachable through the base class.
     */
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.TextView personName;
    @NonNull
    public final android.widget.TextView mobile;
    @NonNull
    public final android.widget.ImageView editIcon;
    @NonNull
    public final android.widget.TextView defaultBtn;
    @NonNull
    public final android.widget.TextView deleteBtn;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * The number each callback is created with selects its branch in _internalCallbackOnClick.
     * Here that number matches the digit in the field name.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public AppVhAddressManageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 11 views indexed by slot. The casts in
        // the next constructor depend on each slot holding the stated view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AppVhAddressManageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the marker tag the layout put on each bound view for mapBindings, which leaves
        // the view's tag free.
        this.address.setTag(null);
        this.addressDetails.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.personName = (android.widget.TextView) bindings[4];
        this.personName.setTag(null);
        this.mobile = (android.widget.TextView) bindings[5];
        this.mobile.setTag(null);
        this.editIcon = (android.widget.ImageView) bindings[6];
        this.editIcon.setTag(null);
        this.defaultBtn = (android.widget.TextView) bindings[7];
        this.defaultBtn.setTag(null);
        this.deleteBtn = (android.widget.TextView) bindings[8];
        this.deleteBtn.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find the same instance from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        // Sets the invalidate-all bit so the first executeBindings both fills the texts and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it. 0x8 alone is enough for both
                // sections, because the text mask 0xc includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use. A true result means
        // a pass is still owed, even after only setItemInteract, whose bit is cleared without
        // changing any view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter. A value of the wrong type makes the cast
        // throw ClassCastException, and any other id returns false so the caller learns this
        // layout has no such variable.
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((AddressManageItemItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((AddressManageItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable AddressManageItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new interact is not pushed into any view.
            // The click handlers read it at the moment of a click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x2 is likewise untested by executeBindings. The holder matters only when the
            // delete button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable AddressManageItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is inside the 0xc mask, so a new item refreshes the texts and the default
            // button on the next pass without reattaching listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable field is tracked and no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during this update then sets a
            // fresh bit that the following pass picks up, instead of that bit being wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mine.address.AddressManageItemVO2 vo = mVo;
        java.lang.String voOrderAddressEntityShippingAddress = null;
        android.text.SpannableStringBuilder voSpanTitleInfo = null;
        com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity voOrderAddressEntity = null;
        java.lang.String voOrderAddressEntityShippingPerson = null;
        java.lang.String voOrderAddressEntityDecryptMobile = null;
        boolean defaultVisible = false;
        boolean voOrderAddressEntityIsDefault = false;

        // Runs when the item changed (0x4) or on invalidate-all (0x8). Example: after construction
        // plus one setVo the mask is 0x8 | 0x4 = 0xc, so both sections run. A later setVo alone
        // gives 0x4, and 0x4 & 0xc = 4, so the texts update while the listeners stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item every local keeps its default, so all four texts are set to
                // null.
                if (vo != null) {
                    // read vo.spanTitleInfo()
                    voSpanTitleInfo = vo.spanTitleInfo();
                    // read vo.orderAddressEntity
                    voOrderAddressEntity = vo.getOrderAddressEntity();
                }


                // A null entity leaves the three strings null and isDefault false.
                if (voOrderAddressEntity != null) {
                    // read vo.orderAddressEntity.shippingAddress
                    voOrderAddressEntityShippingAddress = voOrderAddressEntity.getShippingAddress();
                    // read vo.orderAddressEntity.shippingPerson
                    voOrderAddressEntityShippingPerson = voOrderAddressEntity.getShippingPerson();
                    // read vo.orderAddressEntity.decryptMobile
                    voOrderAddressEntityDecryptMobile = voOrderAddressEntity.getDecryptMobile();
                    // read vo.orderAddressEntity.isDefault
                    voOrderAddressEntityIsDefault = voOrderAddressEntity.isDefault();
                }


                // read !vo.orderAddressEntity.isDefault
                defaultVisible = !voOrderAddressEntityIsDefault;





            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, voSpanTitleInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetails, voOrderAddressEntityShippingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personName, voOrderAddressEntityShippingPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, voOrderAddressEntityDecryptMobile);
            // The button gets the negation of isDefault, so with no item or no entity it is handed
            // true. How that boolean becomes a visibility value is decided by booleanToVisible.
            this.defaultBtn.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(defaultVisible));
        }
        // Runs only on the invalidate-all pass, so listeners are set once after construction or
        // after an explicit invalidateAll. The delete button goes through setClickedWithTrack2
        // with its three extra arguments null, and the other three views use debouncedListener.
        if ((dirtyFlags & 0x8L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.itemLayout, mCallback1);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.editIcon, mCallback2);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.defaultBtn, mCallback3);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.deleteBtn, mCallback4, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVo and mItemInteract when the click happens, so it sees the latest
        // values even before the next executeBindings. With no interact set, a click does nothing.
        switch(sourceId) {
            // Source 1, the whole item row: forwards the item, which may be null, to onItemClick.
            case 1: {
                // vo
                com.ralrarix.motorfans.modules.mine.address.AddressManageItemVO2 vo = mVo;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.modules.mine.address.AddressManageItemItemInteract itemInteract = mItemInteract;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onItemClick(vo);
                }
                break;
            }
            // Source 3, the default button: forwards the item to defaultBtn.
            case 3: {
                // vo
                com.ralrarix.motorfans.modules.mine.address.AddressManageItemVO2 vo = mVo;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.modules.mine.address.AddressManageItemItemInteract itemInteract = mItemInteract;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.defaultBtn(vo);
                }
                break;
            }
            // Source 2, the edit icon: forwards the item to editBtn.
            case 2: {
                // vo
                com.ralrarix.motorfans.modules.mine.address.AddressManageItemVO2 vo = mVo;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.modules.mine.address.AddressManageItemItemInteract itemInteract = mItemInteract;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.editBtn(vo);
                }
                break;
            }
            // Source 4, the delete button: it needs both an interact and a view holder. Without
            // either one, nothing is called.
            case 4: {
                // vo
                com.ralrarix.motorfans.modules.mine.address.AddressManageItemVO2 vo = mVo;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.modules.mine.address.AddressManageItemItemInteract itemInteract = mItemInteract;
                // vh != null
                boolean vhJavaLangObjectNull = false;
                // vh
                com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
                // vh.adapterPosition
                int vhAdapterPosition = 0;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                vhJavaLangObjectNull = (vh) != (null);
                if ((itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull)) {



                        // read vh.adapterPosition
                        vhAdapterPosition = vh.getAdapterPosition();


                    // By the time this runs the holder is non-null, so the position passed always
                    // comes from getAdapterPosition at click time, never the initial 0. The item
                    // is passed even when it is null.
                    itemInteract.deleteBtn(vo, vhAdapterPosition);
                }
                break;
            }
        }
    }
}
