/*
 * Builds the view holder for one hot-brand item. It inflates the item's data-binding layout and
 * sets the card width from the screen width. On each setData it binds the view object to the
 * layout, then shows the brand image and name. The holder chains a tracking context under the
 * creator's parentContext and gives itself and itemInteract to the binding. It also implements the
 * reactive view holder contract, so a bound UsedMotorIndexHotBrandVO2 can reach it, but it ignores
 * the property changes it receives.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.text.TextUtils
import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexHotBrandBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.usedmotor.UMConfig

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UsedMotorIndexHotBrandVHCreator(
    private val itemInteract: UsedMotorIndexHotBrandItemInteract?,
    private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorIndexHotBrandVO2, AppVhUsedMotorIndexHotBrandBinding> {
        val c = DataBindingUtil.inflate<AppVhUsedMotorIndexHotBrandBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_used_motor_index_hot_brand,
            parent,
            false
        )
        val holder =
            object : DataBindingViewHolder<UsedMotorIndexHotBrandVO2, AppVhUsedMotorIndexHotBrandBinding>(c), IReactiveViewHolder<UsedMotorIndexHotBrandVO2> {

                var mData: UsedMotorIndexHotBrandVO2? = null
                // Tracking context for this item that adds no data of its own; init chains it
                // under parentContext and hands it to the layout as bp.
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
                        // The width is integer math on pixels and is truncated before doubling:
                        // with a 1080 px screen and toPx returning 141, (1080 - 141) / 9 = 104,
                        // and times 2 gives 208 px.
                        val cardLeftRightMargin = toPx(47, c.cardview)
                        // 确定宽度
                        cardViewLp.width =
                            (ScreenUtil.getScreenWidth(context) - cardLeftRightMargin) / 9 * 2
                        c.cardview.layoutParams = cardViewLp
                    }
                }

                override fun setData(data: UsedMotorIndexHotBrandVO2?) {
                    // The binding runs and flushes even for null data; only the image and text
                    // below need non-null data, so a null item returns right after the binding
                    // step.
                    super.setData(data)
                    mData = data
                    c.vh = this
                    c.vo = data
                    c.executePendingBindings()

                    val ldata = mData ?: return
                    with(c) {
                        // An empty or null image URL falls back to a bundled drawable keyed by the
                        // condition id; if the map has no entry for that id, the image view is
                        // left as it was.
                        if (TextUtils.isEmpty(data?.getCurrentBranImgUIrl())) {//兜底方案
                            val imgResId = UMConfig.brandDrawableMap[ldata.getIdCondition().id]
                            imgResId?.let { vUmBrandIV.setImageResource(it) }

                        } else {
                            ImageLoader.adapterLoadImg(vUmBrandIV, data?.getCurrentBranImgUIrl())
                        }
                        vUmBrandTV.text = ldata.getIdCondition().displayText
                    }
                }


                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorIndexHotBrandVO2>? {
                    // The VO is itself the ReactiveData, so this returns the last bound item, or
                    // null before the first setData.
                    return mData
                }

                override fun onPropertyChanged(
                    observable: Observable?,
                    data: UsedMotorIndexHotBrandVO2,
                    i: Int
                ) {
                    //nothing
                }

            }
        c.vh = holder
        c.itemInteract = itemInteract
        return holder
    }

}
