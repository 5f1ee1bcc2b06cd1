/*
 * An Android screen that lists one kind of a dealer's items: used motorcycles, trial rides,
 * rentals, or activity and new-car offers, chosen by the int index extra. The actionStart
 * overloads pack the Agency, index and optional extras into an Intent, and lazy properties read
 * them back. initView picks a presenter subclass and title for the index, and initData shows the
 * loading state, asks the presenter for the first page and attaches a tracking fragment for the
 * same index. When the presenter hands back a data set, onDataSetMounted registers the matching
 * row type and wires it through LoadMoreSupport, whose load-more callback calls fetchList again.
 */
package com.ralrarix.motorfans.modules.agency.sub

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.BaseSimpleFragment.DummyTrackerPage
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetail2RouterInterceptor
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriveActivity
import com.ralrarix.motorfans.modules.agency.widget.AgencyTrialRunItemInteract
import com.ralrarix.motorfans.modules.agency.widget.AgencyTrialRunVHCreator
import com.ralrarix.motorfans.modules.agency.widget.AgencyTrialRunVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2ItemInteract
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VHCreator
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListAgencyItemVO2
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemAgencyItemInteract
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemAgencyVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.motor.MRentalMotorDetailActivity
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2
import com.sankuai.waimai.router.annotation.RouterRegex
import com.sankuai.waimai.router.common.DefaultUriRequest

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * Description:专门对子页处理
 */

@TrackedPager(ignore = true,pagerPoint = "",autoReport = false)
@RouterRegex(regex = "/garage/dealer/dealer-.*", exported = true, priority = 1, interceptors = [AgencyDetail2RouterInterceptor::class])
class AgencySubListActivity : CommonActivity(),Contract.View{

    /**
     * Intent keys, index values and launch helpers shared by callers and by the lazy extras below.
     */
    companion object{

        /**
         * 车行对象
         */
        const val ARG_AGENCY="extra_agency"

        /**
         *  @AgencySubIndex
         */
        const val ARG_INDEX="arg_index"
        /**
         * Read as a string only by the new-car and default presenter branches, where it is passed
         * as the presenter's fourth argument.
         */
        const val ARG_ACTIVITY_TYPE="act_type"
        /**
         * Read only for INDEX_USED_CAR, where it goes to UsedCarPresenter; the other presenters
         * never see it.
         */
        const val ARG_USER_ID="userId"

        /**
         * None of the actionStart overloads set this flag, so a caller that wants select mode must
         * add it to the Intent itself. Only the trial-ride rows check it.
         */
        const val ARG_SELECT_MODE = "arg_select"

        /**
         * Holds an AgencySubExtraDto, which is only given to the rental presenter.
         */
        const val ARG_EXTRA_DTO="a_e_d"

        /**
         * Values 3 and any unknown number share the same branches in every when block below, so
         * INDEX_ACTIVITY behaves like the fallback. INDEX_NEW_CAR also reuses the activity row
         * layout, because onDataSetMounted has no branch of its own for it.
         */
        const val INDEX_NEW_CAR=0
        const val INDEX_USED_CAR=1
        const val INDEX_TRIAL_CAR=2
        const val INDEX_ACTIVITY=3
        const val INDEX_RENTAL_CAR = 4

        /**
         * Result key under which a picked trial-ride entity is returned to the caller with
         * RESULT_OK.
         */
        const val RESULT_SELECT = "res_mode"

        /**
         * A plain marker annotation with no value checks; an int outside 0..4 is still accepted
         * and sent to the fallback branches.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class AgencySubIndex

        /**
         * Returns silently when context or agency is null, so nothing is started and no error is
         * reported.
         */
        fun actionStart(context: Context?, agency: Agency?, @AgencySubIndex index: Int, userId: String) {
            if (context == null || agency == null) return
            val intent = Intent(context, AgencySubListActivity::class.java)
            intent.putExtra(ARG_AGENCY, agency)
            intent.putExtra(ARG_INDEX, index)
            intent.putExtra(ARG_USER_ID, userId)
            context.startActivity(intent)
        }
        fun actionStart(context: Context?, agency: Agency?, @AgencySubIndex index: Int) {
            if (context == null || agency == null) return
            val intent = Intent(context, AgencySubListActivity::class.java)
            intent.putExtra(ARG_AGENCY, agency)
            intent.putExtra(ARG_INDEX, index)
            context.startActivity(intent)
        }

        /**
         * Unlike the other overloads this one only checks context, so a null agency is allowed;
         * extra_agency then falls back to a default Agency().
         */
        fun actionStart(context: Context?, agency: Agency?, extraDto: AgencySubExtraDto, @AgencySubIndex index: Int){
            if (context == null) return
            val intent = Intent(context, AgencySubListActivity::class.java)
            intent.putExtra(ARG_AGENCY, agency)
            intent.putExtra(ARG_EXTRA_DTO, extraDto)
            intent.putExtra(ARG_INDEX, index)
            context.startActivity(intent)

        }
    }

