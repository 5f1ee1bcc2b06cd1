/*
 * Binds one search-result row for zone manager assignment, and this row only wires clicks. The
 * constructor maps the row's views, creates two click callbacks with source ids 1 and 2, and calls
 * invalidateAll. That sets the full-rebind bit 0x8, so the next executeBindings attaches callback
 * 1 to the root frame and callback 2 to btnpersonMamager. When a click arrives,
 * _internalCallbackOnClick reads the current mVo and mItemInteract and forwards vo to one of two
 * itemInteract methods. All dirty-flag reads and writes happen under the binding's own lock.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhUserZoneMangerSearchBindingImpl extends AppVhUserZoneMangerSearchBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids take slots 1 to 7 and the array needs 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnpersonMamager, 1);
        sViewsWithIds.put(R.id.searchItem, 2);
        sViewsWithIds.put(R.id.zoneImager, 3);
        sViewsWithIds.put(R.id.zoneJingyan, 4);
        sViewsWithIds.put(R.id.zoneManagerpermiss, 5);
        sViewsWithIds.put(R.id.zoneManger, 6);
        sViewsWithIds.put(R.id.zoneName, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AppVhUserZoneMangerSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 8-slot array. The private
        // constructor then casts each slot to the type that the base class field declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppVhUserZoneMangerSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding tracks. No field is tracked,
        // so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // The callbacks must exist before this call, because the bind pass that invalidateAll
        // schedules hands them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so it replaces any pending bits with the
                // full-rebind bit 0x8. That is the only bit executeBindings acts on.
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
        // Any variable id other than vh, itemInteract or vo returns false. A value of the wrong
        // type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerSearchItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerSearchVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // vh is only stored; no dirty bit is set and no rebind is requested.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerSearchItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 schedules a bind pass, but executeBindings only clears that bit, because the
            // click handler reads mItemInteract when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerSearchVO2 Vo) {
        // vo is stored without a rebind; the next click picks up the new value.
        this.mVo = Vo;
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
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached once, on a full rebind; they read vo and itemInteract at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {
            // The trailing arguments of setClickedWithTrack2 are passed as null for both views.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.btnpersonMamager, mCallback2, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerSearchVO2 vo = mVo;
        // Both fields are copied into locals, so the null check and the call below see the same
        // objects.
        com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerSearchItemInteract itemInteract = mItemInteract;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract == null || vo == null) {
            return;
        }
        // Example: a tap on btnpersonMamager fires callback 2, which calls setcanmanager(vo). A
        // tap elsewhere on the root frame fires callback 1, which calls onUserSearchItemClick(vo).
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                itemInteract.onUserSearchItemClick(vo);
                break;
            }
            case 2: {
                itemInteract.setcanmanager(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
