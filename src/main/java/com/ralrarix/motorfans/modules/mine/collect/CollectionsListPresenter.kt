/*
 * Backs the list of collected posts of one content type by fetching pages with the user's cached
 * location, removing single or batch favorites, and pushing results to the view. Deletions hide
 * the loading dialog and notify the view or show a toast. Paging, retry routing, empty and
 * token-expiry handling run through the inner FetchCollectionsSubscriber on top of
 * PaginationRetrofitSubscriber3.
 */
package com.ralrarix.motorfans.modules.mine.collect

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.factory.ApiManager
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.CommentForbiddenCache
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.util.LocationManager
import osp.leobert.android.pandora.rv.DataSet

class CollectionsListPresenter private constructor(view : Contract.View) : BasePresenter<Contract.View>(view), Contract.Presenter {
    companion object {
        /**
         * The constructor is private, so instances are built only here, bound to the given view.
         */
        @JvmStatic fun newPresenter(key: String?, view: Contract.View): Contract.Presenter {
            return CollectionsListPresenter(view)
        }
    }

    /**
     * id must parse as an Int, because id.toInt() throws NumberFormatException before any request
     * otherwise. On success the same id and type go back through onNotifyDeleteResult, and the
     * dialog is dismissed in onComplete.
     */
    override fun actionDelete(id: String, type: String) {
        addDisposable(
                ApiManager.getApi().addFavorite(0, IUserInfoHolder.userInfo.uid,
                        type, id.toInt())
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<String?>(){
                            override fun onSuccess(result: String?) {
                                super.onSuccess(result)
                                view?.onNotifyDeleteResult(id,type)
                            }

                            override fun onComplete() {
                                super.onComplete()
                                view?.dismissLoadingDialog()
                            }

                        })
        )
    }

    /**
     * Null ids do nothing; otherwise the dialog appears as the subscription starts, and success
     * dismisses it, calls onDeleteSuccess and shows a toast, while failure only dismisses it.
     */
    override fun deletePost(type: String, ids: ApiParam.MultiValue?) {
        if (null == ids) return

        addDisposable(CollectionsWebApi.Factory.getInstance().deleteCollection(type, ids.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>(){
            override fun onSuccess(result: Any?) {
                super.onSuccess(result)
                view?.apply {
                    dismissLoadingDialog()
                    onDeleteSuccess()
                    CenterToast.showToast("操作成功")
                }

            }

            override fun onStart() {
                super.onStart()
                view?.apply{
                    showLoadingDialog("")
                }
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                view?.dismissLoadingDialog()
            }
        }))
    }

    override fun fetchCollections(pageNo: Int, type: String, listener: OnRetryClickListener) {
        // Coordinates come from the last cached location and are sent as strings with a page size
        // of 20.
        val location = LocationManager.getCacheUserLocation()
        addDisposable(CollectionsWebApi.Factory.getInstance()
                .fetchCollectedEssay(IUserInfoHolder.userInfo.uid, pageNo, 20, type,
                        location.longitude.toString(), location.latitude.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(FetchCollectionsSubscriber(pageNo, type, listener)))
    }

    inner class FetchCollectionsSubscriber(pageNo: Int,val type: String, listener: OnRetryClickListener?): PaginationRetrofitSubscriber3<List<IndexDTO>>(pageNo, listener) {
        /**
         * A failing first page gets the full error view, a later page gets the load-more error,
         * and both receive the caller's retry listener.
         */
        override fun dispatchRetryListener(listener: OnRetryClickListener) {
            if(isFirstPage()){
                view?.showErrorView(listener)
            }else{
                view?.onLoadMoreError(listener)
            }
        }

        override fun onTokenInvalid() {
            super.onTokenInvalid()
            view?.onTokenError()
        }

        override fun onSuccess(items: List<IndexDTO>?) {
            view?.run {
                // For these three types, each post's comment-forbidden flag is stored under its
                // essay key, true only when forbidCommentStatus equals 1.
                val needWipe = type == "moment_detail"|| type == "pgc_video" || type == "essay_detail"
                items?.run {
                    val datas = mutableListOf<DataSet.Data>()
                    // Null entries and entries without collectItemVo are skipped: items [a without
                    // vo, b with vo] display only b's vo.
                    filterNotNull().forEach {  dto ->
                        if(needWipe){
                            CommentForbiddenCache.update(CommentForbiddenCache.newEssayKey(dto.id.toString()), dto.forbidCommentStatus==1)
                        }

                        dto.collectItemVo?.apply {
                            datas.add(this)
                        }
                    }
                    displayRecords(this@FetchCollectionsSubscriber.page, datas)

                }
                // A null items list skips displayRecords, but the state view is still dismissed
                // and the base class still gets the result.
                dismissStateView()
                super.onSuccess(items)
            }
        }

        override fun onAlwaysEmpty() {
            view?.showEmptyView()
        }

    }
}
