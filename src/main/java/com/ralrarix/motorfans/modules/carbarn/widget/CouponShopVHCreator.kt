/*
 * Creates coupon shop rows. Each holder binds the shop item into its layout, then sets the shop
 * name, the name's end badge, the address and the distance by hand. Each holder has its own
 * tracking context, wrapped by the creator's parentContext and given to the layout as bp. The
 * creator's itemInteract is shared by every holder. The address and distance text come from
 * agencyLocation and agencyDistance, which read only the item's agency.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.text.Html
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.databinding.AppVhCouponShopBinding
import com.ralrarix.motorfans.search.SearchUtil
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class CouponShopVHCreator constructor(val itemInteract: CouponShopItemInteract?,
                                      private val parentContext:BuryPointContextWrapper)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CouponShopVO2, AppVhCouponShopBinding> {
         val binding = DataBindingUtil
                .inflate<AppVhCouponShopBinding>(LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_coupon_shop, parent, false)

        val holder = object : DataBindingViewHolder<CouponShopVO2, AppVhCouponShopBinding>(binding), IReactiveViewHolder<CouponShopVO2> {
            var mData: CouponShopVO2? = null

            // Contributes an empty list of context pairs of its own. It is linked to the creator's
            // parentContext in init.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(p0: String?): MutableList<android.util.Pair<String, String>>? {
                    return Collections.emptyList<Pair<String, String>>()
                }
            }

            init {
                buryPointContext.wrapBy(this@CouponShopVHCreator.parentContext)
                binding.bp = buryPointContext
            }

            override fun setData(data: CouponShopVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()

                // These writes come after executePendingBindings, so they are the last values
                // applied for this item. The shop name goes through parasEmLable2FontLable and
                // Html.fromHtml, so markup in it becomes styled text.
                val html4Str = Html.fromHtml(SearchUtil.parasEmLable2FontLable(CommonUtil.isNull(data?.agency?.shopName).toString()))
                binding.tvShopName.text = html4Str
                // The drawable is set on one branch and cleared on the other because the same
                // holder can receive a different item in a later setData. Appoint type 10 shows
                // agency_halo_author at the end of the name.
                if(data?.agency?.hasAppointType(10)==true){
                    binding.tvShopName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.agency_halo_author,0)
                }else{
                    binding.tvShopName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                }
                // For null data this whole block is skipped, so the address and distance keep what
                // the previous item left.
                data?.run {
                    agencyLocation(binding.tvAddress,this)
                    agencyDistance(binding.tvDistance,this)
                }

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(observable: Observable?, data: CouponShopVO2, i: Int) {

            }

            override fun getReactiveDataIfExist(): ReactiveData<out CouponShopVO2>? {
                return mData
            }
        }

        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }

    fun agencyDistance(textView: TextView, vo: CouponShopVO2) {
        // The text is filled even when distance is null. In that case the view is set to GONE, so
        // that text does not show.
        textView.text = textView.context.getString(R.string.car_agency_distance_km, CommonUtil.isNull(vo.agency.distance))
        textView.visibility = if (vo.agency.distance == null)View.GONE  else View.VISIBLE
    }
    fun agencyLocation(textView: TextView, vo: CouponShopVO2) {
        val provinceName = vo.agency.provinceName
        val cityName = vo.agency.cityName
        val district = vo.agency.district
        val addressCoupon = vo.agency.addressCoupon
        // Joins the four parts with no separator and treats each null as empty. For example,
        // province "A", city null, district "C" and address "D" give "ACD". The result is then run
        // through parasEmLable2FontLable and parsed as HTML.
        val content = SearchUtil.parasEmLable2FontLable(StringUtil.null2Empty(
                (if (provinceName == null) "" else provinceName) +
                        (if (cityName == null) "" else cityName) +
                                (if (district == null) "" else district) +
                                        (if (addressCoupon == null) "" else addressCoupon)
        ))
        val html = Html.fromHtml(content)
        textView.text = html
    }
}
