/*
 * Shows the members of one zone in a five-column grid and loads them page by page through
 * ZoneMemberPresenter. The zone id, author id and user type arrive as Intent extras, and every
 * request parses the zone id as an Int. The presenter hands the data set back through
 * backResource, which builds the adapter chain and the load-more footer. Each loaded page is
 * appended by displayUserZoneMamgerDetailInfo, and onLoadSuccess moves mPage to the next page. A
 * ZoneApplyEvent from the EventBus clears the list and reloads it from page one.
 */
package com.ralrarix.motorfans.modules.zone.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneEntity
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerWidetItemInteract
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerWidetVHCreator
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerWidetVO2
import com.ralrarix.motorfans.view.bar.BarStyle1
import com.milero.log.time.TimeDataManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Lists the members of a zone in a grid.
 */
class UserZoneMemberListActivity : CommonActivity(),Contact.View{
    companion object {

        public const val EXTRA_ZONEID = "extra_zoneid"
        public const val EXTRA_AUTHID = "extra_autherid"
        public const val EXTRA_USERTYPE="extra_usertype"

        /**
         * Passes all three ids as strings; zoneId must hold an integer, because every request
         * later calls zoneId.toInt().
         */
        fun newInstence(context: Context, zoneId: String, autherid: String,usertype: String) {
            val intent = Intent(context,
                    UserZoneMemberListActivity::class.java)
            intent.putExtra(EXTRA_ZONEID, zoneId)
            intent.putExtra(EXTRA_AUTHID, autherid)
            intent.putExtra(EXTRA_USERTYPE,usertype)
            context.startActivity(intent)
        }
    }
    private var titleBar: BarStyle1? = null
    private var recyclerView: RecyclerView? = null
    private var searchButton: LinearLayout? = null
    private var presenter: ZoneMemberPresenter? = null
    /**
     * Assigned only in backResource, so the event handler, the display method and initListener
     * throw if they run before the presenter has called it.
     */
    lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>
    private lateinit  var usertype:String

    private lateinit var autherid: String
    private lateinit var zoneId: String

    lateinit var loadMoreSupport: LoadMoreSupport
    /**
     * Next page to request: it starts at 1, becomes pageIndex + 1 after a successful load and
     * returns to 1 on a ZoneApplyEvent; for example, once page 1 loads it becomes 2.
     */
    var mPage = 1
    var source = 2

    /**
     * Given to the presenter with each request; setPage lets the caller set the page before a
     * retry.
     */
    private val retryClickListener = object : OnRetryClickListener {
        override fun setPage(page: Int) {
            mPage = page
        }

        override fun onRetryClick() {
            // Here this is the listener object, so a retried request carries the same listener and
            // can be retried again.
            presenter?.userZoneDetailInfo(zoneId.toInt(), mPage,
                    this, 1)
        }

    }

