/*
 * Renders one item from vo into the logo, four texts and two visibility toggles, and sends taps to
 * itemInteract. The setters for itemInteract and vo set bits 0x2 and 0x4 and request a rebind,
 * while invalidateAll sets 0x8. executeBindings redraws the data views when 0x4 or 0x8 is set and
 * attaches three click listeners only on 0x8. The root uses callback id 1, which maps to
 * onRecommItemClick; zhaozoneMain and noZhaozoneMain share id 2, which maps to onZoneMain. Both
 * callbacks read vo and itemInteract at the moment of the tap.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhZoneIndexRecommMineItemBindingImpl extends AppVhZoneIndexRecommMineItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 go to the views with ids; slot 0 and slots 4 to 9 are found through their
        // binding tags.
        sViewsWithIds.put(R.id.mImageExpert, 1);
        sViewsWithIds.put(R.id.noZhaozoneMain, 2);
        sViewsWithIds.put(R.id.zhaozone_main, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhZoneIndexRecommMineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9: the root, three id views and six more bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppVhZoneIndexRecommMineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the first bind attaches them; it turns the
        // all-ones initial flags into 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is tested alone for the listeners and inside mask 0xc for the data views.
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
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommMineItemItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommMineItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the holder without touching the dirty flags or asking for a rebind.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommMineItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommMineItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 under the lock; the following bind sees 0x4 & 0xc nonzero and rereads every
            // vo value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommMineItemVO2 vo = mVo;
        java.lang.String voLogo = null;
        java.lang.String voName = null;
        java.lang.String voOwnerName = null;
        java.lang.String voPopulation = null;
        java.lang.String voNews = null;
        boolean voIsShowNews = false;
        boolean voStatusPending = false;

        // With a null vo, all five strings stay null and both booleans stay false, so the texts
        // are cleared and the two toggles get whatever booleanToVisible returns for false.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    voLogo = vo.getLogo();
                    voName = vo.getName();
                    voOwnerName = vo.getOwnerName();
                    voPopulation = vo.getPopulation();
                    voNews = vo.getNews();
                    voIsShowNews = vo.isShowNews();
                    // read vo.statusPending
                    voStatusPending = vo.getStatusPending();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView4, voLogo, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voPopulation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voNews);
            // The news text is set first and then its visibility, driven by isShowNews rather than
            // by whether the text is empty.
            this.mboundView8.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voIsShowNews));
            this.mboundView9.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voStatusPending));
        }
        // The listeners are attached once, on a full rebind; they read vo and itemInteract at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
            // zhaozoneMain and noZhaozoneMain share mCallback2, so a tap on either reaches
            // onZoneMain through source id 2.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.zhaozoneMain, mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.noZhaozoneMain, mCallback2, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommMineItemVO2 vo = mVo;
        // Copied once so that the check and the call below see the same pair even if a setter runs
        // in between.
        com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommMineItemItemInteract itemInteract = mItemInteract;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract == null || vo == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                itemInteract.onRecommItemClick(vo);
                break;
            }
            // Source id 2 belongs to mCallback2 only; ids other than 1 and 2 fall through with no
            // call.
            case 2: {
                itemInteract.onZoneMain(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
