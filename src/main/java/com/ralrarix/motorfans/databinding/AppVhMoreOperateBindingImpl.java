/*
 * Binds a MoreOperateVO2 and a MoreOperateItemInteract to a RelativeLayout row that holds a name
 * TextView. setVo and setItemInteract each set a dirty bit and request a rebind. executeBindings
 * copies the VO's name into nameText when the VO bit or the full-invalidate bit is set, and
 * attaches the single click listener only on a full invalidate. A click passes the current VO to
 * the interact's onItemClicked.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhMoreOperateBindingImpl extends AppVhMoreOperateBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.foo, 2);
        sViewsWithIds.put(R.id.more_action_icon, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;
    /**
     * Bits: 0x1 from setVo, 0x4 from setItemInteract, 0x10 from invalidateAll. The value is -1
     * until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public AppVhMoreOperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhMoreOperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 2 and 3, the id-mapped views, go to the superclass; indexes 0 and 1 become the
        // root and nameText here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 passes both masks, 0x11 and 0x10, so a full invalidate redoes both the
                // text and the listener.
                mDirtyFlags = 0x10L;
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
        // Besides vo, interact and vh, id 9 selects the BuryPointContext. Unknown ids return
        // false.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.common.ui.share.MoreOperateVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.common.ui.share.MoreOperateItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.common.ui.share.MoreOperateVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Stores the context without marking anything dirty or rebinding; no binding here reads it.
     */
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }
    /**
     * Bit 0x4 is not tested in executeBindings; the click handler reads mItemInteract at click
     * time instead.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.common.ui.share.MoreOperateItemInteract ItemInteract) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voName = null;
        com.ralrarix.motorfans.common.ui.share.MoreOperateVO2 vo = mVo;

        // 0x11 is the VO bit 0x1 or the invalidate bit 0x10. A null VO leaves voName null, and
        // nameText is then given null text.
        if ((dirtyFlags & 0x11L) != 0) {
            // read vo != null
            boolean voJavaLangObjectNull = false;
            voJavaLangObjectNull = (vo) != (null);
            if (voJavaLangObjectNull) {
                // read vo.name

                voName = vo.getName();
            }
        }
        // The listener attaches only on a full invalidate. After setVo the flags are 0x1, and 0x1
        // & 0x10 is 0.
        if ((dirtyFlags & 0x10L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.itemClickListener, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, voName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.common.ui.share.MoreOperateItemInteract itemInteract = mItemInteract;
        // vo
        com.ralrarix.motorfans.common.ui.share.MoreOperateVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;


        // Both fields are copied into locals so the call sees one consistent pair. vo may be null
        // and is passed as is, while a null interact drops the click.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {


            itemInteract.onItemClicked(vo);
        }
    }
}
