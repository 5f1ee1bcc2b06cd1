/*
 * Binds a location chip: the text view shows the location string from the view object, and a click
 * on the root frame calls navigate2Detail on the interaction handler with that object. The vo and
 * itemInteract setters mark bits in mDirtyFlags and request a rebind, while bp and vh are only
 * stored. executeBindings copies and clears the bits and refreshes the text when the vo bit or the
 * full-refresh bit is set. The click listener reads the handler and vo at click time rather than
 * from the last bind.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 说明:位置标签
 */
public class AppVhFeedLocationChunkBindingImpl extends AppVhFeedLocationChunkBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: both bound views, the root in slot 0 and the location text in slot 1,
        // are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhFeedLocationChunkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, one per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhFeedLocationChunkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // ftvLocation is assigned by the base constructor from slot 1, so its tag can be cleared
        // right after super.
        this.ftvLocation.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value of mDirtyFlags; 0x10 is the full-refresh
                // bit, and both masks in executeBindings (0x11 and 0x10) include it, so the first
                // pass sets the text and attaches the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 126, 9, 59 and 120 stand for vo, bp, itemInteract and vh as the branch comments name
        // them; unknown ids return false.
        boolean variableSet = true;
            // vo
            if (126 == variableId) {
                setVo((com.ralrarix.motorfans.modules.feed.widget.FeedLocationChunkVO2) variable);
            }
            // bp
            else if (9 == variableId) {
                setBp((osp.leobert.android.tracker.BuryPointContext) variable);
            }
            // itemInteract
            else if (59 == variableId) {
                setItemInteract((com.ralrarix.motorfans.modules.feed.widget.FeedLocationChunkItemInteract) variable);
            }
            // vh
            else if (120 == variableId) {
                setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.feed.widget.FeedLocationChunkVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Only stored with no dirty bit, so a new bp alone never rebinds the views.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.feed.widget.FeedLocationChunkItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x4 is tested by no block in executeBindings; the handler matters only when a
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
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
            // Snapshot and clear under the lock so a setter racing with binding leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String location = null;
        com.ralrarix.motorfans.modules.feed.widget.FeedLocationChunkVO2 vo = mVo;
        // variable declarations
        java.lang.String vGetLocation = null;

            // Runs when vo changed (0x1) or on a full refresh (0x10); a null vo yields null text.
            if((dirtyFlags & 0x11L) != 0) {
                        // Get vo
                        if (vo != null) {
                            // read vo.getLocation()
                            vGetLocation = vo.getLocation();
                        }
                    location = vGetLocation;
            }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvLocation, location);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only on a full refresh, since the listener object is fixed at construction.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.feed.widget.FeedLocationChunkVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.feed.widget.BaseFeedChunkItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // itemInteract != null
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // The handler is held in a variable of the base interface type and navigate2Detail is
        // called through it; with no handler the click is dropped, and vo is passed even if null.
        if (itemInteractJavaLangObjectNull) {




            itemInteract.navigate2Detail(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
