/*
 * Implements the goods model row binding with three click targets: the item layout, the
 * price-or-used button and a text view with no id, each wired once to its own callback. Setting
 * the interact or the value object stores it and marks a dirty bit, but executeBindings acts only
 * on bit 0x8 from invalidateAll. On a tap, _internalCallbackOnClick reads the current interact and
 * value object and chooses the interact method by the callback's source id. As a result, data set
 * after binding still reaches the handlers.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhAllSearchGoodModelBindingImpl extends AppVhAllSearchGoodModelBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 hold the views with ids that are passed to the superclass; slot 6 is a text
        // view that has no entry in this table.
        sViewsWithIds.put(R.id.tv_good_name, 1);
        sViewsWithIds.put(R.id.tvPrice, 2);
        sViewsWithIds.put(R.id.tvPriceOrUsedMoto, 3);
        sViewsWithIds.put(R.id.vItemLL, 4);
        sViewsWithIds.put(R.id.vPriceTagTV, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    public AppVhAllSearchGoodModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 is the root frame, 1 to 5 come from sViewsWithIds and 6 is the
        // extra text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppVhAllSearchGoodModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        // Must come after the callback assignments, because the pass triggered by bit 0x8 attaches
        // mCallback1 to mCallback3.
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
            // Stays true while any bit is set, including bits 0x2 and 0x4 from the setters, until
            // the next pass clears them.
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
            setItemInteract((com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodModelItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodModelVO2) variable);
        }
        else {
            // Returns false for any other id, so a caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Unlike the other two setters, setVh only stores the holder: it marks no bit, sends no
        // notification and requests no rebind, and nothing in this class reads mVh.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodModelItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is set and a rebind is requested, but executeBindings tests only 0x8; the
            // new interact is picked up at the next tap, not by rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodModelVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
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
            // Clearing the field inside the lock makes each pass consume the bits exactly once; a
            // setter that runs afterwards schedules another pass.
            mDirtyFlags = 0;
        }
        // The texts, price and background are the holder's; the layout takes the clicks, which
        // read vo and itemInteract at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.vItemLL.setOnClickListener(mCallback1);
            this.tvPriceOrUsedMoto.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodModelVO2 vo = mVo;
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodModelItemInteract itemInteract = mItemInteract;
        // A tap before data or without an interact does nothing.
        if (itemInteract == null || vo == null) {
            // Checking once here covers all three targets, so no case needs its own null check.
            return;
        }
        // A source id other than 1, 2 or 3 matches no case, and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // The row opens the model.
                itemInteract.onItemClick(vo);
                break;
            }
            case 2: {
                // The button asks for a price or shows used bikes.
                itemInteract.getPriceOrUsedMoto(vo);
                break;
            }
            case 3: {
                // The text view in slot 6 hands vo to goZone.
                itemInteract.goZone(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
