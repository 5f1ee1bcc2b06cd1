/*
 * Implements the used-motor header binding: it places the located views into the base fields,
 * wires three click callbacks, and pushes variable changes to views through the mDirtyFlags
 * bitmask. setVo and setItemInteract OR a bit into the flags and request a rebind. executeBindings
 * later takes and clears the flags under the object lock and acts only on masks that match. The vo
 * and all bits set the visibility of rlAgency and tvOpenNotification, the all bit from
 * invalidateAll attaches the listeners, and each click reads mItemInteract when it fires.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserUsedMotorHeaderItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserUsedMotorHeaderVO2;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhUserUsedMotorHeaderBindingImpl extends AppVhUserUsedMotorHeaderBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 10 are located by id. Slots 0 to 5 are the views that carry bound
        // expressions; mapBindings fills them from their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_refresh_motor, 6);
        sViewsWithIds.put(R.id.tv_refresh_text_one, 7);
        sViewsWithIds.put(R.id.tv_refresh_text_two, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.tv_apply_agency_text_one, 10);
    }
    // dirty flags: 0x2 itemInteract, 0x8 vo, 0x10 all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final ImageView mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;

    public AppVhUserUsedMotorHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10; the count and the casts below must agree with the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AppVhUserUsedMotorHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor by position: 3 rlAgency, 6 rlRefreshMotor, 10
        // tvApplyAgencyTextOne, 1 tvOpenNotification, 7 and 8 the refresh texts, 9 viewLine. The
        // local field count is zero because nothing observable is watched.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlAgency.setTag(null);
        this.tvOpenNotification.setTag(null);
        // Records this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 3);
        // Swaps the initial -1 for just the all bit. Because 0x10 lies inside 0x18, the first
        // executeBindings both attaches the listeners and reads vo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable is not part of this layout; a
        // wrongly typed value for a known id fails its cast.
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((UserUsedMotorHeaderItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((UserUsedMotorHeaderVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // setBp and setVh only store the value: they set no dirty bit and request no rebind.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable UserUsedMotorHeaderItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x2 matches neither 0x18 nor 0x10 in executeBindings, so the rebind it triggers
            // changes no view. Clicks still see the new object because they read the field when
            // they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable UserUsedMotorHeaderVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: starting from flags 0, this leaves 0x8. 0x8 & 0x18 is nonzero, so
            // visibility is recomputed; 0x8 & 0x10 is zero, so the listeners are not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets the flags under the same lock the setters use, so a bit set
        // while views are being updated stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserUsedMotorHeaderVO2 vo = mVo;
        boolean vo1SeemNotification = false;
        boolean vo1SeemShop = false;

        if ((dirtyFlags & 0x18L) != 0) {
                // A null vo leaves both booleans false, so both views get booleanToVisible(false).
                if (vo != null) {
                    // read vo.seemNotification
                    vo1SeemNotification = vo.getSeemNotification();
                    // read vo.seemShop
                    vo1SeemShop = vo.getSeemShop();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The three trailing nulls are passed unchanged to setClickedWithTrack2 for every
            // bound view.
            UiViewBindingKt.setClickedWithTrack2(this.mboundView2, mCallback4, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.mboundView4, mCallback5, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.mboundView5, mCallback6, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rlAgency.setVisibility(BindingConverters.booleanToVisible(vo1SeemShop));
            this.tvOpenNotification.setVisibility(BindingConverters.booleanToVisible(vo1SeemNotification));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mItemInteract to a local so the null check and the call use the same
        // reference; with none set, a click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                UserUsedMotorHeaderItemInteract itemInteract = mItemInteract;

                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {
                    itemInteract.onApplyToAgency();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                UserUsedMotorHeaderItemInteract itemInteract = mItemInteract;

                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {
                    itemInteract.onDeleteAgency();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                UserUsedMotorHeaderItemInteract itemInteract = mItemInteract;

                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {
                    itemInteract.onRefreshClicked();
                }
                break;
            }
        }
    }
}
