/*
 * Binds an author recommendation item whose root is a FrameLayout holding a certify view, plus one
 * TextView that is only looked up by id. The vo and itemInteract setters set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes a snapshot of those bits, clears them, and
 * passes the author entity and certify list to the certify view when vo changed or everything was
 * invalidated. It attaches the click listener only on full invalidation. A click reaches
 * _internalCallbackOnClick, which reads vo and itemInteract at that moment and calls
 * navigate2Detail with the moment id and type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhZoneRecommendAuthorBindingImpl extends AppVhZoneRecommendAuthorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_verify_state is located by id, at slot 2, so the superclass receives it as its
        // TextView. Slots 0 and 1 are found through their binding tags.
        sViewsWithIds.put(R.id.tv_verify_state, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AppVhZoneRecommendAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots: the root frame at 0, the certify view at 1 and the
        // verify-state text at 2, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhZoneRecommendAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.MotorAuthorCertifyView4) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags are cleared once the views are captured. The TextView is skipped because it
        // was found by id, not by tag.
        authorView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. 0x10 alone already satisfies both the 0x11 and 0x10
                // tests in executeBindings, so any pending bits are covered.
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
        // An id not listed here leaves variableSet false, which tells the caller this layout has
        // no such variable.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.recommend.widget.ZoneRecommendAuthorVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.recommend.widget.ZoneRecommendAuthorItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.recommend.widget.ZoneRecommendAuthorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x11, so the next pass refreshes the certify view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Bp and vh are only stored. They set no dirty bit, request no rebind, and executeBindings
        // never reads them.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.recommend.widget.ZoneRecommendAuthorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x4 is never tested in executeBindings. The click handler reads mItemInteract
            // directly when a click happens, so this rebind updates no view.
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
        // The bits are copied and reset under the lock, so a setter that runs during binding
        // queues a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.zone.recommend.widget.ZoneRecommendAuthorVO2 vo = mVo;
        java.util.List<com.ralrarix.motorfans.entity.base.AuthorCertifyEntity> voCertifyList = null;
        com.ralrarix.motorfans.entity.base.AuthorEntity voAuthorEntity = null;

        if ((dirtyFlags & 0x11L) != 0) {



                // When vo is null, both locals stay null and setData is still called with a null
                // entity and a null list.
                if (vo != null) {
                    // read vo.authorEntity
                    voAuthorEntity = vo.getAuthorEntity();
                    // read vo.certifyList
                    voCertifyList = vo.getCertifyList();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.ralrarix.motorfans.common.MotorAuthorCertifyView4Kt.setData(this.authorView, voAuthorEntity, voCertifyList, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only under 0x10 because mCallback2 never changes. Later vo or itemInteract
            // updates do not register it again.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback2, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentChunkVO vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.zone.recommend.widget.ZoneRecommendAuthorItemInteract itemInteract = mItemInteract;
        boolean itemInteractJavaLangObjectNull = false;
        boolean voJavaLangObjectNull = false;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        voJavaLangObjectNull = (vo) != (null);

        // Despite their names, both booleans are true when the value is non-null. A click with
        // either vo or itemInteract null does nothing.
        if (itemInteractJavaLangObjectNull) {
            if (voJavaLangObjectNull) {


                itemInteract.navigate2Detail(vo.getMomentId(), vo.getType());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 2 (0x4L): itemInteract
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
