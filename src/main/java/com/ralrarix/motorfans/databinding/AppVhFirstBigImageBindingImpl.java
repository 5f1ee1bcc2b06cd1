/*
 * Binds a list item that shows one large image. The view object's image URL is loaded into the
 * ImageView, and a tap on that image is forwarded to an interaction handler with the view object,
 * the holder's position and the tapped view. Each setter stores its variable, sets a dirty bit and
 * requests a rebind. executeBindings later takes those bits and updates only the views they
 * affect, and the click callback reads the current fields at the moment of the tap.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhFirstBigImageBindingImpl extends AppVhFirstBigImageBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Bits of pending work: 0x1 for vo, 0x2 for itemInteract, 0x4 for vh and 0x8 for a full
     * refresh. Starting at -1 sets every bit, so hasPendingBindings reports true until
     * invalidateAll in the constructor replaces the value with 0x8.
     */
    public long mDirtyFlags = -1L;
    public AppVhFirstBigImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 2 tagged views into the array the next constructor
        // reads: index 0 is the root ConstraintLayout and index 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhFirstBigImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with the full-refresh bit, so the click listener is attached
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every branch in executeBindings
                // also tests 0x8.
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
     * A known id with a value of the wrong type fails with ClassCastException. An unknown id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.FirstBigImageVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.FirstBigImageItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.FirstBigImageVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Only the vo bit is set; executeBindings reloads the image when this bit or the
            // full-refresh bit is present.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.FirstBigImageItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // This bit drives no view update, since executeBindings tests only 0x9 and 0x8. The
            // handler is read directly when a tap arrives.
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
        // Copying and clearing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.global.widget.FirstBigImageVO2 vo = mVo;
        java.lang.String voImageUrl = null;

        // 0x9 is the vo bit 0x1 plus the full-refresh bit 0x8. After setVo alone, 0x1 & 0x9 = 0x1
        // and the URL is read; after setItemInteract alone, 0x2 & 0x9 = 0 and the image is left
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vo != null) {
                    // read vo.imageUrl
                    voImageUrl = vo.getImageUrl();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // When vo is null, the URL stays null and is still passed on here.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.mboundView1, voImageUrl, null, null, 0, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // mCallback1 never changes, so the listener is attached only on a full refresh.
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.global.widget.FirstBigImageVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vh != null
        boolean vhJavaLangObjectNull = false;
        com.ralrarix.motorfans.modules.global.widget.FirstBigImageItemInteract itemInteract = mItemInteract;
        androidx.recyclerview.widget.RecyclerView.ViewHolder vh = mVh;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        vhJavaLangObjectNull = (vh) != (null);
        // The tap is dropped if the handler or the holder is null. A null vo is passed on as it
        // is.
        if (((itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull))) {

            itemInteract.onClickListener( vo, vh.getPosition(),callbackArg_0);
        }
    }
}
