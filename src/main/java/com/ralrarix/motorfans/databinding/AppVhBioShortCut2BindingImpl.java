/*
 * Binds app_vh_bio_short_cut2, a FlexboxLayout root with sixteen TextViews, each of which becomes
 * a tap target that calls one method on the item-interaction object. Setting itemInteract, vo or
 * bp marks a dirty bit and requests a rebind. executeBindings uses those bits to pick what to
 * refresh. When bp changes it attaches tracked click listeners to all sixteen views, and when vo
 * changes it sets five views' visibility from vo's flags. A tap is resolved by
 * _internalCallbackOnClick, which reads the current itemInteract when it runs, so replacing that
 * object takes effect without rebinding the listeners.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhBioShortCut2BindingImpl extends AppVhBioShortCut2Binding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id'd views and no includes, mapBindings fills the 17 slots purely from the
        // binding indexes carried in the views' tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    /**
     * mboundView1 to mboundView16 each receive the callback with the same number in
     * executeBindings; views 3, 4, 6, 7 and 8 also have their visibility driven by vo.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * One listener per TextView, created once in the constructor and never replaced, so rebinding
     * only reattaches the same objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers

    public AppVhBioShortCut2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at index 0 and the sixteen TextViews at indexes 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AppVhBioShortCut2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each setTag(null) removes the binding tag the layout placed on that view, once its slot
        // has been read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // The number given to each listener is the sourceId the switch in _internalCallbackOnClick
        // matches, so it must equal the case label of the intended action; for example, listener 4
        // leads to onInspectorClicked.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 14);
        mCallback15 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 15);
        mCallback16 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 16);
        // Comes after every callback field is assigned, because the rebind it requests passes
        // those fields to setClickedWithTrack2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 in the mapping below and is part of both masks in
                // executeBindings, so a full invalidation refreshes the listeners and the
                // visibility together.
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
        // Returns true only for vh, itemInteract, vo and bp; any other id changes nothing and
        // returns false.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.index.widget.BioShortCut2ItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.index.widget.BioShortCut2VO2) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores only; it sets no dirty bit and requests no rebind.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.index.widget.BioShortCut2ItemInteract ItemInteract) {
        // Sets bit 0x2, which neither mask in executeBindings includes, so the rebind requested
        // here changes no view; taps still reach the new object because the click handler reads
        // mItemInteract at tap time.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs registered property callbacks of the change before the rebind is requested.
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.index.widget.BioShortCut2VO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0x14, so the next pass rereads vo's five flags and resets
            // the matching views' visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            // Bit 0x8 lies inside mask 0x18, so the next pass reattaches all sixteen listeners
            // with the new bp.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every notification returns false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps a setter that runs between the two steps
            // from losing its bit; a bit set after this point starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same vo and bp
        // even if a setter runs meanwhile.
        com.ralrarix.motorfans.modules.mine.index.widget.BioShortCut2VO2 vo = mVo;
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        // These false defaults are what the visibility step receives whenever vo is null.
        boolean voShowHoopMasterStatus = false;
        boolean voShowInspector = false;
        boolean voCityOfficer = false;
        boolean voShowCommentOfficer = false;
        boolean voShowZengZhangGuan = false;

        // Mask 0x14 is vo's bit 0x4 plus the full-invalidate bit 0x10. After setVo alone,
        // dirtyFlags is 0x4, and 0x4 & 0x14 = 0x4, so the flags are read; after setBp alone, 0x8 &
        // 0x14 = 0, so they are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
                // A null vo skips all five reads, leaving every value false.
                if (vo != null) {
                    // read vo.showHoopMasterStatus
                    voShowHoopMasterStatus = vo.getShowHoopMasterStatus();
                    // read vo.showInspector
                    voShowInspector = vo.getShowInspector();
                    // read vo.cityOfficer
                    voCityOfficer = vo.getCityOfficer();
                    // read vo.showCommentOfficer
                    voShowCommentOfficer = vo.getShowCommentOfficer();
                    // read vo.showZengZhangGuan
                    voShowZengZhangGuan = vo.getShowZengZhangGuan();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback1, bp, null, null);
            // The listener block runs when dirtyFlags has bp's bit 0x8 or the full bit 0x10, which
            // is mask 0x18. After setBp alone, 0x8 & 0x18 = 0x8, so all sixteen views get their
            // listener again with the current bp, even when bp is null. The last two arguments are
            // always null.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView2, mCallback2, bp, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView3, mCallback3, bp, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView4, mCallback4, bp, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView5, mCallback5, bp, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView6, mCallback6, bp, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView7, mCallback7, bp, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView8, mCallback8, bp, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView9, mCallback9, bp, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView10, mCallback10, bp, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView11, mCallback11, bp, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView12, mCallback12, bp, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView13, mCallback13, bp, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView14, mCallback14, bp, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView15, mCallback15, bp, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView16, mCallback16, bp, null, null);
        }
        // Uses the same mask as the read step, so visibility is set only in a pass where the five
        // flags were just read.
        if ((dirtyFlags & 0x14L) != 0) {
            // Only views 3, 4, 6, 7 and 8 depend on vo, following showHoopMasterStatus,
            // showInspector, cityOfficer, showCommentOfficer and showZengZhangGuan in that order;
            // the other eleven TextViews keep their layout visibility.
            this.mboundView3.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowHoopMasterStatus));
            this.mboundView4.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowInspector));
            this.mboundView6.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voCityOfficer));
            this.mboundView7.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowCommentOfficer));
            this.mboundView8.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowZengZhangGuan));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.modules.mine.index.widget.BioShortCut2ItemInteract itemInteract = mItemInteract;
        // With no interaction object set, a tap does nothing, but the listeners stay attached and
        // work once one is set.
        if (itemInteract == null) {
            return;
        }
        // sourceId is the number each listener was built with in the constructor; a value outside
        // 1 to 16 matches no case and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // Case N serves mboundViewN, so 1 is the first TextView's tap and 16 the last.
                itemInteract.onDindanClicked();
                break;
            }
            case 2: {
                itemInteract.onGuiJiClicked();
                break;
            }
            case 3: {
                itemInteract.onZoneReportClicked();
                break;
            }
            case 4: {
                itemInteract.onInspectorClicked();
                break;
            }
            case 5: {
                itemInteract.onCooperateClicked();
                break;
            }
            case 6: {
                itemInteract.onOfficerClicked();
                break;
            }
            case 7: {
                itemInteract.onCommentOfficeClicked();
                break;
            }
            case 8: {
                itemInteract.onZengZhangGuan();
                break;
            }
            case 9: {
                itemInteract.onKeFuClicked();
                break;
            }
            case 10: {
                itemInteract.onTuCaoClicked();
                break;
            }
            case 11: {
                itemInteract.onOccupationClicked();
                break;
            }
            case 12: {
                itemInteract.onWeiQuanClicked();
                break;
            }
            case 13: {
                itemInteract.onAuthorVerifyClicked();
                break;
            }
            case 14: {
                itemInteract.onRecommendClicked();
                break;
            }
            case 15: {
                itemInteract.onJoinClicked();
                break;
            }
            case 16: {
                itemInteract.onNvMoTouVerifyClicked();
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
        flag 3 (0x8L): bp
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
