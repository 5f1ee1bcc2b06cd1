/*
 * Shows the user's joined zones in a list they can reorder by dragging, and lets them select zones
 * and leave them. The caller passes a list of ZoneIntentBean through newInstance. Only entries
 * with a positive hoopMemberId become rows in dataSet, which is the single data source for the
 * RecyclerView adapter. After each drag ends, the new member-id order is sent through the
 * presenter. Exiting calls ZoneApi and rebuilds the rows from the unselected ones. On back press,
 * the comma-joined ids captured at load (oldIdsList) are compared with the current ones, and a
 * changed order is returned to the caller with setResult.
 */
package com.ralrarix.motorfans.modules.zone.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.api.uic.bean.UnreadFeedsCounts
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityEditZoneArrangementBinding
import com.ralrarix.motorfans.edit.ITouchItemMoveListener
import com.ralrarix.motorfans.edit.QuickReplyItemTouchCallback
import com.ralrarix.motorfans.entity.home.RecommendEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mine.index.bean.CheckSignResBean
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.bean.ZoneIntentBean
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.main.presenter.ZoneMainContract
import com.ralrarix.motorfans.modules.zone.main.presenter.ZoneMainPresenter
import com.ralrarix.motorfans.modules.zone.main.widget.EditZoneArrangementItemInteract
import com.ralrarix.motorfans.modules.zone.main.widget.EditZoneArrangementVHCreator
import com.ralrarix.motorfans.modules.zone.main.widget.EditZoneArrangementVO2
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

//圈子列表排序编辑页面
class EditZoneArrangementActivity : DataBindingActivity<ActivityEditZoneArrangementBinding>(), ZoneMainContract.IView {

    /**
     * The caller's onActivityResult should match EDIT_ZONE_ACTIVITY_FOR_REQUEST and read the
     * returned list under ZONE_LIST.
     */
    companion object {
        const val ZONE_LIST = "zoneList"
        const val EDIT_ZONE_ACTIVITY_FOR_REQUEST = 20220509
        /**
         * The list has to be an ArrayList so that it can go in as a Serializable extra, and
         * initView casts it back to that type.
         */
        fun newInstance(fragment: Fragment, zoneList: ArrayList<ZoneIntentBean>) {
            val bundle = Bundle().apply {
                putSerializable(ZONE_LIST, zoneList)
            }
            val intent = Intent(fragment.context, EditZoneArrangementActivity::class.java).apply {
                putExtras(bundle)
            }
            fragment.startActivityForResult(intent, EDIT_ZONE_ACTIVITY_FOR_REQUEST)
        }
    }

