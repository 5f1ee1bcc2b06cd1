/*
 * Binds a complaint evidence step layout to a view callback, a presenter and a step number. The
 * constructor takes views out of the array that mapBindings fills, wraps five click ids in
 * listener objects and marks the binding dirty. Setters OR bits into mDirtyFlags and request a
 * rebind, and executeBindings later reads and clears those bits to decide which views to update.
 * Only a presenter change and the initial flag drive view updates. Clicks read vi and step when
 * they happen and are routed by id through _internalCallbackOnClick.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class ComplaintWidgetEvidenceBindingImpl extends ComplaintWidgetEvidenceBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into this table with their slot in the bindings array, so dot, dot2
        // and dot3 take slots 11 to 13, after the tagged views in slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dot, 11);
        sViewsWithIds.put(R.id.dot2, 12);
        sViewsWithIds.put(R.id.dot3, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.FrameLayout mboundView5;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener carries the id that _internalCallbackOnClick switches on, and the field
     * suffixes do not match those ids; for example mCallback6 carries 3 and mCallback3 carries 4.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root and fills a 14-slot array (slots 0 to 13) from view tags and
     * sViewsWithIds, then passes it to the array constructor.
     */
    public ComplaintWidgetEvidenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ComplaintWidgetEvidenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is btnNext, slots 11 to 13 are the id-mapped dots, slot 4 is dot4 and slot 0 is
        // the root RelativeLayout. The 0 is the count of observed local fields, which matches
        // onFieldChange having nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.btnNext.setTag(null);
        this.dot4.setTag(null);
        // The mboundView numbers equal their slots in the bindings array, and slot 4 is taken by
        // dot4 instead.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.viewBaseRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // This runs last so the listeners exist before the first bind, which attaches them to
        // views under flag 0x8.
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
        // 120: vi, 73: presenter, 101: step
        if (120 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.ralrarix.motorfans.modules.complaint.post.Contract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setStep(@Nullable java.lang.Integer Step) {
        this.mStep = Step;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.complaint.post.Contract.Presenter presenter = mPresenter;
        java.lang.String presenterDtoEvidence = null;
        com.ralrarix.motorfans.modules.complaint.post.dto.ComplaintPostDto presenterDto = null;
        boolean hasEvidence = false;
        boolean noEvidence = false;

        // Mask 0xa is presenter (0x2) plus initial (0x8). A null presenter or dto leaves evidence
        // null, which gives hasEvidence false and noEvidence true.
        if ((dirtyFlags & 0xaL) != 0) {

                    if (presenter != null) {
                        // read presenter.getDto()
                        presenterDto = presenter.getDto();
                    }

                    if (presenterDto != null) {
                        // read presenter.dto.evidence
                        presenterDtoEvidence = presenterDto.getEvidence();
                    }

                // whether an evidence image has been picked
                hasEvidence = presenterDtoEvidence != null;
                noEvidence = presenterDtoEvidence == null;
        }
        // This block runs only on the initial pass, because the shape styling and click listeners
        // are constant. For example, a later setPresenter leaves flags at 0x2, and 0x2 & 0x8 is 0,
        // so this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

                DaVinCiExpressionKt.daVinCi(this.btnNext, DaVinCiExpression.shape().rectAngle().corner("20dp").gradient("@i1","@i2",180), null, null, null, null, null, null);

                // btnNext gets id 5, which asks vi for the next step.
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.btnNext, mCallback7, null, null, null);

                DaVinCiExpressionKt.daVinCi(this.dot4, DaVinCiExpression.shape().oval().solid("#dcdee4"), null, null, null, null, null, null);

                // mboundView1, mboundView2 and mboundView3 get ids 1, 2 and 3, which navigate to
                // steps 0, 1 and 2. mboundView6 gets id 4, the evidence picker.
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback1, null, null, null);

                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView2, mCallback2, null, null, null);

                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView3, mCallback6, null, null, null);

                DaVinCiExpressionKt.daVinCi(this.mboundView5, DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#fbfbfb").stroke("1dp","#979797;dashWidth:3dp;dashGap:3dp"), null, null, null, null, null, null);

                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView6, mCallback3, null, null, null);
        }
        // This uses the same mask as the read above, so it runs only on passes where those values
        // were computed.
        if ((dirtyFlags & 0xaL) != 0) {

            // mboundView7 and mboundView8 take their visibility from hasEvidence, and mboundView9
            // takes it from noEvidence. The image loader is given the evidence string even when it
            // is null.
            this.mboundView7.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(hasEvidence));
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView7, presenterDtoEvidence, 0);

            this.mboundView8.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(hasEvidence));
            this.mboundView9.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(noEvidence));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields to locals before use, and a null vi turns the click into a
        // no-op. Step is forwarded as a plain argument.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // step
                java.lang.Integer step = mStep;
                // vi != null
                boolean viJavaLangObjectNull = false;
                // vi
                com.ralrarix.motorfans.modules.complaint.post.Contract.View vi = mVi;



                viJavaLangObjectNull = (vi) != (null);
                if (viJavaLangObjectNull) {
                    vi.requestNavigate2Step(2, step);
                }
                break;
            }
            // This case reads mVi through the IState3 type and calls onSelectEvidenceClicked, and
            // unlike the other cases it passes no step.
            case 4: {
                // localize variables for thread safety
                // vi
                com.ralrarix.motorfans.modules.complaint.post.Contract.IState3 vi = mVi;
                // vi != null
                boolean viJavaLangObjectNull = false;



                viJavaLangObjectNull = (vi) != (null);
                if (viJavaLangObjectNull) {


                    vi.onSelectEvidenceClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // step
                java.lang.Integer step = mStep;
                // vi != null
                boolean viJavaLangObjectNull = false;
                // vi
                com.ralrarix.motorfans.modules.complaint.post.Contract.View vi = mVi;



                viJavaLangObjectNull = (vi) != (null);
                if (viJavaLangObjectNull) {
                    vi.requestNextStep(step);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // step
                java.lang.Integer step = mStep;
                // vi != null
                boolean viJavaLangObjectNull = false;
                // vi
                com.ralrarix.motorfans.modules.complaint.post.Contract.View vi = mVi;



                viJavaLangObjectNull = (vi) != (null);
                if (viJavaLangObjectNull) {
                    vi.requestNavigate2Step(0, step);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // step
                java.lang.Integer step = mStep;
                // vi != null
                boolean viJavaLangObjectNull = false;
                // vi
                com.ralrarix.motorfans.modules.complaint.post.Contract.View vi = mVi;



                viJavaLangObjectNull = (vi) != (null);
                if (viJavaLangObjectNull) {
                    vi.requestNavigate2Step(1, step);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vi
        flag 1 (0x2L): presenter
        flag 2 (0x4L): step
        flag 3 (0x8L): null
    flag mapping end*/
}
