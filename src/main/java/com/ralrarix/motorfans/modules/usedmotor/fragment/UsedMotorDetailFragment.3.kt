package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.os.CountDownTimer
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.uic.ExtendMsgModel
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.isValidString
import com.ralrarix.motorfans.databinding.AppFgUsedMotorDetailBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedChangeWechatBinding
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorContract2
import com.ralrarix.motorfans.modules.usedmotor.checker.BuyerBlockFraud
import com.ralrarix.motorfans.modules.usedmotor.fragment.serverDialog.UMDetailServerBottomSheetDialog
import com.ralrarix.motorfans.modules.usedmotor.publish.CenterDialog
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAskItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAskVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAskVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorServerVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.dialog.FictitiousPhoneDialogManager
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.TrackedPager
import kotlin.math.abs

@TrackedPager(
    whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY,
    pagerPoint = "P_10312",
    autoReport = false
)
class UsedMotorDetailFragment : DataBindingFragment<AppFgUsedMotorDetailBinding>(),
                                UsedMotorFragmentContract.View,
                                ITrackedPager.FragmentInViewPager {
    var enabled: Boolean = false
    private var presenter: UsedMotorFragmentContract.Presenter? = null
    private var contractView: UsedMotorContract2.View? = null

    /**
     * 虚拟号码
     */
    private var contactPhone: String? = null

    private var isCommentSending = false
    /**
     * Deferred so requireContext is not called before the fragment is attached.
     */
    private val serverBottomSheetDialog = lazy {
        UMDetailServerBottomSheetDialog(requireContext())
    }

    /**
     * 补充微信号弹窗的确认：微信号有效则提交并关闭弹窗，否则提示
     */
    private fun confirmReplenishWeChat(binding: DialogUmPublishedChangeWechatBinding, id: Int, dialog: CenterDialog) {
        // The dialog stays open on invalid input so the user can correct it.
        if (binding.etWechat.text.toString().isValidString()) {
            presenter?.replenishWeChat(id, binding.etWechat.text.toString())
            dialog.dismiss()
            MotorLogManager.track(
                "A_ERSC0310003334",
                Pair.create("id", id.toString()),
                Pair.create("frompage", "P_10312")
            )
        } else {
            CenterToast.showToast("\u8bf7\u586b\u5199\u6b63\u786e\u7684\u5fae\u4fe1\u53f7")
        }
    }

    private fun checkCommentLimit(success: (() -> Unit)) {
        // When not logged in, success is never invoked; the user has to retry after logging in.
        if (Utility.checkHasLogin()) {
            CommentCommitManager("used_car", getUsedMotorId(), lifecycle, childFragmentManager) {
                success.invoke()
            }.start()
        } else {
            Utility.startLogin(requireContext())
        }
    }

    /*P_10312_S*/
    private fun showFictitiousPhoneDialog() {
        // The phone dialog needs an AppCompatActivity host; any other host only gets a toast.
        val activity = context as? AppCompatActivity
        if (null == activity) {
            CenterToast.showToast("please use AppCompatActivity")
        } else {
            val dialogManager = FictitiousPhoneDialogManager(
                usedMotorId = getUsedMotorId(),
                clickWriteUsedRecord = {
                    buryPointContext.track(
                        "A_10312001741",
                        Pair.create("uid", "${binding?.info?.userId ?: 0}"),
                        Pair.create("id", getUsedMotorId())
                    )
                },
                clickOnlineChat = {
                    buryPointContext.track(
                        "A_10312001742",
                        Pair.create("uid", "${binding?.info?.userId ?: 0}"),
                        Pair.create("id", getUsedMotorId())
                    )
                },
            )
            // The phone is set only if it has already been obtained; otherwise the dialog starts
            // without it.
            contactPhone?.let { dialogManager.setPhone(it) }
            dialogManager.start(activity, isCommentSending)
        }

    }
    /*P_10312_E*/



    private fun getAlignTopScroller(): AlignTopScroller {
        return lazyAdapter.value
    }

    private fun getServerDialog() = serverBottomSheetDialog.value

    private fun openChatWithAsk(askValue: String) {
        val userModel = UserBriefEntity()
        userModel.userName = binding?.info?.userName
        // Falls back to -1 as the chat target when no info is bound.
        userModel.userId = binding?.info?.userId ?: -1
        userModel.certifyList = binding?.info?.certifyList
        ChatDetailActivity.actionStart(
            context = context,
            targetId = userModel.userId,
            item = userModel,
            extendMsg = presenter?.usedMotorDetailEntity?.let {
                ExtendMsgModel(
                    "",
                    "1",
                    "${it.id?.toInt() ?: 0}",
                    IUserInfoHolder.userInfo.uid.toString(),
                    it.firstImage,
                    it.price.toString(),
                    it.earnest,
                    it.title,
                    it.ifSell,
                    it.userId?.toString() ?: "",
                    shopId = it.shopId?.takeIf { id -> id.toInt() > 0 },
                    source = it.source,
                    question = askValue
                ).apply { usedMotorDetailEntity = it }
            }
        )
    }

    /** 互相持有 */
    private fun attachContract(reverseInject: Boolean) {
        val context = context
        // Only a host implementing UsedMotorContract2.View is linked; scroll dispatch runs either
        // way.
        if (context is UsedMotorContract2.View) {
            this.contractView = context
            this.contractView?.setChildFragment(this)
        }
        dispatchScrollToParent()
    }

    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(useDiff = true)

    private fun initAsk() {
        binding?.rvAsk?.visibility = View.VISIBLE
        this.dataSet.registerDVRelation(
            UsedMotorDetailsAskVO2.Impl::class.java,
            UsedMotorDetailsAskVHCreator(object : UsedMotorDetailsAskItemInteract {
                override fun onItemClick(vo: UsedMotorDetailsAskVO2) {
                    if (blockIfUMPatrol()) return
                    MotorLogManager.track(
                        "A_ERSC0312003295",
                        Pair.create("usedcar_id", getUsedMotorId()),
                        Pair.create("question", "${vo.askData.context}")
                    )
                    // Login is checked before the mobile number, and only then does the fraud
                    // check run.
                    CheckableJobs.getInstance()
                        .next(context?.let { HasLoginCheckJob(it, true) })
                        .next(activity?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_SEND_MSG, it) })
                        .onAllCheckLegal {
                            itemClickCheck(vo)
                        }.start()
                }

                private fun itemClickCheck(vo: UsedMotorDetailsAskVO2) {
                    BuyerBlockFraud(requireContext(), lifecycle, childFragmentManager) {
                        openChatWithAsk(vo.askData.context.toString())
                    }.start()
                }
            })
        )

        presenter?.initAskData()
    }

    /**
     * 点击在线沟通
     */
    fun onOnlineChatClick() {
        if (blockIfUMPatrol()) return
        buryPointContext.track(
            "A_10312001740",
            Pair.create("uid", "${binding?.info?.userId ?: 0}")
        )
        // enabled is set only on this path, just before login is started.
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            enabled = true
            Utility.startLogin(context)
        } else {
            // The fraud check runs first here, then the mobile check; the want record is sent
            // before the chat opens with no question.
            BuyerBlockFraud(requireContext(), lifecycle, childFragmentManager) {
                CheckableJobs.getInstance()
                    .next(activity?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_SEND_MSG, it) })
                    .onAllCheckLegal {
                        presenter?.wantUsedCarRecord(getUsedMotorId(), 1)
                        openChatWithAsk("")
                    }.start()

            }.start()
        }
    }

    private fun showServerDialog(vo: UsedMotorServerVO2) {
        // The dialog is filled only once; later calls keep the first item list even if vo differs.
        // The title comes first, then the comma-split services.
        if (!getServerDialog().hasData()) {
            val dataSet = mutableListOf<String>()
            dataSet.add(vo.submitTitle)
            // split always returns at least one element, so an empty service string still adds one
            // empty entry.
            val temp = vo.service.split(",")
            if (temp.isNotEmpty()) {
                dataSet.addAll(temp)
            }
            getServerDialog().notifyDataChanged(dataSet)
        }
        // Guards against calling show on a dialog already on screen.
        if (!getServerDialog().isShowing) {
            getServerDialog().show()
        }
    }

    override fun bindBuryPointContext() {
        binding?.bp = buryPointContext
    }

    var toolBarHeight: Int = 0

    var countDownTimer: CountDownTimer? = null

    var autoScrollEnabled = false

    var scrollOffset = 0
    var touchDownY: Float = 0f
    var startOffsetY: Float = 0f
    var touchLastY: Float = 0f
    fun action(downX: Float, upX: Float, downY: Float, upY: Float) {
        // startOffsetY holds the horizontal delta and touchLastY the vertical delta of this
        // gesture.
        startOffsetY = upX - downX
        touchLastY = upY - downY
        // Fires only for a mostly vertical downward drag while the list is unscrolled: down (100,
        // 200), up (110, 320) gives a horizontal delta of 10 and a vertical delta of 120, so it
        // triggers when scrollOffset is 0.
        if (abs(startOffsetY) < abs(touchLastY) && touchLastY > 0  && scrollOffset == 0) {
            // 以纵向滑动为主且未滚动时，有视频则全屏播放
            if (null != presenter?.usedMotorDetailEntity?.videoInfo) {
                presenter?.toFullScreen()
            }
        }
    }


    /**
     * binding!! throws if read before the view binding exists or after it is cleared; the toolbar
     * height is captured once, at first access.
     */
    private val lazyHelper: Lazy<AlignTopScroller> = lazy {
        AlignTopScroller(
            userRecyclerView = binding!!.rvContainer,
            toolbarHeight = binding!!.toolBar.height
        )
    }

    private val lazyAdapter: Lazy<AlignTopScroller> = lazy {
        AlignTopScroller(
            userRecyclerView = binding!!.rvContainer,
            toolbarHeight = binding!!.toolBar.height
        )
    }

    /**
     * Sums to 345f.
     */
    private val askViewHeight = 60 + 100f + 10f + 10f + 10f + 16 + (16 + 50) + 25 + 48
}
