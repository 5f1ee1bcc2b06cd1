/*
 * Drives a paged follow list for a short topic. It builds request parameters, fetches pages
 * through GroupApiManager and appends the results to a data set shown in the view's RecyclerView.
 * The activity first calls initRecycler, which creates loadMoreSupport, and then requestData; the
 * load-more listener and retry callbacks call requestData again. The page field and the params map
 * carry state between calls, and tapping a row opens the author's profile.
 */
package com.ralrarix.motorfans.group.list

import android.util.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.group.api.GroupApiManager
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class ShortTopicFollowListPresenter constructor(view:ShortTopicFollowListContract.IView)
    : BasePresenter<ShortTopicFollowListContract.IView>(view), ShortTopicFollowListContract.IPresenter {

    /**
     * Assigned only in initRecycler. Any response handled before that, other than a failed or
     * empty first page, throws UninitializedPropertyAccessException.
     */
    lateinit var loadMoreSupport: LoadMoreSupport
    private val pageSize = 20
    /**
     * One map is reused for every request, so keys put there by the constructor or by earlier
     * buildParams calls stay in it.
     */
    private val params = ArrayMap<String, String>()
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var page = 1

    /**
     * Only this constructor adds sid and shortType; with the primary constructor alone those keys
     * are absent.
     */
    constructor(view:ShortTopicFollowListContract.IView,sid:String,type:String):this(view){
        params["sid"] = sid
        params["shortType"] = type
    }

    /**
     * page and limit are overwritten on each call, so the map always carries the current page.
     */
    private fun buildParams(): ArrayMap<String, String> {
        params["page"] = page.toString()
        params["limit"] = pageSize.toString()
        // uid is added only for a logged-in user and is never removed here.
        if (Utility.checkHasLogin()){
            params["uid"] = IUserInfoHolder.userInfo.uid.toString()
        }
        return params
    }

    override fun initRecycler(recyclerView: RecyclerView) {
        // Registration comes first so the Impl items appended later have a view holder creator.
        registerViewHolders()
        val rvAdapter = RvAdapter2(dataSet)
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(rvAdapter))
        recyclerView.layoutManager = LinearLayoutManager(view.getAttachedContext())

        recyclerView.adapter = loadMoreSupport.adapter
        // Binds realDataSet to the wrapper adapter that the RecyclerView actually holds, so
        // additions to dataSet are reported to it.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet,loadMoreSupport.adapter)

        loadMoreSupport.setOnLoadMoreListener { requestData() }
    }

    override fun requestData() {
        if (page==1){
            view.showLoadingView()
        }
        // The subscription is handed to BasePresenter through addDisposable.
        addDisposable(GroupApiManager.getApi()
                .getShortTopicFollowList(buildParams())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<FollowUserDTO>?>() {
                    override fun onFailure(e: RetrofitException?) {
                        val error = e?.msg ?: "网络异常，请稍后重试！"
                        // A failure leaves page unchanged, so both retry paths ask for the same
                        // page again.
                        if (1==page){
                            view.showErrorView(error){
                                requestData()
                            }
                        }else{
                            loadMoreSupport.showError { requestData() }
                        }
                    }

                    override fun onSuccess(t: List<FollowUserDTO>?) {
                        if (t.isNullOrEmpty()){
                            if (page==1){
                                view.showEmptyView()
                            }else{
                                loadMoreSupport.setNoMore()
                            }
                        }else{
                            if (page==1){
                                view.dismissStateView()
                            }
                            val result = t.map {
                                ShortTopicFollowVO2.Impl(it)
                            }
                            dataSet.addAll(result)
                            // A short page ends paging. With pageSize 20, a response of 20 items
                            // moves page from 1 to 2 and keeps load-more open, while 7 items call
                            // setNoMore and leave page as it is.
                            if (t.size<pageSize){
                                loadMoreSupport.setNoMore()
                            }else{
                                page++
                                loadMoreSupport.endLoadMore()
                            }
                        }

                    }
                })
        )
    }


    private fun registerViewHolders() {
        // Rows built by the creator report taps back through this lambda with their item.
        dataSet.registerDVRelation(ShortTopicFollowVO2.Impl::class.java, ShortTopicFollowVH2.Creator { vo -> openAuthorProfile(vo) })
    }

    private fun openAuthorProfile(vo: ShortTopicFollowVO2) {
        // A null authorId falls back to 0.
        UserBio2Activity.startActivity(view.getAttachedContext(), vo.authorId?.toInt() ?: 0)
    }
}
