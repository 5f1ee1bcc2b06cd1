/*
 * Builds the view holder for a column brand tile whose image area is made square when the holder
 * is created. The holder chains its tracking context to the creator's parentContext. It sets both
 * the width and height of vImageLL to one third of the screen width, after 100 and 50 passed
 * through toPx are subtracted. setData only stores the model and hands vo and vh to the binding,
 * so the tile's content comes from the layout's binding expressions.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallColumnBrandBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class MallColumnBrandVHCreator(
    private val interact: MallColumnBrandItemInteract?,
    private val parentContext: BuryPointContextWrapper//parent's buryPointContext
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallColumnBrandVO2, AppVhMallColumnBrandBinding> {
        val binding: AppVhMallColumnBrandBinding =
            DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_column_brand, parent, false
            )


        class NumberHolder : DataBindingViewHolder<MallColumnBrandVO2, AppVhMallColumnBrandBinding>(binding),
                IReactiveViewHolder<MallColumnBrandVO2> {


            var mData: MallColumnBrandVO2? = null

            val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
                // Adds no key/value pairs of its own; wrapBy chains it under the creator's
                // parentContext.
                override fun createContextDataInternal(tagId: String?): MutableList<Pair<String, String>> {
                    return Collections.emptyList<Pair<String, String>>()
                }
            }.apply {
                wrapBy(this@MallColumnBrandVHCreator.parentContext)
            }

            init {

                super.binding.setBp(buryPointContext)

                // When the layout params are null, the image keeps the size set in the layout.
                val layoutParams = binding.vImageLL.layoutParams
                layoutParams?.apply {
                    // Example: on a 1080-pixel-wide screen where toPx turns 100 into 300 and 50
                    // into 150, (1080 - 300 - 150) / 3 gives 210, so the image becomes 210 by 210.
                    val width = (ScreenUtil.getScreenWidth(context) - 100.toPx(binding.vImageLL) - 50.toPx(binding.vImageLL)) / 3
                    height = width
                    this@apply.width = width
                    // Assigning the params back makes the view apply the new size.
                    binding.vImageLL.layoutParams = this
                }
            }

            override fun setData(vo: MallColumnBrandVO2?) {
                super.setData(vo)
                mData = vo
                binding.vh = this
                binding.vo = vo
                // Flushes the binding so the tile shows the new vo right away instead of at the
                // next frame.
                binding.executePendingBindings()

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the stored model; null until the first setData.
            override fun getReactiveDataIfExist(): ReactiveData<out MallColumnBrandVO2>? = mData

            override fun onPropertyChanged(observable: Observable?, data: MallColumnBrandVO2, field: Int) {

            }

        }

        // vh and itemInteract are bound once here, before any data arrives.
        val holder = NumberHolder()
        binding.vh = holder
        binding.itemInteract = interact
        return holder
    }

}
