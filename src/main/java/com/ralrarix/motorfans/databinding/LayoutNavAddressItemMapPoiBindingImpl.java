/*
 * Binds a map point-of-interest address item, which shows a name and an address description from
 * NAVAddressItemVO and has a clickable root. setVo sets dirty bit 0x2 and setClickListener sets
 * bit 0x1; both notify and request a rebind, while setVh only stores. executeBindings copies and
 * clears the flags, refills the two text views when vo changed or on a full rebind, and attaches
 * the debounced click callback only on a full rebind. Clicks pass the vo held at that moment to
 * the listener.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class LayoutNavAddressItemMapPoiBindingImpl extends LayoutNavAddressItemMapPoiBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id and given fixed slots: icon 3, selected
        // text 4, select icon 5.
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvAddressSelected, 4);
        sViewsWithIds.put(R.id.selectIcon, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public LayoutNavAddressItemMapPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 name, 2 description, 3 icon, 4 selected text, 5 select icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutNavAddressItemMapPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot order: for example,
        // description is bindings[2] and name is bindings[1].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddressDesc.setTag(null);
        // Only the tagged views are cleared; the three views found by id keep their tags.
        this.tvAddressName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is set outright to the full-rebind bit, dropping any pending 0x1 or 0x2
                // because 0x8 covers them.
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
        // 18 maps to clickListener, 125 to vo and 119 to vh; unknown ids return false.
        if (18 == variableId) {
            setClickListener((com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemClickListener) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemVO) variable);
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
    public void setClickListener(@Nullable com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // No dirty bit, notification or rebind, and executeBindings never reads mVh, so this has
        // no effect on the views.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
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
            mDirtyFlags = 0;
        }
        java.lang.String vo2AddrDataStr = null;
        android.text.SpannableString voNameLabelText = null;
        com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemVO vo = mVo;

        // 0xa is the vo bit 0x2 plus the full-rebind bit 0x8. Only the name and address are read,
        // since this layout has no distance view. A null vo leaves both strings null, which clears
        // the two text views.
        if ((dirtyFlags & 0xaL) != 0) {
                if (vo != null) {
                    // read vo.resultName
                    voNameLabelText = vo.getResultName();
                    // read vo.getAddress()
                    vo2AddrDataStr = vo.getAddress();
                }
        }
        // Reattaching happens only on a full rebind; a new listener is picked up at click time
        // instead.
        if ((dirtyFlags & 0x8L) != 0) {
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.rootLayout, mCallback1);
        }
        // The same mask as the read above, so the two text views are written only together with
        // fresh values.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDesc, vo2AddrDataStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressName, voNameLabelText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemClickListener mClickListener = this.mClickListener;
        // Read at click time, so a vo set after binding, or null, is what the listener receives.
        com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemVO mVo = this.mVo;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (mClickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            // A missing listener turns the click into a no-op.
            mClickListener.onItemClick(mVo);
        }
    }
    // dirty flags: 0x1L clickListener, 0x2L vo, 0x8L rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
