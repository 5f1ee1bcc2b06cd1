/*
 * Binds the complaint-post info widget. It shows the goods, shop and complaint-type names read
 * from the presenter's DTO, and it routes seven click targets to the bound view contract. The
 * setters for vi, presenter and step each store their value, set one dirty bit and request a
 * rebind. executeBindings later takes those bits under the object lock and updates only the views
 * they affect. The vi and step values are never drawn; _internalCallbackOnClick reads them when a
 * click fires, so changing only vi or step leaves the views as they are.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

/**
 * Each OnClickListener is built with this object and its own source id, and
 * _internalCallbackOnClick switches on that id to decide what a click does.
 */
public class ComplaintWidgetInfoBindingImpl extends ComplaintWidgetInfoBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the dot view is looked up through this id table, and it goes into slot 11; the
        // other eleven slots are filled without an entry here.
        sViewsWithIds.put(R.id.dot, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout stepOneLayout;
    @NonNull
    public final android.widget.RelativeLayout stepTwoLayout;
    @NonNull
    public final android.widget.RelativeLayout stepThreeLayout;
    @NonNull
    public final android.widget.TextView goodsNameText;
    @NonNull
    public final android.widget.TextView shopNameText;
    @NonNull
    public final android.widget.TextView requireTypeText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * Asks mapBindings to collect 12 view slots (indices 0 to 11) from root, then hands the array
     * to the constructor below.
     */
    public ComplaintWidgetInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ComplaintWidgetInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass constructor by position, so the slot order must match its
        // parameter order; the 0 is the count of locally observed fields, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag on every view this binding holds, including the root through
        // viewBaseRoot.
        this.btnNext.setTag(null);
        this.dot2.setTag(null);
        this.dot3.setTag(null);
        this.dot4.setTag(null);
        this.stepOneLayout = (android.widget.RelativeLayout) bindings[1];
        this.stepOneLayout.setTag(null);
        this.stepTwoLayout = (android.widget.RelativeLayout) bindings[2];
        this.stepTwoLayout.setTag(null);
        this.stepThreeLayout = (android.widget.RelativeLayout) bindings[4];
        this.stepThreeLayout.setTag(null);
        this.goodsNameText = (android.widget.TextView) bindings[7];
        this.goodsNameText.setTag(null);
        this.shopNameText = (android.widget.TextView) bindings[8];
        this.shopNameText.setTag(null);
        this.requireTypeText = (android.widget.TextView) bindings[9];
        this.requireTypeText.setTag(null);
        this.viewBaseRoot.setTag(null);
        // Marks root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The second argument is the source id passed back on click: ids 1 to 3 belong to the step
        // layouts, 4 to 6 to the three name texts, and 7 to btnNext.
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        // Starts with a full invalidation, so the first pass styles the views, wires the clicks
        // and fills the texts; this also replaces the all-ones initial dirty value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero dirty bit counts as pending, and the read is made under the same monitor
        // that the setters and executeBindings use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x8 is set, not all bits; that bit alone triggers the styling and click
                // wiring, and it falls inside the 0xa text mask too, so no view is skipped.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends each known variable id to its setter and returns false for any other id; a value
        // of the wrong type throws ClassCastException at the cast.
        if (121 == variableId) {
            setVi((com.ralrarix.motorfans.modules.complaint.post.Contract.View) variable);
        }
        else if (73 == variableId) {
            setPresenter((com.ralrarix.motorfans.modules.complaint.post.Contract.Presenter) variable);
        }
        else if (101 == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVi(@Nullable com.ralrarix.motorfans.modules.complaint.post.Contract.View Vi) {
        this.mVi = Vi;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new vi only changes which object
            // later clicks call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.ralrarix.motorfans.modules.complaint.post.Contract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xa mask, so the next pass reads all three texts again from
            // the new presenter's DTO.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setStep(@Nullable Integer Step) {
        this.mStep = Step;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings either; the step clicks read mStep at click
            // time, and it may still be null then.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterDtoShopName = null;
        java.lang.String presenterDtoGoodsFullName = null;
        java.lang.String presenterDtoRequireTypeName = null;
        // A local copy keeps the whole pass on one presenter even if setPresenter runs at the same
        // time.
        com.ralrarix.motorfans.modules.complaint.post.Contract.Presenter presenter = mPresenter;

        // 0xa is the presenter bit (0x2) or the full-refresh bit (0x8). Example: after only
        // setStep, dirtyFlags is 0x4 and 0x4 & 0xa is 0, so no DTO is read; after setPresenter it
        // is 0x2, so the DTO is read.
        if ((dirtyFlags & 0xaL) != 0) {



            // A null presenter or a null DTO leaves all three strings null, and the texts are then
            // set to null below.
            if (presenter != null) {
                // read presenter.dto
                com.ralrarix.motorfans.modules.complaint.post.dto.ComplaintPostDto presenterDto = presenter.getDto();


                if (presenterDto != null) {
                    // read presenter.dto.shopName
                    presenterDtoShopName = presenterDto.getShopName();
                    // read presenter.dto.goodsFullName
                    presenterDtoGoodsFullName = presenterDto.getGoodsFullName();
                    // read presenter.dto.requireTypeName
                    presenterDtoRequireTypeName = presenterDto.getRequireTypeName();
                }
            }
        }
        // Only invalidateAll sets bit 0x8, so the backgrounds and click wiring are applied once
        // per full invalidation, not on every setter call.
        if ((dirtyFlags & 0x8L) != 0) {
            // Gives the next button a rounded rectangle with 20dp corners and a gradient between
            // the two referenced values.
            DaVinCiExpressionKt.daVinCi(this.btnNext, DaVinCiExpression.shape().rectAngle().corner("20dp").gradient("@i1", "@i2", 180), null, null, null, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.btnNext, mCallback7, null, null, null);
            // All three dots get the same oval shape with a solid fill.
            DaVinCiExpressionKt.daVinCi(this.dot2, DaVinCiExpression.shape().oval().solid("#dcdee4"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.dot3, DaVinCiExpression.shape().oval().solid("#dcdee4"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(this.dot4, DaVinCiExpression.shape().oval().solid("#dcdee4"), null, null, null, null, null, null);
            // Each view gets the callback whose id case handles it; swapping a callback here
            // changes which action that view triggers.
            UiViewBindingKt.setClickedWithTrack2(this.stepOneLayout, mCallback1, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.stepTwoLayout, mCallback2, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.stepThreeLayout, mCallback3, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.goodsNameText, mCallback4, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.shopNameText, mCallback5, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.requireTypeText, mCallback6, null, null, null);
        }
        // Uses the same mask as the read above, so the texts are written only in a pass where the
        // strings were read.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameText, presenterDtoGoodsFullName);
            TextViewBindingAdapter.setText(this.shopNameText, presenterDtoShopName);
            TextViewBindingAdapter.setText(this.requireTypeText, presenterDtoRequireTypeName);
        }
    }
    /**
     * Called with the source id of the listener that fired. Each case first checks mVi, and with
     * no vi bound the click does nothing. Step clicks pass the current mStep, read at click time,
     * and it may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vi != null
        boolean viJavaLangObjectNull = false;
        // step
        java.lang.Integer step = null;
        // vi
        com.ralrarix.motorfans.modules.complaint.post.Contract.View vi = null;
        // vi != null
        boolean viJavaLangObjectNull1 = false;
        // vi != null
        boolean viJavaLangObjectNull2 = false;
        // step
        java.lang.Integer step1 = null;
        // vi
        com.ralrarix.motorfans.modules.complaint.post.Contract.View vi1 = null;
        // vi != null
        boolean viJavaLangObjectNull3 = false;
        // vi != null
        boolean viJavaLangObjectNull4 = false;
        // step
        java.lang.Integer step2 = null;
        // vi
        com.ralrarix.motorfans.modules.complaint.post.Contract.View vi2 = null;
        // vi != null
        boolean viJavaLangObjectNull5 = false;
        // vi != null
        boolean viJavaLangObjectNull6 = false;
        // vi
        com.ralrarix.motorfans.modules.complaint.post.Contract.IState1 vi5 = null;
        // vi != null
        boolean viJavaLangObjectNull7 = false;
        // vi != null
        boolean viJavaLangObjectNull8 = false;
        // Cases 1, 2 and 3 call requestNavigate2Step with targets 0, 1 and 2; case 7 calls
        // requestNextStep; cases 4, 5 and 6 call onGoodsClicked, onAgencyClicked and
        // onComplaintTypeClicked. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // vi != null
                viJavaLangObjectNull = (mVi) != (null);


                viJavaLangObjectNull2 = viJavaLangObjectNull;


                if (viJavaLangObjectNull2) {
                    // read step
                    step1 = mStep;
                    // read vi
                    vi1 = mVi;


                    // invoke mVi.requestNavigate2Step(0, step1)
                    vi1.requestNavigate2Step(0, step1);
                }
                break;
            }
            case 7: {
                // vi != null
                viJavaLangObjectNull1 = (mVi) != (null);


                viJavaLangObjectNull4 = viJavaLangObjectNull1;


                if (viJavaLangObjectNull4) {
                    // read step
                    step2 = mStep;
                    // read vi
                    vi2 = mVi;


                    // invoke mVi.requestNextStep(step2)
                    vi2.requestNextStep(step2);
                }
                break;
            }
            case 5: {
                // vi != null
                viJavaLangObjectNull6 = (mVi) != (null);


                if (viJavaLangObjectNull6) {
                    // read vi
                    vi5 = mVi;


                    // invoke mVi.onAgencyClicked()
                    vi5.onAgencyClicked();
                }
                break;
            }
            case 4: {
                // vi != null
                viJavaLangObjectNull8 = (mVi) != (null);


                if (viJavaLangObjectNull8) {
                    // read vi
                    vi5 = mVi;


                    // invoke mVi.onGoodsClicked()
                    vi5.onGoodsClicked();
                }
                break;
            }
            case 2: {
                // vi != null
                viJavaLangObjectNull7 = (mVi) != (null);


                viJavaLangObjectNull3 = viJavaLangObjectNull7;


                if (viJavaLangObjectNull3) {
                    // read step
                    step = mStep;
                    // read vi
                    vi = mVi;


                    // invoke mVi.requestNavigate2Step(1, step)
                    vi.requestNavigate2Step(1, step);
                }
                break;
            }
            case 6: {
                // vi != null
                viJavaLangObjectNull5 = (mVi) != (null);


                if (viJavaLangObjectNull5) {
                    // read vi
                    vi5 = mVi;


                    // invoke mVi.onComplaintTypeClicked()
                    vi5.onComplaintTypeClicked();
                }
                break;
            }
            case 3: {
                // vi != null
                viJavaLangObjectNull3 = (mVi) != (null);


                viJavaLangObjectNull4 = viJavaLangObjectNull3;


                if (viJavaLangObjectNull4) {
                    // read step
                    step2 = mStep;
                    // read vi
                    vi2 = mVi;


                    // invoke mVi.requestNavigate2Step(2, step2)
                    vi2.requestNavigate2Step(2, step2);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vi
        flag 1 (0x2L): presenter
        flag 2 (0x4L): step
        flag 3 (0x8L): null
    flag mapping end*/
}
