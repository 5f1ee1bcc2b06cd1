/*
 * Binds a brand search row: the root FrameLayout takes clicks, and a TextView shows the brand name
 * after SearchUtil.parasEmLable2FontLable and Html.fromHtml turn it into styled text. The vo and
 * itemInteract setters store their value, raise a dirty bit and request a rebind. executeBindings
 * then takes and clears the bits, attaching the listener on a full rebind and refreshing the text
 * when vo changed. Clicks pass vo's name and vo itself to the item-interaction object.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;

public class AppVhAutoResultBrandBindingImpl extends AppVhAutoResultBrandBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means vo changed, 0x2 means itemInteract changed, and 0x8 means a full rebind. The
     * value starts at -1 until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AppVhAutoResultBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root and the name TextView; no views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AppVhAutoResultBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both the listener test and the text mask 0x9.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged, and unknown ids return
        // false.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoResultBrandVO2) variable);
        } else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoResultBrandItemInteract) variable);
        } else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoResultBrandVO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoResultBrandItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            // 0x2 falls outside both masks in executeBindings, so no view changes. The click
            // handler reads mItemInteract at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The value is only stored, since no binding reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock keeps bits raised during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoResultBrandVO2 vo = mVo;

        java.lang.String voNameJavaLangString = null;
        android.text.Spanned voNameJavaLangStringAndroidTextHtmlFromHtmlVoNameJavaLangStringInt0 = null;

        // 0x9 means vo changed or a full rebind. For example, setVo raises 0x1, and 0x1 & 0x9 is
        // 0x1, so the name is reformatted and set while the listener step is skipped. A null vo
        // passes a null name into SearchUtil.
        if ((dirtyFlags & 0x9L) != 0) {


            if (vo != null) {
                // read vo.name
                voNameJavaLangString = vo.getName();
            }


            // read SearchUtil.parasEmLable2FontLable(vo.name)
            voNameJavaLangStringAndroidTextHtmlFromHtmlVoNameJavaLangStringInt0 = android.text.Html.fromHtml(com.ralrarix.motorfans.search.SearchUtil.parasEmLable2FontLable(voNameJavaLangString));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only when 0x8 is set.
            CustomBindingAdapterKt.debouncedListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voNameJavaLangStringAndroidTextHtmlFromHtmlVoNameJavaLangStringInt0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoResultBrandItemInteract itemInteract
        com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoResultBrandItemInteract itemInteract = mItemInteract;
        // com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoResultBrandVO2 vo
        com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoResultBrandVO2 vo = mVo;



        // vo is required, because its name is read for the call.
        if ((itemInteract != null) && (vo != null)) {
            itemInteract.onItemClick(vo.getName(), vo);
        }
    }
}
