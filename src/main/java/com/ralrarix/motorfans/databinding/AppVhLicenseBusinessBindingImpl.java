/*
 * Concrete binding that fills four text views from a LicenseBusinessVO2 and turns a click on the
 * root layout into a call to LicenseBusinessItemInteract.onClickListener. setVo sets dirty bit 0x4
 * and setItemInteract sets 0x1, and each announces its property and requests a rebind.
 * invalidateAll sets the full-rebind bit 0x8. executeBindings refreshes the texts on 0x4 or 0x8,
 * and installs the click callback only on 0x8. The callback reads mItemInteract and mVo at click
 * time, so later setter calls take effect without reinstalling it.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.zone.detail.license.LicenseBusinessItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.license.LicenseBusinessVO2;
import com.ralrarix.motorfans.modules.zone.detail.license.LicenseText;

public class AppVhLicenseBusinessBindingImpl extends AppVhLicenseBusinessBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.licenseTag to slot 5, so mapBindings places that view by its id. The other
        // five slots are filled without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.licenseTag, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback39;

    public AppVhLicenseBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout and 1 to 5 hold the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhLicenseBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5, 2, 4 and 3 are passed in the superclass order license, licenseTag, price,
        // saleTag, wheelTag. Swapping an index here would bind a field to the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LicenseText) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // licenseTag, which was found by id, keeps its tag. Only the other views have their tags
        // cleared.
        this.license.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.price.setTag(null);
        this.saleTag.setTag(null);
        this.wheelTag.setTag(null);
        setRootTag(root);
        // One callback with source id 1 is created per binding and sends clicks to
        // _internalCallbackOnClick. It must exist before invalidateAll, because the first rebind
        // installs it.
        mCallback39 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((LicenseBusinessItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((LicenseBusinessVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable LicenseBusinessVO2 Vo) {
                this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 marks a new vo and feeds the text refresh in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable LicenseBusinessItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1, so this change updates no view. The
            // click callback uses the new value the next time it fires.
            mDirtyFlags |= 0x1L;
        }
        // 59 is the id that setVariable routes to setItemInteract.
        notifyPropertyChanged(59);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String voPrice = null;
        String voSaleTag = null;
        String voTitle = null;
        String voWheelTag = null;
        LicenseBusinessVO2 vo = mVo;

        // 0xc is 0x4 | 0x8. Example: after only setVo, dirtyFlags is 0x4, and 0x4 & 0xc = 0x4, so
        // the four texts refresh; 0x4 & 0x8 = 0, so the click block below is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // If vo is null, all four strings stay null and null is passed to each TextView.
                if (vo != null) {
                    // read vo.price
                    voPrice = vo.getPrice();
                    // read vo.saleTag
                    voSaleTag = vo.getSaleTag();
                    // read vo.title
                    voTitle = vo.getTitle();
                    // read vo.wheelTag
                    voWheelTag = vo.getWheelTag();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.license, voTitle);
            TextViewBindingAdapter.setText(this.price, voPrice);
            TextViewBindingAdapter.setText(this.saleTag, voSaleTag);
            TextViewBindingAdapter.setText(this.wheelTag, voWheelTag);
        }
        // Only a full rebind installs click handling. The callback object never changes, so a new
        // vo or itemInteract needs no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {

            // Hands mCallback39 to setClickedWithTrack2 for the root layout, with its last three
            // arguments null.
            UiViewBindingKt.setClickedWithTrack2(this.rootLayout, mCallback39, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // itemInteract
        LicenseBusinessItemInteract itemInteract = mItemInteract;
        // vo
        LicenseBusinessVO2 vo = mVo;



        // If itemInteract is null the click is ignored. vo is passed as is and may itself be null.
        boolean itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

            itemInteract.onClickListener(vo);
        }
    }
    // 0x1L: itemInteract changed, 0x4L: vo changed, 0x8L: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
