/*
 * Concrete binding for a brand rank row: it maps eight views, fills the brand image, name, browse
 * count, grade and grade count from the value object, and switches between the top-three image and
 * a numeric rank. Each setter stores its variable, sets its own dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, and redraws views only when the vo bit or
 * the full-invalidate bit is set. The root's click listener is installed on a full invalidate and
 * reads the current handler and value object at click time.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhBrandRankViewItemBindingImpl extends AppVhBrandRankViewItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the top-three image is found by id, into slot 1; the other bound views are located
        // by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTopThreeIV, 1);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Dispatches clicks back to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhBrandRankViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root FrameLayout, 1 the top-three image, and 2 to 7 the brand
        // image and five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppVhBrandRankViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, because the first pass sees bit 0x8 and installs that
        // listener on the root; calling it earlier would attach null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout is 0x1 itemInteract, 0x2 vo, 0x4 vh and 0x8 full invalidate; only 0x8
                // is set here, and executeBindings treats it as covering the vo-driven views too.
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
        if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.vovh.BrandRankViewItemItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.cars.vovh.BrandRankViewItemVO2) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.vovh.BrandRankViewItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No view reads itemInteract during binding, so this bit changes nothing drawn; the
            // click handler picks up the new handler when the row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.cars.vovh.BrandRankViewItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 is one of the two bits in mask 0xa, so a new value object redraws every text
            // and image on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vh);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.cars.vovh.BrandRankViewItemVO2 vo = mVo;
        java.lang.String voBrandImg = null;
        java.lang.String voBrandName = null;
        java.lang.String voBrowseCount = null;
        java.lang.String voGrade = null;
        java.lang.String voGradeCount = null;
        java.lang.String rankPlusOne = null;
        int vTopThreeIVVisibility = 0;
        int rankVisibility = 0;

        // Mask 0xa combines the vo bit 0x2 and the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                // When vo is null every string stays null and the rank stays 0, so the row shows
                // empty texts, the top-three image visible and the number view hidden.
                int voRank = 0;
                if (vo != null) {
                    voBrandImg = vo.getBrandImg();
                    voBrandName = vo.getBrandName();
                    voBrowseCount = vo.getBrowseCount();
                    voGrade = vo.getGrade();
                    voGradeCount = java.lang.String.valueOf(vo.getGradeCount());
                    voRank = vo.getRank();
                }
                // rank is zero-based: the first three show the medal image, the rest their number.
                rankPlusOne = java.lang.String.valueOf(voRank + 1);
                // For example, rank 2 gives text 3 with the image VISIBLE and the number GONE,
                // while rank 3 gives text 4 with the image GONE and the number VISIBLE; the two
                // conditions are complementary, so exactly one of the two shows for any rank.
                vTopThreeIVVisibility = voRank < 3 ? android.view.View.VISIBLE : android.view.View.GONE;
                rankVisibility = voRank >= 3 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The image string is handed to ImageLoader.adapterLoadImg even when it is null.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(this.mboundView2, voBrandImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rankPlusOne);
            this.mboundView3.setVisibility(rankVisibility);
            this.vTopThreeIV.setVisibility(vTopThreeIVVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voBrowseCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voGradeCount);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full invalidate, since the listener never changes; later vo or
            // handler updates reuse it.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ralrarix.motorfans.cars.vovh.BrandRankViewItemItemInteract itemInteract = mItemInteract;
                com.ralrarix.motorfans.cars.vovh.BrandRankViewItemVO2 vo = mVo;
                // Reads the fields at click time; if either the handler or the value object is
                // unset, the tap does nothing.
                if (itemInteract != null && vo != null) {
                    itemInteract.navigate2Detail(vo.getBrandId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
