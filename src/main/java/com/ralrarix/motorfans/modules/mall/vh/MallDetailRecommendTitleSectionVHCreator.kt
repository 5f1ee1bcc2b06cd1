/*
 * Builds view holders for the recommend title section of the mall detail list. Each call inflates
 * the layout unattached and creates a holder whose tracking context is wrapped under the creator's
 * parent context. The holder and the optional item interaction are then written into the binding.
 * Binding an item stores it, writes holder and item to the layout and flushes at once. The
 * reactive hook returns the stored item, and property changes are ignored.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallDetailRecommendTitleSectionBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallDetailRecommendTitleSectionVHCreator(
    val itemInteract: MallDetailRecommendTitleSectionItemInteract?,
    private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallDetailRecommendTitleSectionVO2,AppVhMallDetailRecommendTitleSectionBinding> {
        // The RecyclerView attaches item views itself, so the inflated view must not be added to
        // the parent here.
        val binding = DataBindingUtil.inflate<AppVhMallDetailRecommendTitleSectionBinding>(
            /* inflater = */ LayoutInflaterWrapper.from(parent.context),
            /* layoutId = */ R.layout.app_vh_mall_detail_recommend_title_section,
            /* parent = */ parent,
            /* attachToParent = */ false
        )

        // Declared locally so it captures this call's binding, which ties every holder to the
        // layout inflated just above it.
        class TitleSectionViewHolder(creator: MallDetailRecommendTitleSectionVHCreator, ) : DataBindingViewHolder<MallDetailRecommendTitleSectionVO2,AppVhMallDetailRecommendTitleSectionBinding>(binding),IReactiveViewHolder<MallDetailRecommendTitleSectionVO2> {
            private var data: MallDetailRecommendTitleSectionVO2? = null
            val buryPointContext: MallDetailRecommendTitleSectionBuryPointContext = MallDetailRecommendTitleSectionBuryPointContext()

            init {

                // This runs at construction, so the layout's bp variable already has its parent
                // link before the first setData.
                buryPointContext.wrapBy(creator.parentContext)
                binding.bp = buryPointContext
            }

            override fun setData(item: MallDetailRecommendTitleSectionVO2?) {
                super.setData(item)
                data = item
                binding.vh = this
                binding.vo = item
                // Flushes pending bindings immediately so the views show the new item within this
                // bind pass.
                binding.executePendingBindings()
            }

            // Shares storage with data, so writing it changes what getReactiveDataIfExist returns
            // without rebinding the views.
            var mData: MallDetailRecommendTitleSectionVO2?
                get() = data
                set(value) {
                    data = value
                }
            override fun getReactiveDataIfExist(): ReactiveData<out MallDetailRecommendTitleSectionVO2>? {
                return data
            }

            override fun onPropertyChanged(observable: Observable?, data: MallDetailRecommendTitleSectionVO2, i: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }

        val vh = TitleSectionViewHolder(this)


        // The holder is set here at creation as well as on each setData, so the layout has it
        // before the first bind. itemInteract may be null.
        binding.vh = vh

        binding.itemInteract = itemInteract


        return vh

    }

}
