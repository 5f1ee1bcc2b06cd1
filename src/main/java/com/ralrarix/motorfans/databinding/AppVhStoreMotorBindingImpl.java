/*
 * Binds one agency list item's views to a MotorAgencyVO2 and several Boolean flags, and sends
 * three of its clicks to a MotorStoreVH2.ItemInteractV2. Each setter that matters stores its value
 * and ORs a bit into mDirtyFlags under a lock, then requests a rebind. executeBindings takes those
 * bits, derives visibility flags from the stored values and writes only the views whose inputs
 * changed. The click listeners built in the constructor call back into _internalCallbackOnClick
 * with a source id. That method reads the current vo and interactor at click time, not at bind
 * time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2;
import com.ralrarix.motorfans.cars.adapter.MotorStoreVH2;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class AppVhStoreMotorBindingImpl extends AppVhStoreMotorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slots 14 to 24 are found by
        // id lookup and get no binding expression of their own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vEmptyLocalCityLL, 14);
        sViewsWithIds.put(R.id.tv_recommend_other, 15);
        sViewsWithIds.put(R.id.iv_logo, 16);
        sViewsWithIds.put(R.id.tv_recommend, 17);
        sViewsWithIds.put(R.id.vImgShadowCD, 18);
        sViewsWithIds.put(R.id.vImgAuthorTV, 19);
        sViewsWithIds.put(R.id.tv_agency_name, 20);
        sViewsWithIds.put(R.id.vNotMemberHintTV, 21);
        sViewsWithIds.put(R.id.ivActivityRight, 22);
        sViewsWithIds.put(R.id.vActionLL, 23);
        sViewsWithIds.put(R.id.vTelTV, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLL;
    @NonNull
    public final android.widget.TextView tvActivityInfo;
    @NonNull
    public final android.widget.TextView tvAgencyLocation;
    @NonNull
    public final android.widget.LinearLayout vBottomLL;
    @NonNull
    public final android.widget.TextView tvCityRank;
    @NonNull
    public final android.widget.TextView tvQuickReturnHint;
    @NonNull
    public final android.widget.FrameLayout vActivityFL;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;

    public AppVhStoreMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 25 view slots once and hands them to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public AppVhStoreMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which matches
        // onFieldChange always returning false; the views listed here go to the base class in the
        // order its constructor declares.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the tag each bound view carried, so the tag is free for other use once the view's
        // slot is resolved.
        this.ivHaloAuthor.setTag(null);
        this.rootLL = (android.widget.LinearLayout) bindings[0];
        this.rootLL.setTag(null);
        this.tvActivityInfo = (android.widget.TextView) bindings[10];
        this.tvActivityInfo.setTag(null);
        this.tvAgencyLocation = (android.widget.TextView) bindings[2];
        this.tvAgencyLocation.setTag(null);
        this.vBottomLL = (android.widget.LinearLayout) bindings[3];
        this.vBottomLL.setTag(null);
        this.tvCityRank = (android.widget.TextView) bindings[6];
        this.tvCityRank.setTag(null);
        this.tvQuickReturnHint = (android.widget.TextView) bindings[7];
        this.tvQuickReturnHint.setTag(null);
        this.vActivityFL = (android.widget.FrameLayout) bindings[9];
        this.vActivityFL.setTag(null);
        this.tvDistance.setTag(null);
        this.vAskPriceTV.setTag(null);
        this.vPhoneLL.setTag(null);
        this.vSaleInfoTV.setTag(null);
        this.vSecondHandIV.setTag(null);
        this.vWeChatLL.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 3 and 2 are attached to vActivityFL, vAskPriceTV and vPhoneLL in
        // executeBindings, and _internalCallbackOnClick switches on these ids.
        mCallback17 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Replaces the field's all-ones initial value with the invalidate bit and schedules the
        // first pass, so every view gets its initial state even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every input mask tested in executeBindings, so the next pass
                // recomputes and writes every view; it is also the only bit that installs the
                // shapes and click listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set by another thread is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; an unknown id changes nothing and returns
        // false, and a value of the wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.adapter.MotorStoreVH2.ItemInteractV2) variable);
        }
        else if (55 == variableId) {
            setIsFromWxJy((java.lang.Boolean) variable);
        }
        else if (90 == variableId) {
            setShowActivityRight((java.lang.Boolean) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2) variable);
        }
        else if (91 == variableId) {
            setShowAskPrice((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setIsFromUserCenter((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setDisplayActivity((java.lang.Boolean) variable);
        }
        else if (89 == variableId) {
            setShowAction((java.lang.Boolean) variable);
        }
        else if (95 == variableId) {
            setShowTrialRun((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.adapter.MotorStoreVH2.ItemInteractV2 ItemInteract) {
        // No view write in executeBindings depends on bit 0x1 because the click callbacks read
        // mItemInteract when a click happens, so a new interactor takes effect without changing
        // any view.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsFromWxJy(@Nullable java.lang.Boolean isFromWxJy) {
        // Bit 0x2 feeds the quick-return hint, the tag row, the bottom row and the visibility of
        // the ask-price and phone views.
        this.mIsFromWxJy = isFromWxJy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setShowActivityRight(@Nullable java.lang.Boolean ShowActivityRight) {
        // Only stores the field; unlike the setters around it, this one neither marks a dirty bit
        // nor requests a rebind.
        this.mShowActivityRight = ShowActivityRight;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2 Vo) {
        // Bit 0x8 is in every input mask, so a new vo rewrites every vo-driven view; a null vo
        // yields null texts and false flags.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setShowAskPrice(@Nullable java.lang.Boolean ShowAskPrice) {
        // Only stores the field, with no dirty bit and no rebind request.
        this.mShowAskPrice = ShowAskPrice;
    }
    @Override
    public void setIsFromUserCenter(@Nullable java.lang.Boolean isFromUserCenter) {
        // Bit 0x20 reaches only the bottom row (mask 0x22a); the value itself is read only for
        // second-hand members that have no tag row.
        this.mIsFromUserCenter = isFromUserCenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setDisplayActivity(@Nullable java.lang.Boolean displayActivity) {
        // Bit 0x40 reaches only mask 0x248, which controls vActivityFL's visibility.
        this.mDisplayActivity = displayActivity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setShowAction(@Nullable java.lang.Boolean showAction) {
        // Bit 0x80 reaches only mask 0x28a, which controls the visibility of vAskPriceTV and
        // vPhoneLL.
        this.mShowAction = showAction;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setShowTrialRun(@Nullable java.lang.Boolean showTrialRun) {
        // Only stores the field, with no dirty bit and no rebind request.
        this.mShowTrialRun = showTrialRun;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind from
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass works on one consistent set of values.
        Boolean isFromWxJy = mIsFromWxJy;
        MotorAgencyVO2 vo = mVo;
        Boolean isFromUserCenter = mIsFromUserCenter;
        Boolean displayActivity = mDisplayActivity;
        Boolean showAction = mShowAction;
        // Bits 0x1 to 0x200 come from the setters and invalidateAll. Every higher bit is set only
        // on this local copy and records which branch an intermediate value took; for example,
        // 0x20000 means vo has tags and 0x10000 means it has none. Later steps then call a getter
        // only when the branch that needs it is live. Mask 0x22a is invalidate, isFromUserCenter,
        // vo and isFromWxJy.
        long tagFlags = dirtyFlags & 0x22aL;
        boolean voHasAnyTag;
        AgencyActivityVO2Impl voActivityInfo;
        Agency voAsAgency;
        boolean hasCityRank;
        boolean hasSaleInfo;
        boolean secondHandMember;
        boolean hasAppointType;
        boolean voIsQuickReturn;
        String voCityRankInfo;
        CharSequence voOnSaleInfo;
        CharSequence voActivityInfoGeneratedInfo;
        if (tagFlags != 0) {
            if (vo != null) {
                voHasAnyTag = vo.hasAnyTag();
            } else {
                voHasAnyTag = false;
            }
            if (tagFlags != 0) {
                if (voHasAnyTag) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= voHasAnyTag ? 0x2000000L : 0x1000000L;
            }
            long voFlags = dirtyFlags & 0x208L;
            if (voFlags != 0) {
                if (vo != null) {
                    // These texts and flags feed the 0x208 view writes at the end of the pass.
                    voActivityInfo = vo.getActivityInfo();
                    voCityRankInfo = vo.cityRankInfo();
                    voAsAgency = vo.asAgency();
                    voOnSaleInfo = vo.onSaleInfo();
                } else {
                    voAsAgency = null;
                    voActivityInfo = null;
                    voCityRankInfo = null;
                    voOnSaleInfo = null;
                }
                if (voActivityInfo != null) {
                    voActivityInfoGeneratedInfo = voActivityInfo.getGeneratedInfo();
                } else {
                    voActivityInfoGeneratedInfo = null;
                }
                // A null rank text hides tvCityRank, and a null sale text later hides vSaleInfoTV.
                hasCityRank = voCityRankInfo != null;
                hasSaleInfo = voOnSaleInfo != null;
                if (voFlags != 0) {
                    if (hasSaleInfo) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // A null agency leaves the halo icon and the second-hand icon hidden.
                if (voAsAgency != null) {
                    secondHandMember = voAsAgency.isSecondHandMember();
                    hasAppointType = voAsAgency.hasAppointType(10);
                } else {
                    hasAppointType = false;
                    secondHandMember = false;
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    if (secondHandMember) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                // This branch is reached when only isFromWxJy or isFromUserCenter changed; the
                // vo-derived values take defaults here, and the 0x208 writes that would use them
                // are skipped in the same case.
                hasAppointType = false;
                voAsAgency = null;
                secondHandMember = false;
                voActivityInfo = null;
                voCityRankInfo = null;
                voOnSaleInfo = null;
                voActivityInfoGeneratedInfo = null;
                hasCityRank = false;
                hasSaleInfo = false;
            }
            // Records quick return as 0x80000000 and its absence as 0x40000000.
            long quickReturnFlags = dirtyFlags & 0x20aL;
            if (quickReturnFlags != 0) {
                if (vo != null) {
                    voIsQuickReturn = vo.isQuickReturn();
                } else {
                    voIsQuickReturn = false;
                }
                if (quickReturnFlags != 0) {
                    if (voIsQuickReturn) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                voIsQuickReturn = false;
            }
        } else {
            hasAppointType = false;
            voAsAgency = null;
            secondHandMember = false;
            voHasAnyTag = false;
            voActivityInfo = null;
            hasCityRank = false;
            hasSaleInfo = false;
            voIsQuickReturn = false;
            voCityRankInfo = null;
            voOnSaleInfo = null;
            voActivityInfoGeneratedInfo = null;
        }
        long displayActivityFlags = dirtyFlags & 0x248L;
        boolean displayActivityValue;
        if (displayActivityFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset displayActivity hides the
            // activity frame.
            displayActivityValue = ViewDataBinding.safeUnbox(displayActivity);
            if (displayActivityFlags != 0) {
                if (displayActivityValue) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            displayActivityValue = false;
        }
        long showActionFlags = dirtyFlags & 0x28aL;
        boolean showActionValue;
        if (showActionFlags != 0) {
            showActionValue = ViewDataBinding.safeUnbox(showAction);
            if (showActionFlags != 0) {
                if (showActionValue) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            showActionValue = false;
        }
        boolean isFromWxJyValue;
        boolean showQuickReturnHint;
        // isFromWxJy is needed here only for quick-return agencies, and the hint shows only when
        // isFromWxJy is false. Example: quick return is true and isFromWxJy is null, which unboxes
        // to false, so the hint shows.
        if ((dirtyFlags & 0x82000000L) != 0) {
            isFromWxJyValue = ViewDataBinding.safeUnbox(isFromWxJy);
            if ((dirtyFlags & 0x400L) != 0) {
                if (isFromWxJyValue) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            showQuickReturnHint = (dirtyFlags & 0x80000000L) != 0 ? !isFromWxJyValue : false;
        } else {
            showQuickReturnHint = false;
            isFromWxJyValue = false;
        }
        boolean paidAgencyWithTags;
        boolean showActivity;
        boolean showSaleInfo;
        boolean showPaidActions;
        // 0xaa0000 combines the true bits of hasAnyTag, hasSaleInfo, showAction and
        // displayActivity; each value below is computed only when its own bit is set.
        if ((dirtyFlags & 0xaa0000L) != 0) {
            if ((dirtyFlags & 0x20000L) != 0) {
                paidAgencyWithTags = !(vo != null ? vo.isNotPayedAgency() : false);
            } else {
                paidAgencyWithTags = false;
            }
            // Re-reads the activity info from vo because voActivityInfo is still null when only
            // displayActivity changed; the vo block above runs only for 0x208.
            showActivity = (dirtyFlags & 0x800000L) != 0 && (vo != null ? vo.getActivityInfo() : voActivityInfo) != null;
            showSaleInfo = (dirtyFlags & 0x80000L) != 0 ? !(vo != null ? vo.isNotPayedAgency() : false) : false;
            if ((dirtyFlags & 0x200000L) != 0) {
                if (vo != null) {
                    voAsAgency = vo.asAgency();
                }
                // A null agency counts as paid here, but the phone check below still needs a
                // non-null agency that supports phone.
                showPaidActions = !(voAsAgency != null ? voAsAgency.isNotPayedAgency() : false);
            } else {
                showPaidActions = false;
            }
        } else {
            paidAgencyWithTags = false;
            showSaleInfo = false;
            showPaidActions = false;
            showActivity = false;
        }
        long paidTagFlags = dirtyFlags & 0x22aL;
        if (paidTagFlags != 0) {
            // paidAgencyWithTags ends up true only when vo has tags and is not an unpaid agency;
            // 0x4000000 marks the false case for the tag-row logic.
            if (!voHasAnyTag) {
                paidAgencyWithTags = false;
            }
            if (paidTagFlags != 0) {
                if (paidAgencyWithTags) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            paidAgencyWithTags = false;
        }
        // The sale line shows only when vo was rebound, has a sale text and is not unpaid.
        if ((dirtyFlags & 0x208L) == 0 || !hasSaleInfo) {
            showSaleInfo = false;
        }
        long paidActionFlags = dirtyFlags & 0x28aL;
        // Paid actions require showAction to be true and the agency not to be unpaid; 0x800000000
        // marks that they are on.
        if (paidActionFlags != 0) {
            if (!showActionValue) {
                showPaidActions = false;
            }
            if (paidActionFlags != 0) {
                if (showPaidActions) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        } else {
            showPaidActions = false;
        }
        if ((dirtyFlags & 0x248L) == 0 || !displayActivityValue) {
            showActivity = false;
        }
        if ((dirtyFlags & 0x20aL) == 0 || !voIsQuickReturn) {
            showQuickReturnHint = false;
        }
        boolean voIsSupportPhoneFunction;
        // Asks about phone support only when paid actions are on.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (vo != null) {
                voAsAgency = vo.asAgency();
            }
            if (voAsAgency != null) {
                voIsSupportPhoneFunction = voAsAgency.isSupportPhoneFunction();
            } else {
                voIsSupportPhoneFunction = false;
            }
        } else {
            voIsSupportPhoneFunction = false;
        }
        long paidPhoneFlags = dirtyFlags & 0x28aL;
        boolean paidPhoneAction;
        // paidPhoneAction means paid actions are on and the agency supports phone; 0x400 marks the
        // false case, which opens the isFromWxJy path.
        if (paidPhoneFlags != 0) {
            if (showPaidActions) {
                paidPhoneAction = voIsSupportPhoneFunction;
            } else {
                paidPhoneAction = false;
            }
            if (paidPhoneFlags != 0) {
                if (paidPhoneAction) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            paidPhoneAction = false;
        }
        long wxJyFlags = dirtyFlags & 0x400L;
        // isFromWxJy matters for the buttons only when the paid phone path is off; 0x2000 marks it
        // true.
        if (wxJyFlags != 0) {
            isFromWxJyValue = ViewDataBinding.safeUnbox(isFromWxJy);
            if (wxJyFlags != 0) {
                if (isFromWxJyValue) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        boolean showTagRow;
        // The tag row shows for a paid tagged agency, or for any tagged agency when isFromWxJy is
        // true. Example: tagged, unpaid and isFromWxJy true gives paidAgencyWithTags false
        // (0x4000000), so showTagRow becomes true.
        if ((dirtyFlags & 0x4000000L) != 0 && voHasAnyTag) {
            showTagRow = ViewDataBinding.safeUnbox(isFromWxJy);
        } else {
            showTagRow = false;
        }
        long tagRowFlags = dirtyFlags & 0x22aL;
        if (tagRowFlags != 0) {
            if (paidAgencyWithTags) {
                showTagRow = true;
            }
            if (tagRowFlags != 0) {
                if (showTagRow) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            showTagRow = false;
        }
        // 0x10000000 (no tag row) needs secondHandMember for the bottom row, and 0x2000 needs
        // phone support; the agency is re-read because the vo block may have been skipped.
        if ((dirtyFlags & 0x10002000L) != 0) {
            if (vo != null) {
                voAsAgency = vo.asAgency();
            }
            long secondHandFlags = dirtyFlags & 0x10000000L;
            if (secondHandFlags != 0) {
                if (voAsAgency != null) {
                    secondHandMember = voAsAgency.isSecondHandMember();
                }
                if (secondHandFlags != 0) {
                    if (secondHandMember) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2000L) != 0 && voAsAgency != null) {
                voIsSupportPhoneFunction = voAsAgency.isSupportPhoneFunction();
            }
        }
        // Keeps phone support only on the isFromWxJy path. With the override below, the buttons
        // show when paidPhoneAction is true, or when isFromWxJy is true and the agency supports
        // phone. Example: showAction false, isFromWxJy true and phone supported sets 0x400 and
        // 0x2000, so the buttons are VISIBLE.
        if ((dirtyFlags & 0x400L) == 0 || !isFromWxJyValue) {
            voIsSupportPhoneFunction = false;
        }
        long actionVisibilityFlags = dirtyFlags & 0x28aL;
        int actionVisibility;
        if (actionVisibilityFlags != 0) {
            if (paidPhoneAction) {
                voIsSupportPhoneFunction = true;
            }
            if (actionVisibilityFlags != 0) {
                dirtyFlags |= voIsSupportPhoneFunction ? 0x8000L : 0x4000L;
            }
            if (!voIsSupportPhoneFunction) {
                actionVisibility = View.GONE;
            } else {
                actionVisibility = View.VISIBLE;
            }
        } else {
            actionVisibility = 0;
        }
        // isFromUserCenter is read only for second-hand members without a tag row, whose bit is
        // 0x200000000.
        boolean isFromUserCenterValue = (dirtyFlags & 0x200000000L) != 0 ? ViewDataBinding.safeUnbox(isFromUserCenter) : false;
        long bottomFlags = 0x22aL & dirtyFlags;
        // shown for tagged agencies, otherwise only for second-hand members opened from the user center
        boolean showBottom = bottomFlags != 0
                ? (!showTagRow ? ((dirtyFlags & 0x10000000L) == 0 || !secondHandMember ? false : isFromUserCenterValue) : true)
                : false;

        // Runs for a new vo or invalidateAll; the location and distance texts come from
        // MotorStoreVH2's static helpers, which take the whole vo.
        if ((dirtyFlags & 0x208L) != 0) {
            this.ivHaloAuthor.setVisibility(BindingConverters.booleanToVisible(hasAppointType));
            TextViewBindingAdapter.setText(this.tvActivityInfo, voActivityInfoGeneratedInfo);
            MotorStoreVH2.agencyLocation(this.tvAgencyLocation, vo);
            TextViewBindingAdapter.setText(this.tvCityRank, voCityRankInfo);
            this.tvCityRank.setVisibility(BindingConverters.booleanToVisible(hasCityRank));
            MotorStoreVH2.agencyDistance(this.tvDistance, vo);
            TextViewBindingAdapter.setText(this.vSaleInfoTV, voOnSaleInfo);
            this.vSaleInfoTV.setVisibility(BindingConverters.booleanToVisible(showSaleInfo));
            this.vSecondHandIV.setVisibility(BindingConverters.booleanToVisible(secondHandMember));
        }
        if (bottomFlags != 0) {
            this.vBottomLL.setVisibility(BindingConverters.booleanToVisible(showBottom));
        }
        // Only invalidateAll sets 0x200, so the shape backgrounds and click listeners are
        // installed on a full rebind and not on each vo change; the listeners hold no vo of their
        // own.
        if ((dirtyFlags & 0x200L) != 0) {
            DaVinCiExpressionKt.daVinCi(this.tvCityRank, DaVinCiExpression.shape().rectAngle().corner("2dp").solid("@i1"), null, null,
                    null, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.vActivityFL, mCallback15, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.vAskPriceTV, mCallback17, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.vPhoneLL,
                    DaVinCiExpression.shape().rectAngle().corner("6dp").stroke("1dp", "@i1"), null, null, null, null,
                    null, null);
            UiViewBindingKt.setClickedWithTrack2(this.vPhoneLL, mCallback16, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.vWeChatLL,
                    DaVinCiExpression.shape().rectAngle().corner("30dp").stroke("1dp", "@i1"), null, null, null, null,
                    null, null);
        }
        // The quick-return hint is rewritten whenever vo or isFromWxJy changes.
        if ((dirtyFlags & 0x20aL) != 0) {
            this.tvQuickReturnHint.setVisibility(BindingConverters.booleanToVisible(showQuickReturnHint));
        }
        if ((dirtyFlags & 0x248L) != 0) {
            this.vActivityFL.setVisibility(BindingConverters.booleanToVisible(showActivity));
        }
        // The ask-price and phone views always share one visibility, either VISIBLE or GONE.
        if ((dirtyFlags & 0x28aL) != 0) {
            this.vAskPriceTV.setVisibility(actionVisibility);
            this.vPhoneLL.setVisibility(actionVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Activity frame click: needs an interactor, a vo, an activity info and a view, and
            // passes the activity's id along with the view's context.
            case 1: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.cars.adapter.MotorStoreVH2.ItemInteractV2 itemInteract = mItemInteract;
                // vo.activityInfo
                com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl voActivityInfo = null;
                // itemInteract != null
                boolean itemInteractNull = false;
                // vo != null
                boolean voNull = false;
                // itemInteract != null && vo != null
                boolean itemInteractNulVoNull = false;
                // vo.activityInfo != null
                boolean voActivityInfoNull = false;



                itemInteractNull = (itemInteract) != (null);
                voNull = (vo) != (null);
                itemInteractNulVoNull = (itemInteractNull) && (voNull);
                if (itemInteractNulVoNull) {


                    if (vo != null) {
                        // read vo.activityInfo
                        voActivityInfo = vo.getActivityInfo();

                        if (voActivityInfo != null) {
                            voActivityInfoNull = (voActivityInfo) != (null);
                        }
                    }


                    if (voActivityInfoNull) {
                        // is callbackArg_0 not null?
                        boolean callbackArg_0NonNull = callbackArg_0 != null;
                        if (callbackArg_0NonNull) {
                            itemInteract.onActivityClick(callbackArg_0.getContext(), vo, voActivityInfo.getId());
                        }
                    }
                }
                break;
            }
            // Ask-price click: needs only an interactor and a view; vo is passed as read and may
            // be null.
            case 3: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.cars.adapter.MotorStoreVH2.ItemInteractV2 itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractNull = false;



                itemInteractNull = (itemInteract) != (null);
                if (itemInteractNull) {


                    // is callbackArg_0 not null?
                    boolean callbackArg_0NonNull = callbackArg_0 != null;
                    if (callbackArg_0NonNull) {
                        itemInteract.getPrice(callbackArg_0.getContext(), vo);
                    }
                }
                break;
            }
            // Phone click: needs only an interactor and a view; vo is passed as read and may be
            // null.
            case 2: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.cars.adapter.MotorStoreVH2.ItemInteractV2 itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractNull = false;



                itemInteractNull = (itemInteract) != (null);
                if (itemInteractNull) {


                    // is callbackArg_0 not null?
                    boolean callbackArg_0NonNull = callbackArg_0 != null;
                    if (callbackArg_0NonNull) {
                        itemInteract.onPhoneClick(callbackArg_0.getContext(), vo);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
