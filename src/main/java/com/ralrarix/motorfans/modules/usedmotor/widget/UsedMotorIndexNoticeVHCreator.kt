/*
 * Builds the list row that cycles through recent sale notices. On each bind the holder clears its
 * flipping container and adds one single-line, end-ellipsized TextView per entry in the VO's
 * dataList, showing city, formatted sale time, plate year, brand and goods name. It then sets an
 * interval and starts flipping. The VO, the holder and the Interact callback are also handed to
 * the data binding; nothing here calls onSelectItem itself. The holder's tracking context is
 * chained to the parent context passed at construction.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorNoticeResult
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.DateUtils
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexNoticeBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import android.util.Pair
import java.util.Collections

class UsedMotorIndexNoticeVHCreator(

        private val itemInteract: Interact?,

        /**
         * 上下文的Bury point 埋点关联数据，譬如在一个列表中，所有item需要列表id等信息的关联
         */
        private val parentContext: BuryPointContextWrapper

) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorIndexNoticeVO2, AppVhUsedMotorIndexNoticeBinding> {
        val binding: AppVhUsedMotorIndexNoticeBinding =
                DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.getContext()),
                        R.layout.app_vh_used_motor_index_notice, parent, false)
        val vh = object : DataBindingViewHolder<UsedMotorIndexNoticeVO2, AppVhUsedMotorIndexNoticeBinding>(binding), IReactiveViewHolder<UsedMotorIndexNoticeVO2> {

            var mData: UsedMotorIndexNoticeVO2? = null

            // Adds no pairs of its own, so tracking data come only from the wrapped parent
            // context.
            val buryPointContext = object : BuryPointContextWrapper() {

                override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            init {
                buryPointContext.wrapBy(parentContext)
            }

            @SuppressLint("SetTextI18n")
            override fun setData(data: UsedMotorIndexNoticeVO2?) {
                super.setData(data)
                mData = data

                binding.vo = data
                // Clears views from a previous bind so a recycled holder does not pile up old
                // notices.
                binding.loopView.removeAllViews()

                // A null VO or dataList leaves the container empty, yet flipping is still started
                // below.
                data?.dataList?.forEach {
                    // Uses the context of the parent captured in createViewHolder.
                    val view = TextView(parent.context)
                    view.maxLines = 1
                    view.ellipsize = TextUtils.TruncateAt.END
                    view.textSize = 11f
                    view.setTextColor(parent.context.resources.getColor(com.zennerel.emotofine.R.color.cffffff_c333333))


                    val ownerCity = it.ownerCity
                    // A missing sale time is passed to DateUtils.getUsedMotorNotice as 0.
                    val soldTime = DateUtils.getUsedMotorNotice(it.soldTime ?: 0)
                    val placeTime = it.placeTime
                    val brandName = it.brandName
                    val goodsName = it.goodsName

                    view.text = "${ownerCity}  ${soldTime}售出${placeTime}年上牌 ${brandName} ${goodsName}"
                    binding.loopView.addView(view)
                }

                // Run on every bind, after all children are added, so the flipper starts over with
                // the new entries.
                binding.loopView.setInterval(5)
                binding.loopView.startFlipping()

                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Property changes are ignored; the row refreshes only through setData.
            override fun onPropertyChanged(observable: Observable?, data: UsedMotorIndexNoticeVO2, propertyId: Int) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorIndexNoticeVO2>? {
                return mData
            }

        }
        // Set once per holder, so the layout's callback reference does not change between binds.
        binding.setVh(vh)
        binding.itemInteract = itemInteract
        return vh
    }

    /** Told which notice entry is showing: its data, index and the number of entries. */
    interface Interact {
        fun onSelectItem(carBean: UsedMotorNoticeResult, position: Int, total: Int)
    }
}
