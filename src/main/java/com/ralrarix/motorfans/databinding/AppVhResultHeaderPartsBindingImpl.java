/*
 * Connects a PartsResultHeaderVO2 and a PartsResultHeaderItemInteract to the parts result-header
 * row. Each setter stores its variable, marks a dirty bit and asks for a rebind. executeBindings
 * then takes the bits under the lock, writes the VO's name and price into two text views and, when
 * bit 0x10 is set, attaches the five click listeners. A click reaches _internalCallbackOnClick
 * with its source id and is forwarded to the interaction object, together with the holder's
 * adapter position for ids 2 to 4. Here vo is bit 0x4 and vh is 0x8, so the text mask is 0x14.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.zennerel.emotofine.refit.parts.argument.PartsResultHeaderItemInteract;
import com.zennerel.emotofine.refit.parts.argument.PartsResultHeaderVO2;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * The listener interface lets each OnClickListener call back here with its source id.
 */
public class AppVhResultHeaderPartsBindingImpl extends AppVhResultHeaderPartsBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 7, 8 and 9 place vFactoryNotConfig, line and tv_compare after slots 0 to 6, which
        // hold the views that carry bindings.
        sViewsWithIds.put(R.id.vFactoryNotConfig, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tv_compare, 9);
    }

    // views
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final LinearLayout containerLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Field names do not match source ids: mCallback1 is id 1, mCallback3 id 2, mCallback4 id 3,
     * mCallback5 id 4 and mCallback2 id 5.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback5;
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        0x2L: itemInteract
        0x4L: vo
        0x8L: vh
        0x10L: bindings without variables
    flag mapping end*/

    public AppVhResultHeaderPartsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, one for each view located by tag or by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public AppVhResultHeaderPartsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 goes to line and slot 9 to tvCompare; slots 0 and 1 stay in this class as
        // rootFrame and containerLayout.
        super(bindingComponent, root, 0
                , (View) bindings[8]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[7]
        );
        this.resultCarHeadChange.setTag(null);
        this.resultCarHeadName.setTag(null);
        this.resultCarHeadPraiseDelete.setTag(null);
        this.resultCarHeadPrice.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.vCompareStatusFL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 5);
        // Replaces the initial -1 with bit 0x10 alone, so the first pass wires the listeners and
        // writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The same four ids the setters report through notifyPropertyChanged; each id matches one
        // branch, so the order of the tests does not change the result.
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        } else if (59 == variableId) {
            setItemInteract((PartsResultHeaderItemInteract) variable);
        } else if (126 == variableId) {
            setVo((PartsResultHeaderVO2) variable);
        } else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // Only stored; executeBindings never reads mBp and passes null for setClickedWithTrack2's
        // three trailing arguments.
        this.mBp = Bp;
    }

    @Override
    public void setItemInteract(@Nullable PartsResultHeaderItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            // Bit 0x2 lies outside both tested masks, so this rebind leaves the views unchanged;
            // clicks still pick up the new object because they read mItemInteract at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVo(@Nullable PartsResultHeaderVO2 Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // After setVo alone the flags are 0x4: 0x14 & 0x4 is non-zero, so the texts refresh,
            // while 0x10 & 0x4 is zero, so the listeners are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized (this) {
            // Bit 0x8 is outside both masks; the holder matters only when a click reads its
            // adapter position.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps any bit set by a concurrent setter
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartsResultHeaderVO2 vo = mVo;

        java.lang.CharSequence voPrice = null;
        java.lang.String voName = null;

        // With a null vo both locals stay null, and the name and price views are given null.
        if ((dirtyFlags & 0x14L) != 0) {


            if (vo != null) {
                // read vo.name
                voName = vo.getName();
                // read vo.price
                voPrice = vo.getPrice();
            }
        }
        // Runs only when bit 0x10 is set; rootFrame and containerLayout each get their own
        // listener, with source ids 1 and 2.
        if ((dirtyFlags & 0x10L) != 0) {

            UiViewBindingKt.setClickedWithTrack2(this.resultCarHeadChange, mCallback4, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.resultCarHeadPraiseDelete, mCallback5, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.rootFrame, mCallback1, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.containerLayout, mCallback3, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.vCompareStatusFL, mCallback2, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.resultCarHeadName, voName);
            TextViewBindingAdapter.setText(this.resultCarHeadPrice, voPrice);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Every case reads the fields afresh, so the values used are those current at click time.
        switch (sourceId) {
            case 1: {
                // vo
                PartsResultHeaderVO2 vo = mVo;
                // itemInteract
                PartsResultHeaderItemInteract itemInteract = mItemInteract;


                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                // Case 1 needs only the interaction object; vo may be null and is passed
                // unchanged.
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {


                    itemInteract.onItemClick(vo);
                }
                break;
            }
            case 2: {
                // vo
                PartsResultHeaderVO2 vo = mVo;
                // vh.getAdapterPosition()
                int vhGetAdapterPosition = 0;
                // vh != null
                boolean vhJavaLangObjectNull = false;
                // itemInteract
                PartsResultHeaderItemInteract itemInteract = mItemInteract;


                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract != null && vh != null
                boolean itemInteractJavaLangObjectNullVhJavaLangObjectNull = false;
                // vh
                DataBindingViewHolder vh = mVh;


                // Requires both the interaction object and the holder; if either is null the click
                // does nothing, so getAdapterPosition is never called on null.
                vhJavaLangObjectNull = (vh) != (null);
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                itemInteractJavaLangObjectNullVhJavaLangObjectNull = (itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull);
                if (itemInteractJavaLangObjectNullVhJavaLangObjectNull) {


                    vhGetAdapterPosition = vh.getAdapterPosition();

                    itemInteract.onDingClick(vhGetAdapterPosition, vo);
                }
                break;
            }
            case 3: {
                // vo
                PartsResultHeaderVO2 vo = mVo;
                // vh.getAdapterPosition()
                int vhGetAdapterPosition = 0;
                // vh != null
                boolean vhJavaLangObjectNull = false;
                // itemInteract
                PartsResultHeaderItemInteract itemInteract = mItemInteract;


                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract != null && vh != null
                boolean itemInteractJavaLangObjectNullVhJavaLangObjectNull = false;
                // vh
                DataBindingViewHolder vh = mVh;


                vhJavaLangObjectNull = (vh) != (null);
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                itemInteractJavaLangObjectNullVhJavaLangObjectNull = (itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull);
                if (itemInteractJavaLangObjectNullVhJavaLangObjectNull) {


                    vhGetAdapterPosition = vh.getAdapterPosition();

                    // Same guard as case 2, forwarding the position and vo to onItemChange.
                    itemInteract.onItemChange(vhGetAdapterPosition, vo);
                }
                break;
            }
            case 4: {
                // vo
                PartsResultHeaderVO2 vo = mVo;
                // vh.getAdapterPosition()
                int vhGetAdapterPosition = 0;
                // vh != null
                boolean vhJavaLangObjectNull = false;
                // itemInteract
                PartsResultHeaderItemInteract itemInteract = mItemInteract;


                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract != null && vh != null
                boolean itemInteractJavaLangObjectNullVhJavaLangObjectNull = false;
                // vh
                DataBindingViewHolder vh = mVh;


                vhJavaLangObjectNull = (vh) != (null);
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                itemInteractJavaLangObjectNullVhJavaLangObjectNull = (itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull);
                if (itemInteractJavaLangObjectNullVhJavaLangObjectNull) {


                    vhGetAdapterPosition = vh.getAdapterPosition();

                    // Same guard, forwarding the click-time position and vo to onItemDelete.
                    itemInteract.onItemDelete(vhGetAdapterPosition, vo);
                }
                break;
            }
            case 5: {
                // vo
                PartsResultHeaderVO2 vo = mVo;
                // itemInteract
                PartsResultHeaderItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                // No holder is needed here; only vo goes to onChangeCompareClicked.
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {


                    itemInteract.onChangeCompareClicked(vo);
                }
                break;
            }
        }
        return;
    }
}
