/*
 * Connects the app_vh_sign_week layout to its data. The constructor pulls sixteen views out of the
 * inflated tree, creates eight click listeners and marks everything dirty. setItemInteract and
 * setVo record their change as a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views the bits cover.
 * Every click listener funnels into _internalCallbackOnClick by a numeric source id, which reads
 * mItemInteract at click time and forwards to the matching SignWeekItemInteract method.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.mine.sign.vh.SignWeekItemInteract;
import com.ralrarix.motorfans.mine.sign.vh.SignWeekVO2;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;
import osp.leobert.android.tracker.BuryPointContext;

/**
 * Implements OnClickListener.Listener so that each listener built as OnClickListener(this, id)
 * calls back into _internalCallbackOnClick with its id.
 */
public class AppVhSignWeekBindingImpl extends AppVhSignWeekBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 10 to 15 of the bindings array; the views in slots 0 to 9 are
        // found by mapBindings through their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 10);
        sViewsWithIds.put(R.id.tv_energy_count, 11);
        sViewsWithIds.put(R.id.tv_energy_money_str, 12);
        sViewsWithIds.put(R.id.view_energy, 13);
        sViewsWithIds.put(R.id.tv_total_day, 14);
        sViewsWithIds.put(R.id.recycler_day, 15);
    }

    /**
     * Views that only this subclass uses, each taken from a fixed slot of the bindings array.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvGainedEnergy;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final LinearLayout llWeekEmpty;
    @NonNull
    public final FrameLayout flRanking;
    @NonNull
    public final TextView tvGainPatchCard;
    /**
     * One listener per clickable view, each created with a distinct source id from 1 to 8 that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener selfMallClickListener;
    @Nullable
    public final android.view.View.OnClickListener supNumClickListener;
    @Nullable
    public final android.view.View.OnClickListener missDayClickListener;
    @Nullable
    public final android.view.View.OnClickListener weekEmptyClickListener;
    @Nullable
    public final android.view.View.OnClickListener detailClickListener;
    @Nullable
    public final android.view.View.OnClickListener energyListClickListener;
    @Nullable
    public final android.view.View.OnClickListener gainPatchClickListener;
    @Nullable
    public final android.view.View.OnClickListener rankingClickListener;
    /**
     * Bit set of pending updates: 0x2 for a new item handler, 0x4 for a new vo, 0x10 for a full
     * refresh. It starts at -1, so every bit reads as pending until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 16 slots (indices 0 to 15), all of which the main constructor reads.
     */
    public AppVhSignWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Slot numbers must match the layout's tag and id mapping; for example, slot 9 is tvMissDay
     * and slot 7 is tvSupNum, and a wrong index casts the wrong view or throws ClassCastException.
     */
    public AppVhSignWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[15]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[13]
        );
        // Clears the tags that were used to locate these views, leaving each view's tag field
        // empty.
        this.llSelfMallParent.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGainedEnergy = (TextView) bindings[3];
        this.tvGainedEnergy.setTag(null);
        this.tvDetail = (TextView) bindings[4];
        this.tvDetail.setTag(null);
        this.llWeekEmpty = (LinearLayout) bindings[5];
        this.llWeekEmpty.setTag(null);
        this.flRanking = (FrameLayout) bindings[6];
        this.flRanking.setTag(null);
        this.tvGainPatchCard = (TextView) bindings[8];
        this.tvGainPatchCard.setTag(null);
        this.rlHeader.setTag(null);
        this.tvMissDay.setTag(null);
        this.tvSupNum.setTag(null);
        // Stores this binding on the root view so ViewDataBinding can find the binding again from
        // that view.
        setRootTag(root);
        // listeners
        selfMallClickListener = new OnClickListener(this, 2);
        supNumClickListener = new OnClickListener(this, 6);
        missDayClickListener = new OnClickListener(this, 8);
        weekEmptyClickListener = new OnClickListener(this, 4);
        detailClickListener = new OnClickListener(this, 3);
        energyListClickListener = new OnClickListener(this, 1);
        gainPatchClickListener = new OnClickListener(this, 7);
        rankingClickListener = new OnClickListener(this, 5);
        // Sets flag 0x10 and requests the first rebind, so the listeners and background are
        // installed on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        } else if (59 == variableId) {
            setItemInteract((SignWeekItemInteract) variable);
        } else if (125 == variableId) {
            setVo((SignWeekVO2) variable);
        } else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable SignWeekItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 59 is the same id that setVariable maps to setItemInteract.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVo(@Nullable SignWeekVO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        SignWeekItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        // mItemInteract is copied into a local first, so the null test and the call use the same
        // reference even if setItemInteract runs in between; a null handler, or an id with no
        // case, makes the click do nothing.
        switch (sourceId) {
            case 2: {
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {
                    itemInteract.onSelfMallListClicked();
                }
                break;
            }
            case 6: {
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {
                    itemInteract.onSupNumClick();
                }
                break;
            }
            case 8: {
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {
                    itemInteract.onMissDayClick();
                }
                break;
            }
            case 4: {
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {
                    itemInteract.onWeekEmptyClicked();
                }
                break;
            }
            case 3: {
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {
                    itemInteract.onDetailClick();
                }
                break;
            }
            // Id 1 is energyListClickListener, which is attached to rlHeader.
            case 1: {
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {
                    itemInteract.onEnergyListClick();
                }
                break;
            }
            case 7: {
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {
                    itemInteract.onGainPatchSignCardClicked();
                }
                break;
            }
            case 5: {
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {
                    itemInteract.onRankingClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setter running during this pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SignWeekVO2 vo = mVo;
        // vo.getDisplayGainRewardCard()
        boolean voGetDisplayGainRewardCard = false;
        // vo.getTodayGainedEnergies()
        String vogetTodayGainedEnergies = null;
        // BindingConverters.booleanToVisible(vo.getDisplayGainRewardCard())
        int voGetDisplayGainRewardCardBooleanToVisibleViewVISIBLEViewGONE = 0;

        // Worked case: after setVo alone the flags are 0x4. 0x4 & 0x14 is nonzero, so text and
        // visibility update, while 0x4 & 0x10 is zero, so the listeners stay as they are.
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null vo the defaults stay: the text is null and the visibility is whatever
            // booleanToVisible(false) returns.
            if (vo != null) {
                // read vo.getDisplayGainRewardCard()
                voGetDisplayGainRewardCard = vo.getDisplayGainRewardCard();
                // read vo.getTodayGainedEnergies()
                vogetTodayGainedEnergies = vo.getTodayGainedEnergies();
            }
            // read BindingConverters.booleanToVisible(vo.getDisplayGainRewardCard())
            voGetDisplayGainRewardCardBooleanToVisibleViewVISIBLEViewGONE = BindingConverters.booleanToVisible(voGetDisplayGainRewardCard);
        }
        // Runs only on a full refresh: hands each of the eight listeners to its view through
        // setClickedWithTrack2, with the remaining arguments null, and gives llWeekEmpty its shape
        // background.
        if ((dirtyFlags & 0x10L) != 0) {
            UiViewBindingKt.setClickedWithTrack2(this.llSelfMallParent, this.selfMallClickListener,
                    null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.tvDetail, this.detailClickListener, null, null, null);
            // The shape expression chains rectAngle, a solid value given as written, and a 10dp
            // corner.
            DaVinCiExpressionKt.daVinCi(this.llWeekEmpty, DaVinCiExpression.shape().rectAngle().solid("@i1").corner("10dp")
                    , null, null, null, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.llWeekEmpty, this.weekEmptyClickListener, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.flRanking, this.rankingClickListener, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.tvGainPatchCard, this.gainPatchClickListener, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.rlHeader, this.energyListClickListener, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.tvMissDay, this.missDayClickListener, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.tvSupNum, this.supNumClickListener, null, null, null);
        }
        // Uses the same 0x14 mask as the reads above, so the values computed there are exactly
        // what is written here.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvGainedEnergy, vogetTodayGainedEnergies);
            this.tvGainPatchCard.setVisibility(voGetDisplayGainRewardCardBooleanToVisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    public void setBp(@Nullable BuryPointContext mBp) {
        this.mBp = mBp;
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder mVh) {
        this.mVh = mVh;
    }
}
