/*
 * Shows recently browsed zones as a selectable list and keeps each row's select flag in step with
 * the selection list held by the host activity. The host is found in onAttach, and onVisible
 * registers this fragment with it whenever the page becomes visible to the user. Loading is done
 * by PublishAllZoneHistoryPresenter, whose rows are bound in onDataSetMounted. A row click edits
 * the host's selectList and calls refreshTitle, while refreshList works the other way and copies
 * the host's selection back into the rows.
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

class PublishAllZoneHistoryPageFragment : PublishAllZoneSubFragment(), PublishAllZoneContact.ChildInteract {

    override fun getIntentInfo() {
    }

    override fun initPresenter() {
        presenter = PublishAllZoneHistoryPresenter(this)
    }

    override fun initView() {
        super.initView()
        // The predicate given to the divider answers false for every position.
        recyclerView?.addItemDecoration(
                Divider.generalRvDividerM94(
                        this.context, 1,
                        { position -> shouldDrawDivider(position) })
        )
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * Stays null when the host activity does not implement ParentInteract; every use is a safe
     * call, so row flags still toggle but no selection is recorded.
     */
    var parentInteract: PublishAllZoneContact.ParentInteract? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is PublishAllZoneContact.ParentInteract) {
            parentInteract = activity as PublishAllZoneContact.ParentInteract
        }
    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        // Binds Impl3 rows, the type the presenter builds, to the view holder creator with the
        // click handler below.
        dataSet.registerDVRelation(
                PublishZoneIndexRecommItemVO2.Impl3::class.java,
                PublishZoneIndexRecommItemVHCreator(object : PublishZoneIndexRecommItemItemInteract {
                    override fun onRecommItemClick(recomItemVO2: PublishZoneIndexRecommItemVO2) {
                        // The flag edits are wrapped in a transaction, and notifyChanged follows,
                        // so the edited rows are redrawn.
                        dataSet.startTransaction()
                        dataSet.dataSet.forEach {
                            if (it is PublishZoneIndexRecommItemVO2) {
                                val vo2 = it
                                // Rows are matched by hoopId, so every row carrying the clicked
                                // row's id is toggled, not only the clicked instance.
                                if (vo2.hoopId == recomItemVO2.hoopId) {
                                    //Set current item status.
                                    parentInteract?.selectList?.clear()
                                    val selectSize = parentInteract?.selectList?.size ?: 0
                                    if (selectSize >= 2 && !vo2.select) {
                                        CenterToast.showToast("最多关联一个摩友圈")
                                    } else {
                                        if (vo2.select) {
                                            vo2.select = false
                                            // Deselecting removes every bean whose id, printed as
                                            // text, equals the hoopId, e.g. id 12 matches hoopId
                                            // "12".
                                            val iterator = parentInteract?.selectList?.iterator()
                                            while (iterator?.hasNext() == true) {
                                                val next = iterator.next()
                                                if (next.id.toString() == vo2.hoopId) {
                                                    //删除
                                                    iterator.remove()
                                                }
                                            }
                                        } else {
                                            vo2.select = true

                                            // toIntOrNull gives a null id when hoopId is not a
                                            // whole number, e.g. "abc".
                                            val relationZoneBean = RelationZoneBean(vo2.hoopId.toIntOrNull(), vo2.name, true)
                                            parentInteract?.selectList?.add(relationZoneBean)
                                        }

                                        // Called after either toggle, but not when the toast
                                        // branch is taken.
                                        parentInteract?.refreshTitle()
                                    }
                                }
                            }
                        }
                        dataSet.endTransaction()
                        dataSet.notifyChanged()
                    }
                })
        )
    }

    override fun setMineData(dataSet: PandoraWrapperRvDataSet<DataSet.Data>, entity: HoopListEntity?) {

    }

    override fun setHotData(dataSet: PandoraWrapperRvDataSet<DataSet.Data>, listDataSet: RealDataSet<DataSet.Data>, list: MutableList<HotZoneEntity>?) {
    }

    override fun refreshList() {
        presenter?.dataSet?.startTransaction()
        presenter?.dataSet?.dataSet?.forEach {
            if (it is PublishZoneIndexRecommItemVO2) {
                val vo2 = it
                //反选逻辑
                if (vo2.select) {
                    // A selected row stays selected only while some bean in the host's list has
                    // its id, so rows whose bean was removed elsewhere are cleared here.
                    val any = parentInteract?.selectList?.any { bean -> vo2.hoopId == bean.id.toString() } ?: false
                    if (!any) {
                        vo2.select = false
                    }
                } else {
                    //选中逻辑
                    parentInteract?.selectList?.forEach { bean ->
                        if (vo2.hoopId == bean.id.toString()) {
                            vo2.select = true
                        }
                    }
                }
            }
        }
        presenter?.dataSet?.endTransaction()
        presenter?.dataSet?.notifyChanged()
    }

    fun onVisible() {
        // Registering again on each visibility change makes this page the child the host holds.
        parentInteract?.setChildInteract(this)
    }

    override fun onUserVisible() {
        super.onUserVisible()
        onVisible()
    }

    /**
     * Gives the view's lifecycle rather than the fragment's, so observers tied to it stop when the
     * view is destroyed.
     */
    override fun getViewsLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    companion object {
        fun newInstance(): PublishAllZoneHistoryPageFragment {
            return PublishAllZoneHistoryPageFragment()
        }

        private fun shouldDrawDivider(position: Int): Boolean {
            return false
        }
    }
}
