/*
 * Shows the content and time of a MessageNotifySystemVO2 in two text views and forwards a tap on
 * the row to a MessageNotifySystemItemInteract. The dirty bits are 0x2 for itemInteract, 0x4 for
 * vo and 0x8 for invalidateAll. executeBindings updates both texts when 0x4 or 0x8 is set, and
 * attaches the click listener only on a pass that includes 0x8. The click handler reads
 * itemInteract and vo at tap time, so it uses whichever values were set last.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMessageNotifySystemBindingImpl extends AppVhMessageNotifySystemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only messageCount has an id; it takes slot 3, after the root and the two unnamed text
        // views at slots 0 to 2.
        sViewsWithIds.put(R.id.messageCount, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhMessageNotifySystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, content text, time text and messageCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppVhMessageNotifySystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which discards any other pending bits; 0x8 covers
                // both the listener and the texts.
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
            setItemInteract((java.lang.Object) variable);
        }
        else if (BR.vo == variableId) {
            setVo((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable java.lang.Object ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No test in executeBindings uses 0x2, so this bit only keeps hasPendingBindings true
            // and triggers a pass that by itself changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable java.lang.Object Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: calling setVo on a fresh binding gives 0x8|0x4 = 0xc; both the 0xc and 0x8
            // masks match, so the texts and the listener are bound.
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
            mDirtyFlags = 0;
        }
        java.lang.Object vo = mVo;
        java.lang.String voContent = null;
        java.lang.String voTime = null;

        if ((dirtyFlags & 0xcL) != 0) {
                // A vo of any other type, or null, leaves both strings null, and the texts are
                // cleared.
                if (vo instanceof com.ralrarix.motorfans.message.notify.MessageNotifySystemVO2) {
                    // read vo.content
                    voContent = ((com.ralrarix.motorfans.message.notify.MessageNotifySystemVO2) vo).getContent();
                    // read vo.time
                    voTime = ((com.ralrarix.motorfans.message.notify.MessageNotifySystemVO2) vo).getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voTime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Object itemInteract = mItemInteract;
        java.lang.Object vo = mVo;
        // Both type checks must pass, otherwise a tap with a missing or wrong-typed listener or vo
        // is ignored. The view holder plays no part in this handler.
        if (itemInteract instanceof com.ralrarix.motorfans.message.notify.MessageNotifySystemItemInteract
                && vo instanceof com.ralrarix.motorfans.message.notify.MessageNotifySystemVO2) {
            ((com.ralrarix.motorfans.message.notify.MessageNotifySystemItemInteract) itemInteract).clickItem((com.ralrarix.motorfans.message.notify.MessageNotifySystemVO2) vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
