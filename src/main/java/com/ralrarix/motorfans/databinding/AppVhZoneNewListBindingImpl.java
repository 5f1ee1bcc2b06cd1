/*
 * Concrete binding for the zone list row: it maps the inflated views into fields, pushes row data
 * into them and routes taps back to the item interaction handler. setVo and setItemInteract record
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock, then updates only the views whose inputs changed. Two click wrappers,
 * created once in the constructor with source ids 2 and 1, call back into
 * _internalCallbackOnClick. That method reads the current data and handler at tap time, not at
 * bind time.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhZoneNewListBindingImpl extends AppVhZoneNewListBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // zhaozone_main and mImageExpert are located by id and placed in binding slots 8 and 9,
        // after the views at indices 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zhaozone_main, 8);
        sViewsWithIds.put(R.id.mImageExpert, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOwnerName;
    @NonNull
    public final android.widget.TextView tvPopulation;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback0;

    public AppVhZoneNewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 10 slots, which the three-argument
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AppVhZoneNewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Once each view is resolved, its tag is cleared, so the markers used for lookup do not
        // stay on the views.
        this.btnAdd.setTag(null);
        this.img.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvOwnerName = (android.widget.TextView) bindings[4];
        this.tvOwnerName.setTag(null);
        this.tvPopulation = (android.widget.TextView) bindings[5];
        this.tvPopulation.setTag(null);
        this.noZhaozoneMain.setTag(null);
        this.tvNews.setTag(null);
        // Associates this binding with the root view, so a later bind call on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback0 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings both wires the click listeners and
        // fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because every branch in
                // executeBindings tests a mask containing 0x8, namely 0x8 for listeners and 0xa
                // for data.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whatever set it, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged: 59 is itemInteract
        // and 125 is Vo; 119 routes to setVh. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.index.widget.ZoneNewListItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.index.widget.ZoneNewListVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.index.widget.ZoneNewListItemInteract Interact) {
        this.mItemInteract = Interact;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1, so a new handler refreshes no view; the
            // click paths read mItemInteract when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder; no dirty bit, property notification or rebind follows.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.index.widget.ZoneNewListVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 makes the 0xa mask in executeBindings match on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running while the views are
            // updated sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VoLogo = null;
        java.lang.String VoName = null;
        java.lang.String VoOwnerName = null;
        // Reads mVo once, so the whole pass works from one object even if setVo runs meanwhile.
        com.ralrarix.motorfans.modules.zone.index.widget.ZoneNewListVO2 Vo = mVo;
        java.lang.String VoNews = null;
        java.lang.String VoPopulation = null;

        // 0xa is 0x2 (Vo) or 0x8 (invalidate all). For example, after setVo the flags are 0x2, and
        // 0x2 & 0xa = 0x2, so the getters run. When Vo is null, all five strings stay null and the
        // views below receive null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (Vo != null) {
                    // read Vo.news
                    VoNews = Vo.getNews();
                    // read Vo.logo
                    VoLogo = Vo.getLogo();
                    // read Vo.name
                    VoName = Vo.getName();
                    // read Vo.ownerName
                    VoOwnerName = Vo.getOwnerName();
                    // read Vo.population
                    VoPopulation = Vo.getPopulation();
                }
        }
        // Listeners are attached only on a full invalidation, because they read the data at tap
        // time and need not change with Vo.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.btnAdd, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.noZhaozoneMain, mCallback0, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Shares the data mask with the text setters, so a null Vo hands a null logo string to
            // the loader.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg3(this.img, VoLogo, 6, com.zennerel.emotofine.R.drawable.zone_logo_err);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, VoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerName, VoOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPopulation, VoPopulation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNews, VoNews);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 is the add button and 1 the zone entry image; either does nothing without a
        // handler, but passes mVo on even when it is null.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.zone.index.widget.ZoneNewListVO2 mVo = this.mVo;
                com.ralrarix.motorfans.modules.zone.index.widget.ZoneNewListItemInteract mItemInteract = this.mItemInteract;
                if (mItemInteract != null) {
                    mItemInteract.onAddZone(mVo);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.zone.index.widget.ZoneNewListVO2 mVo = this.mVo;
                com.ralrarix.motorfans.modules.zone.index.widget.ZoneNewListItemInteract mItemInteract = this.mItemInteract;
                if (mItemInteract != null) {
                    mItemInteract.onZoneMain(mVo);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L itemInteract, 0x2L Vo, 0x8L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
