/*
 * Fills a product card from an EssayMallCardVO: the image, name, real price, bottom tip and bottom
 * description. setVo stores the object, raises flag bit 0x1 and requests a rebind. invalidateAll
 * raises bit 0x2 instead. executeBindings takes a copy of the flags and clears them under the
 * lock, reads the VO values when either bit is set, and paints the rounded background of the root
 * view only on a full rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.detail.bean.EssayMallCardVO;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class HaloViewDetailMallCardBindingImpl extends HaloViewDetailMallCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so every bound view is found through its layout tag, in six slots
        // numbered 0 to 5.
        sViewsWithIds = null;
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView3;
    @NonNull
    public final AppCompatTextView mboundView4;

    public HaloViewDetailMallCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HaloViewDetailMallCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become the parent's vMallCollectIV and vMallTitleTV. The field names of
        // the remaining views do not match their slots: mboundView1 holds slot 3, mboundView3
        // holds slot 4 and mboundView4 holds slot 5.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.vMallCollectIV.setTag(null);
        this.vMallTitleTV.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[5];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, but the 0x3 mask in executeBindings also catches
                // it, so the VO text and image are applied again as well.
                mDirtyFlags = 0x2L;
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
        // 126 is the variable id that setVo also passes to notifyPropertyChanged. Any other id is
        // refused by returning false.
        if (126 == variableId) {
            setVo((EssayMallCardVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable EssayMallCardVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // The OR keeps a full-rebind bit that is already pending, so a setVo call before the
            // first pass still gets the background painted.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setVo call from another thread
        // during binding then sets bits for the next pass instead of having them wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence vogoodName = null;
        String vogoodImage = null;
        String vogetBottomDesc = null;
        EssayMallCardVO vo = mVo;
        CharSequence vogetRealPrice = null;
        String getBottomTip = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vo every local stays null, so all text views are cleared and the
                // image loader receives a null address.
                if (vo != null) {
                    // read vo.goodName()
                    vogoodName = vo.goodName();
                    // read vo.getBottomDesc()
                    vogetBottomDesc = vo.getBottomDesc();
                    // read vo.getBottomTip()
                    getBottomTip = vo.getBottomTip();
                    // read vo.goodImage()
                    vogoodImage = vo.goodImage();
                    // read vo.getRealPrice()
                    vogetRealPrice = vo.getRealPrice();
                }
        }
        // Runs only when bit 0x2 is set. After setVo alone the flags are 0x1, and 0x1 & 0x2 = 0,
        // so the background shape is not rebuilt.
        if ((dirtyFlags & 0x2L) != 0) {

            DaVinCiExpressionKt.daVinCi(this.mboundView0, DaVinCiExpression.shape().rectAngle().corner("6dp").solid("#F8F9FB"), null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The real price goes to slot 3, the bottom tip to slot 4 and the bottom description
            // to slot 5.
            TextViewBindingAdapter.setText(this.mboundView1, vogetRealPrice);
            TextViewBindingAdapter.setText(this.mboundView3, getBottomTip);
            TextViewBindingAdapter.setText(this.mboundView4, vogetBottomDesc);
            ImageLoader.adapterLoadImg2(this.vMallCollectIV, vogoodImage, 6);
            TextViewBindingAdapter.setText(this.vMallTitleTV, vogoodName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
