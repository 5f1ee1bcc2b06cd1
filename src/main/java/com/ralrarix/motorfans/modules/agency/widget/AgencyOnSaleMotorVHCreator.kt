/*
 * Builds the holder for an on-sale motorcycle row and, on every bind, fills the name and a price
 * line by hand from the item's entity. The price comes from the activity prices when either is
 * nonzero, and otherwise from the guide prices. The label beside it reads 活动价 or 指导价, or 预售价 when
 * usePreSellPrice is 1. Rows are recycled, so setData first restores the label's visibility and
 * both text colours captured at inflation, undoing the grey styling that the no-quote case
 * applies. Property-change callbacks from the item are ignored.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhAgencyOnSaleMotorBinding
import com.ralrarix.motorfans.modules.global.binding.textColor

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AgencyOnSaleMotorVHCreator(val itemInteract: AgencyOnSaleMotorItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencyOnSaleMotorVO2, AppVhAgencyOnSaleMotorBinding> {
        val binding: AppVhAgencyOnSaleMotorBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_agency_on_sale_motor, parent, false);

        val vh = object : DataBindingViewHolder<AgencyOnSaleMotorVO2, AppVhAgencyOnSaleMotorBinding>
        (binding), IReactiveViewHolder<AgencyOnSaleMotorVO2> {

            private var currentData: AgencyOnSaleMotorVO2? = null
            var formattedInfo: CharSequence? = null
            // Read from the freshly inflated layout, before any bind changes them, so each setData
            // can reset both views to these colours.
            private val defaultPriceDescColors = binding.textPriceDesc.textColors
            private val defaultPriceColors = binding.vMotorPriceTV.textColors

            var mData: AgencyOnSaleMotorVO2?
                get() = currentData
                set(value) {
                    currentData = value
                }

            // The manual text writes follow executePendingBindings, so they are the last values
            // set in this call; a null item leaves the views as the previous bind left them.
            override fun setData(data: AgencyOnSaleMotorVO2?) {
                super.setData(data)
                currentData = data
                binding.vo = data
                binding.executePendingBindings()

                data?.let {

                    binding.vMotorNameTV.text = it.entity.displayName
                    visible(binding.textPriceDesc)
                    binding.textPriceDesc.setTextColor(defaultPriceDescColors)
                    binding.vMotorPriceTV.setTextColor(defaultPriceColors)
                    // Activity prices take precedence, and the guide-price branch runs only when
                    // both activity prices are 0.
                    if (it.entity.intMinActivityPrice() == 0 && it.entity.intMaxActivityPrice() == 0) {
                        binding.textPriceDesc.text = "指导价"

                        // 都为0 暂无报价
                        if (it.entity.intMaxPrice() == 0 && it.entity.intMinPrice() == 0) {
                            gone(binding.textPriceDesc)
                            binding.vMotorPriceTV.text = "暂无报价"
                            binding.textPriceDesc.textColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb)
                            binding.vMotorPriceTV.textColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb)
                        } else {
                            visible(binding.textPriceDesc)
                            // 出现不为0
                            if (it.entity.intMinPrice() == 0 || it.entity.intMaxPrice() == 0) {
                                if (it.entity.intMinPrice() == 0) {
                                    binding.vMotorPriceTV.text = "¥${it.entity.intMaxPrice()}"
                                } else {
                                    binding.vMotorPriceTV.text = "¥${it.entity.intMinPrice()}"
                                }
                            } else {
                                // When both bounds are set, min 9800 and max 12800 give
                                // ¥9800-12800, and equal bounds give a single price.
                                if (it.entity.intMinPrice() != it.entity.intMaxPrice()) {
                                    binding.vMotorPriceTV.text = "¥${it.entity.intMinPrice()}-${it.entity.intMaxPrice()}"
                                } else {
                                    binding.vMotorPriceTV.text = "¥${it.entity.intMinPrice()}"
                                }
                            }
                        }
                    } else {
                        binding.textPriceDesc.text = "活动价"
                        // 出现为0
                        if (it.entity.intMinActivityPrice() == 0 || it.entity.intMaxActivityPrice() == 0) {
                            if (it.entity.intMinActivityPrice() == 0) {
                                binding.vMotorPriceTV.text = "¥${it.entity.intMaxActivityPrice()}"
                            } else {
                                binding.vMotorPriceTV.text = "¥${it.entity.intMinActivityPrice()}"
                            }
                        } else {
                            if (it.entity.intMinActivityPrice() != it.entity.intMaxActivityPrice()) {
                                binding.vMotorPriceTV.text = "¥${it.entity.intMinActivityPrice()}-${it.entity.intMaxActivityPrice()}"
                            } else {
                                binding.vMotorPriceTV.text = "¥${it.entity.intMinActivityPrice()}"
                            }
                        }
                    }

                    //预售 使用预售价
                    if (1 == it.entity.usePreSellPrice) {
                        binding.textPriceDesc.text = "预售价"
                    }
                }
            }

            // Double dispatch: the visitor receives this holder through visit.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item from the last setData, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out AgencyOnSaleMotorVO2>? {
                return currentData
            }

            override fun onPropertyChanged(observable: Observable?, data: AgencyOnSaleMotorVO2, i: Int) {

            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
