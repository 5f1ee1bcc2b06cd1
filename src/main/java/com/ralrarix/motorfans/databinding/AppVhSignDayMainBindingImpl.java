/*
 * Implements the day-main binding, keeping the root FrameLayout and an unnamed TextView that shows
 * vo.weekStr next to the id views. Setter calls become dirty bits, and each rebind pass writes the
 * day and week text from the value object. Only the vo setter schedules a rebind; the holder and
 * handler are stored silently and read only when the root is clicked. Clicks go through one
 * listener with source id 1 back to _internalCallbackOnClick, which forwards the adapter position
 * and the value to the handler.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhSignDayMainBindingImpl extends AppVhSignDayMainBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives each id view its slot in the array filled by mapBindings; slots 0 and 5, the root
        // and the week TextView, have no entry here.
        sViewsWithIds.put(R.id.ivState, 1);
        sViewsWithIds.put(R.id.tvDay, 2);
        sViewsWithIds.put(R.id.tvState, 3);
        sViewsWithIds.put(R.id.viewCard, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhSignDayMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppVhSignDayMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ralrarix.motorfans.modules.detail.view.EssayMallCardView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to locate bound views so it is not left on the view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass also installs the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks vo changed and 0x8 a full rebind; the text mask 0xa covers both,
                // while the click wiring checks 0x8 alone.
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
        // Routes a BR id to its typed setter and returns false for any id this layout doesn't
        // declare; a value of the wrong type fails at the cast.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.mine.sign.vh.SignDayMainVO2) variable);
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
        // No dirty bit or rebind is set, because no view reads the holder; it is only read when a
        // click arrives.
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.mine.sign.vh.SignDayMainVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        // Schedules executeBindings instead of running it at once, so several setter calls share
        // one pass.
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
        // Copying and clearing under the lock means a setter that runs meanwhile sets bits for the
        // next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.ralrarix.motorfans.mine.sign.vh.SignDayMainVO2 vo = mVo;
        java.lang.String voWeekStr = null;
        java.lang.String voDayNumStr = null;

        if ((dirtyFlags & 0xaL) != 0) {
                // A null vo leaves both strings null, so both text views are cleared.
                if (vo != null) {
                    // read vo.weekStr, vo.dayNumStr
                    voWeekStr = vo.getWeekStr();
                    voDayNumStr = vo.getDayNumStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is installed only on a full rebind.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voWeekStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, voDayNumStr);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        // Without a holder the position defaults to 0 instead of skipping the click.
        int vhAdapterPosition = vh != null ? vh.getAdapterPosition() : 0;
        com.ralrarix.motorfans.mine.sign.vh.SignDayMainVO2 vo = mVo;
        java.lang.Object itemInteract = mItemInteract;
        // instanceof is false for null, so a click with no handler or no vo does nothing.
        if (itemInteract instanceof com.ralrarix.motorfans.mine.sign.vh.SignDayMainItemInteract && vo != null) {
            ((com.ralrarix.motorfans.mine.sign.vh.SignDayMainItemInteract) itemInteract).onItemClick(vhAdapterPosition, vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
