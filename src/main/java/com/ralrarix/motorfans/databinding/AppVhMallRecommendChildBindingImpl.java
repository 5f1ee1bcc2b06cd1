/*
 * Binds one recommended product inside the recommend list. A click on the whole item passes vo to
 * the interaction's recommendDetails. setItemInteract sets dirty bit 0x4 and requests a rebind,
 * while setVh and setVo only store their values. executeBindings takes and clears the bits under
 * the instance lock and attaches the click binding only when bit 0x8, set by invalidateAll, is
 * present. The four content views are exposed for callers to fill; this class writes no data to
 * them.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMallRecommendChildBindingImpl extends AppVhMallRecommendChildBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the four ids to slots 1 to 4; slot 0, the root, is located through its layout tag.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.vMallItemIV, 3);
        sViewsWithIds.put(R.id.vMallItemPriceTV, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhMallRecommendChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout that receives the click, and 1 to 4 are the
        // id-mapped views handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppVhMallRecommendChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field value with 0x8, so the first pass attaches the click binding
        // to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests; assigning it clears the 0x4 bit too.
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
        // Unknown ids return false; a known id given a value of the wrong type throws
        // ClassCastException.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendChildVO2) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendItemChildInteract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stored; mVh is never read in this class.
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendChildVO2 Vo) {
        // Stored without a rebind: the click callback reads mVo when fired, so a new vo is used on
        // the next click.
        this.mVo = Vo;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendItemChildInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x4 is outside the 0x8 test, so this pass changes no view; the callback reads
            // mItemInteract itself.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by concurrent setters for the
            // next pass rather than erasing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendItemChildInteract itemInteract = mItemInteract;
        // Both values are read once into locals so the null check and the call use the same pair.
        com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendChildVO2 vo = mVo;
        // Both must be set; if either is null the click is ignored.
        if (itemInteract != null && vo != null) {
            itemInteract.recommendDetails(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
