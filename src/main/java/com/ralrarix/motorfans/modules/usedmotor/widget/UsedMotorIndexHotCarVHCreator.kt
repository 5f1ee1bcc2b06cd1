/*
 * Builds the view holder for one hot-car item. It inflates the item's data-binding layout and sets
 * the card width from the screen width. On each setData it hands the view object to the layout,
 * which does all the display work. Like the brand holder, it chains a tracking context under
 * parentContext and gives itself and itemInteract to the binding. It implements the reactive view
 * holder contract but ignores property changes.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexHotCarBinding
import com.ralrarix.motorfans.modules.global.binding.toPx

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UsedMotorIndexHotCarVHCreator(
    private val itemInteract: UsedMotorIndexHotCarItemInteract?,
    private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorIndexHotCarVO2, AppVhUsedMotorIndexHotCarBinding> {
        val c = DataBindingUtil.inflate<AppVhUsedMotorIndexHotCarBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_used_motor_index_hot_car,
            parent,
            false
        )
        val holder =
            object : DataBindingViewHolder<UsedMotorIndexHotCarVO2, AppVhUsedMotorIndexHotCarBinding>(c), IReactiveViewHolder<UsedMotorIndexHotCarVO2> {

                var mData: UsedMotorIndexHotCarVO2? = null
                // Adds no tracking data of its own; init chains it under parentContext and sets it
                // on the binding as bp.
                val buryPointContext: BuryPointContextWrapper =
                    object : BuryPointContextWrapper() {
                        override fun createContextDataInternal(event: String?): List<Pair<String, String>>? {
                            return emptyList()
                        }
                    }


                init {
                    buryPointContext.wrapBy(parentContext)
                    c.bp = buryPointContext
                    // 处理 cardview 的宽度
                    val cardViewLp = c.cardview.layoutParams
                    if (null != cardViewLp) {
                        // The six terms sum to 59 before conversion. With a 1080 px screen and
                        // toPx returning 177, (1080 - 177) / 7 = 129, and times 2 gives 258 px,
                        // about two sevenths of the remaining width.
                        val cardLeftRightMargin = toPx(12 + 3 + 3 + 20 + 8 + 13, c.cardview)
                        // 确定宽度
                        cardViewLp.width =
                            (ScreenUtil.getScreenWidth(context) - cardLeftRightMargin) / 7 * 2
                        c.cardview.layoutParams = cardViewLp
                    }
                }

                override fun setData(data: UsedMotorIndexHotCarVO2?) {
                    super.setData(data)
                    mData = data
                    c.vh = this
                    c.vo = data
                    // Flushes the binding now, so a recycled view shows the new item at once
                    // rather than waiting for the next scheduled binding pass.
                    c.executePendingBindings()
                }


                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorIndexHotCarVO2>? {
                    return mData
                }

                override fun onPropertyChanged(
                    observable: Observable?,
                    data: UsedMotorIndexHotCarVO2,
                    i: Int
                ) {
                    //nothing
                }

            }
        // Set here as well as in setData, so layout expressions that use vh or itemInteract have
        // them before the first item is bound.
        c.vh = holder
        c.itemInteract = itemInteract
        return holder
    }

}
