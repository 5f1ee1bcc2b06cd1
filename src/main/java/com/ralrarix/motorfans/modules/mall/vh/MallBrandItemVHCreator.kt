/*
 * Creates the view holder for one cell in the mall brand grid, bound from a MallBrandItemVO2. Each
 * holder gets its own MallBrandItemBuryPointContext wrapped by the creator's parentContext. When
 * built, each holder also sizes its image container to a square derived from the screen width.
 * setData pushes the holder and the item into the binding, then fills the icon and label directly,
 * showing a fixed "more" entry when the brand has no id.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallBrandItemBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import ext.loadImg
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * parentContext is shared by every holder this creator makes; each holder's own context is wrapped
 * by it.
 */
class MallBrandItemVHCreator(val itemInteract: MallBrandItemItemInteract?, val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallBrandItemVO2, AppVhMallBrandItemBinding> {
        val bd = DataBindingUtil.inflate<AppVhMallBrandItemBinding>(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_mall_brand_item, parent, false)

        class MallBrandItemViewHolder(creator: MallBrandItemVHCreator) : DataBindingViewHolder<MallBrandItemVO2, AppVhMallBrandItemBinding>(bd),
                IReactiveViewHolder<MallBrandItemVO2> {

            // A new context per holder, so each cell's bd.bp points at its own instance rather
            // than a shared one.
            private val buryPointContext = MallBrandItemBuryPointContext()

            init {
                this.buryPointContext.wrapBy(creator.parentContext)
                bd.bp = this.buryPointContext
                //根据屏幕宽度设置宽高
                bd.vImageLL.layoutParams?.let {
                    // Screen width minus 77.toPx is split into five equal cells, with integer
                    // division truncating. For example, on a 1080 px screen where 77.toPx returns
                    // 231, the width is (1080 - 231) / 5 = 169 px, and the height copies it to
                    // make a square.
                    it.width = (ScreenUtil.getScreenWidth(context) - 77.toPx(bd.vContentLL)) / 5
                    it.height = it.width
                    // Reassigning layoutParams makes the view request a new layout with the
                    // changed size.
                    bd.vImageLL.layoutParams = it
                }
            }

            private var mData: MallBrandItemVO2? = null

            override fun setData(data: MallBrandItemVO2?) {
                super.setData(data)
                mData = data
                bd.vh = this
                bd.vo = data
                bd.executePendingBindings()
                data?.let {
                    // An id that is null or empty marks the "more" cell. This check runs after
                    // executePendingBindings, so these direct writes to the icon and text replace
                    // whatever the binding set on those views.
                    if (data.item.id.isNullOrEmpty()){
                        // 展示“更多”按钮
                        bd.vBrandIV.setImageResource(R.drawable.mall_brand_more)
                        bd.vBrandTV.text = "更多"
                    }else{
                        // A null icon is passed as an empty string.
                        bd.vBrandIV.loadImg(data.item.icon?:"")
                        bd.vBrandTV.text = data.item.brandName
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallBrandItemVO2>? {
                return this.mData
            }

            override fun onPropertyChanged(
                    observable: Observable?,
                    data: MallBrandItemVO2,
                    propertyId: Int
            ) {
            }

        }

        // The creator passes itself so the holder's init can read parentContext; vh is set here
        // before any data is bound.
        return MallBrandItemViewHolder(this).apply {
            bd.vh=this
            bd.itemInteract=itemInteract
        }
    }

}