    /**
     * Holds the index of the row whose drag was last started through onMoveMode.
     */
    var choosePosition: Int = 0
    private var itemTouchHelper: ItemTouchHelper? = null
    private var presenter: ZoneMainPresenter? = null
    /**
     * Holds the caller's full list, including entries without a positive hoopMemberId that get no
     * row; finished puts those back at the front of the result.
     */
    private var zoneIntentList: ArrayList<ZoneIntentBean>? = null
    private var dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    /**
     * Holds the comma-separated positive hoopMemberIds in their initial order, for example
     * "12,7,30". It is built once in populateList and compared with joinHoopMemberIds() on back
     * press.
     */
    var oldIdsList: String = ""


    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.activity_edit_zone_arrangement
    }

    override fun initPresenter() {
        presenter = ZoneMainPresenter(this)
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    /**
     * The isSelected flag of rightBtn is the edit-mode flag that isEditMode reads.
     */
    override fun initListener() {
        binding?.rightBtn?.let { rightBtn ->
            rightBtn.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    if (rightBtn.isSelected) {
                        rightBtn.text = "管理"
                        binding?.bottomView?.gone()
                    } else {
                        rightBtn.text = "退出管理"
                        binding?.bottomView?.visible()
                    }
                    //右上角 选择框显示
                    selectBtnShow(!rightBtn.isSelected)
                    rightBtn.isSelected = !rightBtn.isSelected
                }
            })
        }
        // The back arrow goes through onBackPressed, so the order-changed check and the result
        // also apply here.
        binding?.vBackIV?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
               onBackPressed()
            }


        })
        binding?.exitBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Counts the selected rows; any row that is not an Impl counts as unselected.
                val list = dataSet.dataSet.filter { rvData: DataSet.Data? ->
                    if (rvData is EditZoneArrangementVO2.Impl) {
                        rvData.isSelect
                    } else {
                        false
                    }
                }

                // With nothing selected, no confirmation dialog appears.
                if (list.isEmpty()) {
                    return
                }
                // The dialog's confirm button reaches exitSelectedZones through
                // ExitConfirmClickListener.
                CommonDialog(context, "确定要退出这${list.size}个圈子吗？", "取消", "确定", ExitConfirmClickListener(this@EditZoneArrangementActivity)).showDialog()
            }
        })

        // The select-all button's isSelected flag means "all selected". Every row is set to match
        // it, and onSelectBtn also updates the flag when rows are toggled one by one.
        binding?.selectBtn?.let { selectBtn ->
            selectBtn.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    selectBtn.isSelected = !selectBtn.isSelected
                    dataSet.dataSet.forEach {
                        if (it is EditZoneArrangementVO2.Impl) {
                            it.isSelect = selectBtn.isSelected
                        }
                    }
                    dataSet.notifyChanged()
                    // The exit button looks active when everything is selected and inactive when
                    // the selection is cleared.
                    if (selectBtn.isSelected) {
                        selectBtn.setBackgroundResource(R.drawable.ic_em_selected)
                        binding?.exitBtn?.setBackgroundResource(R.drawable.bg_1c2430_radius_3)
                        binding?.exitBtn?.setTextColor(resources.getColor(R.color.cffffff))
                    } else {
                        selectBtn.setBackgroundResource(R.drawable.ic_em_normal)
                        binding?.exitBtn?.setBackgroundResource(com.ralrarix.motorfans.R.drawable.bg_f8f9fb_radius_3)
                        binding?.exitBtn?.setTextColor(resources.getColor(R.color.c111111))
                    }
                }
            })
        }

    }

    /**
     * The order of steps matters: presenter, intent list, state view, row type registration,
     * adapter, drag helper, and only then populateList fills the data.
     */
    override fun initView() {
        initPresenter()
        // If the extra is missing, the cast gives null and populateList shows the empty view.
        zoneIntentList = intent.getSerializableExtra(ZONE_LIST) as ArrayList<ZoneIntentBean>?
        binding?.flCenter?.let {
            stateView = StateView.bind(it)
        }
        // 注册item
        dataSet.registerDVRelation(EditZoneArrangementVO2.Impl::class.java, EditZoneArrangementVHCreator(object : EditZoneArrangementItemInteract {
            // Toggles one row, then recounts the selection to restyle the exit and select-all
            // buttons.
            override fun onSelectBtn(vo: EditZoneArrangementVO2, pos: Int) {
                vo.isSelect = !vo.isSelect

                dataSet.notifyItemChanged(pos)

                var selectItem = dataSet.dataSet.filter { rvData: DataSet.Data? ->
                    if (rvData is EditZoneArrangementVO2.Impl) {
                        rvData.isSelect
                    } else {
                        false
                    }
                }

                if (selectItem.size > 0) {
                    binding?.exitBtn?.setBackgroundResource(R.drawable.bg_1c2430_radius_3)
                    binding?.exitBtn?.setTextColor(resources.getColor(R.color.cffffff))
                } else {
                    binding?.exitBtn?.setBackgroundResource(com.ralrarix.motorfans.R.drawable.bg_f8f9fb_radius_3)
                    binding?.exitBtn?.setTextColor(resources.getColor(R.color.c111111))
                }

                // Select-all turns on only when every row is selected, for example 3 selected out
                // of 3 rows; 2 out of 3 clears it.
                if (selectItem.size == dataSet.dataSet.count()) {
                    binding?.selectBtn?.isSelected = true
                    binding?.selectBtn?.setBackgroundResource(R.drawable.ic_em_selected)
                } else {
                    binding?.selectBtn?.isSelected = false
                    binding?.selectBtn?.setBackgroundResource(R.drawable.ic_em_normal)
                }

            }

            // Does nothing when there is no ViewHolder. Otherwise it flags the row's move mode and
            // starts the drag by hand through itemTouchHelper.
            override fun onMoveMode(position: Int, moveMode: Boolean, vh: RecyclerView.ViewHolder?) {
                vh?.let {
                    choosePosition = position
                    if ((dataSet.dataSet as RealDataSet<*>).getDataByIndex(position) is EditZoneArrangementVO2) {
                        val t = (dataSet.dataSet as RealDataSet<*>).getDataByIndex(position) as EditZoneArrangementVO2
                        t.setMoveMode(moveMode)
                    }
                    itemTouchHelper?.startDrag(vh)
                }
            }

            // Outside edit mode a click opens the zone detail, but only when hoopId is non-null.
            override fun onItemClick(vo: EditZoneArrangementVO2, pos: Int) {
                if (!isEditMode()) {
                    vo.getBean().hoopId?.let { ZoneDetailActivity.launch(this@EditZoneArrangementActivity, it) }
                }
            }
        }))

        val linearLayoutManager = LinearLayoutManager(this.context)
        val recyclerViewAdapter = RvAdapter2(dataSet)
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = linearLayoutManager
            // With no item animator, the many full notifyChanged refreshes redraw rows without
            // change animations.
            recyclerView.itemAnimator = null
            recyclerView.adapter = recyclerViewAdapter
        }
        itemTouchHelper = ItemTouchHelper(QuickReplyItemTouchCallback(object : ITouchItemMoveListener {
            // Called for each step of a drag and moves one row at a time. Positions at or past the
            // row count are ignored.
            override fun onItemMove(fromPosition: Int, toPosition: Int) {
                if (fromPosition == toPosition) {
                    return
                }
                if (fromPosition < dataSet.count && toPosition < dataSet.count) {
                    val fromData: DataSet.Data = dataSet.getDataByIndex(fromPosition)
                    val toData: DataSet.Data = dataSet.getDataByIndex(toPosition)
                    // A null or non-numeric hoopMemberId counts as 0, which passes this check;
                    // rows created by populateList all have positive ids.
                    if (((fromData as EditZoneArrangementVO2).getBean().hoopMemberId?.toIntOrNull() ?: 0) >= 0 && ((toData as EditZoneArrangementVO2).getBean().hoopMemberId?.toIntOrNull() ?: 0) >= 0) {
                        // The remove and insert run in a silent transaction, so only the single
                        // notifyItemMoved reaches the adapter. For example, moving 2 to 0 removes
                        // row 2 and inserts it at 0, which shifts the old rows 0 and 1 down.
                        dataSet.startTransaction()
                        dataSet.removeAtPos(fromPosition)
                        dataSet.add(toPosition, fromData)
                        dataSet.endTransactionSilently()
                        dataSet.notifyItemMoved(fromPosition, toPosition)
                    }

                }
            }

            // Runs when a drag ends. It clears move mode on every row and sends the current id
            // order to the server, even when the order did not change.
            override fun onClearView(viewHolder: RecyclerView.ViewHolder, fromPosition: Int, toPosition: Int) {
                dataSet.dataSet.forEach {
                    if (it is EditZoneArrangementVO2) {
                        it.setMoveMode(false)
                    }
                }
                presenter?.editMyZoneList(joinHoopMemberIds())
            }

        }))
        itemTouchHelper?.attachToRecyclerView(binding?.recyclerView)

        populateList()

    }

    /**
     * A changed id string, from reordering or from exiting zones, returns the list to the caller;
     * otherwise the default back behaviour runs.
     */
    override fun onBackPressed() {
        val currentIds = joinHoopMemberIds()
        if (oldIdsList != currentIds) {
            finished(setResultAndFinish = true)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Builds the result: first the caller's entries whose hoopMemberId is null, non-numeric or not
     * positive, then the rows in their current order. With isSave true, selected rows are left
     * out. Only setResultAndFinish true delivers RESULT_OK and closes the screen; otherwise the
     * list is dropped.
     */
    fun finished(isSave: Boolean? = false, setResultAndFinish: Boolean? = false) {
        val list = ArrayList<ZoneIntentBean>()

        this.zoneIntentList?.let { beanList ->
            val tempList = beanList.filter {
                val intId = it.hoopMemberId?.toIntOrNull() ?: 0
                (intId <= 0)
            }
            list.addAll(tempList)
        }

        dataSet.dataSet.forEach {
            if (it is EditZoneArrangementVO2) {
                if (isSave == true) {
                    if (!it.isSelect) {
                        list.add(it.getBean())
                    }

                } else {
                    list.add(it.getBean())
                }
            }
        }

        if (setResultAndFinish == true) {
            val bundle = Bundle().apply {
                putSerializable(ZONE_LIST, list)
            }
            val intent = Intent().apply {
                putExtras(bundle)
            }
            setResult(RESULT_OK, intent)
            finish()
        }

    }

    /**
     * The members of ZoneMainContract.IView that this screen does not use are left as no-ops or
     * return 0.
     */
    override fun onChildScroll(distance: Int) {
    }

    override fun onChildChoose(position: Int) {
    }

    override fun getChildScroll(): Int {
        return 0
    }

    override fun getChildChoose(): Int {
        return 0
    }

    override fun displayHotSearchKey(key: String?) {
    }

    override fun getSearchKeys(list: List<RecommendEntity>?) {
    }

    override fun notifyUnreadFeeds(unreadFeedsCounts: UnreadFeedsCounts?) {
    }

    override fun displayPublish(info: ZoneInfo?) {
    }

    override fun onComplaintPublishClickedResult(suc: Boolean) {
    }

    override fun displaySignInfo(bean: CheckSignResBean?) {
    }

    /**
     * Called by the presenter after editMyZoneList succeeds, and shows a success toast.
     */
    override fun onEditSuccess() {
        val list = ArrayList<ZoneIntentBean>()
        dataSet.dataSet.forEach {
            if (it is EditZoneArrangementVO2) {
                list.add(it.getBean())
            }
        }
        CenterToast.showToastPicHook("排序修改成功")
    }

    override fun displayMyJoinZone(hoopVOList: ArrayList<ZoneEntity>) {
    }

    /**
     * Sets editMode on every Impl row, then refreshes the whole list so the select boxes appear or
     * disappear.
     */
    fun selectBtnShow(show: Boolean) {
        dataSet.dataSet.forEach {
            if (it is EditZoneArrangementVO2.Impl) {
                it.editMode = show
            }
        }
        dataSet.notifyChanged()
    }

    /**
     * Returns false while the binding is absent.
     */
    fun isEditMode(): Boolean {
        val rightBtn = binding?.rightBtn
        if (rightBtn != null) {
            return rightBtn.isSelected
        }
        return false
    }

    private fun populateList() {
        // Rows are added inside a transaction and shown by the single notifyChanged at the end.
        dataSet.startTransaction()
        // Only entries with a positive numeric hoopMemberId become rows.
        val list = zoneIntentList?.filter { (it.hoopMemberId?.toIntOrNull() ?: 0) > 0 } ?: emptyList()
        if (list.isNotEmpty()) {
            binding?.let {
                it.tvSortDesc.visible()
                it.rightBtn.visible()
            }
            list.forEach {
                dataSet.add(EditZoneArrangementVO2.Impl(it))
                if ((it.hoopMemberId?.toIntOrNull() ?: 0) > 0) {
                    oldIdsList += "${it.hoopMemberId},"
                }
            }
        } else {
            // With no rows, the sort description and the manage button are hidden and the empty
            // state is shown.
            binding?.let {
                it.tvSortDesc.gone()
                it.rightBtn.gone()
            }
            showEmptyView()
        }

        // Removes the trailing comma, so "12,7," becomes "12,7".
        if (!oldIdsList.isBlank()) {
            oldIdsList = oldIdsList.substring(0, oldIdsList.length - 1)
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    /**
     * A nested class that holds the activity explicitly, so the dialog's confirm button can call
     * exitSelectedZones.
     */
    private class ExitConfirmClickListener(val activity: EditZoneArrangementActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.exitSelectedZones()
        }

    }

    private fun exitSelectedZones() {
        // Collects the hoopId of each selected row in list order and joins them with commas, for
        // example "5,9", for the exit request.
        val selectedZoneList = dataSet.dataSet.filterIsInstance<EditZoneArrangementVO2.Impl>().filter { it.isSelect }.map { it.getBean().hoopId }
        val ids = selectedZoneList.joinToString(",")
        // Sends the request with the current user's uid, on the IO scheduler set by
        // applyFlowableIo.
        ZoneApi.Factory.getApi().exitZone(IUserInfoHolder.userInfo.uid.toString(), ids).compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<String?>() {
            override fun onSuccess(data: String?) {
                binding?.let {
                    // After a successful exit, the screen leaves manage mode: the select boxes are
                    // hidden, the button text and flag are reset, and the bottom bar and exit
                    // button return to their idle state.
                    selectBtnShow(false)
                    it.rightBtn.text = "管理"
                    it.rightBtn.isSelected = false
                    it.bottomView.gone()
                    it.exitBtn.setBackgroundResource(com.ralrarix.motorfans.R.drawable.bg_f8f9fb_radius_3)
                    it.exitBtn.setTextColor(resources.getColor(R.color.c111111))
                }
                // The surviving rows are collected before clearAllData, because clearing empties
                // the same data they are read from.
                val remaining = dataSet.dataSet.filterIsInstance<EditZoneArrangementVO2.Impl>().filter { !it.isSelect }
                (dataSet.dataSet as RealDataSet<*>).clearAllData()
                dataSet.startTransaction()
                if (remaining.isNotEmpty()) {
                    binding?.let {
                        it.tvSortDesc.visible()
                        it.rightBtn.visible()
                    }
                    remaining.forEach {
                        dataSet.add(it)
                    }
                } else {
                    binding?.let {
                        it.tvSortDesc.gone()
                        it.rightBtn.gone()
                    }
                    showEmptyView()
                }
                dataSet.endTransaction()
                dataSet.notifyChanged()
            }

            // Failures only go through the base subscriber's handling, and the rows and selection
            // stay as they were.
            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
            }

        })
    }

    /**
     * Produces the same format as oldIdsList, with positive ids in row order and no trailing
     * comma, so that onBackPressed can compare the two strings directly; rows without a positive
     * id are skipped.
     */
    private fun joinHoopMemberIds(): String {
        var str = ""
        dataSet.dataSet.forEach {
            if (it is EditZoneArrangementVO2) {
                if ((it.getBean().hoopMemberId?.toIntOrNull() ?: 0) > 0) {
                    str += "${it.getBean().hoopMemberId},"
                }
            }
        }


        if (str.isNotBlank()) {
            str = str.substring(0, str.length - 1)
        }
        return str
    }

}
