/*
 * Concrete binding for app_vh_order_car_selling_information that fills seven text views from the
 * value object and routes two clicks to the item-interaction object. The constructor maps twenty
 * views and passes the twelve id-mapped ones to the base class. It keeps the root and the seven
 * tagged text views, creates two click callbacks and requests a full rebind. executeBindings reads
 * every text from vo when the vo bit 0x4 or the full-rebind bit 0x8 is set, and it attaches the
 * click listeners only on a full rebind. Each click is handled against the current itemInteract
 * and vo, and does nothing while either one is null.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhOrderCarSellingInformationBindingImpl extends AppVhOrderCarSellingInformationBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array. Slots 1 to 12 must
        // match the order of the base constructor's view parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TipLot, 1);
        sViewsWithIds.put(R.id.bottomDivider, 2);
        sViewsWithIds.put(R.id.lastLot, 3);
        sViewsWithIds.put(R.id.layout_root, 4);
        sViewsWithIds.put(R.id.leftMoney, 5);
        sViewsWithIds.put(R.id.ordercarImg, 6);
        sViewsWithIds.put(R.id.ordercarName, 7);
        sViewsWithIds.put(R.id.ordercar_newmoney, 8);
        sViewsWithIds.put(R.id.ordercarOldmoney, 9);
        sViewsWithIds.put(R.id.remainedMoney, 10);
        sViewsWithIds.put(R.id.remainedMoney_lot, 11);
        sViewsWithIds.put(R.id.tv_brand, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView13 to mboundView19 have no entry in the id map; mapBindings finds them by their
     * binding tags, and executeBindings fills them.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 is set on ordercarImg with source id 1, and mCallback2 is set on mboundView19
     * with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhOrderCarSellingInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0, the twelve id-mapped views at 1 to 12 and the seven tagged text
        // views at 13 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AppVhOrderCarSellingInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view. setRootTag then records this
        // binding on the root so bind can find it again.
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Each callback carries its source id and reports back to this binding's
        // _internalCallbackOnClick.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It falls inside both masks that executeBindings
                // tests, so the first pass attaches the listeners and writes all texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x2 from setItemInteract also counts as pending, even though the rebind it leads
            // to changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares variableId with BR.vh, BR.itemInteract and BR.vo. Any other id returns false
        // and changes nothing.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores vh without a dirty bit or a rebind request; nothing in this class reads it.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 marks itemInteract. executeBindings tests only the 0x8 and 0xc masks, and
            // 0x2 falls in neither, so this rebind writes nothing. The click handler picks up the
            // new value directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 marks vo. It lies inside the 0xc mask, so the next rebind reads every text
            // field again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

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
            // The flags are copied and reset under the lock, so a setter called during this pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVO2 vo = mVo;
        // These defaults apply when vo is null: every text view is set to null and
        // isShowErrorCarDesc is false.
        java.lang.String voOrdercarTime = null;
        java.lang.String voOrderdiqu = null;
        java.lang.String voOrdercarNummanText = null;
        java.lang.String voEarnest = null;
        java.lang.String voPriceExceptionStr = null;
        java.lang.String voCarPromptMsgMsg = null;
        boolean voIsShowErrorCarDesc = false;

        // 0xc is 0x4 (vo) OR 0x8 (full rebind). After setVo alone, dirtyFlags is 0x4 and 0x4 & 0xc
        // = 0x4, so the values are read. After setItemInteract alone, 0x2 & 0xc = 0, so nothing is
        // read.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    // read vo.ordercarTime()
                    voOrdercarTime = vo.ordercarTime();
                    // read vo.orderdiqu()
                    voOrderdiqu = vo.orderdiqu();
                    // read vo.ordercarNumman()
                    java.lang.Integer voOrdercarNumman = vo.ordercarNumman();
                    // A null view count is passed as 0 to getString with um_view_count, using the
                    // resources of the text view that shows it.
                    voOrdercarNummanText = mboundView15.getResources().getString(R.string.um_view_count, voOrdercarNumman != null ? voOrdercarNumman : 0);
                    // read vo.earnest()
                    voEarnest = vo.earnest();
                    // read vo.priceExceptionStr
                    voPriceExceptionStr = vo.getPriceExceptionStr();
                    // read vo.carPromptMsgMsg
                    voCarPromptMsgMsg = vo.getCarPromptMsgMsg();
                    // read vo.isShowErrorCarDesc
                    voIsShowErrorCarDesc = vo.isShowErrorCarDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.ordercarImg.setOnClickListener(mCallback1);
            // The listeners are set only on a full rebind. They can stay attached afterwards
            // because the click handler reads the current variables itself.
            this.mboundView19.setOnClickListener(mCallback2);
        }
        // The same mask as the read block, so texts are written only in the passes where they were
        // read.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, voOrdercarTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, voOrderdiqu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, voOrdercarNummanText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, voEarnest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, voPriceExceptionStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, voCarPromptMsgMsg);
            // The prompt text is set even when the view is hidden, so it is already current if the
            // flag turns true later.
            this.mboundView18.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voIsShowErrorCarDesc));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationItemInteract itemInteract = mItemInteract;
        // Both values are captured before the check, so the check and the calls below use the same
        // two objects.
        com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVO2 vo = mVo;
        // Both cases pass vo to itemInteract, so if either is missing, every click becomes a
        // no-op.
        if (itemInteract == null || vo == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // Source 1 comes from the listener on ordercarImg.
                itemInteract.showDBDialog(vo);
                break;
            }
            case 2: {
                // Source 2 comes from the listener on mboundView19.
                itemInteract.onBargainClick(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x3L): vo
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
