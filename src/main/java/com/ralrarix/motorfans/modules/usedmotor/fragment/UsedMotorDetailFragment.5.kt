package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.databinding.AppFgUsedMotorDetailBinding
import com.ralrarix.motorfans.event.CommentSuccessEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.CommentDialogFragment
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorContract2
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UsedMotorChangePriceV2ViewModel
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog
import com.ralrarix.motorfans.ui.actionsheet.ActionSheet
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_10312", autoReport = false,
    whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
class UsedMotorDetailFragment : 
    DataBindingFragment<AppFgUsedMotorDetailBinding>(), UsedMotorFragmentContract.View,
    ITrackedPager.FragmentInViewPager {

    var toolBarHeight: Int = 0
    private var touchDownX: Float = 0.0f
    private var touchDownX2: Float = 0.0f
    private var touchLastX: Float = 0.0f
    private var touchLastY: Float = 0.0f
    var pageIndex: Int = 0
    private var commentDialog: CommentDialogFragment? = null
    private var etWechat: EditText? = null
    private var changePhoneDialog: UsedMotorChangePhoneDialog? = null
    private var confirmDialog: CommonDialog? = null
    private var thirdDialog: CommonDialog? = null
    private var enabled: Boolean = false
    private var presenter: UsedMotorFragmentContract.Presenter? = null
    private var loadMoreSupport: LoadMoreSupport? = null
    private var contractView: UsedMotorContract2.View? = null
    private var rootLayout: RelativeLayout? = null
    private var inputPrice: String? = null
    private var showTopTitle: Boolean = false
    lateinit var adListPresenter: AdListPresenter

    private lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>
    private lateinit var lazyHelper: Lazy<*>
    private lateinit var actionLabels: ArrayList<String>

    companion object {
        @JvmField
        val EXTRA_NOTICE_ID: String = "ext_str_notice_id"
    }

    fun getDialog(): UsedMotorChangePhoneDialog? {
        return this.changePhoneDialog
    }

    fun getDialogTip(): CommonDialog? {
        return this.thirdDialog
    }

    fun getEtWechat(): EditText? {
        return this.etWechat
    }

    fun showChangePhoneDialog(id: Int) {
    
            var dialog: UsedMotorChangePhoneDialog? = null
            val callback = object : UsedMotorChangePhoneDialog.Callback {
            override fun onCloseClicked() {}

            
                override fun onCommitClicked(phone: kotlin.String?, code: kotlin.String?, dialog: UsedMotorChangePhoneDialog) {
                if (phone.isNullOrBlank()) {
                    CenterToast.showToast("请输入手机号")

                
                }
                // a mobile number has 11 digits and starts with 1
                else if (phone!!.length == 11 && "1" == phone.substring(0, 1)) {
                    if (code.isNullOrBlank()) {
                        CenterToast.showToast("请输入验证码")

                    
                    }
                    
                else {
                        // Tracking fires once local validation passes, before the server has
                        // answered the replenish request.
                        this@UsedMotorDetailFragment.presenter?.replenishPhone(id, phone, code)
                        MotorLogManager.track("A_ERSC0310003258", 
                                Pair.create(
                                    "id",
                                    id.toString()
                                ), 
                            Pair.create(
                                "frompage",
                                "P_10312"
                            )
                        )
                    }
                }
                
            else {
                    CenterToast.showToast("联系电话填写有误")

                }
            }


            override fun onGetCodeClicked(phone: kotlin.String?, dialog: UsedMotorChangePhoneDialog) {
                this@UsedMotorDetailFragment.activity?.let { UsedMotorChangePhoneDialog.runGetCode(dialog, it, phone) }
            }
        }
            context?.let {
            dialog = UsedMotorChangePhoneDialog(it, UsedMotorChangePhoneDialog.Model(null, null, callback))
        }

        // If there is no context, the dialog stays null and show() does nothing. Each call
        // replaces any earlier dialog held in this field.
        this@UsedMotorDetailFragment.changePhoneDialog = dialog
        this@UsedMotorDetailFragment.changePhoneDialog?.show()
    }

    override fun enableOperation(enableOperation: Boolean) {
    }

    private fun showChangePriceDialog(
        id: String,
        currPrice: Int,
        leftPriceOld: String,
        placeStatus: Int,
        goodsId: Int?
    ) {
        context?.let {
            // A missing goods id is passed to the view model as 0.
            val goodsIdValue: Int = goodsId?.let { it } ?: 0
            // A null or non-numeric inputPrice becomes 0, so "12a" is passed as 0 rather than
            // failing.
            val inputPriceValue: Int = if (this.inputPrice != null) this.inputPrice!!.toIntOrNull() ?: 0 else 0
            UsedMotorChangePriceV2ViewModel(
            currPrice,
            leftPriceOld,
            placeStatus,
            goodsIdValue,
            inputPriceValue,
            ChangePriceContextCallback(context = it),
            { this@UsedMotorDetailFragment }, ChangePriceDismissCallback, { price, discounts, dialog ->
            presenter?.changePrice(id, price, discounts, ChangePriceResultCallback(dialog))})
            .emitShowDialog()
        }

    
    }

    private fun showDeleteDialog() {
        CommonDialog(context, "", 
            "确定删除这条内容，删除后将不能恢复", "取消", 
            "删除", { view -> trackClickEvent(view) }, 
            { view -> onDeleteClicked(view) }
        ).showDialog()
    }

    override fun getAdFeedPresenter(): AdListPresenter {
        return this.adListPresenter
    }

    override fun getAttachActivity(): FragmentActivity? {
        return activity
    }

    override fun getCollectStatus(): Int {
        // A null binding or unset flag counts as not collected (0).
        if (binding?.collected == true) {
            return 1
        } else {
            return 0
        }
    }

    override fun getFragmentUsedMotorId(): String {
        return usedMotorId
    }

    override fun getIntentInfo() {
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun getUsedMotorDetail(): UsedMotorDetailEntity? {
        // Returns null until initPresenter has run.
        if (this.presenter != null) {
            return this.presenter!!.getUsedMotorDetailEntity()
        }
        return null
    }

    override fun getVideoFullScreenViewGroup(): RelativeLayout? {
        return this.rootLayout
    }

    override fun initData() {
    }

    override fun initListener() {
        binding?.onlineChat?.setOnClickListener { view -> onPublishClick(view) }
        loadMoreSupport?.setOnLoadMoreListener(fun(){reloadCommentList()})
        binding?.usedMotorRv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // pageIndex keeps the running sum of vertical scroll deltas, so it tracks the
                // list's scroll offset in pixels. For example, scrolling down 120 and then up 20
                // leaves 100.
                pageIndex += dy
                dispatchScrollToParent()
            }
        })
        binding?.usedMotorRv?.setOnTouchListener(fun(view: View, event: MotionEvent): Boolean {
            return onRvAskTouch(view, event)
        })

        binding?.llOperationClick?.setOnClickListener { view -> onIgnoredViewClick(view) }
        binding?.tvAsk?.setOnClickListener { view -> onIgnoredClick(view) }
    }

    override fun initPresenter() {
        val fgPresenter = UsedMotorFgPresenter(usedMotorId, this)
        this.presenter = fgPresenter
        // The ad feed is bound to the presenter's data set before the detail query starts, so the
        // query's results share that data set.
        binding?.usedMotorRv?.let { rv -> this.presenter?.feedAdAttach?.init(rv, fgPresenter.dataSet, this) }
        binding?.vi = this
        binding?.presenter = this.presenter
        // usedMotorId must be a decimal integer string, because toInt() throws otherwise.
        this.presenter?.queryUsedMotorDetailInfo(usedMotorId, getNoticeId(), this.contractView?.getUsedMotorDetail(this.usedMotorId.toInt()))
    }

    override fun initView() {
        // rootLayout serves as the full-screen video container and is resolved before the
        // presenter starts.
        this.rootLayout = this.rootView.findViewById(com.ralrarix.motorfans.R.id.state_view_stub) as RelativeLayout?
        this.toolBarHeight = 44.toPx(rootView)
        // The presenter starts only after the root layout and toolbar height are resolved.
        initPresenter()
    }

    override fun isCarOwner(): Boolean {
        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.hasLogin()) {
            val detailEntity = this.presenter?.getUsedMotorDetailEntity()
            if (detailEntity != null) {
                // The viewer counts as owner only when logged in, the detail is loaded, and a
                // non-null userId equals the uid.
                if (userInfo.uid == detailEntity.userId?.toInt()) {
                    return true
                }
            }
        }
        return false
    }

    override fun isShowTopTitle(): Boolean {
        return this.showTopTitle
    }

    override fun isShowVideoHead(): Boolean {
        return this.presenter?.getUsedMotorDetailEntity()?.videoInfo != null
    }

    override fun isUMPatrol(): Boolean {
        return getUmPatrolFlag() == 1
    }

    fun showOperationSheet(id: Int) {
    
            val listener = ActionSheet.OnActionTriggeredListener{ sheet, pos, sheetActionVO2 ->
            onOffShelveSheetItemClicked(id, sheet, pos, sheetActionVO2)}
        context?.let{
            val arrayList = ArrayList<SheetActionVO2>()
            // actionLabels is lateinit and must be assigned before either sheet is shown,
            // otherwise this throws UninitializedPropertyAccessException. Every label gets the
            // same listener, and the click is told apart by position.
            actionLabels.forEach { label -> arrayList.add(SheetActionVO2.Impl(label, listener))}
            val activitySheet =
                ActionSheet.newBuilder(it)
                .actions(arrayList)
                .build()
            activitySheet.enableBroken("取消", { sheet -> onOffShelveSheetCancel(sheet) })
                .setTextColor(ContextCompat.getColor(requireContext(), com.zennerel.emotofine.R.color.th1))
            activitySheet.show()
        }
    
    }

    fun showSecondarySheet() {
    
            val listener = ActionSheet.OnActionTriggeredListener {sheet, pos, sheetActionVO2 ->
                    onMarkSaledSheetItemClicked(sheet,pos,sheetActionVO2)}
        context?.let {
            val arrayList = ArrayList<SheetActionVO2>()
            actionLabels.forEach { label -> arrayList.add(SheetActionVO2.Impl(label, listener)) }
            val activitySheet =
                ActionSheet.newBuilder(it)
                    .actions(arrayList)
                    .build()
            val brokenView = activitySheet.enableBroken("取消", { sheet -> onMarkSaledSheetCancel(sheet) })
            brokenView.setTextColor(brokenView.resources.getColor(com.zennerel.emotofine.R.color.th1))
            activitySheet.show()
        }
    }

    override fun obtainNeedUpdateFlag(): Boolean {
        return getNeedUpdateFlag()
    }

    override fun obtainUMId(): String {
        return usedMotorId
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes the host only for request code 65 with a result of -1 (Activity.RESULT_OK); any
        // other result leaves the page open.
        if (requestCode == 65 && resultCode == -1) {
            try {
                val activity = context
                // The context is finished only when it is an Activity, and any exception while
                // finishing is logged rather than thrown.
                if (activity is Activity) {
                    activity.finish()
                }
            } catch (e: Exception) {
                L.e(e)
            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, before onCreate and the view callbacks use injected members.
        inject(false)
    }

    override fun onCollectChanged(status: Int) {
        binding?.info?.favorite = status
        // Both the item's favorite value and the page flag are updated, so getCollectStatus
        // returns 1 exactly when status is 1.
        binding?.collected = status == 1
    }

    /**
     * Delivered on the main thread. Events whose data is null are ignored; the article id is
     * passed to the presenter as a string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentSuccessEvent(event: CommentSuccessEvent) {
        event.data?.let {
            this@UsedMotorDetailFragment.presenter?.handleCommentSuccess(event.articleId.toString(), it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val defaultEventBus = EventBus.getDefault()
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when this instance is already registered.
        if (defaultEventBus.isRegistered(this))
            null
        else {
            defaultEventBus.register(this)
        }
    }
}
