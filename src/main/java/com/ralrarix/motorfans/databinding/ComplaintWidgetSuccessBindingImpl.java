/*
 * Binds the complaint success widget: the one confirm button gets a rounded, stroked background
 * and a click callback. A click calls onBackPressed on the bound IState4 when one is set. setVi
 * only stores the value and marks bit 0x1, which executeBindings never tests, so the styling runs
 * only when invalidateAll sets bit 0x2.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class ComplaintWidgetSuccessBindingImpl extends ComplaintWidgetSuccessBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views looked up by id; both slots are filled
        // without a table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView confirmButton;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback8;

    public ComplaintWidgetSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the confirm button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ComplaintWidgetSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.confirmButton = (android.widget.TextView) bindings[1];
        this.confirmButton.setTag(null);
        this.viewBaseRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // mCallback8 carries source id 1, but the click handler ignores the id because it is the
        // only callback; this full invalidation schedules the first styling pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 alone drives the styling and click wiring in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vi id is accepted; any other id returns false, and a value that is not an
        // IState4 throws at the cast.
        if (121 == variableId) {
            setVi((com.ralrarix.motorfans.modules.complaint.post.Contract.IState4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVi(@Nullable com.ralrarix.motorfans.modules.complaint.post.Contract.IState4 Vi) {
        this.mVi = Vi;
        synchronized(this) {
            // Bit 0x1 is never read by executeBindings; the new vi is picked up only when the
            // button is next clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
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

        // Runs only on a full invalidation: it sets 6dp corners with a 1dp stroke and wires the
        // click handler.
        if ((dirtyFlags & 0x2L) != 0) {
            DaVinCiExpressionKt.daVinCi(this.confirmButton, DaVinCiExpression.shape().rectAngle().corner("6dp").stroke("1dp", "rc/cff3c08"), null, null, null, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.confirmButton, mCallback8, null, null, null);
        }
    }
    /**
     * Ignores sourceId; it calls onBackPressed when mVi is non-null and does nothing otherwise.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vi != null
        boolean viJavaLangObjectNull = false;
        // vi != null
        boolean viJavaLangObjectNull1 = false;
        // vi
        com.ralrarix.motorfans.modules.complaint.post.Contract.IState4 vi1 = null;


        // vi != null
        viJavaLangObjectNull1 = (mVi) != (null);


        viJavaLangObjectNull = viJavaLangObjectNull1;


        if (viJavaLangObjectNull) {

            // read vi
            vi1 = mVi;


            // invoke mVi.onBackPressed()
            vi1.onBackPressed();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vi
        flag 1 (0x2L): null
    flag mapping end*/
}