    /**
     * Missing or wrong-typed extras give a fresh Agency(), so shopId.toString() below never sees a
     * null agency.
     */
    private val extra_agency:Agency by lazy {
        intent.getSerializableExtra(ARG_AGENCY) as? Agency ?: Agency()
    }

    /**
     * Defaults to an empty AgencySubExtraDto when the extra is absent, so getAgencySubExtraDto
     * never returns null.
     */
    private val extra_dto: AgencySubExtraDto by lazy {
        (intent.getSerializableExtra(ARG_EXTRA_DTO)as? AgencySubExtraDto)?:AgencySubExtraDto()
    }

    /**
     * An absent user id becomes an empty string before it reaches UsedCarPresenter.
     */
    private val extra_userId:String by lazy {
        intent.getStringExtra(ARG_USER_ID)?:""
    }

    /**
     * When no index extra is present the screen opens as the used-motorcycle list, not the
     * activity list.
     */
    @AgencySubIndex
    val index:Int by lazy {
        intent.getIntExtra(ARG_INDEX, INDEX_USED_CAR)
    }

    private val extra_select_mode:Boolean by lazy {
        intent.getBooleanExtra(ARG_SELECT_MODE, false)
    }

    /**
     * Created in initPresenter; stays null until initView runs, and every call through it uses ?.
     * for that reason.
     */
    private var presenter: AgencySubPresenter? =null
    private var recyclerView: RecyclerView? = null
    private var titleTV: TextView? = null
    private var backIV: ImageView? = null
    private var containerFL: FrameLayout? = null
    /**
     * The tracking fragment made in initData, kept so it can be reached after injection.
     */
    var page: DummyTrackerPage? = null

    /**
     * Filled in onDataSetMounted, or replaced through setLoadMoreSupport; before that it is null.
     */
    private var loadMoreSupport: LoadMoreSupport?=null;

    override fun setContentViewId(): Int {
        return R.layout.activity_common_toobar_recyclerview
    }

    /**
     * Picks the presenter for the index, always keyed by the agency's shopId as a string. New-car
     * and fallback both build AgencyActPresenter with an empty second argument and the
     * activity-type extra.
     */
    override fun initPresenter() {
        presenter=when(index){
            INDEX_NEW_CAR ->{
                AgencySubPresenter.AgencyActPresenter(this,extra_agency.shopId.toString(),"",intent.getStringExtra(ARG_ACTIVITY_TYPE))
            }
            INDEX_USED_CAR ->{
                AgencySubPresenter.UsedCarPresenter(this,extra_agency.shopId.toString(),extra_userId)
            }
            INDEX_TRIAL_CAR ->{
                AgencySubPresenter.TrialCarPresenter(this,extra_agency.shopId.toString(),"")
            }
            INDEX_RENTAL_CAR ->{
                AgencySubPresenter.AgencyRentalPresenter(this, extra_agency.shopId.toString(), extra_dto)
            }
            else -> {
                AgencySubPresenter.AgencyActPresenter(this,extra_agency.shopId.toString(),"",intent.getStringExtra(ARG_ACTIVITY_TYPE))
            }
        }
    }

