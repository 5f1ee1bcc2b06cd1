/*
 * Shows the user's own zones as selectable rows and keeps each row's select flag in step with the
 * parent activity's shared selectList. The presenter fetches pages and calls setMineData, which
 * wraps each hoop as an Impl3 row and pre-marks rows already in selectList. The Impl3 binder
 * registered in onDataSetMounted handles taps: a tap flips the row's flag, adds or removes a
 * RelationZoneBean in selectList and asks the parent to refresh its title. refreshList re-syncs
 * every row from selectList. The parent is found in onAttach and receives this fragment as its
 * child in onVisible.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.zone.all.PublishAllZoneContact
import com.ralrarix.motorfans.modules.zone.index.bean.HoopListEntity
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2

import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class PublishAllZoneMinePageFragment : PublishAllZoneSubFragment(),
        PublishAllZoneContact.ChildInteract {

    /**
     * Set in onAttach only when the host activity implements ParentInteract; while it stays null,
     * every selection step below is skipped.
     */
    var parentInteract: PublishAllZoneContact.ParentInteract? = null

    override fun initView() {
        super.initView()
        recyclerView?.apply {
            // no position is skipped by the divider
            addItemDecoration(Divider.generalRvDividerM94(context, 1) {
                false
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity that doesn't implement the interface leaves parentInteract null instead
        // of failing.
        activity.run {
            if (this is PublishAllZoneContact.ParentInteract) {
                parentInteract = this
            }
        }
    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        // The tap handler is bound only to Impl3 rows, which are the rows setMineData adds.
        dataSet.registerDVRelation(
                PublishZoneIndexRecommItemVO2.Impl3::class.java, PublishZoneIndexRecommItemVHCreator(object : PublishZoneIndexRecommItemItemInteract {
            override fun onRecommItemClick(recomItemVO2: PublishZoneIndexRecommItemVO2) {
                // All rows are scanned inside one transaction, then one notifyChanged follows, so
                // flag changes on every matching row show together.
                dataSet.startTransaction()
                dataSet.dataSet.forEach {
                    // Rows are matched by hoopId, so every row sharing the tapped id is toggled,
                    // not only the tapped instance.
                    if (it is PublishZoneIndexRecommItemVO2 && it.hoopId == recomItemVO2.hoopId) {
                        parentInteract?.selectList?.clear()
                        val size = parentInteract?.selectList?.size ?: 0
                        if (size >= 2 && !it.select) {
                            CenterToast.showToast("最多关联一个摩友圈")
                            return@forEach
                        }
                        // Deselecting removes each selectList entry whose id, as a string, equals
                        // hoopId; for example, hoopId "12" removes an entry with id 12.
                        if (it.select) {
                            it.select = false
                            val iterator = parentInteract?.selectList?.iterator()
                            iterator?.run {
                                while (iterator.hasNext()) {
                                    val next = iterator.next()
                                    if (next.id.toString() == it.hoopId) {
                                        iterator.remove()
                                    }
                                }
                            }

                        } else {
                            it.select = true
                            // hoopId is a string; toIntOrNull turns "12" into 12 and a non-numeric
                            // id into null.
                            val relationZoneBean = RelationZoneBean(it.hoopId.toIntOrNull(), it.name, true)
                            parentInteract?.selectList?.add(relationZoneBean)
                        }
                        parentInteract?.refreshTitle()
                    }
                }
                dataSet.endTransaction()
                dataSet.notifyChanged()
            }
        }))
    }

    override fun getIntentInfo() {

    }

    override fun initData() {
    }

    override fun initPresenter() {
        presenter = PublishAllZoneMinePresenter(this)
    }

    /**
     * Runs each time the page becomes visible, so the parent is handed this page again on every
     * return to it.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        onVisible()
    }

    companion object {

        fun newInstance(): PublishAllZoneMinePageFragment {
            return PublishAllZoneMinePageFragment()
        }
    }

    override fun initListener() {
    }

    override fun getViewsLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    fun onVisible() {
        // Gives the parent this fragment as its ChildInteract; a later call from another page
        // replaces it.
        parentInteract?.setChildInteract(this)
    }

    /**
     * Makes every row's flag match selectList. Example: with selectList ids {5}, an unselected row
     * "5" becomes selected and a selected row "7" is cleared.
     */
    override fun refreshList() {
        presenter?.dataSet?.startTransaction()
        presenter?.dataSet?.dataSet?.forEach {
            if (it is PublishZoneIndexRecommItemVO2) {
                if (it.select) {
                    var find = false
                    parentInteract?.selectList?.forEach { `as` ->
                        if (it.hoopId == `as`.id.toString()) {
                            find = true
                        }
                    }
                    if (!find) {
                        it.select = false
                    }
                } else {
                    parentInteract?.selectList?.forEach { `as` ->
                        if (it.hoopId == `as`.id.toString()) {
                            it.select = true
                        }
                    }
                }
            }
        }
        presenter?.dataSet?.endTransaction()
        presenter?.dataSet?.notifyChanged()
    }

    /**
     * Wraps hot zones as Impl rows and pre-marks ones already in selectList; only endTransaction
     * runs here, with no notifyChanged.
     */
    override fun setHotData(dataSet: PandoraWrapperRvDataSet<DataSet.Data>, listDataSet: RealDataSet<DataSet.Data>, list: MutableList<HotZoneEntity>?) {
        dataSet.startTransaction()

        list?.forEach {
            parentInteract?.selectList?.forEach { `as` ->
                if (it.hoopId == `as`.id.toString()) {
                    it.select = true
                }
            }
            dataSet.add(PublishZoneIndexRecommItemVO2.Impl(it))
        }
        dataSet.endTransaction()
    }

    /**
     * Appends one page of joined zones as Impl3 rows, marking any whose hoopId matches a
     * selectList id so the selection survives paging.
     */
    override fun setMineData(dataSet: PandoraWrapperRvDataSet<DataSet.Data>, hoopListEntity: HoopListEntity?) {
        dataSet.startTransaction()
        hoopListEntity?.hoopVOList?.forEach {
            parentInteract?.selectList?.forEach { `as` ->
                if (it.hoopId == `as`.id.toString()) {
                    it.select = true
                }
            }
            dataSet.add(PublishZoneIndexRecommItemVO2.Impl3(it))
        }
        dataSet.endTransaction()
    }
}
