/*
 * Binds the red packet detail screen: a RedPacketInfo drives the amount, header margin, avatar,
 * name, message, success section and brought-info text, and a click on actionView asks the screen
 * callback to open the energy mall. Each setter records its input as a bit in mDirtyFlags (0x1
 * info, 0x4 callback) and requests a rebind, while invalidateAll sets 0x8. executeBindings takes
 * and clears those bits under the lock and refreshes only the views that depend on them. Views
 * without ids reach mapBindings through slots 1 to 8, and ids fill slots 9 to 15.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppActivityRedPacketDetailBindingImpl extends AppActivityRedPacketDetailBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 9 to 15. Slots 1 to 8 hold the bound views that have no entry here, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.tool_bar_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.bar, 13);
        sViewsWithIds.put(R.id.state_view_stub, 14);
        sViewsWithIds.put(R.id.rv_red_packet, 15);
    }
    // pending-binding flags; all bits set until the first executeBindings
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final com.ralrarix.motorfans.common.ui.widget.CircleImageView avatarView;
    @NonNull
    public final android.widget.TextView messageView;
    @NonNull
    public final android.widget.LinearLayout successLayout;
    @NonNull
    public final android.widget.TextView actionView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView broughtInfoView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback16;

    public AppActivityRedPacketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus 15 numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public AppActivityRedPacketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views the superclass declares are passed in its parameter order. The remaining views are
        // kept in this class's own fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.ralrarix.motorfans.view.bar.BarStyle4) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Each view that mapBindings located has its tag cleared, so View.getTag is free again for
        // other use.
        this.amount.setTag(null);
        this.headerBg.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[2];
        this.avatarView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[4];
        this.messageView.setTag(null);
        this.successLayout = (android.widget.LinearLayout) bindings[5];
        this.successLayout.setTag(null);
        this.actionView = (android.widget.TextView) bindings[7];
        this.actionView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.broughtInfoView = (android.widget.TextView) bindings[8];
        this.broughtInfoView.setTag(null);
        setRootTag(root);
        // Passes source id 1 with the listener. The click handler below does not look at the id,
        // because this is the only such listener in the class.
        mCallback16 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, so the first executeBindings refreshes both the info views and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 reaches both branches of executeBindings: it is tested on its own for the
                // click listener, and it is part of the 0x9 mask for the info views.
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
        // Routes by variable id: 52 goes to setInfo, 9 to setBp and 13 to setCallback, and any
        // other id returns false. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (52 == variableId) {
            setInfo((com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailActivity.RedPacketInfo) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (13 == variableId) {
            setCallback((com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailActivity.RedPacketInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 52, then schedules executeBindings to apply the new info.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read mBp.
        this.mBp = Bp;
    }
    @Override
    public void setCallback(@Nullable com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailContract.View Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings. The click handler reads mCallback when
            // clicked, so a new callback takes effect without rebinding the view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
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
            // Snapshots and resets the flags under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mInfo once, so every value below comes from the same object.
        com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailActivity.RedPacketInfo info = mInfo;
        boolean infoGainAmountJavaLangObjectNull = false;
        java.lang.String infoBroughtInfo = null;
        java.lang.String infoName = null;
        java.lang.String infoPublisherAvatar = null;
        boolean infoOpenSuccess = false;
        java.lang.String infoMsg = null;
        java.lang.String infoGainAmount = null;
        int infoOverrideMargin = 0;
        java.lang.String infoDisplayGainAmount = null;

        // The 0x9 mask matches when info changed (0x1) or on a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            // With null info every local keeps its default: texts null, openSuccess false and gain
            // amount null.
            if (info != null) {
                infoBroughtInfo = info.displayBroughtInfo();
                infoName = info.displayName();
                infoPublisherAvatar = info.getPublisherAvatar();
                infoOpenSuccess = info.openSuccess();
                infoMsg = info.getMsg();
                infoGainAmount = info.getGainAmount();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (infoOpenSuccess) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // the header is pulled up by 92dp when the packet was not opened
            infoOverrideMargin = infoOpenSuccess ? 0 : -com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.dp2px(92);
            infoGainAmountJavaLangObjectNull = infoGainAmount == null;
            if ((dirtyFlags & 0x9L) != 0) {
                if (infoGainAmountJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null gain amount is shown as "0". For example, gainAmount "12.5" shows as "12.5",
            // and null info also gives "0".
            infoDisplayGainAmount = infoGainAmountJavaLangObjectNull ? "0" : infoGainAmount;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All info views are updated together. With openSuccess true the header margin is 0
            // and successLayout gets booleanToVisible(true). With false the margin is -dp2px(92)
            // and the visibility is whatever booleanToVisible returns for false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, infoDisplayGainAmount);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.overrideMarginTop(this.headerBg, infoOverrideMargin);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.avatarView, infoPublisherAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, infoMsg);
            this.successLayout.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(infoOpenSuccess));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.broughtInfoView, infoBroughtInfo);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidation, because mCallback16 is final and never
            // changes. The three nulls fill setClickedWithTrack2's remaining parameters.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.actionView, mCallback16, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mCallback is read at click time, not at bind time.
        com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailContract.View callback = mCallback;
        boolean callbackJavaLangObjectNull = (callback) != (null);
        // When no callback has been set, the click does nothing.
        if (callbackJavaLangObjectNull) {
            callback.navigate2EnergyMall();
        }
    }
}
