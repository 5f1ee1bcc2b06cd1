/*
 * Shows a flat list of zones on a tab of the zone picker and keeps each row's selected flag in
 * step with a selection list owned by the host activity. The activity is taken as the parent when
 * attached, and each time the page becomes visible it registers itself with that parent as the
 * current child. Loaded rows are marked against the parent's list before they are added, and a row
 * click edits both the row flag and that list. refreshList later reapplies the parent's list to
 * rows that already exist.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.zone.all.PublishAllZoneContact
import com.ralrarix.motorfans.modules.zone.index.bean.HoopListEntity
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2
import com.zenderen.android.util.CenterToast
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class PublishAllZoneFavPageFragment : PublishAllZoneSubFragment(),
    PublishAllZoneContact.ChildInteract {
    companion object {
        fun newInstance(): PublishAllZoneFavPageFragment {
            return PublishAllZoneFavPageFragment()
        }
    }

    var parentInteract: PublishAllZoneContact.ParentInteract? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the activity does not implement ParentInteract, parentInteract stays null and every
        // selection step below is skipped.
        if (activity is PublishAllZoneContact.ParentInteract) {
            parentInteract = activity as PublishAllZoneContact.ParentInteract
        }
    }

    override fun initView() {
        super.initView()

        recyclerView?.addItemDecoration(Divider.generalRvDividerM94(context,1, { false }))
    }

    override fun initListener() {
    }

    override fun initPresenter() {
        presenter = PublishAllZoneFavPresenter(this)
    }

    override fun initData() {
    }

    override fun getViewsLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    /**
     * Entity ids are compared with the bean's id as text, so a null bean id only matches the text
     * "null". Rows are added inside one transaction.
     */
    override fun setHotData(dataSet: PandoraWrapperRvDataSet<DataSet.Data>, listDataSet: RealDataSet<DataSet.Data>, list: MutableList<HotZoneEntity>?) {
        dataSet.startTransaction()
        list?.forEach {
            // Flags are only ever set to true here, so a flag already true on an entity is kept.
            parentInteract?.selectList?.forEach { bean ->
                if (it.hoopId == bean.id.toString()) {
                    it.select = true
                }
            }
            dataSet.add(PublishZoneIndexRecommItemVO2.Impl(it))
        }
        dataSet.endTransaction()
    }

    override fun setMineData(dataSet: PandoraWrapperRvDataSet<DataSet.Data>, entity: HoopListEntity?) {
    }

    /**
     * Binds the item row type to its view holder, whose click handler toggles selection.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(PublishZoneIndexRecommItemVO2.Impl::class.java,
            PublishZoneIndexRecommItemVHCreator(object :
                PublishZoneIndexRecommItemItemInteract {
                override fun onRecommItemClick(recomItemVO2: PublishZoneIndexRecommItemVO2) {
                    dataSet.startTransaction()
                    dataSet.dataSet.forEach {
                        if (it is PublishZoneIndexRecommItemVO2 && it.hoopId == recomItemVO2.hoopId) {
                            // The shared list is emptied before the clicked row is toggled, so
                            // after a click it holds at most the clicked zone; flags on other rows
                            // are not changed here.
                            parentInteract?.selectList?.clear()
                            if ((parentInteract?.selectList?.size ?: 0) >= 2 && !it.select) {
                                CenterToast.showToast("最多关联一个摩友圈")
                                return@forEach
                            }

                            if (it.select) {
                                it.select = false
                                val iterator = parentInteract?.selectList?.iterator()
                                iterator?.forEach { bean ->
                                    if (it.hoopId == bean.id.toString()) {
                                        iterator.remove()
                                    }
                                }
                            } else {
                                it.select = true
                                // A hoopId that is not a whole number gives a bean with a null id.
                                val bean = RelationZoneBean(it.hoopId.toIntOrNull(), it.name, true)
                                parentInteract?.selectList?.add(bean)
                            }

                            // The parent is asked to update its title after each change to the
                            // list.
                            parentInteract?.refreshTitle()
                        }
                    }
                    dataSet.endTransaction()
                    // The change is announced once for the whole pass.
                    dataSet.notifyChanged()
                }
            })
        )

    }

    /**
     * Reconciles the rows with the parent's list in both directions: a selected row whose id is
     * missing from it is cleared, and an unselected row whose id is in it is set.
     */
    override fun refreshList() {
        presenter?.dataSet?.startTransaction()
        presenter?.dataSet?.dataSet?.forEach {
            if (it is PublishZoneIndexRecommItemVO2) {
                if (it.select) {
                    var isSelect = false
                    parentInteract?.selectList?.forEach { bean ->
                        if (it.hoopId == bean.id.toString()) {
                            isSelect = true
                        }
                    }
                    if (!isSelect) {
                        it.select = false
                    }
                } else {
                    parentInteract?.selectList?.forEach { bean ->
                        if (it.hoopId == bean.id.toString()) {
                            it.select = true
                        }
                    }
                }
            }
        }
        presenter?.dataSet?.endTransaction()
        presenter?.dataSet?.notifyChanged()
    }

    override fun getIntentInfo() {
    }

    override fun onUserVisible() {
        super.onUserVisible()
        onVisible()
    }

    fun onVisible() {
        // The parent now holds this page as its current child whenever the page is shown.
        parentInteract?.setChildInteract(this)
    }
}
