/*
 * Shows the details of one group ride, lets the viewer join, leave, chat, share, report or delete
 * it, and lets them post comments from a floating comment bar. The ride id comes from the intent
 * into activityId. initPresenter asks DateRideDetailsPresenter to load it, and the presenter calls
 * back getDetails, which stores bean, builds the comment machinery once and fills every view.
 * refreshBottomLayout then picks the bottom actions from whether the viewer is the author and from
 * the ride's status string. The comment bar combines an @-user editor plugin, an image picker, an
 * emoji panel and a pin-to-top toggle, and comment() sends its contents through
 * SmallVideoCommentPresenter. EventBus is registered in initView and unregistered in onDestroy:
 * login events rebuild the bottom bar and DateRideUpdateEvent reloads the whole detail.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.dialog.NewCommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.widget.ImageActivity
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityDateRideDetailsBinding
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.map.dialog.MapSelectDialog
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.message.chat.group.GroupChatDetailActivity
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.at.core.AtUserEditorPlugin
import com.ralrarix.motorfans.modules.at.core.User
import com.ralrarix.motorfans.modules.at.core.method.WeiboEditor
import com.ralrarix.motorfans.modules.at.select.AtUsersListActivity
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.detail.mvp.EmojiContract
import com.ralrarix.motorfans.modules.detail.mvp.EmojiPresenter
import com.ralrarix.motorfans.modules.detail.video.CommentConfig
import com.ralrarix.motorfans.modules.detail.video.DetailCommonManager
import com.ralrarix.motorfans.modules.detail.video.SmallVideoCommentContract
import com.ralrarix.motorfans.modules.detail.video.SmallVideoCommentPresenter
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import com.ralrarix.motorfans.util.SoftKeyboardManager
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterRegex
import com.sankuai.waimai.router.annotation.RouterUri
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Registers the screen with the router twice: under a fixed path, and under any URI matching the
 * riding-party regex, which goes through DateRideDetailRouterInterceptor at priority 2.
 */
@RouterUri(path = ["date-ride-detail"], exported = true)
@RouterRegex(regex = "/riding-party/.*",exported = true,
    interceptors = [DateRideDetailRouterInterceptor::class],priority = 2)
/**
 * Implements both view contracts in one class, so the overrides below mix detail-presenter
 * callbacks (getDetails, deleteSuccess, sendUserMsg) with the queries the comment presenter makes
 * for comment-bar views.
 */
