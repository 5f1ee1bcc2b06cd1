/*
 * Shows one tab of the user's own used-motorcycle listings as a paged list, followed by the user's
 * vehicle certifications, and drives every per-listing action (edit, price change, shelving, sale,
 * delete, contact change, service options) through dialogs and action sheets. Data flows in
 * through the PublishNewContact.View callbacks from MineUsedMotorsNewPresenter. Those callbacks
 * write into a PandoraRealRvDataSet that onDateSetMounted binds to the RecyclerView. Paging state
 * lives in mPage. After a delete, edit or modify event, onRefreshSuccess resets the page to 1,
 * clears the rows and fetches again. The hosting activity, when it implements ParentFgInteract, is
 * told about visibility, refreshes, scroll state and whether the high-price icon should show.
 * Three nested subclasses fix the tab name and receive their tab type through fragment arguments.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.framework.CommonFragment
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.google.gson.JsonElement
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.isValidString
import com.ralrarix.motorfans.databinding.AppDialogUsedMotorPublishedBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedChangeWechatBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedServerExplainBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedServerPromiseChooseBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDeleteEvent
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorModifiedEvent
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishProcess
import com.ralrarix.motorfans.modules.usedmotor.bean.UMDetailDeleteUMSuccessEvent
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorAuthenticationBean
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.present.MineUsedMotorsNewPresenter
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.present.PublishNewContact
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationEmptyItemInteract
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationEmptyVHCreator
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationEmptyVO2
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationItemInteract
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationVHCreator
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationVO2
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVHCreator
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserdMotorAuthenticationInBottomInteract
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserdMotorAuthenticationInBottomVHCreator
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserdMotorAuthenticationInBottomVO2
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserdMotorAuthenticationInTopInteract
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
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 我的二手车发布列表，对应 P_10310
 */
abstract class UsedMotorPublishListFragment private constructor() : CommonFragment(), PublishNewContact.View, PublishNewContact.ChildInteract {

    //改价
    private var priceEdit: String? = null
    /**
     * Points at the WeChat input of the dialog last opened by wechatEditDialogShow, so
     * returnDecryptMobile can write into it later.
     */
    var etWechat: EditText? = null  //修改微信号
    /**
     * Kept so closeMobileDialog can dismiss the phone dialog once the presenter reports success.
     */
    var dialog: UsedMotorChangePhoneDialog? = null  //手机号修改dialog


    /**
     * The list that onDateSetMounted wires to the adapter, load-more footer and dividers; it is
     * looked up in initView.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Only used for scroll-state forwarding in initListener and for height clamping in
     * helpSetMaxHeight.
     */
    var publishRecyclerView: RecyclerView? = null
    /**
     * Created in onDateSetMounted; every call before that is skipped by the safe-call operator.
     */
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Assigned in onDateSetMounted; the display callbacks do nothing while it is still null.
     */
    var dataSet: PandoraRealRvDataSet<DataSet.Data>? = null

    /**
     * Created in initView via initPresenter and torn down in onDestroyView.
     */
    internal var presenter: MineUsedMotorsNewPresenter? = null
    /**
     * Stays null unless the host activity implements ParentFgInteract, so all parent notifications
     * are optional.
     */
    private var parentInteract: PublishNewContact.ParentFgInteract? = null

    /**
     * Adapter position of the last long-pressed certification row; deleteSuccess removes the row
     * at this index.
     */
    var position: Int? = null

