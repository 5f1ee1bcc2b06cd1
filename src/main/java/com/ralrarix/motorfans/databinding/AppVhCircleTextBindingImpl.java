/*
 * Binds a circle-text row: a root FrameLayout holding one SpannableFoldTextView whose text and
 * visibility follow the intro of the bound VO. setVo stores the VO, sets a dirty bit and asks for
 * a rebind. Later, executeBindings takes and clears the dirty bits under this object's lock, reads
 * the intro, and shows the text view only when the intro is non-empty. The item-interaction and
 * view-holder variables are only stored, so they never start a rebind or feed a view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public class AppVhCircleTextBindingImpl extends AppVhCircleTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public AppVhCircleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: index 0 is the root frame and index 1 the fold text view.
        // There are no included layouts and no extra id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhCircleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(com.ralrarix.motorfans.common.ui.widget.SpannableFoldTextView) bindings[1]
            );
        // Clears the tag that layout inflation put on each bound view so mapBindings could find
        // it, leaving the views untagged afterwards.
        this.folderTextview.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first binding pass fills the text view even if no VO is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits. 0x8 alone is enough because
                // executeBindings tests the mask 0x9, which includes it.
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
        // An unknown id returns false, so the caller can see the variable is not part of this
        // layout. A known id with an object of the wrong type fails on the cast.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.circle.vo.CircleTextVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.circle.vo.CircleTextItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.circle.vo.CircleTextVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.circle.vo.CircleTextItemInteract ItemInteract) {
        // Stores the reference only, with no dirty bit and no rebind, so changing it does not
        // refresh any view.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setter that runs during
            // binding sets new bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.String voIntro = null;
        com.ralrarix.motorfans.modules.global.widget.circle.vo.CircleTextVO2 vo = mVo;
        int voIntroEmptyViewGONEViewVISIBLE = 0;
        boolean voIntro3 = false;
        java.lang.String voIntro2 = null;

        // 0x9 is the VO bit 0x1 plus the full-rebind bit 0x8, so the view is updated after a VO
        // change or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {



                    // A null VO leaves the intro null, which counts as empty, so the text view is
                    // hidden.
                    if (vo != null) {
                        // read vo.intro
                        voIntro = vo.getIntro();
                    }


                        voIntro2 = voIntro;
                    // read android.text.TextUtils.isEmpty(vo.intro)
                    voIntro3 = android.text.TextUtils.isEmpty(voIntro2);
                if((dirtyFlags & 0x9L) != 0) {
                    if(voIntro3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(vo.intro) ? View.GONE : View.VISIBLE
                    voIntroEmptyViewGONEViewVISIBLE = ((voIntro3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderTextview, voIntro);
            this.folderTextview.setVisibility(voIntroEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flags: 0x1 vo changed, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
