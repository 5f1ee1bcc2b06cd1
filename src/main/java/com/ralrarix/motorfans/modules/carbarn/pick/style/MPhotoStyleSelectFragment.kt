/*
 * Shows a selectable list of style entries passed in through the fragment arguments, optionally
 * headed by an all-styles row. newInstance packs the list, the all-tab flag and a preselected
 * style id into a Bundle; the lazy properties read them back, and handlerData turns them into rows
 * when initData runs. A row click logs a tracking event, posts MStyleSelectEvent on the default
 * EventBus and then tells the parent fragment. Every registered instance, this one included, then
 * recomputes its selection in onStyleSelectEvent, and the registration made in initView is undone
 * in onDestroyView.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.style

import android.os.Bundle
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.AppActivityCarCoditionCarColorBinding
import com.ralrarix.motorfans.event.MStyleSelectEvent
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class MPhotoStyleSelectFragment : DataBindingFragment<AppActivityCarCoditionCarColorBinding>() {

    /**
     * Set in initView only when the parent fragment implements OnStyleSelectParent; otherwise it
     * stays null and clicks skip the parent callback.
     */
    private var styleSelectParent: OnStyleSelectParent? = null
    @get:JvmName("getStyleListLazy")
    private val styleList by lazy {
        // Read once on first access; it is null when the arguments or the entry are missing or not
        // an ArrayList, and then handlerData adds nothing.
        arguments?.getSerializable(EXTRA_LIST) as? ArrayList<MotorStyleModelEntity>
    }

    private val allStyleTab by lazy {
        arguments?.getBoolean(EXTRA_ALL) ?: false
    }

    @get:JvmName("getExtraStyleIdLazy")
    private val extraStyleId by lazy {
        // Defaults to 0 when arguments are absent; 0 or less means no specific style, which
        // selects the all-styles row on the all tab.
        arguments?.getInt(EXTRA_STYLE) ?: 0
    }

    private fun getStyleList() = styleList

    private fun getExtraStyleId() = extraStyleId

    /**
     * Null when the list is missing or empty; otherwise the first entry's goodId as text, sent as
     * goods_id when the all-styles row is clicked.
     */
    private fun getFirstGoodId(): String? = getStyleList()?.takeIf { it.isNotEmpty() }?.first()?.goodId?.toString()

    private fun isDividerSkipped(position: Int): Boolean {
        return false
    }

    private fun isAllStyleTab() = allStyleTab

    companion object {
        const val EXTRA_LIST = "extra_list"
        const val EXTRA_ALL = "extra_all"
        const val EXTRA_STYLE = "e_s_id"

        /**
         * With the defaults, the fragment is a plain tab with no preselected style; the values are
         * read back lazily from the same keys.
         */
        fun newInstance(
            styleList: ArrayList<MotorStyleModelEntity>,
            isAllStyleTab: Boolean = false,
            extraStyleId: Int = 0
        ): MPhotoStyleSelectFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_LIST, styleList)
            args.putBoolean(EXTRA_ALL, isAllStyleTab)
            args.putInt(EXTRA_STYLE, extraStyleId)

            val fragment = MPhotoStyleSelectFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_car_codition_car_color
    }

    override fun createBuryPointContext(): BuryPointContextWrapper =
        BuryPointContextWrapper.createDefault()

    override fun initView() {

        // Paired with the unregister in onDestroyView, so each view lifetime registers the
        // fragment once.
        EventBus.getDefault().register(this)

        styleSelectParent = parentFragment as? OnStyleSelectParent

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(context)

            dataSet.registerDVRelation(
                MPhotoStyleSelectItemVO2.Impl::class.java,
                MPhotoStyleSelectItemVHCreator(object : MPhotoStyleSelectItemItemInteract {
                    override fun onItemClick(vo: MPhotoStyleSelectItemVO2) {

                        // The all-styles row has no itemInfo, so goods_id comes from the first
                        // list entry and car_id is the literal "all"; other rows send their own
                        // ids, or empty text when missing.
                        if (vo.isAllStyleItem)
                            MotorLogManager.track(
                                "A_40078001071",
                                Pair.create("goods_id", getFirstGoodId()),
                                Pair.create("car_id", "all")
                            )
                        else
                            MotorLogManager.track(
                                "A_40078001071",
                                Pair.create("goods_id", vo.itemInfo?.goodId?.toString() ?: ""),
                                Pair.create("car_id", vo.itemInfo?.carId?.toString() ?: "")
                            )

                        // Posted before the parent callback. For the all-styles row carId is null,
                        // so onStyleSelectEvent selects the rows whose carId text is also null,
                        // which includes that row.
                        EventBus.getDefault().post(MStyleSelectEvent(vo.itemInfo?.carId?.toString()))
                        styleSelectParent?.onStyleItemSelectCallBack(vo.itemInfo)
                    }
                })
            )

            val adapter = RvAdapter2(dataSet)
            Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter)
            recyclerView.adapter = adapter

            // With no item animator, selection changes redraw rows without change animations.
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(
                Divider.generalRvDividerPlus(
                    context, 1,
                    com.zennerel.emotofine.R.drawable.divider_trans_10dp
                ) { pos -> isDividerSkipped(pos) })
        }
    }

    override fun initListener() {
    }

    override fun initData() {
        handlerData()
    }

    override fun initPresenter() {
    }

    override fun bindBuryPointContext() {
    }

    override fun getIntentInfo() {
    }

    /**
     * Unregisters before super, so the fragment stops receiving events once its view is gone.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Created with the fragment, so it already exists when initView registers the view holder
     * creator even though it is declared later.
     */
    private val dataSet= PandoraRealRvDataSet<MPhotoStyleSelectItemVO2.Impl>(Pandora.real())

    /**
     * Rebuilds the whole list inside one transaction: it clears the rows, adds the optional
     * all-styles row first, then one row per entity, selecting each row whose carId equals
     * extraStyleId. Example: extraStyleId 0 on the all tab selects the all-styles row, plus any
     * entity whose carId is also 0.
     */
    fun handlerData() {
        getStyleList()?.let {
            dataSet.startTransaction()
            dataSet.clearAllData()

            if (isAllStyleTab()) {
                dataSet.add(MPhotoStyleSelectItemVO2.Impl(getExtraStyleId() <= 0, null, true))
            }

            it.forEach { entity ->
                dataSet.add(MPhotoStyleSelectItemVO2.Impl(getExtraStyleId() == entity.carId, entity))
            }

            dataSet.endTransaction()
            dataSet.notifyChanged()
        }
    }

    /**
     * Runs on the main thread for events posted by any instance. Each row's select flag becomes
     * true only when its carId as text equals event.carId, so the rows in every registered list
     * follow the clicked style.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStyleSelectEvent(event: MStyleSelectEvent) {

        dataSet.startTransaction()

        this.dataSet.getRealDataSet().forEach {
            it.select = it.itemInfo?.carId?.toString() == event.carId
        }

        this.dataSet.endTransaction()
        this.dataSet.notifyChanged()
    }

    /**
     * Implemented by the parent fragment to receive the clicked entity; the entity is null for the
     * all-styles row.
     */
    interface OnStyleSelectParent {

        fun onStyleItemSelectCallBack(itemInfo: MotorStyleModelEntity?)
    }
}
