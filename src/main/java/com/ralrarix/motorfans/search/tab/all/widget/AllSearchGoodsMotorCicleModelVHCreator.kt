/*
 * Builds the row for a circle result in the all-search tab: a data-binding view holder shows the
 * circle's bean, a nested vertical list of up to three of its moments, and a line with the joined
 * and read counts. bindViews runs once per holder and creates the nested data set, adapter and
 * divider. setData then runs on each bind, refilling that data set and rewriting the count text.
 * The holder, the VO and the creator's item interaction all reach the layout as binding variables.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodsMotorCicleModelBinding
import com.ralrarix.motorfans.modules.carbarn.bean.GoodHoopVOBean
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class AllSearchGoodsMotorCicleModelVHCreator(val itemInteract: AllSearchGoodsMotorCicleModelItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllSearchGoodsMotorCicleModelVO2, AppVhAllSearchGoodsMotorCicleModelBinding> {
        val binding: AppVhAllSearchGoodsMotorCicleModelBinding =
            DataBindingUtil.inflate<AppVhAllSearchGoodsMotorCicleModelBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_all_search_goods_motor_cicle_model,
                parent,
                false
            )

        val holder = object : DataBindingViewHolder<AllSearchGoodsMotorCicleModelVO2, AppVhAllSearchGoodsMotorCicleModelBinding>(
            binding
        ), IReactiveViewHolder<AllSearchGoodsMotorCicleModelVO2> {
            // Assigned in bindViews and read in setData, so setData must not run before bindViews
            // or this lateinit access throws UninitializedPropertyAccessException.
            lateinit var mDataSet: PandoraRealRvDataSet<DataSet.Data>
            // Left empty, so property changes reported by the VO do not touch the row; only
            // setData updates it.
            override fun onPropertyChanged(
                observable: Observable?,
                data: AllSearchGoodsMotorCicleModelVO2,
                propertyId: Int
            ) {

            }

            var mData: AllSearchGoodsMotorCicleModelVO2? = null
            override fun setData(data: AllSearchGoodsMotorCicleModelVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data

                // The nested list is cleared on every bind, so a recycled row never keeps the
                // moments of the circle it showed before; it is refilled only when hoopMomentVOS
                // is non-null.
                mDataSet.clearAllData()
                data?.getGoodHoopVoBean()
                    ?.hoopMomentVOS
                    ?.apply {
                        // Caps the nested list at three moments: five moments add indices 0 to 2,
                        // two moments add both, and an empty list adds nothing.
                        if (size >= 3) {
                            this.subList(0, 3).forEach {
                                mDataSet.add(AllSearchGoodCircleItemVO2.Impl(it))
                            }
                        } else {
                            this.forEach {
                                mDataSet.add(AllSearchGoodCircleItemVO2.Impl(it))
                            }
                        }

                    }

                // The bean is null only when data is null, and then getJoinAndBrowser writes zero
                // counts instead of leaving the previous row's text.
                getJoinAndBrowser(data?.getGoodHoopVoBean())
                binding.executePendingBindings()
            }

            // Returns the last bound VO, or null before the first bind or after a bind with null
            // data.
            override fun getReactiveDataIfExist(): ReactiveData<out AllSearchGoodsMotorCicleModelVO2>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            fun getJoinAndBrowser(bean: GoodHoopVOBean?) {
                // Counts below 10000 are shown as they are. From 10000 up they are divided by
                // 10000 and printed with one decimal before the ten-thousands unit, so 12345 gives
                // 1.2 and 25000 gives 2.5. A null count shows 0.
                val join = if (bean?.memberCnt == null) "0圈友加入"
                else if (bean.memberCnt!! < 10000) "${bean.memberCnt}圈友加入"
                else "${String.format("%.1f", bean.memberCnt!! / 10000f)}万圈友加入"

                // Reads follow the same rule: 9999 stays 9999, and 150000 gives 15.0.
                val browser = if (null == bean?.browseCnt) "0阅读"
                else if (bean.browseCnt!! < 10000) "${bean.browseCnt}阅读"
                else "${String.format("%.1f", bean.browseCnt!! / 10000f)}万阅读"

                binding.tvJoinAndBrowser.text = "$join·$browser"
            }

            /**
             * 上下文环境信息
             */
            val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): List<Pair<String, String>>? =
                        Collections.emptyList()
            }

            override fun bindViews() {
                super.bindViews()

                mDataSet = PandoraRealRvDataSet(
                        Pandora.real()
                )

                mDataSet.registerDVRelation(AllSearchGoodCircleItemVO2.Impl::class.java, AllSearchGoodCircleItemVHCreator(
                    GoodCircleItemInteract(this@AllSearchGoodsMotorCicleModelVHCreator)
                ))

                binding.vhAllSearchHoopvoRv.layoutManager = LinearLayoutManager(
                        context,
                        RecyclerView.VERTICAL,
                        false
                )

                val adapter = RvAdapter2(mDataSet)

                binding.vhAllSearchHoopvoRv.adapter = adapter
                // setData edits only mDataSet and never notifies the adapter itself, so the nested
                // list depends on this link to refresh.
                Pandora.bind2RecyclerViewAdapter(mDataSet.realDataSet, adapter)

                // no divider after the last item
                binding.vhAllSearchHoopvoRv.addItemDecoration(
                    Divider.generalRvDividerM14(
                        context,
                        1,
                        { childPosition -> childPosition >= mDataSet.count - 1 }))
            }
        }
        // vh is set here and again in each setData. itemInteract is set only here, because it is
        // the same for every row this creator builds.
        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }
}
