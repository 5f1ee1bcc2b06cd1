/*
 * Binds one search-condition item, whose single TextView shows the view object's show text. A
 * click on that TextView passes the holder's adapter position and the view object to the
 * item-interaction callback. Each setter records its variable as a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes the flags and clears them under the lock, and updates only
 * the views those bits affect. The click path reads the fields when the click happens, so a
 * callback or holder set after binding still takes effect.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMSearchConditionItemItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMSearchConditionItemVO2;

public class AppVhUMSearchConditionItemBindingImpl extends AppVhUMSearchConditionItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView showTextView;
    /**
     * Single listener with source id 1 that forwards clicks to _internalCallbackOnClick on this
     * binding; it is attached to the TextView only during a full-rebind pass.
     */
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;

    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Resolves one binding slot with no included layouts and no id-only views, so slot 0 holds the
     * TextView.
     */
    public AppVhUMSearchConditionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public AppVhUMSearchConditionItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange has no case to
        // handle.
        super(bindingComponent, root, 0
        );
        this.showTextView = (TextView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.showTextView.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new OnClickListener(this, 1);
        // Runs after the listener is created, so the first pass, driven by bit 8, has a listener
        // to attach.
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
            // Bit 8 means full rebind. It replaces the flags instead of OR-ing into them;
            // executeBindings tests it alone for the listener, and mask 9 also covers it for the
            // text.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id routes to exactly one setter; any other id leaves state untouched and
        // returns false.
        if (125 == variableId) {
            setVo((UMSearchConditionItemVO2) variable);
        } else if (59 == variableId) {
            setItemInteract((UMSearchConditionItemItemInteract) variable);
        } else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable UMSearchConditionItemVO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // Bit 1 falls inside mask 9, so after a new view object 1 & 9 = 1 and showText is read
            // again.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setItemInteract(@Nullable UMSearchConditionItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            // Bit 2 is in no mask used by executeBindings: 2 & 9 = 0 and 2 & 8 = 0, so no view
            // changes; the callback is only read when a click happens.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized (this) {
            // Bit 4 also falls outside masks 9 and 8, so the holder affects only the click path.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped to zero under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UMSearchConditionItemVO2 vo = mVo;
        java.lang.String voShowText = null;
        if ((dirtyFlags & 9L) != 0) {
            // With a null view object, voShowText stays null and null is passed to the text
            // setter.
            if (vo != null) {
                // read vo.showText
                voShowText = vo.getShowText();
            }
        }
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.showTextView, voShowText);
        }
        // Only a full rebind (bit 8) attaches the listener; setting variables later never
        // re-attaches it.
        if ((dirtyFlags & 8L) != 0) {
            UiViewBindingKt.setClickedWithTrack2(this.showTextView, itemClickListener, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // Vo
        com.ralrarix.motorfans.modules.usedmotor.search.widget.UMSearchConditionItemVO2 vo = mVo;
        // Vh
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        // itemInteract != null
        boolean hasItemInteract = false;
        // itemInteract
        com.ralrarix.motorfans.modules.usedmotor.search.widget.UMSearchConditionItemItemInteract itemInteract = mItemInteract;
        // vh != null
        boolean hasVh = false;

        // Nothing happens unless both the callback and the holder are set; the view object may be
        // null and is passed through unchanged.
        hasItemInteract = (itemInteract) != (null);
        if (hasItemInteract) {
            hasVh = (vh) != (null);
            if (hasVh) {
                // The holder's binding-adapter position is read at click time, so it reflects
                // where the item sits now rather than where it sat when it was bound.
                itemInteract.onItemClick(((int) vh.getBindingAdapterPosition()), vo);
            }
        }
    }
}
