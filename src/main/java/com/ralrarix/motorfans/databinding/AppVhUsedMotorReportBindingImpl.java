/*
 * Drives the report row: the tips text follows the value object, and a click anywhere on the root
 * layout is forwarded to the item-interaction callback. setVo sets bit 0x1, setItemInteract sets
 * 0x2, and invalidateAll sets 0x8. executeBindings reads and clears them, refreshes the tips text
 * on 0x1 or 0x8, and attaches the root click listener only on 0x8. setVh only stores its value.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhUsedMotorReportBindingImpl extends AppVhUsedMotorReportBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider and report text take slots 2 and 3. The root and tips view, found by tag,
        // take 0 and 1, for four slots in all.
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.tv_report, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTips;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public AppVhUsedMotorReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhUsedMotorReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTips = (android.widget.TextView) bindings[1];
        this.tvTips.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // The first bind sets bit 0x8, which is the only bit that attaches this listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is not set by any setter.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not listed, including 9, return false because this layout does not declare them.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorReportVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorReportItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorReportVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is set here but never tested in executeBindings. The click callback reads
     * mItemInteract at click time, so the new value applies without a rebind.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorReportItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stored; no dirty bit and no rebind, since nothing in this binding reads mVh.
        this.mVh = Vh;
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
            // The bits are taken and cleared under the lock so that setters running during the
            // bind are kept for the next pass.
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorReportVO2 vo = mVo;
        java.lang.String voTipsStr = null;

        // 0x9 covers vo (0x1) and a full rebind (0x8). Example: setItemInteract alone gives 0x2;
        // 0x2 & 0x9 is 0, so the tips text is not re-read.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null vo leaves voTipsStr null, and the tips view is cleared.
                if (vo != null) {
                    // read vo.tipsStr
                    voTipsStr = vo.getTipsStr();
                }
        }
        // Only a full rebind (0x8) attaches the listener, for example the first bind after
        // construction. After that the same listener stays on the root layout.
        if ((dirtyFlags & 0x8L) != 0) {

            // The whole root layout receives the click, not just the report text view. The three
            // nulls fill the helper's extra arguments, which this layout leaves unset.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.clickListener, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, voTipsStr);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemInteract
        com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorReportItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // A click with no item-interaction object set does nothing.
        if (itemInteractJavaLangObjectNull) {


            itemInteract.onReportClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
