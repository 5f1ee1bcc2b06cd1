/*
 * Loads the user's published license listings page by page into a Pandora data set shown in a
 * RecyclerView, and handles the edit, off-shelf, republish, detail and refresh actions on each
 * row. initRecycler registers the row types, wraps the adapter in LoadMoreSupport and makes
 * scrolling to the end call initData. initData sends the current page and lastTradeId cursor,
 * replaces the rows on page 1 and appends them on later pages. notifyData resets page, cursor and
 * load-more, then reloads from the first page; a successful off-shelf uses it. Because
 * loadMoreSupport is only set by initRecycler, footer updates are skipped until initRecycler has
 * run.
 */
package com.ralrarix.motorfans.modules.zone.detail.license

import android.graphics.Color
import android.util.Pair
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.zone.detail.license.bean.MyLicensePublishBean

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class LicenseBusinessListPresenter(view: LicenseBusinessListContract.View) : BasePresenter<LicenseBusinessListContract.View>(view) {
    /**
     * One-based page number sent with each request; a value of 1 makes the callbacks replace the
     * list instead of appending to it, and haveNextPage advances it.
     */
    private var page = 1
    private var loadMoreSupport: LoadMoreSupport? = null
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Created on the first off-shelf click and then reused for later clicks.
     */
    private var offShelfDialog:OffShelfLicenseDialog? = null
    /**
     * tradeId of the last item on the most recent non-empty page, sent as a cursor with the next
     * request; notifyData clears it.
     */
    private var lastTradeId = ""
    /**
     * Sends the tradeId and reason as a form map; on success the whole list is reloaded from page
     * 1 so the row shows its new state.
     */
    fun getOffShelf(tradeId: String,offShelfReason:String) {
        addDisposable(
            RentalMotorApi.Factory.getApi().licenseOffShelf(hashMapOf<String,String>().apply {
                put("tradeId",tradeId)
                put("offShelfReason",offShelfReason)
            }).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith<CommonRetrofitSubscriber<Any>>(object : CommonRetrofitSubscriber<Any>() {
                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        notifyData()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
        )
    }

    /**
     * 初始化数据
     * */
    fun initData() {
        // Uses the current page and cursor, so the same call serves the first load, load-more and
        // the reload from notifyData.
        addDisposable(RentalMotorApi.Factory.getApi().myLicensePublish(page.toString(),lastTradeId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith<PaginationRetrofitSubscriber5<List<MyLicensePublishBean>?>>(object :
                PaginationRetrofitSubscriber5<List<MyLicensePublishBean>?>() {
                // With more pages, the footer is released and page moves on, so the next load-more
                // asks for the following page; otherwise the footer switches to its no-more state.
                override fun haveNextPage(have: Boolean) {
                    if (have) {
                        loadMoreSupport?.endLoadMore(false)
                        page++
                    } else {
                        loadMoreSupport?.setNoMore()
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // A failure on the first page drops every loaded item, shows the empty state
                    // and stops load-more. A failure on a later page keeps the list and releases
                    // the footer so the same page can be requested again.
                    if (page == 1) {
                        dataSet.clearAllData()
                        dataSet.add(getEmptyDataSet())
                        dataSet.notifyChanged()
                        loadMoreSupport?.setNoMore()
                    } else {
                        loadMoreSupport?.endLoadMore(false)
                    }
                }

                override fun onSuccess(t: List<MyLicensePublishBean>?) {
                    super.onSuccess(t)
                    // Page 1 is a fresh load, so old rows and any empty-state row are dropped
                    // before the new data is added.
                    if(page == 1){
                        dataSet.clearAllData()
                    }
                    // A null or empty result adds the empty-state row only on page 1; on a later
                    // page nothing changes.
                    t?.takeIf { it.isNotEmpty() }?.apply {
                        // The whole batch is added inside one transaction, then notifyChanged
                        // refreshes the bound adapter.
                        dataSet.startTransaction()
                        dataSet.addAll(map { MyLicenseBusinessVO2.Impl(it) })
                        dataSet.endTransaction()
                        dataSet.notifyChanged()
                        // Example: rows with tradeIds a, b, c make the next request send c.
                        lastTradeId = lastOrNull()?.tradeId?:""
                    }?: kotlin.run {
                        if (page == 1){
                            dataSet.add(getEmptyDataSet())
                            dataSet.notifyChanged()
                        }
                    }
                }
            }))
    }

    /**
     * Empty-state row whose decorator fills the shared empty layout with a message and a
     * sell-license button.
     */
    fun getEmptyDataSet(): StateViewVO2.Impl = StateViewVO2.Impl(
            2,
            -1,
            getDp(500),
            object : StateViewVO2.StyleDecorator(){
                override fun decor(itemView: View?, position: Int) {
                    itemView?.findViewById<TextView>(R.id.text_empty)?.apply {
                        text = "暂时没有出售的牌照信息"
                        setCompoundDrawablesWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.qsy_no_drafts, 0, 0)
                    }
                    itemView?.findViewById<TextView>(com.zennerel.emotofine.R.id.textExtend)?.apply {
                        visible()
                        text = "出售牌照"
                        textSize = 15f
                        setPadding(getDp(30),getDp(10), getDp(30),getDp(10))
                        setTextColor(Color.parseColor("#FF3C08"))
                        setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_ff3c08_stroke_radius_45)
                        setOnClickListener {
                            MotorLogManager.track("A_50153004232")
                            // Opens the publish screen with an empty tradeId, unlike the edit and
                            // republish actions, which pass the row's tradeId.
                            LicensePublishActivity.newInstance(view.attachedContext,"")
                        }
                    }
                }
            })

    /**
     * Must run before the first data arrives; it creates loadMoreSupport, which the page callbacks
     * use to update the footer.
     */
    fun initRecycler(recyclerView: RecyclerView){
        dataSet.registerDVRelation(MyLicenseBusinessVO2.Impl::class.java, MyLicenseBusinessVHCreator(object :MyLicenseBusinessItemInteract{
            override fun editBtn(
                vo: MyLicenseBusinessVO2,
            ) {
                // 编辑
                MotorLogManager.track("A_50153004231",Pair("id", vo.tradeId))
                LicensePublishActivity.newInstance(view.attachedContext,vo.tradeId)
            }

            override fun offShelfBtn(
                vo: MyLicenseBusinessVO2,
            ) {
                if (offShelfDialog == null){
                    offShelfDialog = OffShelfLicenseDialog(view.attachedContext)
                }
                // the dialog is reused across items, so point it at the item clicked now
                offShelfDialog?.onSureClick = { reason->
                    getOffShelf(vo.tradeId,reason)
                }
                offShelfDialog?.show()
            }

            override fun onItemClick(
                vo: MyLicenseBusinessVO2,
            ) {
                MotorLogManager.track("A_50153004231",Pair("id", vo.tradeId))
                LicenseBusinessDetailsActivity.newInstance(view.attachedContext,vo.tradeId)
            }

            override fun publishAgainBtn(
                vo: MyLicenseBusinessVO2,
            ) {
                MotorLogManager.track("A_50153004231",Pair("id", vo.tradeId))
                LicensePublishActivity.newInstance(view.attachedContext,vo.tradeId)
            }

        }))
        // Empty-state rows from getEmptyDataSet use this creator.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300f)))

        RvAdapter2(dataSet).also {
            // Links the data set to the adapter, so notifyChanged on dataSet updates the list.
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, it)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(it)
            // The recycler gets the load-more wrapper adapter, not RvAdapter2 directly, so the
            // footer can show.
            recyclerView.adapter = loadMoreSupport?.adapter
            // Each load-more calls initData with the page and cursor left by the previous success.
            loadMoreSupport?.setOnLoadMoreListener {
                initData()
            }
            // The predicate is true only for the last data row and any position after it; with 5
            // rows, count - 2 is 3, so positions 4 and up match.
            recyclerView.addItemDecoration(Divider.generalRvDividerM14(recyclerView.context,1){position ->
                position > dataSet.count -2
            })
        }
    }

    fun notifyData(){
        // page and cursor are reset before initData so that the request is a first-page request
        // and onSuccess clears the old rows.
        page = 1
        lastTradeId = ""
        loadMoreSupport?.reset()
        initData()
    }


    /**
     * Asks the server to refresh one trade's publish time and shows a toast on success; the list
     * is not reloaded.
     */
    fun notifyPublishTime(tradeId:String){
        addDisposable(RentalMotorApi.Factory.getApi().licensePlateTradeRefresh(linkedMapOf<String,String>().apply {
            put("tradeId",tradeId)
        }).compose(RxSchedulers.applyFlowableIo())
         .subscribeWith<CommonRetrofitSubscriber<Any>>(object : CommonRetrofitSubscriber<Any>() {
             override fun onSuccess(t: Any?) {
                 super.onSuccess(t)
                 CenterToast.showToast("刷新成功！")
             }

             override fun onFailure(e: RetrofitException?) {
                 super.onFailure(e)
             }
         }))
    }

}
