/*
 * Shows the car name from the vo variable and sends taps on the car-name and full-screen text
 * views to the Interact variable. Setters record changes as bits in mDirtyFlags and request a
 * rebind: 0x1 for interact, 0x2 for vo and 0x8 for full invalidation. executeBindings later copies
 * and zeroes those flags under the lock and does only the work the bits call for. Click listeners
 * are attached on the full invalidation that the constructor triggers. They read mInteract when a
 * tap arrives, so a new Interact takes effect without a view update.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class LayoutMotorPhotosPageTopRotateViewBindingImpl extends LayoutMotorPhotosPageTopRotateViewBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The split line, the picture and the glb view are found by id, in slots 3 to 5. The root
        // (0) and the two text views (2, 1) are found through their layout tags, which are cleared
        // below. That makes 6 slots in all.
        sViewsWithIds.put(R.id.view_split_line, 3);
        sViewsWithIds.put(R.id.iv_motor_photos_page_top_pic, 4);
        sViewsWithIds.put(R.id.photoGlb, 5);
    }
    // views
    @NonNull
    public final com.ralrarix.motorfans.common.ui.widget.DynamicHeightFrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LayoutMotorPhotosPageTopRotateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutMotorPhotosPageTopRotateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 3 come from the id map above, and slots 2 and 1 come from tags. Each slot
        // is cast to the type the parent expects, so a layout whose views have other types fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.RotateImageView) bindings[4]
            , (com.ralrarix.motorfans.view.glb.GlbPhotoView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (com.ralrarix.motorfans.common.ui.widget.DynamicHeightFrameLayout) bindings[0];
        // These three views were located by tag during mapping, so their tags are reset to null
        // once lookup is done.
        this.mboundView0.setTag(null);
        this.tvMotorPhotosPageCarName.setTag(null);
        this.tvMotorPhotosPageFullScreen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but it also covers the name text, because the text check tests
                // the mask 0xa, which includes 0x8.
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
        // Any id other than 53, 125 or 119 changes nothing and returns false, which tells the
        // caller the variable is not handled here.
        if (53 == variableId) {
            setInteract((com.ralrarix.motorfans.cars.img.Interact) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.cars.img.MotorPhotoPagerTopRotateViewVO2) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInteract(@Nullable com.ralrarix.motorfans.cars.img.Interact Interact) {
        this.mInteract = Interact;
        synchronized(this) {
            // No branch of executeBindings tests 0x1, so the rebind it requests changes no views;
            // clicks pick up the new handler because they read mInteract directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.cars.img.MotorPhotoPagerTopRotateViewVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder: no dirty bit, notification or rebind follows, and
        // executeBindings never reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setter that runs during this
        // pass sets fresh bits and schedules its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.cars.img.MotorPhotoPagerTopRotateViewVO2 vo = mVo;
        java.lang.String voCarName = null;

        // The mask 0xa is vo (0x2) or full invalidation (0x8). Example: after only setVo the flags
        // are 0x2, and 0x2 & 0xa is 0x2, so the name is read. After only setInteract the flags are
        // 0x1, and 0x1 & 0xa is 0, so the name is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null vo leaves voCarName null, so setText below receives null rather than
                // skipping the view.
                if (vo != null) {
                    // read vo.carName
                    voCarName = vo.getCarName();
                }
        }
        // Only a full invalidation attaches listeners. Ordinary variable changes leave the
        // listeners already attached in place.
        if ((dirtyFlags & 0x8L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.tvMotorPhotosPageCarName, mCallback2);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.tvMotorPhotosPageFullScreen, mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMotorPhotosPageCarName, voCarName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 comes from mCallback1 on the full-screen text, and case 2 from mCallback2 on
            // the car-name text. Any other sourceId falls through and does nothing.
            case 1: {
                // localize variables for thread safety
                com.ralrarix.motorfans.cars.img.Interact interact = mInteract;
                // With no Interact set, the tap is ignored.
                if (interact != null) {
                    interact.onShowFullScreenClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralrarix.motorfans.cars.img.Interact interact = mInteract;
                if (interact != null) {
                    interact.onSelectStyleClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
