/*
 * Builds the view holder for the bottom shop row of a sale detail page. setData binds the item to
 * the layout and then sets the shop name text by hand. Shops for which hasAppointType is true get
 * a badge icon drawn at the end of their name. The holder keeps the last item so
 * getReactiveDataIfExist can return it, and the binding receives the holder and itemInteract
 * before it is returned.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.ui.span.ImageSpanPlus
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleDetailBottomShopBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleDetailBottomShopVHCreator(private val itemInteract: SaleDetailBottomShopItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleDetailBottomShopVO2, AppVhSaleDetailBottomShopBinding> {
        val binding = DataBindingUtil.inflate<AppVhSaleDetailBottomShopBinding>(LayoutInflater.from(parent.context), R.layout.app_vh_sale_detail_bottom_shop, parent, false)
        val vh = object : DataBindingViewHolder<SaleDetailBottomShopVO2, AppVhSaleDetailBottomShopBinding>(binding), IReactiveViewHolder<SaleDetailBottomShopVO2> {

            var mData: SaleDetailBottomShopVO2? = null;

            // The name is set after executePendingBindings, so within this call the hand-built
            // text is the last value applied to vNameTV.
            override fun setData(data: SaleDetailBottomShopVO2?) {
                super.setData(data)
                this.mData = data;
                binding.vo = data;
                binding.executePendingBindings()

                data?.run {
                    // A null item skips this block and leaves the previous name text on vNameTV.
                    if (this.saleShopEntity.hasAppointType()) {
                        // 店名末尾的占位符替换为认证图标
                        val drawable: Drawable = context.resources.getDrawable(R.drawable.agency_halo_author);
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        val imageSpan = ImageSpanPlus(drawable, 2)
                        val shopNameBase = saleShopEntity.shopName
                        // A space and one placeholder character are appended so the span has a
                        // character to cover.
                        val shopName = "$shopNameBase *"
                        val spannableStringBuilder = SpannableStringBuilder(shopName)
                        // For "Foo" the text is "Foo *" of length 5. The span covers index 4 to 5,
                        // exactly the "*", so the icon shows in its place.
                        spannableStringBuilder.setSpan(imageSpan, shopName.length - 1, shopName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.vNameTV.text = spannableStringBuilder;
                    } else {
                        // Without the appoint type, the plain shop name is shown with no icon.
                        binding.vNameTV.text = saleShopEntity.shopName
                    }
                }

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item from the last setData, or null before any bind.
            override fun getReactiveDataIfExist(): ReactiveData<out SaleDetailBottomShopVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: SaleDetailBottomShopVO2, i: Int) {

            }

        }

        // Both layout variables are set once per created holder, not on each bind.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }

}
