/*
 * Binds a zone detail header layout to a ZoneDetailHeaderVO2 and routes five clicks to a
 * ZoneDetailHeaderItemInteract. The constructor maps the inflated views into 30 slots, creates
 * five numbered click callbacks and marks everything dirty. setVo then sets the vo bit and
 * requests a rebind. executeBindings reads the dirty bits once and decides whether to refresh the
 * logo and texts, reattach the listeners, or both. The dirty bits live in mDirtyFlags and are read
 * and cleared only under the object lock, and clicks come back through _internalCallbackOnClick,
 * which reads the current vo and itemInteract at click time.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhZoneDetailHeaderBindingImpl extends AppVhZoneDetailHeaderBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerRecycler, 1);
        sViewsWithIds.put(R.id.expValue, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
        sViewsWithIds.put(R.id.ivShare, 4);
        sViewsWithIds.put(R.id.layoutBusiness, 5);
        sViewsWithIds.put(R.id.layout_head, 6);
        sViewsWithIds.put(R.id.layoutLicense, 7);
        sViewsWithIds.put(R.id.left_layout, 8);
        sViewsWithIds.put(R.id.levelLayout, 9);
        sViewsWithIds.put(R.id.license_view, 10);
        sViewsWithIds.put(R.id.lockTv, 11);
        sViewsWithIds.put(R.id.mineHeadImg, 12);
        sViewsWithIds.put(R.id.mineHeadLockImg, 13);
        sViewsWithIds.put(R.id.mineLevel, 14);
        sViewsWithIds.put(R.id.momentLayout, 15);
        sViewsWithIds.put(R.id.noneOwner, 16);
        sViewsWithIds.put(R.id.right_layout, 17);
        sViewsWithIds.put(R.id.topicRecycler, 18);
        sViewsWithIds.put(R.id.weekRankLayout, 19);
        sViewsWithIds.put(R.id.zoneOwnerImg, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 21 to 29 hold the bound values: 21 shows the zone logo and 22 to 29 the texts set in
     * executeBindings, with 22 and 28 also clickable.
     */
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers

    public AppVhZoneDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the total slot count, covering slots 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AppVhZoneDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are tracked, which matches the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // setTag(null) drops the layout's binding tag once the view is captured; each bound view
        // below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        // Registers this binding on the root view. The listeners below carry the ids 1 to 5, which
        // _internalCallbackOnClick uses to choose the handler.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        // Runs last, so the first rebind finds every view and callback field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Assigning it instead of OR-ing replaces the
                // all-ones start value, so the first executeBindings takes both of its branches.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as the 0x4 from setVo, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not declare leaves variableSet false, so
        // the caller can tell the value was not applied.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneDetailHeaderItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneDetailHeaderVO2) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setVh, setItemInteract and setBp only store the value and set no dirty bit, because
     * executeBindings never reads them; itemInteract is read at click time instead.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneDetailHeaderItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneDetailHeaderVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 marks vo. With the 0x10 bit clear, the next executeBindings refreshes the logo
            // and texts but leaves the listeners alone.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of the bindable vo property that it changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setVo that arrives during the rest
        // of this pass sets a fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneDetailHeaderVO2 vo = mVo;
        java.lang.String voZoneLogo = null;
        java.lang.String voZoneName = null;
        java.lang.String voMemberCnt = null;
        java.lang.String voTotalNumber = null;
        java.lang.String voMomentNum = null;
        java.lang.String voRankNum = null;
        java.lang.String voLevelTv = null;
        java.lang.String voRightTitle = null;
        boolean voIsShowJumpLabel = false;
        java.lang.String voOwnerName = null;

        // 0x14 is vo (0x4) or full rebind (0x10). Example: after only setVo the flags are 0x4, and
        // 0x4 & 0x14 is 0x4, so the values are read; 0x4 & 0x10 is 0, so the listener block below
        // is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
                // A null vo leaves every string null and the jump-label flag false, so the views
                // are cleared and keep no stale values.
                if (vo != null) {
                    voZoneLogo = vo.getZoneLogo();
                    voZoneName = vo.getZoneName();
                    voMemberCnt = vo.getMemberCnt();
                    voTotalNumber = vo.getTotalNumber();
                    voMomentNum = vo.getMomentNum();
                    voRankNum = vo.getRankNum();
                    voLevelTv = vo.getLevelTv();
                    voRightTitle = vo.getRightTitle();
                    voIsShowJumpLabel = vo.isShowJumpLabel();
                    voOwnerName = vo.getOwnerName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivAdd, this.mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivShare, this.mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.noneOwner, this.mCallback3, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView22, this.mCallback4, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView28, this.mCallback5, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(this.mboundView21, voZoneLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, voZoneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, voMemberCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, voTotalNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, voMomentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, voRankNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, voLevelTv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, voRightTitle);
            // The right-title view's visibility follows isShowJumpLabel through booleanToVisible;
            // a null vo passes false.
            this.mboundView28.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voIsShowJumpLabel));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, voOwnerName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneDetailHeaderVO2 vo = mVo;
        com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneDetailHeaderItemInteract itemInteract = mItemInteract;
        // every header callback takes the header's vo: a click before it is bound is dropped
        if (itemInteract == null || vo == null) {
            return;
        }
        // sourceId is the number each callback got in the constructor: 1 ivAdd, 2 ivShare, 3
        // noneOwner, 4 the zone name text, 5 the right-title text. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                itemInteract.onJoinClicked(vo);
                break;
            }
            case 2: {
                itemInteract.onShareClicked(vo);
                break;
            }
            case 3: {
                itemInteract.onZoneOwnerApplyClicked(vo);
                break;
            }
            case 4: {
                itemInteract.onZoneTitleClick(vo);
                break;
            }
            case 5: {
                itemInteract.navigate2Motor(vo);
                break;
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
