/*
 * Concrete binding for the refund car-order row: it copies ten string fields of a
 * RefundCarOrderVO2 into ten text views and loads its car image into an ImageView. Each setter
 * records its change as one bit in mDirtyFlags under a lock, then asks for a rebind.
 * executeBindings later snapshots and clears those bits, and it refreshes views only when the vo
 * bit or the full-invalidate bit is set. vh and itemInteract are stored and announced to property
 * observers, but no view here reads them, so changing only those updates nothing on screen.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhRefundCarOrderBindingImpl extends AppVhRefundCarOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views with ids are listed here, and mapBindings places them at slots 1 and
        // 2, matching the casts in the private constructor. The other bound views fill slots 3 to
        // 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.topDivider, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhRefundCarOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 13 slots. Slot 0 is the root FrameLayout, 1
        // and 2 are the id views, 3 is the image view and 4 to 12 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppVhRefundCarOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, which is why
        // onFieldChange never matches.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was only needed to locate this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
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
        // Stores this binding on the root so bind and DataBindingUtil.getBinding can find it
        // later. The full invalidate that follows makes the first pass fill every view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x8 is the full-rebind bit and lies inside
                // the 0xc mask, so the next pass rereads every vo field. The all-ones field
                // initializer has already run when the constructor calls this, so a new binding
                // ends with exactly 0x8.
                mDirtyFlags = 0x8L;
        }
        // Schedules a pass that ends in executeBindings instead of binding at once, so several
        // setter calls in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a vh or itemInteract bit that no view
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its BR id and returns false for an id this layout does not declare,
     * leaving everything unchanged. A wrongly typed object makes the cast throw
     * ClassCastException; null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCarOrderItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCarOrderVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x1 marks vh. It is outside the 0xc mask, so setting only vh schedules a pass
            // that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCarOrderItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 marks itemInteract and, like vh, reaches no view in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCarOrderVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 marks vo and is inside the 0xc mask, so the next pass reloads the image and
            // all ten texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches nothing, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets a fresh
            // bit that triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVo is read once, so every view in this pass comes from the same object even if setVo
        // runs meanwhile.
        com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCarOrderVO2 vo = mVo;
        java.lang.String voCarImageUrl = null;
        java.lang.String voTitle = null;
        java.lang.String voInfo = null;
        java.lang.String voDisplayPrice = null;
        java.lang.String voOrderNum = null;
        java.lang.String voOrderCreateTime = null;
        java.lang.String voOrderPayType = null;
        java.lang.String voOrderPayTime = null;
        java.lang.String voOrderPrice = null;
        java.lang.String voFinalOrderState = null;

        // 0xc is vo (0x4) plus full rebind (0x8). For example, after setVo alone the flags are
        // 0x4, and 0x4 & 0xc = 0x4, so the fields are read. After setVh alone they are 0x1, and
        // 0x1 & 0xc = 0, so this is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null vo leaves every local null, so the views below get null text and a null
                // image url rather than keeping the old values.
                if (vo != null) {
                    // read vo.getCarImageUrl()
                    voCarImageUrl = vo.getCarImageUrl();
                    // read vo.getTitle()
                    voTitle = vo.getTitle();
                    // read vo.getInfo()
                    voInfo = vo.getInfo();
                    // read vo.getDisplayPrice()
                    voDisplayPrice = vo.getDisplayPrice();
                    // read vo.getOrderNum()
                    voOrderNum = vo.getOrderNum();
                    // read vo.getOrderCreateTime()
                    voOrderCreateTime = vo.getOrderCreateTime();
                    // read vo.getOrderPayType()
                    voOrderPayType = vo.getOrderPayType();
                    // read vo.getOrderPayTime()
                    voOrderPayTime = vo.getOrderPayTime();
                    // read vo.getOrderPrice()
                    voOrderPrice = vo.getOrderPrice();
                    // read vo.getFinalOrderState()
                    voFinalOrderState = vo.getFinalOrderState();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView3, voCarImageUrl, 4);
            // Text views mboundView4 to mboundView12 each receive one field; a null string is
            // passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voDisplayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voOrderCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, voOrderPayType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, voOrderPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, voOrderPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, voFinalOrderState);
        }
    }
    // Listener Stub Implementations
    // callback impls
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
