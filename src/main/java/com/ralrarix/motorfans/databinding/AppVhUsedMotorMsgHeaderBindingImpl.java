/*
 * Keeps a used-motor sub-header row's views in step with its value object and item-interaction
 * callback. Setters record changes as bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits, copies the header and right-hand strings into two text views,
 * and on a full invalidate attaches the click listener to tvRight. A click on tvRight reaches
 * _internalCallbackOnClick, which forwards it to the current item-interaction object if one is
 * set. Bits 0x1 (vo), 0x4 (itemInteract) and 0x10 (invalidateAll) are the only ones these setters
 * and invalidateAll write.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderVO2;

public class AppVhUsedMotorMsgHeaderBindingImpl extends AppVhUsedMotorMsgHeaderBinding implements OnClickListener.Listener {

    /**
     * No included layouts here, so mapBindings gets null for the include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 3 and 4 of the
        // bindings array. The constructor hands those two to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llNewCommentActionRoot, 3);
        sViewsWithIds.put(R.id.vAuthorView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvHeader;
    @NonNull
    public final android.widget.TextView tvRight;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public AppVhUsedMotorMsgHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 and 2 are the two bound text views, and 3 and 4 come
        // from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhUsedMotorMsgHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.ralrarix.motorfans.common.HaloAuthorView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The lookup tag on each bound view is cleared once the view is mapped.
        this.rootLayout.setTag(null);
        this.tvHeader = (android.widget.TextView) bindings[1];
        this.tvHeader.setTag(null);
        this.tvRight = (android.widget.TextView) bindings[2];
        this.tvRight.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // This schedules the first bind. That bind sets bit 0x10, which is the only path that
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 stands for a full rebind. It falls inside the 0x11 text mask and is the
                // whole of the listener mask, so both steps run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. There are no child bindings whose pending state would
            // also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout lacks that variable. The ids
        // 125, 9, 59 and 119 must match the ids used in notifyPropertyChanged.
        if (125 == variableId) {
            setVo((UsedMotorSubHeaderVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The texts change on the next executeBindings, not here. This method only marks bit 0x1,
     * notifies observers of property 125 and asks for a rebind.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * This setter only stores the value: it sets no dirty bit and requests no rebind, because no
     * step in executeBindings reads mBp.
     */
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }
    /**
     * Bit 0x4 is set, but executeBindings never tests it. The click callback reads mItemInteract
     * when the click happens, so a new value still takes effect without a rebind.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running meanwhile sets them
        // again for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderVO2 vo = mVo;
        java.lang.String voHeader = null;
        java.lang.String voRightStr = null;

        // 0x11 means vo changed (0x1) or a full rebind (0x10). Example: after only setVo,
        // dirtyFlags is 0x1; 0x1 & 0x11 is nonzero, so the texts refresh, while 0x1 & 0x10 is 0,
        // so the listener is left as is.
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null vo both strings stay null and are still written, which clears both
                // text views.
                if (vo != null) {
                    // read vo.header
                    voHeader = vo.getHeader();
                    // read vo.rightStr
                    voRightStr = vo.getRightStr();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, voHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, voRightStr);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The three trailing nulls are the extra arguments this click-with-tracking helper
            // takes, none of which this layout supplies.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvRight, this.clickListener, null, null, null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderItemInteract itemInteract = mItemInteract;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // A click while no item-interaction object is set is silently ignored.
        if (itemInteractJavaLangObjectNull) {


            itemInteract.toCommend();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
