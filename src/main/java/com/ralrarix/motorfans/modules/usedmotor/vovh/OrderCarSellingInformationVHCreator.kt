/*
 * Builds the data-bound row that shows a used car's basic selling information: title, remaining
 * balance, latest price, guide price, price warning, image and brand tag. setData reads everything
 * from an OrderCarSellingInformationVO2 and sets each view's visibility per item. The compact flag
 * is fixed at construction and trims padding and the bottom divider. Clicking the title calls
 * itemInteract.kitcarrun only under the same conditions that show the brand tag.
 */
package com.ralrarix.motorfans.modules.usedmotor.vovh

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhOrderCarSellingInformationBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * Description:二手车—车辆基本信息
 */

class OrderCarSellingInformationVHCreator(private val itemInteract: OrderCarSellingInformationItemInteract?, private val compact: Boolean = false) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup):
            DataBindingViewHolder<OrderCarSellingInformationVO2, AppVhOrderCarSellingInformationBinding> {

        val binding = DataBindingUtil
                .inflate<AppVhOrderCarSellingInformationBinding>(
                    LayoutInflater.from(parent.context), R.layout.app_vh_order_car_selling_information, parent, false)

        val vh = object : DataBindingViewHolder<OrderCarSellingInformationVO2, AppVhOrderCarSellingInformationBinding>(binding),
                IReactiveViewHolder<OrderCarSellingInformationVO2> {

            var mData: OrderCarSellingInformationVO2?=null

            // Runs once per holder. Compact mode sets a 16dp bottom padding and starts with the
            // divider hidden.
            init {
                if(compact){
                    binding.layoutRoot.setPadding(0, 0, 0, getDp(16))
                    binding.bottomDivider.gone()
                }
            }

            @SuppressLint("SetTextI18n")
            override fun setData(data: OrderCarSellingInformationVO2?) {
                super.setData(data)
                mData=data
                binding.vo = data
                data?.let {
                    // A trading snapshot always shows the divider, even in compact mode. Otherwise
                    // compact hides it again, which undoes an earlier snapshot bind on a recycled
                    // holder, and non-compact rows leave it as it is.
                    if(it.umTradingSnapshot){
                        binding.bottomDivider.visible()
                    }else if(compact){
                        binding.bottomDivider.gone()
                    }

                    //车型标题
                    binding.ordercarName.setText(it.ordercarTitle())
                    // 尾款
                    val money = it.remainedMoney()?.toIntOrNull()

                    // A null value or text that is not a whole number, such as "12.5", counts as
                    // 0. The balance block therefore shows only for a positive integer such as
                    // "1500".
                    if(money?:0>0){
                        binding.remainedMoney.setText(it.remainedMoney())
                        binding.remainedMoneyLot.visibility = View.VISIBLE

                        // Replaces the raw text set above with the formatted price, which is what
                        // stays on screen.
                        binding.remainedMoney.setText(Transformation.getPriceStrNew("${ it.remainedMoney()?:0}"))
                    }else{
                        binding.remainedMoneyLot.visibility = View.GONE
                    }
                    //最新报价
                    binding.ordercarNewmoney.setText(it.ordernewMoney?.toString()
                            ?: "".ifEmpty { "暂无报价" })
                    // The latest price above falls back to the no-quote text only when
                    // ordernewMoney is null. Status 2 hides the guide price and shows leftMoney
                    // and lastLot; any other status, including null, shows the guide price.
                    if (it.placeStatus()==2){
                        binding.ordercarOldmoney.visibility=View.GONE
                        binding.leftMoney.visibility=View.VISIBLE
                        binding.lastLot.visibility=View.VISIBLE
                    }else{
                        binding.ordercarOldmoney.visibility=View.VISIBLE
                        binding.lastLot.visibility=View.GONE
                        // The guide price is written only when the range is non-empty and not "0".
                        // Otherwise the text is cleared, so a recycled row shows no stale value.
                        if (it.newCarPriceRange().length>0&&it.newCarPriceRange()!="0"){
                            binding.ordercarOldmoney.setText("新车厂家指导价：¥" + it.newCarPriceRange())
                        }else{
                            binding.ordercarOldmoney.text=""
                        }

                    }
                    // 价格异常提示
                    if(it.getPriceExceptionStr().isNullOrEmpty()){
                        binding.TipLot.gone()
                    }else{
                        binding.TipLot.visible()
                    }
                    // ordercarType() defaults to 0, so a missing sale status hides the image, as
                    // does any snapshot.
                    if(it.umTradingSnapshot || it.ordercarType()==0){
                        binding.ordercarImg.visibility=View.GONE
                    }else{
                        binding.ordercarImg.visibility=View.VISIBLE
                    }
                    //品牌直供，交易快照中不展示
                    if (it.umTradingSnapshot||(it.ordergoodId()?:0)<1){
                        binding.tvBrand.gone()
                    }else{
                        binding.tvBrand.visible()
                    }
                    // A new listener that captures this item is set on every bind. Its check
                    // repeats the brand-tag rule, so a click on a title without the tag does
                    // nothing.
                    binding.ordercarName.setOnClickListener(object : OnSingleClickListener() {
                        override fun onClicked(view: View?) {
                            if (!(it.umTradingSnapshot)&&(it.ordergoodId()?:0)>=1){
                                itemInteract?.kitcarrun(it)
                            }


                        }
                    })
                }

                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item from the last setData call, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out OrderCarSellingInformationVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: OrderCarSellingInformationVO2, i: Int) {

            }
        }


        // Gives the layout's binding variables the holder and the click handler, once per created
        // holder.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
