/*
 * Shows the user's drafts in a list, lets them select and delete drafts in a manage mode, and
 * reopens a draft in the matching editor or starts publishing it. initView registers with
 * EventBus, builds the toolbar toggle and calls initPresenter, which binds the presenter's data
 * set to the RecyclerView and loads the list. A tapped item goes through handlePublishClick or
 * startPublish. These load PublishParams from the local draft store when draftId is set, or from
 * the bean when only nId is set, then either open an editor directly or ask the presenter for a
 * UGC or activity check. The presenter answers through canChooseActivity, disPlayCheckUgcIsFinish
 * and publishFinal, so clickedItem, vO2Cache, isRemovedActList, publishParams and draftId must be
 * set before a check is started.
 */
package com.ralrarix.motorfans.modules.mine.record

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.base.LoadMoreLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.reflect.TypeToken
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityDraftsBinding
import com.ralrarix.motorfans.draft.DraftSaveEvent
import com.ralrarix.motorfans.draft.DraftUtil
import com.ralrarix.motorfans.edit.PublishFromTag
import com.ralrarix.motorfans.edit.PublishService
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.edit.RichPublishActivity
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.edit.po.PublishResultEvent
import com.ralrarix.motorfans.edit.po.PublishStatement
import com.ralrarix.motorfans.event.DeleteDraftRefreshDraftsEvent
import com.ralrarix.motorfans.event.DraftsPublishClickEvent
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.widget.DraftsItemsItemInteract
import com.ralrarix.motorfans.modules.mine.record.widget.DraftsItemsVHCreator
import com.ralrarix.motorfans.modules.mine.record.widget.DraftsItemsVO2
import com.ralrarix.motorfans.modules.ride.route.PublishRideRouteActivity
import com.ralrarix.motorfans.view.bar.BarStyle4
import com.sankuai.waimai.router.annotation.RouterUri
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * <草稿箱>
 *
 */
@TrackedPager(autoReport = true, pagerPoint = "P_50121")
@RouterUri(path = ["draft"], exported = true)
class DraftsActivity : DataBindingActivity<ActivityDraftsBinding>(), DraftsContract.IView {

    /**
     * Handle to the bottom bar slide that is currently running. Each new slide stops it first, so
     * an enter and an exit animation never run on the bar at the same time.
     */
    private var bottomBarAnimation : YoYo.YoYoString? = null
    /**
     * Listener for the toolbar's right button. State 0 is the normal list and state 1 is manage
     * mode; the listener flips the button between them.
     */
    private var manageModeListener : BarStyle4.OnStateClickedListener? = null
    private var presenter: DraftsPresenter? = null

    /**
     * Item whose publish button was tapped last. canChooseActivity resumes publishing with it once
     * the presenter's activity check returns.
     */
    private var clickedItem: DraftsItemsVO2? = null

