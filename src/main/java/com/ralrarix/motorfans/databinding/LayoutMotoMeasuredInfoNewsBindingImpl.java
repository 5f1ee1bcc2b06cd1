/*
 * Binds a news row. Construction maps the root FrameLayout and five child views by id, stores this
 * binding on the root and calls invalidateAll. setVo and setVh each set their own dirty bit,
 * notify property observers and request a rebind. executeBindings then loads the VO's first image
 * into ivPic whenever the vo bit or the invalidate bit is set.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutMotoMeasuredInfoNewsBindingImpl extends LayoutMotoMeasuredInfoNewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.ivPic, 2);
        sViewsWithIds.put(R.id.tvAction, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.tvExpandAction, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutMotoMeasuredInfoNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMotoMeasuredInfoNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In the bit layout, 0x1 is vo, 0x2 is vh and 0x4 is this full invalidate.
                // executeBindings treats 0x4 like a vo change.
                mDirtyFlags = 0x4L;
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
        if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoNewsVO) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoNewsVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // OR-ing keeps any other pending bit. Setting vo and then vh before the pass leaves
            // 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask in executeBindings, so a new holder alone does not
            // reload the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Read once into a local so the whole pass uses the same VO even if setVo runs meanwhile.
        com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoNewsVO vo = mVo;
        java.lang.String voFirstImg = null;

        // 0x5 is the vo bit 0x1 plus the invalidate bit 0x4. After the constructor's invalidateAll
        // the flags are 0x4, 0x4 & 0x5 is non-zero, and the image loads. After only setVh the
        // flags are 0x2, 0x2 & 0x5 is 0, and nothing happens.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null VO leaves voFirstImg null, and that null is still handed to
                // adapterLoadImg below.
                if (vo != null) {
                    voFirstImg = vo.getBusinessEssayDTO().getFirstImg();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the text, its expansion and the taps are the holder's
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(this.ivPic, voFirstImg);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
