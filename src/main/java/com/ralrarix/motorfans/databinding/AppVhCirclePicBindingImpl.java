/*
 * Binds a circle post's picture row to a CirclePicVO2 item and sends clicks to a
 * CirclePicItemInteract handler. Each setter stores its value, sets a bit in mDirtyFlags and asks
 * the data binding library for a rebind. executeBindings later takes and clears those bits under
 * the object lock and writes only the views whose inputs changed. Bit 0x1 marks the handler, 0x2
 * the item and 0x8 a full refresh, so a mask of 0xa means "item changed or everything is stale".
 * Four click listeners share one callback, _internalCallbackOnClick, which tells them apart by
 * source id and reads the current item and handler when the click happens.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each OnClickListener created in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class AppVhCirclePicBindingImpl extends AppVhCirclePicBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because the layout includes no other layout and has no views found only
     * by id, so mapBindings finds every view by its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener thirdPicClickListener;
    @Nullable
    public final android.view.View.OnClickListener videoStartClickListener;
    @Nullable
    public final android.view.View.OnClickListener firstPicClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondPicClickListener;

    /**
     * Collects the eight tagged views of the inflated layout into an array, with index 0 as the
     * root, and hands that array to the other constructor.
     */
    public AppVhCirclePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AppVhCirclePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to handle.
        // Indexes 1 to 7 become the typed view fields of the base class, in this order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ralrarix.motorfans.common.ui.ScalImageView) bindings[3]
            , (com.ralrarix.motorfans.common.ui.ScalImageView) bindings[4]
            , (com.ralrarix.motorfans.common.ui.ScalImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each view's binding tag is cleared once mapBindings has used it to find the view, so the
        // marker tag does not stay on the view. setRootTag then links the root view back to this
        // binding.
        this.itemVideoImgStart.setTag(null);
        this.itemVideoTvCoverDuration.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vhPicGridItemPic1.setTag(null);
        this.vhPicGridItemPic2.setTag(null);
        this.vhPicGridItemPic3.setTag(null);
        this.vhPicSubItemLl.setTag(null);
        this.voPicSubItemNum.setTag(null);
        setRootTag(root);
        // listeners
        thirdPicClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 4 are the values _internalCallbackOnClick switches on: 1 for video
        // start, 2 for the first picture, 3 for the second and 4 for the third.
        firstPicClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        videoStartClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        secondPicClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, because the first binding pass is what attaches them to
        // the views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, so any pending item or handler bits collapse into the
     * full-refresh bit 0x8, which already covers every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after any setter
     * that sets a bit; setVh sets none.
     */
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
     * Dispatches by binding variable id. An unknown id returns false and changes nothing, while a
     * known id given an object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 59 itemInteract, 125 vo, 119 vh
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.circle.vo.CirclePicItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.circle.vo.CirclePicVO2) variable);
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
     * The handler is read only when a click arrives. Its bit 0x1 matches neither 0x8 nor 0xa in
     * executeBindings, so the rebind it requests writes no view.
     */
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.circle.vo.CirclePicItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.circle.vo.CirclePicVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Stores the holder without setting a dirty bit or requesting a rebind, because no expression
     * in executeBindings reads it.
     */
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    /**
     * Always returns false because no observable field is registered; the local field count given
     * to the base class is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind the setters request. Copying and zeroing mDirtyFlags inside the lock
     * means a setter called while views are being written sets a fresh bit and schedules another
     * pass, so its change is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voGetImgUrl0 = null;
        java.lang.String voGetDuration = null;
        com.ralrarix.motorfans.modules.global.widget.circle.vo.CirclePicVO2 vo = mVo;
        int picSubItemVisibility = 0;
        java.lang.String voPicsCount = null;
        java.lang.String voGetImgUrl2 = null;
        int voGetMediaInfoSize = 0;
        java.lang.String voGetImgUrl1 = null;
        java.util.List<com.ralrarix.motorfans.modules.detail.bean.ContentBean> voGetMediaInfo = null;

        // Item values are read only when the item changed or a full refresh is pending. Otherwise
        // the locals keep their defaults and the later 0xa block is skipped as well.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null item, every string stays null and the media size stays 0, so the
                // text and image views get null and the extra-count row is hidden.
                if (vo != null) {
                    // read vo.mediaInfo
                    voGetMediaInfo = vo.getMediaInfo();
                    // read vo.getImgUrl(0)
                    voGetImgUrl0 = vo.getImgUrl(0);
                    // read vo.getDuration()
                    voGetDuration = vo.getDuration();
                    // read vo.getImgUrl(1)
                    voGetImgUrl1 = vo.getImgUrl(1);
                    // read vo.picsCount
                    voPicsCount = vo.getPicsCount();
                    // read vo.getImgUrl(2)
                    voGetImgUrl2 = vo.getImgUrl(2);
                }


                // read vo.mediaInfo.size()
                voGetMediaInfoSize = ((voGetMediaInfo) != null) ? voGetMediaInfo.size() : 0;
            // read vo.mediaInfo.size() > 3
            boolean voGetMediaInfoSizeAbove3 = (voGetMediaInfoSize) > (3);
            if((dirtyFlags & 0xaL) != 0) {
                if(voGetMediaInfoSizeAbove3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vo.mediaInfo.size() > 3 ? View.VISIBLE : View.GONE
                picSubItemVisibility = ((voGetMediaInfoSizeAbove3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners are final fields, so they are attached only on a full refresh (bit 0x8),
        // which the constructor triggers. Item or handler changes never reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.itemVideoImgStart, videoStartClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vhPicGridItemPic1, firstPicClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vhPicGridItemPic2, secondPicClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vhPicGridItemPic3, thirdPicClickListener, null, null, null);
        }
        // Image URL slots 0, 1 and 2 go to the three picture views in that order. The duration and
        // picture-count text are written exactly as the item returns them.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemVideoTvCoverDuration, voGetDuration);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.vhPicGridItemPic1, voGetImgUrl0, null, null, 0, null);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.vhPicGridItemPic2, voGetImgUrl1, null, null, 0, null);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.vhPicGridItemPic3, voGetImgUrl2, null, null, 0, null);
            // The extra-count row shows only when mediaInfo holds more than three entries. For
            // example, 4 entries gives 4 > 3 and VISIBLE, while 3 entries, or a null list counted
            // as size 0, gives GONE.
            this.vhPicSubItemLl.setVisibility(picSubItemVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voPicSubItemNum, voPicsCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVo and mItemInteract are read at click time, so a click after setVo or setItemInteract
        // uses the new values even if no rebind has run yet.
        switch(sourceId) {
            // The third, first and second picture clicks pass the item's image list with index 2,
            // 0 and 1 respectively. Each does nothing while either the handler or the item is
            // null.
            case 4: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.global.widget.circle.vo.CirclePicVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.global.widget.circle.vo.CirclePicItemInteract itemInteract = mItemInteract;
                // itemInteract != null && vo != null
                boolean itemInteractAndVoNotNull = ((itemInteract) != (null)) && ((vo) != (null));
                if (itemInteractAndVoNotNull) {



                    itemInteract.onThirdPicClick(callbackArg_0, vo.getImageEntityList(), 2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.global.widget.circle.vo.CirclePicVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.global.widget.circle.vo.CirclePicItemInteract itemInteract = mItemInteract;
                // itemInteract != null && vo != null
                boolean itemInteractAndVoNotNull = ((itemInteract) != (null)) && ((vo) != (null));
                if (itemInteractAndVoNotNull) {



                    itemInteract.onFirstPicClick(callbackArg_0, vo.getImageEntityList(), 0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // itemInteract
                com.ralrarix.motorfans.modules.global.widget.circle.vo.CirclePicItemInteract itemInteract = mItemInteract;
                // vo
                com.ralrarix.motorfans.modules.global.widget.circle.vo.CirclePicVO2 vo = mVo;
                // itemInteract != null && vo != null
                boolean itemInteractAndVoNotNull = ((itemInteract) != (null)) && ((vo) != (null));
                // The video click passes the link and img of the first mediaInfo entry. Nothing is
                // called if itemInteract, vo, the list or that entry is null, or the list is empty.
                if (itemInteractAndVoNotNull) {
                    java.util.List<com.ralrarix.motorfans.modules.detail.bean.ContentBean> mediaInfo = vo.getMediaInfo();
                    if (mediaInfo != null && !mediaInfo.isEmpty()) {
                        com.ralrarix.motorfans.modules.detail.bean.ContentBean firstMedia = mediaInfo.get(0);
                        if (firstMedia != null) {
                            itemInteract.onVodioClick(firstMedia.link, firstMedia.img);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.global.widget.circle.vo.CirclePicVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.global.widget.circle.vo.CirclePicItemInteract itemInteract = mItemInteract;
                // itemInteract != null && vo != null
                boolean itemInteractAndVoNotNull = ((itemInteract) != (null)) && ((vo) != (null));
                if (itemInteractAndVoNotNull) {



                    itemInteract.onSecondPicClick(callbackArg_0, vo.getImageEntityList(), 1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
