/*
 * Binds a car row from the Vo object: an image loaded from a URL, a name, a flexbox of attribute
 * chips, a price text and a subsidy label. A row click passes the Vo to the item handler. The
 * setters mark bits in mDirtyFlags (0x1 itemInteract, 0x2 Vo, 0x8 full refresh) and request a
 * rebind. executeBindings copies and clears the flags, works out the subsidy text and visibility,
 * then writes the views. Day or night mode is read from DayNightDao only while binding, so a theme
 * switch shows only after the next rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.google.android.flexbox.FlexboxLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.global.binding.ContentBindingKt;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava;
import com.ralrarix.motorfans.spdao.DayNightDao;

public class AppVhSaleDetailCarBindingImpl extends AppVhSaleDetailCarBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are registered apart from binding expressions, so mapBindings collects only the
        // six tagged views.
        sViewsWithIds = null;
    }
    /**
     * Every bit starts set, so a pending bind is reported until the constructor's invalidateAll
     * narrows the mask to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final FlexboxLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    /**
     * The row's single click listener, with source id 1. It calls _internalCallbackOnClick on this
     * binding.
     */
    @Nullable
    public final View.OnClickListener mCallback3;

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailCarVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    public AppVhSaleDetailCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers six views into slots 0 to 5. The base class gets no named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhSaleDetailCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the initial all-ones mask. Both masks tested in
                // executeBindings include 0x8, so every block runs.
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
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailCarItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailCarVO2) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailCarItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear happens under the lock, so bits that setters set during binding stay
        // in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailCarVO2.FlexStr> vVoAttrList = null;
        java.lang.String stringStringCarportSaleDiscounts1VoSubsidy = null;
        java.lang.String vVoCarPic = null;
        java.lang.String vVoSubsidy = null;
        boolean vVoSubsidyEmpty = false;
        java.lang.String vVoCarName = null;
        boolean vVoSubsidy0 = false;
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailCarVO2 Vo = mVo;
        boolean vVoAttrListEmpty = false;
        java.lang.String vVoPriceStr = null;
        boolean vVoSubsidyHidden = true;
        int vVoSubsidyVisibility = 0;

        // On a full refresh the theme is checked once, to set day or night branch bits in the
        // local copy. The isNight calls further down pick the actual colors.
        if ((dirtyFlags & 0x8L) != 0) {
                if(DayNightDao.isNight()) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
        }
        // With a null Vo every string stays null. The subsidy then counts as empty and its label
        // is hidden, while the attribute-empty flag keeps false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (Vo != null) {
                    // read Vo.carPic
                    vVoCarPic = Vo.getCarPic();
                    // read Vo.subsidy
                    vVoSubsidy = Vo.getSubsidy();
                    // read Vo.attrList
                    vVoAttrList = Vo.getAttrList();
                    // read Vo.carName
                    vVoCarName = Vo.getCarName();
                    // read Vo.priceStr
                    vVoPriceStr = Vo.getPriceStr();
                }


                    vVoSubsidyEmpty = TextUtils.isEmpty(vVoSubsidy);
                    // The text is built even when the subsidy is null, which appends "null", but
                    // that label is hidden. A subsidy of "500" gives the discount string followed
                    // by "500".
                    stringStringCarportSaleDiscounts1VoSubsidy = mboundView5.getResources().getString(R.string.carport_sale_discounts_1) + vVoSubsidy;
                if((dirtyFlags & 0xaL) != 0) {
                    if(vVoSubsidyEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A null list leaves the empty flag false. The flexbox visibility is then computed
                // from true, the same as for a non-empty list.
                if (vVoAttrList != null) {
                    // read Vo.attrList.isEmpty()
                    vVoAttrListEmpty = vVoAttrList.isEmpty();
                }
            }
        // 0x10 is set only for a non-empty subsidy, so parsing happens only then. A subsidy that
        // is not an integer string, such as "12.5", counts as non-zero.
        if ((dirtyFlags & 0x10L) != 0) {
                // read Vo.subsidy == 0
                try {
                    // Integer.valueOf needs a plain integer string. "0" parses to 0 and hides the
                    // label, while "200" keeps it visible.
                    vVoSubsidy0 = ViewDataBinding.safeUnbox(Integer.valueOf(vVoSubsidy)) == 0;
                } catch (NumberFormatException e) {
                    vVoSubsidy0 = false;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // the subsidy label is hidden when the subsidy is empty or zero
                vVoSubsidyHidden = vVoSubsidyEmpty ? true : vVoSubsidy0;
                if((dirtyFlags & 0xaL) != 0) {
                    if(vVoSubsidyHidden) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // GONE removes the label from the layout, instead of leaving empty space where it
                // was.
                vVoSubsidyVisibility = vVoSubsidyHidden ? View.GONE : View.VISIBLE;
        }
        // Click wiring and the subsidy background use constant inputs, so they run only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {
                    UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback3, null, null, null);
                    UiViewBindingKt.setSimpleColoredShapeBackground(this.mboundView5, com.zennerel.emotofine.R.color.bg_1aff3c08, ViewBindingJava.asIntList(6), null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                    // The image URL is null when Vo is null. The failure drawable id is read from
                    // DayNightDao on each bind.
                    CustomBindingAdapterKt.bindImageFromUrl(this.mboundView1, vVoCarPic, null, AppCompatResources.getDrawable(this.mboundView1.getContext(), DayNightDao.getLoadFailedImageId()), 0, null);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vVoCarName);
                    this.mboundView3.setVisibility(BindingConverters.booleanToVisible(!vVoAttrListEmpty));
                    // The chip text and background colors follow DayNightDao.isNight() at this
                    // call, not the branch bits set earlier.
                    com.ralrarix.motorfans.modules.global.binding.ContentBindingKt.flexboxBinding(this.mboundView3, vVoAttrList, DayNightDao.isNight() ? com.zennerel.emotofine.R.color.c999999 : com.zennerel.emotofine.R.color.c666666, 9.0f, DayNightDao.isNight() ? com.ralrarix.mtvideo.R.color.c26262a : com.zennerel.emotofine.R.color.bg_f7f7f7, 2);
                    // The missing-price hint is resolved from resources on each bind and passed to
                    // priceBinding as its fallback text.
                    ContentBindingKt.priceBinding(this.mboundView4, vVoPriceStr, this.mboundView4.getResources().getString(com.zennerel.emotofine.R.string.app_hint_missing_price));
                    TextViewBindingAdapter.setText(this.mboundView5, stringStringCarportSaleDiscounts1VoSubsidy);
                // This visibility comes from the empty-or-zero test above. For example, subsidy
                // "0" gives GONE even though the text was still set.
                this.mboundView5.setVisibility(vVoSubsidyVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Vo
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailCarVO2 Vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailCarItemInteract itemInteract = mItemInteract;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {


            itemInteract.onItemClick(Vo);
        }
    }
}
