/*
 * Fills an author score row from a ScoreItemAuthorVO2. It writes the car name, creation time,
 * purchase date and city, and the formatted price, and it sets the visibility of the author view,
 * the car line, the two satisfaction lines and a top marker. executeBindings reads every value
 * when the vo bit 0x4 or the initial bit 0x8 is set, computes the visibilities and writes them all
 * in one pass; the root click listener is attached only on bit 0x8. A tap on the row reads the
 * current interact and vo and opens the detail by moment id. Setting the interact marks only bit
 * 0x2, which refreshes no view.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhAllSearchGoodScoreItemAuthorBindingImpl extends AppVhAllSearchGoodScoreItemAuthorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views have ids; slots 3 to 10 are text views without ids that mapBindings
        // also places in the array.
        sViewsWithIds.put(R.id.author_view3, 1);
        sViewsWithIds.put(R.id.score_bar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhAllSearchGoodScoreItemAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: 0 is the root LinearLayout, 1 and 2 are the views with ids and 3
        // to 10 are the text views bound below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppVhAllSearchGoodScoreItemAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.MotorAuthorCertifyView3) bindings[1]
            , (com.ralrarix.motorfans.ui.widget.score.ScoreBarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once it has been found; setRootTag then ties this
        // binding to the root.
        this.mboundView0.setTag(null);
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
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, which lies inside the 0xc mask, so the first pass binds the click and also
        // writes every text and visibility, even before any vo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.tab.all.widget.ScoreItemAuthorItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.search.tab.all.widget.ScoreItemAuthorVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // setVh only stores the holder; no bit, notification or rebind follows, and
        // executeBindings never reads mVh.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.tab.all.widget.ScoreItemAuthorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 lies outside both masks that executeBindings tests, so this rebind changes
            // no view; the new interact is read at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.search.tab.all.widget.ScoreItemAuthorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is in the 0xc mask, so the next pass rereads all vo values; for example, a
            // vo whose strNotSatisfied is null hides mboundView9, and one whose top is false
            // passes false to booleanToVisible for mboundView10.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.search.tab.all.widget.ScoreItemAuthorVO2 vo = mVo;
        // These defaults apply when vo is null: null texts, false flags, and visibilities computed
        // from those values.
        java.lang.String carName = null;
        java.lang.String createTime = null;
        java.lang.String purchaseDate = null;
        java.lang.String purchaseCity = null;
        java.lang.String carPrice = null;
        java.lang.String strSatisfaction = null;
        java.lang.String strNotSatisfied = null;
        boolean displayMotor = false;
        boolean voIsTop = false;
        boolean showAuthorView = false;
        java.lang.CharSequence priceStrWithSymbol = null;
        int displayMotorViewGoneViewVisible = 0;
        int strSatisfactionIsEmptyViewGoneViewVisible = 0;
        int strNotSatisfiedIsEmptyViewGoneViewVisible = 0;

        // 0xc is 0x4 for vo plus 0x8 for invalidateAll, and either bit recomputes every value
        // below.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null vo the reads are skipped, so carName stays null, displayMotor stays
                // false and both satisfaction strings stay null; the car line then shows as
                // VISIBLE and both satisfaction lines as GONE.
                if (vo != null) {
                    // read vo.carName, vo.createTime, vo.purchaseDate, vo.purchaseCity, vo.carPrice,
                    // vo.strSatisfaction, vo.strNotSatisfied, vo.displayMotorInfo, vo.top, vo.showAuthorView
                    carName = vo.getCarName();
                    createTime = vo.getCreateTime();
                    purchaseDate = vo.getPurchaseDate();
                    purchaseCity = vo.getPurchaseCity();
                    carPrice = vo.getCarPrice();
                    strSatisfaction = vo.getStrSatisfaction();
                    strNotSatisfied = vo.getStrNotSatisfied();
                    displayMotor = vo.getDisplayMotorInfo();
                    voIsTop = vo.isTop();
                    showAuthorView = vo.getShowAuthorView();
                }
                // This runs even when vo is null, with carPrice null; the resulting CharSequence
                // goes to mboundView7.
                priceStrWithSymbol = com.ralrarix.motorfans.util.Transformation.getPriceStrWithSymbol(carPrice);
                // As in the catalogue's score rows, displayMotorInfo hides the car line.
                displayMotorViewGoneViewVisible = displayMotor ? android.view.View.GONE : android.view.View.VISIBLE;
                // TextUtils.isEmpty is true for null or zero length, so a missing satisfaction
                // text gives GONE and any non-empty text gives VISIBLE.
                strSatisfactionIsEmptyViewGoneViewVisible = android.text.TextUtils.isEmpty(strSatisfaction) ? android.view.View.GONE : android.view.View.VISIBLE;
                strNotSatisfiedIsEmptyViewGoneViewVisible = android.text.TextUtils.isEmpty(strNotSatisfied) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached once; it reads vo and itemInteract at click time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the compute block, so values are written only in the pass that
        // computed them; on other passes the locals hold only their defaults and must not be
        // written.
        if ((dirtyFlags & 0xcL) != 0) {
            // Only the author view's visibility is bound here; scoreBar gets no value in this
            // pass.
            this.authorView3.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(showAuthorView));
            // TextViewBindingAdapter.setText leaves a view alone when its text has not changed, so
            // rebinding the same vo rewrites nothing in these lines.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, carName);
            this.mboundView3.setVisibility(displayMotorViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, purchaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, purchaseCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, priceStrWithSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, strSatisfaction);
            this.mboundView8.setVisibility(strSatisfactionIsEmptyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, strNotSatisfied);
            this.mboundView9.setVisibility(strNotSatisfiedIsEmptyViewGoneViewVisible);
            this.mboundView10.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voIsTop));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.search.tab.all.widget.ScoreItemAuthorVO2 vo = mVo;
        com.ralrarix.motorfans.search.tab.all.widget.ScoreItemAuthorItemInteract itemInteract = mItemInteract;
        // The row opens the score's detail; a tap before data or without an interact does nothing.
        if (itemInteract != null && vo != null) {
            // The second argument is the fixed string "car_score"; the moment id is read from vo
            // at tap time, not at bind time.
            itemInteract.navigate2Detail(vo.getMomentId(), "car_score");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
