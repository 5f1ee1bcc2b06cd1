/*
 * Shows the signed-in user's published used-motorcycle listings, and after them their motorcycle
 * authentication entries, in one RecyclerView fed by a Pandora data set. Row taps, action sheets
 * and dialogs pass user choices to MineUsedMotorsPresenter, which gets this fragment as its view.
 * The PublishContact.View callbacks then change the list. onFirstVisible fetches page mPage;
 * onLoadSuccess moves mPage forward; displayMyUsedMotorView stops load-more and asks for the
 * authentication block. Refresh paths set mPage back to 1 and clear the rows and the load-more
 * state before fetching again. EventBus delete and modify events trigger a delayed full reload.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.isValidString
import com.ralrarix.motorfans.databinding.AppDialogUsedMotorPublishedBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedChangeWechatBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedServerExplainBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedServerPromiseChooseBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.Contract
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDeleteEvent
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorModifiedEvent
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishHelper
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishProcess
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorAuthenticationBean
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.present.MineUsedMotorsPresenter
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.present.PublishContact
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationEmptyItemInteract
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationEmptyVHCreator
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationEmptyVO2
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationItemInteract
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationVHCreator
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationVO2
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVHCreator
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserdMotorAuthenticationInBottomVHCreator
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserdMotorAuthenticationInBottomVO2
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserdMotorAuthenticationInTopVHCreator
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserdMotorAuthenticationInTopVO2
import com.ralrarix.motorfans.modules.usedmotor.publish.BottomDialog
import com.ralrarix.motorfans.modules.usedmotor.publish.BottomDialogServer
import com.ralrarix.motorfans.modules.usedmotor.publish.CenterDialog
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorPublishConfig
import com.ralrarix.motorfans.modules.usedmotor.widget.dialog.GuaranteeDialog
import com.ralrarix.motorfans.ui.actionsheet.ActionSheet
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2
import com.ralrarix.motorfans.util.DialogUtils
import com.sankuai.waimai.router.common.DefaultUriRequest

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Hosts the list, its dialogs and sheets, and the PublishContact.View callbacks. initView must run
 * before onDateSetMounted, because the adapter and load-more setup read recyclerView.
 */
class MineUsedMotorFragment: CommonFragment(), PublishContact.View {

    /**
     * Found in initView. onDateSetMounted attaches load-more, the adapter, the layout manager and
     * the divider to it, so it must be set before that runs.
     */
    @JvmField
    var recyclerView: RecyclerView? = null

    /**
     * Found by the id container. getPtrView returns it, and its pull-to-refresh calls refreshList.
     */
    @JvmField
    var  swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Null until onDateSetMounted. Before that, every row write in the display callbacks is
     * skipped by the ?. calls. Writes are grouped in startTransaction/endTransaction pairs.
     */
    @JvmField
    var dataSet: PandoraRealRvDataSet<DataSet.Data>? = null

    /**
     * Created in initView with this fragment as its view. It also holds the provideService and
     * provideServiceNum collections that the service promise dialog reads and edits. onDestroyView
     * tears it down.
     */
    @JvmField
    var presenter: MineUsedMotorsPresenter? = null

    /**
     * Built in onDateSetMounted around the adapter. reset on every reload, setNoMore once listings
     * end, showError on a failed fetch.
     */
    @JvmField
    var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Last list given to displayUserMotorAuthenticationInfo. addAuthenticationList turns it into
     * rows.
     */
    var authenticationList: List<UserMotorAuthenticationBean>? = null

    /**
     * Set in onAttach only when the host context implements Contract.Parent; otherwise stays null
     * and onResume does nothing with it.
     */
    @JvmField
    var parent: Contract.Parent? = null

    /**
     * Adapter position of the last long-pressed authentication row, written in
     * onLongClickListener. deleteSuccess removes the row at this index. It is not cleared after
     * use.
     */
    var position: Int? = null
    /**
     * Text from doNext. showChangePriceDialog parses it as an Int for leftTime: "3" gives 3, while
     * null or "abc" gives 0.
     */
    @JvmField
    var price: String? = null

    /**
     * Points at the edit field of the most recently built WeChat dialog, so returnDecryptMobile
     * can fill it.
     */
    var etWechat: EditText? = null

    /**
     * Shared labels for the delete, off-shelve and sale sheets. Their order is the order of the
     * sheet rows, and the picked label's action is sent to the presenter as the reason.
     */
    @JvmField
    val soldReasons = arrayListOf<String>("电摩范卖掉的", "闲鱼卖掉的", "卖给朋友了", "其他方式卖掉了", "不想卖了")

    /**
     * Next page to request, starting at 1. onLoadSuccess sets it to the loaded page plus 1.
     * reloadData and onRefreshSuccess reset it to 1, and the retry listener's setPage can
     * overwrite it.
     */
    var mPage: Int = 1

