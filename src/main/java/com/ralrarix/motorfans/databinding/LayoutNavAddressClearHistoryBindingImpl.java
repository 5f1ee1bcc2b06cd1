/*
 * Binds a clear-history layout whose root ConstraintLayout works as one clickable row. The
 * constructor maps the single root view, creates click callback 1 and calls invalidateAll, so the
 * first executeBindings attaches a debounced listener to the root. A click goes to
 * _internalCallbackOnClick, which calls onItemClick on whichever listener setClickListener stored
 * last, if one is set. The dirty-flag bits are read and written under the instance's monitor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNavAddressClearHistoryBindingImpl extends LayoutNavAddressClearHistoryBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public LayoutNavAddressClearHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot with no include or id tables, so bindings[0] is the
        // root layout and nothing else is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutNavAddressClearHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag does not stay
        // on the inflated view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // This comes after mCallback1 is created, because the full-rebind bit 0x2 set here is what
        // makes executeBindings hand that callback to debouncedListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit mask is replaced, not ORed, so a pending 0x1 is dropped; 0x2 alone
                // already makes the next pass do everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id this class also passes to notifyPropertyChanged for clickListener; any
        // other id returns false, telling the caller this layout has no such variable.
        if (18 == variableId) {
            setClickListener((com.ralrarix.motorfans.map.nav.vovh.NAVAddressClearHistoryClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.ralrarix.motorfans.map.nav.vovh.NAVAddressClearHistoryClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Only bit 0x1 is set, and executeBindings ignores it, so no view changes; the new
        // listener still takes effect because the click callback reads mClickListener when the
        // click happens.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so a field change never
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter running during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (from the constructor or invalidateAll) attaches the listener; a
        // later setClickListener sets only 0x1 and leaves the attached callback as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.rootLayout, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.map.nav.vovh.NAVAddressClearHistoryClickListener mClickListener = this.mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // With no listener set, the click is dropped; sourceId is not checked, since this binding
        // creates only callback 1.
        clickListenerJavaLangObjectNull = (mClickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            mClickListener.onItemClick();
        }
    }
    // dirty flags: 0x1L clickListener, 0x2L rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
