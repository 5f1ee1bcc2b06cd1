/*
 * Binds one invalid-zone row: a logo image and a name text taken from the BaseZoneInfoEntity
 * inside an InvalidZoneListVO2. Only setVo marks the binding dirty, with bit 0x4. executeBindings
 * reads and applies both fields when bit 0x4 or the full-pass bit 0x8 is pending. The row has no
 * click handling; the item interact and the holder are just stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.list.InvalidZoneListItemInteract;
import com.ralrarix.motorfans.modules.zone.list.InvalidZoneListVO2;
import com.zennerel.emotofine.R;

public class AppVhInvalidZoneListBindingImpl extends AppVhInvalidZoneListBinding {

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
    public final android.widget.LinearLayout mboundView0;

    /**
     * Pending-change bits: 0x4 for vo and 0x8 for a full pass. The value stays -1 until
     * invalidateAll resets it to 8.
     */
    public long mDirtyFlags = -1L;

    public AppVhInvalidZoneListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root layout at index 0, the image at index 1 and the name
        // text at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AppVhInvalidZoneListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image and the name view go to the parent constructor, which exposes them as img and
        // zoneName. Their tags are therefore cleared through those fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.img.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zoneName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
        // Ids 59, 120 and 126 route to setItemInteract, setVh and setVo. Any other id returns
        // false.
        if (59 == variableId) {
            setItemInteract((InvalidZoneListItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((InvalidZoneListVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable InvalidZoneListItemInteract ItemInteract) {
        // Only stored, with no dirty bit, because nothing in executeBindings reads the item
        // interact.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable InvalidZoneListVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is the only data bit this binding tracks, so a new vo is the only change
            // that repaints the row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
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
        InvalidZoneListVO2 vo = mVo;
        java.lang.String zoneListLogo = null;
        java.lang.String zoneListName = null;
        com.ralrarix.motorfans.api.zone.bean.BaseZoneInfoEntity zoneList = null;

        // 0xc covers both the vo bit 0x4 and the full-pass bit 0x8. For example, flags 8 after
        // invalidateAll give 8 & 12 = 8, so both views are filled.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vo != null) {
                    // read voZoneList
                    zoneList = vo.getZoneList();
            }


                // Either a null vo or a vo whose zone list is null leaves logo and name null. The
                // name text is then cleared, and the image loader receives a null URL along with
                // R.drawable.zone_logo_err.
                if (zoneList != null) {
                    // read zoneListLogo
                    zoneListLogo = zoneList.getLogo();
                    // read zoneListName
                    zoneListName = zoneList.getName();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg3(this.img, zoneListLogo, 6, R.drawable.zone_logo_err);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneName, zoneListName);
        }
    }
}
