/*
 * Binds a sale-detail info row: it fills six text views from a SaleDetailInfoVO2 and its
 * SaleDetailEntity, and it sends clicks on two layouts to a SaleDetailInfoItemInteract. Setters
 * store a variable, OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the views that the set bits cover.
 * Empty entity fields show as "-". Click handling bypasses the view model: each listener carries a
 * source id back into _internalCallbackOnClick, which reads the interact object at click time.
 */
package com.ralrarix.motorfans.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;

public class AppVhSaleDetailInfoBindingImpl extends AppVhSaleDetailInfoBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no included layouts and no id table, so
        // mapBindings locates all nine views without an id lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutTop;
    @NonNull
    public final android.widget.LinearLayout layoutBottom;
    @NonNull
    public final android.widget.TextView volumeText;
    @NonNull
    public final android.widget.TextView cylinderText;
    @NonNull
    public final android.widget.TextView coolDownText;
    @NonNull
    public final android.widget.LinearLayout layoutClickable;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.TextView oilBoxText;
    @NonNull
    public final android.widget.TextView maxPowerText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListenerOne;
    @Nullable
    public final android.view.View.OnClickListener clickListenerTwo;

    public AppVhSaleDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the bindings array, and the constructor below reads indices 0
        // through 8, so this count must grow if a bound view is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhSaleDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Index 0 is the root LinearLayout. Each view's tag is cleared after the view is taken
        // from the array.
        this.layoutTop = (android.widget.LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutBottom = (android.widget.LinearLayout) bindings[1];
        this.layoutBottom.setTag(null);
        this.volumeText = (android.widget.TextView) bindings[2];
        this.volumeText.setTag(null);
        this.cylinderText = (android.widget.TextView) bindings[3];
        this.cylinderText.setTag(null);
        this.coolDownText = (android.widget.TextView) bindings[4];
        this.coolDownText.setTag(null);
        this.layoutClickable = (android.widget.LinearLayout) bindings[5];
        this.layoutClickable.setTag(null);
        this.typeText = (android.widget.TextView) bindings[6];
        this.typeText.setTag(null);
        this.oilBoxText = (android.widget.TextView) bindings[7];
        this.oilBoxText.setTag(null);
        this.maxPowerText = (android.widget.TextView) bindings[8];
        this.maxPowerText.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerOne = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        clickListenerTwo = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // This must run after the listeners exist, because the first executeBindings pass is the
        // one that attaches them to the layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x8 lies in both masks that
                // executeBindings tests (0xa and 0x8), so this bit alone rebinds every text and
                // both listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id to the typed setter, and these setters pass the same ids
        // to notifyPropertyChanged. Any other id returns false, so the caller can tell the
        // variable is not part of this layout. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoVO2) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No mask tested in executeBindings contains 0x1, so this rebind leaves the views as
            // they are. A new interact object takes effect because the click callback reads
            // mItemInteract on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x2 falls inside the 0xa mask, so a new vo, including null, refreshes all six texts
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing happen in one locked step, so a setter that runs during the bind
        // marks its bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodMaxPower = null;
        java.lang.String goodVolume = null;
        java.lang.String goodCylinder = null;
        java.lang.String strGoodOilBox = null;
        java.lang.String goodType = null;
        java.lang.String goodCoolDown = null;
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoVO2 vo = mVo;
        com.ralrarix.motorfans.modules.carbarn.bean.SaleDetailEntity saleDetailEntity = null;
        boolean goodTypeEmpty = false;
        boolean goodCylinderEmpty = false;
        boolean goodVolumeEmpty = false;
        boolean goodCoolDownEmpty = false;
        boolean goodMaxPowerEmpty = false;
        java.lang.String goodMaxPowerWithUnit = null;
        java.lang.String maxPowerValue = null;

        if ((dirtyFlags & 0xaL) != 0) {
                // With a null vo, saleDetailEntity stays null, all five entity fields stay null,
                // and each empty check is true, so those five texts become "-". strGoodOilBox has
                // no such fallback and is bound as null.
                if (vo != null) {
                    // read vo.getStrGoodOilBox()
                    strGoodOilBox = vo.getStrGoodOilBox();
                    // read vo.getSaleDetailEntity()
                    saleDetailEntity = vo.getSaleDetailEntity();
                }
                if (saleDetailEntity != null) {
                    // read vo.saleDetailEntity.goodType
                    goodType = saleDetailEntity.goodType;
                    // read vo.saleDetailEntity.getGoodCylinder()
                    goodCylinder = saleDetailEntity.getGoodCylinder();
                    // read vo.saleDetailEntity.getGoodVolume()
                    goodVolume = saleDetailEntity.getGoodVolume();
                    // read vo.saleDetailEntity.getGoodCoolDown()
                    goodCoolDown = saleDetailEntity.getGoodCoolDown();
                    // read vo.saleDetailEntity.goodMaxPower
                    goodMaxPower = saleDetailEntity.goodMaxPower;
                }


                // read TextUtils.isEmpty(vo.saleDetailEntity.goodType)
                goodTypeEmpty = TextUtils.isEmpty(goodType);
                // read TextUtils.isEmpty(vo.saleDetailEntity.getGoodCylinder())
                goodCylinderEmpty = TextUtils.isEmpty(goodCylinder);
                // read TextUtils.isEmpty(vo.saleDetailEntity.getGoodVolume())
                goodVolumeEmpty = TextUtils.isEmpty(goodVolume);
                // read TextUtils.isEmpty(vo.saleDetailEntity.getGoodCoolDown())
                goodCoolDownEmpty = TextUtils.isEmpty(goodCoolDown);
                // read TextUtils.isEmpty(vo.saleDetailEntity.goodMaxPower)
                goodMaxPowerEmpty = TextUtils.isEmpty(goodMaxPower);
            // Records in local bits which branch each field takes: the higher bit of each pair
            // when the field is empty, the lower when it is present. 0x40, set when max power is
            // present, is the bit that gates the unit suffix below.
            if((dirtyFlags & 0xaL) != 0) {
                if(goodTypeEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(goodCylinderEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(goodVolumeEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(goodCoolDownEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(goodMaxPowerEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing field and a blank field both
        // display "-".
        if ((dirtyFlags & 0xaL) != 0) {
                if (goodTypeEmpty) {
                    goodType = "-";
                }
                if (goodVolumeEmpty) {
                    goodVolume = "-";
                }
                if (goodCylinderEmpty) {
                    goodCylinder = "-";
                }
                if (goodCoolDownEmpty) {
                    goodCoolDown = "-";
                }
        }
        // max power is shown with its unit when present
        if ((dirtyFlags & 0x40L) != 0) {
            // For goodMaxPower "110" this yields "110kW". The concatenation runs only when 0x40
            // was set in this pass, so a null value never becomes "nullkW".
            goodMaxPowerWithUnit = goodMaxPower + "kW";
        }
        if ((dirtyFlags & 0xaL) != 0) {
            maxPowerValue = goodMaxPowerEmpty ? "-" : goodMaxPowerWithUnit;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners depend only on the full-rebind bit, so they are attached on the first
            // bind after construction or invalidateAll and not on every vo change.
            CustomBindingAdapterKt.debouncedListener(this.layoutBottom, clickListenerOne);
            CustomBindingAdapterKt.debouncedListener(this.layoutClickable, clickListenerTwo);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All six texts are set together whenever vo changes or a full rebind runs, even if
            // only one value differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeText, goodVolume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cylinderText, goodCylinder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coolDownText, goodCoolDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, goodType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oilBoxText, strGoodOilBox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxPowerText, maxPowerValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoItemInteract itemInteract = mItemInteract;
        boolean itemInteractNonNull = false;



        switch(sourceId) {
            // Source 2 is layoutClickable's listener and source 1 is layoutBottom's. Both call
            // navigate2SettingActivity, and any other id matches no case and does nothing.
            case 2: {

                // If the interact object is null when the click arrives, the click is ignored.
                itemInteractNonNull = itemInteract != null;



                if (itemInteractNonNull) {
                    itemInteract.navigate2SettingActivity();
                }
                break;
            }
            case 1: {

                itemInteractNonNull = itemInteract != null;



                if (itemInteractNonNull) {
                    itemInteract.navigate2SettingActivity();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 itemInteract, 0x2 vo, 0x8 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
