package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.app.Activity
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppFgUsedMotorDetailBinding
import com.ralrarix.motorfans.event.CollectDeatailChangeEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorContract2
import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorDetailAskPO
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAskVO2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.TrackedPager
import osp.leobert.android.tracker.pager.TrackerBpContext

@TrackedPager(
    pagerPoint = "P_10312",
    autoReport = false,
    whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY
)
class UsedMotorDetailFragment :
    DataBindingFragment<AppFgUsedMotorDetailBinding>(),
    UsedMotorFragmentContract.View, ITrackedPager.FragmentInViewPager {

    //问答数据集
    private lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>

    private var enabled: Boolean = false

    private var presenter: UsedMotorFragmentContract.Presenter? = null

    private var contractView: UsedMotorContract2.View? = null

    private var thirdDialog: CommonDialog? = null


    private var contactPhone: String? = null

    private var inputPrice: String? = null

    private var toolBarHeight: Int = 0

    private var isCommentSending: Boolean = false

    private var changePhoneDialog: UsedMotorChangePhoneDialog? = null

    override fun bindUsedMotorInfo(entity: UsedMotorDetailEntity) {
        (contractView as UsedMotorContract2.ParentHost?)?.apply {
            addUsedMotorDetailEntity(entity)
        }
        binding?.info = entity
        // isPublisher must be set before the branches below, because they read it back from the
        // binding.
        binding?.isPublisher = (IUserInfoHolder.userInfo.uid == entity.userId)
        // The publisher never sees the WeChat or phone contacts. With a manager option, the exit
        // button becomes 管理. Otherwise an unsold item hides the whole bottom bar.
        if (binding?.isPublisher == true) {
            binding?.weChat?.gone()
            binding?.phone?.gone()
            if (entity.showManager()) {
                //管理按钮
                binding?.bottomExit?.text = "管理"
                binding?.rvAsk?.gone()
                binding?.onlineChat?.gone()
            } else {
                if (entity.isSold()) {
                    //如果是已卖出，不用显示立即购买
                    binding?.rlBuy?.gone()
                } else {
                    binding?.bottomExit?.gone()
                    binding?.rvAsk?.gone()
                    binding?.onlineChat?.gone()
                }
            }
        } else {
            // For a buyer, only the on-shelves and sold states change the bottom bar. Any other
            // state leaves the views as they were.
            if (entity.isOnShelves()) {
                if (entity.wechatName.isNullOrBlank()) {
                } else {
                }
                showBuyerBottom()
            } else if (entity.isSold()) {
                //已卖出状态，隐藏bottom
                binding?.rvAsk?.gone()
                binding?.rlBuy?.gone()
                binding?.onlineChat?.gone()
            }
        }
        // This applies the new bindings now, not on the next frame, so the visibility set above
        // and the bound values are in place together.
        binding?.executePendingBindings()
    }

    override fun changeAsk(askDataList: MutableList<UsedMotorDetailAskPO>) {
        // An empty list leaves the asks already shown unchanged. It does not clear them.
        if (askDataList.size > 0) {
            val data = askDataList.map {
                UsedMotorDetailsAskVO2.Impl(it)
            }
            // The clear and the new data are applied in one transaction, and listeners are
            // notified once after it ends.
            dataSet.startTransaction()
            dataSet.clearAllData()
            dataSet.data = data
            dataSet.endTransaction()
            dataSet.notifyChanged()
        }
    }

    /**
     * The sending flag and phone are stored first, so the contact state refresh reads the new
     * values.
     */
    override fun changeShowState(isShow: Boolean, phone: String?) {
        isCommentSending = isShow
        contactPhone = phone
        refreshContactState()
    }

    override fun closeMobileDialog() {
        changePhoneDialog?.dismiss()
    }

    /**
     * Runs on the main thread and re-queries the collect state whenever a collect change is
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun collectDeatailChangeEvent(event: CollectDeatailChangeEvent) {
        presenter?.queryCollectState()
    }

    @TrackerBpContext
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return object : BuryPointContextWrapper() {
            override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>> {
                return arrayListOf<Pair<String, String>>(
                    Pair(
                        "id",
                        usedMotorId
                    )
                ).apply {
                    if (pointKey == "BP_T_VIEW_USER") {
                        // The owner id falls back to 0 when no info is bound yet.
                        this.add(Pair("ownerid", (binding?.info?.userId ?: 0).toString()))
                    }
                    when (pointKey) {
                        "A_DT0042001946", "A_DT0042001947", "A_DT0042001951" -> {
                            this.add(
                                Pair(
                                    "tag",
                                    "second_hand_car"
                                )
                            )
                        }
                        "A_DT0042001949" -> {
                            this.add(Pair("reality_type", "second_hand_car"))
                            this.add(Pair("reality_id", usedMotorId))
                        }
                    }
                }
            }

            override fun transferKeyInternal(original: String?): MutableSet<BuryPoint> {
                // A null key, or any key not listed, uses the default mapping.
                return if (null == original) {
                    super.transferKeyInternal(original)
                } else {
                    if (original == "BP_T_VIEW_USER") {
                        mutableSetOf(
                            BuryPointFactory.normal("A_10312001732")
                        )
                    } else if (original == "MoreDialog_transfer_share") {
                        mutableSetOf(
                            BuryPointFactory.normal("S_00000000000116")
                        )
                    } else super.transferKeyInternal(original)
                }
            }

        }
    }

    /**
     * 当前用户不是发布者且车辆在架
     */
    fun isBuyerOnShelves(): Boolean =
        binding?.isPublisher == false &&
                (presenter?.usedMotorDetailEntity?.isOnShelves() == true)

    override fun decorRootView(root: View?): View {
        val rootView = super.decorRootView(root)
        val stub: ViewGroup = rootView.findViewById(R.id.state_view_stub)
        // The empty, error and loading layouts all show the bar area and a back icon that closes
        // the page.
        stateView = StateView.bind(stub).also { state ->
            state.setEmptyResource(com.zennerel.emotofine.R.layout.base_empty_view).also {
                it.findViewById<View>(R.id.bar_area).visible()
                it.findViewById<TextView>(R.id.text_empty)?.text = "内容已不存在，再出去看看其他内容吧"
                it.findViewById<ImageView>(R.id.img_left).let { img ->
                    img.setImageResource(com.zennerel.emotofine.R.drawable.transparent)
                    // The back icon finishes the host only when the state view's context is an
                    // Activity.
                    img.setOnClickListener { (state.context as? Activity)?.finish() }
                }
            }

            state.setEmptyViewStyle(
                    "内容已不存在，再出去看看其他内容吧",
                    com.zennerel.emotofine.R.drawable.qsy_no_drafts)

            state.setErrorResource(com.zennerel.emotofine.R.layout.base_error_view).also {
                it.findViewById<View>(R.id.bar_area).visible()
                it.findViewById<ImageView>(R.id.img_left).let { img ->
                    img.setImageResource(com.zennerel.emotofine.R.drawable.transparent)
                    img.setOnClickListener { (state.context as? Activity)?.finish() }
                }
            }

            state.setLoadingResource(com.zennerel.emotofine.R.layout.base_loading_view).also {
                it.findViewById<View>(R.id.bar_area).visible()
                it.findViewById<ImageView>(R.id.img_left).let { img ->
                    img.setImageResource(com.zennerel.emotofine.R.drawable.transparent)
                    img.setOnClickListener { (state.context as? Activity)?.finish() }
                }
            }
        }
        return rootView
    }

    override fun displayFollowDialog(content: String, type: Int) {
        // The dialog is built only once and then reused. Its text is fixed and ignores content,
        // and the positive listener keeps the content and type from the first call, so later calls
        // follow with those first values.
        if (null == thirdDialog) {
            thirdDialog = CommonDialog.newBuilder(activity).content("需要关注后才能私信哟")
                .negative("取消", object : CommonDialog.OnNegativeClickedListener {
                    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                        // -1 stands for the user id when no info is bound.
                        val uid = binding?.info?.userId ?: -1
                        MotorLogManager.track(
                            "A_XX0175001814",
                            Pair.create("uid", uid.toString())
                        )
                    }
                }).positive("关注", object : CommonDialog.OnPositiveClickedListener {
                    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                        val uid = binding?.info?.userId ?: -1
                        MotorLogManager.track(
                            "A_XX0175001815",
                            Pair.create("uid", uid.toString())
                        )
                        presenter?.apply {
                            followUser(binding?.info?.userId ?: -1, content, type)
                        }
                    }
                }).build()
            thirdDialog?.showDialog()
        } else {
            // This keeps the dialog from being shown twice while it is already on screen.
            if (!thirdDialog!!.isShowing) {
                thirdDialog?.showDialog()
            }
        }
    }

    override fun doNext(price: String) {
        this.inputPrice = price
        // onPriceConfirmed runs only when the bound info and its price are present. inputPrice is
        // stored before this check, so it is kept even when nothing is confirmed.
        binding?.info?.price?.toInt()?.also {
            onPriceConfirmed(
                binding?.info?.id.toString(),
                it,
                presenter?.usedMotorDetailEntity?.carBalancePayment,
                presenter?.usedMotorDetailEntity!!.placeStatus,
                presenter?.usedMotorDetailEntity?.goodsId
            )
        }
    }

}
