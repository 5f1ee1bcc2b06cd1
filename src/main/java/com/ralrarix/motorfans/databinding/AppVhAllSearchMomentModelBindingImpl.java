/*
 * Binds a header row: it shows the value object's keyword in tvKeyboard and forwards taps on the
 * RelativeLayout to the item interaction's toSeeMore. The constructor fills six slots, three found
 * by binding tags and three by id, creates click callback 1, then invalidates. setVo and
 * setItemInteract each OR in a dirty bit and request a rebind, while setBp and setVh only store
 * their values. executeBindings reads and clears the mask, reapplies the keyword when the vo bit
 * or the invalidate-all bit is set, and attaches the click listener only on invalidate-all.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class AppVhAllSearchMomentModelBindingImpl extends AppVhAllSearchMomentModelBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 3 to 5. Slots 0 to 2 (the root LinearLayout, the RelativeLayout and
        // the keyword TextView) are located by binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.vh_all_search_moment_rv, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhAllSearchMomentModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the three tagged views plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhAllSearchMomentModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the keyword TextView that the base exposes as tvKeyboard; slots 3 to 5 are the
        // id-mapped views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView2) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clearing these tags removes the binding markers that mapBindings matched on.
        this.mboundView1.setTag(null);
        this.tvKeyboard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // mCallback1 must be created before this call, because the pass queued here hands it to
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this class's flag map 0x10L means invalidate all; vo takes 0x8L.
                mDirtyFlags = 0x10L;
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
        // Also accepts id 9 for the BuryPointContext. The other ids match the bindings above, and
        // any unknown id returns false.
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.tab.all.widget.AllSearchMomentModelItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.search.tab.all.widget.AllSearchMomentModelVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Stored only: no bit is set, and executeBindings does not read mBp.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchMomentModelItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x2L marks the interaction as dirty, though no binding step reads that bit; the
            // click handler fetches mItemInteract when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchMomentModelVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Setting 0x8L makes the next pass re-read the keyword.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so any bit set during this pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String voKeyWord = null;
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchMomentModelVO2 vo = mVo;

        // 0x18L covers vo (0x8L) and invalidate-all (0x10L). After setVo alone the mask is 0x8L,
        // and 0x8 & 0x18 is nonzero, so the keyword is read again.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null vo leaves voKeyWord null, so the text is set to null and the view shows
                // nothing.
                if (vo != null) {
                    // read vo.keyWord
                    voKeyWord = vo.getKeyWord();
                }
        }
        // Only invalidate-all attaches the click listener: 0x8 & 0x10 is 0, so setVo alone leaves
        // the listener as it was.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // This runs under the same 0x18L test as the read, so voKeyWord always holds the value
            // just read, or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyboard, voKeyWord);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchMomentModelItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // The local copy keeps a concurrent setItemInteract from nulling the field between the
        // check and the call. A null interaction makes the tap do nothing, and sourceId is ignored
        // because 1 is the only callback.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.toSeeMore();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): itemInteract
        flag 3 (0x8L): vo
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
