/*
 * Loads and shapes data for the non-member agency detail page and owns the AgencyNotMemberDataSet
 * the view draws from. On construction it gives the view that data set and an AdListPresenter.
 * fetchQualityAgencyList asks the API for nearby quality agencies through that ad presenter, which
 * runs the subscriber's callbacks. On success the list goes into the data set, and the ad
 * presenter's own first load is queued for an idle moment. On failure the view gets a retry that
 * repeats the same fetch. transferDtoList converts score comment beans into score items, rewriting
 * their ids so later deletion can match.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.member

import android.os.Looper
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdRetrofitSubscriber
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.score.dto.QueryCommentsDto
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.util.LocationManager
import osp.leobert.android.pandora.rv.DataSet

class AgencyNotMemberPresenter(
        view: AgencyNotMemberContract.View,
        val agencyId: String
) : BasePresenter<AgencyNotMemberContract.View>(view), AgencyNotMemberContract.Presenter {

    /**
     * A single instance for the presenter's life, so every callback updates the list the view
     * already holds.
     */
    private val dataSet = AgencyNotMemberDataSet()

    override fun getDataSet(): AgencyNotMemberDataSet = dataSet
    private var adListPresenter = AdListPresenter("25", view.lifecycleOwner)
    /**
     * Query state for score comments, starting at page 1. The author id is filled in only for a
     * logged-in user.
     */
    private val queryCommentsDto = QueryCommentsDto(agencyId)
                .also {
                    it.page = 1
                    it.lastPartId = null
                    it.isFilterFold = "1"
                    it.type = "3"
                }.apply {
                    val userInfo = IUserInfoHolder.userInfo
                    if(userInfo.hasLogin()) {
                        this.autherid = userInfo.uid
                    }
                }

    /**
     * Runs after the fields above are set, so the view receives a built data set and ad presenter.
     */
    init {
        view.onDataSetMounted(dataSet, this.adListPresenter)
    }

    override fun fetchQualityAgencyList(agency: Agency) {
        val map = mapOf<String, String>(
                "cityName" to (agency.city),
                "page" to 1.toString(),
                "type" to 1.toString(),
                "category" to 1.toString(),
                "rows" to 6.toString(),
                "lat" to LocationManager.getInstance().getLocationCache().latitude.toString(),
                "lon" to LocationManager.getInstance().getLocationCache().longitude.toString(),
                "ifGoodShop" to "1"
        )
        // The request goes through the ad presenter, together with the agency's province and city.
        adListPresenter.loadData(
                CarportApi.Factory.getApi().getAgencyList(map),
                
                object : AdRetrofitSubscriber<List<Agency>>() {
                    override fun onSuccess(t: List<Agency>?) {
                        super.onSuccess(t)

                        view.dismissStateView()
                        // An empty or null result leaves the quality section unchanged. Each
                        // agency is flagged as shown on a detail page first.
                        if (t.isNullOrEmpty().not()) {
                            t?.onEach { it.isAgencyDetail = true };
                            dataSet.setQualityAgencyList(t)
                        }
                        // Clears any no-more state on the load-more control after a successful
                        // load.
                        view.loadMoreSupport?.setNoMore(false)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // The retry calls fetchQualityAgencyList again with the same agency, so it
                        // rebuilds the same query from a fresh location cache.
                        view.showErrorView {retryFetch(this@AgencyNotMemberPresenter, agency) }
                    }

                    override fun needInterceptFailureMsg(errorCode: Int): Boolean = true

                    // Only copies the agencies into a DataSet.Data list for the later
                    // dataWashFinished step.
                    override fun onWashData(t: List<Agency>): List<DataSet.Data>? {
                        return ArrayList<DataSet.Data>().apply { this.addAll(t.toMutableList()) }
                    }

                    // The ad list is not used here. Because setQualityAgencyList replaces rather
                    // than appends, running it both here and in onSuccess leaves the same items.
                    override fun dataWashFinished(dataList: List<DataSet.Data>, adList: List<AdInfoBean>?) {
                        dataSet.setQualityAgencyList(dataList)
                        refreshAfterIdle()
                    }

                    //第一页网络请求成功，调用以下方法
                    private fun refreshAfterIdle() {
                        // Defers the ad presenter's first load until the main queue is idle, after
                        // the list update above.
                        Looper.myQueue().addIdleHandler(::loadFirstPage)
                    }

                    private fun loadFirstPage(): Boolean {
                        this@AgencyNotMemberPresenter.adListPresenter.firstLoadData()
                        // Returning false removes the idle handler, so the first load runs only
                        // once per schedule.
                        return false
                    }

                    private fun retryFetch(
                            notMemberPresenter: AgencyNotMemberPresenter,
                            agency: Agency
                    ) {
                        notMemberPresenter.fetchQualityAgencyList(agency)
                    }
                 },
                provinceName = agency.province,
                cityName = agency.city
        );
    }

    /**
     * Mutates each bean in place and wraps it. A null list gives an empty result.
     */
    fun transferDtoList(list: List<ScoreCommentItemBean>?): MutableList<ScoreDisplayItemVO2.Impl> {
        val mutableList = mutableListOf<ScoreDisplayItemVO2.Impl>()
        list?.forEach {
            it.type = "moment_detail"
            it.videoFlag = it.isVideo
            it.jumpType = it.videoLink
            // Must run before id is overwritten: tempId keeps the comment's own id, which
            // notifyScoreItemDelete matches, while id takes the moment id.
            it.tempId = it.id
            it.id = it.momentId
            it.imageInfoList = it.imageInfoList
            mutableList.add(ScoreDisplayItemVO2.Impl(it))
        }
        return mutableList
    }

}
