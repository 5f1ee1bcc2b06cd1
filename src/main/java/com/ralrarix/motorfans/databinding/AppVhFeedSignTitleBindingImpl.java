/*
 * Implements the title binding by keeping the root TextView's text equal to the title of the bound
 * SignTitleVO2. setVo stores the value, sets dirty bit 0x1, notifies listeners with id 125 and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * then writes the text. The constructor sets only bit 0x2 through invalidateAll, so the first pass
 * runs even if setVo is never called.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppVhFeedSignTitleBindingImpl extends AppVhFeedSignTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views mapped by id, so both lookup tables stay
        // null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public AppVhFeedSignTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 1 bound view. That view lands in slot 0 and is
        // the TextView used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppVhFeedSignTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange handles nothing.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the view's tag after mapping so it no longer carries the marker used to find
        // bound views.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them in. Bit 0x2 alone is enough, because
                // the 0x3 mask in executeBindings accepts either bit.
                mDirtyFlags = 0x2L;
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
        // 125 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignTitleVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignTitleVO2 Vo) {
        // The field is written outside the lock, and only the flag update below is synchronized.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and zeroing the flags under the lock means a setVo arriving during the
        // rebind sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo.title
        java.lang.String voTitle1 = null;
        // vo
        com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignTitleVO2 vo = mVo;

        // The mask is 0x3, so the text is refreshed when either vo changed (0x1) or everything was
        // invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vo the title stays null, so the TextView text is set to null.
                if (vo != null) {
                    // read vo.title
                    voTitle1 = vo.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, voTitle1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
