/*
 * Binds a recommended-car card whose CardView root gets a debounced click listener, while five
 * inner views are found by id and handed to the superclass. A click passes the current view object
 * to the item-interaction handler. Setting the view object or the handler marks a bit and requests
 * a rebind. executeBindings acts only on the full-rebind bit 0x8, so those setters change no view;
 * their values matter only when the click callback reads them.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.R;

public class AppVhAskPriceRecommendCarBindingImpl extends AppVhAskPriceRecommendCarBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // Maps, views with id
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final android.view.View.OnClickListener mCallback;
    /**
     * All bits start set and are replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // Ids get slots 1 through 5, and the root card takes slot 0. The casts in the constructor
        // depend on these numbers.
        sViewsWithIds.put(R.id.index_collection_user_container, 1);

        sViewsWithIds.put(R.id.vCarIV, 2);

        sViewsWithIds.put(R.id.vSelectIV, 3);

        sViewsWithIds.put(R.id.vCarNameTV, 4);

        sViewsWithIds.put(R.id.vCarMinPriceTV, 5);

    }

    public AppVhAskPriceRecommendCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 6 is the root card plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    public AppVhAskPriceRecommendCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, so the slot chosen at each position
        // decides which field receives which view; slot 0 becomes vCardView.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (com.ralrarix.motorfans.common.ui.HaloMotorRecNameTextView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[3]
                );
        // Only the root's tag is cleared; the other views are held by id.
        this.vCardView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the only bit executeBindings reacts to, so a full rebind is what installs
            // the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 126, 59 and 120 return false; a value of the wrong type fails at the
        // cast.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.cars.price.AskPriceRecommendCarVO2) variable);
        } else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.price.AskPriceRecommendCarItemInteract) variable);
        } else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.cars.price.AskPriceRecommendCarVO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // Bit 0x1 requests a rebind, but with flags of 0x1, 0x1 & 0x8 is 0, so the pass
            // changes nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.price.AskPriceRecommendCarItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            // Bit 0x2 also leads to an empty pass; the new handler is used because the click
            // callback reads mItemInteract directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder; no bit is set and no rebind is requested.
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
            // Taking and clearing the flags under the lock means a setter that runs concurrently
            // leaves its bit for a later pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached through a debouncing adapter, and only on a full rebind;
            // the callback object is the same each time.
            CustomBindingAdapterKt.debouncedListener(this.vCardView, mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.cars.price.AskPriceRecommendCarVO2 vo = mVo;
        com.ralrarix.motorfans.cars.price.AskPriceRecommendCarItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        // The handler and view object are read into locals first, so a setter on another thread
        // cannot remove the handler between the check and the call; a null view object is still
        // passed.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {
            itemInteract.onItemClick(vo);
        }
    }

}
