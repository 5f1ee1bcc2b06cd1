/*
 * Shows the user's daily activation tasks for the zone of its parent ZoneRankMineFragment.
 * initView loads the rule image and creates ZoneRankMineTaskPresenter, and initData builds the
 * recycler. Each onResume asks the presenter for the day info, which arrives in
 * activationDayInfoBean and replaces the list. Tapping a task either starts motor authentication
 * or opens the zone's detail page.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.FragmentZoneRankMineTaskBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ActivationDayInfoBean

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * the task page of my zone rank
 */
class ZoneRankMineTaskFragment : BaseDataBindingFragment<FragmentZoneRankMineTaskBinding>(),
    ZoneRankMineTaskContract.View {

    var zoneRankMineTaskPresenter: ZoneRankMineTaskPresenter? = null

    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    override fun setContentViewId(): Int {
        return R.layout.fragment_zone_rank_mine_task
    }

    override fun initPresenter() {
        zoneRankMineTaskPresenter = ZoneRankMineTaskPresenter(this@ZoneRankMineTaskFragment)
    }

    fun initRecycler() {
        binding?.let {
            dataSet.registerDVRelation(
                ZoneRankMineTaskVO2.Impl::class.java,
                ZoneRankMineTaskVHCreator(object : ZoneRankMineTaskItemInteract {
                    override fun onClick(vo: ZoneRankMineTaskVO2) {
                        // Tasks whose recordType is "9" go to startMotorAuth; every other type
                        // opens ZoneDetailActivity for the parent's zone id, and nothing opens
                        // when the fragment has no activity.
                        if (vo.myActivationInfo.recordType == "9") {
                            WebActivityStarter.startMotorAuth(context)
                        } else {
                            val hostFrag = parentFragment as? ZoneRankMineFragment
                            activity?.let { it1 ->
                                ZoneDetailActivity.launch(it1, "${hostFrag?.zoneInfo?.id}")
                            }
                        }
                    }
                })
            )
            val adapter = RvAdapter2(dataSet)
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
            it.taskRv.layoutManager = LinearLayoutManager(it.taskRv.context, RecyclerView.VERTICAL, false)
            // The adapter is set directly, so no load-more footer is attached to this list.
            it.taskRv.adapter = adapter
        }
    }

    override fun initView() {
        binding?.ruleLayout?.let { ImageLoader.loadDrawableRes(it, com.zennerel.emotofine.R.drawable.zone_rank_mine_task_rule) }
        initPresenter()
    }

    override fun initData() {
        initRecycler()
    }

    override fun initListener() {
    }

    override fun activationDayInfoBean(myActivationInfo: MutableList<ActivationDayInfoBean>) {
        // The whole list is cleared before adding, so the refresh on every onResume replaces the
        // tasks instead of duplicating them.
        dataSet.clearAllData()
        dataSet.startTransaction()
        dataSet.addAll(myActivationInfo.map {
            ZoneRankMineTaskVO2.Impl(it)
        })
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    override fun onResume() {
        super.onResume()
        // This is skipped while the presenter is null. The zone id comes from the parent through a
        // string template, so a missing parent or missing zone info sends the text "null".
        zoneRankMineTaskPresenter?.let {
            val hostFrag = parentFragment as? ZoneRankMineFragment
            it.getHoopUserActivationDayInfo("${hostFrag?.zoneInfo?.id}")
        }
    }
}
