/*
 * Drives a debug screen for ride records stored with LitePal. It lists error rides from
 * RideDebugUtils or every RideData row, and runs diagnostic LocationData queries that only log
 * their results. One wrapper data set holds a single content box; every screen change clears that
 * box inside a transaction and then sends one notification, so the loading, empty and list states
 * replace each other. onCreate must run first because it registers the view types, binds the
 * adapter and creates the helper. Delete and recover go from item callbacks through a confirmation
 * dialog to a lifecycle-scoped coroutine that does database work on the IO dispatcher and then
 * removes the row.
 */
package com.ralrarix.motorfans.modules.ride.debug

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.event.UpRidingEvent
import com.ralrarix.motorfans.locationservice.LocationData
import com.ralrarix.motorfans.locationservice.RideData
import java.util.Calendar
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class RideDebugPresenter(view: RideDebugContract.View) : BasePresenter<RideDebugContract.View>(view), RideDebugContract.Presenter {

    /**
     * Null until onCreate sets it, and loadLocalErrorList does nothing while it is null.
     */
    private var rideDebugUtils: RideDebugUtils? = null

    /**
     * This outer set is the one handed to the view's adapter. Rows shown on screen come from
     * contentDataSet, which is added as its sub-set.
     */
    private val dataSet: PandoraWrapperRvDataSet<DataSet.Data> by lazy { PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) }
    private val contentDataSet: PandoraBoxAdapter<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }

    private fun setupDataSet() {
        // Each VO class must be mapped to a holder creator before its items can be shown. The
        // state view height is 300dp converted to pixels.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300f)))
        dataSet.registerDVRelation(RideDataDebugItemVO.Impl::class.java, RideDataDebugItemVHCreator(object :
            RideDataDebugItemInteract {
            // The adapter position passed here is carried through the dialog to the removal step,
            // so a row is removed only if that index is still in range at that time.
            override fun onDeleteClick(position: Int, vo: RideDataDebugItemVO) { confirmDeleteRide(position, vo.rideData) }
            override fun onRecoverClick(position: Int, vo: RideDataDebugItemVO) { confirmRecoverRide(position, vo.rideData) }
        }))
        // The content box is attached before the wrapper is bound, so the adapter sees it from the
        // first layout.
        dataSet.addSub(contentDataSet)
        view.bindRVAdapter(dataSet)
    }

    private fun loadLocalErrorList() {
        // The loading state appears at once and is replaced by the empty state or the list when
        // the helper's callback delivers the rows.
        rideDebugUtils?.let { utils ->
            showLoadingState()
            utils.queryLocalErrorList { list ->
                if (list.isEmpty()) {
                    showEmptyState()
                } else {
                    val vos: List<RideDataDebugItemVO> = list.map { RideDataDebugItemVO.Impl(it) }
                    showRideList(vos)
                }
            }
        }
    }

    /**
     * 点击删除按钮
     */
    private fun confirmDeleteRide(position: Int, data: RideData) {
        // Only the positive button starts the delete; the negative listener does nothing.
        CommonDialog.Builder(view.getAttachedContext())
            .content("是否确认删除，删除后无法恢复！")
            .positive("删除", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(p0: CommonDialog?, p1: View?) {
                    deleteRideData(position, data)
                }
            })
            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(p0: CommonDialog?, p1: View?) {}
            })
            .build().showDialog()
    }

    /**
     * Uses the same state value 2 that showRideList uses for an empty list.
     */
    private fun showEmptyState() {
        dataSet.startTransaction()
        contentDataSet.clearAllData()
        contentDataSet.add(StateViewVO2.Impl(2))
        // Ending the transaction silently suppresses per-change callbacks, so the clear and add
        // above produce the single refresh on the next line.
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    private fun showRideList(list: List<RideDataDebugItemVO>) {
        dataSet.startTransaction()
        contentDataSet.clearAllData()
        if (list.isEmpty()) {
            contentDataSet.add(StateViewVO2.Impl(2))
        } else {
            // Each item's rideId becomes its ride's startTime as text. deleteRideData uses the
            // same key to match LocationData.rideId.
            list.forEach {
                it.rideId =
                    it.rideData.startTime.toString()
            }
            contentDataSet.setData(list)
        }
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    private fun showLoadingState() {
        dataSet.startTransaction()
        contentDataSet.clearAllData()
        contentDataSet.add(StateViewVO2.Impl(4))
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    private fun confirmRecoverRide(position: Int, data: RideData) {
        CommonDialog.Builder(view.getAttachedContext())
            .content("确认恢复骑行数据？")
            .positive("恢复数据", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(p0: CommonDialog?, p1: View?) {
                    recoverRideData(position, data)
                }
            })
            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(p0: CommonDialog?, p1: View?) {}
            })
            .build().showDialog()
    }

    private fun showRecoverySuccess() {
        CommonDialog
            .Builder(view.getAttachedContext())
            .title("数据恢复成功")
            .content("请前往骑行记录列表手动上传。")
            .singlePositive()
            .positive("确定", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                    dialog?.dismiss()
                }
            })
            .build()
            .showDialog()
    }

    /**
     * Order matters: the adapter must be bound and the helper created before the first load.
     */
    override fun onCreate() {
        setupDataSet()
        rideDebugUtils = RideDebugUtils(view.obtainLifecycleOwner())
        loadLocalErrorList()
    }

    /**
     * Resets paging and refills the cached list. processQueryLocationDataNotByRideDataAction reads
     * that list, so it reports no rides until this action has run.
     */
    override fun processQueryAllRideDataAction() {
        pageIndex = 0
        rideDataList.clear()
        view.obtainLifecycleOwner().lifecycleScope.launch {
            showLoadingState()
            val rideList = withContext(Dispatchers.IO) {
                LitePal.findAll(RideData::class.java)
            }
            // Cached before the UI update so the NOT IN query sees the same rows that are shown.
            rideList.let { rideDataList.addAll(it) }
            showRideList(rideList.map { RideDataDebugItemVO.Impl(it) })
        }
    }

    /**
     * 获取LocationData表中所有不重复的rideId
     *
     * 使用原生SQL查询
     */
    override fun processQueryLocationDataByRideDataAction() {
        pageIndex = 0
        view.obtainLifecycleOwner().lifecycleScope.launch {
            showLoadingState()

            withContext(Dispatchers.IO) {
                // 直接使用GROUP BY获取每个rideId的最新时间
                val sql = """
            SELECT rideId, MAX(time) AS latestTime 
            FROM LocationData 
            GROUP BY rideId
            """
                // On an exception or a null cursor, return@withContext leaves only the IO block.
                // The coroutine still reaches showRideList(emptyList()), which replaces the
                // loading state with the empty state.
                val cursor = try {
                    LitePal.findBySQL(sql)
                } catch (e: Exception) {
                    L.e("xjw", "SQL执行失败", e)
                    return@withContext
                }

                if (cursor == null) {

                    L.d("xjw", "LitePal.findBySQL 返回了 null")


                    return@withContext
                }
                // use closes the cursor even if reading a row throws.
                cursor.use { cursor ->

                    val columnNames = cursor.columnNames
                    // Logs every column name the cursor reports, so the lookups below can be
                    // checked against the real names.
                    columnNames.forEach {
                        L.d("xjw", "名=${it}")
                    }


                    val rideIdIt = cursor.getColumnIndex("rideid")
                    val latestTimeIt = cursor.getColumnIndex("latestTime")

                    // getColumnIndex returns -1 for a missing column. If either column is missing,
                    // no row is read and only a log line is written.
                    if (rideIdIt != -1 && latestTimeIt != -1) {
                        while (cursor.moveToNext()) {
                            L.d("xjw", "rideId=${cursor.getString(rideIdIt) ?: "未知ID"}, time=${cursor.getLong(latestTimeIt)}")
                        }


                    } else {
                        L.d("xjw", "rideId 或 latestTime 列不存在")

                    }
                }
            }

            // Results are only logged, so the list is always cleared to the empty state
            // afterwards.
            showRideList(emptyList())
        }
    }

    /**
     * 获取LocationData表中不属于RideData的数据
     */
    override fun processQueryLocationDataNotByRideDataAction() {
        pageIndex = 0
        view.obtainLifecycleOwner().lifecycleScope.launch {
            showLoadingState()


            // Ride keys are startTime values as text, matching how LocationData.rideId is compared
            // elsewhere.
            val rideList = rideDataList.map { rideData ->
                rideData.startTime.toString()
            }
            if (rideList.isEmpty()) {
                showEmptyState()
                CenterToast.showToast("没有骑行数据")
                return@launch
            }
            val locationList = withContext(Dispatchers.IO) {

                // 构造 SQL 片段，如 "rideId NOT IN (?,?,?)"
                val placeholders = rideList.joinToString(",") { "?" }
                // The spread passes one argument per placeholder, so the counts always match. Only
                // the size of the result is used.
                LitePal.where("rideId NOT IN ($placeholders)", *rideList.toTypedArray())
                    .find(LocationData::class.java)


            }
            L.d("xjw", "locationList size=${locationList.size}")
            showRideList(emptyList())
        }
    }


    /**
     * 删除骑行数据
     */
    private fun deleteRideData(position: Int, data: RideData) {
        // Deletes only the LocationData rows whose rideId equals the ride's startTime; the
        // RideData object itself is not deleted here. The list row is then removed if its position
        // is still valid.
        view.obtainLifecycleOwner().lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                LitePal.deleteAll(LocationData::class.java, "rideId = ?", data.startTime.toString())
            }
            dataSet.startTransaction()
            if (position >= 0 && position < contentDataSet.dataCount) {
                contentDataSet.removeAtPos(position)
            }
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
            // Posts UpRidingEvent with zero arguments after the data change so that subscribers
            // can react.
            EventBus.getDefault().post(UpRidingEvent(0, 0L))
            CenterToast.showToast("删除成功")
        }
    }

    private fun recoverRideData(position: Int, data: RideData) {
        view.obtainLifecycleOwner().lifecycleScope.launch {
            // 1. 执行数据恢复
            withContext(Dispatchers.IO) {
                // Persists the RideData object through LitePal before its row is removed from the
                // debug list.
                data.save()
            }

            // 2. 更新UI
            dataSet.startTransaction()
            if (position >= 0 && position < contentDataSet.dataCount) {
                contentDataSet.removeAtPos(position)
            }
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()

            // 3. 提示用户恢复成功
            EventBus.getDefault().post(UpRidingEvent(0, 0L))
            showRecoverySuccess()
        }
    }

    /**
     * 随机生成2025年初到现在之间的时间
     */
    private fun randomStartTime(): Long {
        // 构造时间范围：2025年初到现在
        val calendar = Calendar.getInstance()
        // Only year, month and day are overwritten, so the lower bound keeps the current time of
        // day. Random.nextLong throws if now is not greater than that bound.
        calendar.set(Calendar.YEAR, 2025)
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val nowYear =
            calendar.timeInMillis
        val now = System.currentTimeMillis()

        return Random.nextLong(nowYear, now)
    }

    /**
     * 添加测试数据
     */
    override fun processAddTestLocationDataAction(size: Int) {
        view.obtainLifecycleOwner().lifecycleScope.launch {
            view.showLoadingDialog()
            withContext(Dispatchers.IO) {
                // Every generated point shares this one random key, so a batch forms a single fake
                // ride. Each point's time is drawn on its own, so points are not in time order.
                val now = randomStartTime()
                repeat(size) {
                    val locationData = LocationData().apply {
                        rideId = now
                        time = randomStartTime()
                        // Upper bounds are exclusive: speed falls in 0 to below 120, latitude in 0
                        // to below 90, longitude in 0 to below 160.
                        speed = Random.nextDouble(0.0, 120.0)
                        lat = Random.nextDouble(0.0, 90.0)
                        lon = Random.nextDouble(0.0, 160.0)
                    }

                    // Each point is saved with its own call, so size saves run per batch.
                    locationData.save()

                }
            }
            view.dismissLoadingDialog()
        }
    }


    /**
     * 添加测试用RideData
     */
    override fun processAddTestRideDataAction() {
        view.obtainLifecycleOwner().lifecycleScope.launch {
            view.showLoadingDialog()
            withContext(Dispatchers.IO) {
                RideData().apply {
                    // Only startTime is random. All other fields are fixed, so test rides differ
                    // only in their key.
                    startTime = randomStartTime()
                    continueTime = 7200000L  //2小时
                    pauseTime = 1800L
                    maxSpeed = 98.76
                    isEnd = 1
                    distance = 60000F
                    averageSpeed = 40.0
                }.save()
            }
            view.dismissLoadingDialog()
        }
    }

    /**
     * 删除测试用RideData
     */
    override fun processDelRideDataAction(rideId: String) {
        view.obtainLifecycleOwner().lifecycleScope.launch {
            view.showLoadingDialog()
            val count = withContext(Dispatchers.IO) {
                // Matches rows whose startTime equals the given string. The returned count is the
                // number of rows removed and may be 0.
                LitePal.deleteAll(RideData::class.java, "startTime = ?", rideId)
            }
            view.dismissLoadingDialog()
            CenterToast.showToast("成功删除：$count；")
        }
    }

    override fun processQueryLocationDataAction() {
        view.obtainLifecycleOwner().lifecycleScope.launch {
            showLoadingState()
            // Example: with pageIndex 2 and pageSize 1000, the offset is 2000, so rows 2000 to
            // 2999 are read. pageIndex then increases, so repeated calls walk forward until
            // another action resets it.
            val offset = pageIndex * pageSize
            val locationList = withContext(Dispatchers.IO) {
                LitePal.limit(pageSize)
                    .offset(offset) // 重点：偏移量，从第 N*size 条开始查
                    .find(LocationData::class.java)
            }

            pageIndex++
            L.d("xjw", "locationList size=${locationList.size}")
            showRideList(emptyList())

        }

    }


    override fun processRefreshOrLoadMoreAction(isRefresh: Boolean) {
        // isRefresh is ignored; both refresh and load-more reload the full ride list and reset
        // paging.
        processQueryAllRideDataAction()
    }

    /**
     * Filled only by processQueryAllRideDataAction, and read by the NOT IN query.
     */
    private val rideDataList = mutableListOf<RideData>()
    private var pageIndex = 0
    private var pageSize = 1000

}
