/*
 * Shows the recommendation list of an MCarMediumNumVO2 as a four-column grid of compact
 * HomeMotorRecVO2 cells inside one outer list item. createViewHolder inflates the binding. The
 * holder's init then links a Pandora data set to an RvAdapter2 and adds a scroll listener. Each
 * setData stores the item, refreshes the binding and calls rebuildList, which replaces the inner
 * data and resets the exposure position. Inner clicks and changes of the last visible position go
 * to the optional itemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMCarMediumNumBinding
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

/**
 * itemInteract may be null; every call on it is a safe call, so clicks and exposure reports are
 * then dropped.
 */
class MCarMediumNumVHCreator(val itemInteract: MCarMediumNumItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MCarMediumNumVO2, AppVhMCarMediumNumBinding> {
        // Inflated with attachToParent false, because RecyclerView attaches the holder's view
        // itself.
        val binding = DataBindingUtil.inflate<AppVhMCarMediumNumBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_m_car_medium_num, parent, false)
        // The anonymous holder also implements IReactiveViewHolder and exposes mData through
        // getReactiveDataIfExist. Its empty onPropertyChanged ignores property changes.
        val vh = object : DataBindingViewHolder<MCarMediumNumVO2,
                AppVhMCarMediumNumBinding>(binding),
                IReactiveViewHolder<MCarMediumNumVO2> {
            override fun onPropertyChanged(sender: Observable?, data: MCarMediumNumVO2, propertyId: Int) {}

            // Last visible inner position already reported. A report is sent only when scrolling
            // moves it to a different position, and rebuildList sets it back to 0.
            var lastPosition = 0  //曝光的
            var mData: MCarMediumNumVO2? = null

            /**
             * 用于RV
             */
            val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

            init {
                // A tap on an inner cell passes the item's getGoodId() and the item itself to
                // onClickRecommendItem; the inner position is not passed on.
                dataSet.registerDVRelation(HomeMotorRecVO2.Impl::class.java,
                        HomeMotorRecVHCreator(itemInteract = object : HomeMotorRecItemInteract {
                            override fun onItemClick(item: HomeMotorRecVO2, position: Int) {
                                itemInteract?.onClickRecommendItem(item.getGoodId(), item)
                            }

                        }, compact = true))

                val recyclerView = binding.recyclerRec
                // GridLayoutManager extends LinearLayoutManager, so the cast in the scroll
                // listener below holds.
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
                val adapter2 = RvAdapter2(dataSet)
                // Links the data set's underlying store to adapter2 before the adapter is put on
                // the list.
                Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter2)
                recyclerView.adapter = adapter2

                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager)
                                .findLastVisibleItemPosition()
//            recycler view 滑动的时候里面所有的bean依次上报

                        if (lastPosition != lastVisibleItem) {
                            // Example: the last visible item goes from 3 to 7, so 7 is stored and
                            // sent to showAdInfoExp. Later callbacks that stay at 7 send nothing.
                            lastPosition = lastVisibleItem
                            itemInteract?.showAdInfoExp(lastVisibleItem)
                        }
                    }
                })
            }

            // Runs on every bind. It points the binding at this holder and the item, and flushes
            // bindings at once so the layout is current before the inner list is rebuilt.
            override fun setData(item: MCarMediumNumVO2?) {
                super.setData(item)
                this.mData = item
                binding.vh = this
                binding.vo = item
                binding.executePendingBindings()

                rebuildList()
            }

            fun rebuildList() {
                // A null item or a null recomList gives an empty list, which clears the inner
                // grid.
                val dataList: List<DataSet.Data> = mutableListOf<DataSet.Data>().apply {
                    mData?.let {
                        it.recomList?.forEach {
                            this.add(HomeMotorRecVO2.Impl(motorVO = it))
                        }
                    }
                }
                // Reset so that after new data, the first scroll reports again, even a position
                // that was reported before.
                lastPosition = 0
                dataSet.setData(dataList)
                dataSet.notifyChanged()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MCarMediumNumVO2>? {
                return mData
            }
        }
        // The binding gets the holder and the listener once at creation, so layout expressions can
        // use them before the first setData.
        binding.setVh(vh)
        binding.setItemInteract(itemInteract)
        return vh
    }
}
