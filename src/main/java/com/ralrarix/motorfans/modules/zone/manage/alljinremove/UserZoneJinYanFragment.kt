/*
 * Shows a paged list of zone members who were muted or removed, chosen by a type argument, and
 * lets the viewer lift a mute or allow a removed member to join again from a popup on each row.
 * getIntentInfo must run before any fetch because zoneId is lateinit. initView creates the
 * presenter, and every fetch is a no-op while the presenter is null. backResource must run before
 * initListener and the load callbacks because it assigns loadMoreSupport and dataSet. mPage is
 * shared by the retry listener, the load-more listener, onLoadSuccess and the restart methods;
 * onjinSuccess waits, then clears the list and reloads from page 1.
 */
package com.ralrarix.motorfans.modules.zone.manage.alljinremove

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.index.widget.ZoneDisLikePopWindow
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.index.AbsZonesFragment
import com.ralrarix.motorfans.modules.zone.manage.presnt.UserZoneJinYanPresent
import com.ralrarix.motorfans.modules.zone.manage.presnt.ZoneContact
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneJinRemoveItemInteract
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneJinRemoveVHCreator
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneJinRemoveVO2

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 圈子被禁言/被移除成员列表
 *
 */
class UserZoneJinYanFragment : AbsZonesFragment(), ZoneContact.View {

    /**
     * Stays null until initView looks it up; popups are shown anchored to it.
     */
    private var recyclerView: RecyclerView? = null
    private var jinyanContainer: LinearLayout? = null
    /**
     * Assigned in backResource; initListener, onLoadSuccess, onLoadingFailure and the restart
     * methods need it to be set first.
     */
    lateinit var loadMoreSupport: LoadMoreSupport
    /**
     * getIntentInfo always stores a non-null value here, yet each use still falls back to
     * TYPE_JINYAN_ALL.
     */
    @Type
    private var type: Int? = TYPE_JINYAN_ALL;

    companion object {
        const val TYPE_JINYAN_ALL = 1// 全部禁言
        const val TYPE_REMOVE_INDEX = 2// 全部移除成员
        /**
         * Argument keys written by newInstance and read back by getIntentInfo.
         */
        const val BUNDLE_INT_TYPE: String = "BUNDLE_INT_TYPE"
        const val EXTRA_ZONEID: String = "extra_zoneid"

        /**
         * @param type 列表类型 [TYPE_JINYAN_ALL] 或 [TYPE_REMOVE_INDEX]
         * @param zoneId 圈子id
         */
        fun newInstance(@Type type: Int, zoneId: String): UserZoneJinYanFragment {
            // Values go into the arguments Bundle so that getIntentInfo can read them again if the
            // fragment is recreated.
            val fragment = UserZoneJinYanFragment()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_INT_TYPE, type)
            bundle.putString(EXTRA_ZONEID, zoneId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Declares no allowed values, so nothing limits type to the two constants.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Type
    }

    /**
     * Becomes empty when the argument is missing; each zoneId.toInt() call would then throw
     * NumberFormatException, which only the two restart methods catch.
     */
    private lateinit var zoneId: String
    lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>
    private var presenter: UserZoneJinYanPresent? = null
    /**
     * Page number for the next request: starts at 1, becomes currentPageSize + 1 after a load,
     * goes back to 1 on restart, and the presenter can overwrite it through setPage.
     */
    var mPage = 1

    /**
     * Handed to the presenter with each fetch; onRetryClick requests the current mPage again, so a
     * failed page is retried rather than skipped.
     */
    private val retryClickListener: OnRetryClickListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            presenter?.fetchZoneJinList(zoneId.toInt(), mPage, this, type ?: TYPE_JINYAN_ALL)
        }

