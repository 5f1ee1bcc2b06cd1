/*
 * Binds an ad row to a view object: three images, an info-flow badge and a text block, with a tap
 * on the whole row sent to an interaction handler. Each setter stores its variable, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose inputs changed. The bits are 0x1 itemInteract, 0x2 vo,
 * 0x4 vh and 0x8 full refresh. The row's click handler is installed only in a pass that carries
 * 0x8, and invalidateAll is the only place that sets it.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhAdThreeImageBindingImpl extends AppVhAdThreeImageBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhAdThreeImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 bound views, indices 0 to 5, with no included layouts and no
        // id-based lookups, and passes that array to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhAdThreeImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 2 to 5 go to the parent as the four image views, while 0 (root LinearLayout) and
        // 1 (text) stay here. The 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.ivInfoFlow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass fills every view and installs the row click
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every mask in
                // executeBindings includes it (0xa = 0x8 | 0x2).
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
        // Maps ids 59, 126 and 120 to itemInteract, vo and vh, and returns false for any other id.
        // A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.business.ad.vh.AdThreeImageItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.business.ad.vh.AdThreeImageVO2) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.business.ad.vh.AdThreeImageItemInteract ItemInteract) {
        // Bit 0x1 is in no mask in executeBindings, so it only schedules a pass; taps read
        // mItemInteract directly.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.business.ad.vh.AdThreeImageVO2 Vo) {
        // Bit 0x2 is in mask 0xa, so a new vo reloads all three images, the badge visibility and
        // the text.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Bit 0x4 is in no mask; vh is read only when the row is tapped, to supply a Context.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voImageTwo = null;
        com.ralrarix.motorfans.business.ad.vh.AdThreeImageVO2 vo = mVo;
        java.lang.String voImageThree = null;
        java.lang.Boolean voShowAdText = null;
        java.lang.String voImageOne = null;
        // safeUnbox turns a null vo or a null showAdText into false before it reaches
        // booleanToVisible.
        boolean androidxDatabindingViewDataBindingSafeUnboxVoShowAdText = false;
        boolean textUtilsIsEmptyVoContent = false;
        java.lang.String voContent = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null vo every value read below stays null, so the text is treated as
                // empty.
                if (vo != null) {
                    // read vo.imageTwo
                    voImageTwo = vo.getImageTwo();
                    // read vo.imageThree
                    voImageThree = vo.getImageThree();
                    // read vo.showAdText
                    voShowAdText = vo.getShowAdText();
                    // read vo.imageOne
                    voImageOne = vo.getImageOne();
                    // read vo.content
                    voContent = vo.getContent();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vo.showAdText)
                androidxDatabindingViewDataBindingSafeUnboxVoShowAdText = androidx.databinding.ViewDataBinding.safeUnbox(voShowAdText);
                // read android.text.TextUtils.isEmpty(vo.content)
                textUtilsIsEmptyVoContent = android.text.TextUtils.isEmpty(voContent);
            // 0x20 marks empty content and 0x10 non-empty; the visibility further down is chosen
            // from textUtilsIsEmptyVoContent itself.
            if((dirtyFlags & 0xaL) != 0) {
                if(textUtilsIsEmptyVoContent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Each image URL, which may be null, goes to ImageLoader.adapterLoadImg2 with the same
            // third argument for all three views.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.iv1, voImageOne, 4);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.iv2, voImageTwo, 4);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.iv3, voImageThree, 4);
            this.ivInfoFlow.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(androidxDatabindingViewDataBindingSafeUnboxVoShowAdText));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voContent);
            // Content of null or "" gives GONE, and "abc" gives VISIBLE, so the text view takes no
            // space when there is nothing to show.
            this.mboundView1.setVisibility(textUtilsIsEmptyVoContent ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full refresh installs the handler, and no tracking arguments are passed for
            // this row.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.business.ad.vh.AdThreeImageVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.business.ad.vh.AdThreeImageItemInteract itemInteract = mItemInteract;
        // vh
        com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2 vh = mVh;



        // A tap does nothing until both itemInteract and vh are set; vo may still be null and is
        // passed on as it is.
        if (itemInteract != null) {
            if (vh != null) {



                // The three fields were copied into locals first, so this call uses one consistent
                // set of values even if a setter runs at the same moment.
                itemInteract.onItemClick(vh.getContext(), vo);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
