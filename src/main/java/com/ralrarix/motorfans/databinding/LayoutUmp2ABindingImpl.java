/*
 * Binds a used motor publish layout, a FrameLayout with registration time, licence picture and
 * hint picture rows, dividers, a licence view and text fields, to a lifecycle owner, a View2
 * screen callback and a UsedMotorPublishDto. On rebind it writes the dto's place time into
 * tvRegTime and loads its driving licence image into imgLic, and on a full rebind it attaches
 * three click listeners. Each listener carries a source id and calls back into
 * _internalCallbackOnClick, which forwards the tap to the current View2. Dirty bits, listed in the
 * flag mapping at the bottom, decide which of these steps a rebind runs.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutUmp2ABindingImpl extends LayoutUmp2ABinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 follow this ID order, and the constructor casts each slot to its view type
        // in the same order, so adding an ID means shifting both.
        sViewsWithIds.put(R.id.divider_motor_num, 1);
        sViewsWithIds.put(R.id.dividerRegTime, 2);
        sViewsWithIds.put(R.id.imgLic, 3);
        sViewsWithIds.put(R.id.llHintImg, 4);
        sViewsWithIds.put(R.id.llLicImg, 5);
        sViewsWithIds.put(R.id.ll_motor_num, 6);
        sViewsWithIds.put(R.id.ll_reg_time, 7);
        sViewsWithIds.put(R.id.tvHint, 8);
        sViewsWithIds.put(R.id.tvRegTime, 9);
        sViewsWithIds.put(R.id.view_lic_motor, 10);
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
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    public LayoutUmp2ABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutUmp2ABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorLicenseView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared after capture, and setRootTag links the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        // The callbacks exist before invalidateAll so the first rebind can attach them; their
        // source ids 1, 2 and 3 match the case labels in _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, which executeBindings uses both to attach listeners and,
                // through the 0xc mask, to read vo; any other pending bits are dropped.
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
        // Dispatch on BR id; an id outside these three leaves variableSet false so the caller
        // knows it was refused.
        if (BR.lifeCycleOwner == variableId) {
            setLifeCycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.view == variableId) {
            setView((com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLifeCycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifeCycleOwner) {
        // Stored only: no flag is set, no rebind is requested, and executeBindings never reads it.
        this.mLifeCycleOwner = LifeCycleOwner;
    }
    public void setView(@Nullable com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 View) {
        this.mView = View;
        synchronized(this) {
            // Bit 1 marks view as changed, but executeBindings tests no mask containing 0x2, so
            // the rebind this triggers writes nothing; the new view takes effect when the next tap
            // reads mView.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: with nothing else pending the flags become 0x4; 0x4 & 0xc is non-zero so
            // the text and picture are rewritten, while 0x4 & 0x8 is zero so the listeners are not
            // reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto vo = mVo;
        java.lang.String voPlaceTime = null;
        java.lang.String voDrivingLicenseImage = null;

        // 0xc combines bit 2 (vo) and bit 3 (full rebind), so the dto is read after setVo or
        // invalidateAll; with a null vo both strings stay null and are passed on as null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    // read vo.placeTime, vo.drivingLicenseImage
                    voPlaceTime = vo.getPlaceTime();
                    voDrivingLicenseImage = vo.getDrivingLicenseImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are attached once; they read view at click time.
            this.llRegTime.setOnClickListener(mCallback1);
            // llLicImg gets source id 2 and llHintImg source id 3, matching the switch below.
            this.llLicImg.setOnClickListener(mCallback2);
            this.llHintImg.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Guarded by the same mask as the read above, so the views are written only when fresh
            // values were fetched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegTime, voPlaceTime);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.imgLic, voDrivingLicenseImage, 4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 view = mView;
        // A tap without the screen does nothing.
        if (view == null) {
            return;
        }
        // sourceId is the number each callback was built with in the constructor; an id outside 1
        // to 3 matches no case and nothing happens.
        switch(sourceId) {
            case 1: {
                // The registration time row opens the date picker.
                view.onPlaceTimeClicked(callbackArg_0);
                break;
            }
            // Unlike cases 1 and 3, the tapped view is not passed along.
            case 2: {
                // The licence picture adds one.
                view.onAddLicPicClicked();
                break;
            }
            case 3: {
                // The sample beside it shows the licence example picture.
                view.onSampleImageClicked(callbackArg_0, com.zennerel.emotofine.R.drawable.used_motor_publish_demo_xingshizheng);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lifeCycleOwner
        flag 1 (0x2L): view
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
