/*
 * Binds a selected-media tile. The image view shows the view object's image URL. A tap on the
 * image reports an item click, and a tap on ivDel reports a delete; each sends the holder's
 * adapter position and the view object. Setters store their value, set a dirty bit, notify
 * observers and request a rebind. executeBindings uses up the bits and updates only the affected
 * views. Both listeners are OnClickListener wrappers that call _internalCallbackOnClick with their
 * source id, and that id selects the handler method.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhMediaSelectBindingImpl extends AppVhMediaSelectBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.ralrarix.motorfans.common.ui.selectimg.SquareRelativeLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Source id 2; attached to ivDel and routed to onDeleteClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 1; attached to the image and routed to onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public AppVhMediaSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root tile, 1 is the image and 2 is the delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhMediaSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // ivDel was assigned by the superclass constructor from bindings[2], so it is already
        // non-null here.
        this.ivDel.setTag(null);
        this.mboundView0 = (com.ralrarix.motorfans.common.ui.selectimg.SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, so the first bind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x8, which matches both the 0x8 listener mask and
                // the 0x9 image mask.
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
        boolean variableSet = true;
        // Picks a setter by variable id, and returns false for any id it does not handle.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.util.media.vo.MediaSelectVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.util.media.vo.MediaSelectItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.util.media.vo.MediaSelectVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x1 is the only variable bit that executeBindings reads, through the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.util.media.vo.MediaSelectItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No view depends on itemInteract, so this bit schedules a pass that changes nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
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
            // Copying and clearing under the lock means a setter called during binding marks the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when vo is null, and that null URL is still passed to bindImageFromUrl.
        java.lang.String vmImageUrl = null;
        com.ralrarix.motorfans.util.media.vo.MediaSelectVO2 vo = mVo;

        // Example: setItemInteract alone leaves dirtyFlags at 0x2. Both 0x2 & 0x9 and 0x2 & 0x8
        // are zero, so the pass changes no view.
        if ((dirtyFlags & 0x9L) != 0) {





                if (vo != null) {
                    // read vo.imageUrl
                    vmImageUrl = vo.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners read no variable, so they are attached only on a full invalidate.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivDel, mCallback5, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback4, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Loads the image with the URL read above; every other argument is passed as null or
            // 0.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.mboundView1, vmImageUrl, null, null, 0, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the listener wrappers in the constructor. An unknown id
        // matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.util.media.vo.MediaSelectVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.util.media.vo.MediaSelectItemInteract itemInteract = mItemInteract;
                // vh
                androidx.recyclerview.widget.RecyclerView.ViewHolder vh = mVh;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // vh != null
                boolean vhJavaLangObjectNull = false;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                vhJavaLangObjectNull = (vh) != (null);
                // With no handler or no holder the delete tap is ignored; vo is passed even when
                // null.
                if ((itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull)) {



                    // The position is read at tap time, so it reflects the holder's current
                    // adapter position, which may be NO_POSITION (-1).
                    itemInteract.onDeleteClick(vh.getBindingAdapterPosition(), vo);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.util.media.vo.MediaSelectVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.util.media.vo.MediaSelectItemInteract itemInteract = mItemInteract;
                // vh
                androidx.recyclerview.widget.RecyclerView.ViewHolder vh = mVh;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // vh != null
                boolean vhJavaLangObjectNull = false;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                vhJavaLangObjectNull = (vh) != (null);
                // The fields are read fresh on each tap, so a handler set after binding still
                // receives taps without a rebind.
                if ((itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull)) {



                    itemInteract.onItemClick(vh.getBindingAdapterPosition(), vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
