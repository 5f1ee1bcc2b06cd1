/*
 * Binds one author row in the zone's top-management list, and here vo drives both content and
 * clicks. setVo stores the row data, sets bit 0x4 and schedules a bind pass. executeBindings then
 * reads the author's avatar URL and name from vo.getAuthorEntity() into mboundView8 and
 * mboundView9. On a full rebind (bit 0x8) it also attaches three click callbacks, to topUp, topRun
 * and the avatar view. _internalCallbackOnClick routes each click to itemInteract with the current
 * vo.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhUserZoneTopManagerAuthorBindingImpl extends AppVhUserZoneTopManagerAuthorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 7. The two views without ids take slots 8 and 9, so the
        // constructor requests 10 entries.
        sViewsWithIds.put(R.id.img_certify, 1);
        sViewsWithIds.put(R.id.tag_owner, 2);
        sViewsWithIds.put(R.id.tag_pin, 3);
        sViewsWithIds.put(R.id.topFeedAuthorMotor, 4);
        sViewsWithIds.put(R.id.topFeedAuthorMotorContainer, 5);
        sViewsWithIds.put(R.id.topRun, 6);
        sViewsWithIds.put(R.id.topUp, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    public AppVhUserZoneTopManagerAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 10 slots, covering both the id-bearing views and the views bound
        // by expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppVhUserZoneTopManagerAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field is tracked, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 8 and 9 are the avatar image and name text. They are kept privately because they
        // have no ids for the base class to expose.
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag records this binding on the root view after the root's tag is cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        // invalidateAll runs last, because the bind pass it schedules reads the callbacks created
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x8 replaces any pending bits. It passes both the 0x8 test and the 0xc
                // mask in executeBindings, so a full pass attaches the listeners and loads the
                // author content.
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
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // vh and itemInteract are only stored. The click handler reads mItemInteract when a click
        // happens, so it needs no rebind.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass reloads the avatar and name but
            // does not reattach the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, a change event never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setVo that runs during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorVO2 vo = mVo;
        com.ralrarix.motorfans.entity.base.AuthorEntity voAuthorEntity = null;
        java.lang.String voAuthorEntityAutherimg = null;
        java.lang.String voAuthorEntityAuther = null;

        // 0xc is 0x4 or 0x8, so the values are read on a vo change or a full rebind. A null vo or
        // a null author entity leaves both strings null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    voAuthorEntity = vo.getAuthorEntity();
                }
                if (voAuthorEntity != null) {
                    voAuthorEntityAutherimg = voAuthorEntity.getAutherimg();
                    voAuthorEntityAuther = voAuthorEntity.getAuther();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The trailing arguments of setClickedWithTrack2 are null for all three views.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.topUp, this.mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.topRun, this.mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView8, this.mCallback3, null, null, null);
        }
        // Example: setVo with an author whose name is "A" makes the flags 0x4, and 0x4 & 0xc is
        // nonzero, so the name view gets "A". With a null vo, both adapters receive null instead.
        if ((dirtyFlags & 0xcL) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.mboundView8, voAuthorEntityAutherimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, voAuthorEntityAuther);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorVO2 vo = mVo;
        // Both fields are copied into locals, so the check and the call below use the same
        // objects.
        com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorItemInteract itemInteract = mItemInteract;
        if (itemInteract == null || vo == null) {
            return;
        }
        // Example: a tap on topRun fires callback 2 and calls kitemtoprun(vo). A tap on the avatar
        // fires callback 3 and calls kitelogo(vo).
        switch(sourceId) {
            case 1: {
                itemInteract.kitemup(vo);
                break;
            }
            case 2: {
                itemInteract.kitemtoprun(vo);
                break;
            }
            case 3: {
                itemInteract.kitelogo(vo);
                break;
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
