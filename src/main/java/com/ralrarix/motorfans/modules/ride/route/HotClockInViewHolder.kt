/*
 * Binds a hot check-in card. It sizes the card so that itemCount cards and the gaps between them
 * fit the screen width, loads the image and sets the name. It then hands the view holder and the
 * data to the layout's data binding. The data is kept in mData so the reactive adapter can get it
 * back through getReactiveDataIfExist.
 */
package com.ralrarix.motorfans.modules.ride.route

import androidx.databinding.Observable

import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhHotClockInBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Description:热门打卡
 *
 */
class HotClockInViewHolder(private val dataBinding: AppVhHotClockInBinding) :
    DataBindingViewHolder<HotClockInVO2, AppVhHotClockInBinding>(dataBinding), IReactiveViewHolder<HotClockInVO2> {

    var mData: HotClockInVO2? = null
    override fun onPropertyChanged(sender: Observable?, data: HotClockInVO2, propertyId: Int) {
    }

    override fun setData(data: HotClockInVO2?) {
        super.setData(data)
        mData = data
        data?.let {
            dataBinding.apply {
                // Uses integer math, and adding space accounts for there being one gap fewer than
                // cards. Example: screen 1080, space 20, paddingH 30, itemCount 3 gives (1080 + 20
                // - 60) / 3 - 20 = 326. Three 326-wide cards plus two 20 gaps fill 1018 of the
                // 1020 px inside the padding.
                val cardWidth = (ScreenUtil.getScreenWidth(context) + data.config.space - data.config.paddingH * 2) / data.config.itemCount - data.config.space
                parent?.layoutParams = this?.parent?.layoutParams?.apply {
                    width = cardWidth
                }
                ImageLoader.adapterLoadImg(img, data.img)
                name?.text = data.name
            }
        }
        // Null data still reaches the binding here and clears vo, while the manual sizing and
        // loading above are skipped.
        dataBinding.vh = this
        dataBinding.vo = data
        dataBinding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out HotClockInVO2>? = mData
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
