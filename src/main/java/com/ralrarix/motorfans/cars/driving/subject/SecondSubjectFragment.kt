/*
 * A fragment that shows two grids of catalog columns, a tabbed list of explanation articles and a
 * feed area with a publish button. initView builds the views, the feed helper and the three
 * recycler views; onFirstVisible starts one network request whose success caches the explanation
 * data, shows type "2" and fills both grids, while failure hides the explanation section. Tab
 * clicks re-filter the cached data without a new request. EventBus registration in initView is
 * paired with unregistration in onDestroyView, where both disposable holders are also disposed.
 */
package com.ralrarix.motorfans.cars.driving.subject

import android.content.Intent
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.RxDisposableHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.reflect.TypeToken
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.pirate.Factory
import com.ralrarix.motorfans.cars.driving.data.ExamCatalogEntity
import com.ralrarix.motorfans.cars.driving.data.ExamCatalogTypeEntity
import com.ralrarix.motorfans.cars.driving.data.SchoolExplainData
import com.ralrarix.motorfans.cars.driving.data.SchoolExplainItemData
import com.ralrarix.motorfans.cars.driving.util.FeedDrivingUtil
import com.ralrarix.motorfans.cars.driving.vh.ExamSecondFirstKingItemInteract
import com.ralrarix.motorfans.cars.driving.vh.ExamSecondFirstKingVHCreator
import com.ralrarix.motorfans.cars.driving.vh.ExamSecondFirstKingVO2
import com.ralrarix.motorfans.cars.driving.vh.ExamSecondSecondKingItemInteract
import com.ralrarix.motorfans.cars.driving.vh.ExamSecondSecondKingVHCreator
import com.ralrarix.motorfans.cars.driving.vh.ExamSecondSecondKingVO2
import com.ralrarix.motorfans.cars.driving.vh.SchoolExplainItemInteract
import com.ralrarix.motorfans.cars.driving.vh.SchoolExplainItemVO2
import com.ralrarix.motorfans.cars.driving.vh.SchoolExplainVHCreator
import com.ralrarix.motorfans.cars.driving.vh.SchoolExplainVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.inScreen
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentDrivingSubjectSecondBinding
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.ExtCommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import youth.lee.ssp.SSPCore

class SecondSubjectFragment : BaseDataBindingFragment<FragmentDrivingSubjectSecondBinding>() {

    companion object {
        fun newInstance(): SecondSubjectFragment {
            return SecondSubjectFragment()
        }
    }

    /**
     * Raw response from queryInfo, filtered by updateExplainList. It stays null until the first
     * success, so a tab click before then shows an empty list.
     */
    private var schoolExplainDataList: List<SchoolExplainData>? = null
    /**
     * Created only when the context is an AppCompatActivity; otherwise it stays null and every
     * feed call below is skipped through safe calls.
     */
    private var feedDrivingUtil: FeedDrivingUtil? = null

    /**
     * Holds the feed helper's subscriptions, separate from disposableHelper; both are disposed in
     * onDestroyView.
     */
    private var feedDisposableHelper: RxDisposableHelper? = null

