/*
 * Implements the title row binding. It maps the layout's views into slots, tracks changed
 * variables as bits in mDirtyFlags, and on a full rebind attaches one shared click listener to
 * vMoreTV. Setting the interaction handler or value object sets a bit, notifies observers of that
 * property and asks the base class to schedule a rebind. Setting the view holder only stores it. A
 * click on vMoreTV comes back through _internalCallbackOnClick, which reads the handler and value
 * object current at click time, so either can be replaced after the listener is attached.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhAgencyDetailTitleBindingImpl extends AppVhAgencyDetailTitleBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.vMoreTV, 2);
        sViewsWithIds.put(R.id.vTitleTV, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhAgencyDetailTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills four slots, root plus three id views, which
        // the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppVhAgencyDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag the layout uses to locate the root during mapping, leaving the
        // view's tag free for other use.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so later bind calls on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone stands for rebinding everything, so any
                // other pending bits are covered by it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Reading under the lock keeps this consistent with
            // setters that OR bits in from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id constants and returns false for an id this layout does not
        // declare. An object of the wrong type for a known id fails with ClassCastException.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTitleItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTitleVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the holder: no binding expression reads it, so no bit or rebind is needed.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    /**
     * Sets bit 0x2, notifies property observers and schedules a rebind. The click callback reads
     * mItemInteract when a click happens, so a new handler takes effect without reattaching the
     * listener.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTitleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4 and schedules a rebind. As with the handler, the new value object is read at
     * click time.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTitleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observables to react to, so this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the bits and zeroes them under the lock, then works from the copy, so a
        // setter running meanwhile leaves its bit for the next pass. Only bit 0x8 attaches the
        // listener. For example, after invalidateAll, 0x8 & 0x8 is non-zero, but a pass left only
        // by setVo has 0x4, and 0x4 & 0x8 is 0, so nothing is reattached.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.vMoreTV.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTitleItemInteract itemInteract = mItemInteract;
        // Both fields are read once into locals, so the null check and the call use the same
        // objects.
        com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTitleVO2 vo = mVo;
        // The click is ignored unless both the handler and the value object are present. sourceId
        // is not checked because this binding creates only one callback.
        if (itemInteract != null && vo != null) {
            itemInteract.onMoreClick(vo.getSectionType());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x3L): vo
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
