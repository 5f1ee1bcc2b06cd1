/*
 * Builds holders for the square category cells of the mall column grid. createViewHolder inflates
 * the layout and defines a local holder class that captures that binding and sizes the image box
 * once in init. It then puts the holder and the item interaction callback on the binding. setData
 * later pushes each item into the binding and flushes it at once, and the holder keeps the item so
 * the list library can read it back as reactive data.
 */
package com.ralrarix.motorfans.modules.mall.column.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallColumn2Binding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class MallColumn2VHCreator(
    private val itemInteract: MallColumn2ItemInteract?,
    val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallColumn2VO2, AppVhMallColumn2Binding> {
        val binding: AppVhMallColumn2Binding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_mall_column2,
            parent,
            false
        )

        class Column2ViewHolder(
            creator: MallColumn2VHCreator
        ) : DataBindingViewHolder<MallColumn2VO2, AppVhMallColumn2Binding>(binding),
            IReactiveViewHolder<MallColumn2VO2> {
            // Adds no key-value pairs of its own, so only what it inherits from parentContext
            // through wrapBy applies; the binding gets it as bp.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): List<Pair<String, String>> {
                    return Collections.emptyList()
                }
            }.apply {
                wrapBy(creator.parentContext)
                binding.bp = this
            }

            var mData: MallColumn2VO2? = null

            init {
                // Runs once per created holder, not on each bind, and does nothing if the layout
                // params are null. Example: on a 1080 px screen where the 100 and 50 margins come
                // to 300 and 150 px, each side is (1080 - 300 - 150) / 3 = 210 px; integer
                // division drops any remainder.
                binding.vImageLL.apply {
                    this.layoutParams?.let { it ->
                        // square cells, three per row within the screen width minus the margins
                        val contentWidth = ScreenUtil.getScreenWidth(this@Column2ViewHolder.context)-100.toPx(binding.vImageLL)
                        val width = (contentWidth - 50.toPx(binding.vImageLL))/3
                        it.height = width
                        it.width = width
                        // Reassigning the params makes the view lay out again at the new size.
                        layoutParams = it
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun setData(data: MallColumn2VO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: MallColumn2VO2,
                propertyId: Int
            ) {

            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallColumn2VO2?>? {
                return mData
            }
        }

        val vh = Column2ViewHolder(this)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
