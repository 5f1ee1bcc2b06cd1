/*
 * Shows one tab's car styles as a selectable RecyclerView list and keeps the highlighted row in
 * step with the other tabs. newInstance packs the list, the aggregate-tab flag and the preselected
 * car id into arguments, which are read lazily, and handlerData turns them into rows. A row tap
 * logs a tracking event, posts MStyleSelectEvent so every registered fragment updates its
 * highlight, and then hands the item to the host activity.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.style

import android.os.Bundle
import android.util.Pair

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.DataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.AppActivityCarCoditionCarColorBinding
import com.ralrarix.motorfans.event.MStyleSelectEvent
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.pick.style.MPhotoStyleSelectItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.pick.style.MPhotoStyleSelectItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.pick.style.MPhotoStyleSelectItemVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class MotorHighlightsCarStyleFragment : DataBindingFragment<AppActivityCarCoditionCarColorBinding>() {

    companion object {
        const val EXTRA_LIST = "extra_list"
        const val EXTRA_ALL = "extra_all"
        const val EXTRA_STYLE ="e_s_id"
        fun newInstance(styleList: ArrayList<MotorStyleModelEntity>,isAll:Boolean=false,styleId:Int=0) =
                MotorHighlightsCarStyleFragment()
                        .apply {
                            arguments = Bundle()
                                    .apply {
                                        putSerializable(EXTRA_LIST, styleList)
                                        putBoolean(EXTRA_ALL, isAll)
                                        putInt(EXTRA_STYLE, styleId)
                                    }
                        }
    }

    /**
     * The adapter reads these rows. Edits go inside startTransaction/endTransaction and are
     * followed by notifyChanged.
     */
    private val dataSet = PandoraRealRvDataSet<MPhotoStyleSelectItemVO2.Impl>(Pandora.real())

    private val carStyleList: ArrayList<MotorStyleModelEntity>? by lazy {
        arguments?.getSerializable(EXTRA_LIST) as? ArrayList<MotorStyleModelEntity>
    }

    private val isAllStyleSelectTab: Boolean by lazy {
        arguments?.getBoolean(EXTRA_ALL) ?: false
    }

    private val extraStyle: Int by lazy {
        arguments?.getInt(EXTRA_STYLE) ?: 0
    }
    /**
     * Rebuilds the rows from the arguments, and a null list leaves the set untouched. The
     * aggregate tab gets an extra leading row with no item, selected when the preselected id is 0
     * or below. Other rows are selected when their carId equals that id, so id 12 highlights only
     * the rows whose carId is 12.
     */
    fun handlerData() {
        carStyleList?.let {
            dataSet.startTransaction()
            dataSet.clearAllData()

            // 全部款型
            if (isAllStyleSelectTab) {
                dataSet.add(MPhotoStyleSelectItemVO2.Impl(extraStyle<=0,null,true))
            }
            it.forEach { item ->
                dataSet.add(MPhotoStyleSelectItemVO2.Impl(extraStyle == item.carId,item,false))
            }
            dataSet.endTransaction()
            dataSet.notifyChanged()
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_car_codition_car_color
    }

    override fun initView() {
        // Each registration here is undone in onDestroyView, so the subscription lasts exactly as
        // long as the view.
        EventBus.getDefault().register(this)
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@MotorHighlightsCarStyleFragment.context)

            dataSet.registerDVRelation(MPhotoStyleSelectItemVO2.Impl::class.java,
                    MPhotoStyleSelectItemVHCreator(object : MPhotoStyleSelectItemItemInteract {
                        override fun onItemClick(vo: MPhotoStyleSelectItemVO2) {
                            if (vo.isAllStyleItem){
                                // The aggregate row has no item, so its goods id comes from this
                                // tab's first style and its car id is logged as all.
                                MotorLogManager.track("A_40078001071"
                                        ,Pair.create("goods_id", firstGoodsId)
                                        ,Pair.create("car_id", "all")
                                )
                            }else{
                                MotorLogManager.track("A_40078001071"
                                        ,Pair.create("goods_id", vo.itemInfo?.goodId?.toString() ?: "")
                                        ,Pair.create("car_id", vo.itemInfo?.carId?.toString() ?: "")
                                )
                            }

                            // The car id travels as a string and is null for the aggregate row;
                            // onStyleSelectEvent matches rows on this value.
                            EventBus.getDefault().post(MStyleSelectEvent(vo.itemInfo?.carId?.toString()))
                            (activity as? MotorHighlightsCarStyleChooseActivity)?.onStyleItemSelectCallBack(vo.itemInfo)
                        }
                    }))

            adapter = RvAdapter2(dataSet).also {
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, it)
            }
            // With no item animator, rows redraw in place without a change animation when the
            // selection flips.
            itemAnimator = null

            addItemDecoration(Divider.generalRvDividerPlus(this@MotorHighlightsCarStyleFragment.context, RecyclerView.VERTICAL,
                    com.zennerel.emotofine.R.drawable.divider_trans_10dp, ::shouldSkipDivider))

        }
    }

    /**
     * Passed to the divider as a per-index predicate; returning false for every index gives each
     * row a divider.
     */
    private fun shouldSkipDivider(index: Int): Boolean {
        return false
    }

    override fun getIntentInfo() {
    }

    override fun initData() {
        handlerData()
    }

    override fun initListener() {
    }

    override fun initPresenter() {
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Runs on the main thread for every event, including one posted by this fragment. A row is
     * selected when its carId string equals event.carId. A null id therefore selects only the rows
     * without an item, such as the aggregate row, while "12" selects carId 12 and clears all
     * others.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStyleSelectEvent(event: MStyleSelectEvent) {
        dataSet.startTransaction()
        dataSet.realDataSet.forEach {
            it.select = it.itemInfo?.carId?.toString() == event.carId
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    /**
     * The goods id of the first style in this tab's list, or null when the list is null or empty.
     */
    private val firstGoodsId:String?
    get() {
        return carStyleList?.firstOrNull{true}?.goodId?.toString()
    }
}
