/*
 * Binds one entry of a mall sort bar: a single TextView that shows vo's name, takes its colour
 * from vo.select, and routes debounced clicks to the ItemInteract along with the holder's adapter
 * position. The setters for vo, itemInteract and vh each OR a bit into mDirtyFlags under the lock
 * and request a rebind, while bp is only stored. executeBindings takes and clears the flags. It
 * redoes text and colour when mask 0x11 matches, and attaches the listener only on the invalidate
 * bit 0x10.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.mtvideo.R;

public class AppVhMallMainSortItemBindingImpl extends AppVhMallMainSortItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView nameText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhMallMainSortItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array whose only entry becomes nameText; the super
        // constructor receives no views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhMallMainSortItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.nameText = (android.widget.TextView) bindings[0];
        // Clears the tag that mapBindings matched this view by.
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x10 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both mask 0x11 and the 0x10 check, so a full pass sets text, colour
                // and listener.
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
        // Ids 126, 9, 59 and 120 map to vo, bp, itemInteract and vh; an unknown id returns false.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.vh.MallMainSortItemVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.vh.MallMainSortItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.vh.MallMainSortItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 is in mask 0x11, so text and colour are recomputed on the next pass, while
            // the listener, gated on 0x10, is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.vh.MallMainSortItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No binding tests bit 0x4; the click handler reads mItemInteract at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // vh is read again at click time to obtain the adapter position passed to onItemClick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked block means concurrent setters are either seen now
            // or left pending.
            mDirtyFlags = 0;
        }
        java.lang.String voName = null;
        com.ralrarix.motorfans.modules.mall.vh.MallMainSortItemVO2 vo = mVo;
        boolean voSelect = false;
        int voSelectTextColor = 0;

        if ((dirtyFlags & 0x11L) != 0) {

                // With a null vo, voSelect stays false and voName stays null, so the text is
                // cleared and the unselected colour is used.
                if (vo != null) {
                    // read vo.select
                    voSelect = vo.getSelect();
                    // read vo.name
                    voName = vo.getName();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(voSelect) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read vo.select ? @color/cff3c08 : @color/c111e36_cdddddd
                voSelectTextColor = ViewDataBinding.getColorFromResource(this.nameText, voSelect ? R.color.cff3c08 : com.zennerel.emotofine.R.color.c111e36_cdddddd);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, voName);
            this.nameText.setTextColor(voSelectTextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the invalidate bit, so the debounced listener is installed once per
            // full invalidation.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.nameText, this.mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.mall.vh.MallMainSortItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.mall.vh.MallMainSortItemItemInteract itemInteract = mItemInteract;
        // vh
        androidx.recyclerview.widget.RecyclerView.ViewHolder vh = mVh;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vh != null
        boolean vhJavaLangObjectNull = false;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        vhJavaLangObjectNull = (vh) != (null);
        // Both itemInteract and vh must be non-null; vo is passed as read. getAdapterPosition
        // returns RecyclerView.NO_POSITION when the holder has no current position.
        if (itemInteractJavaLangObjectNull&&vhJavaLangObjectNull) {

            itemInteract.onItemClick(vo, vh.getAdapterPosition());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): bp
        flag 2 (0x4L): itemInteract
        flag 3 (0x8L): vh
        flag 4 (0x10L): null
        flag 5 (0x20L): vo.select is false
        flag 6 (0x40L): vo.select is true
    flag mapping end*/
}
