/*
 * Binds a LinearLayout row that holds a text item. The constructor maps the views, creates one
 * click callback and marks every binding dirty. The setters store vo and itemInteract, set their
 * dirty bits and request a rebind. executeBindings takes and clears the bits under the lock, and
 * when the invalidate-all bit is set it attaches the click callback to the root through
 * setClickedWithTrack2. A click reads the vo and itemInteract fields as they are at that moment
 * and passes the moment id and type to navigate2Detail.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhFeedReprintTextBindingImpl extends AppVhFeedReprintTextBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the text content view is looked up by id, into slot 1 of the bindings array; slot 0
        // is the root, so mapBindings builds an array of 2.
        sViewsWithIds.put(R.id.vh_moment_text_content, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhFeedReprintTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhFeedReprintTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 passed up is the count of observed local fields, so onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The field initializer sets every bit but runs before this body, so invalidateAll narrows
        // the flags to 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending vo or itemInteract bits; executeBindings only
                // tests 0x8, so no view update depends on them.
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
        // Each id maps to one setter; any other id returns false, and a value of the wrong type
        // fails its cast with ClassCastException.
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.FeedReprintTextVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.FeedReprintTextItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedReprintTextVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // The vo bit is recorded and a rebind requested, but executeBindings reacts only to
            // 0x8; the new vo takes effect when the click handler reads mVo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Vh sets no dirty bit and requests no rebind, since no binding step here reads it.
        this.mVh = Vh;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.FeedReprintTextItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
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
            // Copying and zeroing the flags inside one lock means a setter called during binding
            // adds fresh bits for the next pass rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes after construction, so it is attached only on full
            // invalidation; the three trailing arguments are passed as null.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vo
        com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentChunkVO vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.global.widget.FeedMomentTextItemInteract itemInteract = mItemInteract;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // If either field is still null, for example before setVo has been called, a click does
        // nothing.
        if (itemInteractJavaLangObjectNull && vo != null) {
            itemInteract.navigate2Detail(vo.getMomentId(),vo.getType());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vo
        0x2L: itemInteract
        0x8L: all bindings invalidated
    flag mapping end*/
}
