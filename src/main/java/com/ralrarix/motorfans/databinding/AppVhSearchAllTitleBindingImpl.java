/*
 * Binds a search title row: the keyword and a dash-prefixed title from SearchAllTitleVO2 go into
 * two TextViews, and a click on the root layout reaches SearchAllTitleItemInteract.onMoreClick.
 * setVo and setItemInteract store the value, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then copies and clears the flags and pushes values only for the bits it found.
 * Every read or write of mDirtyFlags is synchronized on this.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllTitleItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllTitleVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhSearchAllTitleBindingImpl extends AppVhSearchAllTitleBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_more is slot 3; slot 0 is the root and slots 1 and 2 are the other bound views, four in
     * all, matching the count passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_more, 3);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Built once with this as listener and source id 1; _internalCallbackOnClick is this class's
     * OnClickListener.Listener method.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public AppVhSearchAllTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order takes slot 1 as tvKeyboard, slot 3 as tvMore and slot 2 as tvTitle.
     */
    public AppVhSearchAllTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared only on views mapped by tag; tvMore was taken by id, so it is left
        // alone.
        this.rootLayout.setTag(null);
        this.tvKeyboard.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 exists, because the first pass hands it to the root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x10 alone; both masks in executeBindings
                // include 0x10, so the first pass sets the click handler and both texts.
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
        // Ids 59 and 125 match those passed to notifyPropertyChanged by setItemInteract and setVo.
        // An unlisted id changes nothing and returns false; a value of the wrong type throws
        // ClassCastException from the cast.
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((SearchAllTitleItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((SearchAllTitleVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setBp and setVh store the value with no dirty bit or rebind; neither field is read in
     * executeBindings or the click path.
     */
    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable SearchAllTitleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so no view is refreshed; the new
            // listener still takes effect because the click path reads mItemInteract at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable SearchAllTitleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running afterwards sets its bit
        // again and requests another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchAllTitleVO2 vo = mVo;
        String voTitle = null;
        String dashedTitle = null;
        String voKeyWord = null;

        // 0x18 is vo (0x8) or full rebind (0x10). Example: keyWord "scooter" and title "Bikes"
        // give tvKeyboard "scooter" and tvTitle "-Bikes"; with vo null, tvKeyboard gets null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (vo != null) {
                    // read vo.title
                    voTitle = vo.getTitle();
                    // read vo.keyWord
                    voKeyWord = vo.getKeyWord();
                }
                dashedTitle = "-" + voTitle;
        }
        // Only a full rebind attaches the click handler, since mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.tvKeyboard, voKeyWord);
            TextViewBindingAdapter.setText(this.tvTitle, dashedTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vo is read at click time and may be null when passed on; with no itemInteract set the
        // click does nothing.
        SearchAllTitleVO2 vo = mVo;
        SearchAllTitleItemInteract itemInteract = mItemInteract;
        if (itemInteract != null) {


            itemInteract.onMoreClick(vo);
        }
    }
    // dirty flag: 0x2 itemInteract, 0x8 vo, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
