/*
 * Runs the "mine" page: a BarStyle6 top bar with a notification badge and icon shortcuts, above a
 * RecyclerView whose items come from the presenter. initData registers a HomeMessageManager
 * listener and creates EMMinePresenter. The presenter then hands a data set to mountDataSource,
 * where motor-certify items are mapped to one of two view holder kinds before the set is bound to
 * RvAdapter2. EventBus subscriptions, live from onCreate to onDestroy, route login, token-error,
 * publish and user-info events to the presenter, and route group chat events to a badge redraw.
 * isFrontState, set in onResume and cleared in onPause, gates the ad dialog manager and refreshes
 * after a publish.
 */
package com.ralrarix.motorfans.modules.mine.index

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.MImmersionBar
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.mine.BP_MinePage
import com.ralrarix.motorfans.business.ad.manager.HomeFragmentAdDialogManager
import com.ralrarix.motorfans.cars.oil.MotorOilListActivity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.IS_BIND_PHONE_START_FINISH
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentEmMineBinding
import com.ralrarix.motorfans.edit.po.PublishResultEvent
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.event.TokenErrorEntity
import com.ralrarix.motorfans.event.UserInfoRefreshEvent
import com.ralrarix.motorfans.message.notify.GroupChatMsgEvent
import com.ralrarix.motorfans.message.notify.GroupChatMsgManager
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity
import com.ralrarix.motorfans.modules.home.HomeMessageManager
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.index.mine.EMMineContract
import com.ralrarix.motorfans.modules.mine.index.mine.EMMinePresenter
import com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2ItemInteract
import com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2VHCreator
import com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2VO2
import com.ralrarix.motorfans.modules.mine.index.widget.NonMotorCertify2ItemInteract
import com.ralrarix.motorfans.modules.mine.index.widget.NonMotorCertify2VHCreator
import com.ralrarix.motorfans.modules.zone.ride.DateRideActivity
import com.ralrarix.motorfans.view.bar.BarStyle6
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * autoReport is false, so the page point is reported by hand through
 * PagerChainTracker.manualReport() in onVisible on every resume.
 */
