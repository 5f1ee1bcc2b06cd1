/*
 * Binds one grid item in the home header: a root RelativeLayout named nearShop with an image, a
 * badge and a name text. A click on nearShop reaches _internalCallbackOnClick through mCallback7,
 * which calls itemInteract.onTagItemClick with the current vo. The itemInteract and vo setters set
 * dirty bits and request a rebind, and vh is only stored. executeBindings acts only on the
 * full-rebind bit 0x8, where it attaches the click listener, so no text or image is set here.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhHomeHeadGridItemBindingImpl extends AppVhHomeHeadGridItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from view ids. The root in slot 0 is found by its tag, which gives
        // four slots in all.
        sViewsWithIds.put(R.id.ivPic, 1);
        sViewsWithIds.put(R.id.tvBadge, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }

    // dirty bits: 0x1 itemInteract, 0x4 vo, 0x8 full rebind
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public AppVhHomeHeadGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhHomeHeadGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is passed to the superclass as nearShop, so this class keeps
        // no separate mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.nearShop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, the only bit that executeBindings tests.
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
        // Accepts ids 59 (itemInteract), 120 (vh) and 126 (vo). Any other id returns false, and an
        // object of the wrong type fails at the cast.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.home.vh.HomeHeadGridItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.home.vh.HomeHeadGridItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.home.vh.HomeHeadGridItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings tests only 0x8, so this bit leads to a pass that changes no view.
            // The click handler reads mItemInteract when a click happens, so the new value is
            // still used.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.home.vh.HomeHeadGridItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // As with itemInteract, bit 0x4 changes no view in executeBindings. The next click
            // picks up the new vo because the handler reads mVo at that time.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reached only after invalidateAll, since neither setter's bit (0x1 or 0x4) overlaps 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.nearShop, mCallback7, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.carbarn.home.vh.HomeHeadGridItemVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.home.vh.HomeHeadGridItemItemInteract itemInteract = mItemInteract;



        // If no itemInteract has been set, the click is ignored. A null vo is passed on as it is.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onTagItemClick(vo);
        }
    }
}
