/*
 * Runs a one-to-one private chat screen with the user whose id arrives in the launching intent.
 * The activity reads its extras, registers a row type for each message variant in a Pandora data
 * set bound to the RecyclerView, and hands the opposite id and optional ExtendMsgModel to
 * KtChatDetailPresenter. Loading starts at first visibility and on pull-to-refresh: a young-mode
 * check runs off the main thread, then the presenter fetches a page. The presenter answers through
 * the Contact.View callbacks, which update chatList and rebuild every row from it with
 * toDataItems. Registration with EventBus happens in onCreate and is undone in onDestroy, together
 * with the presenter teardown.
 */
package com.ralrarix.motorfans.message

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.provider.MediaStore
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Pair
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.framework.StubDialog
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.uic.ExtendMsgModel
import com.ralrarix.motorfans.api.usedmotor.bean.ChatStoreEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.common.ui.selectimg.ISelectMediaVO
import com.ralrarix.motorfans.common.ui.selectimg.SelectImageVO
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiItemDialogHelper
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.DialogUmCommonBinding
import com.ralrarix.motorfans.entity.message.ChatDataIsReadEntity
import com.ralrarix.motorfans.entity.message.ChatInfoVoImpl
import com.ralrarix.motorfans.entity.message.ChatItemInfoVoImpl
import com.ralrarix.motorfans.event.InterfaceRealPersonRequestEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.message.chat.ChatStoreHeader
import com.ralrarix.motorfans.message.chat.ChatUsedMotor
import com.ralrarix.motorfans.message.chat.detail.Contact
import com.ralrarix.motorfans.message.chat.detail.KtChatDetailPresenter
import com.ralrarix.motorfans.message.entity.ChatHistoryEntity
import com.ralrarix.motorfans.message.entity.ChatSendCarCard
import com.ralrarix.motorfans.message.vh.ChatDetailLeftVH2
import com.ralrarix.motorfans.message.vh.ChatDetailRightVH2
import com.ralrarix.motorfans.message.vh.ChatDetailVO
import com.ralrarix.motorfans.message.vh.ChatMessageTransferRiskVHCreator
import com.ralrarix.motorfans.message.vh.ChatMessageTransferRiskVO2
import com.ralrarix.motorfans.message.vh.ChatUmBargainGreetLeftItemInteract
import com.ralrarix.motorfans.message.vh.ChatUmBargainGreetLeftVHCreator
import com.ralrarix.motorfans.message.vh.ChatUmBargainGreetLeftVO2
import com.ralrarix.motorfans.message.vh.ChatUmBargainGreetRightItemInteract
import com.ralrarix.motorfans.message.vh.ChatUmBargainGreetRightVHCreator
import com.ralrarix.motorfans.message.vh.ChatUmBargainGreetRightVO2
import com.ralrarix.motorfans.message.vh.ChatUmBargainLeftItemInteract
import com.ralrarix.motorfans.message.vh.ChatUmBargainLeftVHCreator
import com.ralrarix.motorfans.message.vh.ChatUmBargainLeftVO2
import com.ralrarix.motorfans.message.vh.ChatUmBargainRightItemInteract
import com.ralrarix.motorfans.message.vh.ChatUmBargainRightVHCreator
import com.ralrarix.motorfans.message.vh.ChatUmBargainRightVO2
import com.ralrarix.motorfans.message.vh.MessageLeftUsedMotorItemInteract
import com.ralrarix.motorfans.message.vh.MessageLeftUsedMotorVHCreator
import com.ralrarix.motorfans.message.vh.MessageLeftUsedMotorVO2
import com.ralrarix.motorfans.message.vh.MessageRightUsedMotorItemInteract
import com.ralrarix.motorfans.message.vh.MessageRightUsedMotorVHCreator
import com.ralrarix.motorfans.message.vh.MessageRightUsedMotorVO2
import com.ralrarix.motorfans.message.vh.TransferRiskInteract
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.hint.HintNotificationOpenHelper
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.BlackUserChangedEvent
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.mine.bio.bean.ShopInfoEntity
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBioEntity
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity
import com.ralrarix.motorfans.modules.mine.bio.bean.UserRelatedShopBean
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorGuaranteeBottomDialog
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorNotSupport
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorUtils
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UsedMotorChangePriceViewModel
import com.ralrarix.motorfans.modules.usedmotor.order.UserMakeSureOrderActivity
import com.ralrarix.motorfans.modules.usedmotor.widget.dialog.FictitiousPhoneDialogManager
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.PermissionsTimeStampManager
import com.ralrarix.motorfans.util.callback.GetPermissionListener
import com.sankuai.waimai.router.common.DefaultUriRequest
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import osp.leobert.android.tracker.pager.TrackedPager
import java.io.File

@TrackedPager(pagerPoint = "P_XX0175")
class ChatDetailActivity:CommonActivity(),Contact.View {

    /**
     * Store data last pushed by displayStoreInfo; its shopId is only read for tracking in the
     * history menu item.
     */
    var vo:ChatStoreEntity?=null


    /**
     * Id of the other chat party, read from INTENT_USER_ID; getIntentInfo throws if it is 0, so
     * every later use sees a non-zero id.
     */
    var oppositeId: Int = 0
    /**
     * Value 1 is treated as "already blacklisted": the more menu then offers removal and
     * reportUser hides the blacklist option. It is refreshed from the presenter each time the more
     * menu opens and from BlackUserChangedEvent.
     */
    var blackStatus = 0

    /**
     * Set by bindUserRelatedShopList and passed to ChatBottomNewDialog each time the more menu is
     * built.
     */
    private var hasRelatedShops = false
    var shopInfoEntity: ShopInfoEntity? = null
    var userInfoEntity: UserBriefEntity? = null
    var extendMsgModel: ExtendMsgModel? = null
    private val vRecyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val vSwipeRefreshLayout: SwipeRefreshLayout by lazy { findViewById<SwipeRefreshLayout>(R.id.view_refresh) }
    /**
     * Set when a chat page asks for the mobile risk dialog before the user bio has arrived;
     * displayUserBio then shows the dialog, because the dialog text needs userInfoEntity.userName.
     */
    private var pendingMobileCheck = false

    /**
     * Rows shown by the RecyclerView; callers rebuild it from chatList through toDataItems rather
     * than editing rows directly.
     */
    var dataSet: PandoraRealRvDataSet<DataSet.Data>? = null
    var rvAdapter: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>? = null
    private val vUserTitleTV: TextView by lazy { findViewById<TextView>(R.id.home_feed_author_name) }
    /**
     * File the camera writes into; it is saved in onSaveInstanceState and restored so a recreated
     * activity can still find the photo in onActivityResult.
     */
    private var photoFile //相机拍照图片
            : File? = null
    private val edInput: EditText by lazy { findViewById<EditText>(R.id.tv_content_input) }
    private var chatToggleIcon: ImageView? = null
    private var bottomInputLayout: LinearLayout? = null
    private var chatOpenMenu: LinearLayout? = null
    private var sendButton: TextView? = null
    private var cameraButton: LinearLayout? = null
    private var pictureButton: LinearLayout? = null
    private var ipAddressText: TextView? = null
    private var ipLotLayout: LinearLayout? = null
    /**
     * Container under the list for the used-motor card built by showUmCard; hidden when there is
     * no card or after the extension message is sent.
     */
    private val bottomExt by lazy { findViewById<ViewGroup>(R.id.ext_container) }
    /**
     * Container above the list for ChatStoreHeader; made visible only when the header is merged
     * into it.
     */
    private val headerExt by lazy { findViewById<ViewGroup>(R.id.rl_used_motor) }
    private val idMore by lazy { findViewById<ImageView>(R.id.id_more)}
    private val idKefu by lazy { findViewById<ImageView>(R.id.id_kefu)}
    /**
     * Latest scroll coroutine started on MainScope; only the last one is kept and onDestroy
     * cancels it if still active.
     */
    private var chatJob: Job?=null
    /**
     * Dateline of the oldest loaded row, passed to fetchChatList as the paging anchor; it stays 0
     * until onRefresh reads it from the first row.
     */
    var dateLine: Long = 0
    /**
     * Guards the one-time send of the used-motor extension message; set only by
     * processUsedMotorExtendMsgSendSuccessAction.
     */
    var extMsgSent = false
    /**
     * Ensures the ChatSendCarCard record is saved at most once per activity instance.
     */
    var cardSent = false


    var chatBottomDialog: ChatBottomNewDialog? = null

    var chatHistoryDialog: ChatBottomHistoryDialog? = null
    private var commonDialog: CommonDialog? = null
    private val userRelatedShopListDialog: UserRelatedShopListDialog by lazy {
        UserRelatedShopListDialog(this)
    }
    private var chatStoreHeader: ChatStoreHeader? = null
    private var chatUsedMotor: ChatUsedMotor? = null
    /**
     * Reused list for camera results; cleared before each photo so it holds exactly one entry.
     */
    private var selectMediaList: MutableList<ISelectMediaVO>? = ArrayList()
    /**
     * Mirror of the input box text, kept current by the TextWatcher; send paths read this instead
     * of the EditText.
     */
    var inputText = ""

    /**
     * Created lazily on first access with this activity as its view, so it exists as soon as
     * initView calls injectKeyboard.
     */
    val chatDetailPresenter: Contact.Presenter by lazy { KtChatDetailPresenter(this) }

