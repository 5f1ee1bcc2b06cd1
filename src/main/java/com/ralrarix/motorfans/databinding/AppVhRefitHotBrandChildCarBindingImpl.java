/*
 * Implements the hot-brand child car binding: the constructor resolves the layout's views into a
 * six-slot array, creates one click listener for the root FrameLayout and schedules a first bind.
 * mDirtyFlags records pending work, with 0x1 for vo, 0x2 for itemInteract and 0x8 for a full
 * invalidate. executeBindings acts only on 0x8, and then attaches the click listener through
 * UiViewBindingKt.setClickedWithTrack2. A click reads mVo and mItemInteract at that moment and
 * calls onItemClick, so values set after the listener is attached take effect without another
 * bind.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.view.AdTagView;
import com.zennerel.emotofine.refit.vh.RefitHotBrandChildCarItemInteract;
import com.zennerel.emotofine.refit.vh.RefitHotBrandChildCarVO2;

public class AppVhRefitHotBrandChildCarBindingImpl extends AppVhRefitHotBrandChildCarBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array; slot 0 is the root, which has no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.vAdBageTV, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
    }

    @NonNull
    public final FrameLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Starts as -1 with all bits set; the constructor's invalidateAll then replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public AppVhRefitHotBrandChildCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AppVhRefitHotBrandChildCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[4]
                , (AdTagView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on root so DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 and 0x2 bits are dropped;
            // executeBindings does not read those bits.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 126, 59 and 120 are the variable ids for vo, itemInteract and vh. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (126 == variableId) {
            setVo((RefitHotBrandChildCarVO2) variable);
        } else if (59 == variableId) {
            setItemInteract((RefitHotBrandChildCarItemInteract) variable);
        } else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable RefitHotBrandChildCarVO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setItemInteract(@Nullable RefitHotBrandChildCarItemInteract itemInteract) {
        this.mItemInteract = itemInteract;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // Only stores the holder: no dirty bit, no notification and no rebind.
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
            // Copies and clears the flags under the lock, so a setter called during binding sets
            // bits for a fresh pass instead of having them cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.clickListener, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        RefitHotBrandChildCarVO2 Vo = mVo;
        RefitHotBrandChildCarItemInteract itemInteract = mItemInteract;

        // With no itemInteract the click does nothing; a null vo is passed on as is.
        if (itemInteract != null) {
            itemInteract.onItemClick(Vo);
        }
    }
}
