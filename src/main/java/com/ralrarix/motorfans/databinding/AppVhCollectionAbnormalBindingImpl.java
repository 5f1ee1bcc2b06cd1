/*
 * Binds one abnormal collection row: it shows the value object's abnormal text in a TextView and
 * sends taps on the row root to the item interaction callback with the holder's adapter position.
 * Setters record a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits and updates only what they cover. The bits are 0x1 value object, 0x4 callback, 0x8 view
 * holder and 0x10 full refresh; the constructor sets the last so the first pass attaches both the
 * listener and the text.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhCollectionAbnormalBindingImpl extends AppVhCollectionAbnormalBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view_author has no binding expression, so it is found by id and placed at index 2 of the
        // mapped array, after the root at 0 and the text view at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_author, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhCollectionAbnormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the abnormal text view and the author view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhCollectionAbnormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.MotorAuthorCertifyView4) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending bits are replaced by the full-refresh bit,
                // which executeBindings treats as a superset of the value-object work.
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
        boolean variableSet = true;
        // Ids route 125 to the value object, 9 to the tracking context, 59 to the callback and 119
        // to the view holder. Unknown ids return false, and a mismatched type throws
        // ClassCastException.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.collect.vo.CollectionAbnormalVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.collect.vo.CollectionAbnormalItemInteract) variable);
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
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // The tracking context is only stored, with no flag, notification or rebind, as nothing in
        // this binding reads it.
        this.mBp = Bp;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.collect.vo.CollectionAbnormalVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.collect.vo.CollectionAbnormalItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x8 is recorded but executeBindings never tests it; the click handler reads mVh
            // at tap time, so a new holder takes effect without a rebind.
            mDirtyFlags |= 0x8L;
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
            // Taking and zeroing the flags together under the lock keeps a concurrent setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mine.collect.vo.CollectionAbnormalVO2 vo = mVo;
        java.lang.String abnormalText = null;

        // 0x11 is 0x1 | 0x10, so the text is read on a value-object change or a full refresh. A
        // null vo gives null text, which empties the TextView.
        if ((dirtyFlags & 0x11L) != 0) {



                if (vo != null) {
                    // read vo.abnormalText
                    abnormalText = vo.getAbnormalText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the full-refresh bit, because mCallback1 stays the same object for this
            // binding's lifetime.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, abnormalText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.mine.collect.vo.CollectionAbnormalVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.mine.collect.vo.CollectionAbnormalItemInteract itemInteract = mItemInteract;
        // vh
        androidx.recyclerview.widget.RecyclerView.ViewHolder vh = mVh;
        // vh != null
        boolean vhJavaLangObjectNull = false;



        // Both the callback and the view holder must be non-null or the tap is ignored; vo itself
        // may still be null when passed on.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        vhJavaLangObjectNull = (vh) != (null);
        if (itemInteractJavaLangObjectNull) {
            if (vhJavaLangObjectNull) {



                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) when the holder's
                // position is not known, for example during a pending layout or after removal, and
                // that value is passed through as is.
                itemInteract.onItemClick(vh.getAdapterPosition(), vo);
            }
        }
    }
}