    /**
     * Group of the other user, set in displayUserBio. When it equals "25", the menu toggle and
     * send button show the blocked-account message and the more button is hidden.
     */
    var groupId:String = ""

    /**
     * Empty; the presenter comes from the lazy chatDetailPresenter property instead.
     */
    override fun initPresenter() {
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_detail_chat
    }

    /**
     * Reads the opposite id, the optional user brief and the optional extension model; the casts
     * with as? turn a missing or mismatched extra into null.
     */
    override fun getIntentInfo() {
        super.getIntentInfo()
        oppositeId = intent.getIntExtra(INTENT_USER_ID, 0)
        userInfoEntity = intent.getSerializableExtra(INTENT_USER_INFO) as? UserBriefEntity
        extendMsgModel = intent.getSerializableExtra(EXT_SERI_MSG_ENTEND) as? ExtendMsgModel
        // Refuses to open without a real user id; actionStart also checks for 0 before starting
        // the activity.
        if (oppositeId == 0) throw RuntimeException("UnKnow User id in ChatDetailActivity")
    }


    /**
     * All loaded messages in display order: older pages are inserted at the front and new ones
     * merged at the end, so the last element is the newest one, which getLastAfterDateLine relies
     * on.
     */
    var chatList: MutableList<ChatItemInfoVoImpl> = mutableListOf()
    /**
     * Shared tracking context passed to the row creators and used by orderUsedMotor.
     */
    private val buryPointContext = BuryPointContextWrapper.createDefault()

    /**
     * Binds the views, builds the typed data set and adapter, and wires input handling; it must
     * run before initData, which writes into edInput.
     */
    override fun initView() {
        chatToggleIcon = findViewById(R.id.iv_chat_open_or_close)
        bottomInputLayout = findViewById(R.id.ll_input)
        chatOpenMenu = findViewById(R.id.ll_chat_open_menu)
        sendButton = findViewById(R.id.tv_commit)
        cameraButton = findViewById(R.id.ll_chat_camera)
        pictureButton = findViewById(R.id.ll_chat_picture)
        ipAddressText = findViewById(R.id.ip_address)
        ipLotLayout = findViewById(R.id.ip_lot)
        initPresenter()
        // Hands the activity to the presenter for keyboard handling before any list or input
        // callbacks are set up.
        chatDetailPresenter.injectKeyboard(this)

        // The send-card flow is only observed when the chat was opened with an extension model.
        if (extendMsgModel != null) {
            observeSendChatCard()
        }

        displayUserTitleInfo()

        // One real Pandora data set backs the adapter; each registerDVRelation below maps a row
        // class to the view holder creator and click handlers used for it.
        val pandora = Pandora.real<DataSet.Data>()


        val rvDataSet = PandoraRealRvDataSet<DataSet.Data>(pandora)

        // Right-side used-motor card, one of the rows toDataItems builds for the current user's
        // own messages with sourceType 1 and msgType 0 or null.
        rvDataSet.registerDVRelation(MessageRightUsedMotorVO2.Impl::class.java,
            MessageRightUsedMotorVHCreator(object : MessageRightUsedMotorItemInteract {
                override fun onItemClicked(vo: MessageRightUsedMotorVO2) {
                    MotorLogManager.track(
                        "A_XX0175001996",
                        Pair.create("id", vo.sourceId.toString() + ""))
                    // Cards that can no longer be opened show a toast instead of navigating.
                    if (vo.canJump()) {
                        if (extendMsgModel != null && TextUtils.equals(extendMsgModel?.sourceId,
                                vo.sourceId.toString() + "")) {
                            DefaultUriRequest(context, "/used-car-detail")
                                .putExtra("id",
                                    vo.sourceId.toString() + "")
                                .start()
                        } else {
                            DefaultUriRequest(context, "/used-car-detail")
                                .putExtra("id",
                                    vo.sourceId.toString() + "")
                                .start()
                        }
                    } else CenterToast.showToast("车辆已失效")
                }

                override fun onUserClicked(vo: MessageRightUsedMotorVO2) {
                    MotorLogManager.track("A_XX0175000792",
                        Pair("userid",
                            vo.authorid.toString()))
                    UserBio2Activity.startActivity(context,
                        vo.authorid)
                }

                override fun onBuyClicked(vo: MessageRightUsedMotorVO2) {
                    // Asks the presenter whether an order can be created or one already exists;
                    // the answer comes back through showHasOrderTips or startOrder.
                    chatDetailPresenter.checkOrderCanCreateOrExistMineOrder(vo.sourceId.toString())
                }

                override fun onPhoneContractClicked(vo: MessageRightUsedMotorVO2) {
                    showContactDialog(context, vo)
                }

                override fun onWechatClicked(vo: MessageRightUsedMotorVO2) {
                    orderUsedMotor(vo)
                }
            }, buryPointContext))

        // Left-side used-motor card for the other user's messages of the same kind; it only
        // supports opening the detail and the author profile.
        rvDataSet.registerDVRelation(MessageLeftUsedMotorVO2.Impl::class.java,
            MessageLeftUsedMotorVHCreator(object : MessageLeftUsedMotorItemInteract {

                override fun onItemClicked(vo: MessageLeftUsedMotorVO2) {
                    MotorLogManager.track(
                        "A_XX0175001996",
                        Pair.create("id", vo.getSourceId().toString()))
                    if (vo.canJump()) {
                        DefaultUriRequest(context, "/used-car-detail")
                            .putExtra("id",
                                vo.getSourceId().toString() + "")
                            .start()
                    } else CenterToast.showToast("车辆已失效")
                }

                override fun onUserClicked(vo: MessageLeftUsedMotorVO2) {
                    MotorLogManager.track("A_XX0175000792",
                        Pair("userid",
                            vo.authorid.toString()))
                    UserBio2Activity.startActivity(context,
                        vo.authorid)
                }
            }, buryPointContext))

        // Left-side greeting card of the bargain flow (msgType 2 from the other user); its call
        // action goes through a confirmation dialog before dialling.
        rvDataSet.registerDVRelation(ChatUmBargainGreetLeftVO2.Impl::class.java,
            ChatUmBargainGreetLeftVHCreator(object : ChatUmBargainGreetLeftItemInteract {
                override fun onCallClicked(vo: ChatUmBargainGreetLeftVO2) {
                    MotorLogManager.track("A_XX0175002741",
                        Pair.create("id", vo.usedMotorId))

                    // A blank mobile number stops the flow with a toast, so the dialog never
                    // offers a call it cannot make.
                    if (vo.mobile.isNullOrBlank()) {
                        CenterToast.showToast("无法获取手机号")
                        return
                    }

                    // Inflates the shared dialog_um_common layout unattached; StubDialog then
                    // hosts that binding as its content.
                    val binding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(context),
                        R.layout.dialog_um_common,
                        null,
                        false) as DialogUmCommonBinding

                    binding.title = "联系对方时请说明是在骑行通上联系的"
                    binding.content = "与对方沟通后，请使用骑行通担保购车服务进行交易，脱离平台将无法保障您的交易安全"
                    binding.negative = "取消"
                    binding.positive = "立即拨打"

                    val dialog =
                        StubDialog<DialogUmCommonBinding>(context, binding, R.style.Dialog, R.style.centerDialogWindowAnim)
                        // Left button only closes; right button tracks, dials vo.mobile and then
                        // closes.
                        binding.btnDialogLeft.setOnClickListener { dialog.dismiss() }
                        binding.btnDialogRight.setOnClickListener {
                            MotorLogManager.track("A_XX0175002742", Pair.create("id", vo.usedMotorId))
                            Utility.makePhoneCall(context, vo.mobile)
                            dialog.dismiss()
                        }
                        dialog.showDialog()
                }

                override fun onUserClicked(vo: ChatUmBargainGreetLeftVO2) {
                    MotorLogManager.track("A_XX0175000792",
                        Pair("userid",
                            vo.authorid.toString()))
                    UserBio2Activity.startActivity(context,
                        vo.authorid)
                }

            }, buryPointContext))

        // Right-side greeting card for the current user's own msgType 2 messages; only the avatar
        // is clickable.
        rvDataSet.registerDVRelation(ChatUmBargainGreetRightVO2.Impl::class.java,
            ChatUmBargainGreetRightVHCreator(object : ChatUmBargainGreetRightItemInteract {

                override fun onUserClicked(vo: ChatUmBargainGreetRightVO2) {
                    MotorLogManager.track("A_XX0175000792",
                        Pair("userid",
                            vo.authorid.toString()))
                    UserBio2Activity.startActivity(context,
                        vo.authorid)
                }

            }, buryPointContext))

        // Left-side bargain card (msgType 1 from the other user), which also offers a price
        // change.
        rvDataSet.registerDVRelation(ChatUmBargainLeftVO2.Impl::class.java,
            ChatUmBargainLeftVHCreator(object : ChatUmBargainLeftItemInteract {
                override fun onItemClicked(vo: ChatUmBargainLeftVO2) {
                    MotorLogManager.track(
                        "A_XX0175001996",
                        Pair.create("id", vo.getSourceId().toString() + ""))
                    // If the card refers to the same source id this chat was opened for, the
                    // activity finishes instead of opening a new detail page.
                    if (extendMsgModel != null && TextUtils.equals(extendMsgModel?.sourceId,
                            vo.getSourceId().toString() + "")) {
                        finish()
                    } else {
                        DefaultUriRequest(context, "/used-car-detail")
                            .putExtra("id",
                                vo.getSourceId().toString() + "")
                            .start()
                    }
                }

                override fun onUserClicked(vo: ChatUmBargainLeftVO2) {
                    MotorLogManager.track("A_XX0175000792",
                        Pair("userid",
                            vo.authorid.toString()))
                    UserBio2Activity.startActivity(context,
                        vo.authorid)
                }

                // Opens UsedMotorChangePriceViewModel through showChangePriceDialog with this
                // row's data.
                override fun onChangePriceClicked(vo: ChatUmBargainLeftVO2) {
                    showChangePriceDialog(vo)
                }

            }, buryPointContext))

