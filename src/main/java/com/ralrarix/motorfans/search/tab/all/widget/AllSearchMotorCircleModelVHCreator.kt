/*
 * Builds the row for the motor-circle group in all-search results, and each row holds its own
 * nested vertical RecyclerView. bindViews runs first and sets up that nested list: it creates a
 * Pandora data set, registers ZoneAllSearchItemVO2.Impl rows whose add-zone and item clicks go to
 * itemInteract, and attaches an adapter and a scroll listener. setData then clears that data set
 * and refills it with at most four circles from the VO's hoopList. While the nested list scrolls,
 * every row from index 0 up to the last visible one is handed to itemInteract.notifyCacheCtrData.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchMotorCircleModelBinding
import com.ralrarix.motorfans.util.Check
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null, and every call on it uses a safe call, so a null interact silently
 * drops clicks and scroll reports.
 */
class AllSearchMotorCircleModelVHCreator(val itemInteract: AllSearchMotorCircleModelItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllSearchMotorCircleModelVO2, AppVhAllSearchMotorCircleModelBinding> {
        val binding: AppVhAllSearchMotorCircleModelBinding =
            DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_all_search_motor_circle_model, parent, false)
        val creator = this
        val vh = object : DataBindingViewHolder<AllSearchMotorCircleModelVO2, AppVhAllSearchMotorCircleModelBinding>(binding),
            IReactiveViewHolder<AllSearchMotorCircleModelVO2> {

            // Created in bindViews and read by setData and the scroll listener, so touching it
            // before bindViews throws UninitializedPropertyAccessException.
            private lateinit var mDataSet1: PandoraRealRvDataSet<DataSet.Data>

            //不需要释放
            var mData: AllSearchMotorCircleModelVO2? = null

            override fun bindViews() {
                super.bindViews()
                // Each holder gets its own data set, so recycled rows never share nested items.
                mDataSet1 = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
                mDataSet1.registerDVRelation(ZoneAllSearchItemVO2.Impl::class.java, ZoneAllSearchItemVHCreator(object : ZoneAllSearchtemInteract {
                    override fun onAddZone(item: ZoneAllSearchItemVO2) {
                        itemInteract?.onAddZone(item)
                    }

                    override fun onRecommItemClick(item: ZoneAllSearchItemVO2) {
                        itemInteract?.onRecommItemClick(item)
                    }
                }))//注册
                val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)//声明一个LinearLayoutManager
                binding.vhMotorCircleRv.setLayoutManager(linearLayoutManager)//给recyclerView设置LayoutManager
                val adapter = RvAdapter2(mDataSet1)//创建adapter
                binding.vhMotorCircleRv.setAdapter(adapter)//给recyclerView设置Adapter
                mDataSet1.realDataSet?.let { Pandora.bind2RecyclerViewAdapter(it, adapter) }//将pandora数据集与adapter绑定

                binding.vhMotorCircleRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    /**
                     * 计算得到的当前页面最后一个item的position
                     * 滚动到顶时为0,递增
                     * 这里用该参数，计算当前页面内bean
                     */
                    var position = -1

                    // This list is reused across scroll events and cleared at the start of each,
                    // so it only ever holds the current prefix of rows.
                    val list: MutableList<ZoneAllSearchItemVO2.Impl> = mutableListOf()

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = recyclerView.layoutManager ?: return
                        // The cast relies on the LinearLayoutManager set in bindViews; any other
                        // manager would throw ClassCastException here.
                        val last = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        position = last
                        list.clear()

                        // findLastVisibleItemPosition returns -1 when nothing is visible, so
                        // nothing is collected and no report is sent. For example, last = 2
                        // collects items 0, 1 and 2.
                        if (position >= 0) {
                            for (i in 0..last) {
                                val dataByIndex = mDataSet1.getDataByIndex(i)
                                // The cast holds because setData adds only
                                // ZoneAllSearchItemVO2.Impl items to this data set.
                                list.add(dataByIndex as ZoneAllSearchItemVO2.Impl)
                            }
                        }

                        if (!Check.isListNullOrEmpty(list)) {
                            // The whole prefix is sent each time, not only newly visible rows, so
                            // items already reported are sent again on every scroll.
                            creator.itemInteract?.notifyCacheCtrData(list)
                        }
                        //TODO 看看是否会漏数据
                    }
                })
            }

            override fun setData(data: AllSearchMotorCircleModelVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // When data is null the nested data set is not cleared, so the previous circles
                // stay in the list while vo becomes null.
                if (data != null) {
                    val listData = data.hoopList
                    // Clearing first stops a recycled holder from keeping the previous VO's
                    // circles.
                    mDataSet1.clearAllData()
                    // The list is capped at four rows. A hoopList of 7 adds items 0 to 3, one of 3
                    // adds all three, and an empty list leaves the data set empty.
                    if (listData.size >= 4) {
                        listData.subList(0, 4).forEach { it ->
                            mDataSet1.add(ZoneAllSearchItemVO2.Impl(it, data.arrMap))
                        }
                    } else {
                        listData.forEach { it ->
                            mDataSet1.add(ZoneAllSearchItemVO2.Impl(it, data.arrMap))
                        }
                    }
                }

                // Applies the bindings now instead of on the next frame, so a recycled row shows
                // the new VO before it is measured.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Null until the first setData call.
            override fun getReactiveDataIfExist(): ReactiveData<out AllSearchMotorCircleModelVO2>? {
                return mData
            }

            // Left empty, so property changes from the VO do not update this row.
            override fun onPropertyChanged(observable: Observable?, data: AllSearchMotorCircleModelVO2, propertyId: Int) {
            }
        }
        // Set before any setData call so the layout's expressions can reach the holder and
        // itemInteract from the first bind.
        binding.vh = vh
        binding.itemInteract = this.itemInteract
        return vh
    }
}
