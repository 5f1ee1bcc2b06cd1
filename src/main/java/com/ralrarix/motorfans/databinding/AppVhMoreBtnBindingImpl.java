/*
 * Binds a MoreBtnVO2 and a MoreBtnItemInteract to a row of three LinearLayout buttons inside a
 * LinearLayoutCompat root. Each setter stores its variable, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the instance lock. It sets the
 * three visibilities from the VO when the VO bit or the full-invalidate bit is set, and attaches
 * the click listeners only on a full invalidate. Each listener carries a source id, and clicks
 * come back to _internalCallbackOnClick, which routes ids 1, 2 and 3 to the interact's moto,
 * wechat and report methods.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhMoreBtnBindingImpl extends AppVhMoreBtnBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener wechatLayoutClickListener;
    @Nullable
    public final android.view.View.OnClickListener reportLayoutClickListener;
    @Nullable
    public final android.view.View.OnClickListener motoLayoutClickListener;
    /**
     * Bit set of pending work: 0x1 after setItemInteract, 0x4 after setVo, 0x8 from invalidateAll.
     * It starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    public AppVhMoreBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views of the inflated layout into an array indexed 0 to 3.
        // No included layouts and no extra id lookups are given, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhMoreBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked and onFieldChange
        // returns false. Indexes 1, 3 and 2 are handed to the superclass, which owns the button
        // layout fields used below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.motoLayout.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.reportLayout.setTag(null);
        this.wechatLayout.setTag(null);
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        wechatLayoutClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        reportLayoutClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        motoLayoutClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings attaches the listeners and applies
        // visibility even before any variable is set. With a null VO, all three layouts get
        // booleanToVisible(false).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits, since bit 0x8 alone passes
                // both masks checked in executeBindings (0xc and 0x8).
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
        // Ids 59, 120 and 126 select itemInteract, vh and vo. Any other id returns false so the
        // caller knows this layout has no such variable, and a value of the wrong type fails its
        // cast with ClassCastException.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.detail.widget.MoreBtnItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.detail.widget.MoreBtnVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Clicks read mItemInteract when they happen, so a new interact applies to the next click even
     * though no mask in executeBindings includes bit 0x1.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.detail.widget.MoreBtnItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder: it sets no dirty bit, sends no notification and requests no
        // rebind, and nothing in this class reads it.
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.detail.widget.MoreBtnVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter that runs
            // during binding sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean voCommon = false;
        boolean voShowWeChat = false;
        boolean voShowReport = false;
        com.ralrarix.motorfans.modules.detail.widget.MoreBtnVO2 vo = mVo;

        // 0xc is the VO bit 0x4 or the invalidate bit 0x8. After only setItemInteract the flags
        // are 0x1, this test fails and the views keep their state.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null VO all three flags stay false, so every button gets whatever
                // booleanToVisible(false) produces.
                if (vo != null) {
                    // read vo.showReport
                    voShowReport = vo.getShowReport();
                    // read vo.common
                    voCommon = vo.isCommon();
                    // read vo.showWeChat
                    voShowWeChat = vo.getShowWeChat();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.motoLayout.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voCommon));
            this.reportLayout.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowReport));
            this.wechatLayout.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowWeChat));
        }
        // Only a full invalidate reattaches listeners. After setVo alone the flags are 0x4, 0x4 &
        // 0x8 is 0, and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.motoLayout, this.motoLayoutClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.reportLayout, this.reportLayoutClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.wechatLayout, this.wechatLayoutClickListener, null, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.modules.detail.widget.MoreBtnItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // mItemInteract is copied once into a local, so the check and the call see the same
        // object. With no interact set, the click does nothing, and source ids outside 1 to 3 are
        // ignored.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    itemInteract.motoLayoutListener();
                    break;
                }
                case 2: {
                    itemInteract.wechatLayoutListener();
                    break;
                }
                case 3: {
                    itemInteract.reportLayoutListener();
                    break;
                }
            }
        }
    }
}
