/*
 * Binds the small-video card: it sets the title text and its visibility from the view object. It
 * also routes taps on the whole card and on the author avatar to the item interaction handler.
 * mapBindings fills six slots: the three tagged views (root layout, title, avatar) in slots 0 to 2
 * and the id-table views in slots 3 to 5. The itemInteract (0x1) and vo (0x4) setters mark dirty
 * bits and request a rebind. executeBindings redraws the title for vo or a full rebind (0x8), and
 * attaches both click listeners only on a full rebind. One shared callback dispatches on source id
 * and reads the current itemInteract and vo at tap time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhSmallVideoBindingImpl extends AppVhSmallVideoBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-table views take slots 3 to 5, after the three tagged views. The constructor's
        // casts depend on this order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.name, 5);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @Nullable
    public final android.view.View.OnClickListener authorClickListener;
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;

    public AppVhSmallVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhSmallVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 4 img, 5 name, 3 parent, 1 title and 2 avatar, following the base
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[2]
            );
        // The root layout is held only by this class and serves as the card-wide click target.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.vAuthorView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 for the
        // card and 2 for the avatar.
        itemClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        authorClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the full-rebind bit remains pending.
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
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.index.feed.smallvideo.SmallVideoItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.index.feed.smallvideo.SmallVideoVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.index.feed.smallvideo.SmallVideoItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings never tests bit 0x1. The handler only matters when a tap reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The value is only stored, with no dirty bit and no rebind request.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.index.feed.smallvideo.SmallVideoVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean voTitleNotEmpty = false;
        com.ralrarix.motorfans.modules.index.feed.smallvideo.SmallVideoVO2 vo = mVo;
        java.lang.String voTitle = null;

        // 0xc combines vo (0x4) with full rebind (0x8). For example, setVo alone leaves 0x4, 0x4 &
        // 0xc is 4, and the title is recomputed.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    voTitle = vo.getTitle();
                }

                // A null vo, or a null or zero-length title, makes this false.
                voTitleNotEmpty = !android.text.TextUtils.isEmpty(voTitle);
        }
        // Listeners are attached only on a full rebind. For example, after setVo alone 0x4 & 0x8
        // is 0, so the listeners stay as set in the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, itemClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vAuthorView, authorClickListener, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, voTitle);
            // Visibility follows the non-empty check, converted by
            // BindingConverters.booleanToVisible.
            this.title.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voTitleNotEmpty));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.index.feed.smallvideo.SmallVideoItemInteract itemInteract = mItemInteract;
                boolean canNavigate = false;
                com.ralrarix.motorfans.modules.index.feed.smallvideo.SmallVideoVO2 vo = mVo;

                // Both must be present because vo.getAuthor() dereferences vo. Otherwise the
                // avatar tap does nothing.
                canNavigate = (itemInteract) != (null) && (vo) != (null);
                if (canNavigate) {
                    itemInteract.navigate2AuthorBio(vo.getAuthor(), vo);
                }
                    break;
            }
            case 1: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.index.feed.smallvideo.SmallVideoItemInteract itemInteract = mItemInteract;
                boolean itemInteractNotNull = false;
                com.ralrarix.motorfans.modules.index.feed.smallvideo.SmallVideoVO2 vo = mVo;

                // A card tap needs only the handler. vo is passed through even when it is null.
                itemInteractNotNull = (itemInteract) != (null);
                if (itemInteractNotNull) {
                    itemInteract.onItemClick(vo);
                }
                    break;
            }
        }
    }
    // dirty flags: 0x1 itemInteract, 0x4 vo, 0x8 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
