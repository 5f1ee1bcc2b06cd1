/*
 * Drives paged loading of an agency's reviews into an AgencyScoreDataSet that the view receives at
 * construction. The query object holds the paging state. It starts at page 1 with fixed filters,
 * and each successful fetchList passes the current page to the view and the data set, then
 * advances the page and records the last item id. A failed page shows a retry on the load-more
 * footer, which calls fetchList again with the unchanged query. Deletion calls the API and, on
 * success, removes the matching row locally.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.score

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.score.dto.QueryCommentsDto
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean

class AgencyScoreSubPresenter(view: Contract.View,
                              val agency: Agency,
                              val isSubStyle: Boolean) : BasePresenter<Contract.View>(view), Contract.Presenter {

    @JvmField
    val dataSet: AgencyScoreDataSet = AgencyScoreDataSet(agency, isSubStyle)

    override fun getDataSet(): AgencyScoreDataSet = dataSet

    val queryDTO: QueryCommentsDto = QueryCommentsDto(agency.shopId.toString())

    /**
     * The query must be set up here before the first fetchList; starting at page 1 makes
     * appendScoreList replace rows rather than append them.
     */
    init {

        view.onDataSetMounted(dataSet)

        //初始化查询条件
        queryDTO.page=1
        queryDTO.lastPartId=null
        queryDTO.isFilterFold="1"
        queryDTO.type="1"

        if(IUserInfoHolder.userInfo.hasLogin()){
            queryDTO.autherid = IUserInfoHolder.userInfo.uid
        }
    }

    override fun deleteMotorScore(id: String) {

        addDisposable(CarportApiManager.getApi().deleteStoreScore(id,IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>(){
                    override fun onSuccess(it: Any?) {
                        super.onSuccess(it)
                        // The id is compared with each row's tempId, which is the original server
                        // id kept by transferDtoList.
                        dataSet.notifyScoreItemDelete(id)
                    }
                }))

    }

    override fun fetchList() {
        val newApi = CarportApiManager.getApi()
        val disposable = newApi.fetchStoreComments(queryDTO.id,queryDTO.toRequestParams())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<ScoreCommentItemBean>>() {

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissStateView()
                        view.loadMoreSupport?.showError {
                            fetchList()
                        }
                    }

                    override fun onSuccess(list: List<ScoreCommentItemBean>?) {
                        super.onSuccess(list)
                        view.dismissStateView()
                        val dtoList = transferDtoList(list)
                        view.displayScoreInfo(dtoList, queryDTO.page)
                        // This runs before the page is incremented, so page 1 clears the old rows
                        // and the empty state, and later pages append.
                        dataSet.appendScoreList(dtoList, queryDTO.page)
                        // An empty page marks the end of the list; any non-empty page allows
                        // another load.
                        if (dtoList.isNullOrEmpty()) {
                            view.loadMoreSupport?.setNoMore()
                        } else {
                            view.loadMoreSupport?.endLoadMore()
                        }

                        queryDTO.page += 1

                        // 记录最后一个id
                        val last: Int?=list?.takeIf { it.isNotEmpty() }?.last()?.id
                        // The last id is read from the list after transferDtoList has changed it
                        // in place, so it holds the momentId copied into id, not the original id.
                        queryDTO.lastPartId=last.toString()

                    }
                })

        if (disposable != null) {
            addDisposable(disposable)
        }
    }
    /**
     * 对数据进行转换
     */
    fun transferDtoList(list: List<ScoreCommentItemBean>?): List<ScoreDisplayItemVO2.Impl> {
        // Each bean is changed in place before it is wrapped: the original id moves to tempId, and
        // id takes momentId.
        val dtoList = mutableListOf<ScoreDisplayItemVO2.Impl>()
        list?.forEach {
            it.type="moment_detail"
            it.videoFlag = it.isVideo
            it.jumpType = it.videoLink
            it.tempId = it.id
            it.id = it.momentId
            it.imageInfoList=it.imageInfoList
            dtoList.add(ScoreDisplayItemVO2.Impl(it))
        }
        return dtoList
    }

}
