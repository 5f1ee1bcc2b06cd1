/*
 * Binds one search-result row for a motor-circle model: it fills a key-word text view and a title
 * text view from the VO, and sends clicks on clickLayout to the item-interaction handler. The VO
 * and item-handler setters store their argument, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose bits are set.
 * Bit 0x10 means a full invalidation and is the only time the click listener is attached; bit 0x8
 * tracks the VO. A click goes through clickListener to _internalCallbackOnClick, which reads
 * mItemInteract at the moment of the click.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public class AppVhAllSearchMotorCircleModelBindingImpl extends AppVhAllSearchMotorCircleModelBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 hold the four views found by tag, so the RecyclerView, found by id, goes in
        // slot 4 and is passed to the superclass from bindings[4].
        sViewsWithIds.put(R.id.vh_motor_circle_rv, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout firstLayout;
    @NonNull
    public final android.widget.LinearLayout clickLayout;
    @NonNull
    public final android.widget.TextView keyWordView;
    @NonNull
    public final android.widget.TextView titleView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public AppVhAllSearchMotorCircleModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four tagged views plus the RecyclerView mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhAllSearchMotorCircleModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            );
        this.firstLayout = (android.widget.LinearLayout) bindings[0];
        // Once a view sits in its slot its lookup tag is no longer needed, so each tag is cleared.
        this.firstLayout.setTag(null);
        this.clickLayout = (android.widget.LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.keyWordView = (android.widget.TextView) bindings[2];
        this.keyWordView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so the first executeBindings attaches the listener and fills
        // both texts even if no VO has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone is enough: executeBindings tests 0x10 for the listener and
                // 0x18 for the texts, so both blocks run.
                mDirtyFlags = 0x10L;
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
        // Each id selects one variable; an unknown id returns false so the caller knows the
        // variable does not belong to this layout. The ids 59 and 126 are the same ones the
        // setters pass to notifyPropertyChanged.
        boolean variableSet = true;
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.tab.all.widget.AllSearchMotorCircleModelItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.search.tab.all.widget.AllSearchMotorCircleModelVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // The context is only stored and no view reads it here, so no dirty bit is set and no
        // rebind is requested.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchMotorCircleModelItemInteract ItemInteract) {
        // The click path reads mItemInteract directly when a click happens, so a new handler takes
        // effect on the next click whether or not a rebind has run.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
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
    public void setVo(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchMotorCircleModelVO2 Vo) {
        // Bit 0x8 makes the next executeBindings refresh both text views.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called while views are being written
        // sets a fresh bit for the next pass and does not lose it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vo2Title = null;
        java.lang.String javaLangStringVo2KeyWord = null;
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchMotorCircleModelVO2 vo = mVo;
        java.lang.String stringBuilderToStringVoTitleKeyWord = null;

        if ((dirtyFlags & 0x18L) != 0) {


                if (vo != null) {
                    // read vo.title
                    vo2Title = vo.getTitle();
                    // read vo.keyWord
                    javaLangStringVo2KeyWord = vo.getKeyWord();
                }


                // read ("-") + (vo.title)
                stringBuilderToStringVoTitleKeyWord = ("-") + (vo2Title);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full invalidation because the listener depends on no variable; the
            // three trailing nulls are passed to setClickedWithTrack2 as they stand.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.clickLayout, (android.view.View.OnClickListener)clickListener, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The key word goes in unchanged, and a null key word is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyWordView, javaLangStringVo2KeyWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stringBuilderToStringVoTitleKeyWord);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchMotorCircleModelItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // mItemInteract was copied into a local first so the check and the call see the same
        // object; with no handler the click does nothing, and sourceId and the view are ignored.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.toMotoCircleMore();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
