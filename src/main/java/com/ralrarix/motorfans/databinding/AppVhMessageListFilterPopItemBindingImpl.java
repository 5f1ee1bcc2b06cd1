/*
 * Renders one filter option: the name text, a selected style for that text, and a marker image
 * that appears only when the option is selected. A tap anywhere on the row becomes an item-click
 * call. setVo sets dirty bit 0x2 and invalidateAll sets 0x8. executeBindings refreshes the text,
 * color, bold style and icon visibility when either bit is set, but attaches the click listener
 * only on a pass that includes 0x8. setVh and setItemInteract just store their values, which the
 * click handler reads at tap time, so neither needs a rebind.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMessageListFilterPopItemBindingImpl extends AppVhMessageListFilterPopItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhMessageListFilterPopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, none looked up by id: index 0 is the FrameLayout root, index 1 the name
        // TextView and index 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppVhMessageListFilterPopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        synchronized(this) {
                // 0x8 is the only bit that reattaches the click listener, and it also lies inside
                // the 0xa mask, so a full pass rebinds every view.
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
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.message.MessageListFilterPopItemVO2) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.message.MessageListFilterPopItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: setting vo right after construction makes the flags 0x8|0x2 = 0xa; a later
            // setVo alone gives 0x2, which refreshes the text and icon but skips
            // setOnClickListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable java.lang.Object ItemInteract) {
        this.mItemInteract = ItemInteract;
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

        com.ralrarix.motorfans.message.MessageListFilterPopItemVO2 vo = mVo;
        java.lang.String voName = null;
        // Defaults used when vo is null: no name, not selected, and therefore the unselected
        // color.
        boolean voSelect = false;
        int voSelectColor = 0;

        if ((dirtyFlags & 0xaL) != 0) {
                if (vo != null) {
                    // read vo.name
                    voName = vo.getName();
                    // read vo.select
                    voSelect = vo.getSelect();
                }
                // Picks one of two color resources from select; when vo is null, the unselected
                // one is chosen. The value passed to textColor is a resource id.
                voSelectColor = ((voSelect) ? (com.zennerel.emotofine.R.color.c5288F6) : (com.zennerel.emotofine.R.color.c333333));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voName);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.textColor(this.mboundView1, voSelectColor);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.textBold(this.mboundView1, voSelect);
            // booleanToVisible turns select into the visibility value for the marker image.
            this.mboundView2.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voSelect));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        com.ralrarix.motorfans.message.MessageListFilterPopItemVO2 vo = mVo;
        java.lang.Object itemInteract = mItemInteract;
        // Requires both a listener of the expected interface and non-null data, otherwise the tap
        // does nothing. When there is no view holder, position 0 is reported.
        if (itemInteract instanceof com.ralrarix.motorfans.message.MessageListFilterPopItemItemInteract && vo != null) {
            ((com.ralrarix.motorfans.message.MessageListFilterPopItemItemInteract) itemInteract).onItemClick(vo, vh != null ? vh.getAdapterPosition() : 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
