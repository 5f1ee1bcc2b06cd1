/*
 * Concrete binding for the moto parameter card: it maps seventeen views, the root FrameLayout plus
 * eight pairs of a LinearLayout and a TextView, and fills each pair from one attribute of the vo's
 * item. Setters record bits in mDirtyFlags and request a rebind. executeBindings takes the bits
 * under the lock and reads the eight strings when vo changed or a full rebind is due. It writes
 * each string into its TextView and passes whether it is non-empty to setVisible for the matching
 * LinearLayout. A click on the root goes through mCallback1 to _internalCallbackOnClick, which
 * hands the current vo to itemInteract.onItemClick.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMallDetailMotoParamBindingImpl extends AppVhMallDetailMotoParamBinding  implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because none of the seventeen views has an id entry; mapBindings fills every slot
        // without this table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views pair by index: each odd-numbered LinearLayout is passed to setVisible with the same
     * attribute whose text goes into the TextView at the next index, 1 with 2 up to 15 with 16.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhMallDetailMotoParamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, for indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * super receives no views because this layout has no public view fields; all seventeen are
     * kept privately below.
     */
    private AppVhMallDetailMotoParamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each tag is cleared once its view is mapped, and setRootTag below ties the root to this
        // binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after every field is assigned, so the first pass can set the click handler and all
        // eight rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for a full rebind and replaces any bits set so far rather than adding
                // to them; it satisfies both the 0x8 and 0xc tests.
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
        // An unknown id returns false and leaves all three fields untouched.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailMotoParamItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailMotoParamVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // 0x1 only makes a pass pending; executeBindings tests the 0xc and 0x8 masks, so no
            // view changes for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        // requestRebind schedules a pass instead of binding at once, so several setters in a row
        // lead to a single executeBindings.
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailMotoParamItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x2 likewise updates no view; the click path reads mItemInteract when the click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailMotoParamVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 lies inside the 0xc mask, so the next pass rereads all eight attributes from the
            // new vo.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field change notifications never cause a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen together under the lock, so bits set by a setter during the
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailMotoParamVO2 vo = mVo;
        // voItem is read once, and every attribute below goes through the same null check on it,
        // so a null item yields null strings instead of a NullPointerException.
        com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.SimpleAttributeItem voItem = null;
        java.lang.String voItemGoodType = null;
        // Each isEmpty flag comes from TextUtils.isEmpty, which is true for both null and
        // zero-length strings.
        boolean textUtilsIsEmptyVoItemGoodType = false;
        java.lang.String voItemEnergyType = null;
        boolean textUtilsIsEmptyVoItemEnergyType = false;
        java.lang.String voItemGoodVolume = null;
        boolean textUtilsIsEmptyVoItemGoodVolume = false;
        java.lang.String voItemGoodMaxPower = null;
        boolean textUtilsIsEmptyVoItemGoodMaxPower = false;
        java.lang.String voItemGoodAllWeight = null;
        boolean textUtilsIsEmptyVoItemGoodAllWeight = false;
        java.lang.String voItemGoodOilBox = null;
        boolean textUtilsIsEmptyVoItemGoodOilBox = false;
        java.lang.String voItemGoodBatterySpecification = null;
        boolean textUtilsIsEmptyVoItemGoodBatterySpecification = false;
        java.lang.String voItemGoodEndurance = null;
        boolean textUtilsIsEmptyVoItemGoodEndurance = false;

        // 0xc is vo (0x4) plus full rebind (0x8); a pass caused only by 0x1 or 0x2 skips every
        // read and every row write, leaving the views as they were.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null vo nothing here runs, so each string stays null and each isEmpty
                // flag keeps its false default; with a non-null vo but a null item, each string is
                // null and each flag is true.
                if (vo != null) {
                    // read voItem
                    voItem = vo.getItem();
                    // read voItemGoodType
                    voItemGoodType = voItem != null ? voItem.goodType : null;
                    // read textUtilsIsEmptyVoItemGoodType
                    textUtilsIsEmptyVoItemGoodType = android.text.TextUtils.isEmpty(voItemGoodType);
                    // read voItemEnergyType
                    voItemEnergyType = voItem != null ? voItem.energyType : null;
                    // read textUtilsIsEmptyVoItemEnergyType
                    textUtilsIsEmptyVoItemEnergyType = android.text.TextUtils.isEmpty(voItemEnergyType);
                    // read voItemGoodVolume
                    voItemGoodVolume = voItem != null ? voItem.goodVolume : null;
                    // read textUtilsIsEmptyVoItemGoodVolume
                    textUtilsIsEmptyVoItemGoodVolume = android.text.TextUtils.isEmpty(voItemGoodVolume);
                    // read voItemGoodMaxPower
                    voItemGoodMaxPower = voItem != null ? voItem.goodMaxPower : null;
                    // read textUtilsIsEmptyVoItemGoodMaxPower
                    textUtilsIsEmptyVoItemGoodMaxPower = android.text.TextUtils.isEmpty(voItemGoodMaxPower);
                    // read voItemGoodAllWeight
                    voItemGoodAllWeight = voItem != null ? voItem.goodAllWeight : null;
                    // read textUtilsIsEmptyVoItemGoodAllWeight
                    textUtilsIsEmptyVoItemGoodAllWeight = android.text.TextUtils.isEmpty(voItemGoodAllWeight);
                    // read voItemGoodOilBox
                    voItemGoodOilBox = voItem != null ? voItem.goodOilBox : null;
                    // read textUtilsIsEmptyVoItemGoodOilBox
                    textUtilsIsEmptyVoItemGoodOilBox = android.text.TextUtils.isEmpty(voItemGoodOilBox);
                    // read voItemGoodBatterySpecification
                    voItemGoodBatterySpecification = voItem != null ? voItem.goodBatterySpecification : null;
                    // read textUtilsIsEmptyVoItemGoodBatterySpecification
                    textUtilsIsEmptyVoItemGoodBatterySpecification = android.text.TextUtils.isEmpty(voItemGoodBatterySpecification);
                    // read voItemGoodEndurance
                    voItemGoodEndurance = voItem != null ? voItem.goodEndurance : null;
                    // read textUtilsIsEmptyVoItemGoodEndurance
                    textUtilsIsEmptyVoItemGoodEndurance = android.text.TextUtils.isEmpty(voItemGoodEndurance);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
        // Example for the first pair: goodType "abc" gives text "abc" and setVisible(mboundView1,
        // true); "" or null gives setVisible(mboundView1, false); a null vo gives null text but
        // setVisible(mboundView1, true), because the flag was never computed. The other seven
        // pairs work the same way.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voItemGoodType);
            // Each LinearLayout gets the negation of its own isEmpty flag, so one row's value
            // never affects another row.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView1, !textUtilsIsEmptyVoItemGoodType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voItemEnergyType);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView3, !textUtilsIsEmptyVoItemEnergyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voItemGoodVolume);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView5, !textUtilsIsEmptyVoItemGoodVolume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voItemGoodMaxPower);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView7, !textUtilsIsEmptyVoItemGoodMaxPower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, voItemGoodAllWeight);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView9, !textUtilsIsEmptyVoItemGoodAllWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, voItemGoodOilBox);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView11, !textUtilsIsEmptyVoItemGoodOilBox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, voItemGoodBatterySpecification);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView13, !textUtilsIsEmptyVoItemGoodBatterySpecification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, voItemGoodEndurance);
            // goodEndurance drives the last pair, mboundView15 and mboundView16.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView15, !textUtilsIsEmptyVoItemGoodEndurance);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailMotoParamItemInteract itemInteract = mItemInteract;
        com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailMotoParamVO2 vo = mVo;
        // A click is dropped when either the handler or the item is missing.
        if (itemInteract == null || vo == null) {
            return;
        }
        // The constructor creates only source id 1, so the switch has one case; any other id ends
        // without a call.
        switch(sourceId) {
            case 1: {
                itemInteract.onItemClick(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