    /**
     * Backs vSubRv; updateExplainList rebuilds its whole contents on each call.
     */
    private val schoolExplainDataSet = PandoraRealRvDataSet<SchoolExplainVO2.Impl>(Pandora.real())

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Only the first two catalog entries are used: index 0 fills the top grid and index 1 fills
     * the second grid, and any later entries are ignored. Exceptions are logged and not rethrown.
     */
    private fun handleExamCatalog(ext: ExamCatalogEntity?) {
        try {
            // A null payload or an empty catalog list hides all four catalog views and returns
            // early.
            if (ext == null || ext.examCatalogList.isNullOrEmpty()) {
                binding?.vFirstKingRV?.visibility = View.GONE
                binding?.vFirstLineView?.visibility = View.GONE
                binding?.vSecondKingTitle?.visibility = View.GONE
                binding?.vSecondKingRv?.visibility = View.GONE
                return
            }
            val list: List<ExamCatalogTypeEntity>? = ext.examCatalogList
            if (null != list) {
                // first() cannot throw here because the empty case has already returned.
                val first = list.first()
                if (first.columnShowList.isNullOrEmpty()) {
                    binding?.vFirstKingRV?.visibility = View.GONE
                    binding?.vFirstLineView?.visibility = View.GONE
                } else {
                    // The adds are batched in a transaction, and notifyChanged after
                    // endTransaction pushes the batch to the bound adapter.
                    firstKingDataSet.startTransaction()
                    first.columnShowList?.forEach {
                        firstKingDataSet.add(ExamSecondFirstKingVO2.Impl(it))
                    }
                    firstKingDataSet.endTransaction()
                    firstKingDataSet.notifyChanged()

                }

                // The second grid is filled only with two or more entries; with exactly one entry
                // its views keep whatever visibility the layout gives them.
                if (list.size > 1) {
                    val second = list[1]
                    if (second.columnShowList.isNullOrEmpty()) {
                        binding?.vSecondKingTitle?.visibility = View.GONE
                        binding?.vSecondKingRv?.visibility = View.GONE
                    } else {
                        secondKingDataSet.startTransaction()
                        list[1].columnShowList?.forEach {
                            secondKingDataSet.add(ExamSecondSecondKingVO2.Impl(it))
                        }
                        secondKingDataSet.endTransaction()
                        secondKingDataSet.notifyChanged()
                    }

                }
            }
        } catch (e: Exception) {
            L.e("SecondSubjectFragment", "e = $e")
        }
    }

    /**
     * Scans every cached entry and keeps the list of the last one whose type equals the argument.
     * If nothing matches or the cache is null, the list ends up empty.
     */
    private fun updateExplainList(type: String) {
        var list: List<SchoolExplainItemData>? = null
        schoolExplainDataList?.forEach {
            if (type == it.type) {
                list = it.examTeachList
            }
        }
        // Clearing inside the same transaction makes each call replace the shown items rather than
        // append to them.
        schoolExplainDataSet.startTransaction()
        schoolExplainDataSet.clearAllData()
        list?.forEach {
            schoolExplainDataSet.add(SchoolExplainVO2.Impl(it))
        }
        schoolExplainDataSet.endTransaction()
        schoolExplainDataSet.notifyChanged()
    }

    /**
     * Property initializers run during construction, so this set exists before initView calls
     * initFirstKingRv, even though it is declared below handleExamCatalog.
     */
    private val firstKingDataSet = PandoraRealRvDataSet<ExamSecondFirstKingVO2.Impl>(Pandora.real())

    /**
     * Four-column grid. A click logs the column name and essay id, then opens the detail page.
     * essayId goes through toInt, so it must hold a decimal integer.
     */
    private fun initFirstKingRv() {
        binding?.vFirstKingRV?.apply {
            layoutManager = GridLayoutManager(context, 4)
            firstKingDataSet.registerDVRelation(ExamSecondFirstKingVO2.Impl::class.java,
                    ExamSecondFirstKingVHCreator(object : ExamSecondFirstKingItemInteract {
                        override fun onItemClick(vo: ExamSecondFirstKingVO2, position: Int) {
                            MotorLogManager.track("A_JKBD0411002445",
                                    Pair.create("type", vo.itemInfo.columnName),
                                    Pair.create("reality_id", vo.itemInfo.essayId),
                                    Pair.create("reality_type", "essay_detail")
                            )

                            vo.itemInfo.essayId?.let { openDetail(it.toInt()) }
                        }

                    }))
            // The adapter is bound to the set's underlying data, so notifyChanged calls on
            // firstKingDataSet reach this RecyclerView.
            RvAdapter2(firstKingDataSet).also {
                Pandora.bind2RecyclerViewAdapter(firstKingDataSet.getDataSet(), it)
            }.let {
                adapter = it
            }
        }
    }

    private val secondKingDataSet = PandoraRealRvDataSet<ExamSecondSecondKingVO2.Impl>(Pandora.real())

