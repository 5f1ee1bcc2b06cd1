/*
 * Builds RecyclerView holders for sale coupon shop items. Each holder inflates its data binding
 * layout, attaches the given lifecycle owner, and exposes itself and the interaction callback to
 * the layout. setData stores the item, pushes it into the binding and flushes it at once. It then
 * fills in the shop address, name and price, and the optional remark and car type rows, by hand.
 * The price text depends on the item's ykj flag, and the remark and type rows appear only for a
 * selected ykj item.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleCouponBottomItemBinding
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleCouponBottomItemVHCreator(
        val interact: SaleCouponBottomItemItemInteract?,
        val lifecycleOwner: LifecycleOwner,
        val isYkj:Boolean = false
) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleCouponBottomItemVO2, AppVhSaleCouponBottomItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhSaleCouponBottomItemBinding>(LayoutInflater.from(parent.context), R.layout.app_vh_sale_coupon_bottom_item, parent, false)
        // LiveData used in the layout expressions is only observed while a lifecycle owner is set
        // on the binding.
        binding.lifecycleOwner = lifecycleOwner
        val vh= object : DataBindingViewHolder<SaleCouponBottomItemVO2, AppVhSaleCouponBottomItemBinding>(binding), IReactiveViewHolder<SaleCouponBottomItemVO2> {


            // Holds the last bound item so getReactiveDataIfExist can return it. It stays null
            // until setData runs.
            var mData: SaleCouponBottomItemVO2? = null

            override fun onPropertyChanged(observable: Observable?, data: SaleCouponBottomItemVO2, i: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun setData(data: SaleCouponBottomItemVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data
                // Runs the pending layout expressions now, so the manual view updates below are
                // applied after them rather than before.
                binding.executePendingBindings()
                // For a null item only vo is cleared; the texts and visibilities set by hand keep
                // the values from the previous bind.
                if(data!=null){
                    binding.vShopAddressTV.text = data.saleShopEntity.displayAddressInfo()
                    binding.vAuthorIV.visibility = if(data.saleShopEntity.hasAppointType()) View.VISIBLE else View.GONE
                    binding.vShopNameTV.text = data.saleShopEntity.shopName
                    // ykj items show a fixed-price text. Other items fill the format string with
                    // the price and the shop subsidy, both converted through Transformation.
                    if(data.ykj){
                        binding.tvPrice.text = "一口价${Transformation.decimalPointPrice(data.couponPrice)}"
                    }else{
                        binding.tvPrice.text = String.format(context.resources.getString(R.string.format_sale_coupon_hint) ,  Transformation.decimalPointPrice(data.couponPrice) , Transformation.getEnergyStr(data.saleShopEntity.subsidy))
                    }
                    if(data.ykj && data.selected){
                        // A permanent shop (isPermanent == 1) with no remark hides the whole
                        // remark row. Otherwise the row shows, and only the remark text is hidden
                        // when empty. For example, isPermanent 0 with a null remark shows the row
                        // but not the text.
                        if(data.saleShopEntity.isPermanent == 1 && data.saleShopEntity.remark.isNullOrEmpty()){
                            binding.vRemarkLL.visibility = View.GONE
                        }else{
                            binding.vRemarkLL.visibility = View.VISIBLE
                            binding.vRemarkTV.visibility = if(data.saleShopEntity.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
                            binding.vRemarkTV.text = "备注：${data.saleShopEntity.remark.orEmpty()}"
                        }
                        binding.vTypeTV.visibility = if(data.saleShopEntity.strCarType().isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding.vTypeTV.text = data.saleShopEntity.strCarType()
                    }else{
                        binding.vRemarkLL.visibility = View.GONE
                        binding.vTypeTV.visibility = View.GONE
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)

            override fun getReactiveDataIfExist(): ReactiveData<out SaleCouponBottomItemVO2>? {
                return this.mData
            }
        }
        // The layout receives the holder and the interaction callback once, at creation; interact
        // may be null.
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }
}
