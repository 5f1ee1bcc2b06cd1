/*
 * Screen for writing and publishing a video post. It shows the video cover, a text editor with '#'
 * topics, linked zones, related cars and a creation-activity choice, and for UGC posts a reduced
 * form with car, city, dealer and car-zone rows. The companion launchers check login and put a
 * PublishParams into the intent, and getIntentInfo builds the presenter around it. Most later
 * edits write into the presenter's mPublishParams and ask the presenter to save a draft. Picker
 * results arrive through onActivityResult or registered result launchers and are mirrored into
 * data sets bound to horizontal RecyclerViews. content[0] is treated as the cover and a second
 * entry as the text, and zone choices are stored as comma-joined id and name strings.
 */
package com.ralrarix.motorfans.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityPublishVideoBinding
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.edit.dialog.ClickSpaceInteract
import com.ralrarix.motorfans.edit.dialog.ClickSpaceVHCreator
import com.ralrarix.motorfans.edit.dialog.ClickSpaceVO
import com.ralrarix.motorfans.edit.dialog.NoticeOriginalDialog
import com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneItemInteract
import com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVHCreator
import com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVO2
import com.ralrarix.motorfans.edit.dialog.SecureBootDialogHelper
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean
import com.ralrarix.motorfans.edit.po.AISourceData
import com.ralrarix.motorfans.edit.po.AdvanceConfig
import com.ralrarix.motorfans.edit.po.FunnyBuryPoint
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.edit.po.VideoPublishData
import com.ralrarix.motorfans.event.DraftsPublishClickEvent
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.at.core.recoveryInsertContent
import com.ralrarix.motorfans.modules.at.mixed.TopicAtEditorPlugin
import com.ralrarix.motorfans.modules.at.mixed.TopicPositionVO
import com.ralrarix.motorfans.modules.carbarn.bean.MotorRelationModel
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect.SimpleSelectCarTypeActivityResultContracts
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.detail.text.EssayTextHandler
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.global.glide.transformations.BlurTransformation
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.DraftsActivity
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishHelper
import com.ralrarix.motorfans.modules.video.VideoResolutionHelper
import com.ralrarix.motorfans.modules.zone.all.PublishAllZonePageActivity
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.PermissionsTimeStampManager
import com.ralrarix.motorfans.util.SoftKeyboardManager
import com.calverex.covercreated.CoverCreatedARC
import com.yanzhenjie.permission.AndPermission

import java.io.File

import kotlin.math.max

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Acts as the view for both presenter contracts, so presenters created here with `this` can call
 * back into the same screen.
 */
