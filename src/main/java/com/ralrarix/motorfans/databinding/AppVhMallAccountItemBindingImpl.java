/*
 * Fills a row of six TextViews under a root LinearLayout from one vo, writing text, one text color
 * and four visibility flags. Only setVo marks work to do, with bit 0x4, and invalidateAll sets bit
 * 0x8. executeBindings runs its body when either of these bits is set (mask 0xc). It reads mVo
 * once, takes eleven values from it, or keeps defaults when it is null, and then writes every
 * view. setVh and setItemInteract only store their values, because the pass never reads them.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMallAccountItemBindingImpl extends AppVhMallAccountItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so all seven views are located by their binding tags rather than
        // by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhMallAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root LinearLayout and indexes 1 to 6 are the TextViews,
        // matching the fields assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppVhMallAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared after mapping; setRootTag then stores this binding
        // on root for lookup from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xc mask that executeBindings checks, so the first pass
                // after construction fills every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until a pass has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched variable id returns false and leaves every field unchanged.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.account.MallAccountItemVHCreator.ItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.account.MallAccountItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores only: executeBindings never reads vh, so no dirty bit is needed.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.account.MallAccountItemVHCreator.ItemInteract ItemInteract) {
        // Stores only; the pass does not read this field, so no dirty bit is set and no rebind is
        // requested.
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.account.MallAccountItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 marks vo and sits inside the 0xc mask; for example, flags 0x4 & 0xc = 0x4 is
            // non-zero, so the next pass rewrites the row.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter running during the pass sets a
            // fresh bit for the following pass instead of losing it.
            mDirtyFlags = 0;
        }
        // mVo is read once, so every getter below works on the same object even if setVo runs
        // during this pass.
        com.ralrarix.motorfans.modules.mall.account.MallAccountItemVO2 vo = mVo;
        java.lang.String voTitle = null;
        java.lang.String voAccount = null;
        // These defaults remain when vo is null: null text, color 0 and every visibility flag
        // false, and they are still written to the views.
        int voAccountColor = 0;
        java.lang.String voDesc = null;
        java.lang.String voOrderNumStr = null;
        java.lang.String voOrderStatusStr = null;
        java.lang.String voCreateTime = null;
        boolean voVAccountTitleTVIsShow = false;
        boolean voVDescTVIsShow = false;
        boolean voVAccountOrderNumIsShow = false;
        boolean voVAccountTimeTVIsShow = false;

        // 0xc combines the vo bit 0x4 and the full-rebind bit 0x8. Flags with neither bit, for
        // example 0x3, skip both blocks, so no views are written.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vo != null) {
                    // read vo.title
                    voTitle = vo.getTitle();
                    // read vo.account
                    voAccount = vo.getAccount();
                    // read vo.accountColor
                    voAccountColor = vo.getAccountColor();
                    // read vo.desc
                    voDesc = vo.getDesc();
                    // read vo.orderNumStr
                    voOrderNumStr = vo.getOrderNumStr();
                    // read vo.orderStatusStr
                    voOrderStatusStr = vo.getOrderStatusStr();
                    // read vo.createTime
                    voCreateTime = vo.getCreateTime();
                    // read vo.vAccountTitleTVIsShow
                    voVAccountTitleTVIsShow = vo.getVAccountTitleTVIsShow();
                    // read vo.vDescTVIsShow
                    voVDescTVIsShow = vo.getVDescTVIsShow();
                    // read vo.vAccountOrderNumIsShow
                    voVAccountOrderNumIsShow = vo.getVAccountOrderNumIsShow();
                    // read vo.vAccountTimeTVIsShow
                    voVAccountTimeTVIsShow = vo.getVAccountTimeTVIsShow();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voTitle);
            // The title, desc, order-number and time views each get text plus their own visibility
            // flag, the account view gets text plus a color, and the status view gets text only.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView1, voVAccountTitleTVIsShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voAccount);
            // textColor receives the int from getAccountColor, or 0 when vo is null.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.textColor(this.mboundView2, voAccountColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voDesc);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView3, voVDescTVIsShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voOrderNumStr);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView4, voVAccountOrderNumIsShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voOrderStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voCreateTime);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.mboundView6, voVAccountTimeTVIsShow);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
