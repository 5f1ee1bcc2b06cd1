/*
 * Loads a vehicle's style list from the server and shows it twice: a horizontal strip of group
 * titles and a vertical list grouped under sticky headers, with the two kept in step. initData
 * stores the request parameters and calls requestData. A successful response goes to populateData,
 * which rebuilds both data sets and two maps from group name to adapter position. initRecyclerView
 * and initTitleRecycler register the row creators and bind the adapters. After that, tapping a
 * title scrolls the list through startListScroll, and scrolling the list moves and highlights the
 * title through startTitleScroll.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern

import android.view.View
import android.graphics.Color
import android.text.TextUtils
import android.util.Pair
import androidx.annotation.Size
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternListItemInteract
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternListVHCreator
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternListVO2
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternNoFindInteract
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternNoFindVHCreator
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternNoFindVO
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternNoSelectItemInteract
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternNoSelectVHCreator
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternNoSelectVO2
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternTitleItemInteract
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternTitleVHCreator
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternTitleVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.view.CenterLayoutManager
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.rvdecoration.StickyDecoration

class ChoosePattenNewPresenter(view: ChoosePatternNewContract.IView) : BasePresenter<ChoosePatternNewContract.IView>(view) {
    var motorId: String? = null
    var selectedIndex: Int = 0
    var enableAll: Boolean = false
    var selectedStyleId = 0
    var motorColorId: String? = null
    var config: MotorChooseConfig.PatternChooseConfig? = null
    var titleRecyclerView: RecyclerView? = null
    var listRecyclerView: RecyclerView? = null

    /**
     * Holds the vertical list rows in this order: an optional leading no-select row, the style
     * rows grouped by title, and an optional trailing no-find row.
     */
    val listDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    /**
     * Maps a group name to its position in the title strip; if two groups share a name, the later
     * index overwrites the earlier one.
     */
    var titleIndexMap: MutableMap<String, Int> = LinkedHashMap()
    /**
     * Maps a group name to the adapter position of that group's first style row, so a title tap
     * can jump straight to the group.
     */
    var listIndexMap: MutableMap<String, Int> = LinkedHashMap()
    val titleDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Clears both maps and both data sets first, so a repeated load replaces the earlier rows
     * instead of appending to them.
     */
    private fun populateData(@Size(min = 1) data: List<SimpleMotorStyleModelListEntity>) {

        titleIndexMap.clear()
        listIndexMap.clear()
        titleDataSet.clearAllData()
        listDataSet.clearAllData()

        titleDataSet.startTransaction()
        titleDataSet.addAll(data.mapIndexed { index, it ->
            titleIndexMap[it.name] = index
            // Only the first title starts out selected.
            MotorPatternTitleVO2.Impl(it, index == 0)
        })
        titleDataSet.endTransaction()
        titleDataSet.notifyChanged()


        // When the no-select row is present it occupies position 0, so style positions start at 1.
        // For example, groups A with 2 styles and B with 3 give A→1 and B→3.
        var position = 0

        if (config?.canNotSelect == true) {
            position = 1
        }

        listDataSet.startTransaction()
        if (config?.canNotSelect == true) {
            listDataSet.add(MotorPatternNoSelectVO2.Impl())
        }
        data.forEach { entity ->
            val list = entity.carInfoList
            val currentGroupTitle = entity.name
            // A group with an empty carInfoList adds no listIndexMap entry, so tapping its title
            // does not scroll the list.
            list.forEachIndexed { index, styleModelEntity ->
                if (index == 0) {
                    listIndexMap[currentGroupTitle] = position
                }
                position += 1
                // The isFirst flag marks a group's first row; the divider predicate reads it.
                listDataSet.add(MotorPatternListVO2.Impl(styleModelEntity, currentGroupTitle, index == 0))
            }
        }

        // The no-find hint is added only for the isUM case that also allows no selection, and it
        // always goes last.
        if (config?.isUM == true && config?.canNotSelect == true) {
            listDataSet.add(MotorPatternNoFindVO.Impl())
        }
        listDataSet.endTransaction()
    }

    /**
     * Gives the sticky-header key for a position: the style row's group title, or "" for any other
     * row type.
     */
    private fun getGroupTitle(position: Int): String {
        val dataSet = listDataSet.getItem(position) as? MotorPatternListVO2.Impl
        return dataSet?.titleName ?: ""
    }

    /**
     * Sets isSelect only on the title whose name matches and clears it on the rest; non-title
     * items are skipped. The whole strip is then refreshed.
     */
    fun selectTitle(titleName: String) {
        val dataSet = titleDataSet.dataSet
        for (data in dataSet) {
            val vo = data as? MotorPatternTitleVO2 ?: continue
            vo.isSelect = titleName == vo.name
        }
        titleDataSet.notifyChanged()

    }

    /**
     * A null colorId is stored as "". The loading view stays up until the request callback calls
     * dismissStateView.
     */
    fun initData(motorId: String, styleId: Int, enableAll: Boolean, colorId: String?, config: MotorChooseConfig.PatternChooseConfig?) {
        this.motorId = motorId
        this.selectedStyleId = styleId
        this.enableAll = enableAll
        this.motorColorId = colorId ?: ""
        this.config = config
        view.showLoadingView()

        requestData()
    }

    fun initRecyclerView(listRecyclerView: RecyclerView) {
        this.listRecyclerView = listRecyclerView

        listDataSet.registerDVRelation(MotorPatternNoSelectVO2.Impl::class.java,
                MotorPatternNoSelectVHCreator(object : MotorPatternNoSelectItemInteract {
                    override fun onItemClick() {
                        view.onItemSelected(null)
                    }
                }))

        listDataSet.registerDVRelation(MotorPatternListVO2.Impl::class.java, MotorPatternListVHCreator(object : MotorPatternListItemInteract {
            override fun onClickListener(vo: MotorPatternListVO2) {
                // When the config carries a non-empty brandLogo, it is written onto the tapped
                // row's entity before that entity is handed to the view.
                val brandName = if (config?.brandLogo.isNullOrEmpty()) null else config?.brandLogo

                if (null != brandName) {
                    vo.getData().brandLogo = brandName
                }

                view.onItemSelected(vo.getData())
            }

            // without a config the price is shown
            override fun showPrice(): Boolean {
                return config == null || config!!.showPrice
            }
        }))

        listDataSet.registerDVRelation(MotorPatternNoFindVO.Impl::class.java, MotorPatternNoFindVHCreator(object : MotorPatternNoFindInteract {
            override fun onClick() {
                // Logs the tap with the goods id, using "" when motorId is null.
                MotorLogManager.track("A_40234004359", Pair("goods_id", motorId ?: ""))

                // Shows a single-button hint dialog; its button only dismisses the dialog.
                CommonDialog.Builder(view.attachedContext)
                        .title("温馨提示")
                        .content("若你找不到想要出售的款型，你可以点击第一行“不选择款型”。")
                        .bgRightBtn(R.drawable.base_dailog_positive_bg_new)
                        .singlePositive()
                        .positive("我知道了", object : CommonDialog.OnPositiveClickedListener() {
                            override fun onPositiveClicked(dialog: CommonDialog?, target: View?) {
                                dialog?.dismiss()
                            }
                        })
                        .build()
                        .show()
            }

        }
        ))

        val adapter = RvAdapter2(listDataSet)
        // Links the data set to the adapter so that later changes to listDataSet reach the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(listDataSet.dataSet, adapter)
        listRecyclerView.adapter = adapter
        listRecyclerView.layoutManager = LinearLayoutManager(listRecyclerView.context)

        listRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Whenever the first visible row is a style row, the title strip follows its
                // group. When the no-select or no-find row is first, the strip is left as it was.
                val firstPos = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                (listDataSet.getItem(firstPos) as? MotorPatternListVO2.Impl)?.apply {
                    startTitleScroll(titleName)
                }
            }
        })
        // Rows are grouped by getGroupTitle. The no-select and no-find rows are ignored, so they
        // get no header. Night-mode colours are read once, when this decoration is built.
        listRecyclerView.addItemDecoration(StickyDecoration.Builder
                .init { getGroupTitle(it) }
                .setGroupHeaderViewHeight(30.getDp())
                .setGroupBackground(Color.parseColor(if (DayNightDao.isNight()) "#2E2E33" else "#F8F9FB"))
                .setIgnoreDelegate { listDataSet.getItem(it) is MotorPatternNoSelectVO2 || listDataSet.getItem(it) is MotorPatternNoFindVO }
                .setGroupTextSize(DisplayUtils.sp2px(view.attachedContext, 12F))
                .setGroupTextColor(Color.parseColor(if (DayNightDao.isNight()) "#C7C9D0" else "#999999"))
                .setDividerHeight(0)
                .setTextSideMargin(DisplayUtils.convertDpToPx(view.attachedContext, 15F))
                .build())
        listRecyclerView.addItemDecoration(Divider
                .generalRvDividerM14(view.attachedContext,
                        1) {
                    var displayLast = false
                    // Returns true for the last position, for a row whose next row starts a group,
                    // and for every style row. For example, a leading no-select row at 0 followed
                    // by the first style row of a group at 1 gets true.
                    if (it + 1 == listDataSet.count || listDataSet.getItem(it + 1) is MotorPatternListVO2.Impl && (listDataSet.getItem(it + 1) as MotorPatternListVO2.Impl).isFirst || listDataSet.getItem(it) is MotorPatternListVO2) {
                        displayLast = true
                    }
                    displayLast
                })
    }

    /**
     * A title tap highlights the title, scrolls the list to that group and reports the tab to the
     * view, in that order.
     */
    fun initTitleRecycler(titleRecyclerView: RecyclerView) {
        this.titleRecyclerView = titleRecyclerView
        titleDataSet.registerDVRelation(MotorPatternTitleVO2.Impl::class.java, MotorPatternTitleVHCreator(object : MotorPatternTitleItemInteract {
            override fun onClickListener(vo: MotorPatternTitleVO2) {
                selectTitle(vo.name)
                startListScroll(vo.name)
                view.onTabSelected(vo.name)
            }
        }))

        val adapter = RvAdapter2(titleDataSet)
        Pandora.bind2RecyclerViewAdapter(titleDataSet.dataSet, adapter)
        titleRecyclerView.adapter = adapter
        // CenterLayoutManager lets startTitleScroll bring the selected title toward the centre of
        // the strip.
        titleRecyclerView.layoutManager = CenterLayoutManager(titleRecyclerView.context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * goodId and color fall back to "". isFromAskPrice is sent whenever a config exists,
     * filterStatus only when it is non-empty, and isSecondCar=1 only for isUM.
     */
    fun requestData() {

        val map = mutableMapOf(
                "goodId" to (motorId ?: ""),
                "color" to (motorColorId ?: ""))
        config?.apply {
            map["isFromAskPrice"] = "$isFromAskPrice"
            if (!TextUtils.isEmpty(this.filterStatus)) {
                map["filterStatus"] = this.filterStatus
            }
        }

        if (config?.isUM == true) {
            map.put("isSecondCar", "1")
        }

        CarportApiManager.getApi()
                .fetchCarModelListSimple(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<SimpleMotorStyleModelListEntity>>() {

                    override fun onSuccess(data: List<SimpleMotorStyleModelListEntity>?) {
                        super.onSuccess(data)
                        view.dismissStateView()

                        // populateData needs at least one entity, so null or empty results take
                        // the other branch.
                        if (!data.isNullOrEmpty()) {
                            populateData(data)
                        } else {
                            // With no styles but selection optional, only the placeholder rows are
                            // shown, so the user can still choose no style; otherwise the empty
                            // view is shown.
                            if (config?.canNotSelect == true) {
                                listDataSet.add(MotorPatternNoSelectVO2.Impl())
                                if (config?.isUM == true && config?.canNotSelect == true) {
                                    listDataSet.add(MotorPatternNoFindVO.Impl())
                                }
                            } else {
                                view.showEmptyView()
                            }
                        }
                    }

                    override fun onFailure(error: RetrofitException?) {
                        super.onFailure(error)
                        view.dismissStateView()
                        // The retry action re-runs requestData with the parameters already stored.
                        view?.showErrorView { retry() }
                    }

                    fun retry() {
                        requestData()
                    }

                }).let {
                    if (it != null) {
                        // Registering the subscription with disposableHelper lets it be disposed
                        // together with the presenter.
                        disposableHelper.addDisposable(it)
                    }
                }
    }

    /**
     * Puts the group's first row at the very top (offset 0). Nothing happens for an unknown name
     * or before initRecyclerView has set the list.
     */
    fun startListScroll(titleName: String) {
        listIndexMap[titleName]?.let {

            (listRecyclerView?.layoutManager as? LinearLayoutManager)?.apply {
                scrollToPositionWithOffset(it, 0)
            }
        }
    }

    /**
     * Called from every list scroll event, so selectTitle refreshes the whole strip each time. The
     * scroll itself only happens once initTitleRecycler has installed the CenterLayoutManager.
     */
    fun startTitleScroll(titleName: String) {
        selectTitle(titleName)
        titleIndexMap[titleName]?.let {

            (titleRecyclerView?.layoutManager as? CenterLayoutManager)?.apply {
                scrollToPosition(it)
            }
        }
    }

}
