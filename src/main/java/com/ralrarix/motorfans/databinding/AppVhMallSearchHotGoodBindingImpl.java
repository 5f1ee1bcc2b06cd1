/*
 * Binds one row of the hot-goods search list. The root LinearLayout gets a click listener, and a
 * click passes the row's item and adapter position to the item-interaction handler. The setters
 * for vo, itemInteract and vh store the value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object's lock. Only bit 0x8, set by
 * invalidateAll, causes any view work, so vo and vh change nothing on screen and are read only
 * when a click arrives.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.entity.mall.MallItemEntity;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.mall.vh.MallSearchHotGoodItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallSearchHotGoodVO2;

public class AppVhMallSearchHotGoodBindingImpl extends AppVhMallSearchHotGoodBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the image and name views into slots 1 and 2 of the array that mapBindings fills;
        // slot 0 holds the root, so the array has 3 entries.
        sViewsWithIds.put(R.id.vMallItemIV, 1);
        sViewsWithIds.put(R.id.vMallItemNameTV, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener callback1;

    public AppVhMallSearchHotGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 3 views that the second
        // constructor casts by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhMallSearchHotGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new OnClickListener(this, 1);
        // callback1 is created before this call, so the first executeBindings, which needs bit
        // 0x8, can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending vo, itemInteract and vh bits are dropped;
                // that loses nothing, because executeBindings never tests them.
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
        // 125, 59 and 119 are the ids each setter passes to notifyPropertyChanged for vo,
        // itemInteract and vh; any other id returns false so the caller knows this layout lacks
        // that variable.
        if (125 == variableId) {
            setVo((MallSearchHotGoodVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((MallSearchHotGoodItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable MallSearchHotGoodVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so this bit only keeps hasPendingBindings
            // true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable MallSearchHotGoodItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter running during
            // the pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after invalidateAll, so the listener is attached once per full
            // invalidation and not on each vo change; the three nulls pass no tracking data.
            UiViewBindingKt.setClickedWithTrack2(this.rootLayout, callback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vo
        MallSearchHotGoodVO2 vo = mVo;
        // vh
        DataBindingViewHolder vh = mVh;
        // itemInteract
        MallSearchHotGoodItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract != null
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // vo != null
        boolean voJavaLangObjectNull = false;
        // vh != null
        boolean vhJavaLangObjectNull = false;



        // The null checks use the locals captured above, so a setter running mid-click cannot
        // clear a field between the check and the call.
        voJavaLangObjectNull = (vo) != (null);
        vhJavaLangObjectNull = (vh) != (null);
        // The click is ignored unless itemInteract, vo and vh are all set; for example, with vh
        // set but vo null, onItemClick is not called.
        if (itemInteractJavaLangObjectNull) {
            if (voJavaLangObjectNull) {
                MallItemEntity voItem = vo.getItem();
                if (vhJavaLangObjectNull) {
                    itemInteract.onItemClick(voItem, vh.getAdapterPosition());
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
