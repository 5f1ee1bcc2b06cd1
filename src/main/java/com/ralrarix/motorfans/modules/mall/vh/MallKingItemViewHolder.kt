/*
 * Holds one cell of the mall king strip. Each bind stores the item and hands it to the layout. It
 * then sets the cell's parent width to the screen width minus 30 dp, divided by five, and flushes
 * the binding. Property changes are ignored, and the reactive hook returns the stored item.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallKingItemBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MallKingItemViewHolder(private val binding: AppVhMallKingItemBinding) :
    DataBindingViewHolder<MallKingItemVO2, AppVhMallKingItemBinding>(binding),
    IReactiveViewHolder<MallKingItemVO2> {
    private var vo: MallKingItemVO2? = null
    var mData: MallKingItemVO2?
        get() = vo
        set(value) {
            vo = value
        }

    override fun setData(item: MallKingItemVO2?) {
        super.setData(item)
        vo = item
        binding.vo = item
        // five items per screen width, minus the horizontal margins
        binding.parent.layoutParams.width = (ScreenUtil.getScreenWidth(context) - getDp(30)) / 5
        // The width above uses integer division. On a 1080 px screen where getDp(30) gives 90,
        // each cell is (1080 - 90) / 5 = 198 px.
        binding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MallKingItemVO2>? {
        return vo
    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: MallKingItemVO2,
        i: Int
    ) {

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
