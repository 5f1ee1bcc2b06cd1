/*
 * Binds one row that shows a motor's picture and an interest-count line, and forwards taps on its
 * click view to an interaction handler together with the row's data object. The setters store a
 * variable, set a dirty bit and request a rebind. executeBindings then reads and clears the bits
 * under a lock and refreshes only the views those bits cover. Bit 0x8 stands for a full rebind and
 * reaches every branch. The click callback reads the handler and data fields at tap time, so no
 * view needs rebinding when the handler changes.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhUserMotorAuthenticationBindingImpl extends AppVhUserMotorAuthenticationBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the one view without a binding expression to slot 4 of the array that mapBindings
        // fills. Slots 1 to 3 are found through their layout tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pub_name, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView picImage;
    @NonNull
    public final android.widget.TextView favCntText;
    @NonNull
    public final android.widget.TextView trackClickView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mClickListener;

    public AppVhUserMotorAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, must cover every index used by sViewsWithIds and by the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhUserMotorAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.picImage = (android.widget.ImageView) bindings[1];
        // Clearing the tag removes the binding marker from the view once it has been captured; the
        // same is done for each bound view below.
        this.picImage.setTag(null);
        this.favCntText = (android.widget.TextView) bindings[2];
        this.favCntText.setTag(null);
        this.trackClickView = (android.widget.TextView) bindings[3];
        this.trackClickView.setTag(null);
        this.shangbu.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which loses no work because 0x8 passes every mask
                // tested in executeBindings.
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
        // Unknown ids return false so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
            if (59 == variableId) {
                setItemInteract((com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationItemInteract) variable);
            }
            else if (126 == variableId) {
                setVo((com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationVO2) variable);
            }
            else if (120 == variableId) {
                setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No view reads this bit; the click callback picks up the new handler by reading
            // mItemInteract when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xa mask that refreshes the picture and the count text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder, with no dirty bit and no rebind.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing here is observed, so no field change can schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during binding leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vouserMotorAuthenticationBeanFavCnt = null;
        java.lang.String vouserMotorAuthenticationBeanFavCntJavaLangObjectNull55Null55人对这款车感兴趣 = null;
        com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorAuthenticationBean userMotorAuthenticationBean = null;
        java.lang.String userMotorAuthenticationBeanGoodPic = null;
        com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationVO2 vo = mVo;

        if ((dirtyFlags & 0x8L) != 0) {
            if ((dirtyFlags & 0x8L) != 0) {
                // mark the day or night state
                if (com.ralrarix.motorfans.spdao.DayNightDao.isNight()) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Runs when the row data changed (0x2) or on a full rebind (0x8). A null vo or a null
        // info() leaves both favCnt and the picture URL null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (vo != null) {
                    // read vo.info()
                    userMotorAuthenticationBean = vo.info();
                }


                if (userMotorAuthenticationBean != null) {
                    // read vo.info().favCnt
                    vouserMotorAuthenticationBeanFavCnt = userMotorAuthenticationBean.getFavCnt();
                    // read vo.info().goodPic
                    userMotorAuthenticationBeanGoodPic = userMotorAuthenticationBean.getGoodPic();
                }


                // read vo.info().favCnt + "人对这款车感兴趣"
                vouserMotorAuthenticationBeanFavCntJavaLangObjectNull55Null55人对这款车感兴趣 = ((vouserMotorAuthenticationBeanFavCnt) != (null)) ? ((vouserMotorAuthenticationBeanFavCnt) + ("人对这款车感兴趣")) : ("");
        }
        // Example: favCnt "12" yields "12" followed by the fixed suffix, while a null favCnt
        // yields an empty string rather than the suffix alone. The placeholder drawable is chosen
        // by the night-mode check at the moment of this call.
        if ((dirtyFlags & 0xaL) != 0) {

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImgWithHolder(this.picImage, userMotorAuthenticationBeanGoodPic, 4, com.ralrarix.motorfans.spdao.DayNightDao.isNight() ? com.zennerel.emotofine.R.drawable.publishimg_img_n : com.zennerel.emotofine.R.drawable.publishimg_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favCntText, vouserMotorAuthenticationBeanFavCntJavaLangObjectNull55Null55人对这款车感兴趣);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind. setVo
            // alone (flags 0x2) skips this block.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.trackClickView, mClickListener, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // The locals copied above keep the null check and the call on the same objects even if a
        // setter runs in between. With no handler set, the tap is ignored; vo is passed even when
        // null.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onUserMotorAuthenticationClick(vo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
