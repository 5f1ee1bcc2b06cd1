/*
 * Binds a layout whose only dynamic work is giving two views a coloured shape background on the
 * first binding pass. The constructor collects seven binding slots, hands five views to the
 * superclass, marks everything dirty and requests a rebind. executeBindings then applies both
 * backgrounds and clears the flag. setVariable accepts any id without storing anything, because no
 * output here depends on a variable.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhMoYouShuoBindingImpl extends AppVhMoYouShuoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are found by id into slots 3 to 6, while slots 0 to 2, which are the two
        // containers and tvTitle, are found by their layout tags.
        sViewsWithIds.put(R.id.img_logo, 3);
        sViewsWithIds.put(R.id.tv_topic_name, 4);
        sViewsWithIds.put(R.id.tv_hint_info, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public AppVhMoYouShuoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppVhMoYouShuoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order here: ivArrow comes from slot 6, tvHintInfo from 5,
        // tvTitle from 2 and tvTopicName from 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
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

        // 0x1 is set only by invalidateAll, so the backgrounds are applied once after construction
        // and again only after another full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each call passes a colour resource and a single-value list built by asIntList, and
            // the two colour resources are taken from the R classes of two other modules.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.mboundView1, com.zennerel.emotofine.R.color.cFFFFFF_292A30, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(6), null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setSimpleColoredShapeBackground(this.tvTitle, com.ralrarix.mtvideo.R.color.cff3c08, com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.asIntList(4), null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
