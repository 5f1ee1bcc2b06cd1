/*
 * Concrete binding for the author section: it maps the inflated layout into four view slots and
 * keeps dirty bits for pending work. It wires a click on the id-less text view to the interaction
 * callback. Construction marks everything invalid, so the first executeBindings attaches a
 * debounced click listener. Later clicks read the current mItemInteract and call
 * navigate2MoreCertifyAuthor when it is set. Only setItemInteract flags a change and requests a
 * rebind, while setVo and setVh just store their values.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhMotorCertifyAuthorBindingImpl extends AppVhMotorCertifyAuthorBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 hold the views that have ids. mapBindings puts the root in slot 0 and the
        // id-less text view in slot 1, giving the four entries requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhMotorCertifyAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhMotorCertifyAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with just the invalidateAll bit, 0x8, so
                // the next executeBindings attaches the click listener.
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
        // Each known variable id goes to its setter. Any other id changes nothing and returns
        // false, telling the caller the variable does not belong to this layout.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorWidgetInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorVO2 Vo) {
        // Stores only, with no dirty bit or notification, so assigning the data or the view holder
        // does not trigger a rebind.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorWidgetInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Sets bit 0x2 and notifies property 59, yet executeBindings tests only 0x8. The new
            // interactor still takes effect because the click callback reads mItemInteract when
            // the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is nothing to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemInteract
        com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorWidgetInteract mItemInteract = this.mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback. A null interactor makes
        // the click a no-op.
        itemInteractJavaLangObjectNull = (mItemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {


            mItemInteract.navigate2MoreCertifyAuthor();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setters running during binding set fresh bits
            // for the next pass. Example: after construction and setItemInteract the flags are
            // 0xA; 0xA & 0x8 is nonzero, so the listener is attached. A later setItemInteract
            // alone gives 0x2, and that pass does nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The debouncedListener binding adapter attaches mCallback1 to the id-less text view
            // in slot 1.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.mboundView1, mCallback1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): itemInteract
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
