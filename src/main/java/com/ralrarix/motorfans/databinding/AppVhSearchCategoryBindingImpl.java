/*
 * Drives the search category row in two ways. The category name from vo goes into the TextView,
 * and a click on the root FrameLayout is routed through a numbered callback to itemInteract along
 * with the holder's adapter position. Each setter stores its variable, sets its own dirty bit,
 * notifies observers and asks for a rebind. executeBindings snapshots and clears the bits, then
 * updates only the parts those bits gate. The click listener is attached only under bit 0x8, while
 * the text is rewritten whenever bit 0x1 or 0x8 is set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhSearchCategoryBindingImpl extends AppVhSearchCategoryBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings places the views by their binding tags: the root goes in
        // slot 0 and the text view in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhSearchCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhSearchCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This must come after mCallback1 is created, because the 0x8 pass hands that listener to
        // the root view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in, so any earlier bits collapse into the
                // full-rebind bit 0x8.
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
            setVo((com.ralrarix.motorfans.modules.zone.index.search.SearchCategoryVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.index.search.SearchCategoryItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.index.search.SearchCategoryVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 marks vo, and together with 0x8 it forms the 0x9 mask that gates the text
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.index.search.SearchCategoryItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 marks itemInteract. No step in executeBindings tests it, because the click
            // handler reads mItemInteract at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x4 marks vh. As with itemInteract, vh is read only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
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
            // The flags are copied and cleared under the lock, so a setter that runs meanwhile
            // raises fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.zone.index.search.SearchCategoryVO2 vo = mVo;
        java.lang.String voCategoryCategoryName = null;
        com.ralrarix.motorfans.api.mall.bean.MallBrandCategory voCategory = null;

        // Example: after setVo alone, dirtyFlags is 0x1, and 0x1 & 0x9 is nonzero, so the name is
        // read. After setVh alone, 0x4 & 0x9 is 0 and the text is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vo != null) {
                    // read vo.category
                    voCategory = vo.getCategory();
                }


                // A null vo or a null category leaves the name null, and that null is what gets
                // passed to setText.
                if (voCategory != null) {
                    // read vo.category.categoryName
                    voCategoryCategoryName = voCategory.getCategoryName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on a full invalidate, so the listener is set once after construction
            // rather than on every vo change.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.rootLayout, mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, voCategoryCategoryName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.modules.zone.index.search.SearchCategoryItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vo
        com.ralrarix.motorfans.modules.zone.index.search.SearchCategoryVO2 vo = mVo;
        // vh != null
        boolean vhJavaLangObjectNull = false;
        // vh
        com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh = mVh;


        // A click does nothing unless both itemInteract and vh are set. vo may still be null and
        // is passed on as it is.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        vhJavaLangObjectNull = (vh) != (null);
        if ((itemInteractJavaLangObjectNull)&&(vhJavaLangObjectNull)) {




            // The position is read from the holder at click time, so it is the row's adapter
            // position when the click happens.
            itemInteract.onItemClick(vh.getAdapterPosition(), vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