    /**
     * Passed with every list fetch so a failed page can be retried from the load-more error state.
     */
    private val retryClickListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            // this here is the listener object itself, so a retried fetch carries the same
            // listener and can be retried again.
            presenter?.fetchPublishedUsedMotorList(IUserInfoHolder.userInfo.uid, mPage, this)
        }

        // Lets the retry source rewind or advance the page that the next onRetryClick and
        // fetchNextPage will use.
        override fun setPage(page: Int) {
            mPage = page
        }
    }

    //region 2. 业务功能述求
    private fun fetchNextPage() {
        // Load-more callback. It uses mPage as already advanced by onLoadSuccess; for example,
        // after page 2 loads this requests page 3.
        presenter?.fetchPublishedUsedMotorList(IUserInfoHolder.userInfo.uid, mPage, retryClickListener)
    }

    private fun refreshList() {
        // Pull-to-refresh uses a 1 ms delay, while the EventBus-triggered reloads use the 1200 ms
        // default.
        reloadDelayed(1)
    }

    /**
     * 不绘制分割线的VO
     */
    private fun shouldDrawDivider(position: Int): Boolean {
        // Returns false for authentication rows and publish item rows, and true for any other row.
        // A position at or past getDataCount, such as 5 when the count is 5, skips the lookup and
        // yields true. A null data set also yields true.
        return dataSet
                ?.let { if (position >= it.getDataCount()) null else it }
                ?.getDataByIndex(position)
                ?.let { vo ->
                    when (vo) {
                        is UserMotorAuthenticationVO2, is UserOldCarPublishItemVO2 -> false
                        else -> true
                    }
                } ?: true
    }

    private fun showGuaranteeDialog() {

        // Does nothing without a context. The close button and a touch outside both dismiss the
        // dialog.
        context?.also { ctx ->
            val dialog = GuaranteeDialog(ctx)
            val mDialogBinding = DataBindingUtil.inflate<AppDialogUsedMotorPublishedBinding>(LayoutInflaterWrapper.from(ctx), R.layout.app_dialog_used_motor_published, null, false)
            dialog.setContentView(mDialogBinding.root)
            mDialogBinding.dialogBtnBottomClosed.setOnClickListener {
                dismissGuaranteeDialog(dialog, it)
            }
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
    }

    /**
     * The view argument is not used; it only matches the click listener signature.
     */
    private fun dismissGuaranteeDialog(guaranteeDialog: GuaranteeDialog, view: View?) {
        guaranteeDialog.dismiss()
    }

    /**
     * Shows the loading state at once and runs reloadData after delay on the root view's queue. If
     * there is no root view, the loading state is shown but no reload is posted.
     */
    private fun reloadDelayed(delay: Long = 1200) {
        showLoadingView()
        getRootView()?.postDelayed({ reloadData() }, delay)
    }

    /**
     * Nothing happens while the presenter is null. Otherwise it resets page, rows and load-more in
     * that order before fetching page 1. Any exception is logged and not rethrown.
     */
    private fun reloadData() {
        try {
            if (null != presenter) {
                mPage = 1
                dataSet?.clearAllData()
                loadMoreSupport?.reset()
                presenter?.fetchPublishedUsedMotorList(IUserInfoHolder.userInfo.uid, mPage, retryClickListener)
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * 商家服务承诺
     */
    private fun showServicePromiseDialog(data: UsedMotorDetailEntity?) {
        // With null data, id falls back to 0 and status becomes the text "null"; both are only
        // used in the save click.
        val id = data?.getId() ?: 0
        val status = data?.status.toString()
        getContext()?.also {
            val choiceDialogBinding = DataBindingUtil.inflate<DialogUmPublishedServerPromiseChooseBinding>(LayoutInflaterWrapper.from(it), R.layout.dialog_um_published_server_promise_choose, null, false)
            val bottomDialog = BottomDialog(it, choiceDialogBinding, R.style.Dialog)
            choiceDialogBinding.ivDelete.setOnClickListener { view -> dismissBottomDialog(bottomDialog, view) }
            // Both presenter lists are emptied first, so choices from an earlier dialog do not
            // carry over before they are refilled from the entity.
            presenter?.provideService?.clear()
            presenter?.provideServiceNum?.clear()
            if (data != null) {
                if (!data.getProvideService().isNullOrEmpty()) {
                    // Splits the comma-separated field; "a,b" adds "a" and then "b" to
                    // provideService.
                    for (item in data.getProvideService()?.split(",").orEmpty()) {
                        presenter?.provideService?.addValue(item)
                    }
                }
            }
            if (data != null) {
                if (!data.getProvideServiceNum().isNullOrEmpty()) {
                    // Fills provideServiceNum the same way. The button selection below matches
                    // button tags against these values.
                    for (item in data.getProvideServiceNum()?.split(",").orEmpty()) {
                        presenter?.provideServiceNum?.addValue(item)
                    }
                }
            }
            //商家服务承诺弹框
            val list = arrayListOf(choiceDialogBinding.fuwu8, choiceDialogBinding.fuwuOne, choiceDialogBinding.fuwuTwo,
                    choiceDialogBinding.fuwuThree, choiceDialogBinding.fuwuFour, choiceDialogBinding.fuwuFive, choiceDialogBinding.fuwuSex,
                    choiceDialogBinding.fuwuSever, choiceDialogBinding.fuwuNine, choiceDialogBinding.fuwuTen)
            // Each button starts selected when its tag is in provideServiceNum; a click then
            // toggles it through onServiceClicked.
            for (item in list) {
                item.isSelected = presenter?.provideServiceNum?.contains(item.tag) ?: false
                item.setOnClickListener {
                    onServiceClicked(item)
                }
            }
            choiceDialogBinding.tvSave.setOnClickListener {
                // The id is sent on its own; the chosen services are the ones held in the
                // presenter's two lists. The tracked type value is the text form of
                // provideService.
                presenter?.replenishUsedCar(id)
                MotorLogManager.track(
                    "A_ERSC0310003256",
                    Pair.create("id", id.toString()),
                    Pair.create("status", status),
                    Pair.create("type", presenter?.provideService.toString()),
                    Pair.create("frompage", "P_10310")
                )
                bottomDialog.dismiss()
            }
            choiceDialogBinding.tvServerTitle.setOnClickListener {
                // Opens the explanation sheet over the choice sheet without closing it.
                showServiceExplainDialog(context)
            }
            bottomDialog.show()
        }
    }

    /**
     * The view argument is not used.
     */
    private fun dismissBottomDialog(bottomDialog: BottomDialog<*>, view: View?) {
        bottomDialog.dismiss()
    }

    /**
     * 服务提供
     */
    override fun onServiceClicked(view: View?) {
        // Anything that is not a Button is ignored.
        val btn = view as? Button ?: return
        btn.isSelected = !btn.isSelected

        // Tag and label are added or removed together, so provideServiceNum and provideService
        // change in step for each toggle.
        if (btn.isSelected) {
            presenter?.provideServiceNum?.addValue(btn.tag)
            presenter?.provideService?.addValue(btn.text)
        } else {
            presenter?.provideServiceNum?.removeValue(btn.tag)
            presenter?.provideService?.removeValue(btn.text)
        }
    }

    //商家承诺说明
    private fun showServiceExplainDialog(context: Context?) {
        // Does nothing without a context. Only the delete icon closes the sheet from here.
        context?.also {
            val choiceDialogBinding = DataBindingUtil.inflate<DialogUmPublishedServerExplainBinding>(LayoutInflaterWrapper.from(it), R.layout.dialog_um_published_server_explain, null, false)
            val bottomDialog = BottomDialogServer(it, choiceDialogBinding, R.style.Dialog)
            choiceDialogBinding.ivDelete.setOnClickListener { view -> dismissServiceExplainDialog(bottomDialog, view) }
            bottomDialog.show()
        }
    }

    /**
     * The view argument is not used.
     */
    private fun dismissServiceExplainDialog(bottomDialog: BottomDialogServer<*>, view: View?) {
        bottomDialog.dismiss()
    }

    /**
     * 更换手机号
     */
    var dialog: UsedMotorChangePhoneDialog? = null
    /**
     * Keeps the new dialog in the dialog field so closeMobileDialog can dismiss it later. With no
     * context the field becomes null and nothing is shown.
     */
    fun showChangePhoneDialog(id: Int) {
        val element = UsedMotorChangePhoneDialog.Model(null, null, object : UsedMotorChangePhoneDialog.Callback {
            override fun onCloseClicked() {
                // nothing to do
            }

            override fun onCommitClicked(phone: String?, code: String?, dlg: UsedMotorChangePhoneDialog) {
                // Checks run in order: blank phone, then length not 11 or first digit not "1",
                // then blank code. Only when all pass is the change tracked and sent. For example,
                // a 10-digit number stops at the second check. The dialog is not closed here.
                when {
                    phone.isNullOrBlank() -> CenterToast.showToast("请输入手机号")
                    phone.length != 11 || phone.substring(0, 1) != "1" -> CenterToast.showToast("联系电话填写有误")
                    code.isNullOrBlank() -> CenterToast.showToast("请输入验证码")
                    else -> {
                        MotorLogManager.track(
                            "A_ERSC0310003258",
                            Pair.create("id", id.toString()),
                            Pair.create("frompage", "P_10310")
                        )
                        presenter?.replenishPhone(id, phone, code)
                    }
                }
            }

            override fun onGetCodeClicked(phone: String?, dlg: UsedMotorChangePhoneDialog) {
                // Code requests run only while the fragment has an activity.
                activity?.let {
                    UsedMotorChangePhoneDialog.runGetCode(
                        dlg, it, phone
                    )
                }
            }
        })
        dialog = context?.let { UsedMotorChangePhoneDialog(it, element) }
        dialog?.show()
    }


    /**
     * 显示改价弹窗
     */
    private fun showChangePriceDialog(publishItemVO2: UserOldCarPublishItemVO2) {
        // Does nothing without a context. leftTime comes from the price field as set by the last
        // doNext, and is 0 if that was null or not a number.
        context?.let { ctx ->
            val data = ChangePriceData(publishItemVO2)
            val placeStatus = publishItemVO2.placeStatus
            val leftTime = price?.toIntOrNull() ?: 0
            UsedMotorChangePriceViewModel(
                data,
                placeStatus,
                leftTime,
                { ctx },
                { this },
                { }
            ) { changeData, currPrice, leftPrice, dialog ->
                (changeData as? ChangePriceData)?.let {
                    // The confirm callback gets the same ChangePriceData back. It tracks the old
                    // money value (0 when null) and the new price, and the dialog is dismissed
                    // only in the presenter's completion callback.
                    val vo = it.vo

                    MotorLogManager.track(
                        "A_ERSC0310002522",
                        Pair.create("id", vo.id().toString()),
                        Pair.create("price1", (vo.money() ?: 0).toString()),
                        Pair.create("price2", "$currPrice"),
                        Pair.create("frompage", "P_50153"))

                    presenter?.changePrice(vo, currPrice, leftPrice) {
                        dialog.dismiss()
                    }
                }
            }.emitShowDialog()
        }
    }

    // 显示删除弹框
    private fun showDeleteDialog(publishItemVO2: UserOldCarPublishItemVO2) {
        // Plain confirm dialog used for sold items and status 3. Cancel is only tracked; confirm
        // asks the presenter to delete with the current user's uid and no reason.
        CommonDialog(
            context, "", "确定删除这条内容，删除后将不能恢复", "取消", "删除",
            { MotorLogManager.track("A_10310001723")},// 取消
            {
                presenter?.deleteUsedMotor(publishItemVO2.id(), IUserInfoHolder.userInfo.uid)
            }
        ).showDialog()
    }

    /**
     * Called on every long press, so the popup's delete item is rebound to the latest entity each
     * time.
     */
    private fun bindPopupDelete(entity: UserMotorAuthenticationBean, popview: View, mPopWindow: PopupWindow) {
        popview.findViewById<LinearLayout>(R.id.pop_del_text).setOnClickListener {
            val deleteDialog = CommonDialog(activity, "确定删除?", "", "取消", "删除") {
                val carId = entity.certId
                // The delete request is skipped when certId is null, but the popup is still
                // dismissed.
                if (carId != null) {
                    presenter?.deleteMineUserMotor(carId)
                }
                mPopWindow.dismiss()
            }
            // The popup closes before the confirm dialog appears.
            mPopWindow.dismiss()
            deleteDialog.showDialog()
        }
    }

    // 显示删除弹框
    private fun showDeleteSheet(id: Int, uid: Int) {
        // One sheet row per soldReasons label. The picked label goes to deleteUsedMotor as the
        // reason, and cancel only closes the sheet.
        context?.let { context ->
            val sheet = ActionSheet
                .newBuilder(context)
                .actions(soldReasons.map { SheetActionVO2.Impl(it) { actionSheet, _, vo ->
                    presenter?.deleteUsedMotor(id, uid, vo.action)
                    actionSheet.dismiss()
                }})
                .build()
            sheet.enableBroken("取消") {
            }
                .apply {
                    // The cancel row takes its colour from the th1 colour resource.
                    setTextColor( resources.getColor(com.zennerel.emotofine.R.color.th1))
                }
            sheet.show()
        }
    }

    // 下架弹框
    fun showOffShelveSheet(vo:UserOldCarPublishItemVO2) {
        // vo is the listing and vo2 is the picked sheet row. The reason is tracked as "" when the
        // row has no action.
        context?.let { context ->
            val sheet = ActionSheet
                .newBuilder(context)
                .actions(soldReasons.map { SheetActionVO2.Impl(it) { actionSheet, _, vo2 ->

                    MotorLogManager.track(
                        "A_ERSC0310002744",
                        Pair.create("id", vo.id().toString()),
                        Pair.create("status", vo.status.toString()),
                        Pair.create("reason", vo2.action ?: ""))

                    presenter?.requestOffShelve(vo, vo2.action)
                    actionSheet.dismiss()
                }})
                .build()
            sheet.enableBroken("取消") {
            }
                .apply {
                    setTextColor( resources.getColor(com.zennerel.emotofine.R.color.th1))
                }
            sheet.show()
        }
    }

    /**
     * Same sheet as off-shelve, but the picked label is sent with markUsedMotorSale for the given
     * uid.
     */
    fun showSaleSheet(vo: UserOldCarPublishItemVO2, uid: Int) {
        context?.let { context ->
            val sheet = ActionSheet
                .newBuilder(context)
                .actions(soldReasons.map { SheetActionVO2.Impl(it) { actionSheet, _, vo2 ->
                    presenter?.markUsedMotorSale(vo, uid, vo2.action)
                    actionSheet.dismiss()
                }})
                .build()
            sheet.enableBroken("取消") {
            }
                .apply {
                    setTextColor( resources.getColor(com.zennerel.emotofine.R.color.th1))
                }
            sheet.show()
        }
    }

    //endregion

    override fun closeMobileDialog() {
        // Dismisses the last phone dialog built by showChangePhoneDialog, if any.
        dialog?.dismiss()
    }

    /**
     * Binds a StateView to vContainerFL, stores it in stateView and sets the empty text and
     * drawable. If the layout has no such container, stateView is not set here.
     */
    override fun decorRootView(rootView: View?): View? {
        val v = super.decorRootView(rootView)
        v?.findViewById<FrameLayout>(R.id.vContainerFL)?.let {
            StateView
                .bind(it)
                .also { bound -> stateView = bound }
                .setEmptyViewStyle("暂时没有发布的二手车信息~", com.zennerel.emotofine.R.drawable.qsy_no_drafts)
        }
        return v
    }

    override fun deleteSuccess(certId: Int) {
        // Tracks the certId first, then removes the row at the remembered position when the
        // underlying set is a RealDataSet.
        buryPointWrapper.track("A_ERSC0310003679", Pair.create("certcar_id", "$certId"))
        if (position != null) {
            dataSet?.let {
                (it.getDataSet() as? RealDataSet<*>)?.removeAtPos(position!!)
            }
        }
        // Even after the single removal, the whole list is cleared and fetched again from page 1.
        onRefreshSuccess()
    }

    override fun displayEmptyView() {
        // Adds one empty-state row, whose button starts the publish flow, and calls notifyChanged
        // to redraw.
        dataSet?.startTransaction()
        dataSet?.add(UserMotorAuthenticationEmptyVO2.Impl())
        dataSet?.endTransaction()
        dataSet?.notifyChanged()
    }

    override fun displayMyUsedMotorView() {
        // Load-more is switched off before the authentication entries are requested, so they are
        // added after the last listing page.
        loadMoreSupport?.setNoMore()
        presenter?.fetchUserMotorAuthentication()
    }

    override fun displayPublishDetailInfo(page: Int, publishlist: List<UsedMotorDetailEntity>) {
        dataSet?.startTransaction()
        // Wraps each entity and subscribes the row's time-change callback to the presenter's
        // tickTokObserver, so rows react to that shared observer.
        dataSet?.addAll(publishlist.map {
            val vo = UserOldCarPublishItemVO2.Impl(it, true)
            presenter?.tickTokObserver?.addOnPropertyChangedCallback(vo.onGlobalTimeChangeCallback)
            vo
        })
        dataSet?.endTransaction()
    }

    override fun displayUserMotorAuthenticationInfo(authenticationList: List<UserMotorAuthenticationBean>) {
        // Stores the list and then adds it; an empty list leaves the list unchanged.
        this.authenticationList = authenticationList
        addAuthenticationList()
    }

    fun addAuthenticationList() {
        // Runs only for a non-null, non-empty list. Two beans, for example, add four rows: the top
        // marker, two entries and the bottom marker, all in one transaction.
        if (authenticationList?.isEmpty() == false) {
            dataSet?.startTransaction()
            dataSet?.add(UserdMotorAuthenticationInTopVO2.Impl())
            dataSet?.addAll(authenticationList?.map { UserMotorAuthenticationVO2.Impl(it) })
            dataSet?.add(UserdMotorAuthenticationInBottomVO2.Impl())
            dataSet?.endTransaction()
        }
    }

    override fun displayUserMotorInfo(data: UsedMotorDetailEntity?) {
        // Opens the service promise dialog filled from the given entity, or empty for null.
        showServicePromiseDialog(data)
    }

    override fun doNext(userOldCarPublishItemVO2: UserOldCarPublishItemVO2, price: String) {
        // price must be stored before the dialog opens, because showChangePriceDialog reads it for
        // leftTime.
        this.price = price
        showChangePriceDialog(userOldCarPublishItemVO2)
    }

    override fun getPtrView(): SwipeRefreshLayout? = swipeRefreshLayout

    override fun initData() {

    }

    override fun initListener() {
        // Load-more fetches the next page, while pull-to-refresh reloads from page 1.
        loadMoreSupport?.setOnLoadMoreListener { fetchNextPage() }
        swipeRefreshLayout?.setOnRefreshListener { refreshList() }
    }

    override fun initPresenter() {
        presenter = MineUsedMotorsPresenter(this)
    }

    override fun initView() {
        // The views must be found before the presenter exists and before onDateSetMounted attaches
        // to recyclerView.
        recyclerView = getRootView()?.findViewById(R.id.recyclerView)
        swipeRefreshLayout = getRootView()?.findViewById(R.id.container)
        initPresenter()

        // Registers only when not already registered, since EventBus rejects a second registration
        // of the same subscriber.
        EventBus.getDefault().takeIf { !it.isRegistered(this) }?.register(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? Contract.Parent)?.also {
            this.parent = it
        }
    }

    override fun onDateSetMounted(realData: PandoraRealRvDataSet<DataSet.Data>) {
        // Every row class that can be added to the data set is mapped to a view-holder creator
        // below.
        dataSet = realData
        val adapter = RvAdapter2(realData)

        dataSet?.registerDVRelation(
            UserdMotorAuthenticationInBottomVO2.Impl::class.java,
            UserdMotorAuthenticationInBottomVHCreator(
                UserdMotorAuthenticationInBottomVHCreator.defaultInteract,
                BuryPointContextWrapper.createDefault()
            )
        )

        dataSet?.registerDVRelation(
            UserdMotorAuthenticationInTopVO2.Impl::class.java,
            UserdMotorAuthenticationInTopVHCreator(
                UserdMotorAuthenticationInTopVHCreator.defaultInteract, BuryPointContextWrapper.createDefault()
            )
        )


        dataSet?.registerDVRelation(
            UserOldCarPublishItemVO2.Impl::class.java,
            UserOldCarPublishItemVHCreator(object : UserOldCarPublishItemItemInteract {
                // Goes through the punish-status check with the 催审 action before PunchConfirmed
                // runs for the item.
                override fun onPunchClicked(publishItemVO2: UserOldCarPublishItemVO2) {
                    UsedMotorForbiddenWords.checkPunishStatus(
                        requireContext(),
                        this@MineUsedMotorFragment,
                        "催审",
                        PunchConfirmed(publishItemVO2)
                    )
                }


                override fun onDeleteClicked(publishItemVO2: UserOldCarPublishItemVO2) {
                    MotorLogManager.track(
                        "A_10310001722",
                        Pair.create("id", publishItemVO2.id().toString()),
                        Pair.create("status", publishItemVO2.status.toString())
                    )
                    // Unsold items that are not in status 3 get the reason sheet; all others get
                    // the plain confirm dialog.
                    if (!publishItemVO2.hasSold && publishItemVO2.status != 3) { // 没有卖出，展示底部弹窗
                        showDeleteSheet(publishItemVO2.id(), IUserInfoHolder.userInfo.uid)
                    } else {
                        showDeleteDialog(publishItemVO2)
                    }
                }

                override fun onChangePriceClicked(publishItemVO2: UserOldCarPublishItemVO2) {
                    MotorLogManager.track(
                            "A_ERSC0310002521",
                            Pair.create("id", publishItemVO2.id().toString()),
                            Pair.create("pageId","P_50153"),
                            Pair.create("status", publishItemVO2.status.toString()))
                    // The change-price dialog opens only after the punish-status check for 改价
                    // passes.
                    UsedMotorForbiddenWords.checkPunishStatus(
                            requireContext(),
                            this@MineUsedMotorFragment,
                            "改价"
                    ) {
                        showChangePriceDialog(publishItemVO2)
                    }

                }

                override fun onUrgeRemitClick(vo: UserOldCarPublishItemVO2) {
                }

                /**
                 * 下架
                 */
                override fun onOffShelveClick(publishItemVO2: UserOldCarPublishItemVO2) {
                    // The reason sheet opens only after the punish-status check for 下架 passes.
                    UsedMotorForbiddenWords.checkPunishStatus(
                            requireContext(),
                            this@MineUsedMotorFragment,
                            "下架"
                    ) {
                        showOffShelveSheet(publishItemVO2)
                    }

                }

                /**
                 * 上架
                 */
                override fun onOnShelveClick(publishItemVO2: UserOldCarPublishItemVO2) {
                    // The on-shelve request is sent only after the punish-status check for 上架
                    // passes.
                    UsedMotorForbiddenWords.checkPunishStatus(
                            requireContext(),
                            this@MineUsedMotorFragment,
                            "上架"
                    ) {
                        presenter?.requestOnShelve(publishItemVO2)
                    }

                }

                override fun onPublishLookOrderClick(publishItemVO2: UserOldCarPublishItemVO2) {
                    // Opens the order detail route with the row's orderNum; nothing happens
                    // without a context.
                    context?.let {
                        DefaultUriRequest(it, "/common/orderDetail")
                            .putExtra(
                                "orderNum",
                                publishItemVO2.orderNum().toString()
                            )
                            .start()
                    }
                }

                override fun onPublishSellClick(publishItemVO2: UserOldCarPublishItemVO2) {
                    UsedMotorForbiddenWords.checkPunishStatus(
                            requireContext(),
                            this@MineUsedMotorFragment,
                            "确认售出"
                    ) {
                        showSaleSheet(publishItemVO2, IUserInfoHolder.userInfo.uid)
                    }
                }

                override fun onPublishRefreshClick(publishItemVO2: UserOldCarPublishItemVO2) {
                    MotorLogManager.track("A_ERSC0310001856",
                            Pair.create("id", "${publishItemVO2.id()}"),
                            Pair.create("pageId","P_50153"))
                    // Passes the row's ifRefreshed value along with id and uid.
                    presenter?.userPublishRefresh(
                        publishItemVO2.id(),
                        IUserInfoHolder.userInfo.uid,
                        publishItemVO2.ifRefreshed()
                    )
                }

                override fun onPublishItemClick(publishItemVO2: UserOldCarPublishItemVO2) {
                    // Tracks the click and opens the detail route with the id as text, only while
                    // an activity exists.
                    MotorLogManager.track("A_50153000782",
                            Pair.create("reality_id", "${publishItemVO2.id()}"),
                            Pair.create("reality_type", "second_car"),
                            Pair.create("tag", "二手车"))
                    activity?.run {
                        DefaultUriRequest(this, "/used-car-detail")
                            .putExtra("id", publishItemVO2.id().toString())
                            .start()
                    }
                }

                override fun onPublishEditClick(publishItemVO2: UserOldCarPublishItemVO2) {
                    activity?.let {
                        processEditPublish(publishItemVO2)
                    }
                }

                override fun onPublishAgainClick(publishItemVO2: UserOldCarPublishItemVO2) {
                    // placeStatus 1 and 2 are turned away with their own toasts before any other
                    // check.
                    if (publishItemVO2.placeStatus == 1) {
                        CenterToast.showToast("发票车不支持重新发布")
                        return
                    }
                    if (publishItemVO2.placeStatus == 2) {
                        CenterToast.showToast("订单车不支持重新发布")
                        return
                    }
                    activity?.run {
                        // Only users who are not member shops go on. The modify page opens only
                        // when hasForbidden reports false.
                        if (!UsedMotorForbiddenWords.checkIsMemberShop(requireContext())) {
                            UsedMotorForbiddenWords.hasForbidden(this, "P_50153") { forbidden ->
                                if (!forbidden) {
                                    WebActivityStarter.modifyUsedMotorInfoInActivity(activity, publishItemVO2.id().toString(), false, 1)
                                }
                            }
                        }
                    }
                }

                override fun onPublishMoreClick(publishItemVO2: UserOldCarPublishItemVO2) {
                    MotorLogManager.track("A_ERSC0310001854",
                            Pair.create("id", "${publishItemVO2.id()}"))
                    // Each slot is either an action or null, and filterNotNull drops the nulls.
                    // For example, status 6 with enableDelete and no off-shelve gives phone,
                    // WeChat, price and delete. Status 1 with a blank orderNum also gets edit.
                    val sheet = ActionSheet.newBuilder(requireActivity())
                        .actions(
                            arrayListOf(
                                if (publishItemVO2.status == 1 && publishItemVO2.orderNum().isNullOrBlank()) {
                                    SheetActionVO2.Impl("编辑") { actionSheet, _, _ ->
                                        if (activity != null) {
                                            processEditPublish(publishItemVO2)
                                        }
                                        actionSheet.dismiss()
                                    }
                                } else {
                                    null
                                },
                                if (publishItemVO2.status == 1 || publishItemVO2.status == 6
                                        || publishItemVO2.status == 7) {
                                    // Statuses 1, 6 and 7 offer a phone change, which runs only if
                                    // hasForbidden reports false.
                                    SheetActionVO2.Impl("变更联系电话") { actionSheet, _, _ ->
                                        UsedMotorForbiddenWords.hasForbidden(context as FragmentActivity, "P_50153") { forbidden ->
                                            if (!forbidden) {
                                                showChangePhoneDialog(publishItemVO2.id())
                                            }
                                        }
                                        actionSheet.dismiss()
                                    }
                                } else {
                                    null
                                },
                                if (publishItemVO2.status == 1 || publishItemVO2.status == 6
                                        || publishItemVO2.status == 7) {
                                    // The WeChat dialog gets the row's mobile and wechatName, with
                                    // "" in place of null.
                                    SheetActionVO2.Impl("变更微信号") { actionSheet, _, _ ->
                                        UsedMotorForbiddenWords.hasForbidden(context as FragmentActivity, "P_50153") { forbidden ->
                                            if (!forbidden) {
                                                wechatEditDialogShow(publishItemVO2.id(), publishItemVO2.mobile ?: "", publishItemVO2.wechatName ?: "")
                                            }
                                        }
                                        actionSheet.dismiss()
                                    }
                                } else {
                                    null
                                },
                                if (publishItemVO2.status == 6 || publishItemVO2.status == 7) {
                                    // Price change is offered only for statuses 6 and 7, and still
                                    // passes the punish-status check.
                                    SheetActionVO2.Impl("改价") { actionSheet, _, _ ->
                                        UsedMotorForbiddenWords.checkPunishStatus(
                                                requireContext(),
                                                this@MineUsedMotorFragment,
                                                "改价"
                                        ) {
                                            showChangePriceDialog(publishItemVO2)
                                        }
                                        actionSheet.dismiss()
                                    }
                                } else {
                                    null
                                },
                                if (publishItemVO2.enableOffShelve) {
                                    SheetActionVO2.Impl("下架") { actionSheet, _, _ ->
                                        UsedMotorForbiddenWords.checkPunishStatus(requireContext(), this@MineUsedMotorFragment, "下架") {
                                            showOffShelveSheet(publishItemVO2)
                                        }
                                        actionSheet.dismiss()
                                    }
                                } else {
                                    null
                                },
                                if (publishItemVO2.enableDelete) {
                                    // Uses the same sold/status 3 split as onDeleteClicked.
                                    SheetActionVO2.Impl("删除") { actionSheet, _, _ ->
                                        MotorLogManager.track("A_10310001722",
                                                Pair.create("id", "${publishItemVO2.id()}"),
                                                Pair.create("status", "${publishItemVO2.status}"))
                                        if (!publishItemVO2.hasSold && publishItemVO2.status != 3) { // 没有卖出，展示底部弹窗
                                            showDeleteSheet(publishItemVO2.id(), IUserInfoHolder.userInfo.uid)
                                        } else {
                                            showDeleteDialog(publishItemVO2)
                                        }
                                        actionSheet.dismiss()
                                    }
                                } else {
                                    null
                                }

                            ).filterNotNull()
                        )
                        .build()
                    // The cancel row is tracked before the sheet closes.
                    sheet.enableBroken("取消") {
                        MotorLogManager.track("A_ERSC0310001881")
                    }
                        .setTextColor(resources.getColor(com.zennerel.emotofine.R.color.th1))
                    sheet.show()
                }

                override fun showOffReasonDialog(publishItemVO2: UserOldCarPublishItemVO2) {
                    // Shows the row's reason text as text, so a null reason shows as "null".
                    DialogUtils.DialogForMyPublish(context as Activity, publishItemVO2.reason.toString()) {
                    }
                }
            })
        )

        dataSet?.registerDVRelation(
            UserMotorAuthenticationEmptyVO2.Impl::class.java,
            UserMotorAuthenticationEmptyVHCreator(
                object : UserMotorAuthenticationEmptyItemInteract {
                    override fun onHighPriceClick() {
                        MotorLogManager.track("A_ERSC0310001853")
                        // Hosts that are not an AppCompatActivity get a toast, and no publish flow
                        // starts.
                        val activity = requireActivity() as? AppCompatActivity ?: run {
                            CenterToast.showToast("需要 AppCompatActivity")
                            return@onHighPriceClick
                        }
                        // Starts publishing without an authentication entry.
                        UsedMotorPublishProcess(
                            UsedMotorPublishConfig(
                                activity, this@MineUsedMotorFragment, childFragmentManager, "P_50153"
                            )
                        ).start()
                    }
                }, BuryPointContextWrapper.createDefault()
            )
        )

        dataSet?.registerDVRelation(
            UserMotorAuthenticationVO2.Impl::class.java,
            UserMotorAuthenticationVHCreator(
                object : UserMotorAuthenticationItemInteract {
                    override fun onUserMotorAuthenticationClick(userMotorAuthenticationVO2: UserMotorAuthenticationVO2) {
                        MotorLogManager.track("A_ERSC0310003222",Pair.create("certcar_id","${userMotorAuthenticationVO2.info().carId}"))
                        val activity = requireActivity() as? AppCompatActivity ?: run {
                            CenterToast.showToast("需要 AppCompatActivity")
                            return@onUserMotorAuthenticationClick
                        }
                        // Starts publishing with the tapped entry's info, so the flow starts from
                        // that authenticated vehicle.
                        UsedMotorPublishProcess(
                            UsedMotorPublishConfig(
                                activity, this@MineUsedMotorFragment,
                                childFragmentManager, "P_50153", userMotorAuthenticationVO2.info()
                            )
                        ).start()
                    }

                    override fun onLongClickListener(
                        entity: UserMotorAuthenticationBean,
                        pos: Int,
                        popview: View,
                        mPopWindow: PopupWindow
                    ) {
                        // The position must be saved before the popup is bound, because
                        // deleteSuccess removes the row at this index.
                        position = pos
                        bindPopupDelete(entity, popview, mPopWindow)
                    }

                }, BuryPointContextWrapper.createDefault()
            )
        )

        dataSet?.registerDVRelation(
            AdBannerListVO2.Impl::class.java, AdBannerListVHCreator(
                AdBannerListItemInteract.Impl(), AdBannerConfig().apply {
                    this.marginList = listOf(15, 10, 15, 10)
                    this.heightRatio = 0.217F
                }, this@MineUsedMotorFragment
            )
        )

        // The base adapter is wrapped in a HeaderFooterAdapter for the load-more footer. The
        // RecyclerView shows the wrapper, while Pandora binds to the inner adapter.
        loadMoreSupport =
            LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter))
        recyclerView?.apply {
            this.adapter = loadMoreSupport?.adapter
            layoutManager = LinearLayoutManager(context)
            // With no item animator, updates from notifyChanged are drawn without change
            // animations.
            itemAnimator = null
        }
        dataSet?.also {
            Pandora.bind2RecyclerViewAdapter(it.getDataSet(), adapter)
        }
        context?.let {
            // The divider asks shouldDrawDivider for each position, so publish and authentication
            // rows get no line.
            recyclerView?.addItemDecoration(
                Divider.generalRvDividerM14(it, 1) { pos -> shouldDrawDivider(pos) }
            )
        }
    }

    override fun onDestroyView() {
        // Unregisters first so no event can reach the view while the presenter and
        // UsedMotorForbiddenWords are being torn down.
        EventBus.getDefault().takeIf { it.isRegistered(this) }?.unregister(this)
        presenter?.onDestroy()
        UsedMotorForbiddenWords.onDestroy()
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        // The first fetch uses mPage, which is 1 unless the retry listener changed it before this
        // point.
        presenter?.fetchPublishedUsedMotorList(IUserInfoHolder.userInfo.uid, mPage, retryClickListener)
    }

    override fun onLoadSuccess(page: Int, pageSize: Int, dataSize: Int) {
        // Example: after page 2 loads, mPage becomes 3. loadFinish uses dataSize to decide the
        // load-more state.
        mPage = page + 1
        loadMoreSupport?.also { l ->
            LoadMoreSupport.loadFinish(l, dataSize, false)
        }
    }

    override fun onLoadingFailure(listener: OnRetryClickListener?) {
        // The error footer keeps the listener, so a retry goes back through onRetryClick.
        loadMoreSupport?.showError(listener)
    }

    override fun onRefreshSuccess() {
        // Same reset as reloadData, but with no presenter null check, no try and no delay.
        mPage = 1
        dataSet?.clearAllData()
        loadMoreSupport?.reset()
        presenter?.fetchPublishedUsedMotorList(IUserInfoHolder.userInfo.uid, mPage, retryClickListener)
    }

    override fun onResume() {
        super.onResume()
        // On every resume, tells the parent to hide the publish icon and disable the manager
        // option.
        parent?.setPublishIconDisplay(false, 0)
        parent?.setManagerEnable(false)
    }

    override fun onSaleSuccess(id: Int) {
    }

    /**
     * The layout must contain recyclerView and container for initView, and vContainerFL for
     * decorRootView.
     */
    override fun setContentViewId(): Int {
        return R.layout.fragment_um_record
    }

    override fun showSeemTips(publishItemVO2: UserOldCarPublishItemVO2) {
        // Cancel does nothing; 了解详情 opens the quality page.
        val dialog = CommonDialog(
            context,
            "",
            "个人卖家每日仅可编辑3台车\n入驻商家享更高流量曝光~",
            "取消",
            "了解详情", {
                // nothing to do
            },
            {
                WebActivityStarter.startQualityUM(context)
            })
        dialog.showDialog()
        // The content gravity is set after showDialog has run.
        dialog.setContentGravity(Gravity.CENTER)
    }

    override fun startToEditUm(publishItemVO2: UserOldCarPublishItemVO2, type: Int) {
        // Type 1 tracks A_ERSC0310003493 and every other type tracks A_10310001720. The type is
        // then passed on to the modify page.
        MotorLogManager.track(when(type){
            1->"A_ERSC0310003493"
            else -> "A_10310001720"
        },Pair.create("id", publishItemVO2.id().toString()),
                Pair.create("pageId","P_50153"),
                Pair.create("status", publishItemVO2.status.toString()))
        WebActivityStarter.modifyUsedMotorInfoInActivity(activity
                ,publishItemVO2.id().toString(),type)
    }

    // 微信号编辑
    fun wechatEditDialogShow(id: Int, mobile: String, wechatName: String) {
        // Does nothing without a context. etWechat points at this dialog's field until another
        // dialog is built.
        context?.also {
            val choiceDialogBinding = DataBindingUtil.inflate<DialogUmPublishedChangeWechatBinding>(LayoutInflaterWrapper.from(it), R.layout.dialog_um_published_change_wechat, null, false)
            val centerDialog = CenterDialog(it, choiceDialogBinding, R.style.Dialog)
            etWechat = choiceDialogBinding.etWechat
            choiceDialogBinding.flClose.setOnClickListener { view -> dismissCenterDialog(centerDialog, view) }
            choiceDialogBinding.tvCommit.setOnClickListener { view ->
                if (!choiceDialogBinding.etWechat.text.toString().isValidString()) {
                    CenterToast.showToast("请填写正确的微信号")
                } else {
                    presenter?.replenishWeChat(id, choiceDialogBinding.etWechat.text.toString())
                    MotorLogManager.track(
                        "A_ERSC0310003334",
                        Pair.create("id", id.toString()),
                        Pair.create("frompage", "P_10310")
                    )
                    centerDialog.dismiss()
                }

            }
            centerDialog.show()
        }
    }

    /**
     * The view argument is not used.
     */
    private fun dismissCenterDialog(centerDialog: CenterDialog<*>, view: View?) {
        centerDialog.dismiss()
    }

    /**
     * 点击编辑操作
     */
    fun processEditPublish(publishItemVO2: UserOldCarPublishItemVO2) {
        // Member shops get no action here. Others are sent to goRealPerson when hasForbidden
        // reports true. Otherwise they pass the punish-status check for 编辑 and then open the
        // modify page with type 0.
        if (!UsedMotorForbiddenWords.checkIsMemberShop(requireContext())) {
            UsedMotorForbiddenWords.hasForbidden(context as FragmentActivity, "P_50153") { forbidden ->
                if (!forbidden) {
                    UsedMotorForbiddenWords.checkPunishStatus(requireContext(), this, "编辑") {
                        WebActivityStarter.modifyUsedMotorInfoInActivity(activity, publishItemVO2.id().toString(), 0)
                    }
                } else {
                    UsedMotorPublishHelper.goRealPerson(context as FragmentActivity)
                }
            }
        }
    }

    /**
     * 改价显示需要的model类
     */
    class ChangePriceData(val vo: UserOldCarPublishItemVO2) : UsedMotorChangePriceViewModel.IData {
        /**
         * Each property is a getter on vo, so it reflects the row's current values whenever the
         * view model reads it.
         */
        override val referencePrice: Int get() = vo.referencePrice

        override val goodId: Int get() = vo.goodsId

        override val leftPrice: String? get() = vo.leftPrice

        override val currPrice: Int get() = vo.price

        override val buyPrice: Int get() = vo.buyPrice
    }

    /**
     * Tracker used by deleteSuccess.
     */
    private val buryPointWrapper = BuryPointContextWrapper.createDefault()

    /*******************************EventBus Section**************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUsedMotorDeleteEvent(event: UsedMotorDeleteEvent) {
        // Reloads after the default 1200 ms delay.
        reloadDelayed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUsedMotorModifiedEvent(event: UsedMotorModifiedEvent) {
        // 稍后弹出保障说明，并重新加载列表
        getRootView()?.postDelayed({
            showGuaranteeDialog()
        }, 300)
        // The guarantee dialog posted at 300 ms appears while this 1200 ms reload is still
        // pending, and the loading state shows at once.
        reloadDelayed()
    }

    override fun returnDecryptMobile(phone: String, id: Int) {
        // Puts the given text into the field of the last built WeChat dialog, if one exists; the
        // id is not used.
        etWechat?.setText(phone)
    }

    override fun returnDecryptWechat(weChat: String, id: Int) {
        dataSet?.startTransaction()
        // Updates wechatName on every publish row whose id matches, then calls notifyChanged so
        // the rows redraw.
        dataSet?.realDataSet?.forEach {
            when (it) {
                is UserOldCarPublishItemVO2 -> {
                    val vo = it as UserOldCarPublishItemVO2
                    if(vo.id() == id){
                        vo.wechatName = weChat
                    }
                }
            }
        }
        dataSet?.endTransaction()
        dataSet?.notifyChanged()
    }

    companion object {
        /**
         * Takes no arguments; all state is set up later by the lifecycle callbacks.
         */
        fun newInstance(): MineUsedMotorFragment {
            return MineUsedMotorFragment()
        }
    }
}
