/*
 * Binds one row that shows a promoter's avatar, a promoter's name and a send-message button to a
 * PromoterNameMsgItemVO2. The constructor captures the root LinearLayout and three child views,
 * then invalidateAll marks a full refresh and schedules a rebind. setVo stores the item, sets
 * dirty bit 0x1 and also schedules a rebind. When that rebind runs, executeBindings takes and
 * clears the dirty bits under the lock. It then reads the user info and author id from the item
 * and pushes the avatar, the username and the button visibility to the views. A null item or null
 * info leaves every string null, and those nulls are still pushed to the views.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhPromoterNameMsgItemBindingImpl extends AppVhPromoterNameMsgItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds all four views through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhPromoterNameMsgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: index 0 is the root layout, and indices 1 to 3 are the avatar,
        // name and button, handed to the superclass fields in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppVhPromoterNameMsgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after the views are captured frees each view's tag for other uses.
        this.mboundView0.setTag(null);
        this.promoterAvatar.setTag(null);
        this.promoterName.setTag(null);
        this.sendMsgBtn.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 is the full-refresh bit; it also
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.vo is accepted; any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.ride.PromoterNameMsgItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.ride.PromoterNameMsgItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // OR keeps any full-refresh bit that is still pending.
            mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock lets a setVo call during this pass mark new work
            // instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.ride.PromoterNameMsgItemVO2 vo = mVo;
        com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean.UserInfo voInfo = null;
        java.lang.String voInfoAvatar = null;
        java.lang.String voInfoUsername = null;
        java.lang.String voInfoUid = null;
        java.lang.String voAuthorId = null;
        int sendMsgBtnVisibility = 0;

        // Either a new item (0x1) or a full refresh (0x2) recomputes all three values together.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vo != null) {
                    // read vo.info, vo.authorId
                    voInfo = vo.getInfo();
                    voAuthorId = vo.getAuthorId();
                }
                // When info is null, uid stays null, so the button is hidden only if authorId is
                // null too. For example, uid "7" with authorId "7" gives GONE, and "7" with "8"
                // gives VISIBLE.
                if (voInfo != null) {
                    // read vo.info.avatar, vo.info.username, vo.info.uid
                    voInfoAvatar = voInfo.avatar;
                    voInfoUsername = voInfo.getUsername();
                    voInfoUid = voInfo.uid;
                }
                // read vo.info.uid.equals(vo.authorId) ? View.GONE : View.VISIBLE: the ride's author
                // sends no message to themself
                sendMsgBtnVisibility = android.text.TextUtils.equals(voInfoUid, voAuthorId) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The loader receives R.drawable.default_user along with a URL that may be null.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg5(this.promoterAvatar, voInfoAvatar, R.drawable.default_user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoterName, voInfoUsername);
            this.sendMsgBtn.setVisibility(sendMsgBtnVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
