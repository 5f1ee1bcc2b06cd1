/*
 * Binds the used-motorcycle detail screen's bottom bar to seven variables and sends its five
 * clicks back to the view or the presenter. Each setter stores its value, ORs a bit into
 * mDirtyFlags (vi 0x1, presenter 0x2, isPublisher 0x4, info 0x8, bp 0x10, collected 0x20; 0x80
 * means everything) and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views whose masks they hit. The visibility of the manager panel,
 * exit button and chat button depends on isPublisher and info together, and the star drawable
 * depends on collected. _internalCallbackOnClick reads mVi or mPresenter when the click happens,
 * not when the views are bound.
 */
package com.ralrarix.motorfans.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

/**
 * 二手车 详情页面
 */
public  class AppFgUsedMotorDetailBindingImpl extends AppFgUsedMotorDetailBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10–17 of the bindings array. Slots 0–9 are the ten views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.usedMotorRv, 10);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.rv_ask, 11);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.tv_ask, 12);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.view_center, 13);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.askRv, 14);

        sViewsWithIds.put(com.ralrarix.motorfans.R.id.rl_bottom, 15);

        sViewsWithIds.put(com.ralrarix.motorfans.R.id.ll_operation_click, 16);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vShadowView, 17);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout operationLayout;

    // listeners
    @Nullable
    public final android.view.View.OnClickListener phoneClickListener;
    @Nullable
    public final android.view.View.OnClickListener wxClickListener;
    @Nullable
    public final android.view.View.OnClickListener managerClickListener;
    @Nullable
    public final android.view.View.OnClickListener orderClickListener;
    @Nullable
    public final android.view.View.OnClickListener collectClickListener;

    /**
     * Pending-change bits, read and written only inside synchronized(this). The starting -1L is
     * overwritten with 0x80 by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public AppFgUsedMotorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array from the view tree, and the second constructor hands
        // those slots out to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public AppFgUsedMotorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView2) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[4]);

        // Clears the tags that mapBindings used to locate these views.
        this.bottomExit.setTag(null);
        this.givelike.setTag(null);
        // operationLayout (slot 1) is the only view field declared in this class rather than in
        // the base class.
        this.operationLayout = (android.widget.LinearLayout) bindings[1];
        this.operationLayout.setTag(null);
        this.onlineChat.setTag(null);
        this.phone.setTag(null);
        this.rlBuy.setTag(null);
        this.rlManagerParent.setTag(null);
        this.stateViewStub.setTag(null);
        this.tvUsedStatus.setTag(null);
        this.weChat.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.phoneClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Source ids are phone 2 (line above), wx 3, manager 4, order 5 and collect 1. The
        // listeners are created once here and attached to views in executeBindings.
        this.wxClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        this.managerClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        this.orderClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        this.collectClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Schedules a first pass that sets every background, click listener, drawable and
        // visibility.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80 instead of OR-ing. Every view-updating mask in
     * executeBindings contains 0x80, so one pass recomputes all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 128L;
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

    /**
     * Dispatches by variable id to the typed setter. Any other id returns false and changes
     * nothing. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (121 == variableId) {
            setVi((com.ralrarix.motorfans.modules.usedmotor.fragment.UsedMotorFragmentContract.View) variable);
        }
        else if (73 == variableId) {
            setPresenter((com.ralrarix.motorfans.modules.usedmotor.fragment.UsedMotorFragmentContract.Presenter) variable);
        }
        else if (57 == variableId) {
            setIsPublisher((java.lang.Boolean) variable);
        }
        else if (52 == variableId) {
            setInfo((com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (19 == variableId) {
            setCollected((java.lang.Boolean) variable);
        }
        else if (58 == variableId) {
            setIsScrollShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in none of executeBindings' masks, so the rebind updates no view. Clicks still
     * see the new value through mVi.
     */
    @Override
    public void setVi(@Nullable com.ralrarix.motorfans.modules.usedmotor.fragment.UsedMotorFragmentContract.View Vi) {
        this.mVi = Vi;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Like vi, bit 0x2 updates no view. The collect click reads mPresenter when it happens.
     */
    @Override
    public void setPresenter(@Nullable com.ralrarix.motorfans.modules.usedmotor.fragment.UsedMotorFragmentContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Bit 0x4 hits masks 0x8c and 0x84, which refresh bottomExit, onlineChat and rlManagerParent.
     */
    @Override
    public void setIsPublisher(@Nullable java.lang.Boolean IsPublisher) {
        this.mIsPublisher = IsPublisher;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 0x8 hits only mask 0x8c, so bottomExit and onlineChat are refreshed but rlManagerParent
     * keeps its last visibility.
     */
    @Override
    public void setInfo(@Nullable com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Bit 0x10 hits mask 0x90, which rewires operationLayout's click with the new
     * BuryPointContext.
     */
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x20 hits mask 0xa0, which reloads the givelike drawable.
     */
    @Override
    public void setCollected(@Nullable java.lang.Boolean Collected) {
        this.mCollected = Collected;
        synchronized(this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Only stores the value. executeBindings never reads mIsScrollShow, and no bit is set or
     * rebind requested.
     */
    @Override
    public void setIsScrollShow(@Nullable java.lang.Boolean IsScrollShow) {
        this.mIsScrollShow = IsScrollShow;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works from a local copy of the flags, so a setter called during this pass marks mDirtyFlags
     * for a following pass. Bits above 0x80 are set only on the local copy. They record which way
     * each condition went and steer the later blocks within this call.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPublisher = mIsPublisher;
        com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorEntity info = mInfo;
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        java.lang.Boolean collected = mCollected;

        // These defaults reach a view only if their block is skipped, and each view update is
        // guarded by the same mask as the value it uses.
        boolean publisher = false;
        boolean sold = false;
        int managerPanelVisibility = View.VISIBLE;
        Drawable givelikeDrawable = null;
        int onlineChatVisibility = View.VISIBLE;
        int managerButtonVisibility = View.VISIBLE;
        int bottomExitVisibility = View.VISIBLE;

        // Runs when isPublisher (0x4), info (0x8) or everything (0x80) is pending.
        if ((dirtyFlags & 0x8cL) != 0) {
            // read isPublisher
            publisher = ViewDataBinding.safeUnbox(isPublisher);
            // safeUnbox turns a null isPublisher into false. The branch taken is recorded as 0x200
            // (publisher) or 0x100, and 0x200 later decides whether showManager is read.
            if (publisher) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if ((dirtyFlags & 0x84L) != 0) {
                if (publisher) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read info.isSold()
            if (info != null) {
                sold = info.isSold();
            }
            // A null info leaves sold false.
            if ((dirtyFlags & 0x8cL) != 0) {
                if (sold) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read isPublisher ? View.VISIBLE : View.GONE
            managerPanelVisibility = ((dirtyFlags & 0x84L) != 0 && !publisher) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // read collect
            boolean isCollected = ViewDataBinding.safeUnbox(collected);
            // safeUnbox treats a null collected as false.
            if (isCollected) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            // Chooses un_wujiaoxing when collected and up_wujiaoxing otherwise.
            givelikeDrawable = AppCompatResources.getDrawable(this.givelike.getContext(),
                    isCollected ? com.zennerel.emotofine.R.drawable.un_wujiaoxing : com.zennerel.emotofine.R.drawable.up_wujiaoxing);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            // read info.isSold() || isPublisher
            boolean soldOrPublisher = sold || publisher;
            if (soldOrPublisher) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            onlineChatVisibility = soldOrPublisher ? View.GONE : View.VISIBLE;
        }
        // only evaluated for the publisher
        if ((dirtyFlags & 0x200L) != 0) {
            // read info.showManager()
            boolean showManager = info != null ? info.showManager() : false;
            // A null info gives showManager false.
            if (showManager) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            // Example: a publisher whose info.showManager() is true gets VISIBLE, and false gives
            // GONE.
            managerButtonVisibility = showManager ? View.VISIBLE : View.GONE;
        }
        // Non-publishers always get GONE here, so managerButtonVisibility's default VISIBLE never
        // reaches bottomExit.
        if ((dirtyFlags & 0x8cL) != 0) {
            // read isPublisher ? (info.showManager() ? View.VISIBLE : View.GONE) : View.GONE
            bottomExitVisibility = publisher ? managerButtonVisibility : View.GONE;
        }

        // bottomExit and onlineChat are updated under the same mask that computed their values.
        if ((dirtyFlags & 0x8cL) != 0) {
            UiViewBindingKt.setVisible(this.bottomExit, bottomExitVisibility);
            UiViewBindingKt.setVisible(this.onlineChat, onlineChatVisibility);
        }
        // These backgrounds and four click listeners depend on no variable, so they are set only
        // on a full invalidation. Their clicks look up mVi when they fire, so a later setVi needs
        // no rewiring.
        if ((dirtyFlags & 0x80L) != 0) {
            DaVinCiExpressionKt.daVinCi(this.bottomExit, DaVinCiExpression.shape().rectAngle().corner("30dp").solid("@i1"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.onlineChat, DaVinCiExpression.shape().rectAngle().corner("30dp").solid("@i3"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.rlBuy, DaVinCiExpression.shape().rectAngle().corner("30dp").solid("@i1"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.tvUsedStatus, DaVinCiExpression.shape().rectAngle().corner("30dp").solid("@i2"), null, null, null, null, null, null);

                UiViewBindingKt.setClickedWithTrack2(this.bottomExit, this.managerClickListener, null, null, null);
                UiViewBindingKt.setClickedWithTrack2(this.phone, this.phoneClickListener, null, null, null);
                UiViewBindingKt.setClickedWithTrack2(this.rlBuy, this.orderClickListener, null, null, null);
                UiViewBindingKt.setClickedWithTrack2(this.weChat, this.wxClickListener, null, null, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.givelike, givelikeDrawable);
        }
        // Only the collect listener receives bp, and it is reattached whenever bp changes.
        if ((dirtyFlags & 0x90L) != 0) {
                UiViewBindingKt.setClickedWithTrack2(this.operationLayout, collectClickListener, bp, null, null);
        }
            // managerPanelVisibility is GONE only when the 0x84 mask holds and the user is not the
            // publisher. Example: after setIsPublisher(false) the panel hides, and after
            // setIsPublisher(true) it shows. A change to info alone never reaches this line.
            if((dirtyFlags & 0x84L) != 0) {
                UiViewBindingKt.setVisible(this.rlManagerParent, managerPanelVisibility);
            }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies its target into a local once and drops the click if that target is
        // null. Ids 2–5 go to the view.
        switch(sourceId)
        {
            case 2: {
                // localize variables for thread safety
                // vi
                com.ralrarix.motorfans.modules.usedmotor.fragment.UsedMotorFragmentContract.View vi = mVi;
                // vi != null
                boolean viNotNull = false;

                viNotNull = (vi) != (null);
                if (viNotNull) {
                    vi.onPhoneClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vi
                com.ralrarix.motorfans.modules.usedmotor.fragment.UsedMotorFragmentContract.View vi = mVi;
                // vi != null
                boolean viNotNull = false;

                viNotNull = (vi) != (null);
                if (viNotNull) {
                    vi.onWxRequest();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vi
                com.ralrarix.motorfans.modules.usedmotor.fragment.UsedMotorFragmentContract.View vi = mVi;
                // vi != null
                boolean viNotNull = false;

                viNotNull = (vi) != (null);
                if (viNotNull) {
                    vi.onManagerPanelRequest();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vi
                com.ralrarix.motorfans.modules.usedmotor.fragment.UsedMotorFragmentContract.View vi = mVi;
                // vi != null
                boolean viNotNull = false;

                viNotNull = (vi) != (null);
                if (viNotNull) {
                    vi.orderUsedMotor();
                }
                break;
            }
            // Id 1 comes from the collect listener on operationLayout. It goes to the presenter,
            // not to the view.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.ralrarix.motorfans.modules.usedmotor.fragment.UsedMotorFragmentContract.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;

                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.toggleCollect();
                }
                break;
            }
        }
    }
}
