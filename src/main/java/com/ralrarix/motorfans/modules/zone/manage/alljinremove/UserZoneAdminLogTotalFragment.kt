/*
 * Shows one zone's admin log of one type as a paged list, with a 60-day operation count above it.
 * newInstance stores the type and zoneId in the arguments, and getIntentInfo reads them back. Each
 * fetch goes through the presenter with the current mPage and the retry listener. The presenter
 * reports back through the AdminLogContact.View callbacks: displayadminlogDetailInfo appends
 * records, onLoadSuccess advances mPage, and onLoadingFailure shows a retry footer. backResource
 * must run before initListener or any presenter callback, because dataSet and loadMoreSupport are
 * lateinit and are assigned only there.
 */
package com.ralrarix.motorfans.modules.zone.manage.alljinremove

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.zone.bean.ZoneAdminLogEntity
import com.ralrarix.motorfans.modules.zone.index.AbsZonesFragment
import com.ralrarix.motorfans.modules.zone.manage.presnt.AdminLogContact
import com.ralrarix.motorfans.modules.zone.manage.presnt.UserZoneAdminLogPresent
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneAdminLogItemInteract
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneAdminLogVHCreator
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneAdminLogVO2
import com.zennerel.emotofine.R

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class UserZoneAdminLogTotalFragment : AbsZonesFragment() ,AdminLogContact.View{

    private var recyclerView: RecyclerView?=null
    private var countContainer:LinearLayout?=null
    private var dayCountView:TextView?=null
    /**
     * Assigned in backResource. Each loaded page's records are appended to it rather than
     * replacing it.
     */
    lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>
    private lateinit var zoneId:String
    /**
     * getIntentInfo sets this to a non-null value (0 when absent), so the `?:1` fallbacks at the
     * fetch sites apply only before that call.
     */
    @UserZoneJinYanFragment.Companion.Type
    private var logType:Int?=TYPE_TOTAL

    private var presenter:UserZoneAdminLogPresent? = null

    lateinit var loadMoreSupport:LoadMoreSupport

    /**
     * Next page to request. It starts at 1 and is changed only by onLoadSuccess and by the retry
     * listener's setPage.
     */
    var mPage = 1

    /**
     * Handed to the presenter with every fetch. Inside onRetryClick, `this` is the listener object
     * itself, so a retry passes the same listener along and re-requests the current mPage.
     */
    private val retryClickListener=object : OnRetryClickListener {
        override fun onRetryClick() {
            presenter?.fetchZoneAdminLogList(zoneId.toInt(), mPage, this,logType?:1)
        }

        override fun setPage(page: Int) {
            this@UserZoneAdminLogTotalFragment.mPage = page

        }
    }

    /**
     * Wires the list: Pandora binds dataSet changes to RvAdapter2, which is wrapped in a
     * HeaderFooterAdapter under LoadMoreSupport. The RecyclerView is given that outer adapter, so
     * the load-more footer is shown below the records.
     */
    override fun backResource(realData: PandoraRealRvDataSet<DataSet.Data>){
        this.dataSet=realData
        val adapter = RvAdapter2(realData)

        dataSet.registerDVRelation(UserZoneAdminLogVO2.Impl::class.java, UserZoneAdminLogVHCreator(object :
            UserZoneAdminLogItemInteract{
            override fun itemClick(vo: UserZoneAdminLogVO2) {
                if (vo.zone.isDynamic){
                    // Opens the detail screen only for dynamic records whose relationId parses to
                    // a positive int. For example, "42" opens it, while "0", "" or a non-numeric
                    // value parses to 0 or null and does nothing.
                    if ((vo.zone.relationId.toIntOrNull()?:0)>0){
                        // Runs only while a context is present, so a click after detaching is
                        // ignored.
                        context?.run {
                            DetailActivity2.newInstance(context,vo.zone.relationId.toInt(),vo.zone.relationType)
                        }
                    }
                }
            }

        }))

        loadMoreSupport=LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter))
        Pandora.bind2RecyclerViewAdapter(realData.dataSet,adapter)
        recyclerView?.layoutManager= LinearLayoutManager(context)
        recyclerView?.itemAnimator=null
        recyclerView?.adapter=loadMoreSupport.adapter
    }


    override fun decorRootView(view: View?): View {
        val decorRootView = super.decorRootView(view)
        // The state view is bound to a stub inside the decorated root and shows this message when
        // the list is empty.
        stateView = StateView.bind(decorRootView.findViewById(com.ralrarix.motorfans.R.id.motor_adminloh_stub))
        stateView.setEmptyViewStyle("你还没有进行任何的操作哦～", R.drawable.qsy_no_drafts)
        return decorRootView
    }

    /**
     * Appends records and never clears them, so a page refetched through retry is added again. num
     * 0 shows the "no operations" text; num 5 shows "你最近60天操作5次～".
     */
    override fun displayadminlogDetailInfo(adminLogEntity: ZoneAdminLogEntity) {
        countContainer?.visible()
        dataSet.startTransaction()
        adminLogEntity.recordList.forEach {
            dataSet.add(UserZoneAdminLogVO2.Impl(it))
        }
        dataSet.endTransaction()
        val numa =adminLogEntity.num
        if (numa==0){
            dayCountView?.text="你最近60天没有进行操作哦～"
        }else{
            dayCountView?.text="你最近60天操作${numa}次～"
        }
    }

    /**
     * Without arguments, the type becomes 0 (TYPE_TOTAL) and zoneId becomes "". The fetch calls
     * zoneId.toInt(), so zoneId must be a numeric string.
     */
    override fun getIntentInfo() {
        logType= arguments?.getInt(BUNDLE_INT_TYPE,0)?:0
        zoneId = arguments?.getString(EXTRA_ZONEID)?:""
    }

    override fun initListener() {
        // Each load-more request asks for the page mPage with the same type and the same retry
        // listener.
        loadMoreSupport.setOnLoadMoreListener {
            presenter?.fetchZoneAdminLogList(zoneId.toInt(), mPage, retryClickListener,logType?:1)
        }
    }

    override fun initView() {
        recyclerView=view?.findViewById(com.ralrarix.motorfans.R.id.motor_adminlog_rv_brands)
        countContainer=view?.findViewById(com.ralrarix.motorfans.R.id.numkz)
        dayCountView=view?.findViewById(com.ralrarix.motorfans.R.id.rizi_tv)
        // The presenter is created here. The fetch calls use presenter?. and do nothing if it is
        // still null.
        initPresenter()
    }

    override fun mainRv(): RecyclerView? {
        // Looks up the same view id that initView stores in recyclerView.
        return view?.findViewById(com.ralrarix.motorfans.R.id.motor_adminlog_rv_brands)
    }

    override fun initData() {
        presenter?.fetchZoneAdminLogList(zoneId.toInt(), mPage, retryClickListener,logType?:1)
    }

    override fun initPresenter() {
        presenter=UserZoneAdminLogPresent(this)
    }

    override fun onDestroy() {
        // Unregisters only if registered. The presenter is released before super.onDestroy.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun setContentViewId(): Int=com.ralrarix.motorfans.R.layout.activity_adminlogtotal

    override fun onLoadingFailure(retryClickListener2: OnRetryClickListener?) {
        // The error footer is tied to the given listener, so tapping retry calls its onRetryClick.
        loadMoreSupport.showError(retryClickListener2)
    }

    override fun onLoadSuccess(list_size: Int, recordListRealCount: Int, adapterSize: Int) {
        // The next page is derived from list_size. For example, list_size 2 sets mPage to 3 for
        // the next load-more.
        mPage = list_size+1
        LoadMoreSupport.loadFinish(loadMoreSupport, adapterSize,false)
    }

    override fun onlogSuccess() {
    }
    companion object {
        const val BUNDLE_INT_TYPE ="BUNDLE_INT_TYPE"
        const val EXTRA_ZONEID ="extra_zoneid"
        const val TYPE_TOTAL = 0
        const val TYPE_DTMANAG = 1
        const val TYPE_FRIENDMANAG = 2
        const val TYPE_CICLESET = 3

        /**
         * Limits the type argument of newInstance to the four constants above.
         */
        @IntDef(TYPE_TOTAL, TYPE_DTMANAG,TYPE_FRIENDMANAG,TYPE_CICLESET)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Type

        /**
         * Stores type and zoneId under the keys that getIntentInfo reads back.
         */
        fun newInstance(@Type type: Int,zoneId:String):UserZoneAdminLogTotalFragment{
            val fragment = UserZoneAdminLogTotalFragment()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_INT_TYPE,type)
            bundle.putString(EXTRA_ZONEID,zoneId)
            fragment.arguments=bundle
            return fragment
        }

    }
}
