/*
 * Binds a search row with a name, a type label and an icon. The name passes through
 * SearchUtil.parasEmLable2FontLable and Html.fromHtml into a styled TextView. The type label
 * TextView and the ImageView are both shown only when vo.isDirectVisible() is true. Two click
 * listeners share one dispatcher: a click on the root calls onItemClick with the name and vo, and
 * a click on the type label calls onDirectClick with vo. Setters raise dirty bits and request a
 * rebind, and executeBindings consumes the bits to refresh only the affected views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;

public class AppVhAutoResultBindingImpl extends AppVhAutoResultBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means itemInteract changed, 0x4 means vo changed, and 0x8 means a full rebind. The
     * value stays -1 until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AppVhAutoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root, the name text, the type label and the icon; no views are
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AppVhAutoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes both the listener test and the vo mask 0xc, so a full rebind redoes
            // every view.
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
        // The ids match those the setters pass to notifyPropertyChanged, and any other id returns
        // false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.auto.AutoResultItemInteract) variable);
        } else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.search.auto.AutoResultVO2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.auto.AutoResultItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            // 0x1 is outside both the 0xc and 0x8 masks, so a new itemInteract changes no view.
            // Clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The value is stored only: no binding reads mVh, so no dirty bit is raised.
        this.mVh = Vh;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.search.auto.AutoResultVO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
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
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.search.auto.AutoResultVO2 vo = mVo;

        java.lang.String voTypeNameJavaLangString = null;
        java.lang.String voNameJavaLangString = null;
        android.text.Spanned voNameJavaLangStringAndroidTextHtmlFromHtmlVoNameJavaLangStringInt0 = null;
        int voIsDirectVisibleInt0ViewGONE = 0;
        int voIsDirectVisibleInt0ViewGONEInt8 = 0;
        boolean voIsDirectVisible = false;

        // For example, the first pass carries 0x8, and 0x8 & 0xc is 0x8, so values are bound. With
        // vo null, the name is null, isDirectVisible stays false, and the label and icon are both
        // GONE. A later setVo raises 0x4 and refreshes only these values.
        if ((dirtyFlags & 0xcL) != 0) {


            if (vo != null) {
                // read vo.typeName
                voTypeNameJavaLangString = vo.getTypeName();
                // read vo.name
                voNameJavaLangString = vo.getName();
                // read vo.isDirectVisible()
                voIsDirectVisible = vo.isDirectVisible();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (voIsDirectVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read SearchUtil.parasEmLable2FontLable(vo.name)
            voNameJavaLangStringAndroidTextHtmlFromHtmlVoNameJavaLangStringInt0 = android.text.Html.fromHtml(com.ralrarix.motorfans.search.SearchUtil.parasEmLable2FontLable(voNameJavaLangString));

            // read vo.isDirectVisible() ? 0 : View.GONE
            voIsDirectVisibleInt0ViewGONE = ((voIsDirectVisible) ? (0) : (android.view.View.GONE));
            // read vo.isDirectVisible() ? 0 : View.GONE
            voIsDirectVisibleInt0ViewGONEInt8 = ((voIsDirectVisible) ? (0) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Both listener objects are fixed, so they are attached only on a full rebind.
            CustomBindingAdapterKt.debouncedListener(this.mboundView0, mCallback1);
            CustomBindingAdapterKt.debouncedListener(this.mboundView2, mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voNameJavaLangStringAndroidTextHtmlFromHtmlVoNameJavaLangStringInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voTypeNameJavaLangString);
            this.mboundView2.setVisibility(voIsDirectVisibleInt0ViewGONEInt8);
            this.mboundView3.setVisibility(voIsDirectVisibleInt0ViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // com.ralrarix.motorfans.search.auto.AutoResultItemInteract itemInteract
                com.ralrarix.motorfans.search.auto.AutoResultItemInteract itemInteract = mItemInteract;
                // com.ralrarix.motorfans.search.auto.AutoResultVO2 vo
                com.ralrarix.motorfans.search.auto.AutoResultVO2 vo = mVo;



                // Only itemInteract is checked, so vo may be null here.
                if (itemInteract != null) {
                    itemInteract.onDirectClick(vo);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // com.ralrarix.motorfans.search.auto.AutoResultItemInteract itemInteract
                com.ralrarix.motorfans.search.auto.AutoResultItemInteract itemInteract = mItemInteract;
                // com.ralrarix.motorfans.search.auto.AutoResultVO2 vo
                com.ralrarix.motorfans.search.auto.AutoResultVO2 vo = mVo;



                // vo is required as well, because its name is read for the call.
                if ((itemInteract != null) && (vo != null)) {
                    itemInteract.onItemClick(vo.getName(), vo);
                }
                break;
            }
        }
    }
}