    /**
     * Calls initPresenter only after the views are found, then sets a title that follows the same
     * index mapping as the presenter.
     */
    override fun initView() {
        recyclerView = findViewById(R.id.recyclerView)
        titleTV=findViewById(R.id.vTitleTV)
        backIV=findViewById(R.id.vBackIV)
        containerFL=findViewById(R.id.vContainerFL)

        initPresenter()

        titleTV?.text=when(index){
            INDEX_NEW_CAR -> "新车优惠"
            INDEX_USED_CAR -> "二手摩托"
            INDEX_TRIAL_CAR -> "预约试驾"
            INDEX_RENTAL_CAR -> "租摩托车"
            else -> "商家活动"
        }
    }

    /**
     * Binds the loading and empty StateView to the container, shows loading, then starts the first
     * fetch; the list itself appears later, when onDataSetMounted is called.
     */
    override fun initData(bundle: Bundle?) {

        stateView = containerFL?.let { StateView.bind(it) }

        showLoadingView()

        loadMoreSupport?.enable(false)
        presenter?.fetchList()

        // Chooses the tracking page by the same index rules as the presenter. Example: index 3 or
        // 7 both give ActPagerFragment.
        val page = when(index){
            INDEX_NEW_CAR ->{
                ActPagerFragment.newInstance(extra_agency.shopId.toString())
            }
            INDEX_USED_CAR ->{
                UsedCarPagerFragment.newInstance(extra_agency.shopId.toString())
            }
            INDEX_TRIAL_CAR ->{
                TrialCarPagerFragment.newInstance(extra_agency.shopId.toString())
            }
            INDEX_RENTAL_CAR ->{
                RentalPagerFragment.newInstance(extra_agency.shopId.toString())
            }
            else -> {
                ActPagerFragment.newInstance(extra_agency.shopId.toString())
            }
        }
        this.page = page

        // Attaches the page to this activity so its tracker lifecycle runs.
        DummyTrackerPage.injectIfNeededIn(this, page)
    }

    override fun initListener() {
        backIV?.setOnClickListener {
            finish()
        }

        // Each load-more event asks the presenter for the next fetch.
        loadMoreSupport?.setOnLoadMoreListener {
            presenter?.fetchList()
        }
    }

