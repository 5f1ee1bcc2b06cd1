/*
 * Connects the views of one layout to a single binding object. A static table gives each included
 * sub-layout and each view with an id a slot in a 33-entry array; mapBindings fills that array
 * from the inflated root, and the constructor hands the slots to the parent class as typed fields.
 * Six included layouts keep their own bindings, which this one registers as children and keeps in
 * step by passing invalidation, lifecycle owner and execution to all six. A 64-bit dirty mask
 * records pending work: bit 6 asks for a full rebind, and bits 0 to 5 are set when a child reports
 * that all its fields changed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class ActivityDetailHaloStyleBindingImpl extends ActivityDetailHaloStyleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 33 slots, numbered 0 to 32. This count must match the one passed to
        // mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The view in slot 1 holds one include, layout_car_bottom, whose binding goes in slot 3;
        // that slot becomes rlBottom in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_car_bottom"},
            new int[] {3},
            new int[] {R.layout.layout_car_bottom});
        // Slot 2, the LinearLayout kept as mboundView0, holds five includes whose bindings take
        // slots 4 to 8 in the listed order, so the name, slot and layout arrays must stay the same
        // length and stay aligned by position.
        sIncludes.setIncludes(2, 
            new String[] {"layout_car_pic", "include_halo_style_head_car", "activity_detail_halo_config", "activity_detail_halo_subking", "activity_detail_halo_introduce"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.layout_car_pic, R.layout.include_halo_style_head_car, R.layout.activity_detail_halo_config, R.layout.activity_detail_halo_subking, R.layout.activity_detail_halo_introduce});
        // Views found by id take slots 9 to 32, and slots 0 to 8 are covered above, so all 33
        // slots are in use; adding an id means raising the count here and in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.MyRelativeLayout, 9);
        sViewsWithIds.put(R.id.viewTopMargin, 10);
        sViewsWithIds.put(R.id.clRoot, 11);
        sViewsWithIds.put(R.id.appbarlayout, 12);
        sViewsWithIds.put(R.id.vAdBannerFL, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.viewToolbarTransparentPicBg, 15);
        sViewsWithIds.put(R.id.layout_toolbar_transparent, 16);
        sViewsWithIds.put(R.id.vTopRL, 17);
        sViewsWithIds.put(R.id.textView3, 18);
        sViewsWithIds.put(R.id.id_back, 19);
        sViewsWithIds.put(R.id.img_share, 20);
        sViewsWithIds.put(R.id.img_share_normal, 21);
        sViewsWithIds.put(R.id.layout_condition, 22);
        sViewsWithIds.put(R.id.tv_addr, 23);
        sViewsWithIds.put(R.id.ftablayout, 24);
        sViewsWithIds.put(R.id.view_pager, 25);
        sViewsWithIds.put(R.id.iv_publish, 26);
        sViewsWithIds.put(R.id.vStateLL, 27);
        sViewsWithIds.put(R.id.viewStateTopMargin, 28);
        sViewsWithIds.put(R.id.vStateBackIV, 29);
        sViewsWithIds.put(R.id.vStateFL, 30);
        sViewsWithIds.put(R.id.vMotorSubKingRV, 31);
        sViewsWithIds.put(R.id.vMotorSubRVScrollBar, 32);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and returns the 33-slot array that the
     * second constructor reads.
     */
    public ActivityDetailHaloStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 given to the parent is the number of watched local fields, one per include, and it
     * matches cases 0 to 5 in onFieldChange. Each argument is a cast from a fixed slot, so a slot
     * that holds a view of another type throws ClassCastException here.
     */
    public ActivityDetailHaloStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.ralrarix.motorfans.modules.ride.clockin.MyRelativeLayout) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (com.ralrarix.motorfans.databinding.ActivityDetailHaloConfigBinding) bindings[6]
            , (com.flyco.tablayout.MotorSlidingTabLayout) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.ralrarix.motorfans.databinding.IncludeHaloStyleHeadCarBinding) bindings[5]
            , (com.ralrarix.motorfans.databinding.ActivityDetailHaloIntroduceBinding) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[22]
            , (android.view.View) bindings[16]
            , (com.ralrarix.motorfans.databinding.LayoutCarBottomBinding) bindings[3]
            , (com.ralrarix.motorfans.databinding.ActivityDetailHaloSubkingBinding) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.CheckedTextView) bindings[23]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (com.ralrarix.motorfans.databinding.LayoutCarPicBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            );
        // The root frame (slot 0), mboundView0 (slot 2) and vContentFL (slot 1) have no id in the
        // table above, so tags were used to find them during mapping; clearing the tags frees them
        // for other use.
        this.baseGestureLayout.setTag(null);
        // Marking an include as contained makes this binding its parent, so any rebind the child
        // asks for is carried out through this binding.
        setContainedBinding(this.configLayout);
        setContainedBinding(this.includeCarInfo);
        setContainedBinding(this.introduceLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[2];
        this.mboundView0.setTag(null);
        setContainedBinding(this.rlBottom);
        setContainedBinding(this.subKingLayout);
        this.vContentFL.setTag(null);
        setContainedBinding(this.vIncludePic);
        // Stores this binding on the root view, so a later lookup on the same root returns this
        // object.
        setRootTag(root);
        // Marks this binding and every child dirty so the first pass binds all of them.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 6 (0x40) instead of adding to it, so the field's starting value
     * of all ones is overwritten when the constructor calls this. Every child is invalidated
     * before requestRebind, so all of them are already marked when the scheduled pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        rlBottom.invalidateAll();
        vIncludePic.invalidateAll();
        includeCarInfo.invalidateAll();
        configLayout.invalidateAll();
        subKingLayout.invalidateAll();
        introduceLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own mask is non-zero or any child has pending work.
     * Children are checked in a fixed order and the check stops at the first hit. The lock covers
     * only the read of this binding's mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlBottom.hasPendingBindings()) {
            return true;
        }
        if (vIncludePic.hasPendingBindings()) {
            return true;
        }
        if (includeCarInfo.hasPendingBindings()) {
            return true;
        }
        if (configLayout.hasPendingBindings()) {
            return true;
        }
        if (subKingLayout.hasPendingBindings()) {
            return true;
        }
        if (introduceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This binding keeps no variables: any id returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        
        return true;
    }

    /**
     * localFieldId is the slot under which a watched object was registered. Ids 0 to 5 are the six
     * include bindings, each sent to its own handler. Any other id returns false, so no rebind
     * follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfigLayout((com.ralrarix.motorfans.databinding.ActivityDetailHaloConfigBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCarInfo((com.ralrarix.motorfans.databinding.IncludeHaloStyleHeadCarBinding) object, fieldId);
            case 2 :
                return onChangeRlBottom((com.ralrarix.motorfans.databinding.LayoutCarBottomBinding) object, fieldId);
            case 3 :
                return onChangeVIncludePic((com.ralrarix.motorfans.databinding.LayoutCarPicBinding) object, fieldId);
            case 4 :
                return onChangeIntroduceLayout((com.ralrarix.motorfans.databinding.ActivityDetailHaloIntroduceBinding) object, fieldId);
            case 5 :
                return onChangeSubKingLayout((com.ralrarix.motorfans.databinding.ActivityDetailHaloSubkingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when every field of the config include changes (BR._all): it sets bit 0 (0x1)
     * and returns true. Any single-field id returns false and leaves the mask as it was.
     */
    public final boolean onChangeConfigLayout(com.ralrarix.motorfans.databinding.ActivityDetailHaloConfigBinding ConfigLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for includeCarInfo, using bit 1 (0x2).
     */
    public final boolean onChangeIncludeCarInfo(com.ralrarix.motorfans.databinding.IncludeHaloStyleHeadCarBinding IncludeCarInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for rlBottom, using bit 2 (0x4).
     */
    public final boolean onChangeRlBottom(com.ralrarix.motorfans.databinding.LayoutCarBottomBinding RlBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for vIncludePic, using bit 3 (0x8).
     */
    public final boolean onChangeVIncludePic(com.ralrarix.motorfans.databinding.LayoutCarPicBinding VIncludePic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 4 (0x10) for introduceLayout. Bit order differs from slot order in the constructor
     * (introduceLayout sits in slot 8), so look bits up in the flag map instead of working them
     * out from slots.
     */
    public final boolean onChangeIntroduceLayout(com.ralrarix.motorfans.databinding.ActivityDetailHaloIntroduceBinding IntroduceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 5 (0x20) for subKingLayout. Together with bit 6, seven bits are in use, so after
     * invalidateAll and any changes the mask is at most 0x7F.
     */
    public final boolean onChangeSubKingLayout(com.ralrarix.motorfans.databinding.ActivityDetailHaloSubkingBinding SubKingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Once the parent has stored the owner, the same owner goes to all six children, so observers
     * inside an include follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlBottom.setLifecycleOwner(lifecycleOwner);
        vIncludePic.setLifecycleOwner(lifecycleOwner);
        includeCarInfo.setLifecycleOwner(lifecycleOwner);
        configLayout.setLifecycleOwner(lifecycleOwner);
        subKingLayout.setLifecycleOwner(lifecycleOwner);
        introduceLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears the whole mask under the lock before the children run, so a change reported while
     * they bind sets a new bit that the next pass picks up. Each pass runs all six children in
     * this order, whichever bits were set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlBottom);
        executeBindingsOn(vIncludePic);
        executeBindingsOn(includeCarInfo);
        executeBindingsOn(configLayout);
        executeBindingsOn(subKingLayout);
        executeBindingsOn(introduceLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): configLayout
        flag 1 (0x2L): includeCarInfo
        flag 2 (0x4L): rlBottom
        flag 3 (0x8L): vIncludePic
        flag 4 (0x10L): introduceLayout
        flag 5 (0x20L): subKingLayout
        flag 6 (0x40L): null
    flag mapping end*/
}
