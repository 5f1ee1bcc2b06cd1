/*
 * Writes title and content into two TextViews and sets the visibility of the upgradeLater view
 * from enableIgnore. Each setter stores its value, sets its own dirty bit under the lock, notifies
 * observers of that property and requests a rebind. executeBindings takes and clears the bits,
 * then runs only the updates whose masks they hit. The bits are 0x1 for enableIgnore, 0x2 for
 * content and 0x4 for title; 0x8 is the full refresh that the constructor triggers through
 * invalidateAll.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppFgNormalUpgradeDialog2BindingImpl extends AppFgNormalUpgradeDialog2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upgradeConfirm, 1);
        // The two ids fill slots 1 and 2 and the root fills slot 0. The two TextViews take slots 3
        // and 4 without ids, so the bindings array needs five slots.
        sViewsWithIds.put(R.id.upgradeLater, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppFgNormalUpgradeDialog2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppFgNormalUpgradeDialog2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, and every mask in executeBindings includes it, so all three
                // updates run on the next pass.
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
        // Any object is accepted for enableIgnore, since the cast to Object cannot fail. Content
        // and title must be Strings.
        if (BR.enableIgnore == variableId) {
            setEnableIgnore((java.lang.Object) variable);
        }
        else if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnableIgnore(@Nullable java.lang.Object EnableIgnore) {
        this.mEnableIgnore = EnableIgnore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enableIgnore);
        // requestRebind schedules the pass instead of running it, so setting all three values in a
        // row leads to one executeBindings call with bits 0x7.
        super.requestRebind();
    }
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setter running meanwhile
            // either has its bit handled now or left set for the next pass.
            mDirtyFlags = 0;
        }

        java.lang.String title = mTitle;
        java.lang.String content = mContent;
        java.lang.Object enableIgnore = mEnableIgnore;

        // 0xc is title or full refresh, 0xa is content or full refresh, and 0x9 is enableIgnore or
        // full refresh. For example, setContent followed by setEnableIgnore leaves 0x3. Then 0x3 &
        // 0xc is 0, so the title is skipped, while 0x3 & 0xa and 0x3 & 0x9 are both nonzero.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, content);
        }
        // Boolean.TRUE.equals turns the Object into a strict flag: Boolean.TRUE gives true, and
        // null, Boolean.FALSE or any non-Boolean gives false. That result goes to
        // BindingConverters.booleanToVisible.
        if ((dirtyFlags & 0x9L) != 0) {
            // an ignore choice shows only when the caller allows it
            this.upgradeLater.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(java.lang.Boolean.TRUE.equals(enableIgnore)));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