    /**
     * Latest certification list from the presenter, kept so addAuthenticationList can append it
     * after the listings.
     */
    var authenticationList: List<UserMotorAuthenticationBean>? = null
    /**
     * Holds the pending force-upgrade check so a new edit tap, or onDestroyView, can cancel the
     * previous one.
     */
    private var disposable: Disposable? = null
    /**
     * Filled by updateCount as "·" plus a count; used by updateTabCount when no sale count is
     * given.
     */
    private var tabCountSuffix = ""
    /**
     * Next page to request; it starts at 1, onLoadSuccess advances it, and refresh paths reset it
     * to 1.
     */
    var mPage: Int = 1
    private val buryPointWrapper = BuryPointContextWrapper.createDefault()
    /**
     * Retry handler passed to the presenter: a retry re-requests the current mPage, and setPage
     * lets the caller move mPage.
     */
    private val retryClickListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            // Passes itself as the retry listener, so a second failure can be retried the same
            // way.
            presenter?.fetchPublishedUsedMotorList(IUserInfoHolder.userInfo.uid, mPage, this, type)
        }

        override fun setPage(page: Int) {
            mPage = page
        }
    }
    /**
     * Tab type read from the arguments set by the subclasses' newInstance; an empty string when
     * absent, which matches none of typeOnSale, typeOffSale or typeSaled.
     */
    val type: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(EXT_USED_PUBLISH_TYPE) ?: ""
    }
    /**
     * The five reason labels shown by the delete, off-shelve and mark-sold sheets; the tapped
     * label's action string is what goes to the presenter.
     */
    private val actionTitles = arrayListOf<String>(
            "摩托范卖掉的",
            "闲鱼卖掉的",
            "卖给朋友了",
            "其他方式卖掉了",
            "不想卖了"
    )

    /**
     * Edit entry point shared by the card's edit button, the "more" sheet and republish;
     * editSource is 0 for edit and 1 for republish.
     */
    fun processEditUsedMotorPublishAction(publishItemVO2: UserOldCarPublishItemVO2, editSource: Int) {
        // Member shops skip this whole block, so for them the method does nothing.
        if (!UsedMotorForbiddenWords.checkIsMemberShop(requireContext())) {
            disposable?.dispose()
            // Disposing first means rapid repeated taps leave only the latest upgrade check live.
            disposable = UsedMotorApi.Factory.getApi().checkForceUpgrade("1002").compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                        override fun onSuccess(data: Any?) {
                            // The response can arrive after the fragment has detached; with no
                            // activity the edit flow stops here.
                            val host: FragmentActivity = activity ?: return
                            // Editing proceeds only when the forbidden-word check reports false.
                            UsedMotorForbiddenWords.hasForbidden(host, "P_50153") { forbidden ->
                                if (!forbidden) {
                                    startToEditUm(publishItemVO2, editSource)
                                }
                            }
                        }
                    })
        }
    }

    /**
     * Resolves the optional parent link as early as possible, before any callback that notifies
     * the parent can run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is PublishNewContact.ParentFgInteract) {
            parentInteract = activity as PublishNewContact.ParentFgInteract
        }
    }

    /**
     * Returns null, so this fragment supplies no swipe-refresh view of its own.
     */
    override val ptrView: SwipeRefreshLayout? get() {
        return null
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_used_motor_publish_list
    }

    override fun getIntentInfo() {}

    /**
     * Registration is guarded so a view recreated while still registered does not register twice;
     * onDestroyView removes it.
     */
    override fun initView() {
        recyclerView = view?.findViewById(R.id.user_manager_publish_rv)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initPresenter()
    }

    /**
     * A new presenter per view creation; the old one has already been destroyed in onDestroyView.
     */
    override fun initPresenter() {
        presenter = MineUsedMotorsNewPresenter(this)
    }

    override fun initData() {}

    /**
     * Called once the listings are exhausted: the footer is switched to "no more", then the
     * certifications are requested so they can follow the last listing.
     */
    override fun displayMyUsedMotorView() {
        loadMoreSupport?.setNoMore()
        presenter?.fetchUserMotorAuthentication()
    }

    /**
     * Stores the list and appends it at once; the stored copy lets addAuthenticationList be called
     * again later.
     */
    override fun displayUserMotorAuthenticationInfo(authenticationList: List<UserMotorAuthenticationBean>) {
        this.authenticationList = authenticationList
        addAuthenticationList()
    }

    /**
     * Appends only when the list is non-empty and the data set is mounted. The on-sale tab gets a
     * top header plus one row per certification. Every tab gets the bottom row. For example, two
     * certifications on the on-sale tab add 4 rows: the header, two certification rows and the
     * bottom row.
     */
    fun addAuthenticationList() {
        if (authenticationList != null && authenticationList!!.isNotEmpty() && dataSet != null) {
            with(dataSet!!) {
                startTransaction()
                // The header and certification rows go only on the on-sale tab.
                if (type == typeOnSale) {
                    add(UserdMotorAuthenticationInTopVO2.Impl())

                    addAll(authenticationList?.map {
                        UserMotorAuthenticationVO2.Impl(it)
                    })
                }

                // This runs for every tab type, inside the same transaction.
                add(UserdMotorAuthenticationInBottomVO2.Impl())
                endTransaction()
            }
        }
    }

    /**
     * Inserts a new listing at the top and removes any empty placeholder first, so the placeholder
     * and real rows never show together.
     */
    fun addOneItem(usedMotorDetailEntity: UsedMotorDetailEntity) {
        dataSet?.let { ds ->
            ds.startTransaction()
            // An iterator is used so rows can be removed while walking the live list.
            val iterator = ds.dataSet.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() is UserMotorAuthenticationEmptyVO2) {
                    iterator.remove()
                }
            }
            // Index 0 places the new listing above all existing rows, including the certification
            // rows.
            ds.add(0, UserOldCarPublishItemVO2.Impl(usedMotorDetailEntity, false))
            ds.endTransaction()
            ds.notifyChanged()
        }
    }

    /**
     * Removes every listing whose id matches. When nothing is left it restores the empty
     * placeholder and hides the high-price icon.
     */
    fun deleteOneItem(usedMotorDetailEntity: UsedMotorDetailEntity) {
        dataSet?.let { ds ->
            ds.startTransaction()
            val iterator = ds.dataSet.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                // Non-listing rows cast to null, and null never equals an Int id, so certification
                // and header rows are kept.
                if ((data as? UserOldCarPublishItemVO2)?.id() == usedMotorDetailEntity.id) {
                    iterator.remove()
                }
            }
            ds.endTransaction()
            ds.notifyChanged()
            // This check runs after the transaction ends, so the placeholder is added outside it.
            if (ds.dataSet.dataCount <= 0) {
                ds.add(UserMotorAuthenticationEmptyVO2.Impl())
                parentInteract?.showHighPriceIcon(false)
            }
        }
    }

    /**
     * Presenter callback for one page of listings; page 1 replaces the rows and later pages
     * append.
     */
    override fun displayPublishDetailInfo(page: Int, publishlist: List<UsedMotorDetailEntity>, ext: JsonElement) {
        dataSet?.startTransaction()
        // Clearing only on page 1 lets onRefreshRequest reset mPage without emptying the list
        // until fresh data arrives.
        if (page == 1) {
            dataSet?.clearAllData()
        }

        dataSet?.addAll(publishlist.map {
            val vo = UserOldCarPublishItemVO2.Impl(it, false)
            // Each new item subscribes to the presenter's shared tick observer, so a time-driven
            // field in the item can update when the observer changes.
            presenter?.tickTokObserver?.addOnPropertyChangedCallback(vo.onGlobalTimeChangeCallback)
            vo
        })

        dataSet?.endTransaction()
        // The icon is shown only if this page has rows and this tab is the one the parent
        // currently shows, so a hidden tab cannot turn it on.
        if (publishlist.isNotEmpty() && parentInteract != null && type == parentInteract?.obtainVisibleFragmentType()) {
            parentInteract?.showHighPriceIcon(true)
        }
    }

    override fun displayUserMotorInfo(usedMotorDetailEntity: UsedMotorDetailEntity?) {
        showServicePromiseDialog(usedMotorDetailEntity)
    }

    /*保障弹窗*/
    fun showServicePromiseDialog(usedMotorDetailEntity: UsedMotorDetailEntity?) {
        // A missing entity yields id 0, which is what the save action then sends.
        val usedMotorId = usedMotorDetailEntity?.id ?: 0
        // The status is turned into text for tracking; a null entity or status gives the string
        // "null".
        val status = usedMotorDetailEntity?.status.toString()
        val context: Context = context ?: return
        val viewBinding = DataBindingUtil.inflate<DialogUmPublishedServerPromiseChooseBinding>(
                LayoutInflaterWrapper.from(context), R.layout.dialog_um_published_server_promise_choose, null, false)
        val dialog = BottomDialog(context, viewBinding, R.style.Dialog)
        viewBinding.ivDelete.setOnClickListener {
            dialog.dismiss()
        }
        // Clearing both presenter sets first keeps choices from a previously opened dialog out of
        // this one.
        presenter?.provideService?.clear()
        presenter?.provideServiceNum?.clear()
        // provideService holds the comma-separated service names; for example "a,b" adds two
        // entries. Blank input adds none.
        usedMotorDetailEntity?.provideService?.takeIf { it.isNotBlank() }?.split(",")?.forEach { value ->
            presenter?.provideService?.addValue(value)
        }
        // provideServiceNum holds the service tags that decide which buttons start out selected.
        if (usedMotorDetailEntity != null && !usedMotorDetailEntity.provideServiceNum.isNullOrEmpty()) {
            usedMotorDetailEntity.provideServiceNum?.split(",")?.forEach { value ->
                presenter?.provideServiceNum?.addValue(value)
            }
        }
        // These ten buttons are the selectable services; each button's tag is matched against
        // provideServiceNum.
        for (button in arrayListOf(viewBinding.fuwu8, viewBinding.fuwuOne, viewBinding.fuwuTwo, viewBinding.fuwuThree,
                viewBinding.fuwuFour, viewBinding.fuwuFive, viewBinding.fuwuSex, viewBinding.fuwuSever,
                viewBinding.fuwuNine, viewBinding.fuwuTen)) {
            // The pre-selection works only if the button tags equal the stored tag strings; a
            // missing presenter leaves every button unselected.
            button.isSelected = presenter?.provideServiceNum?.contains(button.tag) ?: false
            button.setOnClickListener { onServiceClicked(button) }
        }

        // Save sends the current presenter sets by listing id, then logs the chosen services as
        // the set's toString.
        viewBinding.tvSave.setOnClickListener {
            presenter?.replenishUsedCar(usedMotorId)
            // The tracked "type" value is whatever the set's toString yields at save time.
            MotorLogManager.track("A_ERSC0310003256",
                    Pair.create("id", usedMotorId.toString()),
                    Pair.create("status", status),
                    Pair.create("type", presenter?.provideService.toString()),
                    Pair.create("frompage", "P_10310"))
            dialog.dismiss()
        }
        // Tapping the title opens a second bottom sheet with the service explanation on top of
        // this one.
        viewBinding.tvServerTitle.setOnClickListener {
            // 服务说明
            this.context?.let { ctx ->
                val explainBinding = DataBindingUtil.inflate<DialogUmPublishedServerExplainBinding>(
                        LayoutInflaterWrapper.from(ctx), R.layout.dialog_um_published_server_explain, null, false)
                val serverDialog = BottomDialogServer(ctx, explainBinding, R.style.Dialog)
                explainBinding.ivDelete.setOnClickListener { serverDialog.dismiss() }
                serverDialog.show()
            }
        }
        // The dialog is shown only after all listeners and selections are in place.
        dialog.show()
    }

    /**
     * Keeps the tag set and the name set in step: selecting adds the button's tag and text,
     * deselecting removes both.
     */
    override fun onServiceClicked(view: View?) {
        val clickButton = view as? Button
        if (clickButton != null) {
            // The selected flag is flipped first, and the new value decides whether to add or
            // remove.
            clickButton.isSelected = !clickButton.isSelected
            if (clickButton.isSelected) {
                presenter?.provideServiceNum?.addValue(clickButton.tag)
                presenter?.provideService?.addValue(clickButton.text)
            } else {
                presenter?.provideServiceNum?.removeValue(clickButton.tag)
                presenter?.provideService?.removeValue(clickButton.text)
            }
        }
    }

    /**
     * Builds the phone-change dialog. The callback validates the input before calling
     * replenishPhone.
     */
    fun showChangePhoneDialog(usedMotorId: Int) {
        val model = UsedMotorChangePhoneDialog.Model(null, null, object : UsedMotorChangePhoneDialog.Callback {
            override fun onCommitClicked(phone: String?, code: String?, dialog: UsedMotorChangePhoneDialog) {
                if (phone.isNullOrBlank()) {
                    CenterToast.showToast("请输入手机号")
                    return
                }
                // The number must be exactly 11 characters and begin with "1"; anything else falls
                // through to the "number is wrong" toast. A 10-character input, for example, fails
                // here.
                if (phone.length == 11 && phone.substring(0, 1) == "1") {
                    if (code.isNullOrBlank()) {
                        CenterToast.showToast("请输入验证码")
                        return
                    }
                    // The dialog stays open here; closeMobileDialog dismisses it when the
                    // presenter reports success.
                    presenter?.replenishPhone(usedMotorId, phone, code ?: "")
                    MotorLogManager.track("A_ERSC0310003258",
                            Pair.create("id", usedMotorId.toString()),
                            Pair.create("frompage", "P_10310"))
                    return
                }
                CenterToast.showToast("联系电话填写有误")
            }

            override fun onCloseClicked() {}

            override fun onGetCodeClicked(phone: String?, dialog: UsedMotorChangePhoneDialog) {
                // Sending the code is delegated, bound to the view lifecycle so it stops with the
                // view.
                UsedMotorChangePhoneDialog.runGetCode(dialog, viewLifecycleOwner, phone)
            }
        })
        // If the view is gone, dialog becomes null and nothing is shown.
        dialog = view?.context?.let { UsedMotorChangePhoneDialog(it, model) }
        dialog?.show()
    }

    /**
     * Opens the price-change flow. The last price from doNext is the starting value; a missing or
     * non-numeric value becomes 0, so "abc" gives 0.
     */
    fun showChangePriceDialog(publishItemVO2: UserOldCarPublishItemVO2) {
        val data = MineUsedMotorNewActivity.ChangePriceData(publishItemVO2)
        // The lambdas supply the context, the fragment, a no-op and the commit action; the view
        // context is force-unwrapped when that lambda runs.
        UsedMotorChangePriceViewModel(data, publishItemVO2.placeStatus, priceEdit?.toIntOrNull() ?: 0,
                { view?.context!! },
                { this@UsedMotorPublishListFragment },
                {},
                { item: UsedMotorChangePriceViewModel.IData, price: Int, extra: Int?, dialog: Dialog ->
                    (item as? MineUsedMotorNewActivity.ChangePriceData)?.let {
                        val vo = it.vo
                        MotorLogManager.track("A_ERSC0310002522",
                                Pair.create("id", vo.id().toString()),
                                Pair.create("price1", (vo.money() ?: 0).toString()),
                                Pair.create("pageId", "P_10310"),
                                Pair.create("price2", price.toString()),
                                Pair.create("frompage", "P_10310"))
                        // The dialog closes only through the presenter's completion callback, so
                        // it stays open while the change is in flight.
                        presenter?.changePrice(vo, price, extra) { dialog.dismiss() }
                    }
                }).emitShowDialog()
    }

    /**
     * Only the tab in front reports to the parent, so a background tab finishing a load does not
     * trigger parent refresh handling.
     */
    override fun finishLoading() {
        if (isFrontendFragment()) {
            parentInteract?.onGroupListFreshed()
        }
    }

    @Deprecated("父类废弃了")
    override fun onLoadSuccess(curPage: Int, pageTotal: Int, curPageCount: Int) {
        // Advances paging: after page 1 loads, mPage becomes 2, so the next load-more asks for
        // page 2.
        mPage = curPage + 1
        LoadMoreSupport.loadFinish(loadMoreSupport, curPageCount, false)
    }

    /**
     * Puts the retry footer up; tapping it uses the listener the presenter passed back.
     */
    override fun onLoadingFailure(retryClickListener: OnRetryClickListener?) {
        loadMoreSupport?.showError(retryClickListener)
    }

    /**
     * Full reload after a delay of 1500 ms: page 1, empty rows, load-more state reset, then a
     * fetch. All event handlers and deleteSuccess funnel through here.
     */
    override fun onRefreshSuccess() {
        // The reload is posted on the root view, so it runs on the main thread after the delay.
        rootView.postDelayed({
            if (presenter != null) {
                mPage = 1
                dataSet?.clearAllData()
                loadMoreSupport?.reset()
                presenter?.fetchPublishedUsedMotorList(IUserInfoHolder.userInfo.uid, mPage, retryClickListener, type)
            }
        }, 1500)
    }

    /**
     * Refetches page 1 without clearing; displayPublishDetailInfo clears when page 1 arrives.
     */
    override fun onRefreshRequest() {
        mPage = 1
        presenter?.fetchPublishedUsedMotorList(IUserInfoHolder.userInfo.uid, mPage, retryClickListener, type)
    }

    /**
     * Wires the delete option of a certification's long-press popup to a confirmation dialog.
     */
    fun onAuthenticationLongClick(entity: UserMotorAuthenticationBean, popview: View, popupWindow: PopupWindow) {
        val delText: LinearLayout = popview.findViewById(R.id.pop_del_text)
        delText.setOnClickListener {
            // Confirming deletes only when the certification has a certId; deleteSuccess then
            // removes the row at position.
            val dialog = CommonDialog(activity, "确定删除?", "", "取消", "删除") {
                entity.certId?.let { certId -> presenter?.deleteMineUserMotor(certId) }
                popupWindow.dismiss()
            }
            // The popup is closed before the dialog opens, so the two are never on screen
            // together.
            popupWindow.dismiss()
            dialog.showDialog()
        }
    }

    override fun onSaleSuccess(post: Int) {}
    /**
     * Forwards row updates to the parent, which owns the lists of all tabs; it does nothing
     * without a parent.
     */
    override fun updateUserMotorInfo(adapterPosition: Int, updateType: String, data: UsedMotorDetailEntity) {
        if (parentInteract != null) {
            parentInteract!!.upDateFragmentListDate(adapterPosition, updateType, data)
        }
    }

    /**
     * Sets up paging and scroll forwarding, then marks the listeners as ready for isEmptyView.
     */
    override fun initListener() {
        // Each load-more request asks for the current mPage, which onLoadSuccess has already
        // advanced.
        loadMoreSupport?.setOnLoadMoreListener {
            presenter?.fetchPublishedUsedMotorList(IUserInfoHolder.userInfo.uid, mPage, retryClickListener, type)
        }
        // Scroll state is passed to the parent so it can coordinate its floating button.
        publishRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                parentInteract?.coordinateRvState2Fab(newState)
            }
        })
        // From here on, isEmptyView is allowed to update the high-price icon.
        listenerInitialized = true
    }

    /**
     * Tears down in order: event bus, presenter, forbidden-word state, pending upgrade check,
     * listener flag. Then the super call runs.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (presenter != null) {
            presenter?.onDestroy()
        }
        // This is a static-style cleanup call; other fragments using UsedMotorForbiddenWords share
        // that state.
        UsedMotorForbiddenWords.onDestroy()
        disposable?.dispose()
        disposable = null
        listenerInitialized = false
        super.onDestroyView()
    }

    /**
     * Each time the tab becomes visible again it re-registers with the parent.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        onVisible()
    }

    /**
     * The first fetch happens here rather than in the empty initData, so a tab loads only once it
     * is first shown; mPage is 1 then.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        onVisible()
        // Unlike onUserVisible, this also starts the first page request.
        presenter?.fetchPublishedUsedMotorList(IUserInfoHolder.userInfo.uid, mPage, retryClickListener, type)
    }

    /**
     * Makes this fragment the parent's current child interact, so the parent's actions reach the
     * visible tab, then asks the parent to refresh its group state.
     */
    fun onVisible() {
        if (parentInteract != null) {
            parentInteract!!.setChildInteract(this)
            parentInteract!!.onGroupListFreshed()
        }
    }

    /**
     * Event bus callbacks run on the main thread; a delete from the detail page reloads only when
     * the event reports success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUMDetailDeleteUMSuccessEvent(event: UMDetailDeleteUMSuccessEvent) {
        if (event.deleteSuccess) {
            onRefreshSuccess()
        }
    }

    /**
     * After an edit, a guarantee dialog appears after 300 ms, while the list reload fires after
     * 1500 ms via onRefreshSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUsedMotorModifiedEvent(event: UsedMotorModifiedEvent) {
        // context is checked inside the delayed block, so nothing is shown if the fragment
        // detached during the delay.
        rootView.postDelayed({
            // 保障弹窗
            context?.let {
                val dialog = GuaranteeDialog(it)
                val viewBinding = DataBindingUtil.inflate<AppDialogUsedMotorPublishedBinding>(
                        LayoutInflaterWrapper.from(it), R.layout.app_dialog_used_motor_published, null, false)
                dialog.setContentView(viewBinding.root)
                viewBinding.dialogBtnBottomClosed.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
            }
        }, 300)
        // The reload is queued straight away and is not tied to the dialog.
        onRefreshSuccess()
    }

    /**
     * Any delete event reloads this tab, whichever tab the deleted listing was on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUsedMotorDeleteEvent(event: UsedMotorDeleteEvent) {
        onRefreshSuccess()
    }

    /**
     * 我的二手车刷新
     */
    override fun onRefreshAllUsedMotors() {
        MotorLogManager.track("A_ERSC0310002298")
        presenter?.refreshAllUsedMotors()
    }

    /**
     * Certification delete succeeded: the long-pressed row is removed locally, then the whole list
     * reloads.
     */
    override fun deleteSuccess(carId: Int) {
        buryPointWrapper.track("A_ERSC0310003679", Pair("certcar_id", carId.toString()))
        // position is set only by a certification long-press; if none happened, nothing is removed
        // before the reload.
        if (position != null) {
            dataSet?.dataSet?.removeAtPos(position!!)
        }
        onRefreshSuccess()
    }

    /**
     * Writes the returned value into the field kept from the WeChat dialog; nothing happens if
     * that dialog was never opened.
     */
    override fun returnDecryptMobile(mobile: String, id: Int) {
        etWechat?.setText(mobile)
    }

    /**
     * Tab label implemented by each subclass and sent as the "tab" value in tracking.
     */
    abstract fun groupName(): String
    /**
     * Sets the decrypted WeChat name on every listing with the given id, then refreshes the view.
     */
    override fun returnDecryptWechat(weChat: String, id: Int) {
        if (dataSet != null) {
            dataSet?.startTransaction()
            val iterator = dataSet?.dataSet
            if (iterator != null) {
                // Rows that are not listing items are skipped.
                for (`object` in iterator) {
                    if (`object` is UserOldCarPublishItemVO2) {
                        if (`object`.id() == id) {
                            `object`.wechatName = weChat
                        }
                    }
                }
            }
            dataSet?.endTransaction()
            dataSet?.notifyChanged()
        }
    }

    /**
     * Appends the empty placeholder, whose view offers the high-price publish entry, and hides the
     * parent's icon.
     */
    override fun displayEmptyView() {
        if (dataSet != null) {
            dataSet?.startTransaction()
            // The placeholder is appended, not inserted, so it lands after any rows already
            // present.
            dataSet?.add(UserMotorAuthenticationEmptyVO2.Impl())
            dataSet?.endTransaction()
            dataSet?.notifyChanged()
        }
        if (parentInteract != null) parentInteract!!.showHighPriceIcon(false)
    }

    /**
     * Stores the entered price so showChangePriceDialog opens with it.
     */
    override fun doNext(publishItemVO2: UserOldCarPublishItemVO2, price: String) {
        priceEdit = price
        showChangePriceDialog(publishItemVO2)
    }

    /**
     * Explains the daily edit limit; the confirm button opens the qualification page and cancel
     * does nothing.
     */
    override fun showSeemTips(publishItemVO2: UserOldCarPublishItemVO2) {
        val dialog = CommonDialog(context, "", "个人卖家每日仅可编辑3台车\n入驻商家享更高流量曝光~", "取消",
                "了解详情",
                {
                },
                {
                    /*跳转至我的资质*/
                    WebActivityStarter.startQualityUM(context)
                })
        dialog.showDialog()
        dialog.setContentGravity(Gravity.CENTER)
    }

    /**
     * Final step of the edit flow; editSource 1, set by republish, logs a different event from a
     * normal edit.
     */
    override fun startToEditUm(publishItemVO2: UserOldCarPublishItemVO2, editSource: Int) {
        //埋点
        MotorLogManager.track(if (editSource == 1) "A_ERSC0310003493" else "A_10310001720",
                Pair.create("id", publishItemVO2.id().toString()),
                Pair.create("tab", groupName()),
                Pair.create("pageId", "P_10310"),
                Pair.create("status", publishItemVO2.status.toString()))
        // isVerifyFailed is passed so the edit page can treat a listing that failed review
        // differently.
        WebActivityStarter.modifyUsedMotorInfoInActivity(activity, publishItemVO2.id().toString(), publishItemVO2.isVerifyFailed, editSource)
    }

    /**
     * Rebuilds both tab titles. With a sale count given, the first title is "在卖" plus the count;
     * with an empty count it uses tabCountSuffix, so updateCount("5") earlier gives "在卖·5".
     */
    override fun updateTabCount(saleCount: String) {
        // The cast is nullable; when the host is not that activity, the cast fails at runtime, and
        // when there is no activity the titles are not applied.
        val activity = activity as MineUsedMotorNewActivity?
        val titles = (if (saleCount == "") {
            listOfNotNull("在卖$tabCountSuffix", "已下架").toMutableList()
        } else {
            listOfNotNull("在卖$saleCount", "已下架").toMutableList()
        }).toList()
        // The list always has two titles, in the order on sale, then off shelf.
        activity?.updateTabTitle(titles)
    }

    /**
     * Opens the WeChat edit dialog, prefilled with the current name.
     */
    fun wechatEditDialogShow(id: Int, wechatName: String) {
        val context: Context = context ?: return
        val viewBinding = DataBindingUtil.inflate<DialogUmPublishedChangeWechatBinding>(
                LayoutInflaterWrapper.from(context), R.layout.dialog_um_published_change_wechat, null, false)
        val dialog = CenterDialog(context, viewBinding, R.style.Dialog)
        // Kept so returnDecryptMobile can later fill this field.
        etWechat = viewBinding.etWechat
        viewBinding.etWechat.setText(wechatName)
        viewBinding.flClose.setOnClickListener {
            dialog.dismiss()
        }
        viewBinding.tvCommit.setOnClickListener {
            // Only input that passes isValidString is sent; otherwise a toast asks for a correct
            // WeChat id and the dialog stays open.
            if (viewBinding.etWechat.text.toString().isValidString()) {
                presenter?.replenishWeChat(id, viewBinding.etWechat.text.toString())
                MotorLogManager.track("A_ERSC0310003334",
                        Pair.create("id", id.toString()),
                        Pair.create("frompage", "P_10310"))
                dialog.dismiss()
            } else {
                CenterToast.showToast("请填写正确的微信号")
            }
        }
        dialog.show()
    }

    /**
     * Stores the suffix only; updateTabCount applies it on its next call.
     */
    override fun updateCount(saveCount: String) {
        tabCountSuffix = "·$saveCount"
    }

    /**
     * Called by the presenter after a successful phone change.
     */
    override fun closeMobileDialog() {
        dialog?.dismiss()
    }

    /**
     * Applies a height cap from the parent to the root view and to publishRecyclerView.
     */
    override fun helpSetMaxHeight(height: Int) {
        setViewHeight(rootView, height)
        publishRecyclerView?.let { setViewHeight(it, height) }
    }

    /**
     * Skips the layout pass when the measured height already matches. Otherwise it writes the
     * height into the layout params, which triggers a new layout.
     */
    fun setViewHeight(view: View, height: Int) {
        // This compares the measured height, not the requested one, so a view with a pending
        // height change may be set again.
        if (view.measuredHeight == height) {
            return
        }
        val layoutParams = view.layoutParams
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    /**
     * Called when the data set is ready. It registers one view creator per row type, builds the
     * adapter chain, sets up the list's decorations and binds the data to the adapter.
     */
    override fun onDateSetMounted(realData: PandoraRealRvDataSet<DataSet.Data>) {
        this.dataSet = realData
        // This adapter renders the rows; it is wrapped below in a HeaderFooterAdapter so the
        // load-more footer can be added.
        val adapter = RvAdapter2(realData)
        // The empty placeholder's button starts the publish flow, which needs an
        // AppCompatActivity; any other host only gets a toast.
        dataSet?.registerDVRelation(UserMotorAuthenticationEmptyVO2.Impl::class.java, UserMotorAuthenticationEmptyVHCreator(object : UserMotorAuthenticationEmptyItemInteract {
            /*去高价发布*/
            override fun onHighPriceClick() {
                MotorLogManager.track("A_ERSC0310001853")
                val compatActivity = requireActivity() as? AppCompatActivity
                if (compatActivity != null) {
                    UsedMotorPublishProcess(UsedMotorPublishConfig(compatActivity, this@UsedMotorPublishListFragment,
                            this@UsedMotorPublishListFragment.childFragmentManager, "P_10310")).start()
                } else {
                    CenterToast.showToast("需要 AppCompatActivity")
                }
            }
        }, BuryPointContextWrapper.createDefault()))
        // The top and bottom certification rows get empty interaction handlers.
        dataSet?.registerDVRelation(UserdMotorAuthenticationInBottomVO2.Impl::class.java, UserdMotorAuthenticationInBottomVHCreator(object : UserdMotorAuthenticationInBottomInteract {}, BuryPointContextWrapper.createDefault()))
        dataSet?.registerDVRelation(UserdMotorAuthenticationInTopVO2.Impl::class.java, UserdMotorAuthenticationInTopVHCreator(object : UserdMotorAuthenticationInTopInteract {}, BuryPointContextWrapper.createDefault()))
        // Listing rows: every button on a listing card is handled by the interaction object that
        // follows.
        dataSet?.registerDVRelation(UserOldCarPublishItemVO2.Impl::class.java, UserOldCarPublishItemVHCreator(object : UserOldCarPublishItemItemInteract {
            override fun showOffReasonDialog(publishItemVO2: UserOldCarPublishItemVO2) {
                //弹窗
                DialogUtils.DialogForMyPublish(context as Activity, publishItemVO2.reason.toString()) {
                }
            }

            /*改价*/
            override fun onChangePriceClicked(publishItemVO2: UserOldCarPublishItemVO2) {
                UsedMotorForbiddenWords.checkPunishStatus(requireContext(), this@UsedMotorPublishListFragment, "改价") {
                    showChangePriceDialog(publishItemVO2)
                }
            }

            // Logs the delete tap, then chooses the delete path.
            override fun onDeleteClicked(publishItemVO2: UserOldCarPublishItemVO2) {
                MotorLogManager.track(
                        "A_10310001722",
                        Pair.create("id", publishItemVO2.id().toString()),
                        Pair.create("tab", groupName()),
                        Pair.create("status", publishItemVO2.status.toString())
                )
                // An unsold listing whose status is not 3 goes through the reason sheet; otherwise
                // a plain confirmation dialog is used.
                if (!publishItemVO2.hasSold && publishItemVO2.status != 3) {
                    /*未售出：选择原因后删除*/
                    showDeleteReasonSheet(publishItemVO2.id(), IUserInfoHolder.userInfo.uid)
                } else {
                    deletePublishItem(publishItemVO2)
                }
            }

            /*催审*/
            override fun onPunchClicked(publishItemVO2: UserOldCarPublishItemVO2) {
                // The punishment check runs first; PunchClickCallback carries out the action only
                // if it passes.
                UsedMotorForbiddenWords.checkPunishStatus(requireContext(), this@UsedMotorPublishListFragment, "催审",
                        PunchClickCallback(publishItemVO2, this@UsedMotorPublishListFragment))
            }

            /*用户主动下架*/
            override fun onOffShelveClick(publishItemVO2: UserOldCarPublishItemVO2) {
                UsedMotorForbiddenWords.checkPunishStatus(requireContext(), this@UsedMotorPublishListFragment, "下架") {
                    showOffShelveSheet(publishItemVO2)
                }

            }

            /*用户主动上架*/
            override fun onOnShelveClick(publishItemVO2: UserOldCarPublishItemVO2) {
                UsedMotorForbiddenWords.checkPunishStatus(requireContext(), this@UsedMotorPublishListFragment, "上架") {
                    presenter?.requestOnShelve(publishItemVO2)
                }
            }

            /*编辑商品*/
            override fun onPublishEditClick(publishItemVO2: UserOldCarPublishItemVO2) {
                if (activity != null) {
                    processEditUsedMotorPublishAction(publishItemVO2, 0)
                }
            }

            /*重新发布*/
            override fun onPublishAgainClick(publishItemVO2: UserOldCarPublishItemVO2) {
                // placeStatus 1 and 2 stop republishing with their own toasts; anything else goes
                // on to the edit flow as source 1.
                if (publishItemVO2.placeStatus == 1) {
                    CenterToast.showToast("发票车不支持重新发布")
                    return
                }
                if (publishItemVO2.placeStatus == 2) {
                    CenterToast.showToast("订单车不支持重新发布")
                    return
                }
                // Republish shares the upgrade and forbidden-word checks of edit, with editSource
                // 1.
                processEditUsedMotorPublishAction(publishItemVO2, 1)
            }

            /*更多*/
            override fun onPublishMoreClick(publishItemVO2: UserOldCarPublishItemVO2) {
                //埋点
                val p1 = Pair("id", publishItemVO2.id().toString())
                val p2 = Pair("tab", groupName())
                MotorLogManager.track(
                        "A_ERSC0310001854",
                        p1, p2)

                /**
                 * 拼Action，每个Button对应一个Action
                 */
                val actions: MutableList<SheetActionVO2?> = arrayOfNulls<SheetActionVO2>(7).toMutableList()
                // The seven slots fix the sheet order; a null slot is left out by filterNotNull.
                // For example, status 1 with no order number gives edit, phone and WeChat, plus
                // off-shelve or delete if enabled. Status 6 or 7 gives phone, WeChat and price
                // change instead of edit.
                actions[0] = if (1 == publishItemVO2.status && publishItemVO2.orderNum().isNullOrBlank()) {
                    SheetActionVO2.Impl("编辑") { sheet, _, _ ->
                        processEditUsedMotorPublishAction(publishItemVO2, 0)
                        sheet.dismiss()
                    }
                } else null
                // Contact changes are offered for statuses 1, 6 and 7, and each passes the
                // forbidden-word check first.
                actions[1] = if (1 == publishItemVO2.status || 6 == publishItemVO2.status || 7 == publishItemVO2.status) {
                    SheetActionVO2.Impl("变更联系电话") { sheet, _, _ ->
                        UsedMotorForbiddenWords.hasForbidden(context as FragmentActivity, "P_50153") {
                            showChangePhoneDialog(publishItemVO2.id())
                        }
                        sheet.dismiss()
                    }
                } else null
                actions[2] = if (1 == publishItemVO2.status || 6 == publishItemVO2.status || 7 == publishItemVO2.status) {
                    SheetActionVO2.Impl("变更微信号") { sheet, _, _ ->
                        UsedMotorForbiddenWords.hasForbidden(context as FragmentActivity, "P_50153") {
                            wechatEditDialogShow(publishItemVO2.id(), publishItemVO2.wechatName ?: "")
                        }
                        sheet.dismiss()
                    }
                } else null
                // This slot is always empty, so it never shows.
                actions[3] = null
                actions[4] = if (6 == publishItemVO2.status || 7 == publishItemVO2.status) {
                    SheetActionVO2.Impl("改价") { sheet, _, _ ->
                        UsedMotorForbiddenWords.checkPunishStatus(requireContext(), this@UsedMotorPublishListFragment, "改价") {
                            showChangePriceDialog(publishItemVO2)
                        }
                        sheet.dismiss()
                    }
                } else null
                // Off-shelve and delete are controlled by flags on the item, not by status.
                actions[5] = if (publishItemVO2.enableOffShelve) {
                    SheetActionVO2.Impl("下架") { sheet, _, _ ->
                        UsedMotorForbiddenWords.checkPunishStatus(requireContext(), this@UsedMotorPublishListFragment, "下架") {
                            showOffShelveSheet(publishItemVO2)
                        }
                        sheet.dismiss()
                    }
                } else null
                actions[6] = if (publishItemVO2.enableDelete) {
                    SheetActionVO2.Impl("删除") { sheet, _, _ ->
                        MotorLogManager.track(
                                "A_10310001722",
                                Pair.create("id", publishItemVO2.id().toString()),
                                Pair.create("tab", groupName()),
                                Pair.create("status", publishItemVO2.status.toString())
                        )
                        if (!publishItemVO2.hasSold && publishItemVO2.status != 3) {
                            showDeleteReasonSheet(publishItemVO2.id(), IUserInfoHolder.userInfo.uid)
                        } else {
                            deletePublishItem(publishItemVO2)
                        }
                        sheet.dismiss()
                    }
                } else null
                // Only the non-null actions are passed, so the sheet shows between 0 and 6
                // buttons.
                val sheet = ActionSheet.newBuilder(requireContext())
                        .actions(actions.filterNotNull())
                        .build()
                // The cancel button logs its own event and uses the theme's th1 color.
                sheet.enableBroken("取消") {
                    MotorLogManager.track("A_ERSC0310001881")
                }.setTextColor(ContextCompat.getColor(requireContext(), com.zennerel.emotofine.R.color.th1))
                sheet.show()
            }

            /*催打款*/
            override fun onUrgeRemitClick(vo: UserOldCarPublishItemVO2) {
                // Shows only a toast and logs the order number; no presenter call is made here.
                CenterToast.showToast("操作成功，已加急处理")
                MotorLogManager.track("A_ERSC0310004419", Pair.create("order_num", vo.orderNum() ?: ""))
            }

            /*点击卡片*/
            override fun onPublishItemClick(publishItemVO2: UserOldCarPublishItemVO2) {
                // Status 4 cards do not open the detail page, but the tap is still logged below.
                if (publishItemVO2.status != 4) {
                    view?.context?.let {
                        val request = DefaultUriRequest(it, "/used-car-detail")
                        request.putExtra("id", publishItemVO2.id().toString())
                        request.putExtra("needUpdateFLag", publishItemVO2.isVerifyFailed)
                        request.start()
                    }
                }
                // Logging happens whether or not navigation took place.
                MotorLogManager.track("A_10310001719",
                        Pair.create("id", publishItemVO2.id().toString()),
                        Pair.create("tab", groupName()),
                        Pair.create("status", publishItemVO2.status.toString()))
            }

            /*刷新*/
            override fun onPublishRefreshClick(publishItemVO2: UserOldCarPublishItemVO2) {
                MotorLogManager.track(
                        "A_ERSC0310001856",
                        Pair.create("id", publishItemVO2.id().toString()),
                        Pair.create("pageId", "P_10310"),
                        Pair.create("tab", groupName()))
                // ifRefreshed is passed along so the presenter can tell a repeat refresh apart
                // from a first one.
                presenter?.userPublishRefresh(publishItemVO2.id(), IUserInfoHolder.userInfo.uid, publishItemVO2.ifRefreshed())
            }

            /*查看订单*/
            override fun onPublishLookOrderClick(publishItemVO2: UserOldCarPublishItemVO2) {
                // With no view context the request is null and nothing starts; a null order number
                // is sent as the text "null".
                val request = view?.context?.let { DefaultUriRequest(it, "/common/orderDetail") }
                request?.putExtra("orderNum", publishItemVO2.orderNum().toString())?.start()
                MotorLogManager.track("A_ERSC0310002102",
                        Pair.create("id", publishItemVO2.id().toString()),
                        Pair.create("orderid", publishItemVO2.orderNum().toString()))
            }

            /*确认售出*/
            override fun onPublishSellClick(publishItemVO2: UserOldCarPublishItemVO2) {
                // Mark-sold passes the punishment check before the reason sheet appears.
                UsedMotorForbiddenWords.checkPunishStatus(requireContext(), this@UsedMotorPublishListFragment, "确认售出") {
                    showMarkSaleSheet(publishItemVO2, IUserInfoHolder.userInfo.uid)
                }
            }


        }))
        // Certification rows: a tap starts publishing from that certification, and a long press
        // opens the delete popup.
        dataSet?.registerDVRelation(UserMotorAuthenticationVO2.Impl::class.java, UserMotorAuthenticationVHCreator(object : UserMotorAuthenticationItemInteract {
            override fun onUserMotorAuthenticationClick(userMotorAuthenticationVO2: UserMotorAuthenticationVO2) {
                MotorLogManager.track("A_ERSC0310003222", Pair.create("certcar_id", userMotorAuthenticationVO2.info().carId.toString()))
                val compatActivity = requireActivity() as? AppCompatActivity
                if (compatActivity != null) {
                    // The process is given the certification bean, so publishing starts from that
                    // vehicle.
                    val process = UsedMotorPublishProcess(UsedMotorPublishConfig(compatActivity, this@UsedMotorPublishListFragment,
                            this@UsedMotorPublishListFragment.childFragmentManager, "P_10310", userMotorAuthenticationVO2.info()))
                    // Source code 1 marks this as a publish started from a certification.
                    process.setPublishSourceCode(1)
                    process.start()
                } else {
                    CenterToast.showToast("需要 AppCompatActivity")
                }
            }

            // The position is stored before the popup is wired, since deleteSuccess uses it later.
            override fun onLongClickListener(entity: UserMotorAuthenticationBean, adapterPosition: Int, popview: View, popupWindow: PopupWindow) {
                position = adapterPosition
                onAuthenticationLongClick(entity, popview, popupWindow)
            }
        }, BuryPointContextWrapper.createDefault()))
        // The load-more support wraps the adapter, and that wrapper is what the list displays.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter))
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = loadMoreSupport?.adapter

        // A zero-height divider with 90 dp of top padding leaves space above the first row.
        recyclerView?.addItemDecoration(Divider.space(0).setPadding(recyclerView, 0, getDp(90), 0, 0))

        // Binding makes changes to the data set show up in the adapter.
        dataSet?.let { Pandora.bind2RecyclerViewAdapter(it.dataSet, adapter) }
        // The predicate is true for every row that is not a listing item; which rows get a divider
        // depends on how Divider uses it.
        recyclerView?.addItemDecoration(Divider.generalRvDividerM14(context, 1) { index ->
            dataSet?.getDataByIndex(index) !is UserOldCarPublishItemVO2.Impl
        })
    }

    /**
     * Reason sheet for deleting an unsold listing; the chosen label's action value is sent with
     * the delete request.
     */
    fun showDeleteReasonSheet(usedMotorId: Int, uid: Int) {
        val context: Context = context ?: return
        // One shared listener serves all five reason buttons; action.action tells them apart.
        val listener = ActionSheet.OnActionTriggeredListener { sheet, _, action ->
            presenter?.deleteUsedMotor(usedMotorId, uid, action.action)
            sheet.dismiss()
        }
        // One button per entry in actionTitles, in list order.
        val sheet = ActionSheet.newBuilder(context)
                .actions(actionTitles.map { SheetActionVO2.Impl(it, listener) })
                .build()
        val cancelView = sheet.enableBroken("取消") { }
        cancelView.setTextColor(cancelView.resources.getColor(com.zennerel.emotofine.R.color.th1))
        sheet.show()
    }

    /*下架原因*/
    fun showOffShelveSheet(publishItemVO2: UserOldCarPublishItemVO2) {
        // Off-shelve flow: logs the chosen reason, then asks the presenter to take the listing
        // down with it.
        val context: Context = context ?: return
        val listener = ActionSheet.OnActionTriggeredListener { sheet, _, action ->
            MotorLogManager.track("A_ERSC0310002744",
                    Pair("id", publishItemVO2.id().toString()),
                    Pair("status", publishItemVO2.status.toString()),
                    Pair("reason", action.action ?: ""))
            // The reason string goes to the presenter as is; for tracking a null reason becomes an
            // empty string.
            presenter?.requestOffShelve(publishItemVO2, action.action)
            sheet.dismiss()
        }
        val sheet = ActionSheet.newBuilder(context)
                .actions(actionTitles.map { SheetActionVO2.Impl(it, listener) })
                .build()
        val cancelView = sheet.enableBroken("取消") { }
        cancelView.setTextColor(cancelView.resources.getColor(com.zennerel.emotofine.R.color.th1))
        sheet.show()
    }

    /*确认售出*/
    fun showMarkSaleSheet(publishItemVO2: UserOldCarPublishItemVO2, uid: Int) {
        // Mark-sold flow; the last argument to markUsedMotorSale is 0 on the on-sale tab and 1 on
        // the off-shelf tab.
        val context: Context = context ?: return
        val listener = ActionSheet.OnActionTriggeredListener { sheet, _, action ->
            MotorLogManager.track("A_ERSC0310001901",
                    Pair.create("id", publishItemVO2.id().toString()))
            // Any other tab type, such as typeSaled, sends no request but still closes the sheet.
            if (typeOnSale == type) {
                presenter?.markUsedMotorSale(publishItemVO2, uid, action.action, 0)
            } else if (typeOffSale == type) {
                presenter?.markUsedMotorSale(publishItemVO2, uid, action.action, 1)
            }
            sheet.dismiss()
        }
        // Reuses the same five reasons as the delete and off-shelve sheets.
        val sheet = ActionSheet.newBuilder(context)
                .actions(actionTitles.map { SheetActionVO2.Impl(it, listener) })
                .build()
        // Cancel here logs its own event with the listing id.
        val cancelView = sheet.enableBroken("取消") {
            MotorLogManager.track("A_ERSC0310001902",
                    Pair.create("id", publishItemVO2.id().toString()))
        }
        cancelView.setTextColor(cancelView.resources.getColor(com.zennerel.emotofine.R.color.th1))
        sheet.show()
    }

    /**
     * 删除确认弹窗
     */
    fun deletePublishItem(publishItemVO2: UserOldCarPublishItemVO2) {
        // Confirmation before deleting. Cancel only logs; confirm sends the delete and then logs.
        CommonDialog(context, "", "确定删除这条内容，删除后将不能恢复", "取消", "删除",
                {
                    MotorLogManager.track("A_10310001723")
                },
                {
                    presenter?.deleteUsedMotor(publishItemVO2.id(), IUserInfoHolder.userInfo.uid)
                    // Items with ifSell() == 0 log their own status; all others are logged with
                    // the literal status "4".
                    if (publishItemVO2.ifSell() == 0) {
                        MotorLogManager.track("A_10310001724",
                                Pair.create("id", publishItemVO2.id().toString()),
                                Pair.create("status", publishItemVO2.status.toString()))
                    } else {
                        MotorLogManager.track("A_10310001724",
                                Pair.create("id", publishItemVO2.id().toString()),
                                Pair.create("status", "4"))
                    }
                }).showDialog()
    }

    /**
     * On-sale tab; groupName supplies its tracking label.
     */
    class HasSell : UsedMotorPublishListFragment() {
        override fun groupName(): String {
            return "在卖"
        }

        companion object {
            /**
             * Puts the tab type into the arguments, where the lazy type property later reads it.
             */
            fun newInstance(type: String): Fragment {
                val fragment = HasSell()
                val args = Bundle()
                // The key is an instance property, so it is read from the new fragment itself.
                args.putString(fragment.EXT_USED_PUBLISH_TYPE, type)
                fragment.arguments = args
                return fragment
            }
        }
    }

    /**
     * Off-shelf tab, built the same way as HasSell.
     */
    class Undercarriage : UsedMotorPublishListFragment() {
        override fun groupName(): String {
            return "已下架"
        }

        companion object {
            fun newInstance(type: String): Fragment {
                val fragment = Undercarriage()
                val args = Bundle()
                args.putString(fragment.EXT_USED_PUBLISH_TYPE, type)
                fragment.arguments = args
                return fragment
            }
        }
    }

    /**
     * Sold tab, built the same way as HasSell.
     */
    class Sold : UsedMotorPublishListFragment() {
        override fun groupName(): String {
            return "已售出"
        }

        companion object {
            fun newInstance(type: String): Fragment {
                val fragment = Sold()
                val args = Bundle()
                args.putString(fragment.EXT_USED_PUBLISH_TYPE, type)
                fragment.arguments = args
                return fragment
            }
        }
    }

    /**
     * initListener 之后为 true，isEmptyView 仅在此时更新高价图标
     */
    private var listenerInitialized = false
    /**
     * Argument key for the tab type; newInstance writes it and type reads it.
     */
    val EXT_USED_PUBLISH_TYPE = "EXT_USED_PUBLISH_TYPE"
    /**
     * Updates the parent's high-price icon from the current rows. Each row before the empty
     * placeholder turns the icon on, and the placeholder turns it off and ends the walk. For
     * example, [listing, placeholder] calls true and then false; an empty list makes no call.
     */
    fun isEmptyView() {
        // Before initListener has run, the icon is left untouched.
        if (!listenerInitialized) return
        if (dataSet != null) {
            val iterator = dataSet?.dataSet

            if (iterator != null) {
                // Rows are walked in display order, so the last call wins.
                for (object1 in iterator) {
                    // Only the placeholder Impl class counts as empty here.
                    if (object1 is UserMotorAuthenticationEmptyVO2.Impl) {
                        if (parentInteract != null)
                            parentInteract!!.showHighPriceIcon(false)
                        break
                    } else {
                        if (parentInteract != null) {
                            parentInteract!!.showHighPriceIcon(true)
                        }
                    }

                }
            }

        }
    }

    //在售
    var typeOnSale = "1"

    //已下架
    var typeOffSale = "2"

    //已售出
    var typeSaled = "3"


}
