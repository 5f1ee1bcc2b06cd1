/*
 * Binds a row that shows a motor's picture and name from a data object and makes the whole row
 * clickable, passing that object to an item-click handler. setVo sets bit 0x4 and setItemInteract
 * sets 0x1, and each requests a rebind. executeBindings refreshes the picture and name when 0x4 or
 * 0x8 is set. It gives the root its click listener and background only on the full-rebind bit 0x8.
 * Taps read the handler and data fields when they happen.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennerel.emotofine.R;

/**
 * Uses the R class imported from com.zennerel.emotofine, so R.color here refers to that package's
 * resources.
 */
public class AppVhUserMotorBindingImpl extends AppVhUserMotorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone, so all three slots are found through layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ImageView picImage;
    @NonNull
    public final android.widget.TextView nameText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mClickListener;

    public AppVhUserMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, picture at 1, name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhUserMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picImage = (android.widget.ImageView) bindings[1];
        this.picImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks in executeBindings, so it refreshes everything.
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
        // Unknown ids return false.
        boolean variableSet = true;
            if (59 == variableId) {
                setItemInteract((com.ralrarix.motorfans.modules.mine.bio.widget.UserMotorItemInteract) variable);
            }
            else if (120 == variableId) {
                setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
            }
            else if (126 == variableId) {
                setVo((com.ralrarix.motorfans.modules.mine.bio.widget.UserMotorVO2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.bio.widget.UserMotorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No mask in executeBindings includes 0x1; the click path reads the new handler at tap
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder, with no dirty bit and no rebind.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.bio.widget.UserMotorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 lies in the 0xc mask that refreshes the picture and name.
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
            // Reads and clears the flags under the lock, so changes made during binding wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vomotorPic = null;
        com.ralrarix.motorfans.modules.mine.bio.widget.UserMotorVO2 vo = mVo;
        java.lang.String voName = null;

        // 0xc is 0x4 | 0x8. A null vo leaves the name and picture null, and those nulls are still
        // handed to the setters below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vo != null) {
                    // read vo.getName()
                    voName = vo.getName();
                    // read vo.getMotorPic()
                    vomotorPic = vo.getMotorPic();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The root is the click target, wrapped by debouncedListener, and gets a colored shape
            // background built from a color resource in the imported R and asIntList(6). Both are
            // fixed, so they are set only on a full rebind.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.rootLayout, mClickListener);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.rootLayout, R.color.cf7f7f7_c353538, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(6), null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: setVo(x) leaves the flags at 0x4, so this block runs while the 0x8 block is
            // skipped, and the listener and background are not reapplied.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.picImage, vomotorPic, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, voName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.mine.bio.widget.UserMotorVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.mine.bio.widget.UserMotorItemInteract itemInteract = mItemInteract;



        // A null handler makes the tap a no-op; vo is passed as-is, even when null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
