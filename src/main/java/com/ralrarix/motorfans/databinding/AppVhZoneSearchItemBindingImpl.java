/*
 * Binds one zone search result row. It copies a value object's logo, name, owner name and
 * population into the row's image and text views, and routes clicks on three views to an
 * interaction handler. Setters record which inputs changed as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. The three click listeners share one callback, told apart by the id each was built with,
 * and that callback reads the current handler and value object when the click happens, not when
 * binding ran.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

/**
 * Implements the click Listener itself, so each of the three listeners built below ends in
 * _internalCallbackOnClick with its own source id.
 */
public class AppVhZoneSearchItemBindingImpl extends AppVhZoneSearchItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are known only by id go to fixed slots 7, 8 and 9 of the array that
        // mapBindings fills; slot 0 is the root and slots 1 to 6 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zhaozone_main, 7);
        sViewsWithIds.put(R.id.mImageExpert, 8);
        sViewsWithIds.put(R.id.btnAdd1, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView ownerNameText;
    @NonNull
    public final android.widget.TextView populationText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public AppVhZoneSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, one slot for each indexed view from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AppVhZoneSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is watched, which is why onFieldChange below
        // has nothing to handle. The six views go to the parent by their bindings index.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the mapping tag on each bound view now that it has been picked up from the
        // bindings array.
        this.btnAdd.setTag(null);
        this.img.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.ownerNameText = (android.widget.TextView) bindings[4];
        this.ownerNameText.setTag(null);
        this.populationText = (android.widget.TextView) bindings[5];
        this.populationText.setTag(null);
        this.noZhaozoneMain.setTag(null);
        // Ties this binding to its root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with just the invalidate-all bit 0x8. The first
        // executeBindings therefore reads the value object and attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone itemInteract bit that
            // executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 59, 125 and 119 select itemInteract, vo and vh. Any other id changes nothing and
        // returns false, so the caller learns this layout has no such variable.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.all.ZoneSearchItemItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.all.ZoneSearchItemVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.all.ZoneSearchItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is outside both masks that executeBindings checks, so a new handler
            // refreshes no view. Clicks still use it because the callback reads mItemInteract when
            // it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.all.ZoneSearchItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, so the next pass rereads all four vo fields and
            // resets the image and the three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder. It sets no dirty bit and requests no rebind, and nothing in this
        // binding reads it.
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
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voLogo = null;
        java.lang.String voPopulation = null;
        java.lang.String voName = null;
        java.lang.String voOwnerName = null;
        com.ralrarix.motorfans.modules.zone.all.ZoneSearchItemVO2 vo = mVo;

        // Mask 0xa is vo (0x2) or invalidate all (0x8). For example, after only setVo the flags
        // are 0x2: 0x2 & 0xa is nonzero, so the texts refresh, while 0x2 & 0x8 is 0, so the
        // listeners are not reattached. A null vo leaves all four strings null, and the views are
        // set from those nulls.
        if ((dirtyFlags & 0xaL) != 0) {
                if (vo != null) {
                    // read vo.logo
                    voLogo = vo.getLogo();
                    // read vo.name
                    voName = vo.getName();
                    // read vo.ownerName
                    voOwnerName = vo.getOwnerName();
                    // read vo.population
                    voPopulation = vo.getPopulation();
                }
        }
        // Listeners are attached only on a full invalidate, because they are final and never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.btnAdd, this.mCallback3, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.itemLayout, this.mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.noZhaozoneMain, this.mCallback2, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Uses the same mask as the reads above, so the image and texts always get the values
            // read in this pass.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg3(this.img, voLogo, 6, com.zennerel.emotofine.R.drawable.zone_logo_err);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, voName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerNameText, voOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.populationText, voPopulation);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads both fields at click time. vo may be null and is passed on as it is.
        com.ralrarix.motorfans.modules.zone.all.ZoneSearchItemVO2 vo = mVo;
        com.ralrarix.motorfans.modules.zone.all.ZoneSearchItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // With no handler set, every click is ignored.
        if ((itemInteractJavaLangObjectNull)) {
            // Source ids match the listener ids: 1 is the whole row (itemLayout), 2 is
            // noZhaozoneMain and 3 is btnAdd. Any other id does nothing.
            switch(sourceId) {
                case 1: {
                    // callback
                    itemInteract.onItemClick(vo);
                    break;
                }
                case 2: {
                    // callback
                    itemInteract.onZoneMain(vo);
                    break;
                }
                case 3: {
                    // callback
                    itemInteract.onAddZone(vo);
                    break;
                }
            }
        }

    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vo
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
