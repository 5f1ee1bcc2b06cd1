/*
 * Binds one car-identification row. setData stores the item, gives the holder and item to the data
 * binding, and flushes the pending bindings. It then writes the score, picture-count and
 * member-count text from the item's contentBean. Each value is parsed: a positive number is shown
 * in dark text, and for score and pictures its tag is made visible. Anything else, whether zero,
 * negative or not a number, shows a grey placeholder and hides the tag. The holder exposes the
 * item as reactive data but does nothing when a property changes.
 */
package com.ralrarix.motorfans.mine.vovh

import android.graphics.Color
import android.util.Pair
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.getThousandNewCount
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhCarIdentifyItemBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

class CarIdentifyItemVH(private val itemBinding: AppVhCarIdentifyItemBinding) :
    DataBindingViewHolder<CarIdentifyItemVO2, AppVhCarIdentifyItemBinding>(itemBinding),
    IReactiveViewHolder<CarIdentifyItemVO2> {

    /**
     * Tracking context that contributes no key/value pairs.
     */
    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(contextKey: String?): MutableList<Pair<String, String>> {
            return Collections.emptyList<Pair<String,String>>()
        }
    }

    var mData: CarIdentifyItemVO2? = null
    override fun setData(data: CarIdentifyItemVO2?) {
        super.setData(data)

        this.mData = data
        itemBinding.vh = this
        itemBinding.vo = data
        // Flushing now means binding expressions run before the manual text writes below, so those
        // writes are applied last.
        itemBinding.executePendingBindings()

        // For example, carScore "5" parses to 5.0 and is shown as "5.0" with the tag visible,
        // while "0" or "abc" become the grey placeholder.
        mData?.let {
            //得分
            itemBinding.scoreTv.text = it.contentBean.carScore
                .toDoubleOrNull()
                ?.takeUnless { it <= 0 }
                ?.let {
                    itemBinding.scoreTv.setTextColor(Color.parseColor("#ff111111"))
                    itemBinding.scoreTag.visible()
                    it.toString()
                } ?: kotlin.run {
                    itemBinding.scoreTv.setTextColor(Color.parseColor("#999999"))
                    itemBinding.scoreTag.gone()
                    "暂无"
                }
            //图
            itemBinding.imageCount.text = it.contentBean.enterPicCnt
                .toIntOrNull()
                ?.takeUnless { it <= 0 }
                ?.let {
                    itemBinding.imageCount.setTextColor(Color.parseColor("#ff111111"))
                    itemBinding.imageTag.visible()

                    "${it}张"
                } ?: kotlin.run {
                itemBinding.imageCount.setTextColor(Color.parseColor("#999999"))
                itemBinding.imageTag.gone()

                "暂无"
            }

            //人数
            itemBinding.zonePeopleCount.text = it.contentBean.memberCnt.toIntOrNull()
                    ?.takeUnless { it <= 0 }
                    ?.let {
                        itemBinding.zonePeopleCount.setTextColor(Color.parseColor("#ff111111"))
                        val p = it.toString().getThousandNewCount()
                        "${p}人"
                    } ?: kotlin.run {
                itemBinding.zonePeopleCount.setTextColor(Color.parseColor("#999999"))

                "暂无"
            }

        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns null until setData has been called with an item.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out CarIdentifyItemVO2>? {
        return mData
    }

    /**
     * Left empty, so property changes do not refresh this row.
     */
    override fun onPropertyChanged(observable: Observable?, data: CarIdentifyItemVO2, propertyId: Int) {}

}
