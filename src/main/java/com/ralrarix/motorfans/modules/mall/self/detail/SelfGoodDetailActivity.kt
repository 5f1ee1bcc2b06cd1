/*
 * Shows the detail page for one mall goods item, identified by an id taken from the launching
 * intent. It also acts as the view for SelfGoodDetailPresenter. The presenter loads the data and
 * calls back through the overridden view methods here. Those callbacks switch between the energy
 * and normal bottom bars, apply the sold-out state, update favourite and button texts, and reveal
 * the live entry. onCreate registers the image result launcher. initView binds the view fields,
 * subscribes to EventBus and builds the presenter. initListener wires the clicks and starts the
 * detail request, and initData hooks up the live view model and the cart count. Most clicks log a
 * tracking event and then delegate to the presenter; favouriting and opening the cart first pass a
 * login step.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.StatusBarUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.umeng.UMActiveCollector
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.event.AddressModifyEvent
import com.ralrarix.motorfans.event.ImagePagerEvent
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.event.ShoppingCartEvent
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartDetailActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.base.MallServiceAttr
import com.ralrarix.motorfans.modules.mall.detail.MallDetailTab
import com.ralrarix.motorfans.modules.mall.live.IMallLiveView
import com.ralrarix.motorfans.modules.mall.live.MallLiveViewModel
import com.ralrarix.motorfans.modules.mall.search.MallSearchActivity
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterUri
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager
import youth.lee.ssp.SSPCore

/**
 * selfGoodModel records page points itself once the goods type is known, choosing between this
 * pager point and P_SC0661.
 */
@TrackedPager(pagerPoint = "P_SC0622", autoReport = false)
@RouterUri(exported = true, path = ["/mall/zyDetail"])
class SelfGoodDetailActivity : CommonActivity(), ISelfView, IMallLiveView {

    /**
     * Intent extra keys shared by the launchers below and the lazy readers. Neither launcher sets
     * KEY_ENERGY_GOOD_ID, so that flag only applies when the starting intent carries it some other
     * way.
     */
    companion object {
        const val KEY_GOOD_ID = "id"
        const val KEY_ENERGY_GOOD_ID = "energy_good"
        const val KEY_IMG_ID = "img_id"

        /**
         * Launches only for a non-blank id. A null, empty or whitespace-only id such as "  "
         * becomes null, so nothing starts and the toast "Goods ID cannot be empty!" is shown
         * instead.
         */
        fun newInstance(
                context: Context,
                id: String?
        ) {
            val id = if (id.isNullOrBlank()) null else id

            if (id != null)
                context.startActivity(
                        Intent(context, SelfGoodDetailActivity::class.java)
                                .putExtra(KEY_GOOD_ID, id))
            else CenterToast.showToast("商品ID不能为空！")
        }

        /**
         * Same id check as newInstance, plus the main image id. When imgId is left null, imgId in
         * the activity also reads back as null.
         */
        fun newInstanceImg(
                context: Context,
                id: String?,
                imgId: String? = null
        ) {
            val id = if (id.isNullOrBlank()) null else id

            if (id != null)
                context.startActivity(
                        Intent(context, SelfGoodDetailActivity::class.java)
                                .putExtra(KEY_GOOD_ID, id)
                                .putExtra(KEY_IMG_ID, imgId))
            else CenterToast.showToast("商品ID不能为空！")
        }
    }

    /**
     * A missing extra yields "", which is still handed to the presenter and to tracking; only the
     * two launchers reject blank ids.
     */
    val goodId: String by lazy { intent.getStringExtra(KEY_GOOD_ID) ?: "" }
    /**
     * Forwarded to the presenter and sent as mainimg_id in normal-page tracking events.
     */
    private val imgId: String? by lazy { intent.getStringExtra(KEY_IMG_ID) }

    // raw flag from the intent; "1" marks an energy goods page
    private val isEnergyGoods: String by lazy { intent.getStringExtra(KEY_ENERGY_GOOD_ID) ?: "" }
    /**
     * Registered in onCreate and unregistered in onDestroy; until registration, getImageLauncher
     * returns null.
     */
    private var imageLauncher: ActivityResultLauncher<Int>? = null

