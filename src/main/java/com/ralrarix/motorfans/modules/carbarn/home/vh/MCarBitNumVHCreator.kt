/*
 * Builds the view holder for a home card that shows a horizontal list of recommended motorcycles.
 * Each holder owns its own Pandora data set and RvAdapter2. setData binds the MCarBitNumVO2 to the
 * layout and then rebuilds the inner list from its recomList. Clicks on an inner item and changes
 * of the last visible inner position are both forwarded to the creator's MCarBitNumItemInteract;
 * when that is null, they are dropped.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMCarBitNumBinding
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecItemInteract
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecVHCreator
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MCarBitNumVHCreator(private val itemInteract: MCarBitNumItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MCarBitNumVO2,
            AppVhMCarBitNumBinding> {
        val binding = DataBindingUtil.inflate<AppVhMCarBitNumBinding>(LayoutInflaterWrapper.from(parent
                .context),
                R.layout.app_vh_m_car_bit_num, parent, false)

        val vh = object : DataBindingViewHolder<MCarBitNumVO2, AppVhMCarBitNumBinding>
        (binding), IReactiveViewHolder<MCarBitNumVO2> {

            var mData: MCarBitNumVO2? = null
            // Last visible inner position already reported through showAdInfoExp; reset to 0 on
            // each rebuild.
            var lastPosition: Int = 0

            // Must stay declared before the init block: Kotlin runs property initializers and init
            // blocks in source order, so dataSet has to exist when init builds the adapter from
            // it. HomeMotorRecVHCreator draws each HomeMotorRecVO2.Impl in it.
            private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real()).apply {
                registerDVRelation(HomeMotorRecVO2.Impl::class.java,
                        HomeMotorRecVHCreator(object : HomeMotorRecItemInteract {
                            override fun onItemClick(vo: HomeMotorRecVO2, position: Int) {
                                // Reports the item's good id along with the item itself; the inner
                                // position is not passed on.
                                this@MCarBitNumVHCreator.itemInteract?.onClickRecommendItem(vo.getGoodId(), vo)
                            }

                        }, true))
            }

            init {
                with(binding.recyclerRec) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    val adapter = RvAdapter2(dataSet)
                    // RvAdapter2 reads from dataSet, and this call ties realDataSet to the
                    // adapter, which rebuildList later fills through setData and notifyChanged.
                    Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
                    setAdapter(adapter)
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)

                            val lastVisibleItemPosition =
                                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                            // Reports only when the last visible position changes, not on every
                            // scroll event: if the last visible item goes 2, 2, 3 while scrolling,
                            // 2 and then 3 are each reported once.
                            if (lastPosition != lastVisibleItemPosition) {
                                lastPosition = lastVisibleItemPosition
                                itemInteract?.showAdInfoExp(lastVisibleItemPosition)
                            }
                        }
                    })
                }
            }

            private fun rebuildList() {
                with(mutableListOf<DataSet.Data>()) {
                    // Each recomList entry is cast to MotorCardVO, so any other type throws
                    // ClassCastException. With six entries the inner list gets five items, from
                    // input indexes 0 to 3 and 5, so every item after the skipped one sits one
                    // place earlier. A null vo gives an empty list.
                    mData?.recomList?.forEachIndexed { index, value ->
                        val item = value as MotorCardVO
                        if (index != 4) { // 跳过下标为 4 的元素
                            add(HomeMotorRecVO2.Impl(item))
                        }
                    }
                    // Resetting lets the scroll listener report exposure again for the new data.
                    // For example, a last visible position of 3 before and after a rebind is
                    // reported once more, while position 0 right after a rebuild is not reported.
                    lastPosition = 0
                    dataSet.setData(this)
                    dataSet.notifyChanged()
                }
            }

            override fun setData(vo: MCarBitNumVO2?) {
                super.setData(vo)
                this.mData = vo
                // vh is set here as well as at creation. executePendingBindings then applies vo to
                // the layout before the inner list is rebuilt.
                binding.vh = this
                binding.vo = this.mData
                binding.executePendingBindings()
                rebuildList()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Empty, so changes raised by the vo do not refresh the card; only a new setData does.
            override fun onPropertyChanged(observable: Observable?, data: MCarBitNumVO2,
                                           propId: Int) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MCarBitNumVO2>? {
                return mData
            }
        }

        // Set before any setData, so the layout has the holder and interaction from its first
        // bind.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
