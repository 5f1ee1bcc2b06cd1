package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingFragment
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppFgUsedMotorDetailBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedServerPromiseChooseBinding
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorContract2
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailActivity2
import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorDetailAskPO
import com.ralrarix.motorfans.modules.usedmotor.publish.BottomDialog
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAskVO2
import com.sankuai.waimai.router.common.DefaultUriRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.LayoutInflaterWrapper
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(
        whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY,
        autoReport = false,
        pagerPoint = "P_10312"
)
/**
 * The annotation turns off automatic page reporting, so page events are only sent when this code
 * or its host reports them.
 */
public class UsedMotorDetailFragment : DataBindingFragment<AppFgUsedMotorDetailBinding>(),
        UsedMotorFragmentContract.View, ITrackedPager.FragmentInViewPager{

    var toolBarHeight = 0

    var etWechat: EditText? = null
    var dialog: UsedMotorChangePhoneDialog? = null
    var dialogTip: CommonDialog? = null
    private var confirmDialog: CommonDialog? = null
    override fun setContentViewId(): Int {
        return  com.ralrarix.motorfans.R.layout.app_fg_used_motor_detail
    }

    lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>

    internal var presenter: UsedMotorFragmentContract.Presenter? = null
    internal var contractView: UsedMotorContract2.View? = null

    fun serverEditDialogShow() {
        context?.let { context ->
            val dialogBinding = DataBindingUtil.inflate<DialogUmPublishedServerPromiseChooseBinding>(
                    LayoutInflaterWrapper.from(context),
                    com.ralrarix.motorfans.R.layout.dialog_um_published_server_promise_choose, null, false)
            val bottomDialog = BottomDialog(context, dialogBinding, com.ralrarix.motorfans.R.style.Dialog)
            dialogBinding.ivDelete.setOnClickListener { dismissDialogOnClick(bottomDialog, it) }
            // Both lists are cleared before they are refilled from the entity, so reopening the
            // dialog does not add the saved services a second time.
            presenter?.provideService?.clear()
            presenter?.provideServiceNum?.clear()
            // restore the services already chosen for this motor
            if (!presenter?.usedMotorDetailEntity?.provideService.isNullOrEmpty()) {
                presenter?.usedMotorDetailEntity?.provideService?.split(",")?.forEach {
                    presenter?.provideService?.addValue(it)
                }
            }
            if (!presenter?.usedMotorDetailEntity?.provideServiceNum.isNullOrEmpty()) {
                presenter?.usedMotorDetailEntity?.provideServiceNum?.split(",")?.forEach {
                    presenter?.provideServiceNum?.addValue(it)
                }
            }
            // A button starts selected when its tag is in provideServiceNum. For example, a saved
            // "1,3" selects the buttons whose tags match "1" and "3".
            arrayListOf(dialogBinding.fuwu8, dialogBinding.fuwuOne, dialogBinding.fuwuTwo,
                    dialogBinding.fuwuThree, dialogBinding.fuwuFour, dialogBinding.fuwuFive,
                    dialogBinding.fuwuSex, dialogBinding.fuwuSever, dialogBinding.fuwuNine,
                    dialogBinding.fuwuTen).forEach { btn ->
                btn.isSelected = presenter?.provideServiceNum?.contains(btn.tag) ?: false
                btn.setOnClickListener { onServiceButtonClicked(this, btn, it) }
            }
            dialogBinding.tvSave.setOnClickListener { replenishAndTrackService(this, bottomDialog, it) }
            dialogBinding.tvServerTitle.setOnClickListener { showServerExplainDialog(this, it) }
            bottomDialog.show()
        }
    }

    override fun setUsedMotorDetail(data: UsedMotorDetailEntity?) {
        // The detail data is not used here. The host activity is cached as contractView only when
        // it implements the contract, and until then the later contractView calls do nothing.
        if (context is UsedMotorContract2.View) {
            contractView = context as UsedMotorContract2.View
            contractView?.onGetDetails()
        }
    }

    override fun showChatTips(viewCount: Int) {
    }



    override fun showHasOrderTips(orderNum: String?) {
        // A null or empty order number skips the dialog and starts a new order at once.
        if (TextUtils.isEmpty(orderNum)) {
            startOrder()
            return
        }
        val usedMotorCommonDialog = CommonDialog.Builder(context)
                .content("您有一笔这辆车订单")
                .negative("取消", CommonDialog.OnNegativeClickedListener { p0, view -> p0.dismiss() })
                .positive("查看该订单", { commonDialog, view ->
                    buryPointContext.track("A_ERSC0312002108", Pair<String, String>("orderid", orderNum))
                    context?.run {
                        orderNum?.apply {
                            DefaultUriRequest(this@run, "/common/orderDetail")
                                    .putExtra("orderNum", this@apply)
                                    .start()
                        }
                    }
                }).build()
        usedMotorCommonDialog.run {
            this?.setOnDismissListener { onReplayDialogDismissed(this@UsedMotorDetailFragment, it) }
            this?.showDialog()
        }
    }



    private var changePhoneFlag=false

    override fun showPhoneErrorDialog() {
        // The dialog is built on the first call and reused after that.
        if (confirmDialog == null){
            confirmDialog = CommonDialog.newBuilder(context)
                    .content("卖家未提供联系电话，可与TA聊一聊索要联系电话")
                    .bgRightBtn(com.zennerel.emotofine.R.drawable.bg_ff5924_radius_45)
                    .contentGravity(Gravity.START)
                    .negative("取消", CommonDialog.OnNegativeClickedListener { p0, view ->
                        p0?.dismiss()
                    })
                    .positive("聊一聊") { dialog, positiveBtn ->
                        dialog?.dismiss()
                        this.V()
                    }
                    .build()
        }
        confirmDialog?.showDialog()
    }

    override fun showReport() {
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(activity)
            return
        }
        binding?.let { b ->
            b.info?.let { d ->
                context?.let { c ->
                    CommitActivity.newInstance(c, ReportParam(d.id?.toInt()
                            ?: 0, "used_car", d.userId?.toString(), d.ownerName, 4))
                }
            }
        }
    }

    var lastScrollY = 0

    override fun showVerifyFailedDesc(data: UsedMotorDetailEntity) {
        // The reason and the remark are each added with their own prefix. For example, reason "A"
        // and remark "B" give "审核不通过：A：B", and with neither it stays "审核不通过".
        val desc = StringBuilder("审核不通过")
        if (!TextUtils.isEmpty(data.auditFailReason)) {
            desc.append("：" + data.auditFailReason)
        }
        if (!TextUtils.isEmpty(data.auditFailRemark)) {
            desc.append("：" + data.auditFailRemark)
        }
        contractView?.showVerifyFailedDesc(desc.toString(), data.videoInfo != null)

        if (data.videoInfo != null){
            lifecycleScope.launch {

                // The short delay gives the list time to lay out its first child before that child
                // is measured.
                delay(200)
                binding?.usedMotorRv?.let {it[0].let {child->
                    child.measure(0, 0)
                    var hd = child.measuredHeight - Utility.dip2px(44.0F)
                    // lastScrollY keeps its old value unless the child is taller than 44dp. A
                    // 300px child with 44dp equal to 132px gives 168.
                    if (hd > 0) {
                        lastScrollY = hd
                    }
                }}
            }
        }
    }

    /**
     * 个人卖家每天仅可编辑三辆车
     */
    override fun showSeemTips() {
        val dialog = CommonDialog(context, "",
                "个人卖家每日仅可编辑3台车\n入驻商家享更高流量曝光~", "取消",
                "了解详情", View.OnClickListener {
                    ignoreClick(it)
                }, View.OnClickListener {
                    onQualityClicked(this, it)
        })
        // The gravity is set after the dialog is shown.
        dialog.showDialog()
        dialog.setContentGravity(Gravity.CENTER)
    }

    public override fun showEmptyView() {
        super.showEmptyView()
        // An empty page also hides the host's toolbar.
        contractView?.hideToolBar()
    }

    public override fun showNotExistView() {
        stateView.setEmptyViewStyle(
                "内容已不存在，再出去看看其他内容吧",
                com.zennerel.emotofine.R.drawable.qsy_no_drafts)
    }

    override fun showAskData(askDataList: MutableList<UsedMotorDetailAskPO>) {
        // An empty list leaves the ask list as it was.
        if (askDataList.size > 0) {
            val ls = ArrayList<DataSet.Data>()

            // setData runs inside a transaction, so the data set is updated as a single change.
            dataSet.startTransaction()
            askDataList.forEach { ls.add(UsedMotorDetailsAskVO2.Impl(it)) }
            dataSet.setData(ls)
            dataSet.endTransaction()
            val adapter = RvAdapter2(dataSet)

            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

            binding?.askRv?.layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false)
           binding?.askRv?.adapter = adapter
        }
    }


    override fun showIdentify() {
        // This cast throws unless the fragment is hosted by UsedMotorDetailActivity2.
        val activity=activity as UsedMotorDetailActivity2
        RealPersonRequest.createFullVerify2(activity,
                RealPersonRequest.normalDialogConfig,
                IUserInfoHolder.userInfo,"0", object :RealPersonRequest.RealPersonFeature.VerifyCallback {
            override fun onVerifyRequestSuccess(realPersonStatus: UserInfoBean?) {

            }
            override fun onVerifyRequestError(error: Throwable?) {

            }
            override fun onVerifyReject(strategy: RealPersonRequest.RealPersonFeature.RejectStrategy?) {

            }
        }).start()
    }


    companion object {
        /**
         * Inside this class a bare R resolves to this constant, so layout and drawable references
         * must use the fully qualified resource class.
         */
        const val R = "ext_str_notice_id"
    }

    override var showTopTitle = false
}
