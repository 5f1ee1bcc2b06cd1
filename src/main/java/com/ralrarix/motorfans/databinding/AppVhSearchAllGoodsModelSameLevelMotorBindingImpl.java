/*
 * Binds one search result row: the root LinearLayout gets a click listener, the ImageView shows
 * the picture url from vo.info, and a click passes the current vo to itemInteract. The
 * itemInteract and vo setters store a value, set its bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhSearchAllGoodsModelSameLevelMotorBindingImpl extends AppVhSearchAllGoodsModelSameLevelMotorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 2 to 4 of the array built by mapBindings, which the second
        // constructor casts to the three TextViews; the 5 in the first constructor is the total
        // slot count, 0 through 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_name_two, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhSearchAllGoodsModelSameLevelMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhSearchAllGoodsModelSameLevelMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links the root to this binding; mCallback1 is then built with this object as
        // listener and source id 1, the one callback that reaches _internalCallbackOnClick.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x8 alone, the flag for bindings that
        // depend on no variable. Because the vo mask 0xc includes 0x8, the first pass also loads
        // the image, with a null url while vo is unset.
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

    /**
     * Ids 59, 120 and 126 route to the itemInteract, vh and vo setters; any other id returns false
     * and changes nothing, so a generic caller can tell whether this layout accepts the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Stores vh only: no dirty bit is set and no rebind is requested, so changing it alone never
     * refreshes the row.
     */
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorVO2 Vo) {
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

    /**
     * The snapshot and reset happen together under the lock, so a setter racing with this call
     * sets its bit again for the next pass instead of losing it. Example: if setVo comes before
     * the first pass, the flags are 0x4|0x8 = 0xc, both checks pass, and the listener and image
     * are bound. A later setItemInteract alone gives 0x1, which matches neither mask, so no view
     * is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorVO2 vo = mVo;
        java.lang.String voInfoGoodPic = null;
        com.ralrarix.motorfans.modules.carbarn.bean.BaseMotorInfoEntity voInfo = null;

        // Walks vo then vo.info, leaving voInfoGoodPic null if either is null, so the image
        // adapter receives a null url instead of the read throwing.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vo != null) {
                    // read vo.info
                    voInfo = vo.getInfo();
                }


                if (voInfo != null) {
                    // read vo.info.goodPic
                    voInfoGoodPic = voInfo.getGoodPic();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.mboundView1, voInfoGoodPic, null, null, 0, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // mItemInteract and mVo are read at click time, so the values set most recently are used;
        // with no itemInteract the click is ignored, while a null vo is still passed to
        // onItemClick.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {



            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vh
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
}
