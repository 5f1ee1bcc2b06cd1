/*
 * Fills the recommended-user row from vo and routes clicks on the root view to
 * itemInteract.onItemClick. Each setter records its change as a bit in mDirtyFlags and requests a
 * rebind: 0x2 for itemInteract, 0x4 for vo, and 0x8 for the full refresh set by invalidateAll; vh
 * has no bit. executeBindings later takes and clears the bits and writes only what they select.
 * The vo values feed the avatar, the certify icon and badge, the name, the sex icon, the
 * followers, the motor and the sign views. The constructor must assign every view before
 * invalidateAll, because the first pass writes to them.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhRecommendUserBindingImpl extends AppVhRecommendUserBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the follow view is looked up by id, and it lands at index 1 of the bindings array;
        // the other eight views are located without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchItemFollow, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ralrarix.motorfans.common.ui.widget.CircleImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AppVhRecommendUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, indexes 0 to 8, which the private constructor unpacks
        // by position; each cast depends on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppVhRecommendUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.FollowStatusView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset to null once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so that bind() on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // This must stay after every view assignment and after mCallback1 is created: it leaves
        // only bit 0x8 set, so the first pass fills every vo view and registers a non-null click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone passes both masks in
                // executeBindings, so any other pending bit is covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setItemInteract, even though no
            // view depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false so callers can tell the variable was not
        // taken. A value of the wrong class throws ClassCastException at the cast.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.index.followuser.widget.RecommendUserItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.index.followuser.widget.RecommendUserVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit, no property notification and no rebind request; no binding expression reads
     * the holder.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    /**
     * Bit 0x2 is in neither mask of executeBindings, so the pass this schedules changes no view;
     * the new value matters only when a click arrives.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.index.followuser.widget.RecommendUserItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    /**
     * Example: setVo(v) leaves bit 0x4. Since 0x4 & 0xc = 0x4, every vo-driven view is rewritten.
     * Since 0x4 & 0x8 = 0, the click listener is left alone.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.modules.index.followuser.widget.RecommendUserVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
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
            // Copying and clearing in one locked step means that a setter running during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.index.followuser.widget.RecommendUserVO2 vo = mVo;
        // These defaults are what the views receive when vo is null: null strings, drawable 0 and
        // a hidden-certify false.
        java.lang.String voAvatar = null;
        int voCertifyIcon = 0;
        boolean voHasCertify = false;
        java.lang.String voName = null;
        int voSexDrawable = 0;
        java.lang.String voFollowers = null;
        java.lang.String voMotor = null;
        java.lang.String voSign = null;

        // 0xc is vo (0x4) plus the full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    voAvatar = vo.getAvatar();
                    voCertifyIcon = vo.getCertifyIcon();
                    voHasCertify = vo.hasCertify();
                    voName = vo.getName();
                    voSexDrawable = vo.getSexDrawable();
                    voFollowers = vo.getFollowers();
                    voMotor = vo.getMotor();
                    voSign = vo.getSign();
                }
        }
        // The follow button is the code's (setData).
        if ((dirtyFlags & 0xcL) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.mboundView2, voAvatar);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.mboundView3, voCertifyIcon);
            // The badge's visibility comes from hasCertify, separately from the icon resource set
            // just above.
            this.mboundView3.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voHasCertify));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voName);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.mboundView5, voSexDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voFollowers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voMotor);
            // The motor line is visible only for a non-empty value. With a null vo, isEmpty(null)
            // is true, so false is passed.
            this.mboundView7.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(!android.text.TextUtils.isEmpty(voMotor)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voSign);
        }
        // The row's click opens the user; it reads vo and itemInteract at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback1 never changes, so registering it on each full refresh is enough. No
            // tracking context is given, and the last two arguments are null.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.index.followuser.widget.RecommendUserVO2 vo = mVo;
        // Reading both fields into locals means the null check and the call see the same pair.
        com.ralrarix.motorfans.modules.index.followuser.widget.RecommendUserItemInteract itemInteract = mItemInteract;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract != null && vo != null) {
            // sourceId and the clicked view are ignored, because mCallback1 is the only callback
            // feeding this method.
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
