/*
 * Binds a card whose only bound behaviour is an add click and a styled label. The constructor maps
 * five view slots, creates one click callback and marks all bindings dirty. executeBindings acts
 * only on full invalidation: it attaches the debounced click to the inner RelativeLayout and gives
 * the TextView a rounded rectangle background through daVinCi. A click calls onClickAdd on the
 * current itemInteract; vo, bp and vh are only stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignNoTargetVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhFeedSignInNotargetBindingImpl extends AppVhFeedSignInNotargetBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 and 4 are found by id and passed to the superclass; slots 0 to 2 come from
        // layout tags, giving 5 in all.
        sViewsWithIds.put(R.id.tv_sign_tips, 3);
        sViewsWithIds.put(R.id.iv_sign_tips, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public AppVhFeedSignInNotargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhFeedSignInNotargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // The all-ones field initializer runs before this body, so invalidateAll narrows the flags
        // to 0x10 for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit executeBindings tests, so the listener and background are
                // applied at construction and after each invalidateAll, not after setItemInteract.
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
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignNoTargetItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignNoTargetVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignNoTargetItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 triggers a pass that changes nothing visible; the new itemInteract is picked
            // up when the click handler fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable SignNoTargetVO2 Vo) {
        // Unlike setItemInteract, setVo neither marks a bit nor requests a rebind, since nothing
        // here reads vo.
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass queue bits for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView1, mCallback6);
            // A new rounded rectangle expression with a 15dp corner and the given solid value
            // string is built on each full invalidation; the six trailing nulls leave the other
            // daVinCi arguments unset.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.mboundView2, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("15dp").solid("@i1"), null, null, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignNoTargetItemInteract itemInteract = mItemInteract;



        // Only itemInteract is needed here; when it is null the click does nothing.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {
            itemInteract.onClickAdd();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: itemInteract
        0x10L: all bindings invalidated
    flag mapping end*/
}
