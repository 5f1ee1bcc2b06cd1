/*
 * Fills the chunk row's two text views from the value object and makes the whole row clickable. A
 * single dirty-flag word records what changed: setVo sets 0x1, setItemInteract sets 0x4, and
 * invalidateAll sets 0x10. executeBindings takes a snapshot of the word, clears it, and then
 * refreshes only the parts that the snapshot's bits select. A click reaches
 * _internalCallbackOnClick through mCallback1, which reads the current handler and value object at
 * the moment of the click.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.feed.widget.FeedMotorKouBeiChunkItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.FeedMotorKouBeiChunkVO2;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhFeedMotorKouBeiChunkBindingImpl extends AppVhFeedMotorKouBeiChunkBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only score_bar is mapped by id, in slot 3. The root (slot 0), name (slot 1) and the
        // second text (slot 2) are reached through their binding tags, giving four slots.
        sViewsWithIds.put(R.id.score_bar, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    /**
     * Built once in the constructor with source id 1. It forwards row clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public AppVhFeedMotorKouBeiChunkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhFeedMotorKouBeiChunkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ScoreBarView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the marker tags on the bound views frees their tags for other use after
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first pass under the 0x10 flag attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It makes executeBindings both rewrite the texts
                // and attach the click listener.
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
        // Routes by variable id. Id 9 reaches setBp, and any id not listed returns false.
        if (125 == variableId) {
            setVo((FeedMotorKouBeiChunkVO2) variable);
        }
        else if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((FeedMotorKouBeiChunkItemInteract) variable);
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
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // Stores only. A new holder neither sets a flag nor requests a rebind.
        this.mVh = Vh;
    }
    @Override
    public void setItemInteract(@Nullable FeedMotorKouBeiChunkItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Marks the 0x4 bit, notifies property listeners and schedules a rebind. The click
            // callback reads mItemInteract when it fires, so the new handler applies to the next
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable FeedMotorKouBeiChunkVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 is the one executeBindings tests, together with 0x10, before it rewrites the
            // two texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // Stores only, and executeBindings never reads mBp.
        this.mBp = Bp;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock. A setter that runs during the pass
            // therefore sets fresh bits for the next pass, and those bits are not wiped by the
            // pass already running.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String satisfiedInfo = null;
        FeedMotorKouBeiChunkVO2 vo = mVo;
        String motorStyleInfo = null;

        // 0x11 covers the vo bit 0x1 and the full-refresh bit 0x10. After only setVo, dirtyFlags
        // is 0x1: 0x1 & 0x11 is nonzero, so the texts refresh, while 0x1 & 0x10 is zero, so the
        // click step is skipped.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null vo, both strings stay null and the texts are cleared below.
                if (vo != null) {
                    // read vo.satisfiedInfo
                    satisfiedInfo = vo.getSatisfiedInfo();
                    // read vo.motorStyleInfo
                    motorStyleInfo = vo.getMotorStyleInfo();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when 0x10 is set, that is after invalidateAll. It hands the root and
            // mCallback1 to setClickedWithTrack2, with null for the last three arguments.
            UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, (osp.leobert.android.tracker.BuryPointContext) null, (java.lang.String) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The second text view shows satisfiedInfo and name shows motorStyleInfo, both read in
            // the same pass.
            TextViewBindingAdapter.setText(this.mboundView2, satisfiedInfo);
            TextViewBindingAdapter.setText(this.name, motorStyleInfo);
        }
    }
    /**
     * Invoked for source id 1. It copies the fields into locals, ignores the click while
     * itemInteract is null, and otherwise passes vo, which may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // itemInteract
        FeedMotorKouBeiChunkItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractNotNull;
        // vo
        FeedMotorKouBeiChunkVO2 vo = mVo;



        itemInteractNotNull = (itemInteract) != (null);
        if (itemInteractNotNull) {




            itemInteract.onKouBeiHeaderClicked(vo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
