/*
 * Binds one comment image cell: a square image loaded from the vo's url, a tag row shown or hidden
 * by the vo's flag, and a text holding the image count. The three setters only store their
 * variables, and only setVo marks a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the flags under the object lock and pushes the vo's values into the views. The
 * constructor maps the four views, clears their tags and calls invalidateAll once, so the first
 * bind always runs.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.nineview.SquareImageView;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuCommentImageItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuCommentImageVO2;
import com.zennerel.emotofine.R;

public class AppVhMallDetailsSkuCommentImageBindingImpl extends AppVhMallDetailsSkuCommentImageBinding  {

    /**
     * Both tables are null: there are no included layouts and no views found only by id, so every
     * view slot is filled from the layout's binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final SquareImageView mboundView1;

    public AppVhMallDetailsSkuCommentImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots; the casts below read slot 0 as the root
        // ConstraintLayout, 1 as the image, 2 as the tag row and 3 as the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhMallDetailsSkuCommentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView1 = (SquareImageView) bindings[1];
        // The binding tags were needed only to find the views; clearing them leaves each view's
        // tag free for other use.
        this.mboundView1.setTag(null);
        this.parent.setTag(null);
        this.vhPicSubItemLl.setTag(null);
        this.voPicSubItemNum.setTag(null);
        setRootTag(root);
        // The field initializer sets all bits, and this call replaces that value with 0x8 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; together with setVo's 0x4 it makes up the 0xc mask
                // tested in executeBindings.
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
        // An id not listed here returns false, so a caller can tell the variable does not belong
        // to this layout; a value of the wrong type fails at the cast.
        if (59 == variableId) {
            setItemInteract((MallDetailSkuCommentImageItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((MallDetailSkuCommentImageVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable MallDetailSkuCommentImageItemInteract ItemInteract) {
        // Only stored: no dirty bit is set, so changing this alone does not refresh the views.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable MallDetailSkuCommentImageVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so it cannot be lost between the two.
            mDirtyFlags |= 0x4L;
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
        // Taking and zeroing the flags together means a setter that runs during this pass sets its
        // bit again and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo != null
        boolean voBoolean = false;
        // vo.url
        java.lang.String voUrl = null;
        // vo.isShowTag()
        boolean voIsShowTag = false;
        // vo
        MallDetailSkuCommentImageVO2 vo = mVo;
        // vo.imgCount
        java.lang.String voImgCount = null;

        // Example: after setVo alone the flags are 0x4, and 0x4 & 0xc = 0x4, so the views update;
        // after invalidateAll, 0x8 & 0xc = 0x8 also passes.
        if ((dirtyFlags & 0xcL) != 0) {
                // vo != null
                voBoolean = (vo) != (null);
            // With a null vo the locals keep their defaults, so the image gets a null url, the tag
            // row gets false and the count text gets null.
            if (voBoolean) {
                    // read vo.url
                    voUrl = vo.getUrl();
                    // read vo.isShowTag()
                    voIsShowTag = vo.isShowTag();
                    // read vo.imgCount
                    voImgCount = vo.getImgCount();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            ImageLoader.adapterOriginalImage(this.mboundView1, voUrl, R.drawable.place_holder);
            this.vhPicSubItemLl.setVisibility(BindingConverters.booleanToVisible(voIsShowTag));
            TextViewBindingAdapter.setText(this.voPicSubItemNum, voImgCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
