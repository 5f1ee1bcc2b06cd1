/*
 * Wires click handling for two image views in a complaint card-upload layout to a
 * UserCardInteract. The constructor maps the inflated views into a five-slot array and creates two
 * click callbacks, which _internalCallbackOnClick routes by source id. It then calls
 * invalidateAll, so the first executeBindings run attaches those callbacks to the images. Only
 * setInteract sets a flag and requests a rebind; setVo and setVh just store their values. Because
 * the callbacks read mInteract when a click arrives, a new interact takes effect without the
 * listeners being reattached.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.R;

public class LayoutUmComplaintFromImageUserCardUploadBindingImpl extends LayoutUmComplaintFromImageUserCardUploadBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * Always null, so mapBindings has no included layouts to expand.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and placed at these slots: viewSplitLine at
        // 3 and tvTitle at 4, after the three tagged views at 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewSplitLine, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public LayoutUmComplaintFromImageUserCardUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-element array; the second constructor casts
        // each slot to its view type, so the slot order must match these casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutUmComplaintFromImageUserCardUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clearing the tags removes the markers used to locate these views during mapping.
        this.clRoot.setTag(null);
        this.ivUsedCardF.setTag(null);
        this.ivUsedCardZ.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on: mCallback3 (id 1) ends
        // in cardZClick and mCallback4 (id 2) in cardFClick.
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit so the first pending bind installs both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings checks; assignment replaces any earlier bits
                // rather than adding to them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave every field untouched and return false, so the caller can tell this
        // binding has no such variable.
        if (53 == variableId) {
            setInteract((com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UserCardInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UMComplaintUserCardUploadVO) variable);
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
    public void setInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UserCardInteract Interact) {
        this.mInteract = Interact;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings acts only on 0x8, so this rebind
            // attaches nothing new; clicks still see the new value because the callbacks read
            // mInteract when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UMComplaintUserCardUploadVO Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter running at the same time either
        // lands before the snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the snapshot is 0x8, so both listeners are set; after only
        // setInteract it is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            // ivUsedCardF gets mCallback4 (source id 2) and ivUsedCardZ gets mCallback3 (source id
            // 1).
            CustomBindingAdapterKt.debouncedListener(this.ivUsedCardF, mCallback4);
            CustomBindingAdapterKt.debouncedListener(this.ivUsedCardZ, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UserCardInteract interact = mInteract;
                // interact != null
                boolean interactJavaLangObjectNull = false;

                // The field is copied to a local first so a concurrent setInteract cannot null it
                // between the check and the call; with no interact set, the click is ignored.
                interactJavaLangObjectNull = (interact) != (null);
                if (interactJavaLangObjectNull) {

                    interact.cardZClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UserCardInteract interact = mInteract;
                // interact != null
                boolean interactJavaLangObjectNull = false;

                interactJavaLangObjectNull = (interact) != (null);
                if (interactJavaLangObjectNull) {

                    // Same null-guarded local read as case 1, here for the F image.
                    interact.cardFClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