        // Right-side bargain card for the current user's own msgType 1 messages; it shares the
        // same-source finish rule and routes buying through the presenter.
        rvDataSet.registerDVRelation(ChatUmBargainRightVO2.Impl::class.java,
            ChatUmBargainRightVHCreator(object : ChatUmBargainRightItemInteract {
                override fun onItemClicked(vo: ChatUmBargainRightVO2) {
                    MotorLogManager.track(
                        "A_XX0175001996",
                        Pair.create("id", vo.getSourceId().toString() + ""))
                    if (extendMsgModel != null && TextUtils.equals(extendMsgModel?.sourceId,
                            vo.getSourceId().toString() + "")) {
                        finish()
                    } else {
                        DefaultUriRequest(context, "/used-car-detail")
                            .putExtra("id",
                                vo.getSourceId().toString() + "")
                            .start()
                    }
                }

                override fun onUserClicked(vo: ChatUmBargainRightVO2) {
                    MotorLogManager.track("A_XX0175000792",
                        Pair("userid",
                            vo.authorid.toString()))
                    UserBio2Activity.startActivity(context,
                        vo.authorid)
                }

                override fun onBuyClicked(vo: ChatUmBargainRightVO2) {
                    chatDetailPresenter.checkOrderCanCreateOrExistMineOrder(vo.getSourceId().toString())
                }
            }, buryPointContext))

        // Plain message rows use one relation with two sub types: rows by the current user become
        // "owner" and use the right holder, all others "other" with the left holder.
        rvDataSet.registerDVRelation(object : DataVhMappingPool.DVRelation<ChatItemInfoVoImpl> {
            override fun subTypeToken(data: ChatItemInfoVoImpl): String {
                return if (data.authorid == IUserInfoHolder.userInfo.uid) {
                    "owner" // 右边
                } else {
                    "other" // 左边
                }
            }

            override fun getVhCreator(subTypeToken: String): ViewHolderCreator {
                return if ("owner" == subTypeToken) {
                    // 右边
                    ChatDetailRightVH2.Creator(ChatDetailRightItemInteract(this@ChatDetailActivity))
                } else {
                    // 左边
                    ChatDetailLeftVH2.Creator(ChatDetailLeftItemInteract(this@ChatDetailActivity))
                }
            }

            override fun getDataClz(): Class<ChatItemInfoVoImpl> {
                return ChatItemInfoVoImpl::class.java
            }

            // Reports two sub types, matching the "owner" and "other" tokens returned above.
            override fun one2N(): Int {
                return 2
            }
        })

        // Risk notice row that toDataItems inserts after a message flagged with
        // secondHandCarFraudWarn; its link opens the transfer risk page.
        rvDataSet.registerDVRelation(ChatMessageTransferRiskVO2.Impl::class.java,
            ChatMessageTransferRiskVHCreator(object : TransferRiskInteract{
                override fun onMoreTransferRiskCaseClick(targetUrl: String) {
                    WebActivityStarter.openTransferRiskPage(this@ChatDetailActivity,targetUrl)
                    MotorLogManager.track("A_XX0175004039", Pair("uid", oppositeId.toString()))
                }
            }))



        dataSet = rvDataSet

        // Binds the Pandora data set to the adapter so changes to the data set are reported to the
        // RecyclerView.
        val adapter = RvAdapter2(rvDataSet).also {
            Pandora.bind2RecyclerViewAdapter(rvDataSet.dataSet, it)
        }

        rvAdapter = adapter
        val layoutManager = LinearLayoutManager(this)
        vRecyclerView.layoutManager = layoutManager
        // Item animations are off, so the full-list rebuilds done by setData do not animate every
        // row.
        vRecyclerView.itemAnimator = null
        vRecyclerView.adapter = rvAdapter

        // Forwarded to onLayoutChanged, which scrolls to the end when the list's bottom edge moves
        // up.
        vRecyclerView.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            onLayoutChanged(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }

        // Lets the presenter work with the RecyclerView directly.
        chatDetailPresenter.attachRecyclerView(vRecyclerView)

