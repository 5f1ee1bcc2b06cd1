/*
 * Builds the RecyclerView holder for one tab item of the zone rank screen. createViewHolder
 * inflates the data-binding layout and returns an anonymous DataBindingViewHolder that also acts
 * as an IReactiveViewHolder. setData styles the content text view by the item's isSelect flag,
 * then hands the item to the binding. The binding receives the holder and the optional interaction
 * callback once, at creation.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhTabAdapterItemBinding
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.global.binding.textColor
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class TabAdapterItemVHCreator constructor(
    private val itemInteract: TabAdapterItemItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<TabAdapterItemVO2, AppVhTabAdapterItemBinding> {
        val viewBinding: AppVhTabAdapterItemBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_tab_adapter_item,
            parent,
            false
            )

        val result: DataBindingViewHolder<TabAdapterItemVO2, AppVhTabAdapterItemBinding> =
            object : DataBindingViewHolder<TabAdapterItemVO2, AppVhTabAdapterItemBinding>(viewBinding),
                IReactiveViewHolder<TabAdapterItemVO2> {

                var vo: TabAdapterItemVO2? = null
                var mData: TabAdapterItemVO2?
                    get() = vo
                    set(value) {
                        vo = value
                    }

                override fun setData(data: TabAdapterItemVO2?) {
                    super.setData(data)
                    vo = data

                    // This is the same holder object that was assigned at creation, so the binding
                    // keeps pointing at this holder.
                    viewBinding.vh = this
                    // Styling is skipped for a null item, which leaves the look last applied to
                    // this view.
                    vo?.apply {
                        viewBinding?.content?.apply {
                            text = data?.content
                            // Selected tabs get bold text and the item_select_tab_nor background.
                            // Unselected tabs get normal weight, an explicit text color and the
                            // item_select_tab_pre background. Only the unselected branch sets a
                            // color, so a selected tab keeps whatever color the view currently
                            // has.
                            if (isSelect) {
                                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                backgroundRes(com.zennerel.emotofine.R.drawable.item_select_tab_nor)
                            } else {
                                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                                textColor(com.zennerel.emotofine.R.color.c111111_C7C9D0)
                                backgroundRes(com.zennerel.emotofine.R.drawable.item_select_tab_pre)
                            }
                        }
                    }

                    // Binding expressions run after the manual styling above, so anything the
                    // layout binds on the same view takes precedence.
                    viewBinding.vo = data
                    viewBinding.executePendingBindings()
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out TabAdapterItemVO2>? {
                    return vo
                }

                override fun onPropertyChanged(
                    p0: Observable?,
                    data: TabAdapterItemVO2,
                    id: Int
                ) {
                }
            }

        viewBinding.vh = result
        viewBinding.itemInteract = itemInteract

        return result
    }
}
