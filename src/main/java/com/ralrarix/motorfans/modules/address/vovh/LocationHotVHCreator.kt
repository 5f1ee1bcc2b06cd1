/*
 * Builds the location tile for the address-switch screen. setData picks the icon, the title text
 * and the text size from the VO's status string and, on success, from the city name. It then sizes
 * the tile to a fixed quarter-width cell and routes taps on the tile to itemInteract.
 */
package com.ralrarix.motorfans.modules.address.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhLocationHotItemBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Purpose:地址切换定位热门item
 * <p>
 */
class LocationHotVHCreator(val itemInteract: LocationHotItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<LocationHotVO2, AppVhLocationHotItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhLocationHotItemBinding>(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_location_hot_item,parent,false)

        val holder = object : DataBindingViewHolder<LocationHotVO2, AppVhLocationHotItemBinding>(binding), IReactiveViewHolder<LocationHotVO2> {

            var mData: LocationHotVO2? = null

            override fun setData(vo: LocationHotVO2?) {
                super.setData(vo)
                mData = vo
                // Logs the literal "null" when the VO or its status is null.
                L.d("LocationHotVO2",vo?.status?:"null")
                // Any status other than "0", "1" or "2", including a null VO, falls to the else
                // branch, which renders the same way as status "1".
                when(vo?.status) {
                    "0" -> {//0 正在获取 1 获取失败 2 成功
                        binding.icon.setImageDrawable(context.getDrawable(R.drawable.location_hot_item_again_icon))
                        binding.title.text = "正在获取\n当前位置"
                        binding.title.setTextSize(10f)
                    }
                    "1" -> {//0 正在获取 1 获取失败 2 成功
                        binding.icon.setImageDrawable(context.getDrawable(R.drawable.location_hot_item_again_icon))
                        binding.title.text = "定位失败\n开启位置"
                        binding.title.setTextSize(10f)
                    }
                    "2" -> {//0 正在获取 1 获取失败 2 成功
                        binding.icon.setImageDrawable(context.getDrawable(R.drawable.location_hot_item_icon))
                        // Names longer than 4 characters use text size 10 and a line break after
                        // the first 4 characters. Names longer than 8 characters are cut after 7
                        // characters and get "...". For example, a 6-character name shows 4
                        // characters, a line break and 2 characters. A 10-character name shows 4
                        // characters, a line break, the next 3 characters and "...". Names of 4
                        // characters or fewer use size 14 and show whole. A null name gives null
                        // text.
                        var str = if ((vo?.city?.name?.length ?: 0) > 4) {
                            binding.title.setTextSize(10f)
                            "${vo.city?.name?.substring(0, 4) + "\n"}${if ((vo.city?.name?.length ?: 0)> 8) {
                                "${vo.city?.name?.substring(4, 7)}" + "..."
                            } else {
                                "${vo.city?.name?.substring(4, vo.city?.name?.length ?: 0)}"
                            }}"
                        } else {
                            binding.title.setTextSize(14f)
                            vo?.city?.name
                        }
                        binding.title.text = str
                    }
                    else -> {
                        binding.icon.setImageDrawable(context.getDrawable(R.drawable.location_hot_item_again_icon))
                        binding.title.text = "定位失败\n开启位置"
                        binding.title.setTextSize(10f)
                    }
                }

                // The click handler reads mData when the tap happens, so it reports the VO bound
                // most recently.
                binding.itemLayout?.setOnClickListener {
                    mData?.let {
                        itemInteract?.onClickListener(it)
                    }
                }
                //设置item宽固定，并等计算
                var width = (ScreenUtil.getScreenWidth(parent.context)-toPx(48,parent))/4
                // Integer arithmetic. If the screen is 1080 px wide and toPx(48, parent) returns
                // 144, the width is (1080 - 144) / 4 = 234 and the height is 234 * 28 / 60 = 109.
                // The division drops the fraction.
                var height = width*28/60
                binding.itemLayout.layoutParams.width = width
                binding.itemLayout.layoutParams.height = height

                binding.vo = vo
                // Flushes the binding at once, so the recycled tile does not briefly show the
                // previous VO.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out LocationHotVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: LocationHotVO2, i: Int) {

            }


        }
        // The shared itemInteract is bound once per created holder, not on each setData.
        binding.setItemInteract(itemInteract)
        return holder
    }
}
