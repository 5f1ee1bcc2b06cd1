/*
 * Binds a FeedReprintVO2 to the reprint row: name and content text, content visibility, and an
 * image loaded into img. Only setVo records a dirty bit and requests a rebind; setBp, setVh and
 * setItemInteract just store their values. No click listener is wired here. When vo has changed or
 * everything was invalidated, executeBindings reads the four vo properties once and then writes
 * all four view updates together.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhFeedReprintBindingImpl extends AppVhFeedReprintBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // video_icon is found by its view id rather than a binding tag, because no expression sets
        // it. The map puts it in slot 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_icon, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppVhFeedReprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, img 1, name 2, content 3, video icon 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhFeedReprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Only views that carried binding tags are cleared; videoIcon was found by id, so it is
        // left alone.
        this.content.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any pending bits and makes the next pass run its 0x18
                // branches.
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
        // 125 matches the id setVo reports through notifyPropertyChanged. An unknown id returns
        // false and changes nothing; a wrongly typed value fails at the cast.
        if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.reprint.FeedReprintItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.reprint.FeedReprintVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.reprint.FeedReprintVO2 Vo) {
        // With a null vo, the next pass writes null text, a null image string and
        // booleanToVisible(false) for content.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.reprint.FeedReprintItemInteract ItemInteract) {
        // Stores only: no dirty bit, no rebind, and no binding here reads it.
        this.mItemInteract = ItemInteract;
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
        java.lang.String voImg = null;
        boolean voShowContent = false;
        java.lang.String voContent = null;
        com.ralrarix.motorfans.modules.global.widget.reprint.FeedReprintVO2 vo = mVo;
        java.lang.String voName = null;

        // 0x18 means vo changed (0x8) or rebind all (0x10); every vo read happens only then.
        if ((dirtyFlags & 0x18L) != 0) {



                if (vo != null) {
                    // read vo.img
                    voImg = vo.getImg();
                    // read vo.showContent
                    voShowContent = vo.getShowContent();
                    // read vo.content
                    voContent = vo.getContent();
                    // read vo.name
                    voName = vo.getName();
                }
        }
        // Uses the same mask as the read step, so the four values are always written together
        // right after being read.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, voContent);
            this.content.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voShowContent));
            // Image loading is handed to ImageLoader with the string from vo.getImg(), which is
            // null when vo is null.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.img, voImg, 6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, voName);
        }
    }
    /**
     * Starts all ones until invalidateAll sets 0x10. Setters here only ever add 0x8, so bits 0x1,
     * 0x2 and 0x4 are never set after construction.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bp
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): vo
        flag 4 (0x10L): rebind all
    flag mapping end*/
}
