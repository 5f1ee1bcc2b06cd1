/*
 * Concrete binding for an equipment-share child item. It shows the title of the view object's
 * equipment-share entity and makes the root ConstraintLayout clickable, passing the current view
 * object to the handler's equipmentDetails. setItemInteract and setVo record bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings clears the bits, refreshes the
 * title on bit 0x4 or 0x8 and installs the listener only on 0x8.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.mall.detail.bean.EquipmentShareEntity;
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareChildVO2;
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareItemChildInteract;

public class AppVhEquipmentShareChildBindingImpl extends AppVhEquipmentShareChildBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to bindings slots 2 through 5. Slots 0 and 1, the root and title, are
        // found without this map.
        sViewsWithIds.put(R.id.imgLayout, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.player_icon, 4);
        sViewsWithIds.put(R.id.time, 5);
    }
    // pending rebind flags, all set initially
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener clickCallback;

    public AppVhEquipmentShareChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, title and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhEquipmentShareChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (CardView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // The root is held here because the base class exposes only the inner views. Its tag and
        // the title's tag are cleared after mapping.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Sets the flags to 0x8, which also falls inside mask 0xc, so the first pass both installs
        // the listener and fills the title.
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
        // Id 59 goes to setItemInteract, 119 to setVh and 125 to setVo; any other id returns
        // false.
        if (59 == variableId) {
            setItemInteract((EquipmentShareItemChildInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((EquipmentShareChildVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable EquipmentShareItemChildInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 is outside both masks that executeBindings tests, so this rebind changes no
            // views. The click callback reads mItemInteract itself.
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
    public void setVo(@Nullable EquipmentShareChildVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xc but not 0x8, so the next pass redraws the title without
            // reinstalling the listener.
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
        String voEquipmentShareEntityTitle = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVo after the flags are taken, so the title uses the value set before this pass
        // began.
        EquipmentShareChildVO2 vo = mVo;
        EquipmentShareEntity voEquipmentShareEntity = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // Each null check turns a missing link into a null title. Example: if vo is set
                // but getEquipmentShareEntity returns null, the title stays null and setText
                // receives null.
                if (vo != null) {
                    // read vo.equipmentShareEntity
                    voEquipmentShareEntity = vo.getEquipmentShareEntity();
                }


                if (voEquipmentShareEntity != null) {
                    // read vo.equipmentShareEntity.title
                    voEquipmentShareEntityTitle = voEquipmentShareEntity.getTitle();
                }
        }
        // Example: flags of 0x4 from setVo give 0x4 & 0x8 = 0, so the listener is skipped, while
        // 0x4 & 0xc = 4 updates the title.
        if ((dirtyFlags & 0x8L) != 0) {
            UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.clickCallback, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.title, voEquipmentShareEntityTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vo
        EquipmentShareChildVO2 vo = mVo;
        // itemInteract
        EquipmentShareItemChildInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // The view object read at click time is passed even when it is null; only a null handler
        // suppresses the call.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.equipmentDetails(vo);
        }
    }
}