        override fun setPage(page: Int) {
            this@UserZoneJinYanFragment.mPage = page
        }

    }

    private fun requestZoneJinList() {
        presenter?.fetchZoneJinList(zoneId.toInt(), mPage, retryClickListener, type ?: TYPE_JINYAN_ALL)
    }


    /**
     * Page, rows and load-more state are reset before fetching, so the new first page does not get
     * appended after old rows; nothing is reset while the presenter is null.
     */
    private fun restartFetchAll() {
        //删除/移除成功后，重新获取数据。
        try {
            this.presenter?.apply {
                this@UserZoneJinYanFragment.mPage = 1
                this@UserZoneJinYanFragment.dataSet.clearAllData()
                this@UserZoneJinYanFragment.loadMoreSupport.reset()
                fetchZoneJinList(zoneId.toInt(), mPage, retryClickListener, type ?: TYPE_JINYAN_ALL)
            }
        } catch (e: java.lang.Exception) {
            L.e(e)
        }
    }

    /**
     * Body is the same as restartFetchAll, including the type fallback; only the delay chosen in
     * onjinSuccess differs between them.
     */
    private fun restartFetchRemoved() {
        //删除/移除成功后，重新获取数据。
        try {
            this.presenter?.apply {
                this@UserZoneJinYanFragment.mPage = 1
                this@UserZoneJinYanFragment.dataSet.clearAllData()
                this@UserZoneJinYanFragment.loadMoreSupport.reset()
                fetchZoneJinList(zoneId.toInt(), mPage, retryClickListener, type ?: TYPE_JINYAN_ALL)
            }
        } catch (e: java.lang.Exception) {
            L.e(e)
        }
    }

    /**
     * Builds the adapter chain: RvAdapter2 over the data, wrapped in a HeaderFooterAdapter by
     * LoadMoreSupport, and the RecyclerView gets the outer adapter. recyclerView must already be
     * set by initView.
     */
    override fun backResource(realData: PandoraRealRvDataSet<DataSet.Data>) {
        dataSet = realData
        val adapter = RvAdapter2(realData)

        // Rows of UserZoneJinRemoveVO2.Impl are rendered by this creator: logocheck opens the
        // user's profile and logocell opens the action popup.
        dataSet.registerDVRelation(UserZoneJinRemoveVO2.Impl::class.java,
                UserZoneJinRemoveVHCreator(object : UserZoneJinRemoveItemInteract{
                    override fun logocheck(vo: UserZoneJinRemoveVO2) {
                        UserBio2Activity.startActivity(context, vo.getUserId())
                    }

                    override fun logocell(vo: UserZoneJinRemoveVO2, view: View) {
                        // Uses the RecyclerView's context, so no popup is shown while the view is
                        // null.
                        val context1: Context? = recyclerView?.context
                        context1?.let {
                            displayItemDisLikePopupWindow(vo, view, it)
                        }
                    }

                })
        )

        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter(adapter))

        // Ties the data set to the inner adapter, so data set changes reach the list.
        Pandora.bind2RecyclerViewAdapter(realData.realDataSet, adapter)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // With no item animator, rows appear and disappear without change animations.
        recyclerView?.itemAnimator = null
        recyclerView?.adapter = loadMoreSupport.adapter
    }

    override fun decorRootView(view: View?): View {
        val root = super.decorRootView(view)
        // The empty text depends on type; a value other than the two constants keeps StateView's
        // default empty style.
        stateView = StateView.bind(root.findViewById<ViewGroup>(R.id.motor_remove_stub))
        when (type) {
                TYPE_JINYAN_ALL ->
                    stateView.setEmptyViewStyle("暂无被禁言的圈友哦～", com.zennerel.emotofine.R.drawable.qsy_no_drafts)
                TYPE_REMOVE_INDEX ->
                    stateView.setEmptyViewStyle("暂无被移除的圈友哦～", com.zennerel.emotofine.R.drawable.qsy_no_drafts)
        }
        return root
    }


    /**
     * @param view  条目
     * @param context 上下文
     */
    fun displayItemDisLikePopupWindow(vo: UserZoneJinRemoveVO2, view: View, context: Context) {
        // The popup receives the list type; only disRemoveJin and disAllowjoin act here, and the
        // other callbacks are empty.
        val window = ZoneDisLikePopWindow(getContext(), this.type)
        window.setOnDisLikeClickListener(object : ZoneDisLikePopWindow.OnDisLikeClickListener {

            override fun inviteAsManager() {

            }

            override fun disJinYanFriends() {

            }

            override fun disRemoveJin() {

                CommonDialog(getContext(),
                        "", "您是否确定当前操作？",
                        "取消", "确认",
                        View.OnClickListener {//取消

                        },
                        View.OnClickListener {

                            // Sends the current user's uid, the fixed "0", the row user's id and
                            // the zone id.
                            presenter?.jinyanManager(IUserInfoHolder.userInfo.uid, "0", vo.getUserId(), zoneId.toInt())
                        }).showDialog()

            }

            override fun disForeverRemove() {

            }

            override fun disAllowjoin() {
                CommonDialog(getContext(),
                        "", "您是否确定当前操作？",
                        "取消", "确认",
                        View.OnClickListener {//取消

                        },

                        View.OnClickListener {
                            this@UserZoneJinYanFragment.presenter?.run {
                                allowjionManager(zoneId.toInt(), IUserInfoHolder.userInfo.uid, vo.getUserId())
                            }
                        }).showDialog()
            }


            override fun asNormalMember() {

            }
        })
        // pair.first selects the popup style and pair.second is an x/y array. Styles 2 and 3 add
        // 15 to x and 16 to y; the others add 5 to x and −8 to y, each through toPx. Example: with
        // style 2 and a location of (100, 400), the popup is placed at 100 + 15.toPx and 400 +
        // 16.toPx.
        val pair = StringUtil.calculateItemDisLikePopWindowPosition(view, window.contentView)
        window.displayAsStyle(pair.first)

        window.showAtLocation(recyclerView,
                Gravity.TOP or Gravity.START, pair.second[0] + (if (pair.first == 2 || pair.first == 3) 15 else 5).toPx(context),
                pair.second[1] + (if (pair.first == 2 || pair.first == 3) 16.toPx(context) else -8.toPx(context)))
    }

    override fun displayJinyanDetailInfo(motorJinyanEntity: MutableList<ZoneInfo>) {
        jinyanContainer?.visible()
        // Rows are added inside one transaction so the adapter gets a single batch. Rows are only
        // appended, which is why the restart methods clear the data set first.
        dataSet.startTransaction()
        for(entity in motorJinyanEntity) {
            dataSet.add(UserZoneJinRemoveVO2.Impl(entity,this.type?:TYPE_JINYAN_ALL))
        }
        dataSet.endTransaction()
    }

    override fun getIntentInfo() {
        // A missing argument falls back to the mute list and an empty zone id.
        this.type = arguments?.getInt(BUNDLE_INT_TYPE, TYPE_JINYAN_ALL) ?: TYPE_JINYAN_ALL
        this.zoneId = arguments?.getString(EXTRA_ZONEID)?:""
    }

    override fun initData() {
        // The first request uses mPage, which is still 1 unless setPage changed it.
        presenter?.fetchZoneJinList(zoneId.toInt(), mPage, retryClickListener, type ?: TYPE_JINYAN_ALL)
    }

    override fun initView() {
        // Looks the views up through the fragment's view, so it finds them only after that view
        // exists.
        recyclerView = view?.findViewById(R.id.motor_jinremove_rv_brands)
        jinyanContainer = view?.findViewById(R.id.jinyankz)
        initPresenter()
    }

    override fun mainRv(): RecyclerView? {
        return recyclerView
    }


    override fun onDestroy() {
        // Checks the registration first, because EventBus throws if it is asked to unregister a
        // subscriber it does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onLoadSuccess(currentPageSize: Int, incrementCount: Int, totalCount: Int) {

        // If the presenter reports 2, the next load-more or retry asks for page 3.
        mPage = currentPageSize + 1

        LoadMoreSupport.loadFinish(loadMoreSupport, totalCount, false)

    }

    override fun onLoadingFailure(listener: OnRetryClickListener?) {
        // The retry button calls the listener the presenter supplied.
        loadMoreSupport.showError(listener)
    }


    override fun onjinSuccess() {
        if (type == TYPE_JINYAN_ALL) {
            // The mute list reloads after 1600 ms and the other list after 1200 ms, both posted on
            // rootView.
            rootView.postDelayed({
                this@UserZoneJinYanFragment.restartFetchAll()
            }, 1600)
        } else {
            rootView.postDelayed({
                this@UserZoneJinYanFragment.restartFetchRemoved()
            }, 1200)
        }
    }


    override fun initListener() {
        // Each load-more request asks for the current mPage.
        loadMoreSupport.setOnLoadMoreListener { this@UserZoneJinYanFragment.requestZoneJinList() }
    }


    override fun initPresenter() {
        // The presenter receives this fragment as its ZoneContact.View.
        this.presenter = UserZoneJinYanPresent(this)
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_userjinyan
    }
}