    override fun setStatusBarColor() {
        StatusBarUtil.setActionBarColorWithBlackIcon(this, com.zennerel.emotofine.R.color.bh8_d)
    }


    override fun setContentViewId(): Int {
        return R.layout.hm_mall_activity_self_good_detail
    }

    /**
     * Relies on presenter and newsText, both assigned in initView. If presenter were still null,
     * the safe call would silently skip the cart count request.
     */
    override fun initData(bundle: Bundle?) {
        lifecycle.addObserver(liveViewModel)
        presenter?.getShoppingCartCount(newsText)
    }

    @JvmField
    var contentView: View? = null

    @JvmField
    var detailTab: MallDetailTab? = null

    @JvmField
    var recyclerView: RecyclerView? = null

    @JvmField
    var payHint: TextView? = null

    @JvmField
    var buyHintText: TextView? = null

    @JvmField
    var topButton: ImageView? = null

    @JvmField
    var liveGifView: View? = null
    /**
     * Built with this activity at construction, but it only follows lifecycle events after
     * initData adds it as an observer.
     */
    val liveViewModel: MallLiveViewModel = MallLiveViewModel(this)

    @JvmField
    var searchCard: androidx.cardview.widget.CardView? = null

    @JvmField
    var topSearchLayout: LinearLayout? = null

    /**
     * Both flags stay null until selfGoodModel runs. Callers test them with == true or == false,
     * so a null value falls into a different branch depending on which comparison the caller uses.
     */
    @JvmField
    var energyPage: Boolean?= null
    @JvmField
    var prePay: Boolean?= null

    // set once the goods is sold out; the buy buttons then request an arrival notice
    @JvmField
    var soldOutFlag: Boolean?= false

    /**
     * The presenter calls this once the goods type is known. In the energy branch the time point
     * carries only the id, the track adds if_allenergy, and the SSP data uses P_SC0661. In the
     * normal branch the time point also carries if_allenergy, the track adds mainimg_id as well,
     * and the SSP data uses P_SC0622.
     */
    override fun selfGoodModel(energy: Boolean, prePayFlag: Boolean) {
        energyPage = energy
        prePay = prePayFlag
        if (energy){
            TimeDataManager.getInstance().setTimePointData(context,"P_SC0661", Pair.create("id", goodId))
            MotorLogManager.track("P_SC0661", Pair.create("id", goodId),
                                  Pair.create("if_allenergy", if(presenter?.isAllEnergyGood() == true) "y" else "n"))
            SSPCore.getInstance().injectMainData(this,
                                                 listOf(
                                                         Pair.create("reality_id", goodId),
                                                         Pair.create("reality_type", "mall_goods_detail"),
                                                         Pair.create("page_id", "P_SC0661"),
                                                 ))

        }else{
            TimeDataManager.getInstance().setTimePointData(context,"P_SC0622",
                                                            Pair.create("id", goodId),
                                                            Pair.create("if_allenergy", if(presenter?.isAllEnergyGood() == true) "y" else "n"))
            MotorLogManager.track("P_SC0622", Pair.create("id", goodId),Pair.create("mainimg_id",imgId),
                                  Pair.create("if_allenergy", if(presenter?.isAllEnergyGood() == true) "y" else "n"))
            SSPCore.getInstance().injectMainData(this,
                                                 listOf(
                                                         Pair.create("reality_id", goodId),
                                                         Pair.create("reality_type", "mall_goods_detail"),
                                                         Pair.create("page_id", "P_SC0622"),
                                                 ))

        }
    }

    /**
     * When show is false the view is only hidden; its previous text stays set.
     */
    override fun showCouponStrBtn(text: CharSequence, show: Boolean) {
        if (show){
            couponText?.text = text
            couponText?.visible()
        }else{
            couponText?.gone()
        }
    }

