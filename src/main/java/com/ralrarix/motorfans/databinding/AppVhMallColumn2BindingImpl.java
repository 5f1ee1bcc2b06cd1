/*
 * Keeps the column-2 row in step with its variables through dirty flags. Setters store their
 * values, set a bit and request a rebind. executeBindings takes a snapshot of the bits, clears
 * them, reads the value's image and name in one step, and then updates the image, the text and the
 * root's click handling according to which bits were set. The constructor maps four views, creates
 * the click callback and invalidates with bit 0x10, which every mask includes, so the first pass
 * does all the work. A click passes the value to the interaction without any position.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMallColumn2BindingImpl extends AppVhMallColumn2Binding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the LinearLayout has an id (slot 1); the root, the image and the text take slots 0,
        // 2 and 3 through the layout's binding tags.
        sViewsWithIds.put(R.id.vImageLL, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhMallColumn2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, image container, image and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppVhMallColumn2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        // Each tagged view has its lookup tag cleared after mapping, the same as the root.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in both masks (0x14 and 0x18), so an invalidation refreshes the
                // content and the click setup together.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until the first pass clears the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.column.widget.MallColumn2ItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.column.widget.MallColumn2VO2) variable);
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
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x1 is checked by no mask, so setting the holder only schedules an empty pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.column.widget.MallColumn2ItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is unchecked here as well; the interaction is read when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.column.widget.MallColumn2VO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 falls in the 0x14 mask, so the image and the name are read again together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            // Bit 0x8 falls in the 0x18 mask, which reinstalls the root's click handling with the
            // new context.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share one lock, so a setter that races with binding sets
            // its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mall.column.widget.MallColumn2VO2 vo = mVo;
        // bp is used only for the click setup, which runs when bit 0x8 or 0x10 is set.
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        java.lang.String voImg = null;
        java.lang.String voName = null;

        // 0x14 means vo changed or the binding was invalidated; a null vo leaves both strings
        // null.
        if ((dirtyFlags & 0x14L) != 0) {

                if (vo != null) {
                    // read vo.img
                    voImg = vo.getImg();
                    // read vo.name
                    voName = vo.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, bp, (java.lang.String) null, (java.lang.Integer) null);
        }
        // The image view gets the image string and the constant 4; the text view gets the name,
        // and a null name clears it.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView2, voImg, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.column.widget.MallColumn2ItemInteract itemInteract = mItemInteract;
        // The holder is not read here, so no adapter position is involved in this row's click.
        com.ralrarix.motorfans.modules.mall.column.widget.MallColumn2VO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // The click is forwarded only when both the interaction and the value are set.
        if (itemInteractJavaLangObjectNull && vo != null) {
            itemInteract.onItemClicked(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): bp
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
