/*
 * Shows hot zones as selectable rows, page by page, and keeps each row's select flag in step with
 * a selection list held by the host activity. The presenter fetches each page and calls
 * setHotData, which wraps every entity in a row object and pre-marks the ones already in the
 * selection list. Tapping a row flips its flag, adds or removes a matching RelationZoneBean in the
 * shared list, and asks the activity to refresh its title. The activity is reachable only after
 * onAttach, and it is told about this fragment when onVisible registers it.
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

class PublishAllZoneHotPageFragment:PublishAllZoneSubFragment() ,PublishAllZoneContact.ChildInteract{

    /**
     * Stays null unless the host activity implements ParentInteract. Every use goes through safe
     * calls, so with no such host all selection updates are skipped.
     */
    private var parentInteract:PublishAllZoneContact.ParentInteract? = null

    override fun getViewsLifecycleOwner(): LifecycleOwner = this.viewLifecycleOwner

    override fun getIntentInfo() {

    }

    override fun initView() {
        super.initView()
        // The position predicate given to the divider returns false for every position.
        recyclerView?.addItemDecoration(
            Divider.generalRvDividerM94(
                context,
                1,
                { position ->
                    false
                }
            )
        )
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun initPresenter() {
        presenter = PublishAllZoneHotPresenter(this)
    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        // Binds the hot-zone row type to its view holder. The click callback closes over this
        // dataSet, so a toggle edits the same rows the list shows.
        dataSet.registerDVRelation(PublishZoneIndexRecommItemVO2.Impl::class.java,PublishZoneIndexRecommItemVHCreator(object :
            PublishZoneIndexRecommItemItemInteract {
            override fun onRecommItemClick(recomItemVO2: PublishZoneIndexRecommItemVO2) {
                // Flag edits are batched inside one transaction, and notifyChanged follows so the
                // list redraws once.
                dataSet.startTransaction()
                dataSet.dataSet.forEach {
                    // Rows are matched by their hoopId string, so every row carrying the tapped id
                    // is toggled.
                    if (it is PublishZoneIndexRecommItemVO2 && it.hoopId == recomItemVO2.hoopId) {
                        parentInteract?.selectList?.clear()
                        val size = parentInteract?.selectList?.size ?: 0
                        if (size >= 2 && !it.select) {
                            CenterToast.showToast("最多关联一个摩友圈")
                            return@forEach
                        }
                        if (it.select) {
                            it.select = false
                            // Beans are matched by id.toString() against hoopId, so a bean with id
                            // 42 matches hoopId "42".
                            parentInteract?.selectList?.removeAll { bean -> bean.id.toString() == it.hoopId }
                        } else {
                            it.select = true
                            // toIntOrNull gives a null bean id when hoopId is not numeric, for
                            // example "abc".
                            val bean = RelationZoneBean(it.hoopId.toIntOrNull(), it.name, true)
                            parentInteract?.selectList?.add(bean)
                        }
                        parentInteract?.refreshTitle()
                    }
                }
                dataSet.endTransaction()
                dataSet.notifyChanged()
            }

        }))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is PublishAllZoneContact.ParentInteract) {
            parentInteract = activity as PublishAllZoneContact.ParentInteract
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        onVisible()
    }

    fun onVisible() {
        // Runs every time the fragment becomes visible to the user, so the activity always holds
        // the page now on screen.
        parentInteract?.setChildInteract(this)
    }

    /**
     * Brings row flags back in line with the activity's list after that list changed elsewhere. A
     * selected row whose hoopId no bean has is cleared, and an unselected row that matches any
     * bean is set.
     */
    override fun refreshList() {
        presenter?.dataSet?.startTransaction()
        presenter?.dataSet?.dataSet?.forEach {
            if(it is PublishZoneIndexRecommItemVO2){
                if (it.select) {
                    val find = parentInteract?.selectList?.any { bean ->
                        it.hoopId == bean.id.toString()
                    } ?: false
                    if (!find) {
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


    override fun setMineData(dataSet: PandoraWrapperRvDataSet<DataSet.Data>, list: HoopListEntity?) {
    }

    override fun setHotData(
        dataSet: PandoraWrapperRvDataSet<DataSet.Data>,
        listDataSet: RealDataSet<DataSet.Data>,
        list: MutableList<HotZoneEntity>?
    ) {
        dataSet.startTransaction()

        list?.forEach {
            // The entity is marked before it is wrapped, so a zone already chosen shows as
            // selected when its page arrives.
            parentInteract?.selectList?.forEach { bean ->
                if(it.hoopId== bean.id.toString()){
                    it.select = true
                }
            }
            dataSet.add(PublishZoneIndexRecommItemVO2.Impl(it))
        }
        dataSet.endTransaction()
    }

    companion object{

        fun newInstance():PublishAllZoneHotPageFragment{
            return PublishAllZoneHotPageFragment()
        }
    }
}
