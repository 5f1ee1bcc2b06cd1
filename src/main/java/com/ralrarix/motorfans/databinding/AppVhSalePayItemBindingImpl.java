/*
 * Binds one selectable instalment option. The root LinearLayout and two TextViews change
 * background and text colour by vo.selected, and show figures taken from vo.aliFqRateEntity. Each
 * setter stores its variable, sets a bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings later snapshots and clears those bits and rewrites only the views whose inputs
 * changed. A tap on the root runs mCallback3, which calls _internalCallbackOnClick. That method
 * passes the holder's adapter position and the VO to itemInteract.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SalePayItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SalePayItemVO2;
import com.ralrarix.mtvideo.R;

public class AppVhSalePayItemBindingImpl extends AppVhSalePayItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because there are no included layouts and no id-only views. mapBindings
     * therefore collects just the three bound views.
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
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shows the format_sale_ali_fq text and takes the same selected/unselected colour switch as
     * mboundView2.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public AppVhSalePayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array. Indexes 0 to 2 are cast to mboundView0,
        // mboundView1 and mboundView2 in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhSalePayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once each view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind(view) on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs last because executeBindings reads the view fields and mCallback3, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8 alone. executeBindings tests 0xc, so the VO-driven
                // views still refresh along with the one-time click setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, whether by a setter or by invalidateAll, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller can tell the variable is not part of this layout. A value of
        // the wrong type fails at the cast.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SalePayItemItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SalePayItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable SalePayItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so no view is rewritten.
            // The click handler reads mItemInteract at tap time, so a new value still takes
            // effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // As with itemInteract, no view depends on bit 0x2. The holder is read only when a
            // click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable SalePayItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so a new VO rewrites the background, both texts
            // and both colours.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this always returns false, so no field change ever triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter called while binding runs
            // then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jddDynamicColorMotonRedJavaColorJddDynamicColorGrey666000000JavaColor = 0;
        int jddDynamicColor49000000JavaColorGreyE6000000JavaColor = 0;
        java.lang.String stringFormatSaleAliFqEachNumTotalFee = null;
        boolean voSelected = false;
        java.lang.String stringFormatSaleAliFqPricePrinAndFee = null;
        android.graphics.drawable.Drawable drawable = null;
        com.ralrarix.motorfans.modules.carbarn.bean.AliFqRateEntity voAliFqRateEntity = null;
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SalePayItemVO2 vo = mVo;
        java.lang.String eachItemPrice = null;

        // 0xc is vo (0x4) or a full invalidate (0x8). Example: after only setVo, 0x4 & 0xc = 0x4,
        // so this block runs. After only setItemInteract, 0x1 & 0xc = 0, so it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null vo leaves voSelected false and voAliFqRateEntity null. The row then
                // renders in the unselected style with null format arguments.
                if (vo != null) {
                    // read vo.selected
                    voSelected = vo.getSelected();
                    // read vo.aliFqRateEntity
                    voAliFqRateEntity = vo.getAliFqRateEntity();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(voSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                }
            }

                // text color of the second line, highlighted when selected
                jddDynamicColorMotonRedJavaColorJddDynamicColorGrey666000000JavaColor = ((voSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.cff3c08)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.c333333)));
                // background of the item, outlined when selected
                drawable = ((voSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), com.zennerel.emotofine.R.drawable.shape_stroke_ff3c08_solid_05ff3c08_conner_6)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), com.zennerel.emotofine.R.drawable.shape_solid_f5f5f5_conner_6)));
                // text color of the first line, highlighted when selected
                jddDynamicColor49000000JavaColorGreyE6000000JavaColor = ((voSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.cff3c08)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.c333333)));

                // When the entity is null, eachNum, prinAndFee and totalFee stay null and are
                // still passed to getString as arguments.
                if (voAliFqRateEntity != null) {
                    // read vo.aliFqRateEntity.eachNum
                    eachItemPrice = voAliFqRateEntity.eachNum;
                    // read vo.aliFqRateEntity.prinAndFee
                    stringFormatSaleAliFqPricePrinAndFee = voAliFqRateEntity.prinAndFee;
                    // read vo.aliFqRateEntity.totalFee
                    stringFormatSaleAliFqEachNumTotalFee = voAliFqRateEntity.totalFee;
                }

                // format_sale_ali_fq with eachNum and totalFee
                stringFormatSaleAliFqEachNumTotalFee = mboundView1.getResources().getString(com.ralrarix.motorfans.R.string.format_sale_ali_fq,eachItemPrice,stringFormatSaleAliFqEachNumTotalFee);
                // format_sale_ali_fq_price with prinAndFee
                stringFormatSaleAliFqPricePrinAndFee = mboundView2.getResources().getString(com.ralrarix.motorfans.R.string.format_sale_ali_fq_price,stringFormatSaleAliFqPricePrinAndFee);
        }
        // All five writes share one condition, so the background, texts and colours always change
        // together for the same VO state.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatSaleAliFqEachNumTotalFee);
            this.mboundView1.setTextColor(jddDynamicColor49000000JavaColorGreyE6000000JavaColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatSaleAliFqPricePrinAndFee);
            this.mboundView2.setTextColor(jddDynamicColorMotonRedJavaColorJddDynamicColorGrey666000000JavaColor);
        }
        // Runs only after invalidateAll, in practice from the constructor. The click listener is
        // therefore attached once, not again on every VO change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, this.mCallback3, null, null, null);
        }
    }
    /**
     * sourceId and the clicked view are ignored. Every tap takes the same path.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SalePayItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SalePayItemItemInteract itemInteract = mItemInteract;
        // vh
        androidx.recyclerview.widget.RecyclerView.ViewHolder vh = mVh;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        // vh != null
        boolean vhJavaLangObjectNull = false;

        vhJavaLangObjectNull = (vh) != (null);
        // vh != null && itemInteract != null
        boolean vhJavaLangObjectNullItemInteractJavaLangObjectNull = false;

        vhJavaLangObjectNullItemInteractJavaLangObjectNull = ((vhJavaLangObjectNull)) && ((itemInteractJavaLangObjectNull));

        // Does nothing if either the holder or the handler is null. Otherwise the position is
        // whatever getAdapterPosition returns, which is RecyclerView.NO_POSITION (-1) when the
        // holder has no current adapter position. vo is forwarded even if null.
        if (vhJavaLangObjectNullItemInteractJavaLangObjectNull) {
            itemInteract.onPayItemClickListener(vh.getAdapterPosition(), vo);
        }
    }
    // dirty flags: 0x1 itemInteract, 0x2 vh, 0x4 vo, 0x8 one-time bindings, 0x10-0x200 selected branches
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
