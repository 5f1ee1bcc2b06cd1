/*
 * Fills the nine image slots of a moment grid from the value's image list and sends taps on those
 * images, and on the grid itself, to the item handler. Each setter stores its variable, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those flags under
 * the lock and redraws only what the bits cover. Bit 0x2 is the handler, 0x4 the value, and 0x8
 * the full refresh set by invalidateAll; images load on 0x4 or 0x8, but clicks are wired only on
 * 0x8. Each of the ten click listeners carries its own source id, which _internalCallbackOnClick
 * turns into an image index or a grid tap.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implementing Listener lets all ten click listeners call back into this one object, which tells
 * them apart by source id.
 */
public class AppVhFeedMomentImage9BindingImpl extends AppVhFeedMomentImage9Binding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views picked out by id, mapBindings finds all ten views
        // by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.GridLayout mboundView0;
    /**
     * Slots 1 to 9 hold the image views in order: mboundViewN shows image N-1, and its listener
     * reports source id N.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers

    public AppVhFeedMomentImage9BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots, one per tagged view: the grid plus nine images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppVhFeedMomentImage9BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.GridLayout) bindings[0];
        // Clearing each tag removes the binding marker from the view once mapBindings has found
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding so that lookups on the root can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 10);
        // Runs only after the views and listeners exist, so the first executeBindings both loads
        // the images and wires the clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, since it falls inside both the 0xc
                // mask and the 0x8 test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which no branch of executeBindings
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell this layout lacks that variable; a
        // known id with an object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.FeedMomentImageItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.FeedMomentImageVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder: it sets no dirty bit, sends no notify and requests no rebind,
        // and nothing in executeBindings reads it.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedMomentImageItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Neither branch of executeBindings tests bit 0x2, so the rebind redraws nothing; a
            // new handler still takes effect because clicks read mItemInteract when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedMomentImageVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is inside the 0xc mask, so the next pass reloads all nine image views, even
            // slots whose URL did not change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock means a setter that runs during the rest of this
        // pass sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.global.widget.FeedMomentImageVO2 vo = mVo;
        java.lang.String voImage0 = null;
        java.lang.String voImage1 = null;
        java.lang.String voImage2 = null;
        java.lang.String voImage3 = null;
        java.lang.String voImage4 = null;
        java.lang.String voImage5 = null;
        java.lang.String voImage6 = null;
        java.lang.String voImage7 = null;
        java.lang.String voImage8 = null;

        // 0xc covers 0x4, a new vo, and 0x8, a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
                // With no value or no list, every URL stays null, yet all nine views still go to
                // the loader below with null.
                if (vo != null && vo.getImage() != null) {
                    // read vo.image[i].imgUrl, for the images that the moment has
                    voImage0 = vo.getImage().size() > 0 ? vo.getImage().get(0).getImgUrl() : null;
                    voImage1 = vo.getImage().size() > 1 ? vo.getImage().get(1).getImgUrl() : null;
                    voImage2 = vo.getImage().size() > 2 ? vo.getImage().get(2).getImgUrl() : null;
                    voImage3 = vo.getImage().size() > 3 ? vo.getImage().get(3).getImgUrl() : null;
                    voImage4 = vo.getImage().size() > 4 ? vo.getImage().get(4).getImgUrl() : null;
                    voImage5 = vo.getImage().size() > 5 ? vo.getImage().get(5).getImgUrl() : null;
                    voImage6 = vo.getImage().size() > 6 ? vo.getImage().get(6).getImgUrl() : null;
                    voImage7 = vo.getImage().size() > 7 ? vo.getImage().get(7).getImgUrl() : null;
                    voImage8 = vo.getImage().size() > 8 ? vo.getImage().get(8).getImgUrl() : null;
                }
            // Runs for all nine views whatever the list size: with three images, slots 1 to 3 get
            // URLs and slots 4 to 9 get null, and any image past the ninth is never shown. The
            // third argument, 4, is the same for every slot.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView1, voImage0, 4);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView2, voImage1, 4);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView3, voImage2, 4);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView4, voImage3, 4);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView5, voImage4, 4);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView6, voImage5, 4);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView7, voImage6, 4);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView8, voImage7, 4);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView9, voImage8, 4);
        }
        // The listeners are final and never change, so they are attached only on a full refresh
        // and not again when vo changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // each image opens the preview at its index; a tap beside them is the white space
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView2, mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView3, mCallback3, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView4, mCallback4, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView5, mCallback5, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView6, mCallback6, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView7, mCallback7, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView8, mCallback8, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView9, mCallback9, null, null, null);
            // The grid root gets mCallback10, so a tap on the grid that misses every image view
            // reports source id 10.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback10, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.global.widget.FeedMomentImageItemInteract itemInteract = mItemInteract;
        // Both are read at click time, not bind time, so a click uses the handler and value set
        // most recently, even if no rebind has run since.
        com.ralrarix.motorfans.modules.global.widget.FeedMomentImageVO2 vo = mVo;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract == null || vo == null) {
            return;
        }
        // Ids 1 to 9 pass image index id - 1. For example, a tap on mboundView5 (id 5) passes
        // index 4 along with vo and the tapped view. An id matching no case does nothing.
        switch(sourceId) {
            case 1: {
                itemInteract.onImageClicked(0, vo, callbackArg_0);
                break;
            }
            case 2: {
                itemInteract.onImageClicked(1, vo, callbackArg_0);
                break;
            }
            case 3: {
                itemInteract.onImageClicked(2, vo, callbackArg_0);
                break;
            }
            case 4: {
                itemInteract.onImageClicked(3, vo, callbackArg_0);
                break;
            }
            case 5: {
                itemInteract.onImageClicked(4, vo, callbackArg_0);
                break;
            }
            case 6: {
                itemInteract.onImageClicked(5, vo, callbackArg_0);
                break;
            }
            case 7: {
                itemInteract.onImageClicked(6, vo, callbackArg_0);
                break;
            }
            case 8: {
                itemInteract.onImageClicked(7, vo, callbackArg_0);
                break;
            }
            case 9: {
                itemInteract.onImageClicked(8, vo, callbackArg_0);
                break;
            }
            case 10: {
                // Unlike the image cases, this passes only vo, with no index and no view.
                itemInteract.onWhiteSpaceClicked(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
