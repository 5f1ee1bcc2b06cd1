/*
 * Renders a search result row from vo (image, hoop name, related name, population, content count
 * and selected state) and forwards a tap on the row to itemInteract with the holder's position.
 * The setters for itemInteract and vo set bits 0x2 and 0x4 and request a rebind, while
 * invalidateAll sets 0x8. executeBindings redraws the data views when 0x4 or 0x8 is set and
 * attaches the click listener only on 0x8. Unlike the other bindings, a click here also reads vh.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhZoneItemBindingImpl extends AppVhZoneItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view carries an id, so all six bound views, slots 0 to 5, are located through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhZoneItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout, one ImageView and four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppVhZoneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No id views exist, so the base class gets nothing beyond component, root and a zero
        // field count.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists so the first bind can attach it; the all-ones initial flags
        // become 0x8.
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
            setItemInteract((com.ralrarix.motorfans.modules.zone.index.search.ZoneItemItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.index.search.ZoneItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the holder without marking anything dirty; this is enough because vh is read only
     * when a tap arrives, not during a bind.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.index.search.ZoneItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.index.search.ZoneItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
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
            // Reading and clearing in one locked step means bits set by a concurrent setter
            // survive for the next bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.index.search.ZoneItemVO2 vo = mVo;
        java.lang.String voImgUrl = null;
        java.lang.String voHoopName = null;
        java.lang.String voReleatedName = null;
        java.lang.String voPopulation = null;
        java.lang.String voContentCount = null;
        boolean voIsSelected = false;

        // Mask 0xc matches a vo change (0x4) or a full rebind (0x8). A null vo leaves every string
        // null and isSelected false, so the row is cleared and unselected.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    voImgUrl = vo.getImgUrl();
                    com.ralrarix.motorfans.modules.zone.bean.ZoneSearchEntity voZoneSearchEntity = vo.getZoneSearchEntity();
                    // The two names come from the nested entity, so a vo whose entity is null
                    // still binds its image and counts while both names stay null.
                    if (voZoneSearchEntity != null) {
                        voHoopName = voZoneSearchEntity.getHoopName();
                        voReleatedName = voZoneSearchEntity.getReleatedName();
                    }
                    voPopulation = vo.getPopulation();
                    voContentCount = vo.getContentCount();
                    voIsSelected = vo.isSelected();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView1, voImgUrl, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voHoopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voReleatedName);
            // The related-name view shows only for non-empty text: for example, a null or empty
            // name passes false to booleanToVisible, while any non-empty name passes true.
            this.mboundView3.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(!android.text.TextUtils.isEmpty(voReleatedName)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voPopulation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voContentCount);
            // The selected state goes on the root, so any selector drawable or state-dependent
            // colours on the row follow vo.isSelected.
            this.mboundView0.setSelected(voIsSelected);
        }
        // The listener is attached once, on a full rebind; it reads vo, vh and itemInteract at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.index.search.ZoneItemVO2 vo = mVo;
        // All three are copied once, so the check and the call use the same objects even if a
        // setter runs meanwhile.
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        com.ralrarix.motorfans.modules.zone.index.search.ZoneItemItemInteract itemInteract = mItemInteract;
        // A click with no itemInteract, vo or holder is dropped.
        if (itemInteract != null && vo != null && vh != null) {
            // The position is asked of vh at tap time rather than saved at bind time, so it
            // reflects where the holder sits when the row is tapped.
            itemInteract.onItemClick(vh.getAdapterPosition(), vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