    /**
     * Registers exactly one item class and view-holder creator per index, so rows of any other
     * type in the data set have no view holder. After that it builds the adapter chain.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {

        when(index){
            INDEX_USED_CAR ->{
                dataSet.registerDVRelation(UsedMotorIndexListItemVO2.Impl::class.java,
                        UsedMotorIndexListItemVHCreator(object :UsedMotorIndexListItemItemInteract{
                            // Opens the used-car detail route with the item id, then logs the
                            // click with shop_id and the same id.
                            override fun onSelectItem(item: UsedMotorIndexListItemVO2) {
                                context?.let {
                                    DefaultUriRequest(it, "/used-car-detail")
                                            .putExtra("id", item.id())
                                            .start()
                                    MotorLogManager.track("A_40409002403",
                                        Pair.create("shop_id", extra_agency.shopId.toString()),
                                        Pair.create("id", item.id()))
                                }
                            }
                        },BuryPointContextWrapper.createDefault()))
            }
            INDEX_TRIAL_CAR ->{
                dataSet.registerDVRelation(AgencyTrialRunVO2.Impl::class.java,
                    AgencyTrialRunVHCreator(object : AgencyTrialRunItemInteract {
                        override fun onItemClick(vo: AgencyTrialRunVO2) {
                            context?.let {
                                // In select mode the tapped trial entity is returned under
                                // RESULT_SELECT and the screen closes. Otherwise the booking
                                // screen opens and the click is logged with shop_id and goods_id.
                                if (isSelectMode()) {
                                    setResult(RESULT_OK, Intent().putExtra(RESULT_SELECT, vo.entity))
                                    finish()
                                } else {
                                    BookTestDriveActivity.actionStart(it, vo.entity, extra_agency, "A_40410002405")
                                    MotorLogManager.track("A_40410002405",
                                        android.util.Pair.create("shop_id", extra_agency.shopId.toString()),
                                        android.util.Pair.create("goods_id", vo.entity.goodId.toString()))

                                }
                            }
                        }
                    })
                )
            }

            INDEX_RENTAL_CAR -> {
                dataSet.registerDVRelation(RentalMotorListAgencyItemVO2.Impl::class.java,
                        RentalMotorListItemAgencyVHCreator(object : RentalMotorListItemAgencyItemInteract {
                            override fun onItemClickListener(item: RentalMotorListAgencyItemVO2) {
                                // Opens rental details by the row's rentalId; this branch logs no
                                // event.
                                MRentalMotorDetailActivity.actionStart(context, item.rentalId)
                            }
                        }, BuryPointContextWrapper.createDefault())
                )
            }

            else ->{
                dataSet.registerDVRelation(AgencyActivity2VO2.Impl::class.java,
                    AgencyActivity2VHCreator(object : AgencyActivity2ItemInteract {
                        override fun onItemClicked(vo: AgencyActivity2VO2) {
                            val bean = vo.bean
                            // Bails out before any navigation or logging if the context is gone.
                            context?:return
                            // Only activityClass "7" also passes the bean's shopId to the web
                            // starter; any other class, including null, opens with the id alone.
                            if ("7" == bean.activityClass) {
                                WebActivityStarter.startAgencyActivity(context, bean.id, bean.shopId)
                            } else {
                                WebActivityStarter.startAgencyActivity(context, bean.id)
                            }
                            MotorLogManager.track("A_40423002450",
                                android.util.Pair<String,String>("shop_id",extra_agency.shopId.toString()),
                                android.util.Pair<String,String>("activity_id",bean.id))
                        }
                    }, BuryPointContextWrapper.createDefault())
                )
            }
        }

        // RvAdapter2 renders the data set, HeaderFooterAdapter wraps it so LoadMoreSupport can add
        // its footer, and Pandora forwards data set changes to that outer adapter so inserts from
        // later pages reach the RecyclerView.
        val adapter =RvAdapter2(dataSet)
        val lms=LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter(adapter))

        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet,lms.adapter)

        recyclerView?.layoutManager=LinearLayoutManager(context)
        // With no item animator, list updates are applied without change animations.
        recyclerView?.itemAnimator=null
        recyclerView?.adapter = lms.adapter

        // Stored so initListener, the presenter and later fetches all use this same
        // LoadMoreSupport.
        loadMoreSupport=lms

        // no divider after the last data item
        recyclerView?.addItemDecoration(Divider.generalRvDividerM14(context,1) { position ->
            position == dataSet.count
        })
    }

    /**
     * Contract.View accessor for the presenter; returns the lazily read agency, which is never
     * null.
     */
    override fun getAgency(): Agency {
        return extra_agency
    }

    override fun getAgencySubExtraDto(): AgencySubExtraDto {
        return extra_dto
    }

    override fun getLoadMoreSupport(): LoadMoreSupport? {
        return loadMoreSupport
    }

    /**
     * Lets the presenter swap in its own LoadMoreSupport; the activity then uses whatever was set
     * last.
     */
    override fun setLoadMoreSupport(loadMoreSupport: LoadMoreSupport?) {
        this.loadMoreSupport = loadMoreSupport
    }

    fun isSelectMode(): Boolean = extra_select_mode

    /**
     * Tracking page for the used-car list. Auto-report is off, so the report is sent by hand in
     * onFirstUserVisible once shop_id has been attached.
     */
    @TrackedPager(pagerPoint = "P_40409", whenFragment = TrackedPager.FragmentStrategy.ALONE,autoReport = false)
    class UsedCarPagerFragment : DummyTrackerPage() {

