/*
 * Concrete binding that fills a red-packet header from an info object and sends clicks on
 * actionView to a callback. The constructor maps the tree into 17 slots, keeps the root and six
 * other views in its own fields, creates one click listener with source id 1 and invalidates with
 * bit 0x8. setInfo sets bit 0x1 and setCallback sets bit 0x4; each notifies its property id and
 * requests a rebind. executeBindings refreshes the amount, margin, avatar, texts and gain
 * visibility when 0x1 or 0x8 is set. It attaches the listener and the tag background only on 0x8.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava;
import com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailActivity;
import com.ralrarix.motorfans.modules.zone.redpacket.comment.RedPacketCommentsContract;

import osp.leobert.android.tracker.BuryPointContext;

public class ActivityRedPacketCommentsBindingImpl extends ActivityRedPacketCommentsBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 9 to 16. Slots 1 to 8 are views read straight from the bindings
        // array in the constructor.
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.tool_bar_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.bar, 13);
        sViewsWithIds.put(R.id.state_view_stub, 14);
        sViewsWithIds.put(R.id.rv_red_packet_comments, 15);
        sViewsWithIds.put(R.id.fl_add_reply, 16);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    public final com.ralrarix.motorfans.common.ui.widget.CircleImageView avatarView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView msgView;
    @NonNull
    public final android.widget.LinearLayout gainLayout;
    @NonNull
    public final android.widget.TextView actionView;
    @NonNull
    public final android.widget.TextView tagView;
    /**
     * Created once in the constructor with this binding as its listener and 1 as its source id.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    /**
     * Bits: 0x1 for info, 0x4 for callback and 0x8 for a full invalidation. Bits 0x10 to 0x80 are
     * only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public ActivityRedPacketCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, eight views at 1 to 8, and the eight ids above at 9 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityRedPacketCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.ralrarix.motorfans.view.bar.BarStyle4) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        this.amount.setTag(null);
        this.headerBg.setTag(null);
        // Views written by executeBindings but not exposed by the parent class are stored here.
        // Each view's layout tag is cleared as it is read.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.avatarView = (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[2];
        this.avatarView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.msgView = (android.widget.TextView) bindings[4];
        this.msgView.setTag(null);
        this.gainLayout = (android.widget.LinearLayout) bindings[5];
        this.gainLayout.setTag(null);
        this.actionView = (android.widget.TextView) bindings[7];
        this.actionView.setTag(null);
        this.tagView = (android.widget.TextView) bindings[8];
        this.tagView.setTag(null);
        setRootTag(root);
        // The listener is built before invalidateAll, so it already exists when a binding pass
        // attaches it to actionView.
        mCallback13 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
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
        // 9, 13 and 52 are the ids for bp, callback and info. Any other id returns false.
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (13 == variableId) {
            setCallback((com.ralrarix.motorfans.modules.zone.redpacket.comment.RedPacketCommentsContract.View) variable);
        }
        else if (52 == variableId) {
            setInfo((com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailActivity.RedPacketInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // Stores the value only, with no flag bit and no rebind.
        this.mBp = Bp;
    }
    @Override
    public void setCallback(@Nullable RedPacketCommentsContract.View Callback) {
        // Only bit 0x4 is set, and executeBindings has no branch on 0x4. The click handler still
        // sees the new value because it reads mCallback at click time.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable RedPacketDetailActivity.RedPacketInfo Info) {
        // Bit 0x1 makes the next pass recompute every info-derived value. 52 is the id reported to
        // property observers.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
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
        // info is read once into a local. A null info leaves every derived value at its default.
        com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailActivity.RedPacketInfo info = mInfo;
        int headerBgMarginTop = 0;
        java.lang.String infoGainAmount = null;
        java.lang.String infoMsg = null;
        java.lang.String infoPublisherAvatar = null;
        java.lang.String infoDisplayName = null;
        boolean infoGainAmountNull = false;
        boolean infoGrab = false;

        // 0x9 is 0x1 (info) or 0x8 (full invalidation), so the header is recomputed in either
        // case.
        if ((dirtyFlags & 0x9L) != 0) {
                if (info != null) {
                    infoDisplayName = info.displayName();
                    infoPublisherAvatar = info.getPublisherAvatar();
                    // infoGrab decides both the header margin and the value passed for
                    // gainLayout's visibility.
                    infoGrab = info.openSuccess();
                    infoMsg = info.getMsg();
                    infoGainAmount = info.getGainAmount();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(infoGrab) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the header is pulled up by 92dp unless the packet was opened
                headerBgMarginTop = infoGrab ? 0 : -ViewBindingJava.dp2px(92);
                // Example: a null info gives infoGrab false and infoGainAmount null. The margin
                // then becomes -dp2px(92), gainLayout gets booleanToVisible(false) and the amount
                // shows "0".
                infoGainAmountNull = infoGainAmount == null;

            if((dirtyFlags & 0x9L) != 0) {
                if(infoGainAmountNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                if (infoGainAmountNull) {
                    // The amount text falls back to "0" whenever the gain amount is missing,
                    // including when info itself is null.
                    infoGainAmount = "0";
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, infoGainAmount);
                    // Applied on every info change, so an info whose openSuccess is true sets
                    // headerBg's top margin back to 0.
                    UiViewBindingKt.overrideMarginTop(this.headerBg, headerBgMarginTop);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.avatarView, infoPublisherAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, infoDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgView, infoMsg);
            this.gainLayout.setVisibility(BindingConverters.booleanToVisible(infoGrab));
        }
        // Only a full invalidation reattaches the listener and the tag background, since both use
        // fixed values rather than variables.
        if ((dirtyFlags & 0x8L) != 0) {
                    // The fixed mCallback13 is attached, not mCallback, so a later setCallback
                    // does not need to rebind this view.
                    UiViewBindingKt.setClickedWithTrack2(this.actionView, mCallback13, null, null, null);
                    UiViewBindingKt.setSimpleColoredShapeBackground(
                            this.tagView,
                            com.zennerel.emotofine.R.color.bh8,
                            ViewBindingJava.asIntList(15),
                            null
                    );
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mCallback is read into a local once, so the null check and the call use the same
        // reference. With no callback set, the click does nothing. sourceId is not checked;
        // mCallback13, with id 1, is the only listener this binding creates.
        com.ralrarix.motorfans.modules.zone.redpacket.comment.RedPacketCommentsContract.View callback = mCallback;
            if (callback != null) {
            callback.navigate2EnergyMall();
        }
    }
}
