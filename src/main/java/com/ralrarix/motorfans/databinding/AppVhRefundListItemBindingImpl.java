/*
 * Binds one refund list row. It takes the views that the layout mapping found and hands them to
 * the base binding's fields. When a value object is set, it copies the object's state text,
 * description, copy-writing and creation time into four text views. Dirty bits decide what gets
 * redrawn: setVo sets 0x2, invalidateAll sets 0x8, and executeBindings reads and clears the bits
 * under the lock. The text is refreshed when either of those bits is present (mask 0xa), and the
 * two dot views are restyled only on the 0x8 pass. The interaction and view-holder setters only
 * store their values.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class AppVhRefundListItemBindingImpl extends AppVhRefundListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slot in the bindings array,
        // here slots 7 to 12; slots 0 to 6 hold the root and the views that do have bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_big_title, 7);
        sViewsWithIds.put(R.id.view_detail, 8);
        sViewsWithIds.put(R.id.top_space, 9);
        sViewsWithIds.put(R.id.recycler_image, 10);
        sViewsWithIds.put(R.id.view_decorate_line, 11);
        sViewsWithIds.put(R.id.view_decorate_line_last, 12);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public AppVhRefundListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, slots 0 through 12; every index cast below must
        // fall inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AppVhRefundListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange always
        // returning false. Each slot's cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.firstDot.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.normalDot.setTag(null);
        this.tvSubCopyWrite.setTag(null);
        this.tvSubDesc.setTag(null);
        this.tvSubTime.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view already assigned; it also lets the dots get
        // drawn, since they only draw on the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value or any pending bits
                // collapse to 0x8; 0x8 lies inside mask 0xa, so one pass updates both the text and
                // the dots.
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

    /**
     * Routes by variable id: 59 goes to setItemInteract, 125 to setVo and 119 to setVh. Any other
     * id returns false to mean this layout has no such variable, and an object of the wrong type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundListItemItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundListItemVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundListItemItemInteract ItemInteract) {
        // Stored only: no dirty bit and no rebind, so setting this alone leaves the row's views
        // unchanged.
        this.mItemInteract = ItemInteract;
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundListItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x2 is the value-object bit; 0x2 & 0xa is nonzero, so the next pass rewrites all
            // four texts.
            mDirtyFlags |= 0x2L;
        }
        // 125 is the same id that setVariable routes here, so observers of that property are told
        // before the rebind is scheduled.
        notifyPropertyChanged(125);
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
            // Reading and clearing under one lock means a setter that runs during binding sets
            // fresh bits and schedules another pass, instead of having its bits wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voCopyWriting = null;
        java.lang.String voCreateTime = null;
        java.lang.String voStateText = null;
        com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundListItemVO2 vo = mVo;
        java.lang.String voDesc = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null vo all four strings stay null, so the text views are cleared rather
                // than keeping the previous row's text.
                if (vo != null) {
                    // read vo.copyWriting
                    voCopyWriting = vo.getCopyWriting();
                    // read vo.createTime
                    voCreateTime = vo.getCreateTime();
                    // read vo.stateText
                    voStateText = vo.getStateText();
                    // read vo.desc
                    voDesc = vo.getDesc();
                }
        }
        // For example, dirtyFlags 0x2 from setVo skips this branch because 0x2 & 0x8 is 0; the dot
        // shapes are drawn only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            DaVinCiExpressionKt.daVinCi(firstDot, DaVinCiExpression.shape().rectAngle().solid("#FF3C08").corner("5dp"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(normalDot, DaVinCiExpression.shape().rectAngle().solid("#DCDEE4").corner("3dp"), null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // copyWriting goes to tvSubCopyWrite, desc to tvSubDesc, createTime to tvSubTime and
            // stateText to tvSubTitle.
            TextViewBindingAdapter.setText(this.tvSubCopyWrite, voCopyWriting);
            TextViewBindingAdapter.setText(this.tvSubDesc, voDesc);
            TextViewBindingAdapter.setText(this.tvSubTime, voCreateTime);
            TextViewBindingAdapter.setText(this.tvSubTitle, voStateText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
