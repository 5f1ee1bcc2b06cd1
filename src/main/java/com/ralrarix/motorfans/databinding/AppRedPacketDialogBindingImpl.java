/*
 * Concrete binding for app_red_packet_dialog that turns a FeedRedPacketVO2 into text and
 * visibility on two views without ids. setVo stores the value, raises dirty bit 0x1 and requests a
 * rebind, while invalidateAll raises bit 0x2 instead. executeBindings takes and clears the flags
 * under the lock. When either bit is set, it reads the gain flag, the gain amount and the
 * brought-of-total text from the value object and writes them to the amount and summary text
 * views. The six views with ids are passed to the base class untouched.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppRedPacketDialogBindingImpl extends AppRedPacketDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivOpen, 1);
        sViewsWithIds.put(R.id.redPacketAvatar, 2);
        sViewsWithIds.put(R.id.redPacketClose, 3);
        sViewsWithIds.put(R.id.redPacketMsg, 4);
        sViewsWithIds.put(R.id.redPacketName, 5);
        sViewsWithIds.put(R.id.view_detail, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 7, a view without an id found by its binding tag; it receives the gain amount, and its
     * visibility follows vo.hasGain.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Slot 8; receives the formatted brought-of-total text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppRedPacketDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the six views with ids at 1 to 6, and the two tagged text
        // views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppRedPacketDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidate and is kept apart from 0x1, which setVo
                // raises; executeBindings accepts either bit through its 0x3 mask.
                mDirtyFlags = 0x2L;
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
        if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.FeedRedPacketVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedRedPacketVO2 Vo) {
        // Stored before the bit is raised so the pass that follows reads the new value.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that vo changed before scheduling the rebind.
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
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.global.widget.FeedRedPacketVO2 vo = mVo;
        // Defaults used when vo is null: both texts are set to null and visibility is derived from
        // false.
        boolean voHasGain = false;
        java.lang.String voGainAmount = null;
        java.lang.String voBroughtOfTotal = null;

        // Example: after setVo the flags are 0x1, and 0x1 & 0x3 is nonzero, so the values are
        // recomputed; after invalidateAll they are 0x2, which passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {
                // The summary text comes from the red_packet_brought string resource, formatted
                // with the brought count and the total, using mboundView8's resources.
                if (vo != null) {
                    voHasGain = vo.hasGain();
                    voGainAmount = java.lang.String.valueOf(vo.getGainAmount());
                    // read @string/red_packet_brought(vo.hasBroughtNumber, vo.totalNumber)
                    voBroughtOfTotal = this.mboundView8.getResources().getString(R.string.red_packet_brought, vo.getHasBroughtNumber(), vo.getTotalNumber());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voGainAmount);
            this.mboundView7.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voHasGain));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voBroughtOfTotal);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
