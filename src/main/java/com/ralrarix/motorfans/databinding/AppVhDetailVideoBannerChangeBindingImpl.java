/*
 * Binds the video banner change layout and drives one view from data: an overlay image shown or
 * hidden from the value object. The constructors map a five-slot array, hand the three children
 * with ids to the parent class, and keep the root and the overlay themselves. setVo stores the
 * object, sets dirty bit 0x1, notifies listeners and asks for a rebind. executeBindings later
 * reads and clears the bits and, when 0x1 or the invalidate-all bit 0x8 is set, recomputes the
 * overlay's visibility. The other two setters only store their value.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhDetailVideoBannerChangeBindingImpl extends AppVhDetailVideoBannerChangeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 belong to the children with ids; slot 0 is the root FrameLayout and slot 1
        // the overlay image, both found by mapBindings without an id entry.
        sViewsWithIds.put(R.id.media_view_pager, 2);
        sViewsWithIds.put(R.id.text_indicator, 3);
        sViewsWithIds.put(R.id.iv_single_sku, 4);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ImageView overlayImage;

    public AppVhDetailVideoBannerChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, overlay image, and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhDetailVideoBannerChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayImage = (android.widget.ImageView) bindings[1];
        // The overlay is the one view executeBindings updates; clearing its tag, like the root's,
        // removes the marker mapBindings used to place it.
        this.overlayImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough to refresh the overlay, because executeBindings tests the
                // mask 0x9.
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
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses, so a bit set during a
            // pass stays for the next one; notifyPropertyChanged(125) then tells property
            // listeners and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeItemInteract itemInteract) {
        // No dirty bit is set, so changing this value alone does not rebind; setVh below behaves
        // the same way.
        this.mItemInteract = itemInteract;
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
            // Copying and zeroing the flags together under the lock keeps any bit set later for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeVO2 vo = mVo;
        boolean voVerifyFailed = false;

        // Mask 0x9 combines vo (0x1) and invalidate all (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                if (vo != null) {
                    // read vo.verifyFailed
                    voVerifyFailed = vo.isVerifyFailed();
                }

                // read !vo.verifyFailed
                voVerifyFailed = !voVerifyFailed;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs only on a pass where vo changed or everything was invalidated; otherwise the
            // overlay keeps its last state.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.overlayImage, voVerifyFailed);
        }
    }
    // dirty flag, 0x1L: vo, 0x8L: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
