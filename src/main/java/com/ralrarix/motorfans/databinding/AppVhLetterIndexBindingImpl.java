/*
 * Concrete binding that shows the letter string from a LetterIndexVO2 in letterText, inside the
 * root rootFrame. setVo stores the object, sets dirty bit 0x1, announces property 125 and
 * schedules a rebind, while invalidateAll sets bit 0x8. executeBindings takes and clears the mask
 * under the lock. It then reads getLetterStr and writes it to letterText whenever bit 0x1 or 0x8
 * was set. setVh and setItemInteract only store their values.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.group.widget.LetterIndexItemInteract;
import com.ralrarix.motorfans.group.widget.LetterIndexVO2;

public class AppVhLetterIndexBindingImpl extends AppVhLetterIndexBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView letterText;

    public AppVhLetterIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 holds the root FrameLayout and slot 1 holds the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhLetterIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.letterText = (TextView) bindings[1];
        this.letterText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8 and schedules the first rebind, so the
        // letter is shown even if setVo is never called.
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
        if (125 == variableId) {
            setVo((LetterIndexVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((LetterIndexItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable LetterIndexVO2 Vo) {
                // The object is stored before the dirty bit is set, so the rebind requested below
                // reads the new value.
                this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 125 is the id that setVariable routes to setVo, so observers of that property are told
        // it changed.
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable LetterIndexItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A setter that runs during the
            // view updates below therefore sets bits for the next pass, not this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String voLetterStr = null;
        LetterIndexVO2 vo = mVo;

        // 0x9 is 0x1 | 0x8, meaning a new vo or a full rebind. Example: after only setVo,
        // dirtyFlags is 0x1, and 0x1 & 0x9 = 0x1, so the text is refreshed.
        if ((dirtyFlags & 0x9L) != 0) {



                // If vo is null, voLetterStr stays null and null is passed to setText.
                if (vo != null) {
                    // read vo.letterStr
                    voLetterStr = vo.getLetterStr();
                }
        }
        // Same mask as the read block above, so the text is written only when it was just read.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.letterText, voLetterStr);
        }
    }
    // 0x1L: vo changed, 0x8L: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