class DateRideDetailsActivity : DataBindingActivity<ActivityDateRideDetailsBinding>(),
                                DateRideDetailsContract.View, SmallVideoCommentContract.View{

    /**
     * Created in initPresenter and null before that, which is why every use goes through a safe
     * call.
     */
    var presenter:DateRideDetailsPresenter?=null
    /**
     * Holds the most recent detail delivered to getDetails. Until the first load it is null, and
     * the click handlers then either do nothing or fall back to empty strings and zero ids.
     */
    var bean: DateRideActiveDetailBean? = null

    /**
     * Created only once, in initCommentPresenter on the first getDetails. comment() reads its
     * replyCommentId, where a negative value means a top-level comment, and showInputCommentBar
     * resets that value to -1.
     */
    internal var commentPresenter: SmallVideoCommentPresenter?=null
    private var emojiPresenter: EmojiPresenter?=null
    /**
     * These five views are looked up from the floating comment bar in initView. hideSelectImg and
     * showSelectImg dereference them with !!, so they rely on initView having already run.
     */
    var picBtn: ImageView?=null
    var selectImg: ImageView?=null
    var imgClearBtn: ImageView?=null
    var imgSpace: View?=null
    var imgLayout: CardView?=null
    /**
     * Created on the first getDetails with the page's tracking config. Its non-null state also
     * marks that the comment presenter has been set up, so later reloads skip that setup.
     */
    private var detailManager: DetailCommonManager?=null
    //１，置顶　0 ,不置顶
    private var topChecked=false

    /**
     * The keyboard-hide callback registered in initListener hides the whole floating bar, so
     * closing the keyboard also closes the comment bar.
     */
    var softKeyboardManager:SoftKeyboardManager?=null

    /**
     * Wraps the comment EditText. It detects a typed @, inserts chosen users, and supplies
     * plainText() and fetchAllAtedUser() when a comment is sent.
     */
    var atUserEditorPlugin:AtUserEditorPlugin?=null

    /**
     * Filled by getIntentInfo, and falls back to an empty string when the extra is missing.
     */
    var activityId:String=""
    /**
     * Local path of the image attached to the pending comment. An empty string means no image:
     * picBtn then picks directly, and comment() accepts an empty text only when this is non-empty.
     */
    var commentImgUrl=""
    /**
     * Also passed to the self-regulatory convention page, so returning from that page goes through
     * the same onActivityResult branch and reopens the comment bar.
     */
    private val selectImgRequestCode=219

    private val atUserRequestCode: Int = 218

    /**
     * Cursor position where a typed @ was detected, passed to addAtedUser when a user is chosen.
     * It is -1 when the picker was opened from the @ button or after the picker was cancelled.
     */
    private var atPosition:Int=-1


    /**
     * Only dismisses the soft keyboard. The bar itself disappears through the keyboard-hide
     * listener, which calls changeCommentView(false).
     */
    override fun hideInputCommentBar() {
        binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)
            ?.let { commentEdit ->
                CommonUtil.hideInputMethod(commentEdit.context, commentEdit.windowToken)
            }
    }

    /**
     * Resets the reply target first, so whatever is sent next becomes a top-level comment on the
     * ride. Only then does it focus the input, show the keyboard and make the bar visible.
     */
    override fun showInputCommentBar(context: Context?) {
        commentPresenter?.replyCommentId=-1
        commentPresenter?.mSourceId=null
        binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)
            ?.let { commentEdit ->
                commentEdit.hint = "评论千万条，友善第一条"
                commentEdit.requestFocus()
                CommonUtil.showInputMethod(context, commentEdit)
            }
        binding?.floatCommentBar?.visible()
    }

    /**
     * Clears the attachment state that comment() checks. Unlike hideSelectImg, it leaves imgSpace
     * as it is.
     */
    override fun setImageClear() {
        binding?.floatCommentBar?.findViewById<CardView>(R.id.imgLayout)?.gone()
        commentImgUrl = ""
    }

    override fun getDetailCommonManager() = detailManager

    override fun lifecycleGet(): Lifecycle = lifecycle
    override fun obtainLifecycleOwner(): LifecycleOwner =this

    /**
     * Always returns false, so this screen never reports comments as forbidden to the comment
     * presenter.
     */
    override fun getForbiditComment(): Boolean {
        return false
    }

    override fun getTopLayout(): LinearLayoutCompat? {
        return binding?.floatCommentBar?.findViewById(R.id.topLayout)
    }

    /**
     * Looks up R.id.id_comment and returns it typed as an EditText, which the TextView return type
     * accepts. The send button wired in initListener uses the separate id R.id.id_commit.
     */
    override fun getPublishBtn(): TextView? {
        return binding?.floatCommentBar?.findViewById<EditText>(R.id.id_comment)
    }

    override fun getInputEditText(): EditText? {
        return binding?.floatCommentBar?.findViewById(R.id.input_comment)
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    override fun setContentViewId(): Int {
        return R.layout.activity_date_ride_details
    }

    /**
     * Wires every click in the page and the comment bar, sets up keyboard tracking and attaches
     * the @-user plugin to the input.
     */
    override fun initListener() {
        binding?.vBackIV?.setOnClickListener { finish() }
        binding?.addressLayout?.setOnClickListener { v -> openAddressMap(v) }
        binding?.destinationLayout?.setOnClickListener { v -> openDestinationMap(v) }
        binding?.letterBtn?.setOnClickListener { v -> onLetterClick(v) }
        binding?.expandBtn?.setOnClickListener { v -> onExpandClick(v) }
        binding?.cancelBtn?.setOnClickListener { v -> onCancelClick(v) }
        binding?.editBtn?.setOnClickListener { v -> onEditClick(v) }
        binding?.joinBtn?.setOnClickListener { v -> onJoinClick(v) }
        binding?.giveUpBtn?.setOnClickListener { v -> onGiveUpClick(v) }
        binding?.rightBtn?.setOnClickListener { v -> onRightBtnClick(v) }
        binding?.cover?.setOnClickListener { v-> showCover(v) }
        binding?.wechatBtn?.setOnClickListener { v -> onWechatClick(v) }
        // Both join-group buttons open the same group chat.
        binding?.joinGroup2?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                openGroupChat()

            }

        })
    binding?.joinGroup1?.setOnClickListener(object :OnSingleClickListener(){
        override fun onClicked(view: View?) {
            openGroupChat()
        }

    })
        // All three share buttons run the same shareActivity.
        binding?.shareBtn?.setOnClickListener { shareActivity() }
        binding?.shareBtn1?.setOnClickListener { shareActivity() }
        binding?.shareBtn2?.setOnClickListener { shareActivity() }

        binding?.commentLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                // Tracks the tap and opens the comment bar through toComment, which first sets the
                // pin toggle and then runs the login, limit and mobile checks.
                MotorLogManager.track("A_YJ0817004395", Pair.create("reality_id", activityId))
                toComment("A_YJ0817004395")
            }
        })
        binding?.floatCommentBar?.apply {
            findViewById<ImageView>(R.id.id_func_at)?.setOnClickListener(object :
                OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // The @ button requires login. It sets atPosition to -1 so the chosen user is
                    // not tied to a typed @ position, then opens the user list with the current
                    // uid.
                    if (!Utility.checkHasLogin()) {
                        Utility.startLogin(activity)
                    } else {
                        atPosition = -1
                        activity?.apply {
                            AtUsersListActivity.startAtUserListActivity(
                                this,
                                "${IUserInfoHolder.userInfo.uid}",
                                atUserRequestCode
                            )
                        }
                    }
                }
            })
            //自律公约
            findViewById<ImageView>(R.id.tv_self_convention)?.setOnClickListener(object :
                OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // Opens the convention page with the image request code, so coming back
                    // reopens the comment bar through onActivityResult.
                    WebActivityStarter.startSelfRegulatoryConvention(
                        this@DateRideDetailsActivity,
                        selectImgRequestCode
                    )
                }

            })
        }

        // The manager is injected into the activity to watch the keyboard. Only its hide callback
        // does anything: it hides the floating bar.
        softKeyboardManager = SoftKeyboardManager()
        activity?.apply {
            softKeyboardManager?.inject(this)
        }
        binding?.floatCommentBar?.findViewById<LinearLayoutCompat>(R.id.topLayout)?.setOnClickListener(object:OnSingleClickListener(){
            override fun onClicked(view: View?) {
                // Toggles the flag, and changeTopState writes it back and swaps the checkbox
                // drawable to match.
                topChecked=!topChecked
                changeTopState(topChecked)
            }

        })
        softKeyboardManager?.setListener(object:SoftKeyboardManager.onKeyboardListener{
            override fun show() {

            }

            override fun hide() {
                changeCommentView(false)
            }

        })

        // Attaches the plugin to the comment input. If the input view is not found, the plugin
        // stays null and all @-user features quietly do nothing.
        atUserEditorPlugin= binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)
            ?.let {input->

                AtUserEditorPlugin.use(WeiboEditor, input)
            }

        // Runs when the user types @ in the input. Without a login it opens login and stops;
        // otherwise it records where the @ was typed and opens the user picker from the activity
        // that owns the EditText.
        atUserEditorPlugin?.onSoftKeyAtInputDetected = atInput@{ plugin, inputPosition ->
            val mcontext=plugin.editText.context

            if(!Utility.checkHasLogin()){
                Utility.startLogin(mcontext)
                return@atInput
            }
            val activity= ApplicationContext.getActivityContext(mcontext)
            atPosition=inputPosition

            activity?.apply {
                AtUsersListActivity.startAtUserListActivity(this,"${IUserInfoHolder.userInfo.uid}",atUserRequestCode)
            }
        }


        // The send button posts whatever is in the bar through comment().
        binding?.floatCommentBar?.findViewById<TextView>(R.id.id_commit)?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(view: View?) {
                comment(this@DateRideDetailsActivity)
            }

        })

        picBtn?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View) {
                // With no image yet it opens the picker straight away. With an image already
                // attached it first asks for confirmation, and the positive button picks a new
                // image that replaces the old path.
                if(commentImgUrl.isEmpty()){
                    selectImg()
                    // The reply_id sent to tracking is the reply comment id when it is above zero,
                    // and otherwise mSourceId.
                    MotorLogManager.track("A_YJ0142004267", Pair.create("reality_id", bean?.id), Pair.create("reality_type", "punch_point"),
                            Pair.create("reply_id", commentPresenter?.replyCommentId?.takeIf { it > 0 }?.toString()
                                    ?: commentPresenter?.mSourceId))
                }else{
                    val commonDialog=CommonDialog.Builder(activity)
                        .content("是否清空当前图片并重新添加")
                        .contentGravity(Gravity.CENTER)
                        .positive("确定") { dialog, positiveBtn -> selectImg() }
                        .negative("取消") { dialog, negativeBtn -> }
                        .build()
                    commonDialog.showDialog()
                }
            }

        })


        // Clears the attachment path and hides the preview.
        imgClearBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                hideSelectImg()
            }
        })

    }

    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
    }

    /**
     * Creates the presenter, requests the detail for activityId, and hands it the participant and
     * promoter list views, which setImgList and setPromoterImgList fill later. activityId must
     * already have been read from the intent.
     */
    override fun initPresenter() {
        presenter=DateRideDetailsPresenter(this)
        presenter?.initDetail(activityId)
        binding?.joinPeopleList?.apply {
            presenter?.initPeopleImg(this)
        }
        binding?.promoterPeopleList?.apply {
            presenter?.initPromoterPeopleImg(this)
        }
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        // A null extra becomes an empty string, so activityId is never null.
        val id=intent.getStringExtra(EXTRA_ACTIVITY_ID)
        activityId=if(id==null)"" else id
    }

    /**
     * Returns null until bean is loaded. The config uses the ride's name, address and cover, a
     * share link built from the ride id, and type 7, but unlike shareActivity it does not enable
     * reprinting.
     */
    fun getShareConfig(): More.ShareConfig? {
        return bean?.let {
            val shareConfig = More.ShareConfig(
                it.getActivityName(),
                "约骑：${it.getAddress()}点击查看骑行详情",
                it.getCover(),
                "https://m.ride-app.example/riding-party/${it.getId()}?share=true",
                null,
                CommonUtil.toInt(it.getId()),
            )
            shareConfig.type = 7
            shareConfig
        }
    }

    /**
     * Tracks the page view, caches the comment-bar child views used by the image helpers, and
     * registers for EventBus events.
     */
    override fun initView() {
        MotorLogManager.track("P_10744", Pair.create("cycling_id", activityId))
        binding?.floatCommentBar?.apply {
            picBtn = findViewById(R.id.picBtn)
            selectImg = findViewById(R.id.selectImg)
            imgClearBtn = findViewById(R.id.imgClearBtn)
            imgSpace = findViewById(R.id.imgSpace)
            imgLayout = findViewById(R.id.imgLayout)
        }
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the EventBus subscription made in initView, so events stop reaching a
        // destroyed screen.
        EventBus.getDefault().unregister(this)
    }

    private fun showCover(v: View) {
        // Opens the image viewer with only the cover, starting at index 0.
        ImageActivity.startSelf(this, binding?.cover,arrayListOf(bean?.getCover()),0,false)
    }

    private fun openAddressMap(v: View) {
        //有距离 就显示
        if(!bean?.getDistance().isNullOrBlank()) {
            MapSelectDialog(
                this,
                bean?.getAddress() ?: "",
                LatLng(
                    bean?.getLatitude()?.toDoubleOrNull() ?: 0.0,
                    bean?.getLongitude()?.toDoubleOrNull() ?: 0.0
                ),
                null
            ).show()
        }
    }

    private fun openDestinationMap(v: View) {
        //有距离 就显示
        if(!bean?.getDestinationDistance().isNullOrBlank()) {
            MapSelectDialog(
                this,
                bean?.getDestinationAddress() ?: "",
                LatLng(
                    bean?.getDestinationLatitude()?.toDoubleOrNull() ?: 0.0,
                    bean?.getDestinationLongitude()?.toDoubleOrNull() ?: 0.0
                ),
                null
            ).show()
        }
    }

    private fun openAuthorProfile(v: View) {
        // An author id that is missing or not numeric opens profile id 0.
        UserBio2Activity.startActivity(this, bean?.getAuthorId()?.toIntOrNull() ?: 0)
    }

    private fun openImageList(v: View, imgIndex: Int) {

        // Copies each image's url and media code into ImageInfo objects; a null url becomes an
        // empty string. imgIndex picks the starting image, so tapping the third inline image opens
        // the viewer at index 2.
        val data = bean?.imageInfoList?.map {
            val img = ImageInfo()
            img.imgUrl = it.imgUrl ?: ""
            img.mediaCode = it.mediaCode
            img
        }?.toCollection(ArrayList())
        ImageActivity.startSelfForImageInfo(this, v, data, imgIndex)
    }

    private fun onRightBtnClick(v: View) {
        bean?.apply {
            // An active ride opens the full share-and-actions sheet, and any other ride opens a
            // sheet with only the delete action.
            if (isActive())
                showMoreMenu(bean!!)
            else
                showDeleteMenu() // 菜单
        }
    }

    private fun onWechatClick(v: View) {
        MotorLogManager.track("A_10744004424", Pair.create("status", bean?.hasJoinStr() ?: ""))
        // Logged-in participants copy the WeChat number straight away. Others first see the join
        // prompt, whose confirm button runs addWeChat.
        if (checkLogin("A_10744004424")) {
            if (bean?.hasJoin() == true) {
                addWeChat()
            } else {
                showMsgDialog("加微信") {
                    addWeChat()
                }
            }
        }
    }

    private fun onLetterClick(v: View) {
        val author = bean
        // Follows the same gate as WeChat. checkLogin only decides whether to continue; tracking
        // is done inside startPrivateChat.
        if (checkLogin("A_10744004303")) {
            if (author?.hasJoin() == true)
                startPrivateChat(author.getUserName() ?: "", author.getAuthorId() ?: "")
            else
                showMsgDialog("私信") {
                    startPrivateChat(bean?.getUserName() ?: "", bean?.getAuthorId() ?: "")
                }
        }
    }

    private fun onExpandClick(v: View) {
        // changeExpandState sets isSelected to true while the list is expanded, so a tap on a
        // selected button folds the list and a tap on an unselected one expands it.
        if (binding?.expandBtn?.isSelected == true)
            changeExpandState(true)
        else
            changeExpandState(false)
    }

    /**
     * The caller passes true when the viewer is the ride's author. The author then sees the
     * promoter list instead of the folded avatars and the expand controls, and false reverses
     * this.
     */
    private fun visitorMode(state:Boolean){
        binding?.apply {
            if (state) {
                promoterPeopleList.visible()
                imgFoldLayout.gone()
                expandBtn.gone()
                expandIcon.gone()
            } else {
                promoterPeopleList.gone()
                imgFoldLayout.visible()
                expandBtn.visible()
                expandIcon.visible()
            }

        }
    }
    /**
     * true 显示折叠的头像，false 显示完整参与人列表
     */
    private fun changeExpandState(folded: Boolean) {
        binding?.apply {

            if (folded) {
                expandIcon.rotation = 0f
                imgFoldLayout.visible()
                joinPeopleList.gone()
                expandBtn.isSelected = false
                expandBtn.text = "展开"
            } else {
                expandIcon.rotation = 180f
                imgFoldLayout.gone()
                joinPeopleList.visible()
                expandBtn.isSelected = true
                expandBtn.text = "收起"
            }
        }

    }

    /**
     * Called by the presenter on every load, including reloads after DateRideUpdateEvent. Each
     * call folds the participant list again, rebuilds all content views and recomputes the bottom
     * bar.
     */
    override fun getDetails(bean: DateRideActiveDetailBean) {
        this.bean = bean
        changeExpandState(true)
        // The right-hand menu button is shown only when onRightBtnClick has something to offer:
        // the full sheet for active rides or the delete sheet.
        val needMore=bean.isActive || bean.showDeleteBtn()
        binding?.rightBtn?.setVisible(needMore)
        // Runs only on the first load, so a reload keeps the same DetailCommonManager and comment
        // presenter. bean must already be assigned, because initCommentPresenter reads its id.
        if(detailManager==null){
            val config=DetailCommonManager.PointConfig()
            config.apply {
                pageId = "P_30806"
                reality_id = bean.id?:""
                reality_type = "riding_activity_reply"
                collectPoint = "A_DT0042001951"
                 collectType = "punch_point"
            }
            detailManager= DetailCommonManager(this,config)
            initCommentPresenter()
        }
        binding?.apply {
            ImageLoader.adapterLoadImg(this.cover, bean.getCover())
            titleTv.text = bean.getActivityName()
            activeTime.text = "${bean.getFormatTime()}"
            addressTv.text = "集合地点: ${bean.getAddress()}"
            addressDetailTv.text = bean.getLocationAddress()
            destAddressTv.text = "目的地: ${bean.getDestinationAddress()}"
            destAddressDetailTv.text = bean.getDestinationLocationAddress()
            //距离
            //有距离 就显示
            if(!bean.getDistance().isNullOrBlank()) {
                navBtn.text = bean.getDistance() + "km"
                navBtn.visible()
            } else {
                navBtn.gone()
            }
            if(!bean.getDestinationDistance().isNullOrBlank()) {
                destNavBtn.text = bean.getDestinationDistance() + "km"
                destNavBtn.visible()
            } else {
                destNavBtn.gone()
            }
            // The same user list feeds the participant list, the promoter list (filtered by the
            // author id inside the presenter) and the folded avatar row at 30dp, where null
            // avatars become empty strings.
            bean.userList?.apply {
                presenter?.setImgList(this)
                presenter?.setPromoterImgList(this, bean.getAuthorId() ?: "")
                imgFoldLayout.setImageUrlList(this.map { it.avatar ?: "" }, 30.dp, 10)
            }
            ImageLoader.adapterLoadImg5(promoterImg, bean.getAuthorImg(), R.drawable.default_user)
            promoterName.text = bean.getUserName()
            promoterImg.setOnClickListener { openAuthorProfile(it) }

            // For example, 3 users with a join limit of "10" shows "(3/10)". A limit of "0" or an
            // unparsable limit shows "(3)", and an empty or null list shows no count at all.
            nameTv.text = if ((bean.userList?.size ?: 0) > 0) {
                if ((bean.getActJoinNum()?.toIntOrNull() ?: 0) > 0)
                    "活动参与人 (${bean.userList?.size}/${bean.getActJoinNum()})"
                else
                    "活动参与人 (${bean.userList?.size})"
            } else
                "活动参与人"
            content.text = bean.getContent()
            binding?.apply {
                // Old image views are removed first, so reloads do not add the images twice. Each
                // image spans the full width with a 10dp top margin and opens the viewer at its
                // own index.
                imgList.removeAllViews()
                bean.imageInfoList?.forEachIndexed { index, imgInfo ->
                    val imgView = ImageView(this@DateRideDetailsActivity)
                    imgView.adjustViewBounds = true
                    val params = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                    params.apply {
                        topMargin = 10.dp
                    }
                    imgList.addView(imgView, params)
                    ImageLoader.adapterLoadImg(imgView, imgInfo.imgUrl)
                    imgView.setOnClickListener { openImageList(it, index) }
                }

            }
            refreshBottomLayout()
            // A null or empty destination hides the whole destination section.
            if (bean.getDestinationAddress().isNullOrEmpty()) {
                binding?.destinationLayout?.gone()
            } else {
                binding?.destinationLayout?.visible()
            }
            // Authorship is decided by comparing the author id string with the current uid turned
            // into a string. Authors also lose the WeChat and private-message buttons, since those
            // would contact themselves.
            visitorMode(bean.getAuthorId() == IUserInfoHolder.userInfo.uid.toString())
            if (bean.getAuthorId() == IUserInfoHolder.userInfo.uid.toString()) {
                binding?.wechatBtn?.gone()
                binding?.letterBtn?.gone()
            }
            // Hides the WeChat button when there is no number to copy, whoever is viewing.
            if (bean.getWeChatNo().isNullOrBlank())
                binding?.wechatBtn?.gone()


        ImageLoader.adapterLoadImg5(binding?.myHeadIcon,IUserInfoHolder.userInfo.avatar, R.drawable.default_user)

            binding?.commentStr?.let {
                // The count appears in parentheses only when the reply count parses to a number
                // above zero; otherwise the plain label is shown.
                it.text = if ((bean.getReplyCnt()?.toIntOrNull() ?: 0) > 0)
                    "评论(${bean.getReplyCnt()})"
                else
                    "评论"
            }

        }


    }





    private fun reportActivity() {
        // A ride id that is missing or unparsable is reported as id 0.
        CommitActivity.newInstance(this, ReportParam(bean?.id?.toIntOrNull() ?: 0, "activity", bean?.authorId, bean?.userName, 14))
    }

    private fun openGroupChat() {
        MotorLogManager.track("A_10744004438", Pair.create("cycling_id", bean?.id))
        // A missing group chat id is passed on as an empty string.
        GroupChatDetailActivity.newInstance(this, bean?.getGroupChatId() ?: "")
    }
    /**
     * Tracks the tap, then either opens login or runs the missing-mobile check. Only when that
     * check passes does it open a chat with a user built from the given name and id; an unparsable
     * id becomes 0.
     */
    private fun startPrivateChat(userName:String,authorId:String) {
        MotorLogManager.track("A_10744004303", Pair.create("status", bean?.hasJoinStr() ?: ""))
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(context)
        } else {
            CheckableJobs.getInstance().next(activity?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_SEND_MSG, it) })
                    .onAllCheckLegal {
                        val user = UserBriefEntity()
                        user.userName = userName
                        user.userId = authorId.toIntOrNull()?:0

                        ChatDetailActivity.actionStart(context, user.userId, user)
                    }
                    .start()
        }
    }

    private fun showDeleteDialog() {
        if (IUserInfoHolder.userInfo.hasLogin()) {
            // Deletion requires login. Confirming calls finishThenDeleteRideAct, and the
            // presenter's deleteSuccess callback then closes this screen.
            val d = CommonDialog.Builder(this)
                    .content("删除后不可恢复，是否确认删除？")
                    .contentGravity(Gravity.CENTER)
                    .positive("确定") { dialog, which ->
                        presenter?.finishThenDeleteRideAct(activityId)
                        dialog.dismiss()
                    }
                    .negative("取消") { d, w -> }
                    .build()
            d.showDialog()
        } else {
            Utility.startLogin(this)
        }
    }

    private fun showDeleteMenu() {
        // Builds a sheet whose share config is empty and of type 0, so its only entry is the
        // delete action, which leads to the confirmation dialog.
        val shareConfig =
            More.ShareConfig(
                null,
                null,
                -1
            )
        shareConfig.type = 0
        val more=More.of(shareConfig)
        more.addAction(
            More.ActionConfig(
                com.zennerel.emotofine.R.drawable.bd_icon_rubbish,
                "删除"
            ) {
                showDeleteDialog()
            }
        )
        more.show(this)
    }

    private fun showMoreMenu(bean: DateRideActiveDetailBean) {
        val shareConfig = More.ShareConfig(
            bean.getActivityName(),
            "约骑：${bean.getAddress()}点击查看骑行详情",
            bean.getCover(),
            "https://m.ride-app.example/riding-party/${bean.getId()}?share=true",
            null,
            CommonUtil.toInt(bean.getId()),
        )
        shareConfig.type = 7
        shareConfig.enableReprint = true
        // Reprinting is blocked while the ride is under review or after it failed review, and a
        // toast explains why. Otherwise the quick-publish screen opens with this ride.
        // reprintIfReviewable applies the same rule.
        shareConfig.reprintListener = More.ActionClickListener {

            val reprintTip:String = when {
                bean.isReviewing -> "内容审核中，无法分享"
                bean.isNotPass -> "内容审核不通过，无法分享"
                else -> ""
            }

            if(reprintTip.isNotBlank()){
                CenterToast.showToast(reprintTip)
            }else {
                QuickPublishActivity.newReprintPublish(this,bean)
            }
        }
        val more=More.of(shareConfig)
        // Only non-authors can report, and only rides with showDeleteBtn get a delete entry. That
        // entry opens the separate delete sheet, so deleting from here takes a second sheet and
        // then the confirmation dialog.
        if (bean.getAuthorId() != IUserInfoHolder.userInfo.uid.toString()) {
            more.addAction(More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_report, "举报") { reportFromMenu() })
        }
        if (bean.showDeleteBtn()) {
            more.addAction(More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_rubbish, "删除") { openOwnerMenu() })
        }
        more.show(this)
    }

    private fun onGiveUpClick(v: View) {
        MotorLogManager.track("A_10744004147", Pair.create("status", bean?.hasJoinStr() ?: ""), Pair.create("cycling_id", activityId))
        // Leaving a ride skips the login check that joining uses.
        presenter?.applyActivity(activityId, false)
    }

    private fun onJoinClick(v: View) {
        if (checkLogin("A_10744004146")) {
            // Tracking happens after the check, so the tap is logged even when the user is sent to
            // login instead.
            presenter?.applyActivity(activityId, true)
        }
        MotorLogManager.track("A_10744004146", Pair.create("cycling_id", activityId))
    }

    private fun onEditClick(v: View) {
        DateRidePublishActivity.newInstance(this, bean?.id ?: "")
    }

    private fun onCancelClick(v: View) {
        // The second callback opens the delete confirmation, so cancelling a ride ends in the same
        // finishThenDeleteRideAct call as deleting it.
        CommonDialog(context, "是否确认取消活动？", "取消", "确定", {}, {
            showDeleteDialog()
        }).showDialog()
    }

    internal fun showInputCommentBarDelayed() {
        // Posts on the input view so the bar reopens 300 ms later. Because showInputCommentBar
        // clears replyCommentId, the bar always comes back in top-level comment mode after the
        // @-user or image pages.
        binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.postDelayed({
            showInputCommentBar(activity)
        }, 300)
    }

    /**
     * Starts with bottomView visible and lets each status branch hide it. Ownership uses the same
     * uid-string comparison as getDetails, and a status not listed in either branch leaves the
     * panels as they were.
     */
    private fun refreshBottomLayout() {
        binding?.bottomView?.visible()
        val hasMy = bean?.authorId==IUserInfoHolder.userInfo.uid.toString()
        binding?.apply {
            // Authors get mineLayout. Status "2" shows the cancel button. "4", "3" and "0" show a
            // centered status label (under review, ended, expired) and hide the bottom bar. "5"
            // shows the refusal reason and hides cancel and share but keeps the bar.
            if (hasMy) {
                mineLayout.visible()
                joinLayout.gone()
                userLayout.gone()
                groupSuccessLayout.gone()
                when (bean?.status) {
                    "2" -> {
                        passReason.gone()
                        cancelBtn.visible()
                    }
                    "4" -> {
                        passReason.apply {
                            text = "审核中"
                            backgroundRes(com.ralrarix.mtvideo.R.color.cff3c08)
                            setTextColor(Color.parseColor("#FFFFFF"))
                            visible()
                            gravity = Gravity.CENTER
                        }

                        bottomView.gone()
                    }
                    "5" -> {
                        passReason.apply {
                            text = "审核不通过原因：${bean?.refuseReason ?: ""}"
                            backgroundRes(com.ralrarix.mtvideo.R.color.cff3c08)
                            setTextColor(Color.parseColor("#FFFFFF"))
                            visible()
                        }
                        cancelBtn.gone()
                        cancelLine.gone()
                        shareBtn.gone()
                        shareLine.gone()
                    }
                    "3" -> {
                        passReason.apply {
                            text = "已结束"
                            backgroundRes(com.zennerel.emotofine.R.color.cf5f5f5)
                            setTextColor(Color.parseColor("#666666"))
                            visible()
                            gravity = Gravity.CENTER
                        }
                        cancelBtn.gone()

                        bottomView.gone()
                    }
                    "0" -> {
                        passReason.apply {
                            text = "已失效"
                            backgroundRes(com.zennerel.emotofine.R.color.cf5f5f5)
                            setTextColor(Color.parseColor("#666666"))
                            visible()
                            gravity = Gravity.CENTER
                        }

                        bottomView.gone()
                    }
                    else -> {
                    }
                }
            } else {
                mineLayout.gone()
                when (bean?.status) {
                    "2" -> {
                        // Non-participants see the join layout; participants, including the case
                        // where bean is null, see the user layout instead.
                        if (bean?.hasJoin() == false) {
                            joinLayout.visible()
                            userLayout.gone()
                            // The group-success layout shows when a join limit is set and the
                            // participant count has reached it. For example, a limit of "5" with 5
                            // users shows it, while "8" with 5 users hides it. A non-numeric limit
                            // counts as 0 and so always shows it.
                            if(!bean?.actJoinNum.isNullOrEmpty() &&  (bean?.actJoinNum?.toIntOrNull()?:0) <= (bean?.userList?.size?:0)){
                                groupSuccessLayout.visible()
                            }else{
                                groupSuccessLayout.gone()
                            }
                        } else {
                            joinLayout.gone()
                            userLayout.visible()
                            groupSuccessLayout.gone()
                        }
                        passReason.gone()

                    }
                    "4" -> {
                        passReason.apply {
                            text = "审核中"
                            backgroundRes(com.ralrarix.mtvideo.R.color.cff3c08)
                            setTextColor(Color.parseColor("#FFFFFF"))
                            visible()
                            gravity = Gravity.CENTER
                        }

                        bottomView.gone()
                    }
                    "5" -> {
                        // For non-authors a refused ride prepares the reason label but keeps it
                        // hidden and hides the bottom bar.
                        passReason.apply {
                            text = "审核不通过原因：${bean?.refuseReason ?: ""}"
                            backgroundRes(com.ralrarix.mtvideo.R.color.cff3c08)
                            setTextColor(Color.parseColor("#FFFFFF"))
                            gone()
                        }
                        bottomView.gone()
                    }
                    "3" -> {
                        passReason.apply {
                            text = "已结束"
                            backgroundRes(com.zennerel.emotofine.R.color.cf5f5f5)
                            setTextColor(Color.parseColor("#666666"))
                            visible()
                            gravity = Gravity.CENTER
                        }

                        bottomView.gone()
                    }
                    "0" -> {
                        bottomView.gone()
                    }
                    else -> {
                    }
                }

            }

        }

    }

    /**
     * Shows the floating comment bar when true and hides it when false; the keyboard-hide listener
     * is the caller that passes false.
     */
    fun changeCommentView(t:Boolean){
        binding?.floatCommentBar?.apply {
            if (t) {
                visible()
            } else {
                gone()
            }
        }
    }

    private fun shareActivity() {
        // Tracking records the join state as a joined or not-joined label, and nothing is shared
        // until bean has loaded.
        MotorLogManager.track("A_10744004304", Pair.create("status", if (bean?.hasJoin() == true) "已报名" else "未报名"))
        bean?.apply {
            val shareConfig = More.ShareConfig(
                getActivityName(),
                "约骑：${getAddress()}点击查看骑行详情",
                getCover(),
                "https://m.ride-app.example/riding-party/${getId()}?share=true",
                null,
                CommonUtil.toInt(getId()),
            )
            shareConfig.type = 7
            shareConfig.enableReprint = true
            // Reprint requests go through reprintIfReviewable, so rides under review or refused
            // cannot be reprinted.
            shareConfig.reprintListener = More.ActionClickListener { reprintIfReviewable(this) }
            More.of(shareConfig).show(this@DateRideDetailsActivity)
        }
    }

    private fun reportFromMenu(){
        reportActivity()
    }

    private fun openOwnerMenu(){
        showDeleteMenu()
    }

    /**
     * Clearing the path is what makes comment() and picBtn treat the comment as having no image.
     */
    fun hideSelectImg() {
        commentImgUrl = ""
        imgLayout!!.visibility = View.GONE
        imgSpace!!.visibility = View.GONE
    }

    /**
     * Shows the preview area and stores the path that comment() will upload, then loads the local
     * file into the selectImg thumbnail.
     */
    fun showSelectImg(path: String?) {
        imgLayout!!.visibility = View.VISIBLE
        imgSpace!!.visibility = View.VISIBLE
        commentImgUrl = path!!
        ImageLoader.Factory.with(imgLayout!!.context)
            .loadLocalImageWithCache(selectImg, path)
    }

    fun selectImg() {
        // Asks for a single item and passes the first result's image path to showSelectImg.
        SelectImgResultManager.selectMediaStart(this, 1, { data ->
           showSelectImg(data?.get(0)?.img)
        }, selectImgRequestCode)
    }

    /**
     * Requires login, and does nothing until the comment presenter exists after the first detail
     * load.
     */
    fun comment(context: Context){
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context)
                return
            }
        if (commentPresenter != null) {

            // Characters up to the space character are trimmed only for the emptiness check. The
            // body actually sent is the plugin's plainText(), which is null when the plugin is
            // missing.
            val commentContent = binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.text?.toString()?.trim { it <= ' ' } ?: ""

            if (TextUtils.isEmpty(commentContent) && commentImgUrl.isEmpty()) {
                CenterToast.showToast("还是说点什么吧~")
                return
            }

            hideInputCommentBar()
            val replyId = commentPresenter?.replyCommentId ?: -1
            val uid = IUserInfoHolder.userInfo.uid

            val sourceId=bean?.id?.toIntOrNull()?:0

            val data=atUserEditorPlugin?.plainText()
            // A negative reply id posts a top-level comment on the ride with the pin flag.
            // Otherwise it posts a reply carrying the reply id and mSourceId, with a different
            // fixed type code, and is never pinned.
            if (replyId < 0) {
                val atInfo=atUserEditorPlugin?.fetchAllAtedUser()
                commentPresenter?.addComment(data,atInfo,uid, sourceId,
                    -1, null, 606, "riding_activity", if(topChecked)"1" else "0",commentImgUrl)
            } else {
                val atInfo=atUserEditorPlugin?.fetchAllAtedUser()

                commentPresenter?.addComment(data,atInfo, uid, sourceId,
                    replyId, commentPresenter?.mSourceId, 261, "riding_activity", "0",commentImgUrl)
            }
        }
    }
    /**
     * Logs the new comment against its source and lets the emoji presenter react to a successful
     * send.
     */
    override fun addCommentSuccess(commentId: String, sourceId: String, newCommentId: String) {
        MotorLogManager.getInstance().updateLog("S_00000000000029", Pair.create("reality_id", commentId),Pair.create("reality_type","riding_activity"), Pair.create("source_reply_id", sourceId), Pair.create("reply_id", newCommentId))
        emojiPresenter?.sendMsgSuccess()
    }
    /**
     * The presenter calls this after a delete, and the screen closes.
     */
    override fun deleteSuccess() {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEventEvent(event: LoginEvent?) {
        // Only a login, not a logout, rebuilds the bottom bar, which recomputes authorship with
        // the new uid.
        if (event != null && event.hasLogin) {
            refreshBottomLayout()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the time-point data on pause, and onResume sets it again with the page id and
        // ride id.
        TimeDataManager.instance.setTimePointData(context, null)
    }

    override fun onResume() {
        super.onResume()
        TimeDataManager.instance.setTimePointData(context, "D_10744", Pair.create("cycling_id", activityId))
    }

    /**
     * Sets the flag and the checkbox drawable together so they cannot disagree.
     */
    private fun changeTopState(t:Boolean){
        val topIcon =
                binding?.floatCommentBar?.findViewById<ImageView>(R.id.topIcon)

                topChecked = t
                if (topChecked) {
                    topIcon?.setBackgroundResource(com.zennerel.emotofine.R.drawable.comment_checkbox_select_pre)
                } else {
                    topIcon?.setBackgroundResource(com.zennerel.emotofine.R.drawable.comment_checkbox_select)
                }
    }
    /**
     * Reads bean's id, so it must run after getDetails has assigned bean. The emoji view looks up
     * its EditText and button on every call instead of caching them.
     */
    private fun initCommentPresenter(){

        val commentConfig=CommentConfig("riding_activity_reply")
        commentConfig.id=bean?.id?:""
        commentConfig.type="riding_activity"
        commentConfig.reportId = "riding_activity_reply"

        commentPresenter = SmallVideoCommentPresenter(
            commentConfig, this)
        binding?.commentRv?.let { commentRv ->
            commentPresenter?.initCommentRv(commentRv,bean?.id?:"",bean?.authorId?:"")
        }
        val emojiController=object : EmojiContract.View {
            override fun editText(): EditText? {
                return binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)
            }

            override fun getEmojiBtn(): ImageView? {
                return binding?.floatCommentBar?.findViewById<ImageView>(R.id.emojiBtn)
            }

        }
        emojiPresenter = EmojiPresenter(attachedContext,
            emojiController)

        binding?.floatCommentBar?.findViewById<RecyclerView>(R.id.emoji_rv)?.apply {
            emojiPresenter?.initRecycler(this)
        }
    }

    @Deprecated("SDK Deprecated")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For the @-user picker it always reopens the bar. A returned User is inserted at
        // atPosition; a cancel or missing result resets atPosition to -1.
        if (requestCode == atUserRequestCode) {
            showInputCommentBarDelayed()
            if (resultCode == Activity.RESULT_OK && data != null) {
                val user = data.getSerializableExtra("result") as User?
                if (user != null) {
                    onSelectUserSuccess(user)
                    return
                }
            }

            onSelectUserCancel()
        }else if(requestCode==selectImgRequestCode){
            showInputCommentBarDelayed()
        }
    }

    fun onSelectUserCancel() {
        atPosition = -1
    }

    fun onSelectUserSuccess(user: User) {
        atUserEditorPlugin?.addAtedUser(user, atPosition)
    }

    /**
     * Opens a private chat with the given participant; a null uid becomes an empty string and then
     * id 0.
     */
    override fun sendUserMsg(userInfo: DateRideActiveDetailBean.UserInfo) {
        startPrivateChat(userInfo.getUsername()?:"",userInfo.uid?:"")
    }

    companion object {
        const val EXTRA_ACTIVITY_ID = "activity_id"

        /**
         * Starts this screen with the ride id in the extra that getIntentInfo reads.
         */
        fun newInstance(context: Context, activityId: String) {
            val intent = Intent(context, DateRideDetailsActivity::class.java)
            intent.putExtra(EXTRA_ACTIVITY_ID, activityId)
            context.startActivity(intent)
        }

    }

    /**
     * Returns true when the user is logged in. Otherwise it opens login and returns false, and the
     * caller stops.
     */
    private fun checkLogin(eventPoint: String): Boolean {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return false
        }
        return true
    }

    /**
     * Builds a prompt saying the action needs joining the ride. The bold span covers the function
     * name plus the character before it: with the two-character private-message label the tip is
     * 10 characters long, and characters 7 to 9 are bold.
     */
    private fun showMsgDialog(function: String,continueAction: (()->Unit)?=null) {
        val tip = "需要参与活动才可${function}"
        val sb = SpannableStringBuilder()
        sb.append(tip).setSpan(StyleSpan(Typeface.BOLD),tip.length - 1 - function.length, tip.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        NewCommonDialog.newBuilder(this)
                .content(sb)
                .contentGravity(Gravity.START)
                .bgRightBtn(com.zennerel.emotofine.R.drawable.bg_ff3c08_radius_45)
                .positive("参与并发起${function}") { _, _ -> continueAction?.invoke() }
                .negative("取消") { _, _ -> }
                .build()
                .showDialog()
    }

    /**
     * Another overload with the same name, for ride-update events: it reloads the detail, which
     * runs getDetails again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEventEvent(info: DateRideUpdateEvent?) {
        presenter?.initDetail(activityId)
    }

    fun toComment(redirectPoint:String){
        val topLayout = binding?.floatCommentBar?.findViewById<LinearLayoutCompat>(R.id.topLayout)
        // The author may pin only before posting their own root comment. Only comments already
        // loaded into the data set are checked, and when pinning is allowed the toggle starts
        // checked.
        if (bean?.getAuthorId() == IUserInfoHolder.userInfo.uid.toString()) {
            // 作者尚未发表评论时才可置顶
            var publishStatus = true
            (commentPresenter?.commentSet?.dataSet as RealDataSet?)?.forEach { entity ->
                if ((entity as? RootCommentVO2)?.bean?.autherid == IUserInfoHolder.userInfo.uid) {
                    publishStatus = false
                }
            }
            if (publishStatus) {
                topLayout?.visible()
            } else {
                topLayout?.gone()
            }
            changeTopState(publishStatus)
        } else {
            // Non-authors never see the pin toggle, and the flag is cleared so comment() sends
            // "0".
            topLayout?.gone()
            topChecked = false
        }
        activity?.let {
            checkThenShowCommentBar(it, redirectPoint)
        }
    }

    private fun checkCommentLimitBase(context: Context, action: Runnable) {

        // Logged-in users on an AppCompatActivity go through CommentCommitManager, which runs
        // action when the commenting check for this ride passes. Nothing happens while bean's id
        // is null.
        if (Utility.checkHasLogin()) {
            if (context is AppCompatActivity) {
                bean?.id?.apply {
                    val manger = CommentCommitManager(
                        "riding_activity",
                        this,
                        context.lifecycle,
                        context.supportFragmentManager
                    ) {
                        action.run()
                    }
                    manger.start()
                }
            } else {
                CenterToast.showToast("not AppCompatActivity")
            }
        } else {
            Utility.startLogin(context)
        }
    }

    private fun checkThenShowCommentBar(
        activity: Activity,
        redirectPoint: String
    ) {
        // After the commenting limit check passes, it chains the login and missing-mobile checks,
        // and only when both pass does it open the comment bar.
        checkCommentLimitBase(activity, Runnable {
            CheckableJobs.getInstance().next(HasLoginCheckJob(activity, true))
                .next(
                    MissingMobileCheckJob(
                        MissingMobileFacade.FORBID_PUBLISH_COMMENT,
                        activity
                    )
                ).onAllCheckLegal {
                    showInputCommentBar(activity)
                }.start()
        })
    }

    private fun addWeChat() {
        MotorLogManager.track("A_10744004305", Pair.create("status", bean?.hasJoinStr() ?: ""))
        // Copies the WeChat number, or an empty string when there is none, then shows a
        // single-button confirmation.
        ClipboardManagerUtils.copyText(context, bean?.getWeChatNo() ?: "")
        CommonDialog.newBuilder(this)
                .title("微信号复制成功")
                .content("添加好友时请说明是在车友汇看到的")
                .contentGravity(Gravity.START)
                .bgRightBtn(com.zennerel.emotofine.R.drawable.bg_ff3c08_radius_45)
                .positive("我知道了") { _, _ -> }
                .singlePositive()
                .build()
                .showDialog()
    }

    /**
     * Applies the same review rule as the reprint listener in showMoreMenu: a toast for rides
     * under review or refused, and otherwise the quick-publish reprint screen.
     */
    private fun reprintIfReviewable(bean: DateRideActiveDetailBean){
        val reprintTip:String = when {
            bean.isReviewing -> "内容审核中，无法分享"
            bean.isNotPass -> "内容审核不通过，无法分享"
            else -> ""
        }

        if(reprintTip.isNotBlank()){
            CenterToast.showToast(reprintTip)
        }else {
            QuickPublishActivity.newReprintPublish(this,bean)
        }
    }
}
