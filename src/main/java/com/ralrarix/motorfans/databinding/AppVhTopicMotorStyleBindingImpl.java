/*
 * Renders one motor-style topic row from vo: an image loaded from the icon URL, the show name, and
 * a fallback text whose visibility is the inverse of the image's. All four views are found through
 * their binding tags, and one click callback is attached to the root. Each setter sets a dirty bit
 * and requests a rebind, which executeBindings applies under the masks 0x9 and 0x8. Clicks read
 * mVo and mItemInteract when they happen, not at bind time.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;

/**
 * Shows the motor style's icon and name from vo, and forwards root clicks to
 * itemInteract.onItemClick.
 */
public class AppVhTopicMotorStyleBindingImpl extends AppVhTopicMotorStyleBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because mapBindings finds all four views by their binding tags, so no id map is
        // needed.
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
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhTopicMotorStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout, the ImageView and two TextViews, in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppVhTopicMotorStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Binding tags are cleared once the views are mapped, and the root is then tagged with
        // this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable and is in both masks, so a full rebind reattaches the
                // click listener and redraws every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; known ids are cast before routing, so a value of the wrong
        // type throws ClassCastException here.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.group.widget.TopicMotorStyleVO2) variable);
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
        // vh never appears in executeBindings, so storing it sets no bit and needs no rebind.
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.group.widget.TopicMotorStyleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x1 is vo's bit and falls inside the 0x9 mask, so the icon, the names and the
            // visibilities are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable java.lang.Object ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x2 matches neither 0x9 nor 0x8, so this rebind changes no view; the new value is
            // used at the next click, because the callback reads mItemInteract then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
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
            // Taking and clearing the flags under the lock means a setter running during the pass
            // leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.group.widget.TopicMotorStyleVO2 vo = mVo;
        java.lang.String voTopicIcon = null;
        java.lang.String voTopicShowName = null;
        java.lang.String voTopicFirstName = null;
        int iconVisibility = 0;
        int firstNameVisibility = 0;

        // 0x9 is vo's 0x1 plus the full-rebind 0x8; e.g. dirtyFlags 0x2 alone gives 0x2 & 0x9 = 0,
        // and the block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With vo null all three strings stay null, so iconEmpty is true and the fallback
                // view is shown with null text.
                if (vo != null) {
                    // read vo.topicIcon
                    voTopicIcon = vo.getTopicIcon();
                    // read vo.topicShowName
                    voTopicShowName = vo.getTopicShowName();
                    // read vo.topicFirstName
                    voTopicFirstName = vo.getTopicFirstName();
                }
                // the icon is hidden when empty, the first letter is shown in its place
                boolean iconEmpty = android.text.TextUtils.isEmpty(voTopicIcon);
                // Example: topicIcon null gives iconEmpty true, so the image is GONE and
                // mboundView3 is VISIBLE; a non-empty URL gives the reverse.
                iconVisibility = ((iconEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                firstNameVisibility = ((iconEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            CustomBindingAdapterKt.debouncedListener(this.mboundView0, mCallback1);
        }
        // On each such pass the ImageView receives the URL together with a drawable fetched
        // through AppCompatResources, and the text and visibility changes land in the same block
        // so content and visibility stay in step.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            CustomBindingAdapterKt.bindImageFromUrl(this.mboundView1, voTopicIcon, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), com.zennerel.emotofine.R.drawable.huatizhutu), 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voTopicShowName);
            this.mboundView1.setVisibility(iconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voTopicFirstName);
            this.mboundView3.setVisibility(firstNameVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.group.widget.TopicMotorStyleVO2 vo = mVo;
        // itemInteract
        java.lang.Object itemInteract = mItemInteract;

        // instanceof also rejects null, so no call is made without an itemInteract; vo is passed
        // on even when it is null.
        if (itemInteract instanceof com.ralrarix.motorfans.group.widget.TopicMotorStyleItemInteract) {



            ((com.ralrarix.motorfans.group.widget.TopicMotorStyleItemInteract) itemInteract).onItemClick(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
