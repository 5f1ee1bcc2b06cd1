/*
 * Fills the author row from a vo: texts for car name, creation time, price, purchase date, city
 * and the two opinion notes, plus visibility of several groups driven by vo flags. Each setter
 * marks a bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings then
 * copies and clears the flags, reads every vo getter once, derives the visibilities and applies
 * them. Texts and visibilities are refreshed whenever vo or the constant bit is set. Backgrounds,
 * a shape, the follow icon's GONE state and its click listener are set only on the constant pass.
 * Clicking the icon sends vo.getData() to itemInteract.onMoreClick when both are set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhScoreItemAuthorBindingImpl extends AppVhScoreItemAuthorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 18 and 19 come from these ids; mapBindings fills slots 0 to 17 from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.author_view3, 18);
        sViewsWithIds.put(R.id.score_bar, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Each mboundViewN holds slot N of the bindings array and shows purchaseDate here; slot 4 is
     * the follow icon kept in the base class, and slots 18 and 19 are the base-class author and
     * score views.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * Shows purchaseCity.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    /**
     * Visible only when strSatisfaction is non-empty.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView12;
    /**
     * Gets a fixed coloured background on the constant pass and no vo-dependent value.
     */
    @NonNull
    public final android.widget.TextView mboundView13;
    /**
     * Shows strSatisfaction.
     */
    @NonNull
    public final android.widget.TextView mboundView14;
    /**
     * Visible only when strNotSatisfied is non-empty.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView15;
    /**
     * Gets a fixed coloured background on the constant pass, with a different colour resource from
     * mboundView13.
     */
    @NonNull
    public final android.widget.TextView mboundView16;
    /**
     * Shows strNotSatisfied.
     */
    @NonNull
    public final android.widget.TextView mboundView17;
    /**
     * Visible only when vo is not approved, the reverse of mboundView5.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * Visibility follows vo.isTop through BindingConverters.booleanToVisible.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    /**
     * Visible only when vo is approved.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Shows carName, and is hidden together with mboundView8 when displayMotorInfo is true.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Shows createTime.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Shares mboundView6's visibility and gets a rounded shape background on the constant pass.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    /**
     * Shows the price after formatting, not the raw carPrice string.
     */
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhScoreItemAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is the array size, one slot for each index from 0 to 19 read in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public AppVhScoreItemAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the root, the two id-only views in slots 18 and 19, and the follow
        // icon in slot 4; this class keeps the other slots.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.ralrarix.motorfans.common.MotorAuthorCertifyView3) bindings[18]
            , (com.ralrarix.motorfans.ui.widget.score.ScoreBarView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            );
        // Each setTag(null) below clears the tag mapBindings used to find that view once the
        // lookup is done.
        this.authorRootView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.vhFeedMomentFollowStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Java field initialisers run before this body, so the all-ones starting value of
        // mDirtyFlags is replaced by 0x8; because the mask 0xa includes 0x8, the first pass
        // applies both the constant and the vo-dependent bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops pending variable bits; 0x8 alone still passes both masks
                // in executeBindings, so every view is refreshed anyway.
                mDirtyFlags = 0x8L;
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
        // The id picks the setter; an unknown id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.vovh.ScoreItemAuthorItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.cars.vovh.ScoreItemAuthorVO2) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.vovh.ScoreItemAuthorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit order differs from the invoice binding: here itemInteract is 0x1 and vo is 0x2,
            // so the 0xa mask in executeBindings tests vo and not itemInteract.
            mDirtyFlags |= 0x1L;
        }
        // Uses the id setVariable maps to itemInteract, so property listeners on this binding see
        // the change.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.cars.vovh.ScoreItemAuthorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores the holder without a flag or rebind, because no expression here reads it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and causes another pass, rather than losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view in this pass reflects the same vo even if setVo runs at the same
        // time.
        com.ralrarix.motorfans.cars.vovh.ScoreItemAuthorVO2 vo = mVo;
        boolean isApprove = false;
        java.lang.String strSatisfaction = null;
        java.lang.String purchaseCity = null;
        java.lang.String strNotSatisfied = null;
        boolean voIsTop = false;
        java.lang.String createTime = null;
        java.lang.String purchaseDate = null;
        java.lang.String carPrice = null;
        boolean displayMotor = false;
        boolean showAuthorView = false;
        java.lang.String carName = null;
        int isApproveViewGoneViewVisible = 0;
        int isApproveViewVisibleViewGone = 0;
        boolean strSatisfactionIsEmpty = false;
        boolean strNotSatisfiedIsEmpty = false;
        java.lang.CharSequence priceStrWithSymbol = null;
        int displayMotorViewGoneViewVisible = 0;
        int strSatisfactionIsEmptyViewGoneViewVisible = 0;
        int strNotSatisfiedIsEmptyViewGoneViewVisible = 0;

        // 0xa is vo (0x2) plus constant bindings (0x8); a change to itemInteract alone, 0x1, skips
        // all view work in this method.
        if ((dirtyFlags & 0xaL) != 0) {



                // With vo null every local keeps its default. isApprove is false, so mboundView2
                // is VISIBLE and mboundView5 is GONE. The null strings count as empty, so
                // mboundView12 and mboundView15 are GONE. displayMotor is false, so mboundView6
                // and mboundView8 are VISIBLE.
                if (vo != null) {
                    // read vo.approve
                    isApprove = vo.isApprove();
                    // read vo.strSatisfaction
                    strSatisfaction = vo.getStrSatisfaction();
                    // read vo.purchaseCity
                    purchaseCity = vo.getPurchaseCity();
                    // read vo.strNotSatisfied
                    strNotSatisfied = vo.getStrNotSatisfied();
                    // read vo.top
                    voIsTop = vo.isTop();
                    // read vo.createTime
                    createTime = vo.getCreateTime();
                    // read vo.purchaseDate
                    purchaseDate = vo.getPurchaseDate();
                    // read vo.carPrice
                    carPrice = vo.getCarPrice();
                    // read vo.displayMotorInfo
                    displayMotor = vo.getDisplayMotorInfo();
                    // read vo.showAuthorView
                    showAuthorView = vo.getShowAuthorView();
                    // read vo.carName
                    carName = vo.getCarName();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if(isApprove) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(displayMotor) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read vo.approve ? View.GONE : View.VISIBLE
            isApproveViewGoneViewVisible = isApprove ? android.view.View.GONE : android.view.View.VISIBLE;
            // read vo.approve ? View.VISIBLE : View.GONE
            isApproveViewVisibleViewGone = isApprove ? android.view.View.VISIBLE : android.view.View.GONE;
            // read TextUtils.isEmpty(vo.strSatisfaction)
            strSatisfactionIsEmpty = android.text.TextUtils.isEmpty(strSatisfaction);
            // read TextUtils.isEmpty(vo.strNotSatisfied)
            strNotSatisfiedIsEmpty = android.text.TextUtils.isEmpty(strNotSatisfied);
            // read Transformation.getPriceStrWithSymbol(vo.carPrice)
            priceStrWithSymbol = com.ralrarix.motorfans.util.Transformation.getPriceStrWithSymbol(carPrice);
            // read vo.displayMotorInfo ? View.GONE : View.VISIBLE
            displayMotorViewGoneViewVisible = displayMotor ? android.view.View.GONE : android.view.View.VISIBLE;
            if((dirtyFlags & 0xaL) != 0) {
                if(strSatisfactionIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(strNotSatisfiedIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // TextUtils.isEmpty treats null and "" alike, so either hides the group:
            // strSatisfaction "" gives GONE, while any non-empty text gives VISIBLE.
            strSatisfactionIsEmptyViewGoneViewVisible = strSatisfactionIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            strNotSatisfiedIsEmptyViewGoneViewVisible = strNotSatisfiedIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Every text and visibility is reapplied on each vo change; TextViewBindingAdapter.setText
        // leaves a TextView alone when the new text equals the current one, so unchanged texts are
        // not reset.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(showAuthorView));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, purchaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, purchaseCity);
            this.mboundView12.setVisibility(strSatisfactionIsEmptyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, strSatisfaction);
            this.mboundView15.setVisibility(strNotSatisfiedIsEmptyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, strNotSatisfied);
            // isApprove true gives mboundView2 GONE and mboundView5 VISIBLE, and false gives the
            // reverse, so exactly one of the two shows.
            this.mboundView2.setVisibility(isApproveViewGoneViewVisible);
            this.mboundView3.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voIsTop));
            this.mboundView5.setVisibility(isApproveViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, carName);
            // carName is set even while displayMotorInfo hides this view, so the text is already
            // in place if the flag later turns false.
            this.mboundView6.setVisibility(displayMotorViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, createTime);
            this.mboundView8.setVisibility(displayMotorViewGoneViewVisible);
            // Displays the CharSequence returned by
            // Transformation.getPriceStrWithSymbol(carPrice), not carPrice itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, priceStrWithSymbol);
        }
        // Runs only on the first pass and after invalidateAll, since no setter in this class sets
        // 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            // Both note backgrounds use fixed colour resources and read nothing from vo, so a vo
            // change leaves them as they are.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.mboundView13, com.zennerel.emotofine.R.color.tc_e7fef, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(3), null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.mboundView16, com.zennerel.emotofine.R.color.cf0f0f0, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(3), null);
            // The rounded shape on mboundView8 is set once here and is not redrawn when vo changes
            // its visibility.
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.mboundView8, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().solid("@i1").corner("6dp"), null, null, null, null, null, null);
            // No vo-dependent expression in this class changes the follow icon's visibility, so
            // this binding leaves it GONE.
            this.vhFeedMomentFollowStatus.setVisibility(android.view.View.GONE);

            // Installed once; the handler reads mVo and mItemInteract when the icon is tapped, so
            // later setters take effect without reinstalling it.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vhFeedMomentFollowStatus, mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.cars.vovh.ScoreItemAuthorVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.cars.vovh.ScoreItemAuthorItemInteract itemInteract = mItemInteract;
        // itemInteract != null



        boolean itemInteractJavaLangObjectNull = false;
        // vo != null
        boolean voJavaLangObjectNull = false;



        // Both itemInteract and vo must be non-null, so a click while either is unset does
        // nothing; the locals keep a concurrent setter from nulling them mid-check.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {


            voJavaLangObjectNull = (vo) != (null);
            if (voJavaLangObjectNull) {




                // Passes vo.getData(), not vo itself, unlike the invoice row's onClick(vo).
                itemInteract.onMoreClick(vo.getData());
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vo
        flag 3 (0x8L): constant bindings
        higher flags: branches taken by the conditional expressions
    flag mapping end*/
}
