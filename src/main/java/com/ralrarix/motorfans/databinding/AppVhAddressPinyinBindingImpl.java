/*
 * Binds a row that shows one pinyin text. The constructor resolves the two views from the inflated
 * tree, and executeBindings copies the value object's pinYin into the text view. Setters record
 * which inputs changed as bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the object lock, and it touches the view only when the value-object bit
 * 0x1 or the full-refresh bit 0x8 is set. The interaction and view-holder setters only store their
 * argument, so they never cause a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppVhAddressPinyinBindingImpl extends AppVhAddressPinyinBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView pinYinText;

    public AppVhAddressPinyinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the 2 tagged views into an array, with index 0 the
        // root layout and index 1 the pinyin text; the next constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhAddressPinyinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable fields are tracked, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.pinYinText = (android.widget.TextView) bindings[1];
        this.pinYinText.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned so the first pass finds them ready; it replaces the
        // all-ones initial flag value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; executeBindings tests it together with the
                // value-object bit through the mask 0x9.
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
        // Ids 125, 59 and 119 route to the three setters; any other id leaves variableSet false so
        // the caller can tell the variable does not belong to this layout.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.address.AddressPinyinVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.address.AddressPinyinItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.address.AddressPinyinVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses, so a change made during
            // a pass survives into the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.address.AddressPinyinItemInteract itemInteract) {
        // Only stored: no dirty bit is set and no rebind is requested, so the view is not
        // refreshed by this call.
        this.mItemInteract = itemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
        this.mVh = vh;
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
            // Taking and clearing the flags in one locked step means a setter racing with this
            // pass sets fresh bits instead of losing them.
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mine.address.AddressPinyinVO2 vo = mVo;
        java.lang.String pinYinString = null;

        // Example: after setVo alone the flags are 0x1, and 0x1 & 0x9 is nonzero, so the text is
        // reread; a null vo leaves pinYinString null and the text is set to null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (vo != null) {
                // read vo.pinYin
                pinYinString = vo.getPinYin();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinYinText, pinYinString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
