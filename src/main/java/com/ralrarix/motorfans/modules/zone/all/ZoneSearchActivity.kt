/*
 * Runs a search screen for zones: a clearable search box, a saved-history panel and a paged result
 * list backed by ZoneSearchPresenter. The SEARCH_TYPE extra from the launch intent decides which
 * presenter query runs, which page event is tracked, and which history flag is used when keywords
 * are cached (8 for type "3", 7 otherwise). Typed keywords and tapped history entries both go
 * through search(). search() caches the keyword, hides the focus state, resets the presenter and
 * starts the query. notifyDataSuccess then swaps the history panel for the list, and join/leave
 * events from EventBus update matching result rows in place.
 */
package com.ralrarix.motorfans.modules.zone.all

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.SearchHistoryManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.dbcache.CacheManager
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.list.ZoneListItemInteract
import com.ralrarix.motorfans.modules.zone.list.ZoneListVHCreator
import com.ralrarix.motorfans.modules.zone.list.ZoneListVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent1
import com.ralrarix.motorfans.util.SoftInputUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(autoReport = false, pagerPoint = "P_60403")
@BP_Zone_All
class ZoneSearchActivity : CommonActivity(), Contract.View {



    private var recyclerView: RecyclerView? = null
    private var searchEditText: ClearableEditText? = null
    private var searchContainer: FrameLayout? = null
    private var cancelIcon: AppCompatImageView? = null
    private var searchButton: TextView? = null
    /**
     * Created in initPresenter, which initView calls. Every presenter call is null-safe and does
     * nothing before then.
     */
    private var presenter: ZoneSearchPresenter? = null
    /**
     * Replaced in onDataSetMounted and through setLoadMoreSupport, so listeners set on an earlier
     * instance do not carry over.
     */
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Exists only when historyLayout was found before initData ran. Otherwise every historyManager
     * call in this class is a no-op.
     */
    private var historyManager: SearchHistoryManager? = null
    private var historyLayout:View? = null

    /**
     * Passed as the title to ZoneListVHCreator for the "mine" list rows.
     */
    private val zoneTitle = "我的摩友圈"

    /**
     * A missing extra becomes "". That matches none of the "1", "2" or "3" branches, so no query
     * and no page event fire for it.
     */
    private val searchType: String by lazy { intent.getStringExtra(SEARCH_TYPE) ?: "" }
    private val hoopId: String by lazy { intent.getStringExtra(HOOP_ID) ?: "" }
    /**
     * actionStart never puts SELECT_MODE, so activities started through it always run in normal
     * mode and open zone details on tap.
     */
    private val isSelectMode by lazy { intent.getBooleanExtra(SELECT_MODE, false) }

    companion object {

        const val HOOP_ID = "hoopId"
        const val SEARCH_TYPE = "search_type"
        const val SELECT_MODE = "select_mode"

        /**
         * Does nothing when context is null. hoopId is only used for tracking and for the type "3"
         * in-zone search.
         */
        fun actionStart(context: Context?,  @SearchScopeState type: String,hoopId: String? = "") {
            val intent = Intent(context,ZoneSearchActivity::class.java)
            intent.putExtra(SEARCH_TYPE,type)
            intent.putExtra(HOOP_ID,hoopId)
            context?.startActivity(intent)
        }

    }

    /**
     * Page tracking depends on the type: "2" and "1" each log their own page event, and type "3"
     * logs none.
     */
    override fun initData(bundle: Bundle?) {
        if (searchType == "2") {
            MotorLogManager.track("P_60628")
        } else if (searchType == "1") {
            MotorLogManager.track("P_60403")
        }
        // historyLayout is only assigned in initView, so the history manager is built here only if
        // initView ran first.
        historyLayout?.run {
            // The callback runs when a history entry is tapped. It fills the box with the entry's
            // name, moves the cursor to the end and runs the same search() path as typing.
            historyManager = SearchHistoryManager(if (searchType == "3") 8 else 7,this){
                try {
                    MotorLogManager.track("A_60628003501",Pair.create("hoop_id",hoopId),Pair("tag",it.name?:""))
                    searchEditText?.setText(it.name?:"")
                    searchEditText?.requestFocus()
                    searchEditText?.setSelection(searchEditText?.text?.length?:0)
                    search()
                    // If the entry's name is null, the box is set to "" and search() only shows
                    // the empty toast. The !! then throws, and the catch logs it.
                    cacheSearchInfo(if (searchType == "3") 8 else 7,it.name!!)

                }catch (e:Exception) {
                    L.e(e)
                }
            }
            // Auto-loading is switched off first, so the only loads are this explicit loadOnce and
            // the one done when the text is cleared.
            historyManager?.closeAutoLoad()
            lifecycle.addObserver(historyManager!!)
            historyManager?.loadOnce()
        }

    }

