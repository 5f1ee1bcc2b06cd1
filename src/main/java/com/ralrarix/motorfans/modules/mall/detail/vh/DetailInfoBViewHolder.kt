/*
 * Fills a goods price row from the item and its goodBean: the price label, the discount block and
 * the energy text, and then it binds the item.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDetailInfoBBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DetailInfoBViewHolder(
        private val binding: AppVhDetailInfoBBinding
) : DataBindingViewHolder<DetailInfoBVO2, AppVhDetailInfoBBinding>(binding),
        IReactiveViewHolder<DetailInfoBVO2> {

    var mData: DetailInfoBVO2? = null
    /**
     * This is read in the constructor, before any bind, so it keeps the layout's own label text
     * for restoring on recycled rows.
     */
    private val defaultPriceLabel: CharSequence? = binding.priceTvNew.text
    override fun setData(data: DetailInfoBVO2?) {
        super.setData(data)
        this.mData = data

        if (null != data) {
            // Only self goods get this label. Other goods get the label text the view started
            // with.
            if (data.isSelfGood()) {
                binding.priceTvNew.text = "市场价"
            } else {
                binding.priceTvNew.text = defaultPriceLabel
            }
        }

        // When there is no discount string, the discount layout keeps what it showed before.
        this.mData?.goodBean?.getDiscountEnergyStr()?.run {
            binding.discountLayout.initSoldData(this)
        }

        // A self good with isEnergy shows energyDiscountMsg, and other self goods show
        // getEnergyMoneyStr. A non-self good or a null good shows "". This check uses
        // goodBean.isSelf(), while the label check uses data.isSelfGood().
        binding.energyStr.text =
                if (null != data && null != data.goodBean && data.goodBean!!.isSelf()) {
                    val goodBean = data.goodBean!!
                    if (goodBean.isEnergy()) {
                        goodBean.energyDiscountMsg
                    } else {
                        goodBean.getEnergyMoneyStr()
                    }
                } else {
                    ""
                }


        binding.vo = data
        binding.executePendingBindings()
    }
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out DetailInfoBVO2>? {
        return mData
    }

    override fun onPropertyChanged(observable: Observable?, data: DetailInfoBVO2, i: Int) {
    }
}
