/*
 * Shows a list of part styles from the serialized list in the arguments, optionally headed by an
 * "all styles" row, in a RecyclerView backed by a Pandora data set. The argument values are read
 * lazily on first use. A click logs a track event, posts an MStyleSelectEvent on the default
 * EventBus and hands the row's PartsStyleDetailBean to the parent PartsStyleSelectFragment. Every
 * instance registered on the bus, this one included, then re-marks which row is selected by car
 * id. Registration happens in initView and is undone in onDestroyView, so the subscription lasts
 * only as long as the view.
 */
package com.zennerel.emotofine.refit.parts.style

import android.os.Bundle
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingFragment
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.AppActivityCarCoditionCarColorBinding
import com.ralrarix.motorfans.event.MStyleSelectEvent
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.pick.style.MPhotoStyleSelectItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.pick.style.MPhotoStyleSelectItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.pick.style.MPhotoStyleSelectItemVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.bean.PartsStyleDetailBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class PartsPhotoStyleSelectFragment : DataBindingFragment<AppActivityCarCoditionCarColorBinding>() {

    val dataSet = PandoraRealRvDataSet<MPhotoStyleSelectItemVO2.Impl>(Pandora.real())

    private val carStyleList by lazy {
        // The cast is unchecked. A missing or differently typed argument yields null, and
        // handlerData then leaves the list empty.
        arguments?.getSerializable(EXTRA_LIST) as? ArrayList<PartsStyleDetailBean>
    }
    private val isAllStyleSelectTab by lazy { arguments?.getBoolean(EXTRA_ALL) ?: false }
    /**
     * getInt yields 0 when the key is absent. A value of 0 or less selects the "all styles" row in
     * handlerData.
     */
    private val extraStyle by lazy { arguments?.getInt(EXTRA_STYLE) ?: 0 }

    private fun shouldSkipDivider(position: Int): Boolean {
        return false
    }

    // 是否有全部车型
    private fun isAllStyleTab(): Boolean {
        return isAllStyleSelectTab
    }

    private fun getExtraStyleId(): Int {
        return extraStyle
    }

    private fun getFirstCarId(): String? {
        // takeIf guards first(), which would throw on an empty list, so an empty list gives null
        // here.
        return carStyleList?.takeIf { !it.isNullOrEmpty() }?.first()?.carId
    }

    override fun initData() {
        handlerData()
    }

    fun handlerData() {
        // With no list, the data set is left untouched rather than cleared.
        val list = carStyleList ?: return
        // The clear and all adds run in one transaction, followed by a single notifyChanged, so
        // the adapter sees only the final list.
        dataSet.startTransaction()
        dataSet.clearAllData()
        if (isAllStyleTab()) {
            // The "all styles" row has no itemInfo. It starts selected only when no positive style
            // id was passed.
            val styleItemVo = MPhotoStyleSelectItemVO2.Impl(getExtraStyleId() <= 0, null, true, true)
            dataSet.add(styleItemVo)
        }
        for (data in list) {
            // A row is preselected when its carId, parsed as an Int, equals the passed style id.
            // For example, id 12 selects carId "12". A null or non-numeric carId counts as 0, so
            // it matches when the id is 0.
            val itemVo = MPhotoStyleSelectItemVO2.Impl(getExtraStyleId() == (data.carId?.toIntOrNull() ?: 0), MotorStyleModelEntity().let {
                it.goodsCarName = data.goodName
                it.goodPrice = data.goodPrice
                it.carId = data.carId?.toIntOrNull() ?: 0
                it.saleStatus = 1
                it.partsStyleDetailBean = data
                it
            }, false, true)
            dataSet.add(itemVo)
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }


    // The arguments are read lazily (carStyleList and the getters above).
    override fun getIntentInfo() {
    }

    override fun initListener() {
    }

    override fun initPresenter() {
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun setContentViewId(): Int {
        return R.layout.app_activity_car_codition_car_color
    }

    override fun initView() {
        // This pairs with unregister in onDestroyView. Registering twice without unregistering
        // would make EventBus throw.
        EventBus.getDefault().register(this)
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@PartsPhotoStyleSelectFragment.context)
            dataSet.registerDVRelation(MPhotoStyleSelectItemVO2.Impl::class.java, MPhotoStyleSelectItemVHCreator(object : MPhotoStyleSelectItemItemInteract {

                override fun onItemClick(vo: MPhotoStyleSelectItemVO2) {
                    if (vo.isAllStyleItem) {
                        // The "all" row has no itemInfo, so goods_id is filled with the first list
                        // entry's carId instead.
                        MotorLogManager.track("A_40078001071", Pair.create("goods_id", getFirstCarId()), Pair.create("car_id", "all"))
                    } else {
                        MotorLogManager.track("A_40078001071", Pair.create("goods_id", vo.itemInfo?.goodId?.toString() ?: ""),
                                Pair.create("car_id", vo.itemInfo?.carId?.toString() ?: ""))
                    }
                    // The "all" row posts a null carId. In onStyleSelectEvent that matches only
                    // rows whose itemInfo carId is also null.
                    EventBus.getDefault().post(MStyleSelectEvent(vo.itemInfo?.carId?.toString()))
                    (parentFragment as? PartsStyleSelectFragment)?.onStyleItemSelectCallBack(vo.itemInfo?.partsStyleDetailBean)
                }

            }))

            val pAdapter = RvAdapter2(dataSet)
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, pAdapter)

            this.adapter = pAdapter
            // With no item animator, rows rebind without change animations when the selection
            // flips.
            this.itemAnimator = null

            // shouldSkipDivider always returns false, so every position gets the divider.
            addItemDecoration(Divider.generalRvDividerPlus(this@PartsPhotoStyleSelectFragment.context, 1, R.drawable.divider_trans_10dp) { position ->
                shouldSkipDivider(position)
            })
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStyleSelectEvent(event: MStyleSelectEvent) {
        dataSet.startTransaction()
        dataSet.realDataSet.forEach {
            // The comparison is done on strings. Event "12" selects the row with carId 12 and
            // deselects all others, including the "all" row, whose value is null.
            it.select = it.itemInfo?.carId?.toString() == event.carId
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object {
        const val EXTRA_LIST = "extra_list"
        const val EXTRA_ALL = "extra_all"
        const val EXTRA_STYLE = "e_s_id"
        /**
         * With the defaults, there is no "all" row and extra style id 0.
         */
        fun newInstance(styleList: ArrayList<PartsStyleDetailBean>, isAllStyleTab: Boolean = false, extraStyleId: Int = 0) =
                PartsPhotoStyleSelectFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(EXTRA_LIST, styleList)
                        putBoolean(EXTRA_ALL, isAllStyleTab)
                        putInt(EXTRA_STYLE, extraStyleId)
                    }
                }
    }
}