    /**
     * Same four-column setup as the first grid. Here a click logs only the column name and passes
     * essayId unchanged as a string to openK23Page.
     */
    private fun initSecondKingRv() {
        binding?.vSecondKingRv?.apply {
            layoutManager = GridLayoutManager(context, 4)
            secondKingDataSet.registerDVRelation(ExamSecondSecondKingVO2.Impl::class.java,
                    ExamSecondSecondKingVHCreator(object : ExamSecondSecondKingItemInteract {
                        override fun onItemClick(vo: ExamSecondSecondKingVO2, position: Int) {
                            MotorLogManager.track("A_JKBD0411002447",
                                    Pair.create("type", vo.itemInfo.columnName)
                            )

                            vo.itemInfo.essayId?.let { openK23Page(it) }
                        }

                    }))
            RvAdapter2(secondKingDataSet).also {
                Pandora.bind2RecyclerViewAdapter(secondKingDataSet.getDataSet(), it)
            }.let {
                adapter = it
            }
        }
    }

    /**
     * Each row is a SchoolExplainVO2 holding nested items. The click callback receives the tapped
     * nested item, whose essayId opens the detail page.
     */
    private fun initRv() {
        binding?.vSubRv?.apply {
            schoolExplainDataSet.registerDVRelation(SchoolExplainVO2.Impl::class.java, SchoolExplainVHCreator(
                object : SchoolExplainItemInteract {
                    override fun onItemClick(vo: SchoolExplainVO2, subVo: SchoolExplainItemVO2) {
                        subVo.itemInfo.essayId?.let {
                            val id = it.toInt()
                            // The prefix is "两轮-" only when the tab view exists and its mIndex is
                            // 0. Any other index, or a missing tab view, gives "三轮-". For example,
                            // mIndex 1 with examTitle "X" logs "三轮-X".
                            val type = if (binding?.vExplainTab != null && binding?.vExplainTab?.mIndex == 0) "两轮-" else "三轮-"
                            MotorLogManager.track("A_JKBD0411002445",
                                Pair.create("type", type + subVo.itemInfo.examTitle),
                                Pair.create("reality_id", subVo.itemInfo.essayId),
                                Pair.create("reality_type", "essay_detail")
                            )

                            openDetail(id)
                        }
                    }
                }
            ))
            // The fragment qualifier is needed because the apply receiver is the RecyclerView. The
            // local named adapter shadows RecyclerView.adapter, which is why the assignment uses
            // this.adapter.
            var adapter = RvAdapter2(this@SecondSubjectFragment.schoolExplainDataSet)
            Pandora.bind2RecyclerViewAdapter(this@SecondSubjectFragment.schoolExplainDataSet.getDataSet(), adapter)
            this.adapter = adapter

            layoutManager = LinearLayoutManager(context)
            // Adds a one-unit divider using a drawable from another R package. The trailing lambda
            // returns false for every call.
            addItemDecoration(Divider.generalRvDividerPlus(context, 1, com.zennerel.emotofine.R.drawable.divider_trans_15dp) { false })
        }

    }

    override fun initData() {
    }

    override fun initListener() {
        // Tab index 0 shows type "1" and any other index shows type "2". queryInfo also shows type
        // "2" first.
        binding?.vExplainTab?.mOnTabClickListener = { index ->
            if (index == 0) {
                updateExplainList("1")
            } else {
                updateExplainList("2")
            }
        }
    }

    /**
     * Holds the queryInfo subscription so that onDestroyView can cancel it.
     */
    private val disposableHelper = RxDisposableHelper()

    override fun initPresenter() {

    }

