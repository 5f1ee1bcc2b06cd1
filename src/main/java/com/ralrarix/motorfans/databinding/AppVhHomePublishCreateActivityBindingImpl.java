/*
 * Binds a home list row for a create-activity entry. The vo's bean supplies a title and a subtitle
 * for two text views, and a tap on the root layout hands the vo to the item interact. Each setter
 * stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the instance lock, and updates only the views whose bits are
 * set. Bit 0x8 comes only from invalidateAll, which the constructor calls, so the first pass both
 * fills the text and installs the click listener.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhHomePublishCreateActivityBindingImpl extends AppVhHomePublishCreateActivityBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the tvVisit view id to slot 3 of the four-slot bindings array, so mapBindings finds
        // that view by its id; the constructor hands it to the base class and no binding
        // expression writes to it.
        sViewsWithIds.put(R.id.tvVisit, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Created once in the constructor with source id 1, which routes taps to
     * _internalCallbackOnClick; it is attached to the root layout only in the 0x8 pass of
     * executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public AppVhHomePublishCreateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhHomePublishCreateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared on the bound views, and setRootTag then ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the field's all-ones start value with 0x8 before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so other pending bits are dropped; 0x8 still passes
                // both masks in executeBindings (0x8 & 0x9 = 0x8), so every binding reruns.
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
        // An unknown id returns false and stores nothing; a known id with a value of the wrong
        // type fails at the cast with ClassCastException.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.home.HomePublishCreateActivityVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.home.HomePublishCreateActivityItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.home.HomePublishCreateActivityVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x9, so a new vo refreshes both texts but does not
            // reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.home.HomePublishCreateActivityItemInteract ItemInteract) {
        // The click handler reads mItemInteract at tap time, so a new interact is used on the next
        // tap without anything being redrawn.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stored: it sets no dirty bit and requests no rebind, and executeBindings never
        // reads it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTitle = null;
        java.lang.String javaLangStringSubTitle = null;
        com.ralrarix.motorfans.modules.home.HomePublishCreateActivityVO2 vo = mVo;
        com.ralrarix.motorfans.edit.api.bean.CreateActivityBean voBean = null;

        // Example: after setVo alone the flags are 0x1, so 0x1 & 0x9 is nonzero and both texts
        // refresh, while 0x1 & 0x8 is zero and the listener is left alone. A null vo or a null
        // bean leaves both strings null, and the text views are set to null text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vo != null) {
                    // read vo.bean
                    voBean = vo.getBean();
                }


                if (voBean != null) {
                    // read vo.bean.title
                    javaLangStringTitle = voBean.getTitle();
                    // read vo.bean.subTitle
                    javaLangStringSubTitle = voBean.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when the invalidateAll bit is present, so the listener is installed once
            // per full invalidation rather than on every vo change.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, clickCallback, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, javaLangStringSubTitle);
        }
    }

    // click on the root layout forwards the vo to the item interact
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // sourceId is not checked because clickCallback, with id 1, is the only listener. The vo
        // is read at tap time and passed on even if null; with no item interact set, the tap does
        // nothing.
        com.ralrarix.motorfans.modules.home.HomePublishCreateActivityVO2 vo = mVo;
        com.ralrarix.motorfans.modules.home.HomePublishCreateActivityItemInteract itemInteract = mItemInteract;
        if (itemInteract != null) {
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