    companion object {
        /**
         * Starts the screen with a plain intent and no extras, so initData has nothing to read.
         */
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, DraftsActivity::class.java))
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper =
            BuryPointContextWrapper.createDefault()

    override fun initData(intent: Bundle?) {
    }

    override fun initView() {
        //注册事件
        EventBus.getDefault().register(this)

        binding?.toolbar?.run {
            setTitle("草稿箱")
            displayLeft(com.zennerel.emotofine.R.drawable.ic_back){
                onBackPressed()
            }
            hideDivider()
            val titles = HashMap<Int, CharSequence>()
            titles[0] = "管理"
            titles[1] = "完成"
            manageModeListener = object : BarStyle4.OnStateClickedListener() {
                override fun onClick(state: Int, v: View) {
                    // A tap in state 0 enters manage mode and flips the button to state 1. The bar
                    // is made visible in onAnimationStart, so it appears only as the slide-in
                    // begins.
                    if (state == 0) {
                        MotorLogManager.track("A_50121003702")
                        onManageMode(true)
                        setState(1)
                        bottomBarAnimation?.stop(true)
                        bottomBarAnimation = YoYo.with(Techniques.SlideInUp)
                                .duration(300L)
                                .withListener(object : AnimatorListenerAdapter(){
                                    override fun onAnimationStart(animation: Animator) {
                                        super.onAnimationStart(animation)
                                        binding?.bottomBar?.visible()
                                    }
                                })
                                .playOn(binding?.bottomBar)
                    } else {
                        // A tap in state 1 resets the button and slides the bar out, then tells
                        // the presenter that manage mode has ended.
                        exitManageMode(this)
                        onManageMode(false)
                    }
                }
            }
            displayRight(titles, 0, manageModeListener)
        }
        binding?.vContentFL?.let {
            stateView = StateView.bind(it)
        }
        // Delete starts disabled. Only updateDeleteButtonState or setAllChecked enable it, once an
        // item is checked.
        binding?.tvDelete?.isEnabled = false
        // Must run after the toolbar and state view are set up, because it attaches the adapter to
        // binding.recyclerView and loads the first page.
        initPresenter()
    }

    /**
     * Stops any running slide with stop(true) before sliding the bar down. The bar is hidden only
     * in onAnimationEnd, so it stays on screen while it moves out.
     */
    private fun exitManageMode(listener : BarStyle4.OnStateClickedListener) {
        listener.setState(0)

        bottomBarAnimation?.stop(true)

        val yoyo = YoYo.with(Techniques.SlideOutDown)
                .duration(300L)
                .withListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding?.bottomBar?.gone()

                    }
                })
        bottomBarAnimation = yoyo.playOn(binding?.bottomBar)
    }

    override fun initListener() {
        binding?.tvDelete?.setOnClickListener { deleteSelected() }
        // tvAllRead works as a select-all checkbox. Its checked state after the click is copied to
        // every draft by setAllChecked.
        binding?.tvAllRead?.setOnClickListener {
            binding?.tvAllRead?.let { checkBox -> setAllChecked(checkBox.isChecked) }
        }
    }

    /**
     * Builds two comma-separated id lists from the checked DraftsItemsVO2 items: draftIds from
     * non-empty draftId and nIds from non-null nId. One item can add to both lists. For example,
     * checked drafts (draftId "a", nId 7) and (draftId "b", nId null) give "a,b," and "7,".
     */
    private fun deleteSelected() {
        var draftIds = ""
        var nIds = ""
        // 遍历选中项
        presenter?.mDataSet?.let { pandora ->
            pandora.dataSet?.let {
                it.forEach {
                    if (it is DraftsItemsVO2) {
                        if (it.bean.isChecked == true) {
                            if (!it.bean.draftId.isNullOrEmpty()) {
                                draftIds += it.bean.draftId + ","
                            }

                            if (it.bean.nId != null) {
                                nIds += "" + it.bean.nId + ","
                            }
                        }
                    }
                }
            }
        }

        // With nothing checked, only a toast is shown and no dialog opens.
        if (draftIds.isEmpty() && nIds.isEmpty()) {
            CenterToast.showToast("请选择要删除的草稿")
            return
        }

        CommonDialog
                .newBuilder(context)
                .content("是否确认删除")
                .negative("否", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                    }
                })
                .positive("是", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                        // The trailing comma is trimmed only when the user confirms. Because the
                        // listener captures these vars, "a,b," becomes "a,b" before it is passed
                        // to deleteDraft.
                        if (draftIds.isNotEmpty()) {
                            val substring = draftIds.substring(draftIds.length - 1)
                            if (substring == ",") {
                                draftIds = draftIds.substring(0, draftIds.length - 1)
                            }
                        }

                        if (nIds.isNotEmpty()) {
                            val substring = nIds.substring(nIds.length - 1)
                            if (substring == ",") {
                                nIds = nIds.substring(0, nIds.length - 1)
                            }

                        }
                        presenter?.deleteDraft(draftIds, nIds)
                    }
                })
                .build()
                .showDialog()
    }

    /**
     * Sets isChecked on every draft between startTransaction and endTransaction, then calls
     * notifyChanged so the list redraws after all items are updated. Delete is enabled exactly
     * when select-all is on.
     */
    private fun setAllChecked(checked : Boolean) {
        presenter?.mDataSet?.startTransaction()
        presenter?.mDataSet?.let { pandora ->
            pandora.dataSet?.let {
                it.forEach {
                    if (it is DraftsItemsVO2) {
                        it.bean.isChecked = checked
                    }
                }
            }
        }
        presenter?.mDataSet?.endTransaction()
        presenter?.mDataSet?.notifyChanged()
        binding?.tvDelete?.isEnabled = checked
    }

    override fun initPresenter() {
        // The presenter owns mDataSet. registerDVRelation maps DraftsItemsVO2.Impl rows to
        // DraftsItemsVHCreator, which reports row events back through the interact object below.
        presenter = DraftsPresenter(this)

        binding?.run {
            recyclerView?.let {
                presenter?.mDataSet
                        ?.registerDVRelation(DraftsItemsVO2.Impl::class.java, DraftsItemsVHCreator(object : DraftsItemsItemInteract {
                            override fun onSelectChanged(position: Int, selected: Boolean) {
                                //同步选择数据
                                val dataByIndex: DataSet.Data? = presenter?.mDataSet?.getDataByIndex(position)
                                if (dataByIndex is DraftsItemsVO2) {
                                    dataByIndex.bean.isChecked = selected
                                }
                                updateDeleteButtonState()
                            }

                            override fun onItemClick(item: DraftsItemsVO2) {
                                // Drafts flagged isPcEdit can't be opened here. Only a toast is
                                // shown.
                                if (item.bean.isPcEdit) {
                                    CenterToast.showToast("暂不支持编辑，请前往创作者平台修改")
                                } else {
                                    // onlyEdit is true here, so handlePublishClick opens the
                                    // editor without UGC or activity checks.
                                    handlePublishClick(true, item)
                                    MotorLogManager.getInstance().updateLog("A_50121004117", Pair.create("type", item.bean.typeStr))
                                }

                            }

                            override fun onPublishClick(item: DraftsItemsVO2) {
                                if (item.bean.isPcEdit) {
                                    CenterToast.showToast("暂不支持发布，请前往创作者平台发布")
                                } else {
                                    // Stored before startPublish, because canChooseActivity later
                                    // continues with this item.
                                    clickedItem = item
                                    startPublish(item)
                                    MotorLogManager.getInstance().updateLog("A_501210351", Pair.create("type", item.bean.typeStr))
                                }
                            }
                        }))

                val rvAdapter2 = RvAdapter2(presenter?.mDataSet)
                // Binds the data set to the adapter, so changes made through mDataSet reach the
                // RecyclerView.
                presenter?.mDataSet?.dataSet?.let { it1 ->
                    Pandora.bind2RecyclerViewAdapter(it1,rvAdapter2)
                }
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = rvAdapter2
                it.addItemDecoration(Divider.generalRvDividerM14(context, 1) {
                    return@generalRvDividerM14 false
                })
            }
        }
        // The first load is requested only after the adapter is attached.
        presenter?.getDraftList()
    }

    override fun onManageMode(manage: Boolean) {
        // onSelect is set before setManageMode is called, so the presenter applies the new mode.
        presenter?.onSelect = manage
        presenter?.setManageMode()
    }

    override fun setContentViewId(): Int = com.ralrarix.motorfans.R.layout.activity_drafts

    override fun onDestroy() {
        //注销事件
        EventBus.getDefault().unregister(this)
        // Unregistering from EventBus here pairs with the register call in initView.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun bindBuryPointContext() {

    }

    /**
     * Posts DraftsPublishClickEvent first, then picks a path. A direct edit with no check happens
     * when onlyEdit is true, when an essay holds type "11" content, or when the activity list was
     * removed. UGC drafts are checked by ugcType. All other drafts go to routePublishByContent.
     */
    private fun handlePublishClick(onlyEdit: Boolean, itemData: DraftsItemsVO2) {
        EventBus.getDefault().post(DraftsPublishClickEvent())
        val bean = itemData.bean
        val tempHoops = itemData.bean.hoop
        bean.hoop = tempHoops.takeIf { (tempHoops?.size ?: 0) > 0 }?.also { it.first() }

        if (onlyEdit || hasEmbeddedContent(itemData) || isRemovedActList) {
            publishDraftItem(itemData, false)
            PublishFromTag.tag = "草稿箱"
            return
        }

        if (itemData.bean.isUGC) {
            // 已填写的信息为空串时直接进入编辑，否则检测UGC活动是否结束
            var hasContent = true
            // For ugcType "0", content counts as missing if buyCarCity, buyCarShopId or carIds is
            // empty; a null field is not treated as empty. For ugcType "1", only an empty hoopIds
            // counts as missing. Any other type keeps hasContent true. For example, buyCarCity ""
            // opens the editor without a check.
            when (itemData.bean.ugcType) {
                "0" -> {
                    hasContent = if (
                        itemData.bean.buyCarCity?.isEmpty() == true
                        || itemData.bean.buyCarShopId?.isEmpty() == true
                        || itemData.bean.carIds?.isEmpty() == true
                    ) {
                        false
                    } else {
                        true
                    }
                }
                "1" -> hasContent = itemData.bean.hoopIds?.isEmpty() != true
            }
            if (!hasContent) {
                publishDraftItem(itemData, false)
            } else {
                // Cached so that disPlayCheckUgcIsFinish knows which draft the UGC result belongs
                // to.
                vO2Cache = itemData
                itemData.bean.ugcActivityId?.run { presenter?.checkUgcIsFinish(this) }
            }
            return
        }

        routePublishByContent(itemData)
        PublishFromTag.tag = "草稿箱"
    }

    /**
     * Parses cContent JSON into ContentBean blocks; a null or empty cContent gives null. cType
     * then decides whether publishDraftItem should ask for an activity check. An unlisted or null
     * cType opens nothing from here.
     */
    private fun routePublishByContent(itemData: DraftsItemsVO2) {
        val contentBeans: ArrayList<ContentBean>? =
                itemData.bean.run {
                    if (cContent?.isNotEmpty() == true) GsonUtil.fromJson(itemData.bean.cContent, object : TypeToken<ArrayList<ContentBean>>() {}.type) else null
                }
        itemData.bean.cType?.let { cType ->
            val hasContentOrImg = (contentBeans != null && contentBeans.isNotEmpty())

            when (cType) {
                "moment_detail",
                "riding_detail" // 骑行
                -> {
                    // Moment and riding drafts are checked only when they have at least one
                    // content block. Refit and route drafts are never checked.
                    publishDraftItem(itemData, hasContentOrImg)
                }
                "refit_new"       // 改装
                    , "ride_route" // 骑行路线
                -> {
                    publishDraftItem(itemData, false)
                }
                "essay_detail"     // 文章
                -> {
                    // An essay is checked only if it has blocks, a title of at least 5 characters
                    // and a first block with text. A null cTitle becomes "null", whose length is
                    // 4, so it skips the check, as does a title like "abcd".
                    if (!hasContentOrImg || itemData.bean.cTitle.toString().length < 5) {
                        publishDraftItem(itemData, false)
                    } else {
                        val order = contentBeans!![0]
                        if (TextUtils.isEmpty(order.content)) {
                            publishDraftItem(itemData, false)
                        } else {
                            publishDraftItem(itemData, true)
                        }
                    }
                }
                "video_detail" // 视频
                -> {
                    var hasVideo = false
                    if (null != contentBeans) {
                        for (contentBean in contentBeans) {
                            // Any block of type "6" or "7" sets hasVideo, and only then is the
                            // video draft checked.
                            if ("6" == contentBean.type || "7" == contentBean.type) {
                                hasVideo = true
                            }
                        }
                    }
                    if (hasVideo) {
                        publishDraftItem(itemData, true)
                    } else {
                        publishDraftItem(itemData, false)
                    }
                }
            }
        }
    }

    /**
     * Draft waiting for the presenter's UGC status reply, which is read in
     * disPlayCheckUgcIsFinish.
     */
    var vO2Cache: DraftsItemsVO2? = null

    /**
     * Set by canChooseActivity when no activity can be chosen. While it is true,
     * handlePublishClick goes straight to publishDraftItem and routePublishByType clears actId and
     * actTitle. It keeps its value for later taps until the next canChooseActivity call.
     */
    var isRemovedActList: Boolean = false

    /**
     * Presenter callback after checkCanChoose. When canSee is false, the draft's actList is
     * dropped and isRemovedActList makes the re-entered handlePublishClick skip every check.
     */
    override fun canChooseActivity(canSee: Boolean) {
        isRemovedActList = !canSee
        clickedItem?.run {
            if (!canSee) {
                this.bean.actList = null
            }
            handlePublishClick(false, this)
        }
    }

    override fun refreshFinish() {
    }

    override fun onDataEmpty() {
        // With no drafts, the manage button and bottom bar are hidden.
        binding?.toolbar?.hideRight()
        binding?.bottomBar?.gone()
    }

    override fun onLoadMoreEnd(shouldGoneFooter: Boolean, hasEmpty: Boolean) {
    }

    override fun onLoadMoreErr(listener: LoadMoreLayout.OnRetryClickListener) {
    }

    override fun resetLoadMore() {
    }

    /**
     * Counts checked drafts. Select-all is ticked when the count equals dataCount, and Delete is
     * enabled when the count is above zero. For example, 3 of 3 ticks select-all, while 2 of 3
     * leaves it unticked but keeps Delete enabled.
     */
    private fun updateDeleteButtonState() {
        var selectCount = 0

        presenter?.mDataSet?.dataSet?.forEach {
            if (it is DraftsItemsVO2){
                if (it.bean.isChecked == true) {
                    selectCount++
                }
            }
        }
        binding?.tvAllRead?.isChecked = (selectCount == presenter?.mDataSet?.dataCount)
        binding?.tvDelete?.isEnabled = (selectCount > 0)
    }

    /**
     * @param cType     草稿类型
     * @param content   内容标签
     */
    private fun needActEditCheck(onlyEdit: Boolean, cType: String, content: String): Boolean {
        // Video drafts whose contentTag PublishStatement.isNoSelect reports skip the check. Any
        // other draft keeps the flag that was passed in.
        return if (cType == "video_detail" && PublishStatement.isNoSelect(content)) {
            false
        } else onlyEdit
    }

    /**
     * Kept from the last routePublishByType call, so publishFinal can hand the same params and
     * draftId to PublishService.
     */
    private var publishParams: PublishParams? = null
    private var draftId = ""

    /**
     * @param isActEdit 是否为活动编辑时间检测
     * @param draftId   草稿id,直接发布传空
     */
    private fun routePublishByType(isActEdit: Boolean, publishParams: PublishParams, cType: String, draftId: String) {

        // When the activity list was removed, the activity id and title are cleared before the
        // params are stored or used.
        if (isRemovedActList) {
            publishParams.actId = 0
            publishParams.actTitle = ""
        }
        this.draftId = draftId
        this.publishParams = publishParams
        // With isActEdit set, no editor opens here. The presenter runs its check, and the stored
        // publishParams and draftId are what publishFinal later sends. Without it, cType picks the
        // editor, and an unlisted cType opens nothing.
        if (isActEdit) {
            presenter?.processCheckACTEditTimesAction(publishParams)
        } else {
            when (cType) {
                "riding_detail",
                "moment_detail" -> QuickPublishActivity.newPublishFromDraft(context, publishParams, true, draftId)
                "ride_route" -> PublishRideRouteActivity.newInstance(context, publishParams, draftId)
                "refit_new",
                "essay_detail" -> RichPublishActivity.newArticleFromDraft(context, publishParams, true, draftId)
                "video_detail" -> PublishVideoActivity.newInstanceFromDraft(context, publishParams, true, draftId)
                "question_answer_detail" -> QuickPublishActivity.newPublishFromDraft(context, publishParams, true, draftId)
            }
        }
    }


    override fun publishFinal() {
        // Does nothing if no params were stored. Otherwise it starts background publishing and
        // closes this screen.
        publishParams?.run {
            PublishService.newInstance(context, draftId, this)
            finish()
        }
    }

    /**
     * 点击发布：读取草稿后进行UGC或活动检测
     */
    private fun startPublish(itemData: DraftsItemsVO2) {
        // A draft without a draftId is built from its bean, and only when nId is non-null; the
        // presenter then checks its actId. Otherwise the stored draft is loaded, with the file
        // copy preferred over the database copy. If no row is found, it falls back to
        // handlePublishClick with onlyEdit false.
        if (itemData.bean.draftId.isNullOrEmpty()) {
            itemData.bean.nId?.run {
                val entity = itemData.bean.draftsBeanToDraftEntity()
                val params = entity.data as PublishParams
                presenter?.checkCanChoose(params.actId.toString())
            }
        } else {
            //查询数据库数据
            DraftUtil.getDraftDBOne(itemData.bean.draftId) {
                if (it.isNotEmpty()) {
                    val params = if (null != DraftUtil.getDraftDataFromFile(it[0].fileName)) {
                        DraftUtil.getDraftDataFromFile(it[0].fileName).data
                    } else {
                        DraftUtil.getDraftDataFromDB(it[0]).draftsBeanToDraftEntity().data
                    } as PublishParams
                    // Clears publishTiming, so a schedule saved in the draft is not carried into
                    // this publish.
                    params.publishTiming = ""
                    // Repeats the ugcType content test from handlePublishClick, but reads carList
                    // from the loaded params instead of carIds from the bean.
                    if (params.isUGC) {
                        var hasContent = true
                        when (params.ugcType) {
                            "0" -> {
                                hasContent = if (
                                    params.buyCarCity?.isEmpty() == true
                                    || params.buyCarShopId?.isEmpty() == true
                                    || params.carList?.isEmpty() == true
                                ) {
                                    false
                                } else {
                                    true
                                }
                            }
                            "1" -> hasContent = params.hoopIds?.isEmpty() != true
                        }
                        if (!hasContent) {
                            publishDraftItem(itemData, false)
                        } else {
                            vO2Cache = itemData
                            params.ugcActivityId?.run { presenter?.checkUgcIsFinish(this) }
                        }
                    } else {
                        presenter?.checkCanChoose(params.actId.toString())
                    }
                } else {
                    handlePublishClick(false, itemData)
                }
            }
        }

    }

    /**
     * 读取草稿数据并跳转到对应的发布页
     *
     * @param   needChecker 是否需要进行活动检测
     */
    private fun publishDraftItem(itemData: DraftsItemsVO2, needChecker: Boolean) {
        // Loads params the same way as startPublish, then hands them to routePublishByType. When
        // needChecker is false, the editor opens directly.
        if (itemData.bean.draftId.isNullOrEmpty()) {
            itemData.bean.nId?.run {
                val entity = itemData.bean.draftsBeanToDraftEntity()
                val params = entity.data as PublishParams
                val cType = itemData.bean.cType ?: ""
                routePublishByType(needActEditCheck(needChecker, cType, params.contentTag.orEmpty()), params, cType, "")
            }
        } else {
            //查询数据库数据
            DraftUtil.getDraftDBOne(itemData.bean.draftId) {
                if (it.isNotEmpty()) {
                    val params = if (null != DraftUtil.getDraftDataFromFile(it[0].fileName)) {
                        DraftUtil.getDraftDataFromFile(it[0].fileName).data
                    } else {
                        DraftUtil.getDraftDataFromDB(it[0]).draftsBeanToDraftEntity().data
                    } as PublishParams

                    // The bean's ugcType wins over the stored one, because disPlayCheckUgcIsFinish
                    // may have just written it to the bean.
                    if (!itemData.bean.ugcType.isNullOrEmpty()) {
                        params.ugcType = itemData.bean.ugcType
                    }

                    // Removes every type "11" block through the iterator, so the list can be
                    // changed during the loop. The editor then opens without those blocks.
                    val iterator = params.content.iterator()
                    while (iterator.hasNext()) {
                        val bean = iterator.next()
                        if (bean.type == "11") {
                            iterator.remove()
                        }
                    }
                    params.publishTiming = ""
                    val cType = itemData.bean.cType ?: ""
                    routePublishByType(needActEditCheck(needChecker, itemData.type, params.contentTag.orEmpty()), params, cType, itemData.bean.draftId.toString())
                } else {
                    // The draft row was not found in the local store, so the user is told and
                    // nothing opens.
                    CenterToast.showToast("未找到本地草稿")
                }
            }
        }
    }

    /**
     * A deleted draft or a publish result reloads the list through the presenter on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteDraftRefreshDraftsEvent(event: DeleteDraftRefreshDraftsEvent?) {
        presenter?.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishResultEvent(event: PublishResultEvent?) {
        presenter?.refresh()
    }

    /**
     * When a draft is saved, this screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDraftSaveEvent(event: DraftSaveEvent?) {
        finish()
    }

    /**
     * 检测文章草稿内容中是否含有类型为11的内容
     */
    private fun hasEmbeddedContent(vo: DraftsItemsVO2): Boolean {
        // Only essay drafts are inspected. Each call converts the bean into an entity and looks
        // for any block of type "11".
        var hasAction = false
        if (vo.bean.cType == "essay_detail") {
            val params: PublishParams = vo.bean.draftsBeanToDraftEntity().data as PublishParams
            val content: List<ContentBean> = params.content
            hasAction = content.any { it.type == "11" }
        }
        return hasAction
    }

    /**
     * Sets the cached draft's ugcType from the lists returned: a non-empty goodsList gives "0" and
     * wins over hoopList, a non-empty hoopList gives "1", and otherwise "2". activityStatus "0"
     * counts as finished and opens the editor without a check. Any other status goes through
     * routePublishByContent.
     */
    override fun disPlayCheckUgcIsFinish(data: UgcActRelationsBean) {
        val isFinished = "0" == data.activityStatus
        if (data.goodsList != null && data.goodsList.isNotEmpty()) {
            vO2Cache?.run { this.bean.ugcType = "0" }
        } else if (data.hoopList != null && data.hoopList.isNotEmpty()) {
            vO2Cache?.run { this.bean.ugcType = "1" }
        } else {
            vO2Cache?.run { this.bean.ugcType = "2" }
        }
        if (isFinished) {
            vO2Cache?.run  {
                publishDraftItem(this,false)
            }
        } else {
            vO2Cache?.run  {
                routePublishByContent(this)
            }
        }
    }
}
