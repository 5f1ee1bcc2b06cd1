/*
 * Binds a search block whose LinearLayout root carries a title text, a tappable text and a name
 * text, all filled from the vo variable. The setters for vo and itemInteract raise dirty bits and
 * request a rebind. executeBindings reads the title and the name of the nested GoodHoopVOBean and
 * writes them into the texts. Taps on the root and on mboundView4 reach _internalCallbackOnClick
 * through callbacks 1 and 2, which forward the current vo to the interact handler.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhAllSearchGoodsMotorCicleModelBindingImpl extends AppVhAllSearchGoodsMotorCicleModelBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 hold the id-mapped views passed to the parent, and slots 3 to 5 are the
        // tagged texts kept here. So mapBindings gets 6 slots, with the root at 0.
        sViewsWithIds.put(R.id.tvJoinAndBrowser, 1);
        sViewsWithIds.put(R.id.vhAllSearchHoopvoRv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhAllSearchGoodsMotorCicleModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppVhAllSearchGoodsMotorCicleModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means all bindings are stale. It is the only state in which the
                // listeners are attached, and since 0x8 lies in mask 0xc the texts refresh too.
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
            // setVh stores the value without a dirty bit, so it does not schedule executeBindings.
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsMotorCicleModelItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsMotorCicleModelVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsMotorCicleModelItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so setting only the interact leaves
            // every view as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsMotorCicleModelVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xc, so after this setter alone the texts refresh (0x4 & 0xc =
            // 0x4). The listeners stay untouched (0x4 & 0x8 = 0).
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock lets a setter that runs during this
            // pass leave its bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsMotorCicleModelVO2 vo = mVo;
        java.lang.String voTitle = null;
        com.ralrarix.motorfans.modules.carbarn.bean.GoodHoopVOBean voGoodHoopVoBean = null;
        java.lang.String voGoodHoopVoBeanName = null;

        // Mask 0xc combines the vo bit 0x4 and the full-refresh bit 0x8, so the values are read
        // only when one of those is set.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    // read vo.title, vo.goodHoopVoBean.name
                    voTitle = vo.getTitle();
                    voGoodHoopVoBean = vo.getGoodHoopVoBean();
                }
                // This check sits outside the vo test because voGoodHoopVoBean stays null when vo
                // is null. A vo without the nested bean likewise leaves the name null.
                if (voGoodHoopVoBean != null) {
                    voGoodHoopVoBeanName = voGoodHoopVoBean.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are attached once; they read vo and itemInteract at click time.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voTitle);
            // With a null vo or bean the texts are set to null, so the view does not keep the
            // previous block's title or name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voGoodHoopVoBeanName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsMotorCicleModelVO2 vo = mVo;
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsMotorCicleModelItemInteract itemInteract = mItemInteract;
        // A tap before data or without an interact does nothing.
        if (itemInteract == null || vo == null) {
            return;
        }
        // Source ids come from the constructor: 1 is the root and 2 is mboundView4, and any other
        // id is ignored.
        switch(sourceId) {
            case 1: {
                // The block opens the circle.
                itemInteract.onItemClick(vo);
                break;
            }
            case 2: {
                // The tapped view itself is not passed on. Only the current vo goes to
                // onGoodsMotorCircleMore.
                itemInteract.onGoodsMotorCircleMore(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
