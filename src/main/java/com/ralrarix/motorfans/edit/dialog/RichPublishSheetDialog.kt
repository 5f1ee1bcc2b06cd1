/*
 * Drives the bottom-sheet settings step of publishing a post: picking a zone, linking up to three
 * car models, choosing a creative activity, toggling original status and choosing cover images,
 * with each choice written back into the shared PublishParams object. The host supplies a
 * RichPublishDialogClickListener, forwards activity results into onActivityResult, and gets
 * publish, advance, AI and draft-refresh calls, with refreshDraft fired after most edits so the
 * params can be saved. A presenter loads the zone list and checks activity quota, answering
 * through setZoneData and canChooseActivity. Three Pandora data sets back three horizontal lists:
 * candidate zones, chosen zones, and linked cars with a trailing tap target. Cover images are
 * fetched on an IO coroutine when the sheet starts, and dismiss cancels that job and any pending
 * list scroll.
 */
package com.ralrarix.motorfans.edit.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.RichPublishDialogBinding
import com.ralrarix.motorfans.edit.SwitchCreateActivityActivity
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.bean.MotorRelationModel
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.text.EssayTextHandler
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishHelper
import com.ralrarix.motorfans.modules.zone.all.PublishAllZonePageActivity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dialog edits mPublishParams in place, so the caller sees every change without a return
 * value. A non-empty zoneId adds that zone to the chosen set once zones load, and a non-blank
 * actName overwrites the activity stored in the params during onCreate.
 */