    /**
     * Registers this fragment for EventBus events first, then builds the state view, the feed
     * helper and the publish button, and sets up the three recycler views last.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        initPresenter()
        binding?.apply {
            // The loading view shown at the end of this block stays up until queryInfo dismisses
            // it, on success or failure.
            stateView = StateView.bind(container)

            (context as? AppCompatActivity)?.also {
                // Created just before the helper because FeedDrivingUtil takes it as a non-null
                // argument.
                feedDisposableHelper = RxDisposableHelper()
                // The trailing callback shows ivPublish when its flag is true and hides it
                // otherwise.
                feedDrivingUtil = FeedDrivingUtil(
                    rvFeedContent,
                    this@SecondSubjectFragment,
                    it, feedDisposableHelper!!
                ) { show ->
                    binding?.let { b ->
                        b.ivPublish?.apply {
                            if (show) {
                                visible()
                            } else {
                                gone()
                            }
                        }
                    }
                }
            }

            // On every app-bar offset change, ivPublish is shown only while rvFeedContent passes
            // inScreen(0.1f), and hidden otherwise.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
                if (rvFeedContent.inScreen(0.1f)) {
                    binding?.ivPublish?.visible()
                } else {
                    binding?.ivPublish?.gone()
                }
            })

            ivPublish.setOnClickListener {
                feedDrivingUtil?.showPublish()
            }
            showLoadingView()
        }


        initFirstKingRv()
        initSecondKingRv()
        initRv()
    }

    private fun openDetail(id: Int) {
        DetailActivity2.newInstance(attachedContext, id, null)
    }

    private fun openK23Page(id: String) {
        WebActivityStarter.startK23Page(attachedContext, id)
    }

    private fun queryInfo() {
        // A single request returns the explanation list as data and the catalog as an extra
        // payload. The compose call applies the library's IO scheduling.
        Factory.api.getExamTeacheInfo()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : ExtCommonRetrofitSubscriber<List<SchoolExplainData>, ExamCatalogEntity>() {
                override fun onExSuccess(
                    data: List<SchoolExplainData>?,
                    ext: ExamCatalogEntity?
                ) {
                    // The data is cached before rendering so that later tab clicks can re-filter
                    // it.
                    schoolExplainDataList = data
                    updateExplainList("2")

                    if (null != data && !data.isEmpty()) {
                        binding?.vExamRvLL?.visibility = View.VISIBLE
                    } else {
                        binding?.vExamRvLL?.visibility = View.GONE
                    }

                    // The state view is dismissed in both the success and the failure path, so the
                    // loading view never outlives the request's result.
                    dismissStateView()

                    handleExamCatalog(ext)
                }

                // Tells the subscriber which type to parse the extra payload into; onExSuccess
                // receives it as ext.
                override fun getTypeToken(): TypeToken<ExamCatalogEntity> {
                    return object : TypeToken<ExamCatalogEntity>() {}
                }

                // Failure hides only the explanation section; the catalog grids are left
                // unchanged.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    binding?.vExamRvLL?.visibility = View.GONE
                    dismissStateView()
                }
            })?.also {
                disposableHelper.addDisposable(it)
            }
    }

    override fun setContentViewId(): Int = R.layout.fragment_driving_subject_second

    /**
     * The publish result is handled only when both the activity and the feed's zoneInfo exist.
     * Otherwise hasPublish is false and the result goes to super. A null zone id or name is passed
     * as an empty string.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            val hasPublish = activity?.let {
                feedDrivingUtil?.zoneInfo?.let { zi ->
                    PublishSelectSheetNew.helpOnResult(
                        it,
                        PublishSelectSheetNew.REQUEST_PERMISSION_TAKE_PHOTO,
                        PublishSelectSheetNew.REQUEST_MOMENT,
                        requestCode,
                        resultCode,
                        data,
                        zi.id?.toString() ?: "",
                        zi.name ?: "",
                        "",
                        ""
                    )
                }
            } ?: false
            if (hasPublish) {
                L.d("处理完了")
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: Exception) {
            // Any exception thrown while handling the result is logged and swallowed.
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * Disposes both subscription holders and unregisters from EventBus before super, matching the
     * register call in initView.
     */
    override fun onDestroyView() {
        feedDisposableHelper?.dispose()
        disposableHelper.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * The network query and the feed load are deferred until the fragment first becomes visible.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        queryInfo()
        feedDrivingUtil?.showFeed()
    }

    /**
     * Runs on the main thread and forwards the author's new follow state to the feed helper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserStateChangedEvent(event: FollowPeopleEvent) {
        feedDrivingUtil?.syncUserFollowState(event.authorId, event.followType)
    }

    /**
     * A zone join or leave makes the feed helper query the zone details again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent) {
        feedDrivingUtil?.queryZoneDetail()
    }

    override fun onResume() {
        super.onResume()
        // On every resume, passes the key "tab" with the value "科目二/三" to SSPCore for the hosting
        // activity. requireActivity throws if the fragment is not attached.
        SSPCore.getInstance().fragmentReplaceSubKeyValue(requireActivity(), Pair.create("tab", "科目二/三"))
    }

}