        // Keeps the send button and menu toggle in step with the text and caps input at 500
        // characters.
        edInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val editable = edInput.text
                val len = editable.length
                // Non-empty text shows the send button and hides the menu toggle; empty text does
                // the opposite.
                if (len > 0) {
                    chatToggleIcon?.visibility = View.GONE
                    sendButton?.visibility = View.VISIBLE
                } else {
                    chatToggleIcon?.visibility = View.VISIBLE
                    sendButton?.visibility = View.GONE
                }
                // Example: pasting that makes 510 characters with the cursor at 510 cuts the text
                // to its first 500 and puts the cursor at 500; a cursor at 120 stays at 120. The
                // setText call re-enters this method with length 500, which ends the cut.
                if (len > 500) {
                    val selEndIndex = Selection.getSelectionEnd(editable)
                    val str = editable.toString()
                    val newStr = str.substring(0, 500)
                    edInput.setText(newStr)
                    val newEditable = edInput.text
                    val newLen = newEditable.length
                    Selection.setSelection(newEditable, if (selEndIndex > newLen) newLen else selEndIndex)
                }
                // Runs after any cut, so inputText never holds more than 500 characters.
                inputText = edInput.text.toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The keyboard send, done or Enter key-down sends the text after the same login and empty
        // checks as the send button, but without the mobile-number warning or the group check.
        edInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                event != null && KeyEvent.KEYCODE_ENTER == event.keyCode &&
                event.action == KeyEvent.ACTION_DOWN) {
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(context)
                    return@setOnEditorActionListener false
                }
                if (TextUtils.isEmpty(inputText)) {
                    CenterToast.showToast("请输入内容")
                    return@setOnEditorActionListener false
                }
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before the upload so the list can relayout while the
                // request runs.
                imm.hideSoftInputFromWindow(v!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
                chatDetailPresenter.uploadChatInfo(false, inputText)
            }
            // Always false, so the editor's own handling of the action still runs.
            false
        }
        // Restores any inputText kept on the instance into the box with the cursor at the end.
        edInput.setText(inputText)
        edInput.setSelection(inputText.length)
        // Adds 15 dp of top padding to the list through the spacing decoration.
        vRecyclerView.addItemDecoration(Divider.space(0).setPadding(vRecyclerView, 0, getDp(15), 0, 0))
    }

    /**
     * Hands the ids to the presenter and starts the user bio fetch, whose result arrives in
     * displayUserBio.
     */
    override fun initData(bundle: Bundle?) {
        chatDetailPresenter.injectOppositeId(oppositeId)
        chatDetailPresenter.injectExtendMsgModel(extendMsgModel)
        // 获取个人信息
        chatDetailPresenter.fetchUserBio(oppositeId, IUserInfoHolder.userInfo.uid)
        // A preset question from the extension model fills the input box so the user can send it
        // directly.
        if (!extendMsgModel?.askValue.isNullOrEmpty()) {
            inputText = extendMsgModel?.askValue ?: ""
            edInput.setText(inputText)
            edInput.setSelection(inputText.length)
        }
    }

    /**
     * Back, more and send share one OnSingleClickListener routed to onViewClick; camera, picture,
     * menu toggle, refresh and customer service have direct handlers.
     */
    override fun initListener() {
        cameraButton?.setOnClickListener { view -> onCameraClick(view) }
        pictureButton?.setOnClickListener { view -> onPictureClick(view) }
        chatToggleIcon?.setOnClickListener { view -> onToggleChatMenu(view) }
        vSwipeRefreshLayout.setOnRefreshListener { onRefresh() }
        val singleClickListener = object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                if (view != null) {
                    onViewClick(view)
                }
            }
        }
        for (view in UiUtil.bindViews<View>(this, R.id.id_back, R.id.id_more, R.id.tv_commit)) {
            view.setOnClickListener(singleClickListener)
        }
        idKefu.setOnClickListener { view -> onCustomerServiceClick(view) }
    }

    /**
     * 检测青少年模式，依结果拉取聊天信息
     */
    private fun checkYoungModeAndFetch() {

        // Runs only while the activity is at least resumed, so the list request and view changes
        // never happen in the background.
        lifecycleScope.launchWhenResumed {
            // fetchYoungMode runs on the IO dispatcher, and the result is handled back on the
            // lifecycle scope.
            val youngMode = withContext(Dispatchers.IO) {
                this@ChatDetailActivity.fetchYoungMode()
            }

            // In young mode the refresh spinner stops and the whole input bar is removed, so
            // nothing can be typed or sent.
            if (youngMode) {
                CenterToast.showToast("青少年模式不支持私信功能！")
                vSwipeRefreshLayout.isRefreshing = false
                bottomInputLayout?.gone()
            } else {
                // Otherwise the spinner shows until displayChatList or displayDropChatList turns
                // it off.
                vSwipeRefreshLayout.isRefreshing = true
                chatDetailPresenter.fetchChatList(oppositeId, dateLine)
            }
        }

    }

    /**
     * The first page is requested once the screen is first visible, not in initData.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        checkYoungModeAndFetch()
    }

    /**
     * The back key finishes the activity directly, so onBackPressed and its keyboard hiding do not
     * run for this key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * On each touch-down the extra menu collapses if the touch is outside it, and the keyboard
     * closes unless the touch hits the input box or a visible send button.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            chatOpenMenu?.let { isHide(it, event) }
            if (!isTouchInside(edInput, event)) {
                val send = sendButton
                // Touches on the send area keep the keyboard only while the send button is
                // visible; with the button gone, the same area hides the keyboard.
                if (send != null && !isTouchInside(send, event)) {
                    hideKeyboard(edInput.windowToken)
                } else if (sendButton?.visibility != View.VISIBLE) {
                    hideKeyboard(edInput.windowToken)
                }
            }
        }
        // The touch is still dispatched normally after these checks.
        return super.dispatchTouchEvent(event)
    }

    // 拍照
    fun onCameraClick(view: View) {
        MotorLogManager.track("A_XX0175003299")
        // The capture intent is only fired from the permission callback, after the grant.
        requestCameraPermission()
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission() {
        PermissionsTimeStampManager.checkPermissionShow(
            this, "相机", "需要您授权相机权限来进行照片的拍摄，以便您发布私信图片。",
            object : GetPermissionListener() {
                override fun onPermission(granted: Boolean) {
                    super.onPermission(granted)
                    if (granted) {
                        // The temporary file pair gives the File kept in photoFile and the output
                        // target put into the capture intent; onActivityResult reads photoFile.
                        val file = FileUtils.createTmpImageFile()
                        photoFile = file?.first
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, file?.second)
                        startActivityForResult(intent, REQUEST_CAMERA)
                    }
                }
            })
    }

    fun onPictureClick(view: View) {
        MotorLogManager.track("A_XX0175003300")
        // Opens the picker limited to one image; the result arrives under REQUEST_PICK_IMAGE.
        SelectMediaActivity.newInstanceForImage(context, REQUEST_PICK_IMAGE, 1)
    }

    /**
     * Flips the camera/picture menu between visible and gone and swaps the toggle icon, unless
     * groupId is "25", in which case only the blocked-account message is shown.
     */
    fun onToggleChatMenu(view: View) {
        if (groupId.equals("25")) {
            CenterToast.showToast(context.getString(R.string.blocked_account_unable_send_messages))
        } else {
            if (chatOpenMenu?.visibility == View.GONE) {
                MotorLogManager.track("A_XX0175003298")
                chatOpenMenu?.visibility = View.VISIBLE
                chatToggleIcon?.setImageResource(com.zennerel.emotofine.R.drawable.icon_chat_close)
            } else {
                chatOpenMenu?.visibility = View.GONE
                chatToggleIcon?.setImageResource(com.zennerel.emotofine.R.drawable.icon_chat_open)
            }
        }

    }

    /**
     * Pull-to-refresh loads older history: the first row's dateline becomes the paging anchor if
     * that row is a ChatDetailVO; otherwise the previous dateLine is reused.
     */
    fun onRefresh() {
        if ((dataSet?.count ?: 0) > 0) {
            val chatDetailVO = dataSet?.getDataByIndex(0)
            if (chatDetailVO is ChatDetailVO) {
                dateLine = chatDetailVO.dateline
            }
        }

        checkYoungModeAndFetch()
    }

    fun onCustomerServiceClick(view: View) {
        MotorLogManager.track("A_XX0175003792")
        CusServiceManager.openOfficialChatActivity(context)
    }

    /**
     * Scrolls to the last row when the list's bottom moves up, as when the keyboard opens.
     * Example: bottom going from 1800 to 1100 scrolls; going from 1100 back to 1800, or a first
     * layout with oldBottom 0, does not.
     */
    fun onLayoutChanged(view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int) {
        if (bottom > 0 && (oldBottom > 0 && oldBottom > bottom)) {
            val set = dataSet
            if (set != null) {
                // The scroll is posted to a coroutine so it runs after the current layout pass;
                // the job is kept in chatJob for cancellation.
                chatJob = MainScope().launch {
                    vRecyclerView.scrollToPosition(set.count - 1)
                }
            }
        }
    }

    fun onViewClick(view: View) {
        when (view.id) {
            R.id.id_back -> onBackPressed()
            R.id.id_more -> {
                // A new menu dialog is built on every press, with the shop entry driven by
                // hasRelatedShops.
                chatBottomDialog = ChatBottomNewDialog(this, hasRelatedShops)
                // Reads the presenter's current blacklist state first, because the first menu
                // item's text, icon and colour below depend on it.
                blackStatus = chatDetailPresenter.getBlackStatus()
                chatBottomDialog?.show()
                chatBottomDialog?.setOnBottomItemClickListener(object : ChatBottomNewDialog.OnBottomItemClickListener {
                    override fun onHistoryChatClick() {
                        MotorLogManager.track("A_XX0175003303",
                            Pair("user_id", userInfoEntity?.userId.toString()),
                            Pair("shop_id", vo?.shopId.toString()))
                        // History is only requested once the user bio has loaded; the result is
                        // shown by showHistoryList.
                        if (userInfoEntity != null) {
                            chatDetailPresenter.onGetHistoryData(IUserInfoHolder.userInfo.uid)
                        }
                    }

                    override fun onPersonMainClick() {
                        chatBottomDialog?.dismiss()
                        // Relies on userInfoEntity having been set by the launching intent or
                        // displayUserBio.
                        val userId = userInfoEntity!!.userId.toString()
                        MotorLogManager.track("A_XX0175003301", Pair("user_id", userId))
                        UserBio2Activity.startActivity(context, userInfoEntity!!.userId)
                    }

                    override fun onReportClick() {
                        chatBottomDialog?.dismiss()
                        if (!Utility.checkHasLogin()) {
                            Utility.startLogin(context)
                            return
                        }
                        // Reporting requires login; the presenter's report flow leads to
                        // reportUser.
                        chatDetailPresenter.showReportDialog()
                    }

                    override fun onShopClick() {
                        chatBottomDialog?.dismiss()
                        chatDetailPresenter.processShopClickAction()
                    }

                    override fun onBlackClick() {
                        blackClick()
                    }
                })
                // Value 1 labels the item as removal from the blacklist, any other value as adding
                // to it.
                chatBottomDialog?.setFirstItemText(if (blackStatus == 1) "移出黑名单" else "加入黑名单")
                chatBottomDialog?.setFirstItemDrawableTop(if (blackStatus == 1)
                    com.zennerel.emotofine.R.drawable.bd_icon_lahei_pre
                else
                    com.zennerel.emotofine.R.drawable.bd_icon_lahei)
                chatBottomDialog?.setFirstItemTextColor(if (blackStatus == 1)
                    ContextCompat.getColor(MainApplication.getInstance(), com.zennerel.emotofine.R.color.cff5924)
                else
                    ContextCompat.getColor(MainApplication.getInstance(), com.zennerel.emotofine.R.color.c666666))
            }
            R.id.ll_chat_picture -> {
                MotorLogManager.track("A_XX0175003300")
                SelectMediaActivity.newInstanceForImage(context, REQUEST_PICK_IMAGE, 1)
            }
            // Send checks run in order: login, blocked group "25", empty text, then the
            // mobile-number warning; only text passing all of them is uploaded.
            R.id.tv_commit -> {
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(context)
                    return
                }
                if (groupId == "25") {
                    CenterToast.showToast(context.getString(R.string.blocked_account_unable_send_messages))
                    return
                }
                if (TextUtils.isEmpty(inputText)) {
                    CenterToast.showToast("请输入内容")
                    return
                }
                // Text that StringUtil sees as containing a mobile number triggers a risk dialog
                // instead of sending; its left button continues the send and its right button
                // cancels.
                if (StringUtil.hasMobileNO(inputText)) {
                    MotorLogManager.track("P_XX0671",
                        Pair.create("userid", userInfoEntity?.userId.toString()))
                    val binding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(context),
                        R.layout.dialog_um_common,
                        null,
                        false) as DialogUmCommonBinding
                    binding.title = "风险提示"
                    binding.content = "注意隐私安全，谨防短信诈骗。"
                    binding.content2 = "骑行通不会给任何人发送确认订单的短信链接!"
                    binding.tvDialogContent3.text = "骑行通没有微信和QQ客服，官方客服仅在App内。"
                    // The third line uses the default typeface rather than the layout's own style.
                    binding.tvDialogContent3.typeface = Typeface.DEFAULT
                    binding.negative = "继续发送"
                    binding.positive = "不发了"
                    val dialog = StubDialog<DialogUmCommonBinding>(context, binding, R.style.Dialog, R.style.centerDialogWindowAnim)
                    binding.btnDialogLeft.setOnClickListener { v -> onConfirmSendClick(dialog, v) }
                    binding.btnDialogRight.setOnClickListener { v -> onCancelSendClick(dialog, v) }
                    dialog.showDialog()
                    return
                }
                chatDetailPresenter.uploadChatInfo(false, inputText)
            }
        }
    }

    /**
     * Sends the current inputText, which is still unchanged because the dialog blocks editing,
     * then closes the dialog.
     */
    fun onConfirmSendClick(dialog: StubDialog<*>, view: View?) {
        MotorLogManager.track("A_XX0671003824",
            Pair.create("userid", userInfoEntity?.userId.toString()))
        chatDetailPresenter.uploadChatInfo(false, inputText)
        dialog.dismiss()
    }

    fun onCancelSendClick(dialog: StubDialog<*>, view: View?) {
        MotorLogManager.track("A_XX0671003825",
            Pair.create("userid", userInfoEntity?.userId.toString()))
        dialog.dismiss()
    }

    /**
     * After a successful upload the input is cleared, the pending extension message is handled,
     * and the notification hint helper is asked with an empty callback.
     */
    override fun notifyUploadChatInfoSuccess(impl: ChatItemInfoVoImpl?) {
        inputText = ""
        edInput.setText("")
        sendBoolExtMsg()
        HintNotificationOpenHelper.notifyOpenNotificationOneTimeInDay(context) { }
    }

    /**
     * Leaving from the mobile risk dialog closes the whole chat.
     */
    fun onRiskExitClick(view: View?) {
        MotorLogManager.track("A_ERSC0667003818",
            Pair.create("uid", userInfoEntity?.userId.toString()))
        finish()
    }

    fun onRiskCloseClick(dialog: StubDialog<*>, view: View?) {
        MotorLogManager.track("A_ERSC0667003817",
            Pair.create("uid", userInfoEntity?.userId.toString()))
        dialog.dismiss()
    }

    /**
     * Both confirm handlers call the same actionBlack with the opposite id; they differ only in
     * the tracking point, and the resulting state comes back through BlackUserChangedEvent.
     */
    fun onBlockConfirmClick(view: View?) {
        chatBottomDialog?.dismiss()
        chatDetailPresenter.actionBlack(oppositeId)
        MotorLogManager.track("A_50126001622", Pair.create("id", oppositeId.toString()))
    }

    fun onUnblockConfirmClick(view: View?) {
        chatBottomDialog?.dismiss()
        chatDetailPresenter.actionBlack(oppositeId)
        MotorLogManager.track("A_50130001623", Pair.create("id", oppositeId.toString()))
    }

    fun onBlackDialogCancel(view: View?) {
        commonDialog?.dismiss()
    }

    fun onUnblackDialogCancel(view: View?) {
        commonDialog?.dismiss()
    }

    /**
     * Chooses the add or remove confirmation from blackStatus; commonDialog keeps the dialog so
     * the cancel handlers can dismiss it.
     */
    fun blackClick() {
        if (blackStatus != 1) {
            commonDialog = CommonDialog(this, "提示",
                "加入黑名单后\n1、该用户将不能对你关注和私信，也不能给你评论、点赞及@你；\n2、你将无法看到该用户发布的二手车；\n\n如需移除黑名单，可在“我的-设置-隐私设置-黑名单管理”中进行移除。",
                "取消", "拉黑",
                View.OnClickListener { onBlackDialogCancel(it) },
                View.OnClickListener { onBlockConfirmClick(it) })
            commonDialog?.showDialog()
        } else {
            commonDialog = CommonDialog(this, "提示",
                "确定将此人移除黑名单", "取消", "移除",
                View.OnClickListener { onUnblackDialogCancel(it) },
                View.OnClickListener { onUnblockConfirmClick(it) })
            commonDialog?.showDialog()
            // The gravity is set after showDialog, once the dialog's views exist.
            commonDialog?.setContentGravity(Gravity.CENTER)
        }
    }

    /**
     * 替换
     * */
    private fun replaceMessages(list: List<ChatItemInfoVoImpl>) {
        val set = dataSet
        if (set != null) {
            set.startTransaction()
            // Only plain ChatItemInfoVoImpl rows are compared; a match removes one row and moves
            // on to the next row.
            val iterator: MutableIterator<DataSet.Data?> = set.realDataSet.iterator()
            while (iterator.hasNext()) {
                val data: Any? = iterator.next()
                if (data is ChatItemInfoVoImpl) {
                    for (impl in list) {
                        if (data.pmid == impl.pmid) {
                            iterator.remove()
                            break
                        }
                    }
                }
            }
            // Relies on mergeChatList having already put the incoming messages into chatList.
            set.setData(toDataItems(chatList))
            set.endTransactionSilently()
            set.notifyChanged()
        }
    }

    /**
     * Sends the bargain message only for used-motor bargain chats whose sell value is 0.
     */
    private fun checkAndSendBargainMsg() {
        val model = extendMsgModel
        if (model != null && model.isFromUsedMotor && model.isBargain) {
            val sell = model.sell
            if (sell == 0) {
                chatDetailPresenter.sendBargainMsg()
            }
        }
    }

    /**
     * Shows the used-motor card for non-bargain used-motor chats with sell 0; a null sell returns
     * without change, and with no extension model the bottom container is hidden.
     */
    private fun showUmCardIfNeeded() {
        extendMsgModel?.apply {
            if (!this.isFromUsedMotor || this.isBargain) {
                return
            }

            when (this.sell ?: return) {
                0 -> showUmCard()
            }
        } ?: let {
            bottomExt.visibility = View.GONE
        }
    }

    /**
     * A null token, as before the input is attached, makes this a no-op.
     */
    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Compares the touch with the view's window bounds, excluding edges. Example: a view at (0,
     * 1700) sized 1080x120 contains y 1750 but not y 1700 or y 1820.
     */
    private fun isTouchInside(v: View, event: MotionEvent): Boolean {
        val l = intArrayOf(0, 0)
        v.getLocationInWindow(l)
        val left = l[0]
        val top = l[1]
        val bottom = top + v.height
        val right = left + v.width
        return (event.x > left && event.x < right && event.y > top
                && event.y < bottom)
    }

    /**
     * Collapses the menu when the touch falls outside its area, widened upward and downward by the
     * input bar height. Example: a menu at top 1500 with a 120 px input bar covers y from 1380 to
     * 1500 plus the menu height plus 120.
     */
    fun isHide(view: View, ev: MotionEvent) {
        val l = intArrayOf(0, 0)
        view.getLocationInWindow(l)
        val left = l[0]
        // 菜单的上沿按输入栏高度上移
        val top = l[1] - bottomInputLayout?.height!!
        val width = view.width
        val bottom = view.height + top + bottomInputLayout?.height!!
        if ((ev.rawX < left || ev.rawX > width || ev.y < top || ev.rawY > bottom)
            && view.visibility == View.VISIBLE) {
            view.visibility = View.GONE
            chatToggleIcon?.setImageResource(com.zennerel.emotofine.R.drawable.icon_chat_open)
        }
    }

    /**
     * Builds the contact choices: phone only when ifWeChat is 0, otherwise phone and WeChat; a
     * do-nothing cancel item is always last.
     */
    private fun showContactDialog(context: Context, b: MessageRightUsedMotorVO2) {
        val itemList = ArrayList<DialogMultiItem>()
        if (b.ifWeChat == 0) {
            itemList.add(DialogMultiItem("电话沟通", object : MultiSingleItemClickListener {
                override fun onClick(item: DialogMultiItem) {
                    takePhone(b)
                }
            }))
        } else {
            itemList.add(DialogMultiItem("电话沟通", object : MultiSingleItemClickListener {
                override fun onClick(item: DialogMultiItem) {
                    takePhone(b)
                }
            }))
            itemList.add(DialogMultiItem("添加微信", object : MultiSingleItemClickListener {
                override fun onClick(item: DialogMultiItem) {
                    copyWechat(b)
                }
            }))
        }

        itemList.add(DialogMultiItem("取消", object : MultiSingleItemClickListener {
            override fun onClick(item: DialogMultiItem) {
            }
        }))
        val arry: Array<DialogMultiItem> = itemList.toTypedArray()
        MultiItemDialogHelper.showMultiItemDialog(context, *arry)
    }


    fun takePhone(vo: MessageRightUsedMotorVO2) {
        MotorLogManager.track("A_XX0175002269", Pair("id", vo.sourceId.toString()))
        val userInfo = IUserInfoHolder.userInfo
        L.d("chat", "-------" + userInfo.uid)
        if (userInfo.hasLogin()) {
            // Logged-in users get the masked phone through the presenter, which answers with
            // changeShowState; others are sent to login.
            chatDetailPresenter.getFicPhone(vo.sourceId.toString())
        } else {
            Utility.startLogin(context)
        }
    }


    fun copyWechat(vo: MessageRightUsedMotorVO2) {
        MotorLogManager.track("A_XX0175002719")
        // The owner WeChat request may return a subscription, which the presenter then owns so it
        // is disposed with the presenter.
        val disposable: Disposable? =
            UsedMotorUtils.requestUmOwnerWechat(context,
                this,
                vo.sourceId.toString())
        if (disposable != null) chatDetailPresenter.addDisposable(disposable)
    }

    /**
     * Shows or hides the masked-phone dialog for the used motor; a null phone leaves the manager's
     * phone unset.
     */
    override fun changeShowState(show: Boolean, phone: String?, usedMotorId: String) {
        val manager = FictitiousPhoneDialogManager(usedMotorId,
            onSuccess = { L.d("chat", usedMotorId) })
        if (phone != null) {
            manager.setPhone(phone)
        }
        manager.start(this, show)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_PICK_IMAGE -> {
                if (resultCode == RESULT_OK && data != null) {
                    // The picker returns its selection under key "d"; only the first item's image
                    // is uploaded.
                    val list = data.getParcelableArrayListExtra<MediaContentBean>("d")
                    if (list != null) {
                        list.firstOrNull()?.apply {
                            chatDetailPresenter.uploadImage(this.img)
                        }

                    }
                }
            }

            REQUEST_CAMERA -> { //拍照
                if (resultCode == RESULT_OK) {
                    // Without a remembered photoFile there is nothing to upload, so the result is
                    // ignored.
                    val file = photoFile ?: return
                    val contentBeans = ArrayList<ContentBean>()
                    // The photo path goes through the same media list and ContentBean conversion
                    // as picked images before the first image is uploaded.
                    selectMediaList?.apply {
                        clear()
                        add(SelectImageVO(file.absolutePath))
                    }
                    for (mediaVO in selectMediaList!!) {
                        contentBeans.add(ContentBean.createImageBean(mediaVO.path))
                    }
                    contentBeans.firstOrNull()?.apply {
                        chatDetailPresenter.uploadImage(this.img)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarded so a second register of this subscriber is never attempted.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * blackStatus and the presenter change only when the event targets this chat's user. The list
     * rows are refreshed for any event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onBlackUserChangedEvent(event: BlackUserChangedEvent) {
        if (TextUtils.equals(event.targetUser, oppositeId.toString())) {
            blackStatus = event.status
            chatDetailPresenter.setBlackStatus(event.status)
        }
        notifyBlackStatusChanged()

    }

    /**
     * A real-person verification event only clears the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInterfaceRealPersonRequestEvent(event: InterfaceRealPersonRequestEvent?) {
        dismissLoadingDialog()
    }

    /**
     * Pushes blackStatus into every plain message row and then refreshes the list; other row types
     * are left as they are.
     */
    private fun notifyBlackStatusChanged() {
        if (dataSet != null) {
            val it = dataSet!!.dataSet
            if (it != null) {
                for (data in it) {
                    if (data is ChatItemInfoVoImpl) {
                        data.joinBlackStatus(blackStatus)
                    }
                }
            }
        }
        dataSet?.notifyChanged()
    }

    override fun onPause() {
        // The presenter pauses before the activity does and resumes after it.
        chatDetailPresenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        chatDetailPresenter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString("photoFile", it.absolutePath) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getString("photoFile")?.let { photoFile = File(it) }
    }

    /**
     * EventBus is unregistered and the presenter torn down before the pending scroll job is
     * cancelled and the activity destroyed.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        chatDetailPresenter.onDestroy()

        chatJob?.apply {
            if (this.isActive) {
                this.cancel()
            }
        }
        super.onDestroy()
    }

    /**
     * 封装从原始数据到data items的转换过程 , 以方便其他地方使用
     */
    private fun toDataItems(list: List<ChatItemInfoVoImpl>): List<DataSet.Data> {
        val dataList = mutableListOf<DataSet.Data>()
        for (chatItemInfoVoImpl in list) {
            if (chatItemInfoVoImpl?.sourceType == 1) {
                if (chatItemInfoVoImpl.msgType == null || chatItemInfoVoImpl.msgType == 0) {
                    //文字消息
                    if (chatItemInfoVoImpl.authorid == IUserInfoHolder.userInfo.uid) {
                        dataList.add(MessageRightUsedMotorVO2.Impl(chatItemInfoVoImpl))
                    } else {
                        dataList.add(MessageLeftUsedMotorVO2.Impl(chatItemInfoVoImpl))
                    }
                } else if (chatItemInfoVoImpl.msgType == 1) {
                    if (chatItemInfoVoImpl.authorid == IUserInfoHolder.userInfo.uid) {
                        dataList.add(ChatUmBargainRightVO2.Impl(chatItemInfoVoImpl))
                    } else {
                        dataList.add(ChatUmBargainLeftVO2.Impl(chatItemInfoVoImpl))
                    }
                } else if (chatItemInfoVoImpl.msgType == 2) {
                    if (chatItemInfoVoImpl.authorid == IUserInfoHolder.userInfo.uid) {
                        dataList.add(ChatUmBargainGreetRightVO2.Impl(chatItemInfoVoImpl))
                    } else {
                        dataList.add(ChatUmBargainGreetLeftVO2.Impl(chatItemInfoVoImpl))
                    }
                } else {
                    // The replacement text is written into the message object itself, so it also
                    // stays in chatList.
                    chatItemInfoVoImpl.message = "当前版本不支持该消息阅读，请升级至最新版本"
                    dataList.add(chatItemInfoVoImpl)
                }
            } else {
                dataList.add(chatItemInfoVoImpl)
            }

            // A risk notice row follows any flagged message; a null link becomes an empty string,
            // and the tracking point fires on every rebuild.
            if (chatItemInfoVoImpl?.secondHandCarFraudWarn == 1) {
                val uri = chatItemInfoVoImpl.secondHandCarFraudWarnUrl ?: ""
                dataList.add(ChatMessageTransferRiskVO2.Impl(uri))

                MotorLogManager.track("S_00000000000198", Pair("uid", oppositeId.toString()))
            }

        }
        return dataList
    }

    /**
     * No scroll is done while the list is empty, so position -1 is never used.
     */
    override fun recyclerScrollToLast() {
        if (dataSet != null && dataSet!!.count > 0) vRecyclerView.scrollToPosition(dataSet!!.count - 1)
    }

    /**
     * Applies read receipts to every row whose pmid matches an entity marked read, comparing both
     * pmids as strings. readStatus parses to an Int, with null or non-numeric values giving 0; for
     * example "2" gives 2 and "x" gives 0.
     */
    override fun refreshChatList(list: List<ChatDataIsReadEntity>?) {
        if (dataSet!= null) {
            val iterable = dataSet!!.dataSet
            if (iterable != null) {
                for (data in iterable) {
                    if (list != null) {
                        for (entity in list) {
                            if (data is MessageRightUsedMotorVO2.Impl) {
                                val s = entity.pmid.toString() + ""
                                if (s == data.pmid.toString() + "") {
                                    if (entity.isRead) {
                                        // The three right-side card types take the status through
                                        // changeIsRead, plain rows through postReadStatus.
                                        var readStatus: Int = 0
                                        entity.readStatus?.let {
                                            readStatus = it.toIntOrNull() ?: 0
                                        }
                                        data.changeIsRead(readStatus)
                                    }
                                }
                            }
                            if (data is ChatUmBargainGreetRightVO2.Impl) {
                                val s = entity.pmid.toString() + ""
                                if (s == data.pmid.toString() + "") {
                                    if (entity.isRead) {
                                        var readStatus: Int = 0
                                        entity.readStatus?.let {
                                            readStatus = it.toIntOrNull() ?: 0
                                        }
                                        data.changeIsRead(readStatus)
                                    }
                                }
                            }
                            if (data is ChatUmBargainRightVO2.Impl) {
                                val s = entity.pmid.toString() + ""
                                if (s == data.pmid.toString() + "") {
                                    if (entity.isRead) {
                                        var readStatus: Int = 0
                                        entity.readStatus?.let {
                                            readStatus = it.toIntOrNull() ?: 0
                                        }
                                        data.changeIsRead(readStatus)
                                    }
                                }
                            }

                            if(data is ChatItemInfoVoImpl) {
                                val s = entity.pmid.toString() + ""
                                if (s == data.pmid.toString() + "") {
                                    if (entity.isRead) {
                                        var readStatus: Int = 0
                                        entity.readStatus?.let {
                                            readStatus = it.toIntOrNull() ?: 0
                                        }

                                        data.postReadStatus(readStatus)
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Opens order confirmation only when the presenter supplies a used-motor id.
     */
    override fun startOrder(useMotorId: String?) {
        if (context != null) {
            if (useMotorId != null) {
                UserMakeSureOrderActivity.newInstance(context, useMotorId)
            }
        }
    }

    /**
     * Builds the report from the first loaded message's plid, or 0 when none has loaded, and
     * offers blacklisting only when blackStatus is 0.
     */
    override fun reportUser() {
        if (userInfoEntity != null) {
            val impl = chatList.firstOrNull()
            val param = ReportParam(
                impl?.plid?:0,"chat_detail",
                oppositeId.toString(),userInfoEntity?.userName,9)
            param.isShowBlack = blackStatus == 0
            CommitActivity.newInstance(context, param)
        }
    }

    /**
     * Requests the used-motor extension message only while it has not been sent; the bottom card
     * is hidden either way.
     */
    override fun sendBoolExtMsg() {
        if (!extMsgSent) {
            chatDetailPresenter.sendUsedMotorMsg { }
            bottomExt.visibility = View.GONE
        } else {
            bottomExt.visibility = View.GONE
        }
    }

    /**
     * Marks the extension message as sent and saves one ChatSendCarCard with the source id and
     * current time in milliseconds.
     */
    override fun processUsedMotorExtendMsgSendSuccessAction() {
        extMsgSent = true
        if (!cardSent) {
            val card = ChatSendCarCard()
            card.carId = extendMsgModel?.sourceId.toString()

            card.sendTime = System.currentTimeMillis().toString()
            card.save()
            cardSent = true
        }
    }

    /**
     * Sets up the header: with an extension model the store info is fetched and displayStoreInfo
     * later merges the header; without one the header is merged at once. It then requests the chat
     * title and starts the bargain or card flow.
     */
    override fun setExtendInfo(tag: String?) {
        if (groupId.equals("25")) {
            chatStoreHeader?.binding?.tvCareChatTop?.text = context.getString(R.string.blocked_account_unable_send_messages)
            idMore.invisible()
        }
        if (extendMsgModel != null) {
            // The header is built once and reused across calls.
            if (chatStoreHeader == null) {
                chatStoreHeader = ChatStoreHeader(this, chatDetailPresenter,this,tag,groupId)
            }
            chatStoreHeader?.extModel = extendMsgModel
            chatDetailPresenter.fetchStoreInfo(oppositeId.toString(),
                extendMsgModel?.sourceId,
                extendMsgModel?.shopId)
        } else {
            if (chatStoreHeader == null) chatStoreHeader = ChatStoreHeader(this, chatDetailPresenter,this,tag,groupId)

            headerExt.visibility = View.VISIBLE
            chatStoreHeader?.mergeInto(headerExt)
        }

        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The header's top row is forced to the full screen width.
        layoutParams.width = ScreenUtil.getScreenWidth(context)
        chatStoreHeader?.binding?.llCareChatTop?.layoutParams = layoutParams

        chatDetailPresenter.getChatTitle()
        extendMsgModel?.apply {
            if (this.isBargain) {
                checkAndSendBargainMsg()
            } else {
                showUmCardIfNeeded()
            }
        }
    }


    /**
     * Sets the header title, then scrolls to the last row after 300 ms so the header layout has
     * settled; with no data set the position falls back to 0.
     */
    override fun showChatTitle(chatDetailTagModel: String?) {
        chatDetailTagModel?.apply {
            chatStoreHeader?.setTitle(this)
            chatJob = MainScope().launch {
                delay(300)
                vRecyclerView.scrollToPosition((dataSet?.count ?: 1) - 1)

            }
        }
    }

    override fun getAttachedActivity(): AppCompatActivity {
       return this
    }

    override fun getTargetUserId(): String {
        return oppositeId.toString()
    }

    /**
     * The newest loaded message's dateline, or 0 when nothing is loaded yet.
     */
    override fun getLastAfterDateLine(): Long {
        val impl = chatList.lastOrNull()

        if (impl == null) {
            return 0
        } else {
            return impl.dateline
        }
    }

    /**
     * Returns a copy, so callers cannot change chatList through it.
     */
    override fun getAllChatList(): List<ChatItemInfoVoImpl> {
        return chatList.toList()
    }

    /**
     * Starts full verification; on failure with any code except -100 and -222 the retry dialog
     * opens, and a confirmed retry runs goRetry, which can loop back here until it succeeds or
     * fails with one of those codes.
     */
    override fun showIdentifyDialog() {
        RealPersonRequest.createFullVerify2(this, RealPersonRequest.normalDialogConfig,
            IUserInfoHolder.userInfo, "0", object : CommonIdentityCallback() {
                override fun onSuccess() {
                    super.onSuccess()
                    IUserInfoHolder.userInfo.notInDanger()
                }

                override fun onFailed(code: Int, msg: String?, data: JSONObject?) {
                    if (code != -100 && code != -222) {
                        showRetryDialog()
                    }
                }
            }).start()
    }

    fun showRetryDialog() {
        RealPersonRequest.retryFaceVerifyDialog(this, IUserInfoHolder.userInfo,
                object : CommonIdentityCallback() {
                    override fun onSuccess() {
                        super.onSuccess()
                        goRetry()
                    }

                    override fun onFailed(code: Int, msg: String?, data: JSONObject?) {
                    }
                })
                .start()
    }

    fun goRetry() {
        RealPersonRequest.createFullVerify2Retry(this, IUserInfoHolder.userInfo,
                object : CommonIdentityCallback() {
                    override fun onSuccess() {
                        super.onSuccess()
                        IUserInfoHolder.userInfo.notInDanger()
                    }

                    override fun onFailed(code: Int, msg: String?, data: JSONObject?) {
                        if (code != -100 && code != -222) {
                            showRetryDialog()
                        }
                    }
                }).start()
    }

    /**
     * Builds a new ChatUsedMotor for sell 0 and merges it into the bottom container; a
     * non-used-motor chat or a null sell leaves the screen unchanged.
     */
    override fun showUmCard() {
        var model : ExtendMsgModel? = null
        extendMsgModel?.apply {
            if (!this.isFromUsedMotor || this.sell == null) {
                return
            }
            model = this
            when (this.sell) {
                0 -> {
                    bottomExt.visibility = View.VISIBLE
                    chatUsedMotor = ChatUsedMotor(this@ChatDetailActivity,
                        chatDetailPresenter,
                        this@ChatDetailActivity)
                    chatUsedMotor?.apply {
                        this.extModel = extendMsgModel
                        this.freshInfo(model!!.usedMotorDetailEntity)
                        this.setState {
                            it.vo = extendMsgModel
                        }
                        this.mergeInto(bottomExt)
                    }
                }
            }
        }
    }

    /**
     * Collapses the camera/picture menu if it is open, resetting the toggle icon.
     */
    override fun showInputComenBar() {
        if (chatOpenMenu != null && chatOpenMenu!!.visibility == View.VISIBLE) {
            chatOpenMenu?.visibility = View.GONE
            chatToggleIcon?.setImageResource(com.zennerel.emotofine.R.drawable.icon_chat_open)
        }
    }

    override fun hideInputCommentBar() {
    }

    /**
     * Handles a fresh page: stops the spinner, shows or hides the IP line, appends the messages to
     * chatList and rebuilds the rows. It scrolls to the last row with a -200 dp offset.
     */
    override fun displayChatList(chatInfoVo: ChatInfoVoImpl) {
        vSwipeRefreshLayout.isRefreshing = false

        chatInfoVo.apply {
            if(!this.toIpAddress.isNullOrEmpty()) {
                ipAddressText?.text = chatInfoVo.toIpAddress
                ipLotLayout?.visible()
            }

            if(chatInfoVo.toIpAddress.isNullOrEmpty()) {
                ipLotLayout?.gone()
            }

            if (!Check.isListNullOrEmpty(this.ucpmMessageList)) {
                chatList.addAll(this.ucpmMessageList)
                dataSet?.setData(toDataItems(chatList))

                dataSet?.apply {
                    val layoutManager = vRecyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        layoutManager.scrollToPositionWithOffset(this.count - 1, getDp(-200))
                    }
                }
            }

            // A mobile check shows the risk dialog once the user is known; otherwise it is
            // deferred to displayUserBio through pendingMobileCheck.
            if (mobileCheck) {
                if (userInfoEntity != null) showMobileRiskDialog()
                else pendingMobileCheck = true
            }


        }
    }

    /**
     * Handles an older page from pull-to-refresh: the messages are inserted at the front of
     * chatList and the list jumps to the top. An empty page only shows a toast that there is no
     * more history.
     */
    override fun displayDropChatList(chatInfoVo: ChatInfoVoImpl) {
        if (!chatInfoVo.toIpAddress.isNullOrEmpty()) {
            ipAddressText?.text = chatInfoVo.toIpAddress
            ipLotLayout?.visible()
        }
        if (chatInfoVo.toIpAddress.isNullOrEmpty()) {
            ipLotLayout?.gone()
        }
        vSwipeRefreshLayout.isRefreshing = false
        if (!Check.isListNullOrEmpty(chatInfoVo.ucpmMessageList)) {
            dataSet?.startTransaction()
            chatList.addAll(0, chatInfoVo.ucpmMessageList)
            dataSet?.setData(toDataItems(chatList))
            dataSet?.endTransaction()
            vRecyclerView.scrollToPosition(0)
        } else {
            CenterToast.showToast("没有更多聊天记录了")
        }
    }

    /**
     * Shown when messaging requires following; the positive button asks the presenter to follow
     * the opposite user.
     */
    override fun displayFollowDialog() {
        CommonDialog.newBuilder(this)
            .content("需要关注后才能私信哟")
            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                    MotorLogManager.track("A_XX0175001814",
                        Pair.create("uid", oppositeId.toString()))
                }
            })
            .positive("关注", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                    MotorLogManager.track("A_XX0175001815",
                        Pair.create("uid", oppositeId.toString()))
                    chatDetailPresenter.followUser(oppositeId)
                }
            }).build().showDialog()
    }

    /**
     * Merges the header into its container and pushes the store data into its state, keeping a
     * copy in vo.
     */
    override fun displayStoreInfo(data: ChatStoreEntity) {
        headerExt.visibility = View.VISIBLE
        chatStoreHeader?.mergeInto(headerExt)
        chatStoreHeader?.setState {
            it.vo = data
        }
        vo = data
    }

    /**
     * The source id only for chats that came from a used motor, otherwise null.
     */
    override fun getUsedMotorId(): String? {
        return if (extendMsgModel != null && extendMsgModel!!.isFromUsedMotor) { // 聊天来自二手车
            extendMsgModel!!.sourceId
        } else null // 不是来自二手车的咨询
    }

    /**
     * Handles newly arrived messages: the IP line is updated, then incoming messages are merged
     * into chatList before replaceMessages rebuilds the rows.
     */
    override fun addNewChatList(chatInfoVo: ChatInfoVoImpl) {
        chatInfoVo.apply {
            if(!this.toIpAddress.isNullOrEmpty()){
                ipAddressText?.text = chatInfoVo.toIpAddress
                ipLotLayout?.visible()
            }
            if(chatInfoVo.toIpAddress.isNullOrEmpty()){
                ipLotLayout?.gone()
            }

            val list = this.ucpmMessageList
            if (!list.isNullOrEmpty()) {
                mergeChatList(list)

                replaceMessages(list)
            }
        }
    }

    /**
     * Removes older copies of incoming messages by pmid and appends the incoming ones. Example:
     * pmids [1,2,3] plus incoming [3,4] give [1,2,3,4], with message 3 now the incoming copy at
     * the end.
     */
    private fun mergeChatList(it: List<ChatItemInfoVoImpl>) {
        chatList = chatList.filter { impl -> it.none { item -> item.pmid == impl.pmid } }.toMutableList()
        chatList.addAll(it)
    }

    /**
     * Opens the history dialog and cancels the more menu beneath it.
     */
    override fun showHistoryList(history: List<ChatHistoryEntity>?) {
        chatHistoryDialog =
            ChatBottomHistoryDialog(this@ChatDetailActivity,
                history)
        chatHistoryDialog?.show()
        chatBottomDialog?.cancel()
    }

    /**
     * A non-empty list feeds the shop dialog and enables the shop item in the next more menu; an
     * empty list only disables it.
     */
    override fun bindUserRelatedShopList(shopList: List<UserRelatedShopBean>) {
        if (shopList.size > 0) {
            userRelatedShopListDialog.notifyDataChanged(shopList)
            hasRelatedShops = true
        } else {
            hasRelatedShops = false

        }

    }

    /**
     * Avoids showing the shop dialog twice.
     */
    override fun showUserRelatedShopListDialog() {
        if (!userRelatedShopListDialog.isShowing) {
            userRelatedShopListDialog.show()
        }
    }

    /**
     * Collects, while resumed, a flow whose body calls emitSendChatCardState with the flow
     * collector.
     */
    private fun observeSendChatCard() {
        lifecycleScope.launchWhenResumed {
            flow<Boolean> {
                emitSendChatCardState(this)
            }.collect()
        }
    }

    /**
     * A non-empty order number offers to open that order's detail; an empty one goes straight to
     * order confirmation for the chat's source id, if there is an extension model.
     */
    override fun showHasOrderTips(order: String) {
        if (!TextUtils.isEmpty(order)) {
            CommonDialog.newBuilder(this)
                .content("您有一笔这辆车订单")
                .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                    }
                })
                .positive("查看该订单",
                    object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(orderDialog: CommonDialog,
                            v: View) {
                            if (extendMsgModel != null) {
                                DefaultUriRequest(context,
                                    "/common/orderDetail")
                                    .putExtra("orderNum", order)
                                    .start()
                            }
                        }
                    }).build().showDialog()
        } else if (extendMsgModel != null) {
            UserMakeSureOrderActivity.newInstance(this, extendMsgModel!!.sourceId)
        }
    }


    /**
     * Builds the risk dialog around the other user's name, with only an exit button and a close
     * icon; exit finishes the chat and the close icon just dismisses.
     */
    private fun showMobileRiskDialog() {
        MotorLogManager.track("P_ERSC0667", Pair("uid", userInfoEntity?.userId.toString()))
        context?.let {
            val binding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(it),
                    R.layout.dialog_um_common,
                    null,
                    false) as DialogUmCommonBinding
            binding.title = "安全风险提示"
            binding.content = "对方" + userInfoEntity?.userName + "可能为高风险用户，请谨慎交易！\n平台不会发送带链接的短信！发短信链接引导缴费的都是骗子！\n私下交易有风险，走担保交易平台保障车款安全！"
            binding.content2 = ""
            binding.positive = "退出聊天"
            val dialog = StubDialog<DialogUmCommonBinding>(it, binding, R.style.Dialog, R.style.centerDialogWindowAnim)
            binding.btnDialogRight.setOnClickListener { v -> onRiskExitClick(v) }

            binding.tvDialogContent2.gone()
            binding.tvDialogContent3.gone()
            binding.ivDelete.visible()
            binding.ivDelete.setOnClickListener { v -> onRiskCloseClick(dialog, v) }

            // Adds 42.5 dp side margins to the single exit button.
            UsedMotorUtils.setMargins(binding.btnDialogRight,
                    Utility.dip2px(42.5f),
                    0,
                    Utility.dip2px(42.5f),
                    0)
            dialog.showDialog()
        }
    }

    /**
     * Wraps the bargain row as price data and opens the price-change view model; on submit the
     * presenter changes the price and dismisses the dialog when its callback runs.
     */
    fun showChangePriceDialog(vo: ChatUmBargainLeftVO2) {
        val data: ChatBargainPriceData = ChatBargainPriceData(vo)

        val vm = UsedMotorChangePriceViewModel(data,
            ctxProvider = { this@ChatDetailActivity },
            lifecycleOwnerProvider = { this@ChatDetailActivity },
            onCloseClicked = { },
            onSubmit = { priceData, priceType, price, dialog ->
                (priceData as? ChatBargainPriceData)?.apply {
                    chatDetailPresenter.changePrice(this.vo,
                        priceType,
                        price) { dialog.dismiss() }
                }
            })

        vm.emitShowDialog()
    }


    /**
     * Adapts a bargain row to the price-change data: goodId and referencePrice are fixed at 0, and
     * the remaining prices come from the row.
     */
    class ChatBargainPriceData(val vo: ChatUmBargainLeftVO2):UsedMotorChangePriceViewModel.IData {

        override val goodId: Int
            get() = 0

        override val referencePrice: Int
            get() = 0

        override val buyPrice: Int
            get() = vo.getBuyPrice()

        /**
         * A null price reads as 0.
         */
        override val currPrice: Int
            get() = Integer.parseInt(vo.price ?: "0")

        override val leftPrice: String?
            get() = vo.leftPrice
    }

    override fun showDialog() {
        UsedMotorNotSupport.notSupportOnlineTrade(context)
    }

    /**
     * Shows the user's name once it is known, or the generic "私信" title before that.
     */
    override fun displayUserTitleInfo() {
        if (userInfoEntity != null) {
            vUserTitleTV.text = userInfoEntity?.userName
        } else {
            vUserTitleTV.setText("私信")
        }
    }


    /**
     * Takes groupId from the bio, hiding the more button for "25", then keeps the shop and user
     * info and shows any mobile risk dialog that was waiting for the user.
     */
    override fun displayUserBio(userBioEntity: UserBioEntity) {
        groupId = userBioEntity.user.groupId
        if (groupId == "25") {
            idMore.invisible()
        }

        if (userBioEntity.shopInfo != null) this.shopInfoEntity = userBioEntity.shopInfo
        if (userBioEntity.user != null) {
            this.userInfoEntity = userBioEntity.user
            displayUserTitleInfo()

            if (pendingMobileCheck) showMobileRiskDialog()
        }
    }


    /**
     * Closes the keyboard before normal back handling.
     */
    override fun onBackPressed() {
        CommonUtil.hideInputMethod(this, edInput.windowToken)
        super.onBackPressed()
    }

    /**
     * Tracks the tap, then shows the guarantee dialog; its confirm passes a login check before the
     * presenter fetches the order detail and records the want-to-buy action with 0.
     */
    fun orderUsedMotor(vo: MessageRightUsedMotorVO2) {
        buryPointContext.track("A_ERSC0312002107", Pair("id", vo.sourceId.toString()))
        context?.let {

            val guaranteeDlg = UsedMotorGuaranteeBottomDialog(it, confirmCallBack = {
                buryPointContext.track("A_ERSC0340003335", Pair("id", vo.sourceId.toString()))
                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(it, true))
                    .onAllCheckLegal {
                        chatDetailPresenter.getOrderDetail(vo.sourceId.toString())
                        chatDetailPresenter.wantUsedCarRecord(vo.sourceId.toString(),0)
                    }
                    .start()
            })
            guaranteeDlg.show()
        }
    }

    /**
     * Hides the bottom container when the used-motor card removes itself.
     */
    override fun onExtRemoved(chatUsedMotor: ChatUsedMotor) {
        bottomExt.visibility = View.GONE
    }

    /**
     * Intent keys and request codes used by actionStart, getIntentInfo and onActivityResult.
     */
    companion object {
        const val INTENT_USER_ID = "intent_user_id"
        const val INTENT_USER_INFO = "intent_user_info"
        const val EXT_SERI_MSG_ENTEND = "ext_seri_msg_entend"
        const val REQUEST_PICK_IMAGE = 103
        const val REQUEST_SPARE_206 = 206
        const val REQUEST_CAMERA = 104

        /**
         * Starts the chat with the given user and optional extras; a null context does nothing and
         * a user id of 0 shows a toast instead of starting the activity.
         */
        fun actionStart(context: Context?, userId:Int, userInfoEntity: UserBriefEntity? = null, extendMsgEntity: ExtendMsgModel? = null) {

            context?.apply {
                if (userId == 0) {
                    CenterToast.showToast("出现问题了!")
                    return
                }
                val intent = Intent(this, ChatDetailActivity::class.java)
                intent.putExtra(INTENT_USER_ID, userId)
                intent.putExtra(INTENT_USER_INFO, userInfoEntity)
                intent.putExtra(EXT_SERI_MSG_ENTEND, extendMsgEntity)
                this.startActivity(intent)
            }
        }
    }


}
