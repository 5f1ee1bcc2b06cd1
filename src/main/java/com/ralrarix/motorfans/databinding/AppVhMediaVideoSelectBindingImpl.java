/*
 * Binds one video-selection cell. The video item's cover URL and duration text go into the views.
 * Taps on the delete icon and on the cover go to the interaction callback, together with the
 * holder's adapter position and the item. Each setter records its variable as a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and updates only the
 * views that depend on them. The two click listeners are built once in the constructor and
 * attached on the first pass, which the initial-binding bit marks.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhMediaVideoSelectBindingImpl extends AppVhMediaVideoSelectBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions; each number is the view's slot in the
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.card_video_duration, 5);
    }
    // views
    @NonNull
    public final com.ralrarix.motorfans.common.ui.selectimg.SquareRelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCover;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener deleteClickListener;
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;

    public AppVhMediaVideoSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 hold the bound views, 4 and 5 the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhMediaVideoSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable inside the variables is watched, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.ivDel.setTag(null);
        this.rootLayout = (com.ralrarix.motorfans.common.ui.selectimg.SquareRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCover = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvVideoDuration.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickListener = new OnClickListener(this, 2);
        itemClickListener = new OnClickListener(this, 1);
        // Replaces the all-ones field default with just the initial-binding bit and schedules the
        // first pass, after the listeners exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, which is harmless because the 0xc masks below
                // include 0x8, so every view is refreshed anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // variable ids: 59 itemInteract, 119 vh, 125 vo
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false and leave every field untouched.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.util.media.vo.MediaSelectVideoItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.util.media.vo.MediaSelectVideoVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.util.media.vo.MediaSelectVideoItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings, so the requested pass changes no view;
            // the new callback is picked up at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Like 0x1, bit 0x2 feeds no view; the holder is only read inside the click callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.util.media.vo.MediaSelectVideoVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass reloads the cover and duration.
            mDirtyFlags |= 0x4L;
        }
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
            // Taking and resetting the bits under the lock means a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vhVoCoverUrl = null;
        java.lang.String vhVoVideoDuration = null;
        com.ralrarix.motorfans.util.media.vo.MediaSelectVideoVO2 vo = mVo;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item both strings stay null and are still applied below, clearing
                // the duration text.
                if (vo != null) {
                    // read vo.coverUrl
                    vhVoCoverUrl = vo.getCoverUrl();
                    // read vo.videoDuration
                    vhVoVideoDuration = vo.getVideoDuration();
                }
        }
        // Only on the first pass: the listeners are final, so they never need to be attached
        // again.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivDel, deleteClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivCover, itemClickListener, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when the item changed (0x4) or on the first pass (0x8); for example, a setVo
            // alone yields 0x4, and 0x4 & 0xc is non-zero.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.ivCover, vhVoCoverUrl, null, null, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoDuration, vhVoVideoDuration);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vh
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        // vh != null
        boolean vhJavaLangObjectNull = false;
        // vo
        com.ralrarix.motorfans.util.media.vo.MediaSelectVideoVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.util.media.vo.MediaSelectVideoItemInteract itemInteract = mItemInteract;



        // Both the callback and the holder must be non-null or the tap is ignored; vo is forwarded
        // even when null.
        switch(sourceId) {
            case 2: {
                // itemInteract != null
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                // vh != null
                vhJavaLangObjectNull = (vh) != (null);
                if (itemInteractJavaLangObjectNull) {
                    if (vhJavaLangObjectNull) {




                        // The position is read from the holder when the tap happens, not captured
                        // at bind time.
                        itemInteract.onDeleteClick(((vh.getBindingAdapterPosition())) , vo);
                    }
                }
                break;
            }
            case 1: {
                // itemInteract != null
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                // vh != null
                vhJavaLangObjectNull = (vh) != (null);
                if (itemInteractJavaLangObjectNull) {
                    if (vhJavaLangObjectNull) {




                        itemInteract.onItemClick(((vh.getBindingAdapterPosition())) , vo);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vh
        flag 2 (0x4L): vo
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
