/*
 * Concrete binding for the rental-agency section row. It maps the seven views of
 * app_vh_m_rental_agency_section, keeps a bit mask of which variables have changed, and on each
 * rebind copies the shop logo, shop name and description from the value object into the views.
 * Setting vo or itemInteract sets a bit and requests a rebind. executeBindings then reads and
 * clears the mask under the object lock and refreshes only the views whose bits are set. Two click
 * listeners are attached on a full invalidation; clicks route through _internalCallbackOnClick,
 * which reads the current handler and value object when the click happens.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback Listener interface, so each click listener built in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class AppVhMRentalAgencySectionBindingImpl extends AppVhMRentalAgencySectionBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only recycler_motor is mapped by id, into slot 1 of the bindings array. The other slots,
        // 0 and 2 to 6, hold the views that the layout binds expressions to.
        sViewsWithIds.put(R.id.recycler_motor, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Receives the shop logo in each executeBindings pass that covers the 0xc bits.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shows vo.shopEntity.shopName.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows vo.shopDescInfo.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Clicking it calls onSeeMoreClick through mCallback2.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Source id 1. It is attached to mboundView2 and leads to navigate2Shop.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhMRentalAgencySectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the seven views of the inflated tree into an array indexed 0 to 6, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppVhMRentalAgencySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 tells ViewDataBinding that no observable fields are watched,
        // which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView2) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared, here and for every view below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the root view with this binding, so a later bind on the same root returns this
        // instance instead of creating another.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist. It sets the full-invalidation bit 0x8, and the first
        // executeBindings under that bit attaches mCallback1 and mCallback2 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone drives both branches of
                // executeBindings: 0x8 & 0x8 attaches the listeners, and 0x8 & 0xc refreshes the
                // shop views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; the flags return to 0 only when
            // executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id this layout does not declare leaves variableSet false, so
        // the caller can tell that nothing was applied.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencySectionItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencySectionVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stored. It sets no dirty bit and requests no rebind, because no expression in
        // executeBindings reads vh.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencySectionItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 triggers a rebind, but no branch in executeBindings tests it. The click
            // callbacks read mItemInteract at click time, so a new handler takes effect without
            // refreshing any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencySectionVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so the next pass reloads the logo, name and
            // description but leaves the click listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported as handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing the flags under the lock means that a setter
            // running while the views update sets a fresh bit and gets another pass, instead of
            // its change being lost.
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass is filled from the same object.
        com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencySectionVO2 vo = mVo;
        com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalShop voShopEntity = null;
        java.lang.String voShopEntityLogo = null;
        java.lang.String voShopEntityShopName = null;
        java.lang.String voShopDescInfo = null;

        // Example: after setVo the flags are 0x4, and 0x4 & 0xc is nonzero, so the values are
        // read. A null vo leaves all three strings null, and the views are then set from null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vo != null) {
                    // read vo.shopEntity
                    voShopEntity = vo.getShopEntity();
                    // read vo.shopDescInfo
                    voShopDescInfo = vo.getShopDescInfo();
                }
                // Checked on its own because vo can be present while its shopEntity is null. In
                // that case the logo and shop name stay null, but shopDescInfo is still shown.
                if (voShopEntity != null) {
                    // read vo.shopEntity.logo
                    voShopEntityLogo = voShopEntity.getLogo();
                    // read vo.shopEntity.shopName
                    voShopEntityShopName = voShopEntity.getShopName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView2, mCallback1, null, null, null);
            // This block and the mboundView2 call above run only when bit 0x8 is set. Both
            // listeners are attached with null for the three remaining arguments.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView6, mCallback2, null, null, null);
        }
        // Runs when bit 0x4 (vo changed) or 0x8 (full invalidation) is set. For example, 0xc & 0x2
        // is 0, so a handler-only change skips this block.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView3, voShopEntityLogo, 4);
            // A null shop name or description is passed to the adapter as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voShopEntityShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voShopDescInfo);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencySectionItemInteract itemInteract = mItemInteract;
        // Local copies guard the checks below, so a setter that runs during a click cannot swap
        // the handler or vo between the test and its use.
        com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencySectionVO2 vo = mVo;
        // With no handler set, clicks on either view do nothing.
        if (itemInteract == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // Source 1 comes from mboundView2. Any null along vo, shopEntity or shopId makes
                // the click do nothing, and getShopEntity() is called again on each access.
                if (vo != null && vo.getShopEntity() != null && vo.getShopEntity().getShopId() != null) {
                    itemInteract.navigate2Shop(vo.getShopEntity().getShopId());
                }
                break;
            }
            case 2: {
                // Source 2 comes from mboundView6 and does not depend on vo, so it fires even
                // while vo is null.
                itemInteract.onSeeMoreClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
