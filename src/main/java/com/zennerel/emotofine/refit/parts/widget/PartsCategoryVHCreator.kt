/*
 * Builds the view holder for one category row, which shows a title, a subtitle, a horizontal list
 * of products and a more button. Each holder owns its own product data set and adapter, wired once
 * when the holder is created. After that, setData refills that set on every bind. Taps on a
 * product go from the inner product creator up to the category callback. The more button reports
 * the category together with its partId.
 */
package com.zennerel.emotofine.refit.parts.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ItemPartsCategoryBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PartsCategoryVHCreator(val itemInteract: PartsCategoryInteract) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PartsCategoryVO, ItemPartsCategoryBinding> {
        val binding = DataBindingUtil.inflate<ItemPartsCategoryBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.item_parts_category, parent, false)
        return object : DataBindingViewHolder<PartsCategoryVO, ItemPartsCategoryBinding>(binding), IReactiveViewHolder<PartsCategoryVO> {
            override fun onPropertyChanged(sender: Observable?, data: PartsCategoryVO?, propertyId: Int) {}
            // Last bound item, returned as the reactive data; null until setData runs, and reset
            // to null when setData is called with null.
            var mData: PartsCategoryVO? = null
            val productDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

            init {
                // PartsProductVO.Impl is the registered key for product tiles, and each product
                // tap is forwarded to this creator's category callback.
                productDataSet.registerDVRelation(PartsProductVO.Impl::class.java, PartsProductVHCreator(object : PartsProductInteract {
                    override fun onItemClick(vo: PartsProductVO) {
                        itemInteract.onProductItemClick(vo)
                    }
                }))
                val productAdapter = RvAdapter2(productDataSet)
                Pandora.bind2RecyclerViewAdapter(productDataSet.dataSet, productAdapter)
                val manager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
                binding.recyclerView.layoutManager = manager
                binding.recyclerView.adapter = productAdapter
                // The scroll bar follows the product list's horizontal scrolling.
                binding.scrollBar.bindScrollView(binding.recyclerView)
            }

            override fun setData(data: PartsCategoryVO?) {
                super.setData(data)
                this.mData = data
                data?.let { vo ->
                    binding.tvTitle.text = vo.title
                    binding.tvSubtitle.text = vo.subtitle
                    // Clearing and adding run inside one transaction that is ended without
                    // notifying; notifyChanged then refreshes the adapter once, after the whole
                    // list is rebuilt.
                    productDataSet.startTransaction()
                    productDataSet.clearAllData()
                    for (product in vo.productList) {
                        productDataSet.add(product)
                    }
                    productDataSet.endTransactionSilently()
                    productDataSet.notifyChanged()
                    // The scroll bar shows only when there are more than four products; with
                    // exactly four it is hidden.
                    if (vo.productList.size > 4) {
                        binding.scrollBar.visible()
                    } else {
                        binding.scrollBar.gone()
                    }
                    // The listener is replaced on each bind, so a recycled row reports its current
                    // item rather than an earlier one.
                    binding.llMore.setOnClickListener {
                        itemInteract.onMoreClick(vo, vo.partId)
                    }
                }
                // This also runs for a null item, which leaves the previous texts and products on
                // screen.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out PartsCategoryVO>? {
                return mData
            }
        }
    }
}
