/*
 * Binds an address row: the name from vo's addressEntity goes into the content text, and a tap
 * anywhere on the row sends vo to itemInteract.onSelectItem. The dirty bits are 0x1 vo, 0x2
 * itemInteract and 0x8 full refresh. The name refreshes under mask 0x9 (vo or full refresh), while
 * the row click handler is installed only on a full refresh. The icon view is located by its id
 * and is never updated here.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhAddressContentBindingImpl extends AppVhAddressContentBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Registers R.id.icon at index 2, so mapBindings places the icon view in bindings[2] by
        // its id instead of by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public AppVhAddressContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root LinearLayout, 1 the content text and 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AppVhAddressContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] become the parent's content and icon views, and no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        // Only content and the root have their tags cleared; the icon was found by id and is left
        // as it is.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks used in executeBindings (0x9 and 0x8), so a full refresh
            // sets the text and the click handler.
            mDirtyFlags = 0x8L;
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
        if (126 == variableId) {
            // Ids 126, 59 and 120 map to vo, itemInteract and vh; other ids return false.
            setVo((com.ralrarix.motorfans.modules.mine.address.AddressContentVO2) variable);
        } else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.address.AddressContentItemInteract) variable);
        } else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.address.AddressContentVO2 Vo) {
        // Bit 0x1 matches mask 0x9, so a new vo rewrites the displayed name.
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.address.AddressContentItemInteract ItemInteract) {
        // Bit 0x2 matches neither mask, so it only schedules a pass; taps read mItemInteract at
        // click time.
        this.mItemInteract = ItemInteract;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored without a dirty bit and not read anywhere in this class.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps a bit set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.mine.address.AddressContentVO2 vo = mVo;
        java.lang.String voAddressEntityName = null;
        com.ralrarix.motorfans.api.mall.dto.SelectAddressEntity.AddressEntity voAddressEntity = null;

        // The name is reached through two null checks: if vo is null, or its addressEntity is
        // null, voAddressEntityName stays null and the text is cleared.
        if ((dirtyFlags & 0x9L) != 0) {


            if (vo != null) {
                // read vo.addressEntity
                voAddressEntity = vo.getAddressEntity();
            }


            if (voAddressEntity != null) {
                // read vo.addressEntity.name
                voAddressEntityName = voAddressEntity.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the view already shows the same
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, voAddressEntityName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The handler goes on the root, so a tap anywhere on the row counts, and no tracking
            // arguments are passed.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback3, null, null, null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.mine.address.AddressContentVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.mine.address.AddressContentItemInteract itemInteract = mItemInteract;


        // A tap does nothing while itemInteract is null; vo is passed even when null.
        if (itemInteract != null) {


            itemInteract.onSelectItem(vo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
