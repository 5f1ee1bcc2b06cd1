/*
 * Builds the view holder for a card that contains a horizontal RecyclerView of related brands.
 * Each holder owns its own data set and adapter, set up once in init so that
 * BrandRelativeCardItemVO2.Impl entries are rendered by BrandRelativeCardItemVHCreator. Clicks on
 * inner items are passed on to the card's interaction as sub-item clicks. On each setData, the
 * card's brandList is copied into fresh Impl wrappers inside a transaction, and the inner list is
 * then refreshed.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBrandRelativeCardBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class BrandRelativeCardVHCreator constructor(

    private val itemInteract: BrandRelativeCardItemInteract?

) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<BrandRelativeCardVO2, AppVhBrandRelativeCardBinding> {

        val binding = DataBindingUtil.inflate<AppVhBrandRelativeCardBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_brand_relative_card, parent, false
        )

        val holder = object : DataBindingViewHolder<BrandRelativeCardVO2, AppVhBrandRelativeCardBinding>(binding),
            IReactiveViewHolder<BrandRelativeCardVO2> {

            var mData: BrandRelativeCardVO2? = null

            // There is one data set per card holder, so a recycled card keeps its inner adapter
            // and only the contents are replaced.
            private val dataSet: PandoraRealRvDataSet<BrandRelativeCardItemVO2.Impl> =
                PandoraRealRvDataSet<BrandRelativeCardItemVO2.Impl>(Pandora.real())

            init {
                dataSet.registerDVRelation(
                    BrandRelativeCardItemVO2.Impl::class.java,
                    BrandRelativeCardItemVHCreator(object: BrandRelativeCardItemItemInteract {
                        override fun onItemClick(vo: BrandRelativeCardItemVO2, position: Int) {
                            itemInteract?.onSubItemClick(vo, position)
                        }
                    })
                )
                val adapter = RvAdapter2(dataSet)
                // Horizontal with reverseLayout false, so the first brand in brandList sits at the
                // start edge.
                binding.vRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
                binding.vRecyclerView.adapter = adapter
            }

            override fun setData(data: BrandRelativeCardVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()

                // Null data leaves the previous brand items in the inner list.
                mData?.let { data_it ->
                    dataSet.startTransaction()
                    // Clearing first means a rebind replaces the whole list: binding a card of 3
                    // brands after one of 5 leaves exactly 3 items, not 8.
                    dataSet.clearAllData()
                    data_it.brandList.forEach {
                        // Every bind creates new Impl wrappers, so no wrapper survives a rebind.
                        dataSet.add(BrandRelativeCardItemVO2.Impl(it))
                    }
                    dataSet.endTransaction()
                    // Called only after endTransaction, once the full new list is in place.
                    dataSet.notifyChanged()
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out BrandRelativeCardVO2>? {
                return mData
            }

            override fun onPropertyChanged(p0: Observable?, p1: BrandRelativeCardVO2, p2: Int) {
                //Nothing.
            }

        }
        binding.vh = holder
        binding.itemInteract = itemInteract

        return holder
    }

}