class PublishVideoActivity : DataBindingActivity<ActivityPublishVideoBinding>(),
    PublishVideoContract.IView, PublishChooseZoneContract.View {

    /**
     * Intent keys written by the launchers below and read back in getIntentInfo, isFromDraft and
     * the draft-id lookups. Their string values go into one intent, so they must stay distinct
     * from each other.
     */
    companion object {
        const val KEY_PUBLISH_PARAMS = "d"
        const val KEY_IS_FROM_DRAFT = "isFromDraft"
        const val KEY_DRAFT_ID = "i"
        const val KEY_IS_CREATE = "KEY_IS_CREATE"
        /**
         * Launch with ready params. Without a login, only the login screen opens. No KEY_IS_CREATE
         * extra is set, so isCreate reads false.
         */
        fun newInstance(context: Context, publishParams: PublishParams) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context)
                return
            }
            val intent = Intent(context, PublishVideoActivity::class.java)
            intent.putExtra(KEY_PUBLISH_PARAMS, publishParams)
            context.startActivity(intent)
        }

        /**
         * Launch used to resume a draft. isDraft goes into KEY_IS_FROM_DRAFT, which isFromDraft
         * reads to hide the toolbar draft button, and draftId later reaches the presenter through
         * initPresenterData.
         */
        fun newInstanceFromDraft(
            activity: Activity,
            publishParams: PublishParams,
            isDraft: Boolean,
            draftId: String
        ) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
                return
            }
            val intent = Intent(activity, PublishVideoActivity::class.java)
            intent.putExtra(KEY_PUBLISH_PARAMS, publishParams)
            intent.putExtra(KEY_IS_FROM_DRAFT, isDraft)
            intent.putExtra(KEY_DRAFT_ID, draftId)
            activity.startActivity(intent)
        }


        /**
         * Republishes a stored draft entity. entity.data must hold a PublishParams, because the
         * plain cast throws ClassCastException otherwise. KEY_IS_FROM_DRAFT is not set, so the
         * draft button stays visible.
         */
        fun newPublish(context: Context, entity: DraftEntity) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context)
                return
            }
            val paymas = entity.data as PublishParams
            val intent = Intent(context, PublishVideoActivity::class.java)
            intent.putExtra(KEY_DRAFT_ID, entity.id)
            intent.putExtra(KEY_PUBLISH_PARAMS, paymas)
            context.startActivity(intent)
        }

        //普通视频发布
        fun newVideoPublish(
            context: Context,
            data: VideoPublishData,
            funnyBuryPoints: java.util.ArrayList<FunnyBuryPoint>?
        ) {
            // The params returned by the chained setter are launched as a newly created post
            // (isCreated true), which makes initPresenter mark the data as changed.
            val publishParams = data.convertToPublishParams().setFunnyBuryPointArrayList(
                funnyBuryPoints
            )
            newPublish(
                context,
                publishParams,
                true
            )
        }

        fun newVideoPublishByAct(
            context: Context,
            data: VideoPublishData,
            actId: String,
            actName: String
        ) {
            val publishParams = data.convertToPublishParams()
            // A non-numeric act id falls back to 0: "12" gives 12, while "12a" gives 0.
            publishParams.actId = actId.toIntOrNull() ?: 0
            publishParams.actTitle = actName
            newPublish(
                context,
                publishParams,
                true
            )
        }

        /**
         * A video picked for a web page's UGC publish: the page's params (set before the picker
         * opened) give the UGC activity, topic and zones, as the home web page copies them.
         */
        fun newVideoPublishFromUgc(
            context: Context,
            data: VideoPublishData,
            ugcParams: PublishParams
        ) {
            val publishParams = data.convertToPublishParams()
            publishParams.ugcType = ugcParams.ugcType
            publishParams.ugcActivityId = ugcParams.ugcActivityId
            publishParams.ugcActName = ugcParams.ugcActName
            publishParams.hoopIds = ugcParams.hoopIds
            publishParams.hoopIdsName = ugcParams.hoopIdsName
            publishParams.fixedTopicBean = ugcParams.fixedTopicBean
            publishParams.fromUgcTopic = ugcParams.fromUgcTopic
            // Only the UGC, hoop and fixed-topic fields above are copied from the page params.
            // Everything else comes from the picked video.
            newPublish(context, publishParams, true)
        }

        //zoneId与zoneName需要成对使用
        fun newVideoPublishFromZone(
            context: Context,
            data: VideoPublishData,
            zoneId: String?,
            zoneName: String?,
            funnyBuryPoints: java.util.ArrayList<FunnyBuryPoint>?
        ) {
            val publishParams = data.convertToPublishParams()
            // The zone is pinned with fixedZone only when both id and name are non-empty. A lone
            // id or name is dropped, and the post opens with no preset zone.
            if (!TextUtils.isEmpty(zoneId) && !TextUtils.isEmpty(zoneName)) {
                publishParams.zoneId = zoneId
                publishParams.zoneName = zoneName
                publishParams.fixedZone = true
            }
            val fplublishParams = publishParams.setFunnyBuryPointArrayList(
                funnyBuryPoints
            )
            newPublish(
                context,
                fplublishParams,
                true
            )
        }

        //zoneId与zoneName需要成对使用,id和name为默认关联车
        fun newVideoPublishFromZoneAndCar(
            context: Context,
            data: VideoPublishData,
            zoneId: String?,
            zoneName: String?,
            id: String?,
            name: String?,
            funnyBuryPoints: java.util.ArrayList<FunnyBuryPoint>?
        ) {
            val publishParams = data.convertToPublishParams()
            if (!TextUtils.isEmpty(zoneId) && !TextUtils.isEmpty(zoneName)) {
                publishParams.zoneId = zoneId
                publishParams.zoneName = zoneName
                publishParams.fixedZone = true
            }
            // The default car becomes the only carList entry, and only when both id and name are
            // present. fillViewFromParams later shows it through refreshCarList.
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(name)) {
                val holdsBean = ArticleDetailBean.HoopsBean()
                holdsBean.id = id
                holdsBean.name = name
                val hoopsBeans = arrayListOf(holdsBean)
                publishParams.carList = hoopsBeans
            }
            val fplublishParams = publishParams.setFunnyBuryPointArrayList(
                funnyBuryPoints
            )
            newPublish(
                context,
                fplublishParams,
                true
            )
        }

        /**
         * Common launcher for the factory methods above. It sets KEY_IS_CREATE, which
         * getIntentInfo copies into isCreate before the presenter is built.
         */
        fun newPublish(
            context: Context,
            params: PublishParams,
            isCreated: Boolean
        ) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context)
                return
            }
            val intent = Intent(context, PublishVideoActivity::class.java)
            intent.putExtra(KEY_PUBLISH_PARAMS, params)
            intent.putExtra(KEY_IS_CREATE, isCreated)
            context.startActivity(intent)
        }
    }

    /**
     * Created in getIntentInfo through initPresenter. Its mPublishParams is the single mutable
     * model that the view handlers below read and write.
     */
    var mPresenter: PublishVideoPresenter? = null

    /** 展示我的圈子数据，获取到以后赋值 */
    private var relationZoneList: List<RelationZoneBean>? = null

    //是否创建
    var isCreate = false

    /**
     * Pixel size of the cover view from the last updateCoverLayout. openClipCoverSelector passes
     * it to the clip selector, so both values stay 0 until a cover has been laid out.
     */
    var coverWidth = 0
    var coverHeight = 0

    /**
     * Request codes share one when in onActivityResult with the literal codes used there, so each
     * value must stay distinct.
     */
    private val REQUEST_SELECT_MEDIA = 600
    private val REQUEST_CLIP_VIDEO = 103
    private val REQUEST_CHOOSE_PROVINCE = 2023102301

    var publishUgcPresenter: PublishUgcPresenter? = null
    /**
     * Registered in initView and null until then. Callers use ?. or let, so a click before
     * registration does nothing.
     */
    private var ugcActivityLauncher: ActivityResultLauncher<String?>? = null
    private var coverLauncher: ActivityResultLauncher<String?>? = null
    private var aiSourceLauncher: ActivityResultLauncher<AISourceData?>? = null
    private var advanceLauncher: ActivityResultLauncher<AdvanceConfig>? = null

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(bundle: Bundle?) {}
    /**
     * True only for launches made through newInstanceFromDraft with isDraft true; no other
     * launcher sets this extra.
     */
    override fun isFromDraft(): Boolean {
        return getIntent().getBooleanExtra(KEY_IS_FROM_DRAFT, false)
    }

    /**
     * Assigned in initView, and only when the binding exists. Because it is lateinit, any read
     * before that, for example from initListener or the text watcher, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var topicPlugin: TopicAtEditorPlugin
    /**
     * Preset zone copied from the params by loadPublishParamsFields; empty means none. setZoneData
     * adds it to chooseZones, and initPresenterData uses it to seed hoopIds.
     */
    var zoneId: String = ""
    var zoneName: String = ""
    var actId: Int = -1
    var actName: String = ""
    /**
     * Zones the user has linked. A tap on a candidate adds a zone only while this list is empty,
     * but onActivityResult and setZoneData can fill it with more entries from their sources.
     */
    private var chooseZones = arrayListOf<RelationZoneBean>()

    //分类数据集
    private val selectedZoneDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val zoneDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * carDataSet backs the related-car list in common mode. carUgcDataSet backs the single car
     * shown in UGC mode.
     */
    private val carDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val carUgcDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Cover path remembered from the params or from a new media pick. updateCover(true, ...) puts
     * it back when the first-frame cover is regenerated.
     */
    var coverImage: String = ""
    /**
     * Shows the publish action bar only while the soft keyboard is up, and is destroyed in
     * onDestroy.
     */
    private val keyboardManager = SoftKeyboardManager()

    /**
     * Start index of a '#' the user typed, kept while the topic picker is open. -1 means the topic
     * was requested from the toolbar button instead.
     */
    private var pendingTopicIndex = -1
    private val REQUEST_PERMISSION_SETTING = 860

    override fun setContentViewId(): Int {
        return R.layout.activity_publish_video
    }

    /**
     * A newly created post (isCreate true) starts with mDataChanged set, so the presenter treats
     * it as edited from the start. getIntentInfo reads isCreate just before calling this; an
     * earlier call would miss the flag.
     */
    override fun initPresenter() {
        mPresenter = PublishVideoPresenter(this).also {
            if (this.isCreate) {
                it.mDataChanged = true
            }
        }
    }

    /**
     * runOnUiThread runs the fill at once on the main thread and posts it otherwise, so setData
     * may be called from any thread.
     */
    override fun setData() {
        runOnUiThread {
            fillViewFromParams()
        }
    }

    override fun initListener() {
        // Typing '#' opens the topic picker and remembers where the '#' starts, so
        // addTopicFromGroup inserts the chosen topic at that index. Other trigger tags are
        // ignored.
        topicPlugin.onSoftKeyAtInputDetected = { _, startIndex, tag ->
            if (tag == "#") {
                pendingTopicIndex = startIndex
                mPresenter?.selectTopic()
            }
        }

        keyboardManager.inject(this)
        keyboardManager.setListener(object : SoftKeyboardManager.onKeyboardListener {
            override fun hide() {
                binding?.layoutPublishAction?.gone()
            }

            override fun show() {
                binding?.layoutPublishAction?.visible()
            }
        })
        // The handlers below need the binding. Without it, none of the following listeners or
        // adapters is set.
        val binding = getBinding() ?: return
        binding.layoutPublishAction.findViewById<View>(R.id.imageTopic)
            ?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // A toolbar request has no typed '#', so the index is reset to -1 before the
                    // picker opens.
                    pendingTopicIndex = -1
                    mPresenter?.selectTopic()
                }
            })

        binding.layoutStatement.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_FB0733004647")
                aiSourceLauncher?.let {
                    mPresenter?.launchAISource(it)
                }
            }
        })
        binding.layoutAdvanced.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                advanceLauncher?.let {
                    mPresenter?.launchAdvance(it)
                }
            }
        })

        binding.tvRule.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                WebActivityStarter.startSelfRegulatoryConvention(context)
            }
        })
        binding.tvCreateContent.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The creation activity can be changed only for a post with a blank id. A post
                // that already has an id only gets a toast.
                val bean = mPresenter?.mPublishParams ?: return
                if (bean.id.isNullOrBlank()) {
                    SwitchCreateActivityActivity.newInstanceForResult(
                        context,
                        bean.actId,
                        "1"
                    )
                } else {
                    CenterToast.showToast("编辑状态不可修改创作活动")
                }
            }
        })

        binding.tvZoneContent.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Launched only when getActivityContext returns an activity. The current
                // chooseZones list is passed along.
                ApplicationContext.getActivityContext(context)?.let {
                    PublishAllZonePageActivity.newInstanceForResult(
                        it,
                        chooseZones
                    )
                }
            }
        })

        binding.includeTop.findViewById<View>(R.id.tv_publish)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    mPresenter?.publish()
                }
            })

        binding.includeTop.findViewById<View>(R.id.tv_cancel)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    this@PublishVideoActivity.onBackPressed()
                }
            })

        binding.noticeBtn.setOnClickListener {
            val dialog = NoticeOriginalDialog(context, R.style.Dialog) {}
            dialog.show()
        }
        // Maps the switch to original "1" or "0" and saves a draft; turning it on also shows the
        // originality notice. Any programmatic isChecked change, such as the one in
        // fillViewFromParams, runs this block too.
        binding.switchOriginal.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                val dialog = NoticeOriginalDialog(context, R.style.Dialog) {}
                dialog.showDialog()
                mPresenter?.mPublishParams?.original = "1"
            } else {
                mPresenter?.mPublishParams?.original = "0"
            }
            mPresenter?.saveDraft()
        }
        binding.ivVideoClick.setOnClickListener {
            CenterToast.showToast("编辑状态，暂不支持播放视频！")
        }
        binding.tvReUploadPic.setOnClickListener {
            requestShootPermissions()
        }
        // A local, unpublished video (no id, and a link not starting with http) whose file exists
        // gets the cover-creation screen through coverLauncher. Published or remote videos,
        // missing files and any exception from the file check fall back to the clip cover
        // selector.
        binding.tvChangeCover.setOnClickListener {
            val bean = mPresenter?.mPublishParams ?: return@setOnClickListener
            val contentBean = bean.content?.firstOrNull() ?: return@setOnClickListener
            if (bean.id.isNullOrEmpty() && !contentBean.link.startsWith("http")) {
                try {
                    val localFile = File(contentBean.link)
                    if (localFile.exists() && localFile.isFile) {
                        coverLauncher?.launch(contentBean.link)
                    } else {
                        openClipCoverSelector()
                    }
                } catch (e: Exception) {
                    openClipCoverSelector()
                }
            } else {
                openClipCoverSelector()
            }
        }

        binding.llUgcCarCityName.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                ChooseProvinceActivity.newInstance(
                    this@PublishVideoActivity,
                    REQUEST_CHOOSE_PROVINCE
                )
            }
        })
        // The dealer picker needs both a linked car and a purchase city. It is keyed by the first
        // car's id, its brand id and the chosen city.
        binding.llUgcCarAgency.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                val data = mPresenter?.mPublishParams?.carList
                if (data.isNullOrEmpty()) {
                    CenterToast.showToast("请先关联车型")
                    return
                }
                if (mPresenter?.mPublishParams?.buyCarCity.isNullOrEmpty()) {
                    CenterToast.showToast("请先选择购车城市")
                    return
                }
                val first = mPresenter?.mPublishParams?.carList?.firstOrNull()
                PublishChooseAgencyActivity.actionStart(
                    context,
                    first?.id ?: "",
                    mPresenter?.mPublishParams?.buyCarCity ?: "",
                    first?.brandId ?: ""
                )
            }
        })

        binding.llUgcCarZone.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                val activityId = mPresenter?.mPublishParams?.ugcActivityId ?: ""
                PublishChooseZoneActivity.actionStart(context, activityId)
            }
        })

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // On every edit, the plain text becomes info. When content holds exactly the cover
            // plus one text item, that item also gets the text and the topic positions as JSON (an
            // empty string if there are none), and a draft is saved. Any other content size
            // updates only info and saves no draft here.
            override fun afterTextChanged(s: Editable) {
                val content = topicPlugin.plainText()
                mPresenter?.mPublishParams?.info = content
                mPresenter?.mPublishParams?.content?.let {
                    if (it.size == 2) {//普通视频
                        val item = it[1]
                        item.content = content
                        val topicVoList = topicPlugin.fetchAllTopic()
                        item.topicPosition = if (topicVoList.isNullOrEmpty())
                            ""
                        else
                            GsonUtil.toJson(topicVoList)
                        mPresenter?.saveDraft()
                    }
                }
                // The length hint shows for 1 to 5 characters and hides otherwise: 3 characters
                // show it, while 0 or 6 hide it.
                if (s.isNotEmpty() && s.length < 6) {
                    getBinding()?.hintTv?.visible()
                } else {
                    getBinding()?.hintTv?.gone()
                }
            }
        }
        binding.etContent.addTextChangedListener(textWatcher)


        // zoneAdapter lists the candidate zones and myZoneAdapter the chosen ones. With
        // itemAnimator set to null, the rebuilt lists change without item animations.
        val zoneAdapter = RvAdapter2(selectedZoneDataSet)
        val myZoneAdapter = RvAdapter2(zoneDataSet)
        binding.horizontalRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            itemAnimator = null
            adapter = zoneAdapter
        }

        binding.selectRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            itemAnimator = null
            adapter = myZoneAdapter
        }

        binding.includeTop.findViewById<TextView>(R.id.tvDraft)?.setOnClickListener {
            MotorLogManager.track("A_CSP0733004114")
            DraftsActivity.newInstance(this@PublishVideoActivity)
        }

        binding.clCarSelectParent.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onCarSelectClick()
            }
        })

        binding.viewCarSelect.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onCarSelectClick()
            }
        })

        val creatorCar = RichPublishRelationZoneVHCreator(
            object : RichPublishRelationZoneItemInteract {
                // Deleting a car chip removes every carList entry whose id string equals the
                // chip's id, then rebuilds the list from carList.
                override fun onDeleteClick(vo: RichPublishRelationZoneVO2, position: Int) {
                    val p = this@PublishVideoActivity.mPresenter
                    val carList = p?.mPublishParams?.carList
                    if (carList != null) {
                        carList.removeAll {
                            it.id == vo.bean.id?.toString()
                        }
                        refreshCarList(carList)
                    }
                }

                override fun onItemClick(vo: RichPublishRelationZoneVO2, position: Int) {
                }
            },
            true
        )

        carDataSet.registerDVRelation(
            RichPublishRelationZoneVO2.Impl::class.java,
            creatorCar
        )

        // The trailing spacer item that refreshCarList appends also opens the car picker.
        carDataSet.registerDVRelation(
            ClickSpaceVO.Impl::class.java,
            ClickSpaceVHCreator(object : ClickSpaceInteract {
                override fun onClick(position: Int) {
                    onCarSelectClick()
                }
            })
        )
        binding.rvCarContent.apply {
            val carAdapter = RvAdapter2(carDataSet)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            itemAnimator = null
            adapter = carAdapter
        }
        binding.llUgcCarName.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                ugcActivityLauncher?.launch(mPresenter?.mPublishParams?.ugcActivityId)
            }
        })
        // UGC cars are display-only: delete and tap do nothing here, and the car is changed
        // through llUgcCarName instead.
        carUgcDataSet.registerDVRelation(
            RichPublishRelationZoneVO2.Impl::class.java,
            RichPublishRelationZoneVHCreator(object :
                RichPublishRelationZoneItemInteract {
                override fun onDeleteClick(vo: RichPublishRelationZoneVO2, position: Int) {

                }

                override fun onItemClick(vo: RichPublishRelationZoneVO2, position: Int) {

                }

            })
        )
        binding.rvCarContentUGC.apply {
            val carUgcAdapter = RvAdapter2(carUgcDataSet)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            itemAnimator = null
            adapter = carUgcAdapter
        }
    }

    /**
     * A null result only clears the pending '#' index. Otherwise the topic is added with the
     * group's server id, title and type at pendingTopicIndex.
     */
    private fun addTopicFromGroup(groupEntity: GroupEntity?) {
        if (groupEntity == null) {
            pendingTopicIndex = -1
        } else {
            topicPlugin.addTopic(
                groupEntity.serverId.toString(),
                groupEntity.title,
                groupEntity.type,
                pendingTopicIndex
            )
        }
    }

    /**
     * Asks for the shoot permission set from PermissionsTimeStampManager. If granted, the media
     * picker opens; if denied, the settings dialog is shown.
     */
    private fun requestShootPermissions() {
        AndPermission.with(this)
            .runtime()
            .permission(PermissionsTimeStampManager.obtainShootPermissions())
            .onGranted { openMediaSelector() }
            .onDenied { showCameraPermissionDialog() }
            .start()
    }

    /**
     * Opens the picker for REQUEST_SELECT_MEDIA, limited by the user's allowed video duration. Its
     * result replaces content[0] as the new cover.
     */
    private fun openMediaSelector() {
        SelectMediaActivity.newInstanceForResult(
            this,
            REQUEST_SELECT_MEDIA,
            1,
            9,
            1,
            IUserInfoHolder.userInfo.videoDuration
        )
    }

    /**
     * The confirm button opens the permission settings under REQUEST_PERMISSION_SETTING. That code
     * has no branch in onActivityResult, so a RESULT_OK there only triggers the shared draft save.
     */
    private fun showCameraPermissionDialog() {
        //提示引导用户开启权限
        val dialog = CommonDialog(
            context,
            null,
            "拍摄小视频需要相机,录音与存储权限，前去设置？",
            "不了",
            "设置",
            { _: View? -> },
            { _: View? ->
                //跳到权限设置界面
                AndPermission.with(context).runtime().setting().start(REQUEST_PERMISSION_SETTING)
            })
        dialog.showDialog()
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so the launcher
     * registrations below must stay in this setup path.
     */
    override fun initView() {
        hasCreateActivity()
        binding?.layoutPublishAction?.findViewById<View>(R.id.imageAt)?.gone()
        binding?.etContent?.let {
            topicPlugin = TopicAtEditorPlugin.use(it)
        }
        // Picking a car in UGC mode replaces the single car and clears the chosen dealer, which
        // was tied to the previous car's id, then saves a draft.
        ugcActivityLauncher =
            registerForActivityResult(SimpleSelectCarTypeActivityResultContracts()) { impl: MotorInfoVoImpl? ->
                if (impl != null) {
                    setSingleCar(
                        impl.goodId.toString(),
                        impl.brandName + " " + impl.goodName,
                        impl.brandId
                    )
                    binding?.tvUgcCarAgency?.text = ""
                    mPresenter?.mPublishParams?.buyCarShopId = ""
                    mPresenter?.mPublishParams?.buyCarShopName = ""
                    mPresenter?.saveDraft()
                }
            }
        // Uses the returned file path, or else the img of the returned MediaContentBean. An empty
        // path with useFirstFrame false leaves the cover unchanged, as updateCover shows.
        coverLauncher = registerForActivityResult(CoverCreatedARC()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                var selectCoverPath = result.coverImageFilePath
                if (selectCoverPath.isNullOrEmpty()) {
                    selectCoverPath = (result.coverImage as? MediaContentBean)?.img ?: ""
                }
                updateCover(result.useFirstFrame, selectCoverPath)
            }
        }
        // A returned source declaration updates the statement label and is handed to the
        // presenter. A null result changes nothing.
        aiSourceLauncher = registerForActivityResult(AISourceActivityResultContracts()) { data ->
            data?.let {
                binding?.textStatement?.text = it.getShowStr()
                mPresenter?.saveAISource(it)
            }
        }

        advanceLauncher = registerForActivityResult(AdvanceSetResultContracts()) { config ->
            config?.let {
                mPresenter?.saveAdvance(it)
            }
        }

        // Paired with the unregister in onDestroy. onDraftsPublishClickEvent receives events only
        // while registered.
        EventBus.getDefault().register(this)
        SecureBootDialogHelper.checkShowDialog(this)

        val tvDraft = binding?.includeTop?.findViewById<TextView>(R.id.tvDraft)
        if (isFromDraft()) {
            tvDraft?.gone()
        } else {
            tvDraft?.visible()
        }
        // Copies the zone and activity fields and starts the zone requests. It returns without
        // doing anything unless getIntentInfo has already set mPublishParams.
        loadPublishParamsFields()
        binding?.let {
            it.includeTop.findViewById<View>(R.id.title_line).visibility = View.GONE
        }
        if (mPresenter?.mPublishParams?.isUGC() == true) {//UGC模式，精简发布布局
            binding?.llCommonStyle?.gone()
            binding?.llUGCStyle?.visible()
            // Shows the activity name, the first linked car, the city and the dealer from the
            // params, and fetches the activity's zones through PublishUgcPresenter.
            binding?.tvUgcActivityName?.text = mPresenter?.mPublishParams?.ugcActName
            val first = mPresenter?.mPublishParams?.carList?.firstOrNull()
            first?.let {
                setSingleCar(
                    it.id,
                    it.name,
                    it.brandId
                )
            }
            binding?.tvUgcCarCityName?.text = mPresenter?.mPublishParams?.buyCarCity
            binding?.tvUgcCarAgency?.text = mPresenter?.mPublishParams?.buyCarShopName
            publishUgcPresenter = PublishUgcPresenter(this)
            publishUgcPresenter?.fetchZoneData(mPresenter?.mPublishParams?.ugcActivityId ?: "")
            // Every UGC type hides the dealer row here. Types other than "0" also hide the car and
            // city rows, and type "1" shows the car-zone row with any saved name.
            if ("0" != mPresenter?.mPublishParams?.ugcType) {
                binding?.llUgcCarAgency?.gone()
                binding?.llUgcCarName?.gone()
                binding?.llUgcCarCityName?.gone()
                if ("1" == mPresenter?.mPublishParams?.ugcType) {//展示车圈布局
                    binding?.llUgcCarZone?.visible()
                    val hoopIdsName = mPresenter?.mPublishParams?.hoopIdsName
                    if (!hoopIdsName.isNullOrEmpty()) {
                        binding?.tvUgcCarZone?.text = hoopIdsName
                    }
                }
            } else {
                binding?.llUgcCarAgency?.gone()
            }
        } else {//普通模式
            binding?.llCommonStyle?.visible()
            binding?.llUGCStyle?.gone()
            val richPublishRelationZoneVHCreator = RichPublishRelationZoneVHCreator(
                object : RichPublishRelationZoneItemInteract {
                    // Removing a chosen zone rebuilds the candidate list from relationZoneList
                    // minus the remaining choices, refreshes the chosen list and visibility, and
                    // stores the new hoop ids.
                    override fun onDeleteClick(vo: RichPublishRelationZoneVO2, position: Int) {
                        selectedZoneDataSet.startTransaction()
                        selectedZoneDataSet.clearAllData()
                        // A bean without an id passes -1, which removeChooseZone matches only
                        // against zones whose id is -1.
                        removeChooseZone(vo.bean.id ?: -1)
                        for (bean in getUnselectedZones()) {
                            bean.choose = false
                            val typeVO = RichPublishRelationZoneVO2.Impl(bean)
                            selectedZoneDataSet.add(typeVO)
                        }
                        selectedZoneDataSet.endTransaction()
                        refreshChooseZones()
                        updateSelectedZoneVisibility()
                        saveHoopIds()
                    }

                    override fun onItemClick(vo: RichPublishRelationZoneVO2, position: Int) {
                        // Taps on an already chosen zone, or on any candidate once a zone is
                        // chosen, are ignored, so a tap links at most one zone.
                        if (vo.bean.choose == true) {
                            return
                        }
                        if (chooseZones.size >= 1) {
                            return
                        }
                        selectedZoneDataSet.startTransaction()
                        // The tapped candidate leaves the candidate list, is marked chosen and
                        // joins chooseZones.
                        selectedZoneDataSet.removeAtPos(position)
                        vo.bean.choose = true
                        chooseZones.add(vo.bean)
                        refreshChooseZones()
                        updateSelectedZoneVisibility()
                        selectedZoneDataSet.endTransaction()
                        selectedZoneDataSet.notifyChanged()
                        saveHoopIds()
                    }
                }
            )

            // Both zone sets share one creator, so the same delete and tap rules apply to chosen
            // and candidate chips.
            selectedZoneDataSet.registerDVRelation(
                RichPublishRelationZoneVO2.Impl::class.java,
                richPublishRelationZoneVHCreator
            )

            zoneDataSet.registerDVRelation(
                RichPublishRelationZoneVO2.Impl::class.java,
                richPublishRelationZoneVHCreator
            )
            // Same certification check as hasCreateActivity: a certification of type 2 reveals the
            // creation-activity row. The early returns skip only these two visibility lines.
            val lstCert = IUserInfoHolder.userInfo.certifyList
            if (lstCert.isNullOrEmpty()) return
            var hasCreate = false
            for (item in lstCert) {
                if (item.type == 2) {
                    hasCreate = true
                    break
                }
            }
            if (!hasCreate) return
            binding?.rlCreate?.visibility = View.VISIBLE
            binding?.viewCreate?.visibility = View.VISIBLE
        }
    }

    /**
     * The toolbar draft label is dark when a draft exists and light grey otherwise.
     */
    override fun isHaveDraft(isHave: Boolean) {
        val tvDraft = binding?.includeTop?.findViewById<TextView>(R.id.tvDraft)
        if (isHave) {
            tvDraft?.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.ralrarix.mtvideo.R.color.c333333
                )
            )
        } else {
            tvDraft?.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.zennerel.emotofine.R.color.cBFBFBF
                )
            )
        }
    }

    /**
     * Each RESULT_OK branch writes its result into mPublishParams and the views. Afterwards, every
     * RESULT_OK result, even one with an unknown code, marks the data changed and saves a draft.
     * RESULT_NOT_RELATION on the car-add request clears all linked cars.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                20220223 -> {
                    val bean = data?.getSerializableExtra("bean") as? CreateActivityBean
                    bean?.let {
                        // The returned act id must be numeric, because toInt throws
                        // NumberFormatException otherwise. Choosing the "not participating" title
                        // shows the orange invitation text instead of the title.
                        it.actId?.let { id -> mPresenter?.mPublishParams?.actId = id.toInt() }
                        it.title?.let { title -> mPresenter?.mPublishParams?.actTitle = title }
                        if (it.title == "不参与创作活动") {
                            binding?.tvCreateContent?.text = "参与创作活动，更多大奖等你赢！"
                            binding?.tvCreateContent?.textColor(com.zennerel.emotofine.R.color.cff5924)
                        } else {
                            binding?.tvCreateContent?.text = it.title
                            binding?.tvCreateContent?.textColor(com.zennerel.emotofine.R.color.c111111)
                        }
                    }
                }
                20220224 -> {
//                保存
                    var zones: ArrayList<RelationZoneBean>? = null
                    if (data != null) {
                        // Check if running on Android API level 33 (Tiramisu) or higher
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Use the new type-safe method introduced in API 33
                            zones = data.getSerializableExtra(
                                "bean",
                                ArrayList::class.java
                            ) as ArrayList<RelationZoneBean>?
                        } else {
                            // Use the old, less type-safe method for older API levels
                            zones = data.getSerializableExtra("bean") as? ArrayList<RelationZoneBean>
                        }
                    }
                    // A null or empty returned list keeps the previous choices rather than
                    // clearing them.
                    if (zones != null && zones.isNotEmpty()) {
                        chooseZones = zones
                    }

                    // Returned zones are marked chosen. Candidates are listed only when the chosen
                    // count is not exactly one.
                    for (bean in chooseZones) {
                        bean.choose = true
                    }
                    selectedZoneDataSet.startTransaction()
                    selectedZoneDataSet.clearAllData()

                    if (chooseZones.size == 1) {
                        // If only one zone is chosen, clear the data set and wait for it to be hidden
                        selectedZoneDataSet.clearAllData()
                    } else {
                        for (bean in getUnselectedZones()) {
                            bean.choose = false
                            // 使用 Impl 包装 RelationZoneBean
                            val typeVO = RichPublishRelationZoneVO2.Impl(bean)
                            selectedZoneDataSet.add(typeVO)
                        }
                    }
                    selectedZoneDataSet.endTransaction()
                    refreshChooseZones()
                    updateSelectedZoneVisibility()
                    saveHoopIds()
                }
                // REQUEST_CAR_ADD is declared further down, but as a property initializer it is
                // set when the activity is constructed, before any result arrives.
                REQUEST_CAR_ADD -> {
                    handleAddCarEvent(data)
                }
                106 -> {
                    // The cast accepts only null or a GroupEntity; another serializable type
                    // throws ClassCastException.
                    addTopicFromGroup(data?.getSerializableExtra("d") as GroupEntity?)
                }
                REQUEST_SELECT_MEDIA -> {
                    val list =
                        data?.getParcelableArrayListExtra<MediaContentBean>("d")
                    // The first picked item becomes content[0], the cover, and is remembered as
                    // coverImage for a later first-frame reset.
                    if (!Check.isListNullOrEmpty(list)) {//封面图片
                        mPresenter?.mPublishParams?.content?.let {
                            it[0] = ContentBean.toContentBean(list?.get(0))
                            coverImage = it[0].img
                            updateCoverLayout(it[0])
                        }

                    }
                }
                REQUEST_CLIP_VIDEO -> {
                    if (data != null) {
                        // The same "d" key holds a boolean when the first frame is to be
                        // regenerated and a media list when a cover was picked. A blank picked
                        // path is ignored.
                        val isCreate = data.getBooleanExtra("d", false)
                        if (mPresenter?.mPublishParams?.content != null) {
                            if (isCreate) {
                                //重新生成首帧
                                updateCover(true, "")
                            } else {
                                //点击对勾，选择图片
                                val selectCover = (data.getParcelableArrayListExtra<MediaContentBean>("d"))?.firstOrNull()
                                val selectCoverPath = selectCover?.img
                                if (!selectCoverPath.isNullOrBlank()) {
                                    updateCover(false, selectCoverPath)
                                }
                            }
                        }
                    }
                }

                2023102001 -> {
                    // The dealer id and name are stored and shown as returned, and a draft is
                    // saved.
                    val str = data?.getStringExtra("agencyId")
                    val agencyName = data?.getStringExtra("agencyName")
                    binding?.tvUgcCarAgency?.text = agencyName
                    mPresenter?.mPublishParams?.buyCarShopId = str
                    mPresenter?.mPublishParams?.buyCarShopName = agencyName
                    mPresenter?.saveDraft()
                }
                REQUEST_CHOOSE_PROVINCE -> {
                    if (data != null) {
                        // A null analysis result returns from onActivityResult at once, so neither
                        // the shared draft save below nor super.onActivityResult runs.
                        val tag = ChooseProvincePresenter.ResultAnalysis.analysis(data) ?: return
                        // tag.second must be a ChooseAddressVO2Impl, because the cast throws
                        // otherwise. A new city clears the dealer, since the dealer picker is
                        // keyed by city.
                        val bean = tag.second as ChooseAddressVO2Impl
                        mPresenter?.mPublishParams?.buyCarCity = bean.name
                        binding?.tvUgcCarCityName?.text = bean.name
                        //清空buyCarShopId
                        binding?.tvUgcCarAgency?.text = ""
                        mPresenter?.mPublishParams?.buyCarShopId = ""
                        mPresenter?.mPublishParams?.buyCarShopName = ""
                        mPresenter?.saveDraft()
                    }
                }
                //车圈
                2023102003 -> {
                    // The returned zone id and name become hoopIds and hoopIdsName, which
                    // saveHoopIds leaves alone in UGC mode.
                    val str = data!!.getStringExtra("zoneId")
                    val agencyName = data.getStringExtra("zoneName")
                    binding?.tvUgcCarZone?.text = agencyName
                    mPresenter?.mPublishParams?.hoopIds = str
                    mPresenter?.mPublishParams?.hoopIdsName = agencyName
                    mPresenter?.saveDraft()
                }
            }
            // Runs for every RESULT_OK code, so a draft is saved again even after branches that
            // already saved one.
            mPresenter?.mDataChanged = true
            mPresenter?.saveDraft()
        } else if (resultCode == BrandChooseActivity.RESULT_NOT_RELATION) {
            // Only the car-add request clears the linked cars. Other codes with this result still
            // mark the data changed and save a draft.
            if (requestCode == REQUEST_CAR_ADD) {
                mPresenter?.mPublishParams?.carList = null
                refreshCarList(null)
            }
            mPresenter?.mDataChanged = true
            mPresenter?.saveDraft()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Candidates are the relationZoneList entries whose id matches no chosen zone, in their
     * original order: ids [1,2,3] with [2] chosen give [1,3]. A null relationZoneList gives an
     * empty list. The same bean objects are returned, so callers that set choose change the shared
     * beans.
     */
    private fun getUnselectedZones(): ArrayList<RelationZoneBean> {
        val unselectedZones = ArrayList<RelationZoneBean>()
        relationZoneList?.forEach { zone ->
            var isSelected = false
            for (chosenZone in chooseZones) {
                if (chosenZone.id == zone.id) {
                    isSelected = true
                }
            }
            if (!isSelected) {
                unselectedZones.add(zone)
            }
        }
        return unselectedZones
    }

    /**
     * Removes every chosen zone whose id equals id. It goes through the iterator, so removing
     * while looping is allowed. A null id gives null and never matches.
     */
    private fun removeChooseZone(id: Int) {
        chooseZones.iterator().run {
            while (hasNext()) {
                val item = next()
                if (item.id?.toInt() == id) {
                    remove()
                }
            }
        }
    }

    /**
     * Drops any scroll still posted by refreshCarList before the views go away, and unregisters
     * from EventBus to pair with the register in initView.
     */
    override fun onDestroy() {
        binding?.rvCarContent?.removeCallbacks(scrollCarRunnable)
        keyboardManager.destroy()
        mPresenter?.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun setToolBarTip(status: String) {
        // Sets the toolbar tip text and fixes its size at 14sp.
        binding?.includeTop?.findViewById<TextView?>(R.id.tv_toolbar_tip)?.text = status
        binding?.includeTop?.findViewById<TextView?>(R.id.tv_toolbar_tip)?.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            14f
        )
    }

    /**
     * Only the first zone in the list is used, and only if its id is non-null: zones (12,"A") and
     * (30,"B") give hoopIds "12" and the name "A". Afterwards it makes the same two calls that
     * requestZoneData makes on its other paths, getZoneData and initPresenterData.
     */
    override fun displayShopZone(list: MutableList<RelationZoneBean>?) {
        val bean = mPresenter?.mPublishParams

        if (list != null && list.size > 0) {
            var size = list.size
            if (list.size > 1) {
                size = 1
            }
            var hoopIds = ""
            var hoopIdName = ""
            for (i in 0 until size) {
                val id = list[i].id
                if (null != id) {
                    hoopIds += "$id,"
                    hoopIdName += list[i].name + ","
                }
            }
            // Drops the trailing comma, so "12," becomes "12".
            if (hoopIds.length > 1) {
                hoopIds = hoopIds.substring(0, hoopIds.length - 1)
            }
            if (hoopIdName.length > 1) {
                hoopIdName = hoopIdName.substring(0, hoopIdName.length - 1)
            }
            // Assigned only for a non-empty list; a null or empty list leaves the existing values.
            bean?.hoopIds = hoopIds
            bean?.hoopIdsName = hoopIdName
        }
        mPresenter?.getZoneData()

        if (bean != null) {
            // Hands the params and the intent's draft id to initPresenterData.
            initPresenterData(bean, (intent.getStringExtra(KEY_DRAFT_ID) as String?).toString())
        }
    }

    //当前创作活动相关详情
    override fun displayUgc(ugcActRelationsBean: UgcActRelationsBean) {
        // Acts only when the activity is tied to exactly one car; zero or several goods return
        // early. That car then replaces carList and the dealer is cleared, but no draft is saved
        // here.
        val bean = ugcActRelationsBean.goodsList?.let { it -> if (it.size != 1) null else it }?.getOrNull(0) ?: return

        setSingleCar(bean.goodId.toString(), "${bean.brandName} ${bean.goodName}", bean.brandId)
        binding?.tvUgcCarAgency?.text = ""
        mPresenter?.mPublishParams?.buyCarShopId = ""
        mPresenter?.mPublishParams?.buyCarShopName = ""
    }

    //更新封面

    private fun updateCover(isCreate: Boolean, coverPath: String) {
        mPresenter?.mPublishParams?.content?.let {
            if (isCreate) {
                //封面初始化编辑状态
                it[0].coverFirst()
                it[0].img = coverImage
                updateCoverLayout(it[0])
            } else if (coverPath.isNotEmpty()) {
                it[0].coverSelected()
                //点击对勾按钮
                it[0].img = coverPath
                updateCoverLayout(it[0])
            }
        }
    }

    override fun updatePublishStr(publishStr: String) {
        binding?.let {
            it.includeTop.findViewById<TextView>(R.id.tv_publish).text = publishStr
        }
    }

    /**
     * Shows the creation-activity row only when the user has a certification of type 2. With no
     * certifications, or none of that type, the row keeps its layout visibility.
     */
    override fun hasCreateActivity() {
        val lstCert = IUserInfoHolder.userInfo.certifyList
        if (lstCert.isNullOrEmpty()) return
        var hasCreate = false
        for (item in lstCert) {
            if (item.type == 2) {
                hasCreate = true
                break
            }
        }
        if (!hasCreate) return
        binding?.rlCreate?.visibility = View.VISIBLE
        binding?.viewCreate?.visibility = View.VISIBLE
    }


    /**
     * Sizes the cover from the screen width minus 30dp. A landscape or square video gets a 16:9
     * box of that width with no blur. A portrait video gets a 16:9 blurred backdrop with the cover
     * scaled to its height. For example, mWidth 1000 px gives a height of 562 px (integer
     * division), and a 720×1280 video gets a width of 562×0.5625 = 316 px.
     */
    private fun updateCoverLayout(bean: ContentBean) {
        val point: Point = VideoResolutionHelper.parseResolution(bean.vodType, 0)
        //两边距15
        val mWidth = ScreenUtil.getScreenWidth(context) - 30.dp

        // If either image view has no layout params, nothing is sized or loaded.
        val params = binding?.imgVideoCover?.layoutParams ?: return
        val paramsBlur = binding?.imgBlur?.layoutParams ?: return
        val W = point.x
        val H = point.y

        //竖屏
        if (W < H) {
            paramsBlur.width = mWidth
            paramsBlur.height = mWidth * 9 / 16 //默认用16:9
            params.height = paramsBlur.height
            // Converting W to double keeps the ratio; integer W / H would be 0 for every portrait
            // video.
            params.width = (paramsBlur.height * (W.toDouble() / H)).toInt()
            binding?.imgBlur?.layoutParams = paramsBlur
            binding?.imgVideoCover?.layoutParams = params
            binding?.imgBlur?.visibility = View.VISIBLE
            binding?.imgBlur?.let { blur ->
                ImageLoader.Factory.with(blur)
                    .custom(blur)
                    .load(bean.img)
                    .placeholder(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                    .fallback(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                    .error(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(1, 30)))
                    .into(blur)
            }
        } else {
            params.height = mWidth * 9 / 16
            params.width = mWidth
            binding?.imgVideoCover?.layoutParams = params
            binding?.imgBlur?.visibility = View.GONE
        }
        binding?.imgVideoCover?.let {
            ImageLoader.Factory.with(it)
                .loadLocalImageWithCacheConner(it, bean.img)
        }
        //封面高宽
        coverWidth = params.width
        coverHeight = params.height
    }

    /**
     * Order matters here. isCreate is read before initPresenter so the new presenter sees it, and
     * the params are set before the content adjustment below, which runs before
     * super.getIntentInfo.
     */
    override fun getIntentInfo() {
        isCreate = intent.getBooleanExtra(KEY_IS_CREATE, false)
        initPresenter()
        mPresenter?.setPublishParams(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed getSerializableExtra. Older versions use the
                // untyped call with an as? cast, which yields null for a wrong type.
                intent.getSerializableExtra(KEY_PUBLISH_PARAMS, PublishParams::class.java)
            } else {
                intent.getSerializableExtra(KEY_PUBLISH_PARAMS) as? PublishParams
            }
        )

        if (mPresenter?.mPublishParams != null) {
            if (mPresenter?.mPublishParams?.content != null) {//普通视频
                // The text handlers expect content as [cover, text], so a list with fewer than two
                // items gets a text item appended. A fixed topic becomes the leading text: title
                // "Moto" gives "#Moto " with a topic span from 0 to 5, the length of "#Moto"
                // without the trailing space.
                if ((mPresenter?.mPublishParams?.content?.size ?: 0) < 2) {
                    val tempFixedTopicBean = mPresenter?.mPublishParams?.fixedTopicBean
                    mPresenter?.mPublishParams?.fixedTopicBean = null //不需要进行视频二次保存
                    if (tempFixedTopicBean != null) {
                        val preFix = "#" + tempFixedTopicBean.title
                        val item = ContentBean.createTextBean("$preFix ")

                        val topicPositionVO = TopicPositionVO()
                        topicPositionVO.topicId = tempFixedTopicBean.serverId.toString()
                        topicPositionVO.topicType = tempFixedTopicBean.type
                        topicPositionVO.startIndex = "0"
                        topicPositionVO.endIndex = preFix.length.toString()

                        item.topicPosition = GsonUtil.toJson(listOf(topicPositionVO))
                        mPresenter?.mPublishParams?.content?.add(
                            item
                        )
                    } else
                        mPresenter?.mPublishParams?.content?.add(ContentBean.createTextBean(""))
                }
            }
        }
        super.getIntentInfo()
    }

    /**
     * Restores the views from the params. The first type "6" item is the cover, and the first type
     * "1" item is the text, with topic spans rebuilt from its JSON positions. When no text item
     * exists, info is used instead. Null or empty content skips both steps.
     */
    private fun fillViewFromParams() {
        val binding = getBinding() ?: return
        mPresenter?.mPublishParams?.content?.takeIf { it.isNotEmpty() }?.let { contents ->
            // Find cover image
            contents.firstOrNull { item -> item.type == "6" }?.let { cover ->
                coverImage = cover.img ?: ""
                updateCoverLayout(cover)
            }
            // Find text content
            contents.firstOrNull { item -> item.type == "1" }?.let { content ->
                val str =
                    content.topicPosition?.takeIf { tp -> tp.isNotEmpty() }?.let { tp ->
                        val list = GsonUtil.fromJsonForList(tp, TopicPositionVO::class.java)
                        recoveryInsertContent(
                            false,
                            content.content,
                            null,
                            list
                        )
                    } ?: content.content

                binding.etContent.setText(str)
            } ?: run {
                binding.etContent.setText(mPresenter?.mPublishParams?.info.orEmpty())
            }
        }
        // Handle activity title display
        if (mPresenter?.mPublishParams?.actTitle.isNullOrEmpty().not()
            && mPresenter?.mPublishParams?.actTitle != "不参与创作活动"
        ) {
            binding.tvCreateContent.text = mPresenter?.mPublishParams?.actTitle
            binding.tvCreateContent.textColor(com.zennerel.emotofine.R.color.c111111)
        } else {
            binding.tvCreateContent.text = "参与创作活动，更多大奖等你赢！"
            binding.tvCreateContent.textColor(com.zennerel.emotofine.R.color.cff5924)
        }
        if (!mPresenter?.mPublishParams?.carList.isNullOrEmpty()) {
            refreshCarList(mPresenter?.mPublishParams?.carList)
        }
        // Setting isChecked here runs the switch listener in initListener whenever the state
        // changes.
        binding.switchOriginal.isChecked = mPresenter?.mPublishParams?.isOriginChecked() == true

        binding.textStatement.text = EssayTextHandler.getEditStatementStr(
            mPresenter?.mPublishParams?.contentTag,
            mPresenter?.mPublishParams?.otherContentTag
        )
    }

    /**
     * 选择视频封面图片
     */
    private fun openClipCoverSelector() {
        // Passes the current cover box size, 0×0 before any updateCoverLayout, to the clip
        // selector; its result arrives under REQUEST_CLIP_VIDEO.
        SelectMediaActivity.newInstanceForClipPublishVideo(
            this@PublishVideoActivity,
            REQUEST_CLIP_VIDEO,
            Point(coverWidth, coverHeight),
            true
        )
    }

    /**
     * 添加关联车
     */
    fun onCarSelectClick() {
        // Blocks the picker once MAX_CAR_COUNT cars are linked: 3 linked cars show the limit
        // toast, while 2 open the brand chooser.
        val data = mPresenter?.mPublishParams?.carList
        var count = 0
        if (!data.isNullOrEmpty()) {
            count = data.size
        }
        if (MAX_CAR_COUNT <= count) {
            CenterToast.showToast("最多关联" + MAX_CAR_COUNT + "辆车，请删除后再添加")
            return
        }
        UsedMotorPublishHelper.publishToBrandChooseActivity(this.context)
    }

    // Constant for request code to avoid magic numbers
    private val REQUEST_CAR_ADD = 271
    /**
     * Creates the list if it is null and refuses a car beyond the limit. It then removes any car
     * with the same id before appending, so picking a linked car again moves it to the end. The
     * limit is checked before that removal, so at three cars even a repeat is refused.
     */
    private fun handleAddCarEvent(data: Intent?) {
        val paramsBean = mPresenter?.mPublishParams ?: return
        // Ensure car list is initialized
        if (paramsBean.carList == null) {
            paramsBean.carList = ArrayList()
        }

        val carList = paramsBean.carList
        carList?.let {
            if (it.size >= MAX_CAR_COUNT) {
                CenterToast.showToast("最多关联" + MAX_CAR_COUNT + "辆车，请删除后再添加")
                return
            }

            val newCarBean = parseCarFromIntent(data)
            newCarBean?.let { carBean ->
                it.removeAll { item -> item.id == carBean.id }
                it.add(carBean)
                refreshCarList(it)
            }
        }
    }

    /**
     * Reads the brand-chooser response first and uses it only when brandName is non-empty. The
     * name is "brand good", with goodsCarName used when goodName is null, and a negative goodId is
     * raised to 0 (goodId -1 gives "0"). Otherwise it falls back to a serialized
     * MotorRelationModel, and returns null when neither is present.
     */
    private fun parseCarFromIntent(data: Intent?): ArticleDetailBean.HoopsBean? {
        // Try to parse as MotorStyleModelEntity first
        val resp = BrandChooseActivity.Starter.parseResp(data)
            ?.takeIf { !it.brandName.isNullOrEmpty() }
        if (resp != null) {
            val bean = ArticleDetailBean.HoopsBean()
            bean.name = "${resp.brandName} ${resp.goodName ?: resp.goodsCarName}"
            bean.id = max(0, resp.goodId).toString()
            return bean
        }

        // Fallback to parsing as MotorRelationModel
        val motorRelationModel =
            data?.getSerializableExtra("ext_brand_header") as? MotorRelationModel

        return motorRelationModel?.let {
            ArticleDetailBean.HoopsBean().apply {
                name = it.carIdsName
                id = it.carIds
            }
        }
    }


    /**
     * Rebuilds chooseZones from the saved hoopIds and names, paired by position: "3,8" with "A,B"
     * gives (3,A) and (8,B), and a non-numeric id becomes -1. The preset zoneId is added unless
     * already present. Chosen zones fill zoneDataSet, and candidates are listed and shown only
     * when nothing is chosen.
     */
    override fun setZoneData(zoneList: MutableList<RelationZoneBean>?) {

        chooseZones.clear()
        if (!mPresenter?.mPublishParams?.hoopIds.isNullOrEmpty()) {
            val hoopsId = mPresenter?.mPublishParams?.hoopIds?.split(",")
            val hoopsName = mPresenter?.mPublishParams?.hoopIdsName?.split(",")
            if (!hoopsId.isNullOrEmpty() && !hoopsName.isNullOrEmpty()) {
                for (i in 0 until hoopsId.size) {
                    chooseZones.add(
                        RelationZoneBean(
                            hoopsId[i].toIntOrNull() ?: -1, hoopsName[i],
                            true
                        )
                    )
                }
            }

        }
        if (zoneId.isNotEmpty()) {
            var haveItem = false
            chooseZones.forEach {
                // A null id compares as "0". return@forEach only ends this element's lambda, so
                // the loop still runs to the end.
                if (it.id?.toString() ?: "0" == zoneId) {
                    haveItem = true
                    return@forEach
                }
            }
            if (!haveItem) {
                // toIntOrNull gives a null id for a non-numeric preset, and saveHoopIds skips
                // beans with a null id.
                chooseZones.add(RelationZoneBean(zoneId.toIntOrNull(), zoneName, true))
            }
        }

        zoneDataSet.startTransaction()
        for (bean in chooseZones) {
            zoneDataSet.add(RichPublishRelationZoneVO2.Impl(bean))
        }
        zoneDataSet.endTransactionSilently()
        zoneDataSet.notifyChanged()

        // Stored after chooseZones is rebuilt and before getUnselectedZones reads it below.
        this.relationZoneList = zoneList
        selectedZoneDataSet.startTransaction()
        selectedZoneDataSet.clearAllData()

        if (chooseZones.size < 1) {
            for (bean in getUnselectedZones()) {
                bean.choose = false
                val typeVO = RichPublishRelationZoneVO2.Impl(bean)
                selectedZoneDataSet.add(typeVO)
            }
        }
        selectedZoneDataSet.endTransaction()
        if (selectedZoneDataSet.dataSet.dataCount > 0) {
            binding?.horizontalRecyclerView?.visible()
        } else {
            binding?.horizontalRecyclerView?.gone()
        }

        //绑定数据
        selectedZoneDataSet.notifyChanged()
    }

    /**
     * Rebuilds the chosen-zone list from chooseZones and notifies the adapter; call it after any
     * change to chooseZones.
     */
    private fun refreshChooseZones() {
        zoneDataSet.startTransaction()
        zoneDataSet.clearAllData()
        for (bean in chooseZones) {
            val typeVO = RichPublishRelationZoneVO2.Impl(bean)
            zoneDataSet.add(typeVO)
        }
        zoneDataSet.endTransaction()
        zoneDataSet.notifyChanged()
    }

    /**
     * Car limit checked by onCarSelectClick and handleAddCarEvent.
     */
    private val MAX_CAR_COUNT = 3


    /**
     * Each car becomes a chip whose id is parsed as an Int; a non-numeric id gives null. A
     * non-empty list ends with a 45dp spacer item that also opens the picker. The scroll to the
     * end is posted so it runs after the list has its new items, and the hint shows only for an
     * empty list.
     */
    private fun refreshCarList(data: List<ArticleDetailBean.HoopsBean>?) {
        carDataSet.startTransaction()
        carDataSet.clearAllData()
        if (!data.isNullOrEmpty()) {
            for (bean in data) {
                val relationZoneBean = RelationZoneBean(bean.id?.toIntOrNull(), bean.name, true)
                val masterBean =
                    RichPublishRelationZoneVO2.Impl(relationZoneBean)
                carDataSet.add(masterBean)
            }
            val clickSpaceVO = ClickSpaceVO.Impl(45.dp)
            carDataSet.add(clickSpaceVO)
        }

        carDataSet.endTransactionSilently()
        carDataSet.notifyChanged()
        binding?.let {
            it.rvCarContent.post(scrollCarRunnable)
            it.tvCarSelect.hint = if (data.isNullOrEmpty()) "最多关联3个车型" else ""
        }
    }

    /**
     * UGC mode keeps exactly one car. carList is emptied or created, receives this car, and
     * carUgcDataSet is rebuilt to match. No draft is saved here, and nothing happens before
     * mPublishParams exists.
     */
    private fun setSingleCar(id: String, name: String, brandId: String) {
        mPresenter?.mPublishParams?.let { bean ->
            if (bean.carList == null) {
                bean.carList = arrayListOf()
            } else {
                bean.carList!!.clear()
            }
            bean.carList?.add(ArticleDetailBean.HoopsBean().apply {
                this.id = id
                this.name = name
                this.brandId = brandId
            })
            carUgcDataSet.startTransaction()
            carUgcDataSet.clearAllData()
            bean.carList?.forEach {
                carUgcDataSet.add(
                    RichPublishRelationZoneVO2.Impl(
                        RelationZoneBean(
                            it.id?.toIntOrNull(),
                            it.name,
                            false
                        )
                    )
                )
            }
            carUgcDataSet.endTransactionSilently()
            carUgcDataSet.notifyChanged()
            binding?.let {
                it.tvUgcCarSelect.hint =
                    if (bean.carList.isNullOrEmpty()) "自动关联车型圈" else ""
            }
        }
    }

    /**
     * The candidate list is hidden when it is empty or once exactly one zone is chosen; with 0
     * chosen and 4 candidates it is shown.
     */
    private fun updateSelectedZoneVisibility() {
        selectedZoneDataSet.notifyChanged()
        if (selectedZoneDataSet.dataSet.dataCount == 0 || chooseZones.size == 1) {
            binding?.horizontalRecyclerView?.gone()
        } else {
            binding?.horizontalRecyclerView?.visible()
        }
    }

    /**
     * In common mode, chooseZones becomes comma-joined ids and names, skipping null ids: (5,"A")
     * and (9,"B") give "5,9" and "A,B". With no zones, both values are cleared. In UGC mode this
     * returns early, so the car-zone values set in onActivityResult are kept.
     */
    private fun saveHoopIds() {
        if (mPresenter?.mPublishParams?.isUGC() == true) {//UGC模式，创建依托于关联车型
            return
        }
        var hoopIds = ""
        var hoopIdName = ""
        for (bean in chooseZones) {
            val id = bean.id
            if (null != id) {
                hoopIds += "${bean.id},"
                hoopIdName += "${bean.name},"
            }
        }
        // Trailing commas are cut only when both strings are non-empty. Both grow in the same
        // step, so they are empty or non-empty together.
        if (!TextUtils.isEmpty(hoopIds) && !TextUtils.isEmpty(hoopIdName)) {
            hoopIds = hoopIds.substring(0, hoopIds.length - 1)
            hoopIdName = hoopIdName.substring(0, hoopIdName.length - 1)
        }
        mPresenter?.mPublishParams?.hoopIds = hoopIds
        mPresenter?.mPublishParams?.hoopIdsName = hoopIdName
        mPresenter?.saveDraft()

    }

    /**
     * Scrolls to the last item, which is the spacer when cars exist. Nothing happens while carList
     * is null.
     */
    private fun scrollCarListToEnd(activity: PublishVideoActivity) {
        activity.binding?.let { binding ->
            if (activity.mPresenter?.mPublishParams?.carList != null) {
                binding.rvCarContent.scrollToPosition(activity.carDataSet.dataCount - 1)
            }
        }
    }

    /**
     * One shared instance, so the removeCallbacks in onDestroy matches exactly what refreshCarList
     * posted.
     */
    private val scrollCarRunnable = Runnable { scrollCarListToEnd(this) }

    /**
     * When the params have no hoopIds but do have a zoneId, the preset zone copied by
     * loadPublishParamsFields seeds hoopIds and the name. The presenter is then initialized with
     * the draft id.
     */
    private fun initPresenterData(bean: PublishParams, draftId: String) {
        if (TextUtils.isEmpty(bean.hoopIds) && !TextUtils.isEmpty(bean.zoneId)) {
            bean.hoopIds = zoneId
            bean.hoopIdsName = zoneName
        }
        mPresenter?.initData(bean, draftId)
    }

    /**
     * A shop account with no preset zone and no saved hoopIds requests the shop's zone list, and
     * displayShopZone makes the getZoneData and initPresenterData calls. Every other case makes
     * both calls right away.
     */
    private fun requestZoneData(bean: PublishParams) {
        if (IUserInfoHolder.userInfo.isShopAccount && TextUtils.isEmpty(bean.zoneId)) {
            if (!TextUtils.isEmpty(bean.hoopIds)) {
                mPresenter?.getZoneData()
                initPresenterData(bean, (intent.getStringExtra(KEY_DRAFT_ID) as String?).toString())
            } else {
                mPresenter?.getShopZoneList()
            }
        } else {
            mPresenter?.getZoneData()
            initPresenterData(bean, (intent.getStringExtra(KEY_DRAFT_ID) as String?).toString())
        }
    }

    /**
     * Copies the preset zone and activity into fields; empty values keep the field defaults,
     * except actId, which is always copied. Must run before requestZoneData, because
     * initPresenterData reads zoneId and zoneName.
     */
    private fun loadPublishParamsFields() {
        val bean = mPresenter?.mPublishParams ?: return
        if (!TextUtils.isEmpty(bean.zoneId)) {
            zoneId = bean.zoneId ?: ""
        }
        if (!TextUtils.isEmpty(bean.zoneName)) {
            zoneName = bean.zoneName
        }
        if (!TextUtils.isEmpty(bean.actTitle)) {
            actName = bean.actTitle
        }
        actId = bean.actId
        requestZoneData(bean)
    }

    /**
     * Back is handed to the presenter alone; super.onBackPressed is not called, so the default
     * back handling does not run here.
     */
    override fun onBackPressed() {
        mPresenter?.onBackPressed()
    }

    /**
     * Closes this screen when a DraftsPublishClickEvent is posted. Delivery is on the main thread,
     * and only between the register in initView and the unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDraftsPublishClickEvent(event: DraftsPublishClickEvent) {
        finish()
    }

}