    override fun initListener() {
        // Returns search()'s result for the IME search action, so an empty query is not consumed.
        // Any other action returns false and keeps its default handling.
        searchEditText?.setOnEditorActionListener { view, i, keyEvent -> if (i==EditorInfo.IME_ACTION_SEARCH) { search() } else { false } }

        searchEditText?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                // Clearing the box to zero length brings back the history view. The list is hidden
                // and the state view is dismissed, so no stale results stay on screen.
                if ((searchEditText?.text?.length?:0)==0) {
                    historyManager?.loadOnce()
                    recyclerView?.run { gone(this) }
                    dismissStateView()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })
        // Only gaining focus restores the search button and clear icon. Losing focus is handled in
        // hideSearchFocusState.
        searchEditText?.setOnFocusChangeListener { view, b ->  if (b) { showSearchFocusState() } }
        cancelIcon?.setOnClickListener {
          finish()
        }
        searchButton?.setOnClickListener { search() }
        // Attaches only if loadMoreSupport already exists when initListener runs. onDataSetMounted
        // builds a new instance with its own listener.
        loadMoreSupport  ?.setOnLoadMoreListener {
            presenter?.fetchSearchList(searchEditText?.text?.toString()?.trim() ?: "")
        }
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recyclerView)
        searchEditText = findViewById(R.id.vAllSearchET)
        searchContainer = findViewById(R.id.vZoneSearchFL)
        cancelIcon = findViewById(R.id.id_cancel)
        searchButton = findViewById(R.id.vZoneSearchBtn)
        // The state view is bound to the search container, and dismissStateView clears it when the
        // query is emptied.
        stateView = StateView.bind(searchContainer!!)
        initPresenter()
        searchEditText?.requestFocus()
        historyLayout = findViewById<View>(R.id.layoutHistory)

    }

    /**
     * Switches from the history panel to the result list.
     */
    override fun notifyDataSuccess() {
        historyLayout?.run { gone(this) }
        recyclerView?.run { visible(this) }
    }

    override fun notifySearch(keyword: String?) {
        // A null or blank keyword (e.g. "   ") is skipped, so only real keywords reach the history
        // cache.
        val key = if (!keyword.isNullOrBlank()) keyword else null
        key?.run {
            cacheSearchInfo(if (searchType == "3") 8 else 7,this)
        }
    }

    /**
     * The isRegistered guard matters because EventBus rejects registering the same subscriber
     * twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Wires the presenter's data set to the RecyclerView. Search rows and "mine" list rows each
     * get their own view-holder creator and click handling. The set is then wrapped for paging and
     * bound so that data changes notify the adapter.
     */
    override fun onDataSetMounted(wrapperSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        wrapperSet.registerDVRelation(ZoneSearchItemVO2.Impl::class.java,
                ZoneSearchItemVHCreator(object : ZoneSearchItemItemInteract{
                    override fun onAddZone(recomItemVO2: ZoneSearchItemVO2) {
                        MotorLogManager.track("A_60403003499", Pair("hoop_id", recomItemVO2.getHoopId()))
                        val userInfo: UserInfoEntity = IUserInfoHolder.userInfo
                        when {
                            // Here a positive uid counts as logged in, while the onZoneMain
                            // handlers use hasLogin().
                            userInfo.uid > 0 -> {
                                // A verifyStatus of 0 sends a join request with code 3. Any other
                                // status just opens the zone detail page.
                                if (recomItemVO2.getVerifyStatus() == 0) {
                                    presenter?.sendZoneJoinRequest1(userInfo.uid.toString(), recomItemVO2, 3)
                                } else {
                                    context?.let {  ZoneDetailActivity.launch(it, recomItemVO2.getHoopId()) }
                                }
                            }
                            else                ->
                                Utility.startLogin(context)
                        }
                    }

                    override fun onItemClick(vo: ZoneSearchItemVO2) {
                        when {
                            isSelectMode -> {
                                // In select mode, a tap returns only hoopId and name through
                                // finishWithZone instead of opening the zone.
                                finishWithZone(ZoneEntity().also{
                                    it.hoopId = vo.getHoopId()
                                    it.name = vo.getName()
                                })
                            }
                            else -> {
                                ZoneDetailActivity.launch(context, vo.getHoopId())
                            }
                        }

                    }

                    override fun onZoneMain(vo: ZoneSearchItemVO2) {
                        context?.let { BaseActivity ->
                            MotorLogManager.track("A_10282001924", Pair("hoop_id", vo.getHoopId()), Pair("tag", "热门"))
                            //是否已登录
                            if (IUserInfoHolder.userInfo.hasLogin()) {
                                //如果已经是圈主
                                if (vo.getStatus() == 1) { //如果是统一跳转到lz说明
                                    WebActivityStarter.startLeaderExplain(BaseActivity, vo.getHoopId(), vo.getName())
                                } else {
                                    if (vo.getVerifyStatus() == 0) {
                                        val zoneHostDialog = CommonDialog.newBuilder(context)
                                                .content("您未加入该摩友圈，是否加入并申请圈主？") // 消息内容
                                                .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                                                    override fun onNegativeClicked(dialog: CommonDialog?, customView: View?) {
                                                    }
                                                }).positive("是", object : CommonDialog.OnPositiveClickedListener() {
                                                    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) { //加入圈子申请圈主
                                                        presenter?.sendZoneJoinRequest1(IUserInfoHolder.userInfo.uid.toString(), vo, 1)
                                                    }
                                                }).build()
                                        zoneHostDialog.showDialog()
                                    } else {
                                        context?.let { ZoneDetailActivity.launch(it, vo.getHoopId()) }
                                    }
                                }
                            } else {
                                Utility.startLogin(BaseActivity)
                            }
                        }
                    }

                }))


        // Rows from the "mine" search use the zone list creator with zoneTitle and -1.
        wrapperSet.registerDVRelation(ZoneListVO2.Impl::class.java, ZoneListVHCreator(zoneTitle, -1,object : ZoneListItemInteract{
            override fun onItemClick(zone: ZoneListVO2) {
                MotorLogManager.track("A_60628003497",  Pair.create("hoop_id",zone.hoopId))
                when {
                    isSelectMode -> {
                        finishWithZone(ZoneEntity().also{
                            it.hoopId = zone.hoopId
                            it.name = zone.name
                        })
                    }
                    else        -> {
                        // The row's new-flag is cleared before the detail page opens.
                        zone.setNew(0)
                        ZoneDetailActivity.launch(this@ZoneSearchActivity,zone.hoopId)
                    }
                }

            }

            override fun onZoneMain(zone: ZoneListVO2) {
                context?.let {  BaseActivity ->
                    BaseActivity.run {
                        MotorLogManager.track("A_10282001924", Pair("hoop_id", zone.hoopId), Pair("tag", "热门"))
                        //是否已登录
                        if (IUserInfoHolder.userInfo.hasLogin()) {
                            //如果已经是圈主
                            if (zone.status == 1) { //如果是统一跳转到lz说明
                                WebActivityStarter.startLeaderExplain(BaseActivity, zone.hoopId, zone.name)
                            } else {
                                if (zone.verifyStatus == 0) {
                                    // Same flow as the search-row handler, but the confirmed join
                                    // goes through sendMineZoneJoinRequest with code 1.
                                    val zoneHostDialog = CommonDialog.newBuilder(context)
                                            .content("您未加入该摩友圈，是否加入并申请圈主？") // 消息内容
                                            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                                                override fun onNegativeClicked(dialog: CommonDialog?, customView: View?) {}
                                            }).positive("是", object : CommonDialog.OnPositiveClickedListener() {
                                                override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                                                    //加入圈子申请圈主
                                                    presenter?.sendMineZoneJoinRequest(IUserInfoHolder.userInfo.uid.toString(), zone, 1)
                                                }
                                            }).build()
                                    zoneHostDialog.showDialog()
                                } else {
                                    context?.let { ZoneDetailActivity.launch(it, zone.hoopId) }
                                }
                            }
                        } else {
                            Utility.startLogin(BaseActivity)
                        }
                    }
                }
            }
        }))

        // The adapter chain is RvAdapter2 over the data set, wrapped by HeaderFooterAdapter inside
        // LoadMoreSupport. The outer adapter is the one bound to Pandora and set on the
        // RecyclerView.
        val rvAdapter2 = RvAdapter2(wrapperSet)

        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter(rvAdapter2))


        Pandora.bind2RecyclerViewAdapter(wrapperSet.dataSet, loadMoreSupport!!.adapter)

        // With no item animator, in-place row updates such as updateStatus redraw without change
        // animations.
        recyclerView?.itemAnimator = null
        recyclerView?.layoutManager = LinearLayoutManager(context)


        recyclerView?.adapter = loadMoreSupport!!.adapter


        // 分页加载
        loadMoreSupport!!.setOnLoadMoreListener{
            // Paging always calls fetchSearchList with the current trimmed text, whatever the
            // search type.
            presenter?.fetchSearchList(searchEditText?.text?.toString()?.trim() ?: "")
        }

        // 分割线
        recyclerView?.addItemDecoration(Divider.generalRvDividerM94(context,1
        ) { position: Int ->
            position >= wrapperSet.count - 1
        })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The getter and setter let the presenter read or replace the paging helper used by the list.
     */
    override fun getLoadMoreSupport(): LoadMoreSupport? {
        return loadMoreSupport
    }

    override fun setLoadMoreSupport(loadMoreSupport: LoadMoreSupport?) {
        this.loadMoreSupport = loadMoreSupport
    }

    /**
     * The soft keyboard is hidden through the RecyclerView's window token holder rather than the
     * edit text.
     */
    override fun hideInputSoftView() {
        SoftInputUtil.hideSoftInput(recyclerView)
    }

    override fun initPresenter() {
        presenter = ZoneSearchPresenter(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 用户加入或取消加入摩友圈
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent1) {
        // Only states -1, 0 and 1 are applied. Any other state value is ignored.
        if (event.state == -1 ||
                event.state == 0 ||
                event.state == 1) {

            // Returns early when there is no presenter or data set yet.
            val wrapper = presenter?.dataSet?:return
            // The lookup and update run inside a transaction, so the bound adapter sees a single
            // change at endTransaction.
            wrapper.startTransaction()

            // find returns only the first row whose hoop id matches, so at most one row is updated
            // per event.
            val find = wrapper.dataSet.find {
                (it as? ZoneSearchItemVO2)?.getHoopId() == event.hoopId
            }
            find?.run {
               // Only the Impl class exposes updateStatus. A matching row of another
               // ZoneSearchItemVO2 type is left unchanged.
               if (this is ZoneSearchItemVO2.Impl)
                   updateStatus(event.state)
            }

            wrapper.endTransaction()

        }
    }

    /**
     * Returns true when a query was started and false for empty input. The editor listener uses
     * this to decide whether the IME action is consumed.
     */
    fun search():Boolean {
        // The text is trimmed first, so "  abc " searches for "abc" and whitespace-only input
        // counts as empty.
        val keyword: String? = searchEditText?.text?.toString()?.trim() ?: ""

        if (keyword?.isEmpty() == true) {
            CenterToast.showToast("请输入搜索内容")
        } else {
            notifySearchThenFinish(keyword)
            hideSearchFocusState()

            // The presenter is reset before each new query, so paging starts over for the new
            // keyword.
            presenter?.reset()
            MotorLogManager.track("A_60628003502",Pair("hoop_id",hoopId),Pair("tag",keyword!!))
            // Type "2" searches the user's own zones, "1" runs the general paged search, and "3"
            // searches inside the zone given by hoopId.
            if (searchType == "2") {
                presenter?.searchMineZoneList(keyword)
            } else if (searchType == "1") {
                presenter?.fetchSearchList(keyword) }
            else if (searchType == "3") { presenter?.searchInsideZoneList(keyword,hoopId)
            }
            return true
        }
        return false
    }

    /**
     * The chosen zone goes back to the caller as a serializable extra under the key "r" with
     * RESULT_OK.
     */
    private fun finishWithZone(zone: ZoneEntity) {
        setResult(Activity.RESULT_OK, Intent().putExtra("r",zone))
        finish()
    }

    /**
     * Entering focus shows the search button and clear icon. hideSearchFocusState undoes exactly
     * these three steps.
     */
    private fun showSearchFocusState() {
        searchEditText?.requestFocus()
        searchEditText?.setClearIconVisible(true)
        searchButton?.run { visible(this) }
    }

    private fun hideSearchFocusState() {
        searchEditText?.clearFocus()
        searchEditText?.setClearIconVisible(false)
        searchButton?.run { gone(this) }
    }

    /**
     * The write runs on the IO dispatcher in a fresh scope, so it is not cancelled when the
     * activity is destroyed.
     */
    private fun cacheSearchInfo(flag:Int,key:String){
        CoroutineScope(Dispatchers.IO).launch {
            CacheManager.getInstance().updateSearchInfo(flag,key,50)
        }
    }

    override fun setContentViewId(): Int = R.layout.activity_zone_search

    /**
     * Only caches the keyword through notifySearch. It does not finish the activity.
     */
    override fun notifySearchThenFinish(keyword: String?) {
        notifySearch(keyword)
    }
}
