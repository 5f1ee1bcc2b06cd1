package com.ralrarix.motorfans.modules.agency.widget

import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhAgencyTrialRunBinding
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan

import ext.loadImg

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Fills a trial-run motorcycle row with a name, a picture and a price line. The price line is made
 * of a label (textPriceDesc) and a value (vMotorPriceTV). setData first restores the text colours
 * captured at construction, because rows are recycled and the no-quote case greys both views. The
 * price value is then chosen in stages, and later stages overwrite earlier ones. The stages are
 * the guide or activity price, chosen by whether any activity bound is non-zero, and finally the
 * pre-sale label.
 */
class AgencyTrialRunViewHolder(
    private val binding: AppVhAgencyTrialRunBinding
) : DataBindingViewHolder<AgencyTrialRunVO2, AppVhAgencyTrialRunBinding>(binding),
    IReactiveViewHolder<AgencyTrialRunVO2> {

    /**
     * Returned by getReactiveDataIfExist; null until setData is first called.
     */
    var mData: AgencyTrialRunVO2? = null

    var formattedInfo: CharSequence? = null
    /**
     * Captured once at construction, before any setData can grey them, so they hold the layout's
     * own colours for restoring.
     */
    private val defaultPriceDescColors = binding.textPriceDesc.textColors
    private val defaultPriceColors = binding.vMotorPriceTV.textColors

    override fun setData(vo: AgencyTrialRunVO2?) {
        super.setData(vo)

        mData = vo

        binding.vo = vo
        binding.executePendingBindings()

        if (vo != null) {
            binding.vMotorNameTV.text = vo.entity.displayName
            binding.textPriceDesc.setTextColor(defaultPriceDescColors)
            binding.vMotorPriceTV.setTextColor(defaultPriceColors)
            binding.vMotorIV.loadImg(vo.entity.goodPic)

            if (vo.entity.intMaxPrice() != 0 && vo.entity.intMinPrice() != 0) {
                formattedInfo = MotorPriceRangeSpan.newBuilder()
                    .minPrice(vo.entity.intMinPrice())
                    .maxPrice(vo.entity.intMaxPrice())
                    .discount(0)
                    .priceTextSize(17)
                    .build()
                    .createCharSequence()
                binding.vMotorPriceTV.text = this.formattedInfo
            } else {
                binding.vMotorPriceTV.text = if (2 == vo.entity.saleStatus) context.resources.getString(
                    R.string.str_sale_open
                ) else {
                    context.resources.getString(com.zennerel.emotofine.R.string.motor_base_info_no_price)
                }
            }

            // Activity price counts as absent only when both of its bounds are 0. In that case the
            // guide price is shown under the 指导价 label.
            if (vo.entity.intMinActivityPrice() == 0 && vo.entity.intMaxActivityPrice() == 0) {
                binding.textPriceDesc.text = "指导价"

                // With no guide price either, the label is hidden and the value reads 暂无报价 in the
                // grey colour. The colour reset at the top of the next setData undoes this on
                // recycle.
                if (vo.entity.intMaxPrice() == 0 && vo.entity.intMinPrice() == 0) {
                    binding.textPriceDesc.gone()
                    binding.vMotorPriceTV.text = "暂无报价"

                    binding.textPriceDesc.textColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb)
                    binding.vMotorPriceTV.textColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb)
                } else {
                    binding.textPriceDesc.visible()

                    // A zero bound is treated as missing. Min 8000 and max 9000 gives ¥8000-9000,
                    // equal bounds give ¥8000, and min 0 with max 9000 gives ¥9000.
                    if (vo.entity.intMinPrice() != 0 && vo.entity.intMaxPrice() != 0) {
                        if (vo.entity.intMinPrice() != vo.entity.intMaxPrice()) {
                            binding.vMotorPriceTV.text = "¥" + vo.entity.intMinPrice() + "-" + vo.entity.intMaxPrice()
                        } else {
                            binding.vMotorPriceTV.text = "¥" + vo.entity.intMinPrice()
                        }
                    } else if (vo.entity.intMinPrice() == 0) {
                        binding.vMotorPriceTV.text = "¥" + vo.entity.intMaxPrice()
                    } else {
                        binding.vMotorPriceTV.text = "¥" + vo.entity.intMinPrice()
                    }
                }
            } else {
                // Any non-zero activity bound switches the label to 活动价 and makes it visible
                // again.
                binding.textPriceDesc.text = "活动价"
                binding.textPriceDesc.visible()

                // The same rules apply to activity prices. Min 0 and max 7500 shows ¥7500; min
                // 6000 and max 6000 shows ¥6000.
                if (vo.entity.intMinActivityPrice() != 0 && vo.entity.intMaxActivityPrice() != 0) {
                    if (vo.entity.intMinActivityPrice() != vo.entity.intMaxActivityPrice()) {
                        binding.vMotorPriceTV.text = "¥" + vo.entity.intMinActivityPrice() + "-" + vo.entity.intMaxActivityPrice()
                    } else {
                        binding.vMotorPriceTV.text = "¥" + vo.entity.intMinActivityPrice()
                    }
                } else if (vo.entity.intMinActivityPrice() == 0) {
                    binding.vMotorPriceTV.text = "¥" + vo.entity.intMaxActivityPrice()
                } else {
                    binding.vMotorPriceTV.text = "¥" + vo.entity.intMinActivityPrice()
                }
            }

            // Checked last, so only the label text changes and the value chosen above stays. If
            // the no-quote case hid the label, it remains hidden.
            if (1 == vo.entity.usePreSellPrice) {
                binding.textPriceDesc.text = "预售价"
            }
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)
    override fun getReactiveDataIfExist(): ReactiveData<out AgencyTrialRunVO2>? = mData

    override fun onPropertyChanged(
        observable: Observable?,
        data: AgencyTrialRunVO2,
        propertyId: Int
    ) {

    }
}