    /**
     * Uses the fields bound in initView. The plain findViewById calls without ?. assume those ids
     * exist in the layout. The detail request is started only after the click wiring above it.
     */
    override fun initListener() {
        liveGifView?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track(
                        "A_SC0622003713",
                        Pair.create("Liveid", liveViewModel.getLiveId())
                )
                liveViewModel.jumpToLive(this@SelfGoodDetailActivity)
            }
        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(::onBackClick)
        findViewById<View>(R.id.btn_buy_layout).setOnClickListener(::onBuyLayoutClick)
        findViewById<View>(R.id.cart_btn).setOnClickListener(::onAddCartClick)
        findViewById<View>(R.id.btn_buy).setOnClickListener(::onBuyHintClick)
        findViewById<View>(R.id.vHomeLL).setOnClickListener(::onServiceClick)
        findViewById<View>(R.id.vCollectLL).setOnClickListener(::onCollectClick)
        topButton?.setOnClickListener(::onToTopClick)
        energyLayout?.setOnClickListener(::onSoldOutBuyClick)
        presenter?.requestDetail()
        findViewById<View>(R.id.vSearchCard)?.setOnClickListener(::onSearchClick)
        findViewById<View>(R.id.shopping_cart_btn)?.setOnClickListener(::onShoppingCartClick)
        findViewById<View>(R.id.vTopSearch)?.setOnClickListener(::onShareClick)
    }

    /**
     * Only energyPage == false logs the normal search event with goodId. True or still-null goes
     * to the energy event, which uses the presenter's goodBean id and a sale mode derived from
     * prePay.
     */
    private fun onSearchClick(v: View) {
        if (energyPage == false) {
            MotorLogManager.track("A_SC0622003448",
                                  Pair.create("id", goodId))
        } else {
            MotorLogManager.track("A_SC0661003768",
                                  Pair.create("id", presenter?.goodBean?.id),
                                  Pair.create("sale_mode", if (prePay == true) "预付款" else "全款")
            )
        }
        context?.let { MallSearchActivity.actionStart(it) }
    }

    private fun onShoppingCartClick(v: View) {
        MotorLogManager.track("A_SC0622003538")
        // Opening the cart needs a logged-in user, so the login chain runs first and loginCallback
        // opens the cart only on success.
        context?.let { LoginChainLaunch.launch(it, loginCallback(it)) }
    }

    /**
     * After login the shopping cart opens; a cancelled login leaves the page as it is.
     */
    private fun loginCallback(context: Context) = object : OnChainLoginCallBack {
        override fun chainLoginSuccess() {
            ShoppingCartDetailActivity.newInstance(context)
        }

        override fun chainLoginCancel() {
        }
    }

    /**
     * Supplies tracking for the share dialog. The share key is mapped to point S_00000000000116,
     * and that click gets goods context data whose pageId follows energyPage (true gives P_SC0661,
     * false or null gives P_SC0622). Other keys defer to the base wrapper and carry no extra data.
     */
    private fun onShareClick(v: View) {
        presenter?.share(object : BuryPointContextWrapper() {
            override fun transferKeyInternal(key: String?): Set<BuryPoint> {
                if ("MoreDialog_transfer_share" == key) {
                    return mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                }
                return super.transferKeyInternal(key)
            }

            override fun createContextDataInternal(clickId: String?): MutableList<Pair<String, String>> {
                return if (clickId == "S_00000000000116") {
                    mutableListOf(
                            Pair.create("reality_type", "goods"),
                            Pair.create("reality_id", goodId),
                            Pair.create("pageId", if (energyPage == true) "P_SC0661" else "P_SC0622")
                    )
                } else
                    ArrayList()
            }
        })
    }

    /**
     * Virtual goods are checked with canVirtualExchange, others with canExchange. A null goodBean
     * counts as not exchangeable, so the button shows "能量不足" (not enough energy); otherwise it
     * shows "立即兑换" (redeem now).
     */
    override fun energyText() {
        val exchangeable = if (presenter?.goodBean?.isVirtualUI() == true) {
            presenter?.goodBean?.canVirtualExchange() == true
        } else {
            presenter?.goodBean?.canExchange() == true
        }
        if (exchangeable) {
            energyLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.app_mall_buy_btn_bg)
            energyButton?.text = "立即兑换"
        } else {
            energyLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_cbcdd0_radius_45)
            energyButton?.text = "能量不足"
        }
    }

    @JvmField
    var buyButton: View? = null
    @JvmField
    var cartLayout: View? = null
    @JvmField
    var bottomView: LinearLayout? = null
    @JvmField
    var energyLayout: LinearLayout? = null
    @JvmField
    var energyButton: TextView? = null

    /**
     * Replaces the normal bottom bar with the energy bar and hides the search entries, favourite
     * and cart button.
     */
    override fun handleEnergyUI() {
        searchCard?.gone()
        topSearchLayout?.gone()
        energyLayout?.visible()
        bottomView?.gone()
        findViewById<View>(R.id.vCollectLL).visibility = View.GONE
        findViewById<View>(R.id.shopping_cart_btn).visibility = View.GONE
    }

    /**
     * Reverses only the bottom bar, favourite and cart button; the search card and top search row
     * keep whatever visibility they had.
     */
    override fun handleNormalUI() {
        energyLayout?.gone()
        bottomView?.visible()
        findViewById<View>(R.id.vCollectLL).visibility = View.VISIBLE
        findViewById<View>(R.id.shopping_cart_btn).visibility = View.VISIBLE
    }


    /**
     * When soldOut has already run, its layout is kept. Without this guard, the pay hint it hid
     * would reappear here.
     */
    override fun hideShopping() {
        findViewById<View>(R.id.shopping_cart_btn).gone()
        cartLayout?.gone()
        if (soldOutFlag != true) {
            buyHintText?.gone()
            payHint?.visible()
            buyButton?.visible()
        }
    }


    /**
     * The EventBus registration here is paired with the unregister in onDestroy. Each cast throws
     * if its id is missing, so a field is never left null by a missing view. payHint and
     * buyHintLabel are both bound to vBuyHintTV. initPresenter must come after binding, and the
     * recycler setup must come after initPresenter, because it goes through the presenter.
     */
    override fun initView() {
        setThemeModeByActivity(false)
        UMActiveCollector().uploadMall(this)
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        contentView = findViewById(R.id.contentFL) as View
        detailTab = findViewById(R.id.vMallDetailTab) as MallDetailTab
        recyclerView = findViewById(R.id.recycler) as RecyclerView
        payHint = findViewById(R.id.vBuyHintTV) as TextView
        buyHintText = findViewById(R.id.vBuyHintTV1) as TextView
        buyButton = findViewById(R.id.btn_buy) as View
        buyHintLabel = findViewById(R.id.vBuyHintTV) as TextView
        newsText = findViewById(R.id.tvNews) as TextView
        orderButtonText = findViewById(R.id.btn_buy1) as TextView
        couponText = findViewById(R.id.btn_buy_tv) as TextView
        cartButton = findViewById(R.id.cart_btn) as View
        collectIcon = findViewById(R.id.vCollectIV) as ImageView
        collectText = findViewById(R.id.vCollectTV) as TextView
        serviceIcon = findViewById(R.id.iv_mall_service) as ImageView
        serviceText = findViewById(R.id.tv_mall_service) as TextView
        cartLayout = findViewById(R.id.btn_buy_cart_layout) as View
        bottomView = findViewById(R.id.mallBottomView) as LinearLayout
        energyLayout = findViewById(R.id.energyLayout) as LinearLayout
        energyButton = findViewById(R.id.energyBtn) as TextView
        liveGifView = findViewById(R.id.mallLiveGif) as View
        topButton = findViewById(R.id.iv_to_top) as ImageView
        searchCard = findViewById(R.id.vSearchCard) as androidx.cardview.widget.CardView
        topSearchLayout = findViewById(R.id.vTopSearch) as LinearLayout
        MallServiceAttr.attachDetail(serviceIcon, serviceText)
        initPresenter()
        if (recyclerView != null) presenter?.initRecyclerView(recyclerView!!)
    }

    @JvmField
    var buyHintLabel: TextView? = null
    @JvmField
    var newsText: TextView? = null
    @JvmField
    var orderButtonText: TextView? = null
    @JvmField
    var couponText: TextView? = null
    @JvmField
    var cartButton: View? = null
    @JvmField
    var collectIcon: ImageView? = null
    @JvmField
    var collectText: TextView? = null
    @JvmField
    var serviceIcon: ImageView? = null
    @JvmField
    var serviceText: TextView? = null

    override fun isShowTopBtn(
            isShow: Boolean
    ) {
        if (isShow)
            topButton?.visible()
        else
            topButton?.gone()
    }

    /**
     * Scrolls to the presenter's dataSet.pos. With a StaggeredGridLayoutManager, the offset of 0
     * then puts that item's top at the list top; any other manager only gets the plain scroll and
     * shows a toast.
     */
    override fun jumpDetails() {
        recyclerView?.let { recyclerView ->
            presenter?.dataSet?.let {
                recyclerView.scrollToPosition(it.pos)
                val layoutManager = recyclerView.layoutManager
                (layoutManager as? StaggeredGridLayoutManager)?.scrollToPositionWithOffset(it.pos,
                                                                                           0) ?: CenterToast.showToast(
                        "MallGoodDetailActivity scroll failed")
            }

        }
    }

    override fun detailShow() {
        liveViewModel.requestLiveId()
    }

    override fun hasLiving() {
        liveGifView?.visible()
    }

    /**
     * Only 1 means favourited; 0 or any other value shows the uncollected state.
     */
    override fun notifyFavDisplay(fav: Int) {
        if (1 == fav)
            showCollected()
        else
            showUncollected()
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }


    private fun onBuyLayoutClick(v: View) {
        presenter?.onOrderBtnClick()
    }


    override fun initPresenter() {
        presenter = SelfGoodDetailPresenter(goodId, isEnergyGood(), imgId, this)
    }


    private fun onAddCartClick(v: View) {
        presenter?.addCartBtnClick()
    }


    /**
     * The visibility of buyHintText picks the action. When it is gone, as hideShopping leaves it
     * on goods that are not sold out, the click places an order. When it is visible, the click
     * logs an event and requests an arrival reminder for the spuId, or for "" when goodBean is
     * missing.
     */
    private fun onBuyHintClick(v: View) {
        if (buyHintText?.visibility == View.GONE) {
            presenter?.onOrderBtnClick()
        } else {
            MotorLogManager.track("A_SC0622003475", Pair.create("id", goodId))

            presenter?.remindGoods("", presenter?.goodBean?.spuId ?: "")
        }
    }


    private fun onServiceClick(v: View) {
        presenter?.mallService()
    }


    /**
     * The favourite state is read before the login check, defaulting to 0 (not favourited) when no
     * user info is loaded yet. The tracking event is logged even if the login check later fails,
     * while the toggle runs only when every check passes.
     */
    private fun onCollectClick(v: View) {
        val fav = presenter?.mallUserInfo?.favorite ?: 0
        if (1 == fav) {
            if (energyPage == true) {
                MotorLogManager.track("A_SC0661003775",
                                      Pair.create("id", presenter?.goodBean?.id),
                                      Pair.create("sale_mode", if (prePay == true) "预付款" else "全款")
                )
            } else {
                MotorLogManager.track("A_SC0622003453", Pair.create("id", goodId))
            }

        } else {
            if (energyPage == true) {
                MotorLogManager.track("A_SC0661003774",
                                      Pair.create("id", presenter?.goodBean?.id),
                                      Pair.create("sale_mode", if (prePay == true) "预付款" else "全款")
                )
            } else {
                MotorLogManager.track("A_SC0622003452", Pair.create("id", goodId),
                                      Pair.create("mainimg_id", imgId)
                )
            }

        }
        CheckableJobs.getInstance().next(HasLoginCheckJob(context, true))
                .onAllCheckLegal { applyFavAction(fav) }
                .start()
    }

    /**
     * Sends the opposite of the current state: fav 1 calls actionFav(0), while 0 or any other
     * value calls actionFav(1).
     */
    private fun applyFavAction(fav: Int) {
        if (1 == fav) {
            presenter?.actionFav(0)
        } else {
            presenter?.actionFav(1)
        }
    }


    /**
     * Wired to the energy bar. soldOutFlag starts false and only soldOut sets it to true, so
     * before sold out this places an order, and after it the click requests an arrival reminder
     * instead.
     */
    private fun onSoldOutBuyClick(v: View) {
        if (soldOutFlag != false) {
            MotorLogManager.track("A_SC0622003475", Pair.create("id", goodId))
            presenter?.remindGoods("", presenter?.goodBean?.spuId ?: "")
        } else {
            presenter?.onOrderBtnClick()
        }
    }

    /**
     * The flag is set first so that later hideShopping calls and energy bar clicks see the
     * sold-out state.
     */
    override fun soldOut() {
        soldOutFlag = true
        cartLayout?.gone()
        buyButton?.visible()
        payHint?.gone()
        buyButton?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_feaf38_radius_45)
        energyLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_feaf38_radius_45)
        energyButton?.text = "到货通知"
    }

    private fun onToTopClick(v: View) {
        presenter?.toTop()
    }


    override fun showPayBtnPre(btnstr: String) {
        payHint?.text = btnstr
    }

    override fun notifyOrderBtnInfo(str: String) {
        orderButtonText?.text = str
    }


    override fun getMFFragmentManager(): FragmentManager {
        return supportFragmentManager
    }


    /**
     * Lets the presenter side attach observers to this activity's lifecycle.
     */
    override fun attachLifecycleObserver(ob: LifecycleObserver) {
        lifecycle.addObserver(ob)
    }


    override fun lifecycleCtr(): Lifecycle =
            lifecycle

    override fun motorLifeOwner(): LifecycleOwner {
        return this
    }

    /**
     * Assigned in initPresenter; every use here goes through ?., so actions that run before it is
     * set do nothing.
     */
    var presenter: SelfGoodDetailPresenter? = null

    @org.greenrobot.eventbus.Subscribe(
            threadMode =
            ThreadMode.MAIN
    )
    fun onImageSelectSubscribe(
            event: ImagePagerEvent) {
        L.d("sampleDev", "index = ${event.currentIndex} ,img = ${event.currentImg}")
        // Passes the selected image from the pager event on to the presenter.
        presenter?.notifyImageSelect(event.currentImg)
    }

    @org.greenrobot.eventbus.Subscribe(
            threadMode =
            ThreadMode.MAIN
    )
    fun onLoginSubscribe(
            event: LoginEvent) {
        // A login refreshes user info, which in turn drives the favourite display; a logout resets
        // the icon to uncollected straight away.
        if (event.hasLogin) {
            presenter?.queryUserInfo()
        } else {
            showUncollected()
        }
    }

    override fun getImageLauncher(): ActivityResultLauncher<Int>? {
        return imageLauncher
    }

    fun showCollected() {
        collectText?.text = "已收藏"
        collectIcon?.setImageResource(R.drawable.mall_collect)
    }

    fun showUncollected() {
        collectText?.text = "收藏"
        collectIcon?.setImageResource(R.drawable.mall_un_collect)
    }

    /**
     * The launcher is registered in onCreate because AndroidX requires registration before the
     * activity is started. Its result goes to the presenter's bottomSkuViewBack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageLauncher =
                registerForActivityResult(MallSkuImageActivityResultContract()) {
                    presenter?.bottomSkuViewBack(it)
                }
    }


    override fun onResume() {
        super.onResume()

        presenter?.onResume()
    }


    /**
     * Releases the launcher, the presenter and the EventBus subscription before the base class
     * tears down.
     */
    override fun onDestroy() {
        imageLauncher?.unregister()
        presenter?.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @org.greenrobot.eventbus.Subscribe(
            threadMode =
            ThreadMode.MAIN
    )
    /**
     * Receives ShoppingCartEvent and re-fetches the cart count into newsText.
     */
    fun onLoginEvent(
            event: ShoppingCartEvent
    ) {
        presenter?.getShoppingCartCount(newsText)
    }
    @org.greenrobot.eventbus.Subscribe(
            threadMode =
            ThreadMode.MAIN
    )
    fun addressModifyEvent(
            event: AddressModifyEvent?
    ) {
        // A null event, entity or address id is sent as "".
        presenter?.getDeliveryTime(event?.entity?.shippingAddressId?.toString() ?: "")
    }

    /**
     * Any value other than exactly "1", including the "" read for a missing extra, gives false.
     * Because the flag is read lazily, the result stays fixed for the activity's life;
     * initPresenter passes it on.
     */
    fun isEnergyGood(): Boolean {
        return isEnergyGoods=="1"
    }
}