class RichPublishSheetDialog(context: Context,
                             var mPublishParams: PublishParams,
                             var zoneId: String = "",
                             var zoneName: String = "",
                             var actId: Int = -1,
                             var actName: String = "") : BottomSheetDialog(context, R.style.BottomSheetDialog), RichPublishSheetContract.IView {

    /**
     * Zero means the sheet height has not been computed yet. show() sizes the sheet only while it
     * is zero, so a caller that sets a non-zero value skips the resizing.
     */
    var peekHeight = 0
    private var presenter: RichPublishSheetPresenter? = null
    /**
     * Full zone list from the presenter, kept so candidate lists can be rebuilt by removing chosen
     * zones from it.
     */
    private var zoneList: MutableList<RelationZoneBean>? = null
    private var binding: RichPublishDialogBinding? = null
    /**
     * Cover-loading coroutine, kept so dismiss can cancel it.
     */
    private var loadJob: Job? = null
    var richPublishDialogClickListener: RichPublishDialogClickListener? = null

    /**
     * Zones currently chosen. It is the source for selectDataSet and for the hoopIds written to
     * the params, and it is replaced wholesale when the full zone page returns.
     */
    private var chooseData: ArrayList<RelationZoneBean> = ArrayList<RelationZoneBean>()

    /**
     * Candidate zones that are not chosen, shown in horizontalRecyclerView.
     */
    private var chooseDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    /**
     * Chosen zones shown in selectRecyclerView, always rebuilt from chooseData by
     * refreshSelectDataSet.
     */
    private var selectDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    /**
     * Linked cars plus one trailing spacer item, shown in rvCarContent.
     */
    private var carDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    private val maxCarCount: Int = 3

    /**
     * Presenter callback that answers checkCanChoose from the publish button. Publishing goes
     * ahead only when the activity still has uses left, and it sends the current cover URLs.
     * Otherwise a toast is shown and nothing is published.
     */
    override fun canChooseActivity(can: Boolean) {
        if (can) {
            binding?.let {
                richPublishDialogClickListener?.onPublishClick(it.selectImgLayout.getImgUrl())
            }
        } else {
            CenterToast.showToast("活动参与失败！当前活动参与次数已用完～")
        }
    }

    /**
     * The scroll runnable and the cover job are cleared before the window goes, so neither can
     * touch the views after dismissal.
     */
    override fun dismiss() {
        binding?.rvCarContent?.removeCallbacks(scrollToEndTask)
        loadJob?.takeIf { it.isActive }?.cancel()
        super.dismiss()
    }

    /**
     * Matches by id: each zone in zoneList is kept unless a chosen zone has the same id. A null
     * zoneList gives an empty result.
     */
    private fun getUnselectedZones(): ArrayList<RelationZoneBean> {
        val result = ArrayList<RelationZoneBean>()
        zoneList?.forEach { zone ->
            val isSelected = chooseData.any { it.id == zone.id }
            if (!isSelected) result.add(zone)
        }
        return result
    }

    /**
     * The list is created on first use so the size check and the add have a list to work on. The
     * three-car cap is checked before the result is parsed.
     */
    private fun handleAddCar(it: Intent?) {
        if (mPublishParams.carList == null) {
            mPublishParams.carList = ArrayList()
        }
        val carList = mPublishParams.carList ?: return

        // The cap is checked before de-duplication, so picking a car that is already linked is
        // refused once three are linked.
        if (carList.size >= maxCarCount) {
            CenterToast.showToast("最多关联${maxCarCount}辆车，请删除后再添加")
            return
        }

        val car = parseCarFromIntent(it) ?: return
        // A car with the same id is removed first, so picking it again moves it to the end instead
        // of duplicating it. For example, cars [1, 2] plus car 1 again become [2, 1].
        carList.removeAll { it.id == car.id }
        carList.add(car)
        refreshCarList(carList)
    }

    /**
     * The car list is rebuilt from scratch on each call. Each car becomes a chosen
     * RelationZoneBean whose id is the car id parsed as Int, or null if it is not numeric. A 45dp
     * spacer follows when any car exists, and tapping it opens the brand chooser.
     */
    fun refreshCarList(carList: List<ArticleDetailBean.HoopsBean>?, scrollToEnd: Boolean = true) {
        carDataSet.startTransaction()
        carDataSet.clearAllData()
        if (carList != null && carList.isNotEmpty()) {
            for (car in carList) {
                val relationZoneBean = RelationZoneBean(car.id?.toIntOrNull(), car.name, true)
                carDataSet.add(RichPublishRelationZoneVO2.Impl(relationZoneBean))
            }
            val spaceWidth = 45.dp
            carDataSet.add(ClickSpaceVO.Impl(spaceWidth))
        }
        // The rebuild runs inside a transaction, and a single notifyChanged follows, so the list
        // redraws once instead of once per add.
        carDataSet.endTransactionSilently()
        carDataSet.notifyChanged()

        binding?.let { binding ->
            if (scrollToEnd) {
                // The scroll is posted so it runs after the RecyclerView has laid out the new
                // items.
                binding.rvCarContent.post(scrollToEndTask)
            }
            // The hint is shown only while no car is linked, so it does not overlap the car chips.
            binding.tvCarSelect.hint = if (carList.isNullOrEmpty()) "最多关联3个车型" else ""
        }
        richPublishDialogClickListener?.refreshDraft()
    }

    /**
     * Two result formats are accepted. The brand chooser response is tried first and used when it
     * has a brand name. Otherwise a MotorRelationModel stored under "ext_brand_header" is used.
     * Null is returned when neither is present.
     */
    private fun parseCarFromIntent(it: Intent?): ArticleDetailBean.HoopsBean? {
        // 1. 尝试解析品牌车型目标
        val model = BrandChooseActivity.Starter.parseResp(it)
        if (model != null && !model.brandName.isNullOrEmpty()) {
            return ArticleDetailBean.HoopsBean().apply {
                // Falls back to goodsCarName when goodName is null, giving for example "BrandX
                // ModelY".
                name = "${model.brandName} ${model.goodName ?: model.goodsCarName}"
                // Negative model ids are clamped to 0 before being stored as a string.
                id = Math.max(0, model.goodId).toString()
            }
        }

        // 2. 尝试解析车型关联数据
        val officialModel = it?.let {
            // On API 33 (TIRAMISU) and above the typed getSerializableExtra overload is used.
            // Older versions use the untyped call with a safe cast, which gives null on a type
            // mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializableExtra("ext_brand_header", MotorRelationModel::class.java)
            else
                it.getSerializableExtra("ext_brand_header") as? MotorRelationModel
        } ?: return null

        return ArticleDetailBean.HoopsBean().apply {
            name = officialModel.carIdsName
            id = officialModel.carIds
        }
    }

    /**
     * An empty or null publishTiming selects the immediate-publish label. Any other value selects
     * the scheduled label.
     */
    fun refreshPublishTimeUI(data: PublishParams) {
        val publishText =
            if (data.publishTiming.isNullOrEmpty()) "立即发布" else "定时发布"
        binding?.tvPublish?.text = publishText
    }

    private fun scrollCarListToEnd() {
        binding?.let { b ->
            mPublishParams.carList?.let {
                // The last position is the spacer whenever cars exist, so the list scrolls fully
                // to the right.
                b.rvCarContent.scrollToPosition(carDataSet.getDataCount() - 1)
            }
        }
    }

    /**
     * Kept as a single instance so dismiss can remove exactly the callback that refreshCarList
     * posted.
     */
    private val scrollToEndTask = Runnable {
        scrollCarListToEnd()
    }

    fun refreshStatement(data: PublishParams) {
        binding?.textStatement?.text =
            EssayTextHandler.getEditStatementStr(data.contentTag, data.otherContentTag)
    }

    /**
     * 作用：跳转车型选择
     */
    private fun openBrandChooser() {
        // Refit posts have fixed car links, so the chooser is not opened.
        if (mPublishParams.isRefit) {
            return
        }

        val carListSize = mPublishParams.carList?.size ?: 0
        if (carListSize >= maxCarCount) {
            CenterToast.showToast("最多关联${maxCarCount}辆车，请删除后再添加")
            return
        }

        // The chooser needs an Activity to start from. If the dialog's context does not resolve to
        // one, nothing happens.
        val ctx = ApplicationContext.getActivityContext(context)
        ctx ?: return
        UsedMotorPublishHelper.publishToBrandChooseActivity(ctx)
    }

    /**
     * Dialog has no activity-result callback of its own, so the host Activity must forward its
     * results here. Only RESULT_OK with data is handled, apart from the no-relation result for
     * request code 271.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // Request code 271 carries a picked car into handleAddCar.
                271 -> handleAddCar(data)
                20220223 -> {
                    val activityBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        data.getSerializableExtra("bean", CreateActivityBean::class.java)
                    else
                        data.getSerializableExtra("bean") as? CreateActivityBean
                    // Only non-null fields overwrite the params, so a bean without an id keeps the
                    // previous actId.
                    activityBean?.let { bean ->
                        bean.actId?.let { mPublishParams.actId = it }
                        bean.title?.let { mPublishParams.actTitle = it }
                        richPublishDialogClickListener?.refreshDraft()
                        // The opt-out title resets the label to the orange invitation text. Any
                        // other title is shown in the normal dark text color. onCreate makes the
                        // same check when the sheet opens.
                        if (bean.title.equals("不参与创作活动")) {
                            binding?.tvCreateContent?.text = "参与创作活动，更多大奖等你赢！"
                            binding?.tvCreateContent?.textColor(com.zennerel.emotofine.R.color.cff5924)
                        } else {
                            binding?.tvCreateContent?.text = bean.title
                            binding?.tvCreateContent?.textColor(com.zennerel.emotofine.R.color.c111111)
                        }
                    }
                }
                20220224 -> {
                    @Suppress("UNCHECKED_CAST")
                    val zones = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        data.getSerializableExtra("bean", ArrayList::class.java)
                    else
                        data.getSerializableExtra("bean") as? ArrayList<*>) as ArrayList<RelationZoneBean>? ?: return
                    chooseData = zones
                    zones.forEach { it.choose = true }
                    chooseDataSet.startTransaction()
                    chooseDataSet.clearAllData()
                    // With exactly one zone chosen, the candidate list stays empty. Otherwise
                    // every zone not chosen is offered again as unchosen.
                    if (chooseData.size == 1) {
                        chooseDataSet.clearAllData()
                    } else {
                        getUnselectedZones().forEach { unselectZone ->
                            unselectZone.choose = false
                            chooseDataSet.add(RichPublishRelationZoneVO2.Impl(unselectZone))
                        }
                    }
                    chooseDataSet.endTransaction()
                    refreshSelectDataSet()
                    updateChooseListVisibility()
                    // Writes the new choice into hoopIds and hoopIdsName and notifies the draft.
                    syncHoopsToParams()
                }
            }
        } else if (resultCode == BrandChooseActivity.RESULT_NOT_RELATION && requestCode == 271) {
            // 清空已关联车型
            mPublishParams.carList = null
            refreshCarList(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCanceledOnTouchOutside(true)  // dialog外可点击
        // 解析传入的话题区域数据
        if (!TextUtils.isEmpty(mPublishParams.hoopIds)) {
            val listOfIds = mPublishParams.hoopIds.split(",")
            val listOfNames = mPublishParams.hoopIdsName.split(",")
            if (listOfIds.isNotEmpty() && listOfNames.isNotEmpty()) {
                for (i in listOfIds.indices) {
                    if (i == 0) {
                        val relationZoneBean = RelationZoneBean(listOfIds[i].toIntOrNull() ?: -1,
                            listOfNames[i],
                            true)
                        chooseData.add(relationZoneBean)
                    }
                }
            }
        }

        // Constructor arguments for the activity take priority over values already in the params.
        if (actName.isNotBlank()) {
            mPublishParams.actId = actId
            mPublishParams.actTitle = actName
        }

        // 注册选择区域适配器
        val vhCreator1 = RichPublishRelationZoneVHCreator(object : RichPublishRelationZoneItemInteract {
            override fun onDeleteClick(vo: RichPublishRelationZoneVO2, pos: Int) {
                //删除区域
                chooseDataSet.startTransaction()
                chooseDataSet.clearAllData()
                // A missing id maps to -1, which matches no chosen zone. After removal, every
                // unchosen zone, including the deleted one, is offered again as a candidate.
                removeZoneById(vo.bean.id ?: -1)
                getUnselectedZones().forEach { unselectZone ->
                    unselectZone.choose = false
                    chooseDataSet.add(RichPublishRelationZoneVO2.Impl(unselectZone))
                }
                chooseDataSet.endTransaction()
                refreshSelectDataSet()

                updateChooseListVisibility()
                syncHoopsToParams()
            }

            override fun onItemClick(vo: RichPublishRelationZoneVO2, pos: Int) {
                // Acts only when nothing is chosen yet, so at most one zone can be chosen by
                // tapping. Taps on chosen chips are ignored.
                if (vo.bean.choose != true && chooseData.isEmpty()) {
                    //选择区域
                    chooseDataSet.startTransaction()
                    // The tapped candidate moves from the candidate list into chooseData, and the
                    // chosen list is then rebuilt from it.
                    chooseDataSet.removeAtPos(pos)
                    vo.bean.apply {
                        choose = true
                        chooseData.add(this)
                    }
                    refreshSelectDataSet()
                    updateChooseListVisibility()
                    chooseDataSet.endTransaction()
                    chooseDataSet.notifyChanged()
                    syncHoopsToParams()
                }
            }
        })
        chooseDataSet.registerDVRelation(RichPublishRelationZoneVO2.Impl::class.java, vhCreator1)
        selectDataSet.registerDVRelation(RichPublishRelationZoneVO2.Impl::class.java, vhCreator1)


        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.rich_publish_dialog,
            null,
            false)
        binding?.let {

            setContentView(it.root)

            super.onCreate(savedInstanceState)

            // The activity row is shown only for users whose certify list has an entry of type 2.
            // It stays in its layout default otherwise.
            if (IUserInfoHolder.userInfo.getCertifyList().any { it.type == 2 }) {
                it.rlCreate.visibility = View.VISIBLE
                it.viewCreate.visibility = View.VISIBLE
            }

            if (!TextUtils.isEmpty(mPublishParams.actTitle) && mPublishParams.actTitle != "不参与创作活动") {
                it.tvCreateContent.text = mPublishParams.actTitle
                it.tvCreateContent.textColor(com.zennerel.emotofine.R.color.c111111)
            } else {
                it.tvCreateContent.text = "参与创作活动，更多大奖等你赢！"
                it.tvCreateContent.textColor(com.zennerel.emotofine.R.color.cff5924)
            }

            // Existing cars are shown without auto-scrolling, so the list opens at its start.
            mPublishParams.carList?.takeIf { it.isNotEmpty() }?.let { refreshCarList(it, scrollToEnd = false) }

            // The saved state is set before the change listener is attached further down, so
            // restoring it neither pops the notice dialog nor rewrites original.
            it.switchOriginal.isChecked = mPublishParams.isOriginChecked

            // Refit posts show their zone as plain text. Both zone lists are hidden and the arrow
            // drawables removed, and the zone and car click handlers also return early for them.
            if (mPublishParams.isRefit) {
                it.horizontalRecyclerView.gone()
                it.selectRecyclerView.gone()
                it.tvZoneContent.setCompoundDrawables(null, null, null, null)
                it.tvCarSelect.setCompoundDrawables(null, null, null, null)
                it.tvZoneContent.text = mPublishParams.hoopIdsName
            }

            it.tvCreateContent.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    ApplicationContext.getActivityContext(context)?.let { act ->
                        if (TextUtils.isEmpty(mPublishParams.id)) {
                            SwitchCreateActivityActivity.newInstanceForResult(act,
                                mPublishParams.actId,
                                "0")
                        } else {
                            CenterToast.showToast("编辑状态不可修改创作活动")
                        }
                    }
                }
            })

            it.tvZoneContent.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {

                    val isForEdit = mPublishParams.isRefit

                    if (isForEdit) {
                        return
                    }

                    // Passes the current choice to the full zone page. Its result comes back under
                    // request code 20220224.
                    ApplicationContext.getActivityContext(context)
                        ?.let { act -> PublishAllZonePageActivity.newInstanceForResult(act, chooseData) }
                }
            })

            it.clCarSelectParent.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    openBrandChooser()
                }
            })

            it.viewCarSelect.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    openBrandChooser()
                }
            })

            it.layoutAdvance.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    richPublishDialogClickListener?.onAdvanceClick()
                }
            })

            it.tvPublish.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // The number of cover URLs must equal the selected cover type (for example,
                    // three images for type 3) before publishing is allowed.
                    if (it.selectImgLayout.getImgUrl().size != it.selectBtnLayout.type) {
                        CenterToast.showToast("请上传封面")
                    } else {
                        // With an activity set, publishing waits for the presenter's quota check,
                        // which calls back into canChooseActivity. The tracking event is logged in
                        // both branches.
                        if (!TextUtils.isEmpty(mPublishParams.actTitle)) {
                            presenter?.checkCanChoose(mPublishParams.actId.toString())
                        } else
                            richPublishDialogClickListener?.onPublishClick(it.selectImgLayout.getImgUrl())
                        MotorLogManager.track("A_YJ00460503")
                    }
                }
            })
            it.layoutStatement.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    richPublishDialogClickListener?.onAIClick()
                }
            })
            it.tvRule.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    WebActivityStarter.startSelfRegulatoryConvention(context)
                }
            })
            it.noticeBtn.setOnClickListener {
                NoticeOriginalDialog(context, R.style.Dialog, { view: View? -> }).show()
            }
            // Checking shows the originality notice and sets original to "1". Unchecking sets "0".
            // Either way the draft is refreshed.
            it.switchOriginal.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    NoticeOriginalDialog(context, R.style.Dialog, { view: View? -> }).showDialog()
                    mPublishParams.original = "1"
                } else {
                    mPublishParams.original = "0"
                }
                richPublishDialogClickListener?.refreshDraft()
            }

            it.viewTopView.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    dismiss()
                }
            })
            it.ivDown.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    dismiss()
                }
            })
            val mAdapter = RvAdapter2(chooseDataSet)
            it.horizontalRecyclerView.layoutManager =
                LinearLayoutManager(it.horizontalRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            it.horizontalRecyclerView.isNestedScrollingEnabled = false
            // 禁用item改变动画
            it.horizontalRecyclerView.itemAnimator = null
            it.horizontalRecyclerView.adapter = mAdapter


            val mAdapter2 = RvAdapter2(selectDataSet)
            it.selectRecyclerView.layoutManager =
                LinearLayoutManager(it.selectRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            it.selectRecyclerView.isNestedScrollingEnabled = false
            // 禁用item改变动画
            it.selectRecyclerView.itemAnimator = null
            it.selectRecyclerView.adapter = mAdapter2


            // Choosing a cover type switches the image grid to that many slots.
            it.selectBtnLayout.setSelectListener { number: Int ->
                it.selectImgLayout.setTypeLayout(number)
            }

            // 注册车型适配器
            val vhCreatorCar = RichPublishRelationZoneVHCreator(object : RichPublishRelationZoneItemInteract {
                override fun onDeleteClick(vo: RichPublishRelationZoneVO2, pos: Int) {
                    mPublishParams.carList?.let {
                        // Car ids are strings, so the chip's Int id is compared as text.
                        it.removeAll { car -> car.id == vo.bean.id.toString() }
                        refreshCarList(it)
                    }
                }

                override fun onItemClick(vo: RichPublishRelationZoneVO2, pos: Int) {}
            }, true)
            carDataSet.registerDVRelation(RichPublishRelationZoneVO2.Impl::class.java, vhCreatorCar)
            // The trailing spacer opens the brand chooser, the same as the car row itself.
            carDataSet.registerDVRelation(ClickSpaceVO.Impl::class.java,
                ClickSpaceVHCreator(object : ClickSpaceInteract {
                    override fun onClick(position: Int) {
                        openBrandChooser()
                    }
                }))
            val mAdapterCar = RvAdapter2(carDataSet)
            it.rvCarContent.layoutManager =
                LinearLayoutManager(it.rvCarContent.context, LinearLayoutManager.HORIZONTAL, false)
            it.rvCarContent.isNestedScrollingEnabled = false
            it.rvCarContent.itemAnimator = null
            it.rvCarContent.adapter = mAdapterCar
        }
        refreshStatement(mPublishParams)

        // Created last, after the binding and data sets exist, because getZoneData answers through
        // setZoneData, which touches both.
        presenter = RichPublishSheetPresenter(this)
            .apply { getZoneData() }
    }

    override fun onStart() {
        super.onStart()

        // 当弹窗显示时，且用户没有主动刷新过封面时，尝试获取封面
        checkCover()
    }

    /**
     * A cover the user picked is never overwritten. A new post tries to fetch cover candidates
     * from the content, while an edited post shows only the cover it already has. A null binding
     * also passes the userChanged check.
     */
    private fun checkCover() {
        // 如果用户没有主动刷新过封面，且弹出时没有带封面，则需要获取被截取的前三张图
        if (binding?.selectImgLayout?.userChanged != true) {
            if (TextUtils.isEmpty(mPublishParams.id))
                catchCoverImages()
            else {
                // 编辑状态有封面则显示用户设置封面，没有则不显示
                if (mPublishParams.cover?.isNotEmpty() == true) {
                    showCoverFromParams()
                }
            }
        }
    }

    private fun updateChooseListVisibility() {
        chooseDataSet.notifyChanged()
        // The candidate list is hidden when it is empty or when exactly one zone is chosen.
        if (chooseDataSet.dataSet.dataCount == 0 || chooseData.size == 1) {
            binding?.horizontalRecyclerView?.gone()
        } else {
            binding?.horizontalRecyclerView?.visible()
        }
    }

    /**
     * Rebuilt in full from chooseData inside a transaction, so the chosen chips always mirror the
     * list.
     */
    private fun refreshSelectDataSet() {
        selectDataSet.startTransaction()
        selectDataSet.clearAllData()
        chooseData.forEach {
            selectDataSet.add(RichPublishRelationZoneVO2.Impl(it))
        }
        selectDataSet.endTransactionSilently()
        selectDataSet.notifyChanged()
    }

    /**
     * Presenter callback with all zones. A zone passed in from outside is added to the chosen set
     * if it is missing, and it is written into the params only when they carry no zones yet.
     */
    override fun setZoneData(list: MutableList<RelationZoneBean>?) {
        // 外部带了区域id则以外部为准
        if (zoneId.isNotEmpty()) {
            if (!chooseData.any { (it.id ?: 0).toString() == zoneId }) {
                chooseData.add(RelationZoneBean(zoneId.toIntOrNull(), zoneName, true))
                refreshSelectDataSet()
            }

            if (mPublishParams.hoopIds.isNullOrEmpty()) {
                mPublishParams.hoopIds = zoneId
                mPublishParams.hoopIdsName = zoneName
            }
        }

        zoneList = list
        chooseDataSet.startTransaction()
        chooseDataSet.clearAllData()
        selectDataSet.clearAllData()
        // Candidates are offered only when nothing is chosen. Once a zone is chosen, the candidate
        // list is left empty.
        if (chooseData.isEmpty()) {
            getUnselectedZones().forEach {
                it.choose = false
                chooseDataSet.add(RichPublishRelationZoneVO2.Impl(it))
            }
        }
        chooseDataSet.endTransaction()
        if (chooseDataSet.dataSet.dataCount > 0) {
            binding?.horizontalRecyclerView?.visible()
        } else {
            binding?.horizontalRecyclerView?.gone()
        }
        chooseDataSet.notifyChanged()
        refreshSelectDataSet()
    }

    /**
     * 作用：显示dialog
     */
    override fun show() {
        super.show()
        try {
            // The height is computed once: screen height minus status bar height. Both the
            // container height and the peek height are set to it, so the sheet opens fully
            // expanded.
            if (peekHeight == 0) {
                val mScreenHeight: Int = ScreenUtil.getScreenHeight(context)
                peekHeight = mScreenHeight - MImmersionBar.getStatusBarHeight(context)
                //获取到底部视图并设置高度
                val bottomSheet =
                    findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val params = bottomSheet!!.layoutParams as CoordinatorLayout.LayoutParams
                params.height = peekHeight
                bottomSheet.layoutParams = params
                //获取到behavior并且设置peekHeight
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.peekHeight = peekHeight //peekHeight即弹窗的最大高度
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    // 将已选区域同步为逗号分隔的 hoopIds / hoopIdsName
    private fun syncHoopsToParams() {
        var ids = ""
        var names = ""
        // Each zone adds "id," and "name,", and the trailing comma is then cut off. For example,
        // zones 5 "A" and 9 "B" give "5,9" and "A,B". With no zones, both fields become empty
        // strings.
        for (zone in chooseData) {
            ids += "${zone.id},"
            names += "${zone.name},"
        }
        if (ids.isNotBlank() && names.isNotBlank()) {
            ids = ids.substring(0, ids.length - 1)
            names = names.substring(0, names.length - 1)
        }
        mPublishParams.hoopIds = ids
        mPublishParams.hoopIdsName = names
        richPublishDialogClickListener?.refreshDraft()
    }

    private fun removeZoneById(zoneId: Int) {
        chooseData.removeAll { it.id == zoneId }
    }

    /**
     * Callers pass only a non-empty list, so subList(0, 1) is in range. With three or more images,
     * the first three fill a three-slot grid. With fewer, the grid is filled as far as the images
     * go. In both cases cover type 1 is then selected and a single image is set.
     */
    private fun showCoverImages(coverImages: MutableList<String>) {
        binding?.apply {
            val selectImgLayout = this.selectImgLayout
            when {
                //图片完全满足切3个
                coverImages.size > 2 -> {
                    val coverList = coverImages.subList(0, 3)
                    selectImgLayout.setTypeLayout(3)
                    selectImgLayout.setImgUrl(coverList)
                    selectBtnLayout.type = 1
                    selectBtnLayout.selectImg(1)

                    val coverListTemp = coverImages.subList(0, 1)
                    selectImgLayout.setImgUrl(coverListTemp)
                }

                //图片不满足切3个
                else -> {
                    selectImgLayout.setTypeLayout(3)
                    selectImgLayout.setImgUrlNotFull(3, coverImages)
                    selectBtnLayout.type = 1
                    selectBtnLayout.selectImg(1)

                    val coverListTemp = coverImages.subList(0, 1)
                    selectImgLayout.setImgUrl(coverListTemp)
                }
            }
        }
    }

    /**
     * The cover count becomes the layout type. A single cover selects button 1 and any other count
     * selects button 2. A null image URL becomes an empty string.
     */
    private fun showCoverFromParams() {
        binding?.apply {
            mPublishParams.cover?.let { coverList ->
                selectImgLayout.type = coverList.size
                selectImgLayout.setTypeLayout(coverList.size)

                selectBtnLayout.type = coverList.size
                selectBtnLayout.selectImg(if (coverList.size == 1) 1 else 2)
                val imgList = mutableListOf<String>()
                coverList.forEach {
                    imgList.add(it.img ?: "")
                }

                selectImgLayout.setImgUrl(imgList)
            }
        }
    }

    private fun catchCoverImages() {
        // The listener's image fetch runs on the IO dispatcher, and the views are updated only
        // after switching to Main. The scope is not tied to the dialog, so only the cancel in
        // dismiss stops it.
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            val coverImages = richPublishDialogClickListener?.catchTop3ImgInIO()
            withContext(Dispatchers.Main) {
                binding?.selectImgLayout?.resetImg()
                // The image layout is reset even when nothing is found. A null listener or an
                // empty result leaves it empty.
                coverImages?.takeIf { it.isNotEmpty() }?.let { showCoverImages(it) }
            }
        }
    }

    /**
     * Implemented by the host. catchTop3ImgInIO is called from an IO coroutine and may block
     * there. refreshDraft follows each change to the params made here.
     */
    interface RichPublishDialogClickListener {
        /**
         * advance action
         */
        fun onAdvanceClick()

        /**
         * publish
         */
        fun onPublishClick(imgList: List<String>)

        /**
         * ai点击
         */
        fun onAIClick()

        fun refreshDraft()

        fun catchTop3ImgInIO(): MutableList<String>?
    }
}
