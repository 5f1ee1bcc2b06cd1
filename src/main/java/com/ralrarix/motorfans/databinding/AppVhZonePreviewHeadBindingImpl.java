/*
 * Concrete binding for the zone preview head. It resolves thirteen view slots from the inflated
 * layout, keeps the root and ten content views as fields, and writes the vo's values into them.
 * setVo stores the vo, sets dirty bit 0x4 and requests a rebind, while invalidateAll sets bit 0x8.
 * executeBindings later takes and clears the flags under the object lock. If either bit is set, it
 * reads every value from the vo and its zone info and applies them to the views. The interaction
 * and the view holder are only stored and are never read here.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhZonePreviewHeadBindingImpl extends AppVhZonePreviewHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views that are found by id rather than by a binding expression. gender goes to
        // slot 11 and joinListView to slot 12 of the array that mapBindings fills, while slots 0
        // to 10 hold the root and the expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gender, 11);
        sViewsWithIds.put(R.id.joinListView, 12);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView lastJoinView;
    @NonNull
    public final com.ralrarix.motorfans.common.ui.widget.CircleImageView avatarView;
    @NonNull
    public final android.widget.TextView ownerNameView;
    @NonNull
    public final android.widget.ImageView logoView;
    @NonNull
    public final com.ralrarix.motorfans.view.CondensedTextView numView;
    @NonNull
    public final com.ralrarix.motorfans.view.CondensedTextView memberCntView;
    @NonNull
    public final com.ralrarix.motorfans.view.CondensedTextView creamNumView;
    @NonNull
    public final com.ralrarix.motorfans.view.CondensedTextView hoopAgeView;
    @NonNull
    public final android.widget.TextView descriptionView;

    public AppVhZonePreviewHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12, and no included layouts are passed because
        // sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AppVhZonePreviewHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, so no observable field is tracked and onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on each expression-bound view, so from here on these views are
        // reached only through their fields.
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.lastJoinView = (android.widget.TextView) bindings[10];
        this.lastJoinView.setTag(null);
        this.avatarView = (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[2];
        this.avatarView.setTag(null);
        this.ownerNameView = (android.widget.TextView) bindings[3];
        this.ownerNameView.setTag(null);
        this.logoView = (android.widget.ImageView) bindings[4];
        this.logoView.setTag(null);
        this.numView = (com.ralrarix.motorfans.view.CondensedTextView) bindings[5];
        this.numView.setTag(null);
        this.memberCntView = (com.ralrarix.motorfans.view.CondensedTextView) bindings[6];
        this.memberCntView.setTag(null);
        this.creamNumView = (com.ralrarix.motorfans.view.CondensedTextView) bindings[7];
        this.creamNumView.setTag(null);
        this.hoopAgeView = (com.ralrarix.motorfans.view.CondensedTextView) bindings[8];
        this.hoopAgeView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[9];
        this.descriptionView.setTag(null);
        // Records this binding on the root view. invalidateAll then schedules the first full bind
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means every value is stale. It replaces any earlier value, including the
                // all-ones initial value, and it falls inside the 0xc mask that executeBindings
                // tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set. For example, right after
            // construction the flags hold 0x8, so this returns true until executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the numeric variable ids to the typed setters. An unknown id changes nothing and
        // returns false, and a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewHeadItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewHeadVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewHeadItemInteract ItemInteract) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so the views stay
        // as they are.
        this.mItemInteract = ItemInteract;
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewHeadVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 marks the vo as changed. OR-ing keeps any pending 0x8 from invalidateAll,
            // which gives 0xc when both happen before the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 125 and then schedules a bind pass. The views are
        // rewritten only when executeBindings runs, not inside this setter.
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A setVo call made during this pass then sets
        // a fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voZoneInfoName = null;
        java.lang.String voHoopOwnerAvatar = null;
        android.text.SpannableString voCreamNum = null;
        android.text.SpannableString voMemberCnt = null;
        android.text.SpannableString voHoopAge = null;
        com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo voZoneInfo = null;
        java.lang.String voZoneInfoLogo = null;
        java.lang.String voZoneInfoDescription = null;
        android.text.SpannableString voNum = null;
        java.lang.String voHoopOwnerName = null;
        java.lang.String voLastJoinNum = null;
        // Reads mVo once, so the whole pass works on one object even if setVo replaces it in the
        // meantime.
        com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewHeadVO2 vo = mVo;

        // The mask 0xc is 0x4 | 0x8, so the vo is re-read after either setVo or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null vo every local variable stays null, and the views below receive null
                // text and null image sources.
                if (vo != null) {
                    // read vo.creamNum
                    voCreamNum = vo.getCreamNum();
                    // read vo.memberCnt
                    voMemberCnt = vo.getMemberCnt();
                    // read vo.zoneInfo
                    voZoneInfo = vo.getZoneInfo();
                    // read vo.hoopOwnerAvatar
                    voHoopOwnerAvatar = vo.getHoopOwnerAvatar();
                    // read vo.num
                    voNum = vo.getNum();
                    // read vo.hoopOwnerName
                    voHoopOwnerName = vo.getHoopOwnerName();
                    // read vo.hoopAge
                    voHoopAge = vo.getHoopAge();
                    // read vo.lastJoinNum
                    voLastJoinNum = vo.getLastJoinNum();
                }


                // Zone info can be null even when the vo is not. In that case name, logo and
                // description stay null, while the vo's own values are still applied.
                if (voZoneInfo != null) {
                    // read vo.zoneInfo.name
                    voZoneInfoName = voZoneInfo.getName();
                    // read vo.zoneInfo.logo
                    voZoneInfoLogo = voZoneInfo.getLogo();
                    // read vo.zoneInfo.description
                    voZoneInfoDescription = voZoneInfo.getDescription();
                }
        }
        // Uses the same mask as the read block, so values read there are always written here in
        // the same pass.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, voZoneInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastJoinView, voLastJoinNum);
            // The avatar and the logo go through the app's ImageLoader rather than a text adapter.
            // The logo call also passes the number 3 and the zone_logo_err drawable.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.avatarView, voHoopOwnerAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerNameView, voHoopOwnerName);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg3(this.logoView, voZoneInfoLogo, 3, com.zennerel.emotofine.R.drawable.zone_logo_err);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numView, voNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberCntView, voMemberCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creamNumView, voCreamNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoopAgeView, voHoopAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, voZoneInfoDescription);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