    /**
     * Runs on the main thread; onCreate registers the activity so that it receives these events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun ZoneApplyEvent(event: ZoneApplyEvent) {
        if (null != presenter) {
            mPage= 1
            // Old rows are cleared and the footer reset before page 1 is requested again, so the
            // new rows are not appended after stale ones.
            dataSet.clearAllData()
            loadMoreSupport.reset()
            presenter?.userZoneDetailInfo(zoneId.toInt(), mPage,
                    retryClickListener, 1)
            presenter?.applyManagernumber(zoneId)
        }
    }
    /**
     * Builds RvAdapter2 on the data set, wraps it in HeaderFooterAdapter and then in
     * LoadMoreSupport, and binds the real data set to the inner adapter so changes to dataSet
     * reach the grid.
     */
    override fun backResource(realData: PandoraRealRvDataSet<DataSet.Data>) {
        dataSet = realData
        val innerAdapter = RvAdapter2(realData)
        dataSet.registerDVRelation(UserZoneMangerWidetVO2.Impl::class.java, UserZoneMangerWidetVHCreator(
                object : UserZoneMangerWidetItemInteract {
                    // Tapping a member opens that member's bio page.
                    override fun delegateItemClick(data: UserZoneMangerWidetVO2, position: Int) {
                      UserBio2Activity.startActivity(context,data.Userid())
                    }
                }
        ))
        loadMoreSupport = LoadMoreSupport
                .attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter(innerAdapter))
        recyclerView?.adapter=loadMoreSupport.adapter
        // The grid uses five columns, and the divider below is given the same count of 5.
        val gridLayoutManager = GridLayoutManager(context, 5)
        recyclerView?.layoutManager = gridLayoutManager
        recyclerView?.adapter = loadMoreSupport.adapter
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, innerAdapter)
        recyclerView?.addItemDecoration(Divider.generalGridSpace(5, Utility.dip2px(15f), Utility.dip2px(15f), false))
    }

    override fun displayUserZoneMamgerDetailInfo(userzoneEntity: UserZoneEntity) {
        // The title shows the total sent in the response, not the number of rows loaded so far.
        titleBar?.setTitle("成员(${userzoneEntity.total})")
        // A page's rows are added between startTransaction and endTransaction rather than one at a
        // time.
        dataSet.startTransaction()
        // A null list adds nothing; a null avatar or user name becomes an empty string.
        userzoneEntity.list.orEmpty().forEach {
            dataSet.add(UserZoneMangerWidetVO2.Impl(it.avatar ?: "",it.userName ?: "",it.type,it.userId,it.speakStatus))
        }
        dataSet.endTransaction()
    }

    override fun displayApplyNumber(number: String) {
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_zonemanger
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        // A missing extra becomes "", and zoneId.toInt() on "" throws NumberFormatException.
        zoneId = intent.getStringExtra(EXTRA_ZONEID) ?: ""
        autherid = intent.getStringExtra(EXTRA_AUTHID) ?: ""
        usertype=intent.getStringExtra(EXTRA_USERTYPE) ?: ""
    }

    override fun initView() {
        titleBar = findViewById<BarStyle1>(R.id.userzonemanger_bar)
        recyclerView = findViewById<RecyclerView>(R.id.zone_manager_rv)
        searchButton = findViewById<LinearLayout>(R.id.manger_search)
        // Records a time point for this page, keyed by the zone id.
        TimeDataManager.instance.setTimePointData(this,"P_60293",
                Pair.create("id",zoneId))
        // Each of the four user type codes is tracked with its own tag; any other value tracks
        // nothing.
        when(usertype){
            "6" ->MotorLogManager.track("P_60293",
                    Pair.create("id",zoneId),Pair.create("tag","成员"))
            "4"->MotorLogManager.track("P_60293",
                    Pair.create("id",zoneId),Pair.create("tag","管理员"))
            "2"->MotorLogManager.track("P_60293",
                    Pair.create("id",zoneId),Pair.create("tag","圈主"))
            "0"->MotorLogManager.track("P_60293",
                    Pair.create("id",zoneId),Pair.create("tag","游客"))
       }

        titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) {
            finish()
        }

        initPresenter()

    }

    override fun initData(bundle: Bundle?) {
        // Requests the first page, because mPage is still 1 here.
        presenter?.userZoneDetailInfo(zoneId.toInt(),mPage, retryClickListener, 1)
    }

    override fun initListener() {
        // Requests mPage, which onLoadSuccess has already advanced past the last loaded page.
        loadMoreSupport.setOnLoadMoreListener {
            presenter?.userZoneDetailInfo(zoneId.toInt(), mPage, retryClickListener, 1)
        }
        searchButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Opens the search page for the same zone and user, with a literal "2" as its last
                // argument.
                UserZonemangerSearchActivity.newInstance(this@UserZoneMemberListActivity.context, zoneId, autherid,usertype,"2")
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check keeps a second onCreate call from registering the activity twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Unregisters first, so that no event reaches the handler after the presenter has been
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        presenter?.onDestroy()
        super.onDestroy()
    }
    override fun onLoadSuccess(pageIndex: Int, totalCount: Int, size: Int) {
        // For example, pageIndex 3 sets mPage to 4; the page size and total count go to
        // loadFinish.
        this.mPage = pageIndex + 1
        LoadMoreSupport.loadFinish(loadMoreSupport, size, totalCount, false)
    }

    override fun initPresenter() {
        presenter = ZoneMemberPresenter(this)
    }

    override fun onLoadingFailure(loadMore: OnRetryClickListener?) {
       // The error footer gets the listener, so a retry from it repeats the failed request.
       loadMoreSupport.showError(loadMore)
    }


}
