/*
 * Runs a compare screen with two lists. The top list holds stored compare styles from
 * PartsCompareManager, and the recommendation list comes from RefitApi.recommendList. The top list
 * has two modes, switched by editUi. In normal mode a tap toggles the id in topIds, the styles
 * picked for comparison. In edit mode a tap toggles it in selectIds, the styles marked for
 * deletion. Each item's isSelect flag follows whichever list belongs to the current mode. Most
 * changes end in selectUi, which sends the select-all, delete, compare and edit states to the view
 * and adds an empty-state row once the top list is empty.
 */
package com.zennerel.emotofine.refit.parts.pk

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareListBean
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareRecommendBean
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class PartsPkPresenter(view: PartsPkContract.View) : BasePresenter<PartsPkContract.View>(
    view
) {
    /**
     * Rows of the top list: SelectPartsStyleVO2.Impl items, or one empty-state item once every
     * item is gone.
     */
    @JvmField
    val topDataSet = PandoraRealRvDataSet<DataSet.Data>(
        Pandora.real()
    )
    @JvmField
    val recommendDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Ids marked in edit mode; deleteTop removes the matching rows and stored entries.
     */
    var selectIds = ArrayList<String>()

    /**
     * Ids picked for comparison; the tap handler and addTopData both cap it at 9.
     */
    var topIds = ArrayList<String>()

    var isEdit = false

    var isSelectAll = false
    /**
     * Registers the recommendation and empty-state view holders, binds an RvAdapter2 to
     * recommendDataSet and attaches it to rv. A tap logs the style id and opens
     * PartsSelectStyleActivity for that style and its part.
     */
    fun initRecommendRv(rv: RecyclerView) {
        recommendDataSet.registerDVRelation(
            SelectPartsStyleVO2.RecommendImpl::class.java,
            SelectPartsStyleVHCreator(object : SelectPartsStyleItemInteract {
                override fun onItemClick(vo: SelectPartsStyleVO2) {
                    MotorLogManager.track("A_GZ0013000090", Pair("model_id", vo.id))
                    PartsSelectStyleActivity.actionStart(view.attachedContext, vo.id, vo.partId)
                }
            })
        )

        recommendDataSet.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Utility.dip2px(300f)
            )
        )
        val adapter = RvAdapter2(recommendDataSet)
        Pandora.bind2RecyclerViewAdapter(recommendDataSet.dataSet, adapter)

        // The predicate is true only for the last index: with 5 rows, only i = 4 passes 4 > 3.
        rv.addItemDecoration(
            Divider.generalRvDividerM14(view.attachedContext, 1) { i ->
                i > recommendDataSet.count - 2
            }
        )
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = adapter
    }

    /**
     * A new full-width state item is built on each read; its decorator sets the empty text and
     * icon only when the view and text_empty exist.
     */
    val emptyDataSet: StateViewVO2.Impl
        get() {
            return StateViewVO2.Impl(2, -1, 300.dp,
                object : StateViewVO2.StyleDecorator() {
                    override fun decor(views: View?, state: Int) {
                        if (views == null) {
                            return
                        }

                        views.findViewById<TextView?>(R.id.text_empty)?.let {
                            it.text = "还没有添加任何配件哟～"
                            it.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                R.drawable.qsy_no_drafts,
                                0,
                                0
                            )
                        }
                    }
                })
        }
    /**
     * Same as emptyDataSet, but with a different message for the recommendation list.
     */
    val recommendEmptyDataSet: StateViewVO2.Impl
        get() {
            return StateViewVO2.Impl(2, -1, 300.dp,
                object : StateViewVO2.StyleDecorator() {
                    override fun decor(views: View?, state: Int) {
                        if (views == null) {
                            return
                        }

                        views.findViewById<TextView?>(R.id.text_empty)?.let {
                            it.text = "暂无数据"
                            it.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                R.drawable.qsy_no_drafts,
                                0,
                                0
                            )
                        }
                    }
                })
        }

    /**
     * Loads recommendations for partsId on the IO scheduler. On success the list is cleared and
     * refilled, using the empty-state item when the data is null or empty. On failure only the
     * default handling runs and the list is left as it was. The subscription is kept in
     * disposableHelper.
     */
    fun initRecommend(partsId: String) {
        val api = RefitApi.Factory.getApi()
        val map: MutableMap<String, String> = HashMap()
        map["id"] = partsId
        api.recommendList(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<PartsCompareRecommendBean>>() {
                override fun onSuccess(data: List<PartsCompareRecommendBean>?) {
                    recommendDataSet.clearAllData()
                    if (data.isNullOrEmpty()) {
                        recommendDataSet.add(recommendEmptyDataSet)
                    } else {
                        recommendDataSet.addAll(data.map { SelectPartsStyleVO2.RecommendImpl(it) })
                    }
                    recommendDataSet.notifyChanged()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })?.let { disposableHelper.addDisposable(it) }
    }

    /**
     * Replaces the top rows with the stored compare data, each marked selectable, then runs
     * listener after the notify. An empty result leaves the set empty; selectUi adds the
     * empty-state row later.
     */
    fun initTopData(partsId: String, listener: () -> Unit) {
        PartsCompareManager.getUsedMotorCompareData(partsId) { list: List<PartsCompareListBean> ->
            topDataSet.setData(list.map { bean ->
                SelectPartsStyleVO2.Impl(bean).apply { canSelect = true }
            })
            topDataSet.notifyChanged()
            listener.invoke()
        }
    }

    fun initTopRv(rv: RecyclerView) {
        topDataSet.registerDVRelation(
            SelectPartsStyleVO2.Impl::class.java,
            SelectPartsStyleVHCreator(object : SelectPartsStyleItemInteract {
                // A tap at the cap returns early, so neither the lists nor the flag change.
                override fun onItemClick(vo: SelectPartsStyleVO2) {
                    if (isEdit) {
                        if (!vo.isSelect) {
                            selectIds.add(vo.id)
                        } else {
                            selectIds.remove(vo.id)
                        }
                    } else {
                        if (!vo.isSelect) {
                            // Size 9 means nine styles are already picked, so a tenth is refused
                            // with a toast.
                            if (topIds.size > 8) {
                                CenterToast.showToast("最多可对比9个款型")
                                return
                            }
                            topIds.add(vo.id)
                        } else {
                            topIds.remove(vo.id)
                        }
                        view.upDataDelete(topIds.isNotEmpty())
                    }
                    // The flag is flipped only after the id lists are updated, because both
                    // branches above test the old value.
                    vo.isSelect = !vo.isSelect
                    selectUi()
                    topDataSet.notifyChanged()
                }
            })
        )

        topDataSet.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Utility.dip2px(300f)
            )
        )
        val adapter = RvAdapter2(topDataSet)
        Pandora.bind2RecyclerViewAdapter(topDataSet.dataSet, adapter)

        rv.addItemDecoration(
            Divider.generalRvDividerM14(view.attachedContext, 1) { i ->
                i > topDataSet.count - 2
            }
        )
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = adapter
    }

    /**
     * Pushes the derived states to the view. isSelectAll compares against the full row count,
     * which also counts an empty-state row.
     */
    fun selectUi() {
        isSelectAll = selectIds.size == topDataSet.count
        view.selectUi(isSelectAll)
        view.upDataDelete(selectIds.isNotEmpty())
        // When the last row is gone and nothing is marked, the view leaves edit mode and the
        // empty-state row is added.
        if (selectIds.isEmpty() && topDataSet.dataSet.count() == 0) {
            view.exitEdit()
            topDataSet.add(emptyDataSet)
        }
        // Comparing needs at least two picks.
        view.starCompare(topIds.size >= 2)
        // Editing is offered only while the first row is a real item, so it is off when the
        // empty-state row is shown.
        view.updateEditState(topDataSet.dataSet.firstOrNull() is SelectPartsStyleVO2.Impl)
    }

    /**
     * Toggles the mode and rebuilds each item's isSelect from the list of the new mode, so marks
     * from one mode never show in the other.
     */
    fun editUi() {
        isEdit = !isEdit
        for (data in topDataSet.dataSet) {
            if (data is SelectPartsStyleVO2.Impl) {
                if (isEdit) {
                    data.isSelect = (selectIds.contains(data.id))
                } else {
                    data.isSelect = (topIds.contains(data.id))
                }
            }
        }
        topDataSet.notifyChanged()
    }

    /**
     * Removes every marked row inside one transaction, then drops those ids from topIds and from
     * storage.
     */
    fun deleteTop() {
        topDataSet.startTransaction()
        var i = 0
        // The index only moves past a kept row, because removeAtPos shifts the next row into slot
        // i. With A and B marked and C kept, i stays 0 while A and B go, C stays, and the loop
        // ends at i = 1.
        while (i < topDataSet.count) {
            val data = topDataSet.getDataByIndex(i)
            if (data is SelectPartsStyleVO2.Impl && data.isSelect) {
                topDataSet.removeAtPos(i)
            } else i++

        }
        topDataSet.endTransaction()
        topIds.removeAll(selectIds)
        val deletingIds = ArrayList(selectIds)
        PartsCompareUtils.SingleHolder //删除
            .instance
            .deleteListItemAsync(
                deletingIds
            ) {
                // A copy of selectIds is passed to the async delete, and only those ids leave
                // selectIds once that call reports back.
                selectIds.removeAll(deletingIds)
                selectUi()
            }
    }

    /**
     * Clears both id lists and picks the first three real rows. With 5 rows, ids of rows 0 to 2 go
     * into topIds; later rows keep their current flag.
     */
    fun initTopSelect() {
        topIds.clear()
        selectIds.clear()
        for ((i, data) in topDataSet.dataSet.withIndex()) {
            if (i < 3 && data is SelectPartsStyleVO2.Impl) {
                data.isSelect = true
                topIds.add(data.id)
            }
        }
        selectUi()
    }

    /**
     * Flips select-all and rebuilds selectIds: every item id when on, none when off. selectUi then
     * recomputes isSelectAll from the counts.
     */
    fun selectAllChange() {
        isSelectAll = !isSelectAll
        selectIds.clear()
        for (data in topDataSet.dataSet) {
            if (data is SelectPartsStyleVO2.Impl) {
                data.isSelect = (isSelectAll)
                if (isSelectAll) {
                    selectIds.add(data.id)
                }
            }
        }
        topDataSet.notifyChanged()
        selectUi()
    }

    /**
     * Moves topData to the front of topIds, or adds it there, only while fewer than 9 ids are
     * picked; at 9 even an existing id is not moved. Every flag is then synced to topIds, whatever
     * the mode.
     */
    fun addTopData(topData: String) {
        if (topIds.size < 9) {
            topIds.remove(topData)
            topIds.add(0, topData)
        }
        for (data in topDataSet.dataSet) {
            if (data is SelectPartsStyleVO2.Impl) {
                data.isSelect = (topIds.contains(data.id))
            }
        }
        topDataSet.notifyChanged()
        selectUi()
    }
}
