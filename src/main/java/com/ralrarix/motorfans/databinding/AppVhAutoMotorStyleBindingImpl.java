/*
 * Binds one motor-style search row. A click on the root LinearLayout goes to the item-interaction
 * object. The TextView shows the item name after SearchUtil.parasEmLable2FontLable and
 * Html.fromHtml turn it into styled text, and the ImageView is shown or hidden by vo's
 * showDirectEntry flag. Each setter stores its value, raises a bit in mDirtyFlags and asks for a
 * rebind; executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. Clicks read the current fields when they happen.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.R;

public class AppVhAutoMotorStyleBindingImpl extends AppVhAutoMotorStyleBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means itemInteract changed, 0x4 means vo changed, and 0x8 means a full rebind. The
     * starting value -1 marks everything dirty until the constructor's invalidateAll replaces it
     * with 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;

    static {
        sIncludes = null;
        // The three ids map views named directly in the layout to slots 3 to 5 of the bindings
        // array. Slots 0 to 2 hold the views this class binds itself, which is why mapBindings is
        // asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vDirectLL, 3);
        sViewsWithIds.put(R.id.vPriceTagTV, 4);
        sViewsWithIds.put(R.id.vPriceTV, 5);
    }

    public AppVhAutoMotorStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AppVhAutoMotorStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked observable fields, so onFieldChange has nothing to react to, followed
        // by the three id-mapped views for the base class.
        super(bindingComponent, root, 0
                //vDirectLL
                , (android.widget.LinearLayout) bindings[3]
                //vPriceTV
                , (android.widget.TextView) bindings[5]
                //vPriceTagTV
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone passes both the listener test and the vo
            // mask 0xc in executeBindings.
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
        // The ids are the ones each setter passes to notifyPropertyChanged. Any other id returns
        // false, so the caller can tell the variable is not part of this layout.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.auto.AutoMotorStyleItemInteract) variable);
        } else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.search.auto.AutoMotorStyleVO2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.auto.AutoMotorStyleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The value is only stored, with no dirty bit and no rebind, because executeBindings never
        // reads mVh.
        this.mVh = Vh;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.search.auto.AutoMotorStyleVO2 Vo) {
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
        // Taking and zeroing the flags inside one lock means a setter running during this pass
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.search.auto.AutoMotorStyleVO2 vo = mVo;

        boolean voIsShowDirectEntry = false;
        java.lang.String voItemInfoNameJavaLangString = null;
        android.text.Spanned voItemInfoNameJavaLangStringAndroidTextHtmlFromHtmlVoItemInfoNameJavaLangStringInt0 = null;
        com.ralrarix.motorfans.modules.carbarn.bean.BaseMotorInfoEntity voItemInfo = null;

        // 0xc means vo changed or a full rebind. For example, after the first bind setVo raises
        // 0x4, and 0x4 & 0xc is nonzero, so the name and icon are refreshed while the 0x8 listener
        // step is skipped. A null vo leaves the name null and the icon GONE.
        if ((dirtyFlags & 0xcL) != 0) {


            if (vo != null) {
                // read vo.itemInfo
                voItemInfo = vo.getItemInfo();
                // read vo.showDirectEntry
                voIsShowDirectEntry = vo.getShowDirectEntry();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (voIsShowDirectEntry) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            if (voItemInfo != null) {
                // read vo.itemInfo.name
                voItemInfoNameJavaLangString = voItemInfo.name;
            }

            // read SearchUtil.parasEmLable2FontLable(vo.itemInfo.name)
            voItemInfoNameJavaLangStringAndroidTextHtmlFromHtmlVoItemInfoNameJavaLangStringInt0 = android.text.Html.fromHtml(com.ralrarix.motorfans.search.SearchUtil.parasEmLable2FontLable(voItemInfoNameJavaLangString));
        }
        // batch finished
        if ((0x8L & dirtyFlags) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            CustomBindingAdapterKt.debouncedListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voItemInfoNameJavaLangStringAndroidTextHtmlFromHtmlVoItemInfoNameJavaLangStringInt0);
            this.mboundView2.setVisibility(voIsShowDirectEntry?View.VISIBLE:View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // com.ralrarix.motorfans.search.auto.AutoMotorStyleVO2 vo
        com.ralrarix.motorfans.search.auto.AutoMotorStyleVO2 vo = mVo;
        // com.ralrarix.motorfans.search.auto.AutoMotorStyleItemInteract itemInteract
        com.ralrarix.motorfans.search.auto.AutoMotorStyleItemInteract itemInteract = mItemInteract;



        // Only itemInteract is checked, so vo is passed on even when it is null.
        if (itemInteract != null) {
            itemInteract.onItemClick(vo);
        }
    }
}
