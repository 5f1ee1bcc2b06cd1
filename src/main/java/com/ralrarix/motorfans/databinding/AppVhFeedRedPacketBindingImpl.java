/*
 * Binds a FeedRedPacketVO2 to a row of seven views: the clickable root, a FrameLayout background,
 * a message text, and the visibility of one text and three images. Setters record change bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads the view object once, and writes only the views whose bits are set. Clicks on the root go
 * through mCallback3 to _internalCallbackOnClick, which hands the current view object to the item
 * interact. mBp and mVh are only stored; no binding reads them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.ralrarix.motorfans.R;

/**
 * Implementing Listener lets the OnClickListener instance call back into _internalCallbackOnClick
 * with its source id.
 */
public class AppVhFeedRedPacketBindingImpl extends AppVhFeedRedPacketBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-mapped views, so mapBindings finds all seven views by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    /**
     * Created once in the constructor with source id 1 and given to the root view on a full
     * rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public AppVhFeedRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 7-slot array indexed by binding tag; the
        // casts below rely on slots 0 to 6 holding these exact view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppVhFeedRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each binding tag once the view is captured, so the tag is not left on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so a later bind() on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass sets every view, including the root
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning (not OR-ing) 0x10 replaces earlier bits; since every 0x18 check
                // includes 0x10, all branches of executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters report through notifyPropertyChanged (59 for
        // itemInteract, 125 for vo). An unknown id changes nothing and returns false; a value of
        // the wrong type throws ClassCastException from the cast.
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.FeedRedPacketItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.FeedRedPacketVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Stores only; no dirty bit and no rebind, so a new value changes no view.
        this.mBp = Bp;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedRedPacketVO2 Vo) {
        // A null vo is allowed: the next pass writes null text, the pre background and
        // booleanToVisible(false) to every visibility.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedRedPacketItemInteract ItemInteract) {
        // Bit 0x2 is never tested in executeBindings. The click handler reads mItemInteract when
        // the click happens, so the rebind this schedules changes no view.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voMsg = null;
        boolean voShowNormal = false;
        com.ralrarix.motorfans.modules.global.widget.FeedRedPacketVO2 vo = mVo;
        android.graphics.drawable.Drawable voIsNormalGetDrawableMboundView1AndroidContentContextVoIsNormal = null;
        boolean voHasGainLogicNotVoHasGain = false;
        boolean giveBackVisible = false;
        boolean voGiveBack = false;
        boolean voIsNormal = false;
        boolean voHasGain = false;
        boolean voSpend = false;
        boolean spendVisible = false;

        // 0x18 is vo changed (0x8) or rebind all (0x10); all view values below are derived only
        // then.
        if ((dirtyFlags & 0x18L) != 0) {



                // voShowNormal and voIsNormal both come from isNormal(), so isNormal() is called
                // twice. With a null vo every local keeps its default: null text and false flags.
                if (vo != null) {
                    // read vo.msg
                    voMsg = vo.getMsg();
                    // read vo.isNormal()
                    voShowNormal = vo.isNormal();
                    // read vo.hasGain()
                    voHasGain = vo.hasGain();
                    // read vo.isNormal()
                    voIsNormal = vo.isNormal();
                }
            // Bits 0x40 and 0x20 record which background branch was taken. They live only in the
            // local copy, and no later check reads them.
            if ((dirtyFlags & 0x18L) != 0) {
                if(voIsNormal) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !vo.hasGain()
                voHasGainLogicNotVoHasGain = !voHasGain;
            // read vo.isNormal() ? @drawable/bg_card_hongbao_normal : @drawable/bg_card_hongbao_pre
            voIsNormalGetDrawableMboundView1AndroidContentContextVoIsNormal = ((voIsNormal) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_card_hongbao_normal)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_card_hongbao_pre)));
            // When hasGain() is false, bits 0x100 and 0x400 enable the spend and giveBack reads
            // below. When it is true, 0x80 and 0x200 are set instead, those reads are skipped, and
            // both values stay false.
            if ((dirtyFlags & 0x18L) != 0) {
                if(voHasGainLogicNotVoHasGain) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // giveBack is read only when hasGain() is false, the only case in which it can affect a
        // view.
        if ((dirtyFlags & 0x400L) != 0) {

                if (vo != null) {
                    // read vo.giveBack
                    voGiveBack = vo.isGiveBack();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (vo != null) {
                    // read vo.spend
                    voSpend = vo.isSpend();
                }
        }

        // Example: hasGain false, spend true, giveBack false gives spendVisible true and
        // giveBackVisible false. With hasGain true, both are false whatever spend and giveBack
        // hold.
        if ((dirtyFlags & 0x18L) != 0) {

                // read !vo.hasGain() ? vo.giveBack : false
                giveBackVisible = ((voHasGainLogicNotVoHasGain) ? (voGiveBack) : (false));
                // read !vo.hasGain() ? vo.spend : false
                spendVisible = ((voHasGainLogicNotVoHasGain) ? (voSpend) : (false));
        }
        // The listener is set only on a full rebind, not on each vo change, because the callback
        // reads the current fields at click time; the three trailing tracking arguments are passed
        // as null.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback3, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Background follows isNormal(), mboundView5 also follows isNormal(), and mboundView6
            // follows hasGain(). So mboundView6 and the two views gated by !hasGain() are mutually
            // exclusive.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, voIsNormalGetDrawableMboundView1AndroidContentContextVoIsNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voMsg);
            this.mboundView3.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(spendVisible));
            this.mboundView4.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(giveBackVisible));
            this.mboundView5.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowNormal));
            this.mboundView6.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voHasGain));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.modules.global.widget.FeedRedPacketVO2 vo = this.mVo;
        com.ralrarix.motorfans.modules.global.widget.FeedRedPacketItemInteract itemInteract = this.mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // A click is dropped when no item interact is set; a null vo is passed on unchanged.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onRedPacketClicked(vo);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x10. Setters
     * only ever add 0x2 and 0x8; bits 0x20 and up appear only in executeBindings' local copy.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bp
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): vo
        flag 4 (0x10L): rebind all
        flag 5 (0x20L): vo.isNormal() false, pre background
        flag 6 (0x40L): vo.isNormal() true, normal background
        flag 7 (0x80L): vo.hasGain()
        flag 8 (0x100L): !vo.hasGain(), read vo.spend
        flag 9 (0x200L): vo.hasGain()
        flag 10 (0x400L): !vo.hasGain(), read vo.giveBack
    flag mapping end*/
}
