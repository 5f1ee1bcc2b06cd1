/*
 * Concrete binding for the ride-details layout. While it is constructed, mapBindings walks the
 * inflated tree and uses sViewsWithIds to drop each id-bearing view into a fixed slot of a
 * 54-element array. The constructor then passes those slots to the parent constructor in that
 * constructor's argument order. The layout has no variables or expressions: setVariable stores
 * nothing, onFieldChange never asks for a rebind, and executeBindings only clears the dirty flag.
 * A rebind therefore leaves every view as screen code left it.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityDateRideDetailsBindingImpl extends ActivityDateRideDetailsBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot. For example, R.id.cover maps to 5, so bindings[5] becomes
        // the cover ImageView passed to the parent constructor. The table fills slots 2 through
        // 53, which is 52 entries. Slots 0 and 1 hold views without an entry here (parent and
        // rootLayout), which mapBindings fills from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floatCommentBar, 2);
        sViewsWithIds.put(R.id.bottomLayout, 3);
        sViewsWithIds.put(R.id.passReason, 4);
        sViewsWithIds.put(R.id.cover, 5);
        sViewsWithIds.put(R.id.titleTv, 6);
        sViewsWithIds.put(R.id.activeTime, 7);
        sViewsWithIds.put(R.id.addressLayout, 8);
        sViewsWithIds.put(R.id.addressTv, 9);
        sViewsWithIds.put(R.id.addressDetailTv, 10);
        sViewsWithIds.put(R.id.navBtn, 11);
        sViewsWithIds.put(R.id.destinationLayout, 12);
        sViewsWithIds.put(R.id.destAddressTv, 13);
        sViewsWithIds.put(R.id.destAddressDetailTv, 14);
        sViewsWithIds.put(R.id.destNavBtn, 15);
        sViewsWithIds.put(R.id.promoterImg, 16);
        sViewsWithIds.put(R.id.promoterName, 17);
        sViewsWithIds.put(R.id.wechatBtn, 18);
        sViewsWithIds.put(R.id.letterBtn, 19);
        sViewsWithIds.put(R.id.nameTv, 20);
        sViewsWithIds.put(R.id.expandBtn, 21);
        sViewsWithIds.put(R.id.expandIcon, 22);
        sViewsWithIds.put(R.id.joinPeopleList, 23);
        sViewsWithIds.put(R.id.imgFoldLayout, 24);
        sViewsWithIds.put(R.id.promoterPeopleList, 25);
        sViewsWithIds.put(R.id.content, 26);
        sViewsWithIds.put(R.id.imgList, 27);
        sViewsWithIds.put(R.id.commentStr, 28);
        sViewsWithIds.put(R.id.myHeadIcon, 29);
        sViewsWithIds.put(R.id.commentLayout, 30);
        sViewsWithIds.put(R.id.commentRv, 31);
        sViewsWithIds.put(R.id.titleBar, 32);
        sViewsWithIds.put(R.id.vBackIV, 33);
        sViewsWithIds.put(R.id.name, 34);
        sViewsWithIds.put(R.id.rightBtn, 35);
        sViewsWithIds.put(R.id.bottomView, 36);
        sViewsWithIds.put(R.id.userLayout, 37);
        sViewsWithIds.put(R.id.giveUpBtn, 38);
        sViewsWithIds.put(R.id.shareBtn2, 39);
        sViewsWithIds.put(R.id.addWechatSpace, 40);
        sViewsWithIds.put(R.id.joinGroup1, 41);
        sViewsWithIds.put(R.id.joinLayout, 42);
        sViewsWithIds.put(R.id.shareBtn1, 43);
        sViewsWithIds.put(R.id.joinBtn, 44);
        sViewsWithIds.put(R.id.mineLayout, 45);
        sViewsWithIds.put(R.id.cancelBtn, 46);
        sViewsWithIds.put(R.id.cancelLine, 47);
        sViewsWithIds.put(R.id.editBtn, 48);
        sViewsWithIds.put(R.id.shareLine, 49);
        sViewsWithIds.put(R.id.shareBtn, 50);
        sViewsWithIds.put(R.id.groupLine, 51);
        sViewsWithIds.put(R.id.joinGroup2, 52);
        sViewsWithIds.put(R.id.groupSuccessLayout, 53);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * 54 must be one more than the highest slot used, 53. A smaller count would leave the array
     * too short for the indices in sViewsWithIds and in the constructor below.
     */
    public ActivityDateRideDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable objects are watched, which matches onFieldChange
     * always returning false. Each cast must match the view's real class in the layout, or
     * construction fails with a ClassCastException.
     */
    public ActivityDateRideDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[47]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[51]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[53]
            , (com.ralrarix.motorfans.modules.zone.ride.ImageFoldLinearView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[52]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (com.ralrarix.motorfans.modules.ride.clockin.MyRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[49]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags on the two tag-found views. setRootTag runs after these clears
        // so the root keeps its link to this binding even if it is one of the cleared views.
        this.parent.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass of executeBindings. Here that pass
        // does nothing except reset the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock because a rebind request and
        // executeBindings may run on different threads. Only bit 0 is ever set, and 1 means
        // everything is dirty.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs. For example, invalidateAll sets
     * the flags to 1, so this reports pending work, and after executeBindings sets them to 0 it
     * reports none.
     */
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
        // Nothing is stored, and every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever triggers a rebind.
        return false;
    }

    /**
     * No expressions are bound, so the only work is clearing the flag. Text and visibility stay
     * whatever screen code set directly.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
