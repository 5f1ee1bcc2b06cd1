/*
 * Binds the sale-detail bottom sheet. Sixteen slots are collected: the root, the product image and
 * fourteen views looked up by id, which go to the superclass by position. The only dynamic value
 * is the product image URL, read through the entity's appImage. setEntity stores the entity and
 * marks bit 0x1, and executeBindings reloads the image whenever bit 0x1 or the full-refresh bit
 * 0x2 is set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.bean.SaleDetailEntity;

public class DialogBottomsheetSaleDetailBindingImpl extends DialogBottomsheetSaleDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen views are found by id and placed in slots 2 to 15; slots 0 and 1 (root
        // container and product image) are filled without the table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vPriceTV, 2);
        sViewsWithIds.put(R.id.vSelectInfo, 3);
        sViewsWithIds.put(R.id.vCloseIV, 4);
        sViewsWithIds.put(R.id.vContainer, 5);
        sViewsWithIds.put(R.id.vShopTitleTV, 6);
        sViewsWithIds.put(R.id.vHintTV, 7);
        sViewsWithIds.put(R.id.vShopRV, 8);
        sViewsWithIds.put(R.id.vColorLL, 9);
        sViewsWithIds.put(R.id.vColorTitle, 10);
        sViewsWithIds.put(R.id.vFlexboxLayout, 11);
        sViewsWithIds.put(R.id.vOrderPayTV, 12);
        sViewsWithIds.put(R.id.vFqLL, 13);
        sViewsWithIds.put(R.id.vPayRV, 14);
        sViewsWithIds.put(R.id.vOrderTV, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.ImageView productImage;

    public DialogBottomsheetSaleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DialogBottomsheetSaleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, and each index comes from the
        // id table; for example, the vCloseIV view sits in slot 4 and is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The root container and the product image stay as fields of this class; the image is the
        // only view that executeBindings touches.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.productImage = (android.widget.ImageView) bindings[1];
        this.productImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full invalidation also reloads the
                // image.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the entity id is accepted; any other id returns false, and a value of another type
        // throws at the cast.
        if (35 == variableId) {
            setEntity((SaleDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable SaleDetailEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // Asks for a rebind so the 0x1 bit set above reloads the image on the next pass.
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
        // A local copy keeps the pass on one entity even if setEntity runs at the same time.
        com.ralrarix.motorfans.modules.carbarn.bean.SaleDetailEntity entity = mEntity;
        com.ralrarix.motorfans.entity.base.ImageEntity entityAppImage = null;
        java.lang.String entityAppImageImgUrl = null;

        // 0x3 is entity (0x1) or full refresh (0x2). A null entity or a null appImage leaves the
        // URL null.
        if ((dirtyFlags & 0x3L) != 0) {



                // appImage is read as a field directly, while imgUrl is read through its getter.
                if (entity != null) {
                    // read entity.appImage
                    entityAppImage = entity.appImage;
                }


                if (entityAppImage != null) {
                    // read entity.appImage.imgUrl
                    entityAppImageImgUrl = entityAppImage.getImgUrl();
                }
        }
        // Uses the same mask as the read, so the URL is always fresh when loaded; a null URL is
        // still passed on, along with a load-fail drawable resolved from the image view's own
        // context.
        if ((dirtyFlags & 0x3L) != 0) {
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.productImage, entityAppImageImgUrl, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productImage.getContext(), com.zennerel.emotofine.R.drawable.bg_loadfail), 0, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
