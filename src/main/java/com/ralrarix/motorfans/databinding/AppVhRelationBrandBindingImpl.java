/*
 * Concrete binding for the related-brand row: it records which inputs changed as bits in
 * mDirtyFlags, and executeBindings turns those bits into view updates. It writes the brand name
 * from mVo into detailSecondBrand and attaches the click listener once. setVo and setItemInteract
 * set a bit and request a rebind, while setBp and setVh only store their value. Clicks reach
 * _internalCallbackOnClick through mCallback6, and it reads the current vo and itemInteract at
 * click time rather than values captured during binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhRelationBrandBindingImpl extends AppVhRelationBrandBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: this layout has no included layouts and no extra id-indexed views for
        // mapBindings to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor with id 1; that id comes back as sourceId, which the click
     * handler does not inspect.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public AppVhRelationBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 1 bound view; index 0 is the TextView handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhRelationBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.detailSecondBrand.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set every bit; invalidateAll narrows mDirtyFlags to
        // the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: pending bits can be dropped because 0x10 falls
                // in both masks in executeBindings, so every step reruns.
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
        // Ids match the values the setters pass to notifyPropertyChanged, e.g. 125 for vo; an
        // unknown id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.brand.vh2.RelationBrandVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.brand.vh2.RelationBrandItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.brand.vh2.RelationBrandVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 lies in the 0x11 mask, so the next pass rewrites the name text, but 0x1 &
            // 0x10 is 0, so the listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.brand.vh2.RelationBrandItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No block in executeBindings tests 0x4; the click handler reads mItemInteract
            // directly, so a new handler works without a view update, though hasPendingBindings
            // reports true until the next pass clears the bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Only stored: no binding expression or click path here reads mBp, so no dirty bit,
        // notification or rebind follows.
        this.mBp = Bp;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Like setBp, the value is only stored; executeBindings and the click handler never read
        // mVh.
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
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null vo, or a vo whose brandInfo is null, leaves the name null, and that null is still
        // handed to setText.
        com.ralrarix.motorfans.modules.carbarn.brand.vh2.RelationBrandVO2 vo = mVo;
        java.lang.String voBrandInfoBrandName = null;
        com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo voBrandInfo = null;

        if ((dirtyFlags & 0x11L) != 0) {



                // read vo.brandInfo
                voBrandInfo = (vo != null) ? vo.getBrandInfo() : null;

                if (voBrandInfo != null) {
                    // read vo.brandInfo.brandName
                    voBrandInfoBrandName = voBrandInfo.getBrandName();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailSecondBrand, voBrandInfoBrandName);
        }
        // Only the full-rebind bit attaches the listener, so it is set after construction or
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.detailSecondBrand, mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.carbarn.brand.vh2.RelationBrandVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.brand.vh2.RelationBrandItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vo != null
        boolean voJavaLangObjectNull = false;



        // Both vo and itemInteract must be non-null; the result of getBrandInfo() is passed on
        // unchecked and may be null.
        voJavaLangObjectNull = (vo) != (null);
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull && voJavaLangObjectNull) {


            itemInteract.onItemClick(vo.getBrandInfo());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 2 (0x4L): itemInteract
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
