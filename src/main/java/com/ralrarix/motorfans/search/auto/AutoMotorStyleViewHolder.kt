/*
 * Binds an AutoMotorStyleVO2 to its data-binding layout and sets the price row by hand. setData
 * stores the item, gives the holder and the item to the binding, then chooses the price tag and
 * price text; getReactiveDataIfExist returns whatever item the last setData call stored.
 */
package com.ralrarix.motorfans.search.auto

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAutoMotorStyleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class AutoMotorStyleViewHolder(private val viewBinding: AppVhAutoMotorStyleBinding) : DataBindingViewHolder<AutoMotorStyleVO2, AppVhAutoMotorStyleBinding>(viewBinding), IReactiveViewHolder<AutoMotorStyleVO2> {
    var mData: AutoMotorStyleVO2? = null

    override fun onPropertyChanged(observable: Observable?, data: AutoMotorStyleVO2, i: Int) {

    }

    override fun setData(data: AutoMotorStyleVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vh = this
        viewBinding.vo = data
        viewBinding.executePendingBindings()
        // Skipped when data is null, so the price views keep their last text.
        mData?.let {
            viewBinding.run {
                // An activity price above zero wins over the guide price. For example, activity
                // price 0 and minimum price 12000 gives the second tag and "¥12000". Neither price
                // positive hides the price view.
                if(it.itemInfo.intMinActivityPrice()>0){
                    vPriceTagTV.text = "活动价"
                    vPriceTV.text = "¥${it.itemInfo.intMinActivityPrice()}"
                    vPriceTV.visibility = View.VISIBLE
                }  else if(it.itemInfo.intMinPrice()>0){
                    vPriceTagTV.text = "厂商指导价"
                    vPriceTV.text = "¥${it.itemInfo.intMinPrice()}"
                    vPriceTV.visibility = View.VISIBLE
                }else{
                    vPriceTagTV.text = "暂无报价"
                    vPriceTV.text = ""
                    vPriceTV.visibility = View.GONE
                }
            }
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns null before the first setData call.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out AutoMotorStyleVO2>? {
        return mData
    }
}
