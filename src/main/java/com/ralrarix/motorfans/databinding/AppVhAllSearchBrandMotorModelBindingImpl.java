/*
 * Binds one brand card in the all-results search list: the logo image, brand name and brand type
 * come from the bound vo, and a tap on the card is passed to itemInteract.toBrand(vo). The setters
 * for itemInteract and vo record a dirty bit and then ask for a rebind. executeBindings takes a
 * copy of the bits under the lock, clears them, and updates only the views whose bits are set. The
 * bp and vh values are stored but are never read during binding, and they do not trigger a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhAllSearchBrandMotorModelBindingImpl extends AppVhAllSearchBrandMotorModelBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get a fixed slot here, so tv_brand_count
        // lands in bindings[5] and is handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_brand_count, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout brandCard;
    @NonNull
    public final android.widget.ImageView brandLogo;
    @NonNull
    public final android.widget.TextView brandNameText;
    @NonNull
    public final android.widget.TextView brandTypeText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public AppVhAllSearchBrandMotorModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 to 4 hold the views carrying binding expressions, and slot 5
        // holds the id-only view mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhAllSearchBrandMotorModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout gave each bound view for locating it, so the view's tag is
        // free once mapping is done.
        this.rootLayout.setTag(null);
        this.brandCard = (android.widget.LinearLayout) bindings[1];
        this.brandCard.setTag(null);
        this.brandLogo = (android.widget.ImageView) bindings[2];
        this.brandLogo.setTag(null);
        this.brandNameText = (android.widget.TextView) bindings[3];
        this.brandNameText.setTag(null);
        this.brandTypeText = (android.widget.TextView) bindings[4];
        this.brandTypeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets the listener-only bit so the first executeBindings attaches the click listener;
        // because that bit is inside the 0x18 mask, the text and image views are also set then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any bits pending before this are replaced by 0x10, and
                // that still covers every branch in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Only these four ids belong to this layout; any other id returns false, so the caller can
        // tell the variable was not taken.
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // Only stores the value, with no dirty bit and no rebind, so changing bp never refreshes
        // the views.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 is tested by no branch in executeBindings, so this rebind updates no view;
            // the click handler reads mItemInteract at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x18 mask, so a new vo refreshes the logo, name and type.
            mDirtyFlags |= 0x8L;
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
            // Copying and zeroing under the same lock the setters use means a setter that runs
            // during binding sets a fresh bit for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voBrandMotorModelBrandLogo = null;
        java.lang.String voBrandMotorModelBrandName = null;
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelVO2 vo = mVo;
        java.lang.String voBrandMotorModelBrandType = null;

        // Example: after only setVo the flags are 0x8; 0x8 & 0x18 is nonzero, so the three fields
        // are read, while 0x8 & 0x10 is zero, so the click listener is not attached again.
        if ((dirtyFlags & 0x18L) != 0) {
            // A null vo leaves all three strings null, which clears both texts and passes a null
            // logo to the image loader.
            if (vo != null) {
                // read vo.brandLogo
                voBrandMotorModelBrandLogo = vo.getBrandLogo();
                // read vo.brandName
                voBrandMotorModelBrandName = vo.getBrandName();
                // read vo.brandType
                voBrandMotorModelBrandType = vo.getBrandType();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            CustomBindingAdapterKt.debouncedListener(this.brandCard, mCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The default_icon drawable goes to the image loader together with the logo string.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg3(this.brandLogo, voBrandMotorModelBrandLogo, 2, com.zennerel.emotofine.R.drawable.default_icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameText, voBrandMotorModelBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandTypeText, voBrandMotorModelBrandType);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractNotNull = false;



        // The call is skipped while no itemInteract is set; vo is passed as it stands, even when
        // it is null.
        itemInteractNotNull = (itemInteract) != (null);
        if (itemInteractNotNull) {
            // callback
            itemInteract.toBrand(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): itemInteract
        flag 3 (0x8L): vo
        flag 4 (0x10L): null
    flag mapping end*/
}
