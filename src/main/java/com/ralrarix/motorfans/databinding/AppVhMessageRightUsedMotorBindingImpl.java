/*
 * Fills a list item view from a MessageRightUsedMotorVO2 and sends five click targets to a
 * MessageRightUsedMotorItemInteract. Of the setters, only setVo marks a dirty bit and requests a
 * rebind. executeBindings then copies and clears the flags under a lock and updates views
 * according to which bits were set. Clicks reach _internalCallbackOnClick, which reads mVo and
 * mItemInteract at click time, so replacing the interact object takes effect without a rebind.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Acting as OnClickListener.Listener lets each of the five mCallback wrappers, built with source
 * ids 1 to 5, call back into _internalCallbackOnClick with its own id.
 */
public class AppVhMessageRightUsedMotorBindingImpl extends AppVhMessageRightUsedMotorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views that have ids to slots 1 to 3, which become the superclass view
        // fields; slots 0 and 4 to 11 hold views without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_avatar, 1);
        sViewsWithIds.put(R.id.tvChatIsEdit, 2);
        sViewsWithIds.put(R.id.tvRead, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5 is the item click area, reaching onItemClicked as source id 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Slots 9, 10 and 11 are click targets for source ids 3, 4 and 5; slots 10 and 11 are also
     * shown or hidden from the VO's mobile and WeChat values.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers

    public AppVhMessageRightUsedMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 12 slots in one pass; the array index is the slot number used by every cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppVhMessageRightUsedMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.MotorGenderView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's tag is cleared once it has been matched to its slot.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        // Runs last so views and callbacks exist before the first bind; it replaces the all-ones
        // initial flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the listener bit. Because the VO mask 0x14 includes it, a full
                // invalidate also refreshes every VO-driven view, even when the VO is null.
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
        // Only the four BR ids below are accepted. Any other id changes nothing and returns false,
        // and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.message.vh.MessageRightUsedMotorItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.message.vh.MessageRightUsedMotorVO2) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored only: no dirty bit is set and this class never reads mVh.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.message.vh.MessageRightUsedMotorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    /**
     * The only setter that marks a dirty bit, so only a new VO refreshes the views.
     */
    public void setVo(@Nullable com.ralrarix.motorfans.message.vh.MessageRightUsedMotorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 matches the VO mask 0x14 but not the listener mask 0x10, so a VO change redraws
            // content without reattaching listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never cause a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock the setters use, so a setVo arriving
        // mid-bind sets a fresh bit and forces another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.ralrarix.motorfans.message.vh.MessageRightUsedMotorVO2 vo = mVo;
        long voDateline = 0;
        java.lang.String voTime = null;
        boolean voIsTimeShow = false;
        java.lang.String voImage = null;
        java.lang.String voMessage = null;
        java.lang.String voPrice = null;
        // Starts true so the phone target stays hidden when the VO is null.
        boolean voMobileEmpty = true;
        boolean voIfWeChat = false;

        if ((dirtyFlags & 0x14L) != 0) {
                if (vo != null) {
                    // read vo.dateline, vo.isTimeShow, vo.image, vo.message, vo.price, vo.mobile, vo.ifWeChat
                    voDateline = vo.getDateline();
                    voIsTimeShow = vo.isTimeShow();
                    voImage = vo.getImage();
                    voMessage = vo.getMessage();
                    voPrice = vo.getPrice();
                    voMobileEmpty = android.text.TextUtils.isEmpty(vo.getMobile());
                    // Only an ifWeChat of exactly 1 shows the WeChat target; 0, 2 or any other
                    // value hides it.
                    voIfWeChat = vo.getIfWeChat() == 1;
                }
                // Runs even with a null VO, formatting the default dateline of 0.
                voTime = com.ralrarix.motorfans.common.utils.DateUtils.getArticleDate(voDateline);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are wired only under bit 0x10, which in this class only invalidateAll
            // sets, so they attach on the first bind and not on each VO change.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.idAvatar, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView5, mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView9, mCallback3, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView10, mCallback4, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView11, mCallback5, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voTime);
            this.mboundView4.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voIsTimeShow));
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView6, voImage, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voMessage);
            com.ralrarix.motorfans.modules.global.binding.ContentBindingKt.priceBinding(this.mboundView8, voPrice, this.mboundView8.getResources().getString(com.zennerel.emotofine.R.string.app_hint_missing_price));
            // Negated because the local holds emptiness: a non-empty mobile makes slot 10 visible.
            this.mboundView10.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(!voMobileEmpty));
            this.mboundView11.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voIfWeChat));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Both values are read when the click happens, so a click before either is set, or after
        // either is cleared, does nothing.
        com.ralrarix.motorfans.message.vh.MessageRightUsedMotorVO2 vo = mVo;
        com.ralrarix.motorfans.message.vh.MessageRightUsedMotorItemInteract itemInteract = mItemInteract;
        if (itemInteract == null || vo == null) {
            return;
        }
        // Ids match the mCallback numbers: 1 avatar, 2 slot 5, 3 slot 9, 4 slot 10, 5 slot 11; any
        // other id is ignored.
        switch(sourceId) {
            case 1: {
                itemInteract.onUserClicked(vo);
                break;
            }
            case 2: {
                itemInteract.onItemClicked(vo);
                break;
            }
            case 3: {
                itemInteract.onBuyClicked(vo);
                break;
            }
            case 4: {
                itemInteract.onPhoneContractClicked(vo);
                break;
            }
            case 5: {
                itemInteract.onWechatClicked(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
