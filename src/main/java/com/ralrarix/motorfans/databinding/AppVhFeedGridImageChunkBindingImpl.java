/*
 * Binds the grid-image chunk row: three image views, a count-hint text, and a LinearLayout root
 * that acts as one click target. Setting vo, itemInteract or bp marks a dirty bit and schedules a
 * rebind. When vo changed, executeBindings loads the three image URLs and the hint from vo; when
 * bp changed, it reattaches the row's listener with bp. A tap sends vo to
 * itemInteract.navigate2Detail, and both values are read at click time.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhFeedGridImageChunkBindingImpl extends AppVhFeedGridImageChunkBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped; the five views are found by their layout binding tags and placed into
        // slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhFeedGridImageChunkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three images and the hint text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppVhFeedGridImageChunkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view is passed up, since the parent class declares none.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks, 0x14 and 0x18, so a full invalidation refreshes
                // the images, the hint and the listener.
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
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.feed.widget.FeedGridImageChunkItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.feed.widget.FeedGridImageChunkVO2) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only setVh skips the dirty bit and the rebind; no binding reads it.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.feed.widget.FeedGridImageChunkItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 marks itemInteract, but no block in executeBindings tests it; the value is
            // read when the row is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.feed.widget.FeedGridImageChunkVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 lies inside the 0x14 mask, so a new vo reloads the images and the hint on
            // the next bind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            // Bit 0x8 lies inside the 0x18 mask, so a new bp reattaches the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields were registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.feed.widget.FeedGridImageChunkVO2 vo = mVo;
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        java.lang.String voImg1 = null;
        java.lang.String voImg2 = null;
        java.lang.String voImg3 = null;
        java.lang.CharSequence voImgCountHint = null;

        // Example: after setVo, dirtyFlags is 0x4. Since 0x4 & 0x14 is nonzero, the values are
        // read; since 0x4 & 0x18 is zero, the listener is left alone.
        if ((dirtyFlags & 0x14L) != 0) {
                // A null vo leaves all four values null, so the images receive null URLs and the
                // hint gets null text.
                if (vo != null) {
                    voImg1 = vo.getImg1();
                    voImg2 = vo.getImg2();
                    voImg3 = vo.getImg3();
                    voImgCountHint = vo.getImgCountHint();
                }
        }
        // Uses the same 0x14 test as above, so values are applied only in the pass where they were
        // just read.
        if ((dirtyFlags & 0x14L) != 0) {
            // Each image view takes the matching URL, with img1 going to the first view.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView1, voImg1, 4);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView2, voImg2, 4);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView3, voImg3, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voImgCountHint);
            // The count hint shows only when there are more than three images.
            this.mboundView4.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voImgCountHint != null));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The row's own click opens the detail, tracked in the row's context.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, bp, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.feed.widget.FeedGridImageChunkVO2 vo = mVo;
        // Read into locals once, so the null check and the call see the same values.
        com.ralrarix.motorfans.modules.feed.widget.FeedGridImageChunkItemInteract itemInteract = mItemInteract;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract == null || vo == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // Only source id 1 exists, so the switch has one case.
                itemInteract.navigate2Detail(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
