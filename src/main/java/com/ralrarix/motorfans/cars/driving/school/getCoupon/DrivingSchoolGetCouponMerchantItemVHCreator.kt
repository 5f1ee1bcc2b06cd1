/*
 * Creates the data-binding view holder for one merchant row on the coupon screen. setData fills in
 * the name, the address with its markup removed and an optional distance, then wires the row click
 * to the item interaction callback. The holder also works as a reactive view holder:
 * getReactiveDataIfExist exposes the current item, and property changes from that item redraw only
 * the selection icon and the "coupon obtained" label.
 */
package com.ralrarix.motorfans.cars.driving.school.getCoupon

import android.text.Html
import android.text.TextUtils
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhAskAgencyItemBinding
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.search.SearchUtil
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DrivingSchoolGetCouponMerchantItemVHCreator(val itemInteract:DrivingSchoolGetCouponMerchantItemInteract) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingSchoolGetCouponMerchantItemVO, AppVhAskAgencyItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhAskAgencyItemBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_ask_agency_item,
            parent, false
        )
        // The anonymous holder extends DataBindingViewHolder and implements IReactiveViewHolder,
        // so the framework can link it to the item returned by getReactiveDataIfExist.
        return object : DataBindingViewHolder<DrivingSchoolGetCouponMerchantItemVO, AppVhAskAgencyItemBinding>(binding), IReactiveViewHolder<DrivingSchoolGetCouponMerchantItemVO> {
            var mData: DrivingSchoolGetCouponMerchantItemVO? = null

            override fun onPropertyChanged(
                observable: Observable?,
                vo: DrivingSchoolGetCouponMerchantItemVO?,
                propertyId: Int
            ) {
                // The propertyId is ignored, so any change from the item redraws only the
                // selection state and not the full row.
                updateSelectState(vo)
            }

            override fun setData(data: DrivingSchoolGetCouponMerchantItemVO?) {
                super.setData(data)
                // mData is kept so getReactiveDataIfExist can return the item currently bound to
                // this holder.
                mData = data
                data?.merchant?.let {
                    binding.tvName.text = it.getNameWith4sFlag(context)
                    val addr = it.completeAddress
                    // The address is passed through parasEmLable2FontLable and Html.fromHtml, then
                    // shown as a plain string, which drops the markup; if that throws, the raw
                    // address is shown.
                    try {
                        val addrSp =
                            Html.fromHtml(
                                SearchUtil.parasEmLable2FontLable(
                                    StringUtil.null2Empty(addr)
                                )
                            )
                        binding.tvAddr.text = addrSp.toString()
                    } catch (e: Exception) {
                        L.e(e)
                        e.printStackTrace()
                        binding.tvAddr.text = addr
                    }
                    binding.distance.text =
                        if (!TextUtils.isEmpty(it.distance) && AgencyHelper.isDisplayAgencyDistance(context)
                        ) {
                            // The distance is shown only when its text parses to a positive
                            // number: "2.5" gives "2.5km", while "0" or "abc" (parsed as 0) gives
                            // an empty string.
                            if ((it.distance.toFloatOrNull() ?: 0f) <= 0f) "" else it.distance + "km"
                        } else {
                            ""
                        }
                }
                // The position is read when the click happens, so the callback gets the row's
                // current adapter position.
                binding.llContainer.setOnClickListener { itemInteract.onItemClick(absoluteAdapterPosition) }
                updateSelectState(data)
                // Bindings run now instead of on the next frame, so a recycled row does not
                // briefly show the previous item.
                binding.executePendingBindings()
            }

            /**
             * 更新选择状态
             */
            private fun updateSelectState(vo: DrivingSchoolGetCouponMerchantItemVO?) {
                vo?.merchant?.run {
                    // An isCollect value of 1 marks a merchant whose coupon was already obtained.
                    // It shows the success label and a fixed icon whatever selected holds; any
                    // other value, non-numeric included, counts as 0.
                    val integer = isCollect.toIntOrNull() ?: 0
                    if (integer == 1) {
                        binding.ivSelect.setImageResource(R.drawable.bg_dddddd_radius_max)
                        binding.tvGetCouponSuccess.visible()
                    } else {
                        binding.tvGetCouponSuccess.gone()
                        if (vo.selected) {
                            binding.ivSelect.setImageResource(com.zennerel.emotofine.R.drawable.gougou_xuan)
                        } else {
                            binding.ivSelect.setImageResource(com.zennerel.emotofine.R.drawable.gougou_icon)
                        }
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out DrivingSchoolGetCouponMerchantItemVO>? {
                return mData
            }
        }.apply{
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }
}