@BP_MinePage
@TrackedPager(autoReport = false
    , pagerPoint = "P_50110"
    , whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
@Keep
class EMMineFragment : DataBindingFragment<FragmentEmMineBinding>(),
    EMMineContract.View, ITrackedPager.FragmentInViewPager {

    /**
     * True only between onResume and onPause; both the ad dialog manager's lambda and
     * onPublishResult read it.
     */
    private var isFrontState: Boolean = false
    /**
     * Cached from the HomeMessageManager listener so a group chat event can redraw the badge
     * without fresh message data.
     */
    private var messageNewEntity: MessageNewEntity? = null
    /**
     * Built in onAttach from the hosting activity; all calls on it are safe calls, so they do
     * nothing while it is null.
     */
    internal var navigationDelegate: Contact.NavigationDelegate? = null
    /**
     * Invoked at the end of every onResume.
     */
    private var onLoadedListener: MTMainActivity.FragmentOnLoadedListener? = null
    /**
     * Created in initData and released through onDestroy.
     */
    private var presenter: EMMineContract.Presenter? = null

    /**
     * The lambda reads isFrontState each time it is called, so the manager sees the current
     * foreground state rather than a value captured at construction.
     */
    private val adDialogManager : HomeFragmentAdDialogManager =
        HomeFragmentAdDialogManager("78",
                                    this,
                                    "P_50110") { isFrontState }

    /**
     * Added in initData and removed in onDestroy; binding may already be null here, which
     * displayNotifyCount tolerates.
     */
    private val msgListener : (MessageNewEntity?) -> Unit = {
        messageNewEntity = it
        displayNotifyCount(it, binding?.bar6)
    }

    companion object {
        fun newInstance(): EMMineFragment {
            return EMMineFragment()
        }
    }

    override fun bindBuryPointContext() {
    }

    /**
     * Returns early without a view binding; runs on every onVisible and after a successful login.
     */
    override fun checkHeader() {
        if (null == binding){
            return
        }
        binding?.bar6?.showRight()
        binding?.bar6?.showRight0()
    }
    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    /**
     * Binds the state view only when the root contains mall_container; the super result is
     * returned unchanged either way.
     */
    override fun decorRootView(rootView: View?): View {
        val rt = super.decorRootView(rootView)
        rootView?.findViewById<View>(R.id.mall_container)?.let {
            stateView = StateView.bind(it)
        }
        return rt
    }

    /**
     * The count is badgeState.second plus the unread group chat total, with 99 passed alongside
     * it. Example: first=false, second=0, sumAll=2 shows 2. first=true, second=5, sumAll=3 shows
     * 8. first=false with sumAll=0 hides the badge. A null message hides it even when group chats
     * are unread.
     */
    fun displayNotifyCount(message: MessageNewEntity?, mineBar: BarStyle6?) {
        val pair = message?.badgeState
        // show the badge when there are unread notifications or unread group chat messages
        val state = pair?.takeIf { it.first || GroupChatMsgManager.getInstance().sumAll > 0 }
        if (state != null){
            mineBar?.fuc0NumBudge?.visible()
            mineBar?.fuc0NumBudge?.updateWithFriendlyMode(state.second+GroupChatMsgManager.getInstance().sumAll,99)
        }else mineBar?.fuc0NumBudge?.gone()
    }

    override fun getIntentInfo() {
    }

    /**
     * The listener is registered before the presenter exists, and msgListener only touches the
     * view, not the presenter.
     */
    override fun initData() {
        HomeMessageManager.getInstance().addListener(msgListener)
        presenter = EMMinePresenter(this)
    }

    override fun initListener() {
    }

    override fun initPresenter() {
    }

    /**
     * Nothing is configured without a binding. The left text is styled as a non-clickable title,
     * and the bar callbacks map to notifications, QR scan, settings and identify.
     */
    override fun initView() {
        val binding = binding ?: return
        binding.bar6?.disableTab4()
        binding.bar6?.displayRight0(R.drawable.icon_bio_notify)
        binding.bar6?.displayRight(R.drawable.icon_bio_scan)
        binding.bar6?.displayRight2(R.drawable.icon_bio_setting)
        binding.bar6.tvLeftOp?.let {
            it.setTextColor(ContextCompat.getColor(requireContext(),com.zennerel.emotofine.R.color.th17))
            it.setTextSize(18f)
            it.isClickable = false
        }
        binding.bar6?.setBar6Callbacks(object: BarStyle6.Bar6Callbacks{
            // The click is tracked before the login check, so it is logged even when the user is
            // sent to login instead of notifications.
            override fun onImage0Clicked() {
                MotorLogManager.track("A_50110000786")
                needLogin {
                    FragmentContainerActivity.startNotify(context)
                }
            }

            override fun onImage1Clicked() {
                navigationDelegate?.navigate2QrCodeScanActivity()
            }

            override fun onImage2Clicked() {
                navigationDelegate?.navigate2Setting()
            }

            override fun onImage3Clicked() {
                navigationDelegate?.navigate2Identify()
            }

            override fun onLeftOpClicked() {

            }
        })
    }

    /**
     * Skipped without a binding. Each call builds a new adapter and layout manager, so mounting
     * twice replaces the previous adapter.
     */
    override fun mountDataSource(wholeDataSet: PandoraWrapperRvDataSet<DataSet.Data?>) {
        binding?.let {
            val registerMotorCertifyVo = registerMotorCertifyVo(wholeDataSet)
            val adapter = RvAdapter2(registerMotorCertifyVo)

            Pandora.bind2RecyclerViewAdapter(registerMotorCertifyVo.dataSet,adapter)

            it.rvContent.layoutManager = LinearLayoutManager(attachedContext)
            it.rvContent.adapter = adapter
        }
    }

    /**
     * Registers a relation on the passed data set and returns the same instance. A
     * MotorCertify2VO2.Impl item is rendered by one of two view holder creators, depending on its
     * sub type token.
     */
    private fun registerMotorCertifyVo(wholeDataSet: PandoraWrapperRvDataSet<DataSet.Data?>)
    : PandoraWrapperRvDataSet<DataSet.Data?> {
        wholeDataSet.registerDVRelation(
            object : DataVhMappingPool.DVRelation<MotorCertify2VO2.Impl> {
                val noMotorToken: String = "type_none_motor"
                val haveMotorToken: String = "type_have_motor"

                // isNonCertify=true gives the none-motor token; every other item gets the
                // have-motor token.
                override fun subTypeToken(data: MotorCertify2VO2.Impl): String {
                    if (data.isNonCertify) {
                        return noMotorToken
                    }
                    return haveMotorToken
                }

                override fun getDataClz()
                    : Class<MotorCertify2VO2.Impl> = MotorCertify2VO2.Impl::class.java

                // Only the exact none-motor token selects NonMotorCertify2VHCreator; any other
                // token falls to MotorCertify2VHCreator.
                override fun getVhCreator(subTypeToken: String)
                    : ViewHolderCreator = if (subTypeToken == noMotorToken) {
                    NonMotorCertify2VHCreator(object : NonMotorCertify2ItemInteract {
                        override fun navigate2MotorCertify() {
                            MotorLogManager.track(
                                "A_50110001012"
                            )
                            navigationDelegate?.navigate2MotorCertify()
                        }

                        // The login check comes first, so the tracking event fires only for
                        // logged-in users.
                        override fun onOilKingClick() {
                            if(!Utility.checkHasLogin()){
                                Utility.startLogin(context)
                                return
                            }
                            MotorLogManager.track("A_50110004461")
                            MotorOilListActivity.actionStart(context)
                        }

                        // Riding and sale clicks have no login check and are ignored while the
                        // fragment has no context.
                        override fun onRidingKingClick() {
                            context?.let {
                                MotorLogManager.track("A_50110004462")
                                DateRideActivity.newInstance(it)
                            }
                        }

                        override fun onSaleKingClick(){
                            context?.let {
                                MotorLogManager.track("A_50110004463")
                                DefaultUriRequest(it, "/publishUsedMotoCar").start()
                            }
                        }
                    })
                } else {
                    MotorCertify2VHCreator(object : MotorCertify2ItemInteract {
                        // Unlike the non-certified variant's fixed code, the tracked code is
                        // supplied by the view holder.
                        override fun navigate2MotorCertify(code: String) {
                            MotorLogManager.track(code)
                            navigationDelegate?.navigate2MotorCertify()
                        }


                        // Here the context is checked before the login check, so nothing happens
                        // while the fragment has no context.
                        override fun onOilKingClick() {
                            if (context != null) {
                                if (!Utility.checkHasLogin()){
                                    Utility.startLogin(context)
                                    return
                                }
                                MotorLogManager.track("A_50110004461")
                                MotorOilListActivity.actionStart(context)
                            }
                        }

                        override fun onRidingKingClick() {
                            context?.let {
                                MotorLogManager.track("A_50110004462")
                                DateRideActivity.newInstance(it)
                            }
                        }

                        override fun onSaleKingClick() {
                            context?.let {
                                MotorLogManager.track("A_50110004463")
                                DefaultUriRequest(it, "/publishUsedMotoCar").start()
                            }
                        }
                    })
                }

                // Returns 2, matching the two sub type tokens this relation can produce.
                override fun one2N()
                    : Int = 2
            })
        return wholeDataSet
    }

    override fun obtainBuryPointContext(): BuryPointContextWrapper {
        return buryPointContext
    }

    /**
     * The delegate exists only if the fragment is attached to an activity at this point.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let { this.navigationDelegate = MineNavigationDelegate(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so subscriptions live for the whole fragment
        // instance, including while its view is gone.
        EventBus.getDefault().register(this)
    }

    /**
     * Listener removal and EventBus unregistration come before presenter teardown, so no event
     * reaches a destroyed presenter.
     */
    override fun onDestroy() {
        HomeMessageManager.getInstance().removeListener(msgListener)
        EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        adDialogManager.onDestroy()
        super.onDestroy()
    }

    /**
     * 接受到群聊消息通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGroupChatMsgEvent(loginEvent: GroupChatMsgEvent?) {
        // Uses the cached message entity; until the first message arrives the cache is null, so
        // the badge stays hidden.
        displayNotifyCount(messageNewEntity, binding?.bar6)
    }


    /**
     * 处理登录后返回的事件
     * @param event 事件参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent?) {
        // Null events are ignored. Logout is also forwarded, with false, but the header is
        // refreshed only on login.
        event?.let {
            if (it.hasLogin) {
                checkHeader()
            }
            presenter?.processLoginOrOutAction(it.hasLogin)
        }
    }

    override fun onPause() {
        super.onPause()
        isFrontState = false
    }

    /**  发布成功*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishResult(event: PublishResultEvent) {
        // Publishes finished while the page is in the background or that failed do not trigger a
        // user info query here.
        if (isFrontState && event.isSuccess()) {
            presenter?.queryUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set before adDialogManager.onResume so the manager's front-state lambda already sees
        // true.
        isFrontState = true
        MImmersionBar.resume(this, binding?.bar6, true)
        adDialogManager.onResume()
        clearUserInfoByTag()
        onVisible()
        onLoadedListener?.onLoaded()
    }

    /**
     * 处理登录token异常退出后返回的事件
     * @param tokenErrorEntity 事件参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenErrorEntity(tokenErrorEntity: TokenErrorEntity) {
        // A token error is handled exactly like a logout.
        presenter?.processLoginOrOutAction(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoRefreshEvent(event: UserInfoRefreshEvent) {
        // Passes whatever IUserInfoHolder currently holds rather than data carried by the event.
        presenter?.processRefreshUserInfoAction(IUserInfoHolder.userInfo)
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_em_mine
    }

    fun setOnLoadedListener(onLoadedListener: MTMainActivity.FragmentOnLoadedListener?) {
        this.onLoadedListener = onLoadedListener
    }

    /**
     * Reads IS_BIND_PHONE_START_FINISH with a default of false; a stored true is handled as a
     * logout. Nothing runs without a context.
     */
    private fun clearUserInfoByTag(){
        context?.let {
            dataStoreGet(it,IS_BIND_PHONE_START_FINISH,false){ isFinish ->
                if (isFinish){
                    presenter?.processLoginOrOutAction(false)
                }
            }
        }
    }

    /**
     * Runs the callback only when logged in; otherwise it asks the delegate for login, and does
     * nothing if the delegate is null.
     */
    private fun needLogin(callback: () -> Unit) {
        if (Utility.checkHasLogin()) {
            callback.invoke()
        } else {
            navigationDelegate?.navigate2Login()
        }
    }

    /**
     * Reports the page manually, resumes the presenter, refreshes the header, then records the
     * time point.
     */
    private fun onVisible() {
        PagerChainTracker.manualReport()
        presenter?.onResume()

        checkHeader()
        reportTimePointer()
    }

    private fun reportTimePointer() {
        // Uses the same page point as the TrackedPager annotation and the ad dialog manager.
        TimeDataManager.instance.setTimePointData(context,"P_50110")
    }
}