        companion object {
            const val EXTRA_AGENCY_ID = "e_a_id"
            fun newInstance(agencyId: String) = UsedCarPagerFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_AGENCY_ID, agencyId)
                }
            }
        }

        /**
         * Set from arguments in getIntentInfo; an absent argument gives an empty string, not null.
         */
        private var agencyId: String? = ""

        /**
         * Calls super first, then reads the id that newInstance put under EXTRA_AGENCY_ID.
         */
        override fun getIntentInfo() {
            super.getIntentInfo()
            agencyId = arguments?.getString(EXTRA_AGENCY_ID) ?: ""

        }

        /**
         * On first visibility pushes shop_id into the page chain data and then reports, so the
         * report carries the shop id.
         */
        override fun onFirstUserVisible() {
            super.onFirstUserVisible()
            PagerChainTracker.pressData(this, mutableListOf(Pair("shop_id", agencyId)))
            PagerChainTracker.manualReport()
        }
    }

    /**
     * Unlike the other three pages it has no TrackedPager annotation and no onFirstUserVisible
     * override, so it only stores the agency id and never reports it.
     */
    class RentalPagerFragment : DummyTrackerPage(){

        companion object {
            const val EXTRA_AGENCY_ID = "e_a_id"
            fun newInstance(agencyId: String) = RentalPagerFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_AGENCY_ID, agencyId)
                }
            }
        }

        private var agencyId: String? = ""

        override fun getIntentInfo() {
            super.getIntentInfo()
            // Same fallback as the other pages: a missing argument becomes an empty string.
            agencyId = arguments?.getString(EXTRA_AGENCY_ID) ?: ""
        }
    }

    /**
     * Tracking page for the trial-ride list; it follows the same manual report flow as
     * UsedCarPagerFragment, under its own pager point.
     */
    @TrackedPager(pagerPoint = "P_40410", whenFragment = TrackedPager.FragmentStrategy.ALONE,autoReport = false)
    class TrialCarPagerFragment : DummyTrackerPage() {

        companion object {
            const val EXTRA_AGENCY_ID = "e_a_id"
            fun newInstance(agencyId: String) = TrialCarPagerFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_AGENCY_ID, agencyId)
                }
            }
        }

        private var agencyId: String? = ""

        override fun getIntentInfo() {
            super.getIntentInfo()
            agencyId = arguments?.getString(EXTRA_AGENCY_ID) ?: ""

        }

        /**
         * Attaches shop_id before reporting, as the report is not sent automatically.
         */
        override fun onFirstUserVisible() {
            super.onFirstUserVisible()
            PagerChainTracker.pressData(this, mutableListOf(Pair("shop_id", agencyId)))
            PagerChainTracker.manualReport()
        }
    }

    /**
     * Tracking page for new-car offers, activities and any unknown index. It reports manually with
     * shop_id on first visibility.
     */
    @TrackedPager(pagerPoint = "P_40423", whenFragment = TrackedPager.FragmentStrategy.ALONE,autoReport = false)
    class ActPagerFragment : DummyTrackerPage() {

        companion object {
            const val EXTRA_AGENCY_ID = "e_a_id"
            fun newInstance(agencyId: String) = ActPagerFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_AGENCY_ID, agencyId)
                }
            }
        }

        private var agencyId: String? = ""

        override fun getIntentInfo() {
            super.getIntentInfo()
            agencyId = arguments?.getString(EXTRA_AGENCY_ID) ?: ""

        }

        /**
         * Pushes shop_id before manualReport, so the report carries the agency id.
         */
        override fun onFirstUserVisible() {
            super.onFirstUserVisible()
            PagerChainTracker.pressData(this, mutableListOf(Pair("shop_id", agencyId)))
            PagerChainTracker.manualReport()
        }
    }
}
