/*
 * Implements the admin-log row binding: the root LinearLayout gets one click callback, and a click
 * hands the current vo to itemInteract.itemClick. The four named views are located by id into
 * slots 1 to 4 and passed to the base class; the row itself is slot 0. Only the all bit (0x8, set
 * by invalidateAll in the constructor) makes executeBindings do work. The listener is therefore
 * attached once, and later setVo or setItemInteract calls only mark bits and request a rebind that
 * changes no view.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneAdminLogItemInteract;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneAdminLogVO2;

public class AppVhUserZoneAdminLogBindingImpl extends AppVhUserZoneAdminLogBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, which has no entry here; mapBindings is asked for 5
        // slots to cover indexes 0 to 4.
        sViewsWithIds.put(R.id.adminrizi_imager, 1);
        sViewsWithIds.put(R.id.adminrizi_title, 2);
        sViewsWithIds.put(R.id.adminrizi_time, 3);
        sViewsWithIds.put(R.id.adminrizi_liuyan, 4);
    }
    // dirty flags: 0x1 itemInteract, 0x4 vo, 0x8 all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback0;

    public AppVhUserZoneAdminLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhUserZoneAdminLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that a bind on that view returns it.
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        // Sets the flags to 0x8 only, so the first executeBindings attaches the click listener to
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 59, 119 and 125 route to the setters; any other id returns false.
        if (59 == variableId) {
            setItemInteract((UserZoneAdminLogItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((UserZoneAdminLogVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable UserZoneAdminLogItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x1 is outside 0x8, the only mask executeBindings tests, so this rebind alters no
            // view. The click handler reads mItemInteract when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable UserZoneAdminLogVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Example: after construction the flags are 0x8, so the listener is attached. After only
        // setVo the flags are 0x4, and 0x4 & 0x8 is 0, so nothing runs.
        if ((dirtyFlags & 0x8L) != 0) {
            UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback0, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vo
        UserZoneAdminLogVO2 vo = mVo;
        // itemInteract
        UserZoneAdminLogItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;

        // vo and itemInteract are read at click time. A null vo is still passed to itemClick,
        // while a null itemInteract makes the click do nothing. sourceId is not checked, since
        // only one callback exists.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {
            itemInteract.itemClick(vo);
        }
    }
}
