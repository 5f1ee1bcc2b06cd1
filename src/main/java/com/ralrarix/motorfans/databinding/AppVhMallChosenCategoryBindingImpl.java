/*
 * Keeps the chosen-category row in sync with its variables by using a bit set of dirty flags. Each
 * setter stores its value, sets its own bit and asks for a rebind. executeBindings later takes a
 * snapshot of the bits, clears them and updates only the views whose bits are set. The constructor
 * maps the views, creates one click callback and marks the binding invalid, so the first pass
 * attaches the click listener and writes the label. A click reaches _internalCallbackOnClick,
 * which forwards the row's adapter position and value object to the interaction only when all
 * three variables are present.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implementing the click Listener interface lets the shared OnClickListener object call back into
 * this binding with a source id.
 */
public class AppVhMallChosenCategoryBindingImpl extends AppVhMallChosenCategoryBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the name view's id to slot 1 of the bindings array; mapBindings places the root at
        // slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCategoryName, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhMallChosenCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots, one for the root FrameLayout and one for the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppVhMallChosenCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout uses to find bound views, so the view keeps no stale lookup
        // tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. It is part of the 0xc mask as well, so the next pass both
                // installs the click listener and refreshes the label: 0x8 & 0xc = 0x8, which is
                // non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones and are reset to zero only inside executeBindings, so
            // this stays true until a binding pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller that sets the same id on several row types can
        // tell whether this layout uses it.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // No mask in executeBindings checks bit 0x1, so this only schedules a pass; the new
            // holder matters only at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is also unchecked by executeBindings; the click handler reads mItemInteract
            // directly when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass rereads the category name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit again and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryVO2 vo = mVo;
        com.ralrarix.motorfans.api.mall.dto.ChosenTabEntity voCategory = null;
        java.lang.String voCategoryCategoryName = null;

        // The mask 0xc means either vo changed (0x4) or the binding was invalidated (0x8); the
        // name stays null if vo or its category is null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vo != null) {
                    // read vo.category
                    voCategory = vo.getCategory();
                }


                if (voCategory != null) {
                    // read vo.category.categoryName
                    voCategoryCategoryName = voCategory.categoryName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Passing a null name clears the label, so a recycled row does not keep the previous
        // category's text.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, voCategoryCategoryName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryItemInteract itemInteract = mItemInteract;
        // The fields are copied into locals, so the null checks and the call use the same values
        // even if a setter runs at the same moment.
        com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryVO2 vo = mVo;
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // The click is ignored unless the interaction, the value and the holder are all set;
        // otherwise the position comes from the holder when the click happens.
        if (itemInteractJavaLangObjectNull && vo != null && vh != null) {
            itemInteract.onItemClick(vh.getAdapterPosition(), vo);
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
