/*
 * Drives a series-grouped multi-select list of vehicle model styles. onCreate registers
 * view-holder creators, binds the dataset, parses the config JSON from the view and, if that
 * yields a config, fetches the list. The fetched data fills one dataset: index 0 is a select-all
 * row, and each non-empty series then gets a series row followed by its cars. Clicks reach
 * toggleItem or selectAll through the lazy interact objects. Both keep the checked flags and
 * selectedPositions in step and then enable submit. processSelectSubmitAction turns the selection
 * into the view's result.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi

import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectAddAllInteract
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectAddAllVHCreator
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectAddAllVO2
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectItemInteract
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectItemVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.JsonUtils
import java.util.ArrayList
import java.util.HashSet
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class PattenMultiSelectPresenter(view: PattenMultiSelectContract.View) : BasePresenter<PattenMultiSelectContract.View>(view),
    PattenMultiSelectContract.Presenter {
    /**
     * Filled in onCreate from the view's JSON; while it is null, queryPattenList returns at once.
     */
    @JvmField
    var config: PattenMultiSelectConfig? = null

    /**
     * One lazily built instance is bound to the adapter in onCreate, and every later toggle,
     * select-all and fetch changes that same instance.
     */
    @JvmField
    val datasetLazy: Lazy<PandoraRealRvDataSet<DataSet.Data>> = lazy {
        PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    }

    /**
     * Handed to the item view-holder creator in onCreate, so a row click lands in toggleItem with
     * its dataset index.
     */
    @JvmField
    val itemInteractLazy: Lazy<PattenMultiSelectItemInteract> = lazy {
        object : PattenMultiSelectItemInteract {
            override fun onItemClick(position: Int) {
                toggleItem(position)
            }
        }
    }

    /**
     * Handed to the select-all view-holder creator, forwarding its click to selectAll.
     */
    @JvmField
    val selectAllItemInteractLazy: Lazy<PattenMultiSelectAddAllInteract> = lazy {
        object : PattenMultiSelectAddAllInteract {
            override fun onSelectAllClick(deselect: Boolean) {
                selectAll(deselect)
            }
        }
    }

    /**
     * Dataset indices of checked item rows, never index 0. Its size is compared with dataCount - 1
     * to tell whether every item row is checked.
     */
    @JvmField
    val selectedPositions = HashSet<Int>()

    val itemInteract: PattenMultiSelectItemInteract
        get() = itemInteractLazy.value

    val selectAllItemInteract: PattenMultiSelectAddAllInteract
        get() = selectAllItemInteractLazy.value

    val dataset: PandoraRealRvDataSet<DataSet.Data>
        get() = datasetLazy.value

    /**
     * Flips the clicked row, then reconciles its series by key. A series row (carId 0) pushes its
     * new state onto every row with the same key. A car row instead sets the series row to checked
     * only if all the other rows with that key are checked. Example: series row 1 and cars 2 and 3
     * are all checked; unchecking 3 makes targetState false, so row 1 unchecks. The select-all row
     * and the submit button are then recomputed.
     */
    fun toggleItem(position: Int) {
        // All flag changes happen inside the transaction; notifyChanged runs once after
        // endTransactionSilently so the list redraws with every row updated.
        dataset.startTransaction()
        val p = dataset.dataSet.getDataByIndex(position) as? PattenMultiSelectItemVO2
        var targetAllItem: PattenMultiSelectAddAllVO2?
        var checked = false
        var idx = -1
        var modelSeriesId = -1
        if (null != p) {
            p.isChecked = !p.isChecked
            if (p.isChecked) {
                selectedPositions.add(position)
            } else {
                selectedPositions.remove(position)
            }
            // carId 0 marks the "all" entry of a series
            if (p.pattenData.carId == 0) {
                idx = position
                checked = p.isChecked
            }
            modelSeriesId = p.key
        }

        if (idx != -1) {
            // Index 0 holds the select-all row, so the scan starts at 1. The clicked row matches
            // too and is simply set to its own state.
            for (i in 1 until dataset.dataCount) {
                val it = dataset.dataSet.getDataByIndex(i) as? PattenMultiSelectItemVO2
                if (it?.key == modelSeriesId) {
                    it.isChecked = checked
                    if (it.isChecked) {
                        selectedPositions.add(i)
                    } else {
                        selectedPositions.remove(i)
                    }
                }
            }
        } else {
            var targetIdx = -1
            var targetState = true
            for (i in 1 until dataset.dataCount) {
                val it = dataset.dataSet.getDataByIndex(i) as? PattenMultiSelectItemVO2
                if (it?.key == modelSeriesId) {
                    // The first row with a key is taken as the series row because queryPattenList
                    // adds it ahead of that series' cars. Only the rows after it decide
                    // targetState.
                    if (targetIdx == -1) {
                        targetIdx = i
                    } else {
                        if (!it.isChecked) {
                            targetState = false
                        }
                    }
                }
            }

            if (targetIdx != -1) {
                (dataset.dataSet.getDataByIndex(targetIdx) as? PattenMultiSelectItemVO2)?.run {
                    isChecked = targetState
                    if (isChecked) {
                        selectedPositions.add(targetIdx)
                    } else {
                        selectedPositions.remove(targetIdx)
                    }
                }
            }
        }

        targetAllItem = dataset.dataSet.getDataByIndex(0) as? PattenMultiSelectAddAllVO2
        // Example: one series row and two cars give dataCount 4. Three selected positions equal 4
        // - 1, so select-all shows checked.
        targetAllItem?.isChecked = selectedPositions.size == dataset.dataSet.dataCount - 1

        dataset.endTransactionSilently()
        dataset.notifyChanged()

        view.setSubmitEnable(selectedPositions.size > 0)
    }

    /**
     * Sets every flag to !deselect and adds each item index 1 until dataCount. Clearing afterwards
     * on deselect leaves the set either full or empty, never partial.
     */
    fun selectAll(deselect: Boolean) {
        dataset.startTransaction()
        for (i in 0 until dataset.dataCount) {
            if (i == 0) {
                val t = dataset.dataSet.getDataByIndex(i) as? PattenMultiSelectAddAllVO2
                t?.isChecked = !deselect
            } else {
                val t = dataset.dataSet.getDataByIndex(i) as? PattenMultiSelectItemVO2
                t?.isChecked = !deselect
                selectedPositions.add(i)
            }
        }
        if (deselect) {
            selectedPositions.clear()
        }

        dataset.endTransactionSilently()
        dataset.notifyChanged()

        view.setSubmitEnable(selectedPositions.size > 0)
    }

    /**
     * Builds the request from config and subscribes. Successful results are appended to the
     * dataset without clearing it first, so the rows' indices depend on this being the only fill.
     */
    fun queryPattenList() {
        val config = this.config ?: return
        val params: MutableMap<String, String> = mutableMapOf()
        config.run {
            params["goodId"] = typeId.toString()
            params["isSecondCar"] = isUM
            params["isFromAskPrice"] = "0"
        }
        val s = object : CommonRetrofitSubscriber<List<SimpleMotorStyleModelListEntity>>() {
            override fun onStart() {
                super.onStart()
                view.showLoadingDialog()
            }

            override fun onSuccess(data: List<SimpleMotorStyleModelListEntity>?) {
                super.onSuccess(data)
                view.run {
                    dismissLoadingDialog()

                    dismissStateView()
                    if (null != data) {
                        if (!data.isNullOrEmpty()) {
                            // The select-all row goes in first to take index 0. toggleItem,
                            // selectAll and processSelectSubmitAction all rely on it being there.
                            dataset.add(PattenMultiSelectAddAllVO2.Impl())
                            data.forEachIndexed { topIndex, simpleMotorStyleModelListEntity ->
                                if (simpleMotorStyleModelListEntity.carInfoList != null && !simpleMotorStyleModelListEntity.carInfoList.isNullOrEmpty()) {
                                    val f = MotorStyleModelEntity()
                                    f.goodsCarName = simpleMotorStyleModelListEntity.name + " 全部"
                                    dataset.add(
                                        PattenMultiSelectItemVO2.Impl(
                                            pattenData = f,
                                            title = simpleMotorStyleModelListEntity.name,
                                            topIndex = topIndex
                                        )
                                    )
                                }
                                simpleMotorStyleModelListEntity.carInfoList?.forEach {
                                    dataset.add(
                                        PattenMultiSelectItemVO2.Impl(
                                            pattenData = it,
                                            title = simpleMotorStyleModelListEntity.name,
                                            topIndex = topIndex
                                        )
                                    )
                                }
                            }
                        } else {
                            // Reached only for a non-null empty list. A null list just leaves the
                            // dialog and state view dismissed with nothing added.
                            view.showEmptyViewBySelf()
                        }
                    }
                }


            }

            // Failure only closes the loading dialog; the dataset and submit state are untouched.
            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                view.dismissLoadingDialog()
            }
        }
        // The subscription is registered through addDisposable after RxSchedulers.applyFlowableIo
        // is composed onto the Flowable.
        addDisposable(
            CarportApi.Factory.getApi().fetchCarModelListSimple(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(
                    s
                )
        )
    }

    /**
     * The view holders are registered and the dataset is bound before any data can arrive. The
     * config is parsed only from a non-empty string. Setting the title, querying and tracking all
     * need a non-null config.
     */
    override fun onCreate() {
        dataset.registerDVRelation(
            PattenMultiSelectAddAllVO2.Impl::class.java,
            PattenMultiSelectAddAllVHCreator(selectAllItemInteract)
        )
        dataset.registerDVRelation(
            PattenMultiSelectItemVO2.Impl::class.java,
            PattenMultiSelectItemVHCreator(itemInteract)
        )
        view.bindRVAdapter(dataset)

        val configJson = view.obtainConfigJsonStr()
        if (configJson.isNotEmpty())
            this.config = JsonUtils.complexJsonToObj(configJson, PattenMultiSelectConfig::class.java)
        this.config?.run {
            view.bindTitleStr(brandName, typeName)
            queryPattenList()
            MotorLogManager.track(
                "P_40234",
                Pair.create("source_type", "二手车列表"),
                Pair.create("goods_id", typeId.toString())
            )
        }
    }

    /**
     * Does nothing when nothing is selected. When every item row is selected, it finishes with an
     * empty string. Otherwise it keeps only selected rows with carId > 0, which skips series rows,
     * and finishes with their JSON. ids is built from a HashSet, so its order is not fixed.
     */
    override fun processSelectSubmitAction() {
        if (selectedPositions.size > 0) {
            if (selectedPositions.size == dataset.dataSet.dataCount - 1) {
                view.setResultAndFinish("")
                MotorLogManager.track(
                    "A_40234001158",
                    Pair.create("source_type", config?.sourceType),
                    Pair.create("goods_id", config?.typeId.toString()),
                    Pair.create("car_name", "全部款型")
                )
            } else {
                var ids = ""
                val pat = ArrayList<MotorStyleModelEntity>()
                for (i in selectedPositions) {
                    val t = dataset.dataSet.getDataByIndex(i) as DataSet.Data
                    if (t is PattenMultiSelectItemVO2.Impl) {
                        if (t.pattenData.carId > 0) {
                            ids += "${t.pattenData.carId},"
                            pat.add(t.pattenData)
                        }
                    }
                }
                if (ids.isNotEmpty()) {
                    // Drops the trailing comma, so "12,34," becomes "12,34".
                    ids = ids.substring(0, ids.length - 1)
                }
                MotorLogManager.track(
                    "A_40234001158",
                    Pair.create("source_type", config?.sourceType),
                    Pair.create("goods_id", config?.typeId.toString()),
                    Pair.create("car_id", ids)
                )
                // If no car was collected, the screen stays open and no result is set.
                if (pat.isNotEmpty()) {
                    val result = JsonUtils.toJson(pat)
                    view.setResultAndFinish(result)
                }
            }
        }
    }
}
