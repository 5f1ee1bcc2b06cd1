/*
 * Binds a city row in a pop-up list: a FrameLayout root and a name TextView. Each setter stores
 * vo, itemInteract or vh, sets its own dirty bit and requests a rebind. executeBindings copies the
 * vo name into the text when the vo changed or on a full rebind. It attaches the click callback to
 * the root only on a full rebind. A click calls onItemClick with the vo and the holder's adapter
 * position as they are at click time, not at bind time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopCityItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopCityItemVO2;

public class AppVhPopCityItemBindingImpl extends AppVhPopCityItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views are found by their binding tags rather than by id.
        sViewsWithIds = null;
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AppVhPopCityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhPopCityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout and slot 1 is the name TextView; they go to the base
        // fields rootView and tvName.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView.setTag(null);
        // Clears the binding tags that were used to find these views.
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, above the three variable bits 0x1, 0x2 and 0x4.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (126 == variableId) {
            setVo((PopCityItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((PopCityItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable PopCityItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x1 marks the vo as changed. Because executeBindings masks with 0x9, the name is
            // refreshed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable PopCityItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x2 is never tested in executeBindings. The click path reads mItemInteract directly,
            // so the new handler applies without a view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Like 0x2, bit 0x4 only counts as pending work; vh is read when a click happens.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during the pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Vo
        PopCityItemVO2 vo = mVo;
        // Vo.getName()
        java.lang.String voGetName = null;
        // Vo != null
        boolean voJavaLangObjectNull = false;

        // 0x9 matches the vo bit or the full-rebind bit. Example: after setVo only, 0x1 & 0x9 =
        // 0x1, so the name is read; after setItemInteract only, 0x2 & 0x9 = 0, so it is not.
        if ((dirtyFlags & 0x9L) != 0) {



                voJavaLangObjectNull = (vo) != (null);
            if (voJavaLangObjectNull) {


                // A null vo leaves voGetName null, and the TextView is then given null text.
                voGetName = vo.getName();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full rebind attaches the listener. Since 0x1 & 0x8 = 0, setVo does not attach
            // it again.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootView, mCallback2, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, voGetName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Vo
        PopCityItemVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        PopCityItemItemInteract itemInteract = mItemInteract;
        // vh
        DataBindingViewHolder vh = mVh;
        // vh.getAdapterPosition()
        int vhGetAdapterPosition = 0;
        // vh != null
        boolean vhJavaLangObjectNull = false;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        vhJavaLangObjectNull = (vh) != (null);
        // Both itemInteract and vh must be set, or the click is dropped. A null vo is still passed
        // through.
        if ((itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull)) {


            // The position is read at click time, so it reflects where the holder is then, not
            // where it was bound.
            vhGetAdapterPosition = vh.getAdapterPosition();

            itemInteract.onItemClick(vo, vhGetAdapterPosition);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
